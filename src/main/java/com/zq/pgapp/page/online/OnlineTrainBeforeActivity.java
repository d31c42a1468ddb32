/*
 * Shows a spoken countdown from 10 before a session, then hands the same list and type on to
 * OnlineTrainActivity. Message 2000 shows the first number at once. Each setText schedules message
 * 1000 a second later, which lowers num and either shows the next number or, once num drops below
 * 1, starts the next screen and finishes this one.
 */
package com.zq.pgapp.page.online;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.online.bean.SingleBean;
import com.zq.pgapp.utils.BizStrSpeaker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineTrainBeforeActivity extends BaseActivity {


    @BindView(R.id.text)
    TextView text;
    List<SingleBean> list = new ArrayList<>();
    String type;
    BizStrSpeaker speaker;
    String initResult;
    /**
     * Numbers 10 down to 1 are shown, so the hand-off comes about ten seconds after initView.
     */
    int num = 10;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1000) {
                num--;
                if (num < 1) {
                    /** 跳转页面 */
                    Intent intent1 = new Intent();
                    intent1.setClass(OnlineTrainBeforeActivity.this, OnlineTrainActivity.class);
                    Bundle bundle1 = new Bundle();
                    // Extras reuse the keys "list" and "type" that OnlineTrainActivity reads in
                    // its initView.
                    bundle1.putSerializable("list", (Serializable) list);
                    bundle1.putString("type",type);
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                    OnlineTrainBeforeActivity.this.finish();
                } else {
                    setText();
                }
            } else if (msg.what == 2000) {
                setText();
            }
            return false;
        }
    });

    @Override
    public int layoutId() {
        return R.layout.activity_online_train_before;
    }


    @Override
    public void initView() {
        speaker = new BizStrSpeaker(this);
        /**
         * 获取当前需要展示的列表 - 根据名称展示
         * */
        list = (List<SingleBean>) getIntent().getExtras().getSerializable("list");
        type = getIntent().getExtras().getString("type");

        /** 初始化 */
        speaker.setInitListern(new BizStrSpeaker.InitListern() {
            @Override
            public void onInit(String initResult) {
                OnlineTrainBeforeActivity.this.initResult = initResult;
            }
        });

        Message msg = new Message();
        msg.what = 2000;
        handler.sendMessage(msg);

    }


    private void setText() {
        text.setText(String.valueOf(num));
        // Numbers shown before the speaker reports "Success" are silent, as initResult is still
        // unset.
        if ("Success".equals(initResult)) {
            speaker.speakNowPost(text.getText().toString());
        }
        Message msg = new Message();
        msg.what = 1000;
        handler.sendMessageDelayed(msg, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued messages stops a pending 1000 from launching OnlineTrainActivity after
        // this screen is gone.
        handler.removeCallbacksAndMessages(null);
        speaker.release();
    }
}
