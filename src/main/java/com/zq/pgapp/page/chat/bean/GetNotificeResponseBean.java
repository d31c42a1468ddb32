/*
 * Status-only reply with code and msg, passed to ChatView.Notifice on success.
 */
package com.zq.pgapp.page.chat.bean;

public class GetNotificeResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
