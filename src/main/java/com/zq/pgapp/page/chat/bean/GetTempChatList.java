package com.zq.pgapp.page.chat.bean;

/**
 * One chat message pushed over the socket, parsed with Gson.
 */
public class GetTempChatList {
    //"text" / "img"
    private String messageType;
    private String message;

    public String getMessageType() {
        return messageType;
    }

    public String getMessage() {
        return message;
    }
}
