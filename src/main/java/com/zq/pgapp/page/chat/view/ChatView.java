/*
 * Groups three callback interfaces by what a screen needs: chat history with mark-read, image
 * upload, and the unread-notice request. Each method receives the parsed reply bean of its
 * request.
 */
package com.zq.pgapp.page.chat.view;

import com.zq.pgapp.page.chat.bean.GetChatListBean;
import com.zq.pgapp.page.chat.bean.GetNotificeResponseBean;
import com.zq.pgapp.page.chat.bean.SetChatReadedResponseBean;
import com.zq.pgapp.page.chat.bean.UploadFileResponseBean;

/**
 * One callback per request; only success reaches these interfaces.
 */
public interface ChatView {
    //聊天记录, 设为已读
    interface Chat {
        void getChatListSuccess(GetChatListBean getChatListBean);

        void setChatReadedSuccess(SetChatReadedResponseBean setChatReadedResponseBean);
    }

    //上传图片
    interface UploadPic {
        void upLoadFileSuccess(UploadFileResponseBean uploadFileResponseBean);
    }

    //未读消息
    interface Notifice {
        void getNotificeSuccess(GetNotificeResponseBean getNotificeResponseBean);
    }
}
