/*
 * Describes one training returned by the server: a name, a description, totals, an ordered list of
 * groups whose items form the workout, and the equipment used. There are no setters, so every
 * value comes from reflection-based filling. Unset fields keep Java defaults: null for strings and
 * lists, 0 for numbers and false for rest. Every nested class also implements Serializable,
 * because serializing the outer bean writes the whole object graph.
 */
package com.zq.pgapp.page.train.bean;

import java.io.Serializable;
import java.util.List;

public class GetTrainDetailBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable like its parent: a reachable non-serializable object would make writing the
     * outer bean throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String briefDesc;
        private double energy;
        private int duration;
        private int groupCount;
        /**
         * Can be null when the field is absent, so callers must check before iterating.
         */
        private List<GroupListBean> groupList;
        /**
         * The equipment entries have an image URL string and a name; nothing here loads the image.
         */
        private List<ApparatusListBean> apparatusList;

        public String getName() {
            return name;
        }

        public String getBriefDesc() {
            return briefDesc;
        }

        public double getEnergy() {
            return energy;
        }

        public int getDuration() {
            return duration;
        }

        public int getGroupCount() {
            return groupCount;
        }

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public List<ApparatusListBean> getApparatusList() {
            return apparatusList;
        }

        /**
         * One group: a title, a loop number and the items inside it; the group does not interpret
         * loop itself.
         */
        public static class GroupListBean implements Serializable {
            private String title;
            /**
             * Stored as the server's int and never applied to itemList by this class.
             */
            private int loop;
            private List<ItemListBean> itemList;

            public String getTitle() {
                return title;
            }

            public int getLoop() {
                return loop;
            }

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            /**
             * A single step inside a group, with its own id, count, duration and energy next to
             * the totals held on DataBean.
             */
            public static class ItemListBean implements Serializable {
                private int id;
                private String name;
                private int count;
                private int duration;
                private double energy;
                /**
                 * Marks the item as a rest step rather than an exercise; it is false when absent.
                 */
                private boolean rest;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getCount() {
                    return count;
                }

                public int getDuration() {
                    return duration;
                }

                public double getEnergy() {
                    return energy;
                }

                public boolean isRest() {
                    return rest;
                }
            }
        }

        /**
         * Equipment entry with two strings; it implements Serializable so the list can be written
         * with the training.
         */
        public static class ApparatusListBean implements Serializable {
            private String imgUrl;
            private String name;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getName() {
                return name;
            }
        }
    }
}
