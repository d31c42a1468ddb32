/*
 * Action library reply: code, msg and a list of actions with id, name and energy. AddTrainActivity
 * lists the names and sends the tapped action's fields on.
 */
package com.zq.pgapp.page.customize.bean;

import java.util.List;

public class GetActionListBean {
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

    public static class DataBean {
        /**
         * Sent as actionId in AddTrainActivity's broadcast.
         */
        private int id;
        private String name;
        //每分钟消耗
        private double energy;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getEnergy() {
            return energy;
        }
    }
}
