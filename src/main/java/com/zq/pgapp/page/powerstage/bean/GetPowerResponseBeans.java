/*
 * Response with a code, a submsg message and two lists of device name strings, shuangdianji and
 * dandianji.
 */
package com.zq.pgapp.page.powerstage.bean;

import java.util.List;

/**
 * Device names that the power stations may have.
 */
public class GetPowerResponseBeans {
    private int code;
    private String submsg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getSubmsg() {
        return submsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Plain strings only; an absent list stays null rather than empty.
         */
        private List<String> shuangdianji;
        private List<String> dandianji;

        public List<String> getShuangdianji() {
            return shuangdianji;
        }

        public List<String> getDandianji() {
            return dandianji;
        }
    }
}
