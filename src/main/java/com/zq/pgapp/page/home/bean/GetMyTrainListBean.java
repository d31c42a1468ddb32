/*
 * The user's training records. Both classes are Serializable, so the reply can go into an Intent;
 * MoreTrainListActivity reads it from "bean1".
 */
package com.zq.pgapp.page.home.bean;

import java.io.Serializable;
import java.util.List;

public class GetMyTrainListBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int trainId;
        private String trainTime;
        /**
         * False unless set, read through isCustom().
         */
        private boolean custom;

        public int getTrainId() {
            return trainId;
        }

        public String getTrainTime() {
            return trainTime;
        }

        public boolean isCustom() {
            return custom;
        }
    }
}
