/*
 * Request body carrying an image as a Base64 string. It can only be written, with a setter and no
 * getter.
 */
package com.zq.pgapp.page.chat.bean;

public class UploadFileRequestBean {
    private String base64;

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
