/*
 * Pattern list reply: a status code, a message and a list of entries, each holding one pattern URL
 * string, read through getters only.
 */
package com.zq.pgapp.page.customize.bean;

import java.util.List;

public class GetPicListBean {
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
        private String patternUrl;

        public String getPatternUrl() {
            return patternUrl;
        }
    }
}
