/*
 * Holds the article tag reply's status code and message only.
 */
package com.zq.pgapp.page.search.bean;

public class GetArticleTagListResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
