/*
 * Models a list of apparatus: status, message and records of id and name, each with a selection
 * flag a screen can set.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetEquipmentListResponse {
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
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            private String name;
            //本地选中状态
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * The only setter in the file, so selection is the sole state a screen changes; it
             * starts false.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
