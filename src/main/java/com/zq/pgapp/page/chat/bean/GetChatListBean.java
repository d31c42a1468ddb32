/*
 * Reply to the chat-history request, delivered through ChatView.Chat. code and msg carry the
 * status, and data.records holds the messages, each with the sender's phone, content, type and
 * send time. Only getters exist, so the object cannot be changed after it is filled.
 */
package com.zq.pgapp.page.chat.bean;

import java.util.List;

public class GetChatListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * Only the sender's phone is modelled.
             */
            private FromUserBean fromUser;
            private String message;
            //1 文字, 其他 图片
            private int messageType;
            /**
             * Kept as the raw string; nothing here parses it.
             */
            private String sendTime;

            public FromUserBean getFromUser() {
                return fromUser;
            }

            public String getMessage() {
                return message;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getSendTime() {
                return sendTime;
            }

            public static class FromUserBean {
                private String phone;

                public String getPhone() {
                    return phone;
                }
            }
        }
    }
}
