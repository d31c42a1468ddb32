package com.zq.pgapp.page.chat.bean;

/**
 * Sent over the socket as fastjson text, which reads the getters.
 */
public class SendMessageBean {
    private String message;
    private String messageType;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
