/*
 * Email login request holding the address and the code; setters only.
 */
package com.zq.pgapp.page.login.bean;

public class EmailLoginRequestBean {
    private String email;
    private String code;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
