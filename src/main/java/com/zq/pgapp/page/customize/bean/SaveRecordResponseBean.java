/*
 * Reply to saving a record: code, msg and a data object whose only field is trainId, all read
 * through getters.
 */
package com.zq.pgapp.page.customize.bean;

public class SaveRecordResponseBean {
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
        private int trainId;

        public int getTrainId() {
            return trainId;
        }
    }
}
