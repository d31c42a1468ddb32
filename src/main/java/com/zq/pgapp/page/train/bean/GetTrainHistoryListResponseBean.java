/*
 * History list response nested as data.records, each record holding a name and a training time
 * string. Unlike the other response beans it has no code or msg, and none of its classes is
 * Serializable.
 */
package com.zq.pgapp.page.train.bean;

import java.util.List;

public class GetTrainHistoryListResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String name;
            /**
             * Kept as the raw server string; no parsing happens here.
             */
            private String trainTime;

            public String getName() {
                return name;
            }

            public String getTrainTime() {
                return trainTime;
            }
        }
    }
}
