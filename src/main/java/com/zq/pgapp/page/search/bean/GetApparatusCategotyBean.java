/*
 * Holds a list of named categories, each with its apparatus entries, and lets a screen mark
 * entries through the one setter. data has no default, so it stays null unless filled.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

/**
 * The apparatus categories of the older search screen, also the shape of GetEquipmentTagListResponse.
 */
public class GetApparatusCategotyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<ApparatusListBean> apparatusList;

        public String getName() {
            return name;
        }

        public List<ApparatusListBean> getApparatusList() {
            return apparatusList;
        }

        /**
         * Entries are told apart by id; checked starts false for every entry, as a boolean field
         * defaults to false.
         */
        public static class ApparatusListBean {
            private int id;
            private String name;
            //本地选中状态
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Marks this entry only; nothing here clears other entries, so single choice has to be
             * kept by the caller.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
