/*
 * Response whose data is a list of entries, each holding just a version string.
 */
package com.zq.pgapp.page.my.bean;

import java.util.List;

public class GetVersionResponseBean {
    private int code;
    private String msg;
    /**
     * A list, so more than one version can come back; none is picked here.
     */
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
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
