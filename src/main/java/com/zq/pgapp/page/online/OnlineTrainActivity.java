/*
 * Runs a timed session over a list of SingleBean items. TrainThread1 counts the whole session down
 * once per second while a fresh TrainThread2 counts down each item. Both post numbered messages to
 * a Handler, which on the main thread redraws the time text, the overall bar and a slowly turning
 * pointer, and on message 300 advances item and calls setUi for the next one. The threads and the
 * handler share totaltime, shengyutime, itemtime and item. Message 1000 starts a session one
 * second later, and the buttons pause both threads together, reset every counter, start again or
 * leave.
 */
package com.zq.pgapp.page.online;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.RoundProgressBar;
import com.zq.pgapp.page.online.bean.SingleBean;
import com.zq.pgapp.utils.BizStrSpeaker;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;


public class OnlineTrainActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rpb)
    RoundProgressBar rpb;
    String type;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_totaltime)
    TextView tvTotaltime;
    @BindView(R.id.progressbar)
    ZzHorizontalProgressBar progressbar;
    @BindView(R.id.tv_tuichu)
    TextView tvTuichu;
    @BindView(R.id.tv_zanting)
    TextView tvZanting;
    @BindView(R.id.img_zhizhen)
    ImageView imgZhizhen;
    /**
     * Pointer angle in degrees; each overall tick adds 0.1, so 600 seconds turn it about 60
     * degrees.
     */
    float rotation = 0;
    /**
     * Index into list of the item now counting; message 300 and reset are its only writers.
     */
    int item = 0;
    TrainThread1 trainThread1;
    TrainThread2 trainThread2;

    @BindView(R.id.tv_quanshu)
    TextView tvQuanshu;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;
    @BindView(R.id.tv_kaishi)
    TextView tvKaishi;

    BizStrSpeaker speaker;
    String initResult;

    int itemtime;
    int totaltime = 0;
    /**
     * Seconds left in the whole session; totaltime - shengyutime is the elapsed time fed to
     * progressbar.
     */
    int shengyutime;
    List<SingleBean> list = new ArrayList<>();


    /**
     * Handler(Callback) uses the creating thread's looper, which is the main thread for an
     * activity, so every branch here runs there even though the counting threads send the
     * messages.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 200) {
                tvTime.setText(SecondUtil.getTimeStrBySecond(itemtime));
            } else if (msg.what == 300) {
                /**
                 * 当前条目结束，进入下一条
                 * */
                item++;
                setUi(item);
            } else if (msg.what == 100) {
                progressbar.setProgress(totaltime - shengyutime);
                // The pivot sits at the horizontal centre, 2dp above the bottom edge, so the
                // pointer swings about its base.
                imgZhizhen.setPivotX(imgZhizhen.getMeasuredWidth() / 2);
                imgZhizhen.setPivotY(imgZhizhen.getMeasuredHeight() - DpAndPxUtil.dp2px(OnlineTrainActivity.this, 2));
                rotation += 0.1;
                imgZhizhen.setRotation(rotation);
            } else if (msg.what == 1000) {
                /** 一开始的 */
                trainThread1 = new TrainThread1();
                // TrainThread1 must be created before setUi, which copies its pause flag into the
                // new TrainThread2.
                trainThread1.start();
                setUi(item);
            } else if (msg.what == 50) {
                /**
                 * 点击了 复位
                 * */
                rpb.setCurrentProgress(0);
                // After reset shengyutime equals totaltime, so the bar returns to 0; rotation was
                // already zeroed before this message was sent.
                progressbar.setProgress(totaltime - shengyutime);

                imgZhizhen.setRotation(rotation);
            }
            return false;
        }
    });

    @Override
    public int layoutId() {
        return R.layout.activity_online_train;
    }

    @Override
    public void initView() {
        speaker = new BizStrSpeaker(this);

        rpb.setRoundWidth(DpAndPxUtil.dp2px(this, 18));
        rpb.setRoundColor(Color.parseColor("#00000000"));
        /**
         * 获取当前需要展示的列表 - 根据名称展示
         * */
        list = (List<SingleBean>) getIntent().getExtras().getSerializable("list");
        type = getIntent().getExtras().getString("type");
        tvRight.setText(getString(R.string.zaixianjishiqi1) + type);
        /**
         * 设置进度条
         * */
        for (int i = 0; i < list.size(); i++) {
            this.totaltime += list.get(i).getDuration();
            this.shengyutime += list.get(i).getDuration();
        }
        tvTotaltime.setText(SecondUtil.getTimeStrBySecond(totaltime));
        progressbar.setBgColor(Color.parseColor("#f3f3f3"));
        progressbar.setProgressColor(Color.parseColor("#FF8A3B"));
        progressbar.setMax(totaltime);

        /** 初始化语音播报 */
        speaker.setInitListern(new BizStrSpeaker.InitListern() {
            @Override
            public void onInit(String initResult) {
                OnlineTrainActivity.this.initResult = initResult;
            }
        });

        /** 延时开始训练 */
        Message msg = new Message();
        msg.what = 1000;
        handler.sendMessageDelayed(msg, 1000);


    }

    /**
     * Past the end of list no TrainThread2 is started, so item counting stops and only the finish
     * is announced.
     */
    private void setUi(int item1) {
        if (item1 < list.size()) {
            // Items count in pairs, so the round text changes on even indices only: index 0 shows
            // 1, index 2 shows 2, index 4 shows 3.
            if (item1 % 2 == 0) {
                tvQuanshu.setText(String.valueOf((item1 + 2) / 2));
            }
            this.itemtime = list.get(item1).getDuration();
            tvName.setText(list.get(item1).getName());
            rpb.setMaxProgress(itemtime);
            if (list.get(item1).isRest()) {
                rpb.setRoundProgressColor(Color.parseColor("#54D761"));
            } else {
                rpb.setRoundProgressColor(Color.parseColor("#FF8A3B"));
            }
            trainThread2 = new TrainThread2();
            // A new item keeps the session's pause state.
            trainThread2.suspended = trainThread1 != null && trainThread1.suspended;
            trainThread2.start();
            // Speech waits for onInit to report "Success"; until then names are only shown.
            if ("Success".equals(initResult)) {
                speaker.speakNowPost(list.get(item1).getName());
            }
        } else {
            /** 结束 */
            if ("Success".equals(initResult)) {
                speaker.speakNowPost(getString(R.string.xunlinajieshu));
            }
        }


    }


    /**
     * Counts shengyutime down, posting 100 once per second, until it reaches 0 or stopped is set.
     * A pause set mid-sleep lets the current sleep finish, then the thread waits and posts nothing
     * until resumeThread.
     */
    public class TrainThread1 implements Runnable {

        private Thread t;

        boolean suspended = false;

        volatile boolean stopped = false;

        @Override
        public void run() {
            // An interrupt is only printed below; the loop then rechecks its condition, so
            // interrupting the thread does not end it.
            while (!stopped && shengyutime > 0) {
                shengyutime--;
                Message msg = new Message();
                msg.what = 100;
                handler.sendMessage(msg);
                try {
                    Thread.sleep(1000);
                    synchronized (this) {
                        while (suspended) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * t is set once, so a second start on the same instance does nothing; a new session needs
         * a new instance, as the 1000 branch provides.
         */
        private void start() {
            if (t == null) {
                t = new Thread(this);
                t.start();
            }
        }

        private void suspend() {
            suspended = true;
        }

        /**
         * notify requires this object's monitor, the same one the wait loop in run holds, hence
         * synchronized.
         */
        synchronized void resumeThread() {
            suspended = false;
            notify();
        }

    }

    /**
     * Counts one item's itemtime down, raising rpb by one and posting 200 each second, then posts
     * 300; each instance serves a single item.
     */
    public class TrainThread2 implements Runnable {

        private Thread t;

        /**
         * Seconds done in this item, restarting at 0 with each instance to match the rpb maximum
         * set in setUi.
         */
        private int initial = 0;

        boolean suspended = false;

        volatile boolean stopped = false;

        @Override
        public void run() {
            // Example: a 3-second item sets rpb to 1, 2, 3 while itemtime goes 2, 1, 0, after
            // which the loop ends.
            while (!stopped && itemtime > 0) {
                rpb.setCurrentProgress(++initial);
                itemtime--;
                Message msg = new Message();
                msg.what = 200;
                handler.sendMessage(msg);
                try {
                    Thread.sleep(1000);
                    synchronized (this) {
                        while (suspended) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Only a countdown ending at exactly 0 without being stopped posts 300. A zero
            // duration posts it at once.
            if (!stopped && itemtime == 0) {
                Message msg1 = new Message();
                msg1.what = 300;
                handler.sendMessage(msg1);
            }
        }

        private void start() {
            if (t == null) {
                t = new Thread(this);
                t.start();
            }
        }

        private void suspend() {
            suspended = true;
        }

        synchronized void resumeThread() {
            suspended = false;
            notify();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the queue keeps a pending 1000 or 300 from starting new threads after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        speaker.release();
        stopThreads();
    }

    /** Stopping and waking the threads lets the counting loops end at their next check. */
    private void stopThreads() {
        if (trainThread1 != null) {
            trainThread1.stopped = true;
            trainThread1.resumeThread();
        }
        if (trainThread2 != null) {
            trainThread2.stopped = true;
            trainThread2.resumeThread();
        }
    }

    @OnClick({R.id.img_toback, R.id.tv_tuichu, R.id.tv_zanting, R.id.tv_fuwei, R.id.tv_kaishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_zanting:
                // Both threads share one pause state, and trainThread1's flag decides which way
                // the button toggles. Until both threads exist the tap does nothing.
                if (trainThread1 == null || trainThread2 == null) {
                    break;
                }
                if (trainThread1.suspended) {
                    trainThread1.resumeThread();
                    trainThread2.resumeThread();
                    tvZanting.setText(getResources().getString(R.string.zanting));
                    Drawable drawable = getResources().getDrawable(R.mipmap.zanting_pic);
                    tvZanting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    trainThread1.suspend();
                    trainThread2.suspend();
                    tvZanting.setText(getResources().getString(R.string.jixu));
                    Drawable drawable = getResources().getDrawable(R.mipmap.kaishi_pic);
                    tvZanting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                }
                break;
            case R.id.tv_fuwei:
                tvZanting.setVisibility(View.GONE);
                tvKaishi.setVisibility(View.VISIBLE);
                tvZanting.setText(getResources().getString(R.string.zanting));
                Drawable drawable = getResources().getDrawable(R.mipmap.zanting_pic);
                tvZanting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                tvTime.setText(SecondUtil.getTimeStrBySecond(0));

                // Dropping the threads makes pause taps do nothing until tv_kaishi's message 1000
                // creates new ones.
                stopThreads();
                trainThread1 = null;
                trainThread2 = null;

                rotation = 0;
                item = 0;
                // itemtime is not reset here; setUi reloads it from item 0 when the session
                // restarts.
                shengyutime = totaltime;
                Message msg2 = new Message();
                msg2.what = 50;
                // Message 50 redraws rpb, progressbar and the pointer from the counters just
                // reset.
                handler.sendMessage(msg2);

                break;
            case R.id.tv_kaishi:
                tvKaishi.setVisibility(View.GONE);
                tvZanting.setVisibility(View.VISIBLE);

                Message msg = new Message();
                msg.what = 1000;
                // Same one-second delayed start as initView, now from item 0 with shengyutime back
                // at totaltime.
                handler.sendMessageDelayed(msg, 1000);
                break;
        }
    }
}
