/*
 * Models the filter options for courses: named tag groups with child tags, plus an apparatus list.
 * Its shape matches GetActionTagsResponse except that child ids are named courseTagsId, so the two
 * types cannot stand in for each other. Only the child check flag can change after the reply is
 * read.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetCourseTagsResponse {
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
        private List<TagsListBean> tagsList;
        private List<ApparatusListBean> apparatusList;

        public List<TagsListBean> getTagsList() {
            return tagsList;
        }

        public List<ApparatusListBean> getApparatusList() {
            return apparatusList;
        }

        /**
         * A named group of course tags; its children are the checkable entries.
         */
        public static class TagsListBean {
            private String name;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private int courseTagsId;
                private String name;
                //本地选中状态
                private boolean check;

                /**
                 * courseTagsId identifies a single child tag, not the group holding it.
                 */
                public int getCourseTagsId() {
                    return courseTagsId;
                }

                public String getName() {
                    return name;
                }

                public boolean isCheck() {
                    return check;
                }

                /**
                 * Sets this one child only; clearing others for a single choice is up to the
                 * caller.
                 */
                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }

        /**
         * Apparatus options sit beside the tag groups and carry no check flag.
         */
        public static class ApparatusListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
