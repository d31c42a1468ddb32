/*
 * Runs the customer service chat screen: it loads the message history through ChatPresenter and
 * keeps a WebSocket open for live messages. Incoming socket text is parsed on the socket thread
 * and posted to a Handler, which shows it in the RecyclerView. Typed text and uploaded images are
 * sent over the same socket and shown as the user's own messages. Type 1 marks own messages and
 * type 2 the other side's. The socket is closed and dropped in onDestroy.
 */
package com.zq.pgapp.page.chat;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.chat.adapter.ChatAdapter;
import com.zq.pgapp.page.chat.bean.GetChatListBean;
import com.zq.pgapp.page.chat.bean.GetTempChatList;
import com.zq.pgapp.page.chat.bean.SendMessageBean;
import com.zq.pgapp.page.chat.bean.SetChatReadedResponseBean;
import com.zq.pgapp.page.chat.bean.TempChatListBean;
import com.zq.pgapp.page.chat.bean.UploadFileRequestBean;
import com.zq.pgapp.page.chat.bean.UploadFileResponseBean;
import com.zq.pgapp.page.chat.presenter.ChatPresenter;
import com.zq.pgapp.page.chat.view.ChatView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.retrofit.JWebSocketClient;
import com.zq.pgapp.utils.BitmapUtil;
import com.zq.pgapp.utils.DataUtil;
import com.zq.pgapp.utils.FileUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * 客服界面
 */
