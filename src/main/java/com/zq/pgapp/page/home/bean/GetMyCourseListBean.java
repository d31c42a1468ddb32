/*
 * The user's course records. Both classes are Serializable, so the whole reply can go into an
 * Intent; MoreTrainListActivity reads it from "bean2".
 */
package com.zq.pgapp.page.home.bean;

import java.io.Serializable;
import java.util.List;

public class GetMyCourseListBean implements Serializable {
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
        private int courseId;
        private String trainTime;
        /**
         * False unless set, read through isCustom().
         */
        private boolean custom;

        public int getCourseId() {
            return courseId;
        }

        public String getTrainTime() {
            return trainTime;
        }

        public boolean isCustom() {
            return custom;
        }
    }
}
