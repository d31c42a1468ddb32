/*
 * Runs one training session over a list of items taken from the launching intent, with a countdown
 * for the current item and a running count for the whole session. Two background Runnables tick
 * once per second: TrainThread1 moves the session counters and TrainThread2 counts down the
 * current item. Both post message codes to the main-thread handler, which updates the text views
 * and decides what happens when an item ends. The counters are fields shared by the threads and
 * the click handler, changed mostly inside blocks synchronized on the activity. The four bound
 * buttons finish, skip, go back and pause, and reaching the end of the last item opens
 * TrainFinishActivity.
 */
package com.zq.pgapp.page.train;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.RoundProgressBar;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.utils.BizStrSpeaker;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.SecondUtil;
import com.zq.pgapp.utils.TimerUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class TrainActivity extends BaseActivity {
    /**
     * Bound by TrainActivity_ViewBinding. rpbSupport shows progress across all items and rpbChild
     * across the current item, and the text views are refreshed from handler messages.
     */
    @BindView(R.id.rpb_child)
    RoundProgressBar rpbChild;
    @BindView(R.id.rpb_support)
    RoundProgressBar rpbSupport;
    @BindView(R.id.img_dongzuo)
    ImageView imgDongzuo;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_lastone)
    ImageView imgLastone;
    @BindView(R.id.img_stop)
    ImageView imgStop;
    @BindView(R.id.img_nextone)
    ImageView imgNextone;
    @BindView(R.id.tv_yiyongtime)
    TextView tvYiyongtime;
    @BindView(R.id.tv_itemnum)
    TextView tvItemnum;
    @BindView(R.id.tv_itemtime)
    TextView tvItemtime;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_nextitem_name)
    TextView tvNextItemNname;
    /**
     * Index into listBeans of the item being shown. Handler code 300 moves it forward by one and
     * code 400 moves it back by one.
     */
    private int item = 0;
    List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean> listBeans = new ArrayList<>();
    /**
     * Sum of all item durations, fixed after initView. It is the session bar's maximum and is used
     * to rebuild recLen_shengyu after a skip or a back click.
     */
    int time_temp;
    TrainThread1 trainThread1;
    TrainThread2 trainThread2;
    GifDrawable gifDrawable;
    BizStrSpeaker speaker;
    /**
     * jishiqi decides whether pausing and resuming are also sent through TimerUtil.
     */
    String name, group, jishiqi;
    /**
     * s_nextItemName is the text spoken three seconds before the current item ends. initResult is
     * the speaker's init result, and speech runs only when it equals "Success".
     */
    String s_nextItemName, initResult;

    @Override
    public void initView() {
        //文字转语音
        speaker = new BizStrSpeaker(this);
        speaker.setInitListern(new BizStrSpeaker.InitListern() {
            @Override
            public void onInit(String result) {
                initResult = result;
            }
        });
        //接收数据
        listBeans = (List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean>) getIntent().getExtras().getSerializable("list");
        name = getIntent().getExtras().getString("name");
        group = getIntent().getExtras().getString("group");
        jishiqi = getIntent().getExtras().getString("jishiqi");
        for (int i = 0; i < listBeans.size(); i++) {
            recLen_shengyu += listBeans.get(i).getDuration();
            time_temp += listBeans.get(i).getDuration();
        }
        //设置支撑杆
        rpbSupport.setRoundWidth(DpAndPxUtil.dp2px(this, 10));
        rpbChild.setRoundWidth(DpAndPxUtil.dp2px(this, 10));
        rpbChild.setRoundColor(Color.parseColor("#D5D5D5"));
        rpbChild.setRoundProgressColor(Color.parseColor("#F0CE68"));
        rpbSupport.setMaxProgress(time_temp);
        rpbSupport.setRoundColor(Color.parseColor("#EAEAEB"));
        rpbSupport.setRoundProgressColor(Color.parseColor("#FA6A02"));
        recLen_yiyong = 0;
        //设置时间
        trainThread1 = new TrainThread1();
        trainThread1.start();
        //设置详情
        Message message = new Message();
        message.what = 2000;
        handler.sendMessage(message);
    }

    /**
     * Shows the item at position, resets recLen_itemtime to its duration and starts a new
     * TrainThread2 to count it down; a position past the end skips all of that. The next-item
     * label is set either way. For the last item it holds the jijiangwancheng string, which
     * handler code 300 later compares against to detect the end of the session.
     */
    private void setUi(int position) {
        if (position < listBeans.size()) {
            recLen_itemtime = listBeans.get(position).getDuration();
            tvItemnum.setText(position + 1 + "/" + listBeans.size());
            tvItemName.setText(listBeans.get(position).getName() + listBeans.get(position).getCount() + getString(R.string.ci));
            rpbChild.setMaxProgress(recLen_itemtime);
            trainThread2 = new TrainThread2();
            trainThread2.start();
            try {
                // Rest items show one animation and other items another. A load failure only
                // prints the trace and leaves the previous drawable in gifDrawable and on screen.
                if (listBeans.get(position).isRest()) {
                    gifDrawable = new GifDrawable(getResources(), R.mipmap.xiuxi_gif);
                } else {
                    gifDrawable = new GifDrawable(getResources(), R.mipmap.yundong_gif);
                }
                imgDongzuo.setImageDrawable(gifDrawable);
                gifDrawable.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (position < listBeans.size() - 1) {
            tvNextItemNname.setText(getString(R.string.xiayigedongzuo) + listBeans.get(position + 1).getName() + listBeans.get(position + 1).getCount() + getString(R.string.ci));
            s_nextItemName = getString(R.string.xiayigedongzuo) + listBeans.get(position + 1).getName();
        } else {
            tvNextItemNname.setText(getString(R.string.jijiangwancheng));
            s_nextItemName = getString(R.string.jijiangwancheng);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages. Flagging the threads suspended and interrupting them ends each
        // run at its next sleep or wait, so they stop posting.
        handler.removeCallbacksAndMessages(null);
        speaker.release();
        if (trainThread1 != null) {
            trainThread1.suspended = true;
            trainThread1.t.interrupt();
        }
        if (trainThread2 != null) {
            trainThread2.suspended = true;
            trainThread2.t.interrupt();
        }
        gifDrawable.recycle();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_train;
    }

    /**
     * recLen_shengyu counts down and recLen_yiyong counts up once per second for the whole
     * session, and recLen_itemtime counts down the current item. The worker threads and the click
     * handler write them, mostly under the activity lock.
     */
    int recLen_shengyu;
    int recLen_yiyong;
    int recLen_itemtime;
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Code 100 comes from TrainThread1 each second and 200 from TrainThread2 each second.
            // 300 comes when an item's countdown ends at 0, 400 when img_lastone set it to -1000,
            // and 2000 once from initView.
            if (message.what == 100) {
                tvYiyongtime.setText(getString(R.string.yijingxingshichang) + SecondUtil.getTimeStrBySecond(recLen_yiyong));
            } else if (message.what == 200) {
                tvItemtime.setText(SecondUtil.getTimeStrBySecond2(recLen_itemtime));
                //倒数3S时语音
                if (recLen_itemtime == 3 && "Success".equals(initResult)) {
                    speaker.speakNowPost(s_nextItemName);
                }
            } else if (message.what == 300) {
                // The end of the session is recognised by the next-item label text, which setUi
                // sets to jijiangwancheng only for the last item. The finish screen then gets item
                // + 1, so with three items, finishing index 2 passes 3.
                if (getResources().getString(R.string.jijiangwancheng).equals(tvNextItemNname.getText().toString())) {
                    Intent intent = new Intent();
                    intent.setClass(TrainActivity.this, TrainFinishActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) listBeans);
                    bundle.putString("name", name);
                    bundle.putInt("item", item + 1);
                    bundle.putString("group", group);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    item += 1;
                    setUi(item);
                }
            } else if (message.what == 400) {
                // Only reached after img_lastone, which acts only when item is at least 1, so item
                // does not go below 0 here.
                item -= 1;
                setUi(item);
            } else if (message.what == 2000) {
                setUi(item);
            }
            return false;
        }
    });

    /**
     * Drives the session-wide counters. Each second it moves one unit from recLen_shengyu to
     * recLen_yiyong, updates rpbSupport and posts code 100, stopping when recLen_shengyu reaches
     * 0.
     */
    public class TrainThread1 implements Runnable {
        private Thread t;
        boolean suspended = false;

        /**
         * Creates and starts the thread only on the first call; later calls do nothing.
         */
        private void start() {
            if (t == null) {
                t = new Thread(this);
                t.start();
            }
        }

        /**
         * Only sets the flag. run checks it after its next one-second sleep, so the pause takes
         * effect at the end of the current second.
         */
        private void suspend() {
            suspended = true;
        }

        /**
         * Synchronized on this runnable so notify wakes the wait in run, which holds the same
         * monitor.
         */
        synchronized void resumeThread() {
            suspended = false;
            notify();
        }

        @Override
        public void run() {
            while (recLen_shengyu > 0) {
                synchronized (TrainActivity.this) {
                    recLen_shengyu--;
                    recLen_yiyong++;
                    rpbSupport.setCurrentProgress(recLen_yiyong);
                }
                Message message = new Message();
                message.what = 100;
                handler.sendMessage(message);
                // An interrupt during the sleep or the wait ends the thread, and onDestroy relies
                // on this.
                try {
                    Thread.sleep(1000);
                    synchronized (this) {
                        while (suspended) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Counts down recLen_itemtime for one item once per second, filling rpbChild from its own
     * counter initial, which starts at 0 for each new instance. After the loop it checks the final
     * value. 0 posts code 300 to advance or finish, -1000 (written by img_lastone) posts 400 to go
     * back, and any other value posts nothing.
     */
    public class TrainThread2 implements Runnable {
        private Thread t;
        private int initial = 0;
        boolean suspended = false;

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

        @Override
        public void run() {
            while (recLen_itemtime > 0) {
                initial++;
                rpbChild.setCurrentProgress(initial);
                synchronized (TrainActivity.this) {
                    // Checked again under the lock because the click handler may have set the
                    // value to 0 or -1000 since the loop test.
                    if (recLen_itemtime > 0) {
                        recLen_itemtime--;
                    }
                }
                Message message = new Message();
                message.what = 200;
                handler.sendMessage(message);
                try {
                    Thread.sleep(1000);
                    synchronized (this) {
                        while (suspended) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // A skip or back click changes recLen_itemtime while this thread sleeps, so the jump
            // happens when the loop test next runs, up to a second later.
            if (recLen_itemtime == 0) {
                Message message = new Message();
                message.what = 300;
                handler.sendMessage(message);
            } else if (recLen_itemtime == -1000) {
                Message message = new Message();
                message.what = 400;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Clicks arrive through the listeners set in TrainActivity_ViewBinding.
     */
    @OnClick({R.id.img_finish, R.id.img_lastone, R.id.img_stop, R.id.img_nextone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                // Leaving early passes item, the number of items before the current one, where
                // natural completion passes item + 1.
                Intent intent = new Intent();
                intent.setClass(TrainActivity.this, TrainFinishActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) listBeans);
                bundle.putString("name", name);
                bundle.putInt("item", item);
                bundle.putString("group", group);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.img_lastone:
                // Going back rewinds the session counters to the start of item - 1. With durations
                // 30, 40, 50 and item 2, the loop adds only 30, so recLen_yiyong is 30 and
                // recLen_shengyu is 90. Setting recLen_itemtime to -1000 makes the running
                // TrainThread2 leave its loop and post 400.
                if (item >= 1) {
                    synchronized (TrainActivity.this) {
                        recLen_itemtime = -1000;
                        recLen_yiyong = 0;
                        for (int i = 0; i < item - 1; i++) {
                            recLen_yiyong += listBeans.get(i).getDuration();
                        }
                        recLen_shengyu = time_temp - recLen_yiyong;
                    }
                }
                break;
            case R.id.img_nextone:
                // Acts only when a next item exists. The loop sums durations through the current
                // item, so with durations 30, 40, 50 and item 0, recLen_yiyong becomes 30 and
                // recLen_shengyu 90. Setting recLen_itemtime to 0 makes TrainThread2 post 300.
                if (item <= listBeans.size() - 2) {
                    synchronized (TrainActivity.this) {
                        recLen_itemtime = 0;
                        recLen_yiyong = 0;
                        for (int i = 0; i < item + 1; i++) {
                            recLen_yiyong += listBeans.get(i).getDuration();
                        }
                        recLen_shengyu = time_temp - recLen_yiyong;
                    }
                }
                break;
            case R.id.img_stop:
                // Pauses or resumes the timer with the training, whenever jishiqi is non-empty.
                if (!TextUtils.isEmpty(jishiqi)) {
                    TimerUtil.sendData(trainThread1.suspended ? "Start" : "Stop");
                }
                // trainThread1.suspended alone decides the direction, and both threads and the
                // animation are switched together so they stay in step.
                if (trainThread1.suspended) {
                    trainThread1.resumeThread();
                    trainThread2.resumeThread();
                    gifDrawable.start();
                } else {
                    trainThread1.suspend();
                    trainThread2.suspend();
                    gifDrawable.stop();
                }
                break;
            default:
                break;
        }
    }
}