public class KefuActivity extends BaseActivity implements ChatView.Chat, ChatView.UploadPic {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.img_senpic)
    ImageView imgSenpic;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Created in initView and set to null by closeConnect, so code that can run after onDestroy
     * must check it for null.
     */
    JWebSocketClient client;
    ChatAdapter adapter;
    /**
     * Reused for every update. History fills it with all records, while each live or sent message
     * clears it first, so it carries just that one entry into setdata.
     */
    List<TempChatListBean> list = new ArrayList<>();
    ChatPresenter chatPresenter;
    private static final int ALBUM_REQUEST_CODE = 0;

    /**
     * Built on the thread that creates the activity, so messages posted from the socket thread are
     * handled there, where the views may be touched. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what 100 marks a parsed socket message, which travels in msg.obj, so each message
            // is shown once even when the next one arrives before this runs.
            if (msg.what == 100) {
                GetTempChatList getTempChatList = (GetTempChatList) msg.obj;
                // Socket messages are always shown as the other side's. Any messageType other than
                // "text" is treated as an image, so the body goes into url and msg stays empty.
                TempChatListBean tempChatListBean = new TempChatListBean();
                tempChatListBean.setType(2);
                if ("text".equals(getTempChatList.getMessageType())) {
                    tempChatListBean.setMsg(getTempChatList.getMessage());
                    tempChatListBean.setUrl("");
                } else {
                    tempChatListBean.setMsg("");
                    tempChatListBean.setUrl(getTempChatList.getMessage());
                }
                list.clear();
                list.add(tempChatListBean);
                adapter.setdata(list);
                setScrollBottom();
            }
            return false;
        }
    });

    LinearLayoutManager linearLayoutManager;

    @Override
    public int layoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    public void initData() {
        // chatPresenter is created in initView, so initView has to run before initData or this
        // call fails on null.
        chatPresenter.getChatList(1, 1000);
        chatPresenter.setChatReaded();
    }

    @Override
    public void initView() {
        chatPresenter = new ChatPresenter(this, this, this);
        adapter = new ChatAdapter(this);
        recycleview.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);

        // The socket address is the base URL with the stored token appended as is; no separator is
        // added here.
        URI uri = URI.create(HttpConstant.websocketurl + SharePreferenceUtil.getToken());
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String msg) {
                Gson gson = new Gson();
                Message message = new Message();
                message.what = 100;
                message.obj = gson.fromJson(msg, GetTempChatList.class);
                handler.sendMessage(message);
            }
        };
        // The connect waits on its own thread, so a slow or unreachable server does not hold up
        // the screen. An interrupted connect is only logged. Sending is guarded by isOpen() below.
        final JWebSocketClient socket = client;
        // The local copy keeps the thread pointing at this socket even after closeConnect clears
        // client.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    socket.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Log.e("asd", String.valueOf(e.getMessage()));
                }
            }
        }).start();

        // Only the IME send action sends. Returning true for every action keeps the editor from
        // handling any of them itself. When the socket is not open, the text stays in the field
        // and nothing is shown.
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (client.isOpen()) {
                        // The message goes out as JSON with type "text". The local entry reads et,
                        // the same view as v, and is stamped with the current time from DataUtil.
                        SendMessageBean sendMessageBean = new SendMessageBean();
                        sendMessageBean.setMessage(v.getText().toString());
                        sendMessageBean.setMessageType("text");

                        client.send(JSON.toJSONString(sendMessageBean));
                        TempChatListBean tempChatListBean = new TempChatListBean();
                        tempChatListBean.setType(1);
                        tempChatListBean.setMsg(et.getText().toString());
                        tempChatListBean.setTime(DataUtil.getTodayStr2());
                        list.clear();
                        list.add(tempChatListBean);
                        adapter.setdata(list);
                        et.setText("");
                        setScrollBottom();
                    }
                }
                return true;
            }
        });
    }

    /**
     * The first scroll brings the last position into view. If its view is then found, the second
     * call with an offset of Integer.MAX_VALUE places it as far down as the layout allows, so a
     * tall last item shows to its end.
     */
    private void setScrollBottom() {
        recycleview.scrollToPosition(adapter.getItemCount() - 1);
        //获取RecyclerView中最后一项的View对象
        View lastChildView = linearLayoutManager.findViewByPosition(adapter.getItemCount() - 1);
        if (lastChildView != null) {
            // 滚动到最后一个View
            linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MAX_VALUE);
        }
    }


    //重写onDestroy，在onDestroy里调用断开连接方法
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeConnect();
    }

    //断开连接
    private void closeConnect() {
        // The finally block clears client even when close throws, so later checks such as the one
        // in upLoadFileSuccess see the socket as gone.
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }


    @OnClick({R.id.img_toback, R.id.img_senpic})
    public void onViewClicked(View view) {
        // img_toback closes the screen. img_senpic opens the system picker limited to images,
        // whose answer returns to onActivityResult under ALBUM_REQUEST_CODE.
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.img_senpic:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,
                        ALBUM_REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to the album request is handled; a cancelled pick or any other
        // request code does nothing here.
        if (requestCode == ALBUM_REQUEST_CODE
                && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            ContentResolver resolver = getContentResolver();
            // 通过uri获取图片
            // 如果没有获取到图片，则获取缩略图
            try {
                Bitmap bitmap;
                // A content URI is read through the resolver, and try-with-resources closes the
                // stream. Without a URI, the bitmap is taken from the "data" extra instead.
                if (imageUri != null) {
                    try (InputStream in = resolver.openInputStream(imageUri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    Bundle bundle = data.getExtras();
                    bitmap = (Bitmap) bundle.getParcelable("data");
                }

                // The bitmap is saved to a file, and that file is read back as Base64 for the
                // upload. An empty path skips the upload, and the reply arrives in
                // upLoadFileSuccess.
                String path = BitmapUtil.saveImage(bitmap, getApplicationContext());
                if (!TextUtils.isEmpty(path)) {
                    UploadFileRequestBean upload = new UploadFileRequestBean();
                    upload.setBase64(FileUtil.imageToBase64(path));
                    chatPresenter.upLoad(upload);
                }
            } catch (IOException e) {
                // A read failure is only logged, so the user sees no upload and no message.
                Log.e("Exception", e.getMessage(), e);
            }
        }
    }

    //获取消息记录回调
    @Override
    public void getChatListSuccess(GetChatListBean getChatListBean) {
        // History replaces the whole list rather than adding to it.
        list.clear();
        for (int i = 0; i < getChatListBean.getData().getRecords().size(); i++) {
            TempChatListBean tempChatListBean = new TempChatListBean();
            // A record counts as own when the sender's phone equals the stored user name;
            // otherwise it is type 2.
            if (SharePreferenceUtil.getUserName().equals(getChatListBean.getData().getRecords().get(i).getFromUser().getPhone())) {
                //相同，自己的消息
                tempChatListBean.setType(1);
            } else {
                tempChatListBean.setType(2);
            }
            // messageType 1 is text; any other value is an image whose message is used as the URL.
            // Example: a record from another phone with messageType 2 gives type 2, msg "" and url
            // set to its message.
            if (getChatListBean.getData().getRecords().get(i).getMessageType() == 1) {
                tempChatListBean.setMsg(getChatListBean.getData().getRecords().get(i).getMessage());
                tempChatListBean.setUrl("");
            } else {
                tempChatListBean.setMsg("");
                tempChatListBean.setUrl(getChatListBean.getData().getRecords().get(i).getMessage());
            }
            tempChatListBean.setTime(getChatListBean.getData().getRecords().get(i).getSendTime());
            list.add(tempChatListBean);
        }
        adapter.setdata(list);
        setScrollBottom();
    }


    //发送图片
    @Override
    public void upLoadFileSuccess(UploadFileResponseBean uploadFileResponseBean) {
        // As with text, nothing is sent or shown once the socket is closed or the screen is gone.
        if (client == null || !client.isOpen()) {
            return;
        }
        SendMessageBean sendMessageBean = new SendMessageBean();
        // The data returned by the upload is sent as the image message and shown as its URL.
        sendMessageBean.setMessage(uploadFileResponseBean.getData());
        sendMessageBean.setMessageType("img");

        // The same JSON is sent and logged. The local entry is own, with an empty msg, so only the
        // URL is shown.
        client.send(JSON.toJSONString(sendMessageBean));
        Log.e("asd", JSON.toJSONString(sendMessageBean));
        TempChatListBean tempChatListBean = new TempChatListBean();
        tempChatListBean.setType(1);
        tempChatListBean.setMsg("");
        tempChatListBean.setUrl(uploadFileResponseBean.getData());
        tempChatListBean.setTime(DataUtil.getTodayStr2());
        list.clear();
        list.add(tempChatListBean);
        adapter.setdata(list);
        setScrollBottom();
    }

    @Override
    public void setChatReadedSuccess(SetChatReadedResponseBean result) {
        // Marking messages as read changes nothing on screen; success is only logged.
        Log.e("asd", "消息设置已读");
    }
}
