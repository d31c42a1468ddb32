/*
 * Models the detail reply for one action: a status code and message, then data holding the action,
 * its tags, its instruction steps and the apparatus it needs. Every nested type exposes getters
 * only, so the tree is read-only once built. No list field is initialised, so any list the reply
 * leaves out stays null and must be checked before use.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetActionDetailResponse {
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

    public static class DataBean {
        private ActionBean action;
        private List<TagsListBean> tagsList;
        /**
         * Each step carries its own sort number; nothing here orders the list, so a caller wanting
         * step order should go by getSort.
         */
        private List<ActionStepListBean> actionStepList;
        private List<ApparatusListBean> apparatusList;

        public ActionBean getAction() {
            return action;
        }

        public List<TagsListBean> getTagsList() {
            return tagsList;
        }

        public List<ActionStepListBean> getActionStepList() {
            return actionStepList;
        }

        public List<ApparatusListBean> getApparatusList() {
            return apparatusList;
        }

        /**
         * The action's own fields: name, cover image, muscle image, video and the points to watch
         * for, each a plain string.
         */
        public static class ActionBean {
            private String name;
            private String cover;
            private String muscleUrl;
            private String vedio;
            private String pointsAttention;

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getMuscleUrl() {
                return muscleUrl;
            }

            public String getVedio() {
                return vedio;
            }

            public String getPointsAttention() {
                return pointsAttention;
            }
        }

        /**
         * Tag entries hold only a name, with no id, so they can be shown but not linked on.
         */
        public static class TagsListBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ActionStepListBean {
            private int sort;
            private String content;

            public int getSort() {
                return sort;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Unlike tag entries, apparatus entries carry an id next to the name and image.
         */
        public static class ApparatusListBean {
            private int id;
            private String name;
            private String imgUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
