/*
 * Connects ChatModel to chat screens through the ChatView listener interfaces. Each constructor
 * sets only some of the listeners, and the rest stay null. Each request method forwards the
 * model's success result to one listener and shows the failure message as a toast. getChatList and
 * setChatReaded need chat, upLoad needs uploadPic, and getNotifice needs notifice. So call only
 * the methods whose listener the chosen constructor set.
 */
package com.zq.pgapp.page.chat.presenter;

import android.content.Context;

import com.zq.pgapp.page.chat.bean.GetChatListBean;
import com.zq.pgapp.page.chat.bean.GetNotificeResponseBean;
import com.zq.pgapp.page.chat.bean.SetChatReadedResponseBean;
import com.zq.pgapp.page.chat.bean.UploadFileRequestBean;
import com.zq.pgapp.page.chat.bean.UploadFileResponseBean;
import com.zq.pgapp.page.chat.model.ChatModel;
import com.zq.pgapp.page.chat.view.ChatView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class ChatPresenter {
    /**
     * Each constructor creates a new ChatModel, so each presenter has its own.
     */
    ChatModel chatModel;
    ChatView.Chat chat;
    ChatView.UploadPic uploadPic;
    ChatView.Notifice notifice;
    Context context;

    /**
     * Use this constructor for the chat screen: it sets chat and uploadPic but leaves notifice
     * null.
     */
    public ChatPresenter(Context context,ChatView.Chat chat, ChatView.UploadPic uploadPic) {
        this.chat = chat;
        this.uploadPic=uploadPic;
        this.context = context;
        chatModel = new ChatModel();
    }
    /**
     * Sets only uploadPic, so only upLoad has a listener to report to.
     */
    public ChatPresenter(Context context,ChatView.UploadPic uploadPic) {
        this.uploadPic=uploadPic;
        this.context = context;
        chatModel = new ChatModel();
    }

    /**
     * Sets only notifice, so only getNotifice has a listener to report to.
     */
    public ChatPresenter(Context context,ChatView.Notifice notifice) {
        this.notifice=notifice;
        this.context = context;
        chatModel = new ChatModel();
    }

    /**
     * Passes page and isSun through to the model and delivers the bean to chat.getChatListSuccess
     * on the main thread.
     */
    public void getChatList(int page,int isSun) {
        chatModel.getChatList(page, isSun, new MyCallBack<GetChatListBean>() {
            @Override
            public void onSuccess(GetChatListBean getChatListBean) {
                chat.getChatListSuccess(getChatListBean);
            }

            @Override
            public void onFailed(int statues, String msg) {
                // Only the server's message is shown. The status code is ignored.
                ToastUtil.showToast(context, msg);
            }
        });
    }
    /**
     * Delivers the server's upload response to uploadPic.upLoadFileSuccess.
     */
    public void upLoad(UploadFileRequestBean bean) {
        chatModel.upLoad(bean, new MyCallBack<UploadFileResponseBean>() {
            @Override
            public void onSuccess(UploadFileResponseBean uploadFileResponseBean) {
                uploadPic.upLoadFileSuccess(uploadFileResponseBean);
            }

            @Override
            public void onFailed(int statues, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    /**
     * Delivers the notice response to notifice.getNotificeSuccess.
     */
    public void getNotifice() {
        chatModel.getNotifice(new MyCallBack<GetNotificeResponseBean>() {
            @Override
            public void onSuccess(GetNotificeResponseBean getNotificeResponseBean) {
                notifice.getNotificeSuccess(getNotificeResponseBean);
            }

            @Override
            public void onFailed(int statues, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    /**
     * Reports success through the chat listener, so it needs the first constructor.
     */
    public void setChatReaded() {
        chatModel.setChatReaded(new MyCallBack<SetChatReadedResponseBean>() {
            @Override
            public void onSuccess(SetChatReadedResponseBean setChatReadedResponseBean) {
                chat.setChatReadedSuccess(setChatReadedResponseBean);
            }

            @Override
            public void onFailed(int statues, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

}
