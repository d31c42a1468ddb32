/*
 * Plain mutable holder with a getter and setter for each field and no checks. type may hold any
 * int, and strings that are never set stay null.
 */
package com.zq.pgapp.page.chat.bean;

/**
 * One row of the chat list, built by KefuActivity.
 */
public class TempChatListBean {
    //1 自己发的, 2 对方发的
    private int type;
    private String msg;
    private String url;
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
