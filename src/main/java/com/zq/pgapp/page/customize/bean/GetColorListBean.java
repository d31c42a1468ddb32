/*
 * Colour list reply: code, msg and a list of colour codes. ChooseColorActivity returns the tapped
 * one as its "color" result.
 */
package com.zq.pgapp.page.customize.bean;

import java.util.List;

public class GetColorListBean {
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
        private String colourCode;

        public String getColourCode() {
            return colourCode;
        }
    }
}
