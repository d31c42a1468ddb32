/*
 * Shows a ten-second countdown before training, then opens TrainActivity with the same list, name
 * and group plus jishiqi. The handler drives it: code 2000 shows the first number, and each
 * display schedules code 1000 a second later. Code 1000 lowers num and either shows the next
 * number or, once num drops below 1, starts TrainActivity and finishes.
 */
package com.zq.pgapp.page.train;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.utils.BizStrSpeaker;
import com.zq.pgapp.utils.TimerUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainBeforActivity extends BaseActivity {
    @BindView(R.id.text)
    TextView text;
    List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean> listBeans = new ArrayList<>();
    /**
     * Countdown start. The shown values go from 10 down to 1, and the tick that makes it 0
     * launches TrainActivity about ten seconds after initView.
     */
    int num = 10;
    BizStrSpeaker speaker;
    String initResult;
    String name, jishiqi, group;

    @Override
    public void initView() {
        //文字转语音
        speaker = new BizStrSpeaker(this);
        //接收数据
        listBeans = (List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean>) getIntent().getExtras().getSerializable("list");
        name = getIntent().getExtras().getString("name");
        group = getIntent().getExtras().getString("group");
        jishiqi = getIntent().getExtras().getString("jishiqi");
        //计时器开始
        if (!TextUtils.isEmpty(jishiqi)) {
            TimerUtil.sendData("Start");
        }
        //判断文字转语音是否初始化完成
        speaker.setInitListern(new BizStrSpeaker.InitListern() {
            @Override
            public void onInit(String result) {
                initResult = result;
            }
        });
        //发消息改变ui
        Message message = new Message();
        message.what = 2000;
        handler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the messages stops a pending delayed 1000 from opening TrainActivity after this
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        speaker.release();

    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1000) {
                num--;
                if (num < 1) {
                    Intent intent = new Intent();
                    intent.setClass(TrainBeforActivity.this, TrainActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) listBeans);
                    bundle.putString("name", name);
                    bundle.putString("group", group);
                    bundle.putString("jishiqi", jishiqi);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    setText();
                }
            } else if (message.what == 2000) {
                setText();
            }
            return false;
        }
    });


    /**
     * Each call both shows num and queues the next tick, so one tick is pending at a time. Speech
     * is skipped until the speaker reports "Success".
     */
    private void setText() {
        text.setText(String.valueOf(num));
        if ("Success".equals(initResult)) {
            speaker.speakNowPost(text.getText().toString());
        }
        Message message = new Message();
        message.what = 1000;
        handler.sendMessageDelayed(message, 1000);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_train_befor;
    }
}
