/*
 * Runs a timed workout of three items in order, from item 1 to item 3, and collects the results
 * for a summary screen. A background TrainThread counts down the shared volatile duration once per
 * second and posts messages to handler. The handler refreshes the clock on the main thread and
 * calls nextStep when the time runs out. Heart-rate broadcasts feed the rate display, chart, rep
 * count, progress bar and calorie estimate. Each item that is left appends a Motion to motionList.
 * The when field selects the current item throughout, nextStep and lastStep move it and reset
 * duration, and the tv_queding click sends the item's settings to the Bluetooth device and starts
 * a fresh countdown.
 */
package com.zq.pgapp.page.familyfitness;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.ChartView;
import com.zq.pgapp.dialog.Dialog_trainover;
import com.zq.pgapp.utils.SecondUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 锻炼训练
 */
public class FitnessTrainActivity extends BaseActivity {
    @BindView(R.id.progressbar)
    ZzHorizontalProgressBar progressbar;
    @BindView(R.id.y_progressbars)
    RelativeLayout y_progressbars;
    @BindView(R.id.chartView)
    ChartView chartView;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_lastone)
    ImageView imgLastone;
    @BindView(R.id.img_stop)
    ImageView imgStop;
    @BindView(R.id.img_nextone)
    ImageView imgNextone;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_calera)
    TextView tvCalera;
    @BindView(R.id.ly_now)
    LinearLayout lyNow;
    @BindView(R.id.tv_nextname)
    TextView tvNextname;
    @BindView(R.id.tv_nextcount)
    TextView tvNextcount;
    @BindView(R.id.tv_nextduration)
    TextView tvNextduration;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.ly_next)
    LinearLayout lyNext;
    @BindView(R.id.xl_Img)
    ImageView xlImg;
    //(1,健腹轮;2,跳绳;3,拉力器)
    int when = 1;
    /**
     * Target rep counts per item, read from the Intent; zero hides the progress bar and is sent to
     * the device as 32000.
     */
    int count1, count2, count3;
    /**
     * Target durations per item in minutes; the countdown multiplies the current one by 60, so 2
     * becomes 120 seconds, and zero starts no countdown.
     */
    int duration1, duration2, duration3;
    /**
     * Body weight from the Intent, used only in the calorie estimate.
     */
    int weight;
    /**
     * Remaining seconds of the current item, written by TrainThread and by nextStep and lastStep
     * on the main thread; volatile so each side reads the other's latest write.
     */
    volatile int duration;
    List motionList = new ArrayList();//运动情况列表
    /**
     * Grows by one entry per rate broadcast and is never cleared between items, so the summary's
     * max, min and avg cover the whole session.
     */
    List rateList = new ArrayList();//心率列表
    /**
     * Gate for the previous and next buttons: cleared when a step is taken and set back by a
     * one-second Timer, so repeat taps within that second take no step.
     */
    boolean isNext=true;

    /**
     * Countdown for the current item; a new instance replaces it on each tv_queding click, and it
     * stays null if the starting item has no duration.
     */
    TrainThread trainThread;
    @Override
    public int layoutId() {
        return R.layout.activity_fitness_train;
    }

    @Override
    public void initView() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("rate");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        lyNow.setVisibility(View.VISIBLE);
        lyNext.setVisibility(View.GONE);

        when = getIntent().getIntExtra("stepIndex", 1);
        tvName.setText(when == 1 ? getString(R.string.jianfulun) : (when == 2 ? getString(R.string.tiaoshen) : getString(R.string.laliqi)));
        count1 = getIntent().getIntExtra("count1", 0);
        count2 = getIntent().getIntExtra("count2", 0);
        count3 = getIntent().getIntExtra("count3", 0);
        duration1 = getIntent().getIntExtra("duration1", 0);
        duration2 = getIntent().getIntExtra("duration2", 0);
        duration3 = getIntent().getIntExtra("duration3", 0);
        weight = getIntent().getIntExtra("weight", 0);

        // Example: stepIndex 2 with duration2 = 3 gives 180 seconds; a zero target leaves no
        // thread running.
        duration = (when == 1 ? duration1 : (when == 2 ? duration2 : duration3)) * 60;
        if (duration > 0) {
            trainThread = new TrainThread();
            trainThread.start();
        }

        int count = when == 1 ? count1 : (when == 2 ? count2 : count3);
        // The bar appears only when the item has a rep target, and the progress values from
        // broadcasts are on a 0 to 100 scale.
        if (count > 0) {
            y_progressbars.setVisibility(View.VISIBLE);
            progressbar.setMax(100);
            progressbar.setProgress(0);
        } else {
            y_progressbars.setVisibility(View.GONE);
        }
    }

    /**
     * Returns {max, min, avg}. An empty list gives {0, 0, 0}; otherwise element 0 seeds max and min.
     * avg truncates: 70, 75, 76 sums to 221, and 221 / 3 = 73.67 gives 73.
     */
    public int[] getRateNum(List list) {
        if (list.isEmpty()) {
            return new int[]{0, 0, 0};
        }
        int max = (int) list.get(0);
        int min = (int) list.get(0);
        int sum = 0;
        for (int i = 0; i < list.size(); i++) {
            sum += (int) list.get(i);
            if (max < (int) list.get(i)) {
                max = (int) list.get(i);
            }
            if (min > (int) list.get(i)) {
                min = (int) list.get(i);
            }

        }
        int avg = (int) (sum * 1.0 / list.size() * 1.0);

        return new int[]{max, min, avg};
    }

    /**
     * Runs on the main thread for each "rate" broadcast and is the only place the rate and rep
     * count are set, so they keep their last values between broadcasts.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("rate".equals(intent.getAction())) {
                int rate = intent.getIntExtra("rate", 0);
                tvRate.setText(String.valueOf(rate));
                //心率rate   次数times   当前组进度progress
                chartView.AddPointToList(rate);
                rateList.add(rate);
                int times = intent.getIntExtra("times", 0);
                tvNum.setText(String.valueOf(times));
                int process = intent.getIntExtra("progress", 0);
                progressbar.setProgress(process);
                // Example: a 3-minute target with 30 seconds left gives 180 - 30 = 150 elapsed
                // seconds.
                int durationnum1 = (when == 1 ? duration1 : (when == 2 ? duration2 : duration3)) * 60 - duration;//动作已经持续时间：秒
                //按已持续的整分钟数估算消耗
                String st = String.format("%.1f", weight * 7.3 * (durationnum1 / 60) / 1000);
                tvCalera.setText(st);
            }

        }
    };

    //接收计时线程的消息，在主线程更新界面
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 200) {
                tvDuration.setText(SecondUtil.getTimeStrBySecond(duration));
            } else if (msg.what == 300) {
                nextStep();
            }
            return false;
        }
    });

    //另开的计时线程，每秒通过handler发送消息
    public class TrainThread implements Runnable {
        boolean suspended = false;
        private Thread thread;
        boolean stopped = false;

        @Override
        public void run() {
            // The loop decrements, posts a tick and then sleeps a second, so a duration of 3 posts
            // three ticks.
            while (duration > 0) {
                synchronized (this) {
                    // Checked under the lock so a stopThread from the main thread ends the loop
                    // before another second is taken.
                    if (stopped)
                        return;
                    duration--;
                }
                //发送消息
                Message message = new Message();
                message.what = 200;
                handler.sendMessage(message);
                //每秒计时一次，暂停时等待恢复
                try {
                    Thread.sleep(1000);
                    // A pause set during the sleep takes hold here, after the current tick; the
                    // loop rechecks both flags because the notify may come from a resume or a
                    // stop.
                    synchronized (this) {
                        while (suspended && !stopped)
                            wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Sends 300 only when the count ran out on its own, so a thread ended by stopThread
            // never triggers nextStep.
            synchronized (this) {
                if (duration == 0 && !stopped) {
                    Message message = new Message();
                    message.what = 300;
                    handler.sendMessage(message);
                }
            }
        }

        private void start() {
            // Keeps one instance from starting a second Thread.
            if (thread == null) {
                thread = new Thread(this);
                //开启线程
                thread.start();
            }
        }

        /**
         * Only sets the flag; the thread notices it after its current one-second sleep.
         */
        private void suspend() {
            suspended = true;
        }

        synchronized void resumeThread() {
            suspended = false;
            notify();
        }

        synchronized void stopThread() {
            stopped = true;
            notify();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 心率广播在离开训练后仍会到来，此时界面已解绑
        unregisterReceiver(mRefreshBroadcastReceiver);
        // Drops queued 200 and 300 messages, so a pending 300 cannot run nextStep and open another
        // screen once the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (trainThread != null) {
            // Ends the counting thread after its current sleep.
            trainThread.stopThread();
        }

    }

    @OnClick({R.id.img_finish, R.id.img_lastone, R.id.img_stop, R.id.img_nextone, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                Dialog_trainover dialog_trainover = new Dialog_trainover(this);
                dialog_trainover.showDialog();
                dialog_trainover.ChooseListern(new Dialog_trainover.ChooseListern() {
                    @Override
                    public void onChange() {
                        // Records the current item before leaving early, from its target minutes,
                        // the reps shown in tvNum and its target count; parseInt needs tvNum to
                        // hold digits.
                        motionList.add(new Motion(when == 1 ? duration1 : (when == 2 ? duration2 : duration3), Integer.parseInt(String.valueOf(tvNum.getText())),
                                when == 1 ? count1 : (when == 2 ? count2 : count3)));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("motionList", (Serializable) motionList);
                        Intent intent = new Intent(FitnessTrainActivity.this, FitnessTrainListActivity.class);
                        //把返回数据存入Intent
                        intent.putExtra("maxRate", getRateNum(rateList)[0]);
                        intent.putExtra("minRate", getRateNum(rateList)[1]);
                        intent.putExtra("avgRate", getRateNum(rateList)[2]);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });

                break;
            case R.id.img_lastone:
                if(trainThread!=null){
                    // The old thread ends; tv_queding starts a fresh TrainThread
                    // for the new item.
                    trainThread.stopThread();//停止计数线程
                }
                // The thread is stopped on every tap, while the step itself runs only when isNext
                // allows it.
                Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isNext=true;
                    }
                }, 1000);//锁定点击时间防止手抖重复点击
                if (isNext) {
                    isNext = false;
                    lastStep();
                }

                break;
            case R.id.img_stop:
                // There is nothing to pause when the current item has no countdown.
                if (trainThread == null) {
                    break;
                }
                // The pause flag acts as a toggle: one tap pauses and the next resumes.
                if (!trainThread.suspended) {
                    trainThread.suspend();
                } else {
                    trainThread.resumeThread();
                }

                break;
            case R.id.img_nextone:
                if(trainThread!=null){
                    trainThread.stopThread();//停止计数线程
                }
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isNext=true;
                    }
                }, 1000);//锁定点击时间防止手抖重复点击
                if (isNext) {
                    isNext = false;
                    // Unlike the 300 message path, this records the item and moves on before its
                    // time is up.
                    nextStep();
                }

                break;
            case R.id.tv_queding:
                ToastUtil.showToast(this, getString(R.string.shebeizhenzailianjiezhong));
                lyNow.setVisibility(View.VISIBLE);
                lyNext.setVisibility(View.GONE);

                // Sends the item number now, then the rep target, time and start state at 200, 400
                // and 600 ms, each from its own Timer. The spacing matters because BluetoothGatt
                // takes one outstanding write at a time.
                FamilyFitnessActivity.characteristicWrite.setValue("sport mode:" + when);
                FamilyFitnessActivity.mBluetoothGatt.writeCharacteristic(FamilyFitnessActivity.characteristicWrite);
                int count = when == 1 ? count1 : (when == 2 ? count2 : count3);
                Timer timerr = new Timer();
                timerr.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // A rep target of 0 is sent as 32000 in place of a count.
                        FamilyFitnessActivity.characteristicWrite.setValue("sport num:" + (count == 0 ? "32000" : count));
                        FamilyFitnessActivity.mBluetoothGatt.writeCharacteristic(FamilyFitnessActivity.characteristicWrite);
                    }
                }, 200);
                Timer timer2 = new Timer();
                int time = when == 1 ? duration1 : (when == 2 ? duration2 : duration3);
                timer2.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // Minutes are padded to two digits between fixed zeros: 5 sends "sport
                        // time:000500" and 25 sends "sport time:002500".
                        FamilyFitnessActivity.characteristicWrite.setValue("sport time:00" + (time < 10 ? ("0" + time) : time) + "00");
                        FamilyFitnessActivity.mBluetoothGatt.writeCharacteristic(FamilyFitnessActivity.characteristicWrite);
                    }
                }, 400);

                Timer timer3 = new Timer();
                timer3.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        FamilyFitnessActivity.characteristicWrite.setValue("sport state:1");
                        FamilyFitnessActivity.mBluetoothGatt.writeCharacteristic(FamilyFitnessActivity.characteristicWrite);
                    }
                }, 600);

                // duration was already set by nextStep or lastStep; with no time target the clock
                // just shows that zero.
                if (time > 0) {
                    trainThread = new TrainThread();
                    trainThread.start();
                } else {
                    tvDuration.setText(SecondUtil.getTimeStrBySecond(duration));
                }
                int nowCount = when == 1 ? count1 : (when == 2 ? count2 : count3);

                if (nowCount > 0) {
                    y_progressbars.setVisibility(View.VISIBLE);
                    progressbar.setMax(100);
                    progressbar.setProgress(0);
                } else {
                    y_progressbars.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Appends the current item's Motion, then moves 1 to 2 or 2 to 3, showing the next-item panel
     * and resetting duration. From item 3 it opens the summary with all recorded items and rate
     * stats. The new countdown waits for tv_queding.
     */
    public void nextStep() {
        motionList.add(new Motion(when == 1 ? duration1 : (when == 2 ? duration2 : duration3), Integer.parseInt(String.valueOf(tvNum.getText())),
                when == 1 ? count1 : (when == 2 ? count2 : count3)));
        if (when == 1) {
            when = 2;
            lyNow.setVisibility(View.GONE);
            lyNext.setVisibility(View.VISIBLE);
            xlImg.setImageResource(R.mipmap.tiaosheng);
            tvNextname.setText(getString(R.string.tiaoshen));
            tvName.setText(getString(R.string.tiaoshen));
            tvNextcount.setText(getString(R.string.mubiaocishuge) + "   " + count2);
            tvNextduration.setText(getString(R.string.mubiaoshichangfen) + "   " + duration2);
            duration = duration2 * 60;
        } else if (when == 2) {
            when = 3;
            lyNow.setVisibility(View.GONE);
            lyNext.setVisibility(View.VISIBLE);
            xlImg.setImageResource(R.mipmap.laliqi);
            tvNextname.setText(getString(R.string.laliqi));
            tvName.setText(getString(R.string.laliqi));
            tvNextcount.setText(getString(R.string.mubiaocishuge) + "   " + count3);
            tvNextduration.setText(getString(R.string.mubiaoshichangfen) + "   " + duration3);
            duration = duration3 * 60;

        } else if (when == 3) {
            //结束,跳转界面
            Bundle bundle = new Bundle();
            bundle.putSerializable("motionList", (Serializable) motionList);
            Intent intent = new Intent(FitnessTrainActivity.this, FitnessTrainListActivity.class);
            //把返回数据存入Intent
            intent.putExtra("maxRate", getRateNum(rateList)[0]);
            intent.putExtra("minRate", getRateNum(rateList)[1]);
            intent.putExtra("avgRate", getRateNum(rateList)[2]);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }

    }
    /**
     * Moves back 3 to 2 or 2 to 1 with the same panel and duration reset, leaving motionList
     * untouched, so a redone item is recorded again. From item 1 it closes the screen without a
     * summary.
     */
    public void lastStep() {
        if (when == 3) {
            when = 2;
            lyNow.setVisibility(View.GONE);
            lyNext.setVisibility(View.VISIBLE);
            xlImg.setImageResource(R.mipmap.tiaosheng);
            tvNextname.setText(getString(R.string.tiaoshen));
            tvName.setText(getString(R.string.tiaoshen));
            tvNextcount.setText(getString(R.string.mubiaocishuge) + "   " + count2);
            tvNextduration.setText(getString(R.string.mubiaoshichangfen) + "   " + duration2);
            duration = duration2 * 60;
        } else if (when == 2) {
            when = 1;
            lyNow.setVisibility(View.GONE);
            lyNext.setVisibility(View.VISIBLE);
            xlImg.setImageResource(R.mipmap.jianfulun);
            tvNextname.setText(getString(R.string.jianfulun));
            tvName.setText(getString(R.string.jianfulun));
            tvNextcount.setText(getString(R.string.mubiaocishuge) + "   " + count1);
            tvNextduration.setText(getString(R.string.mubiaoshichangfen) + "   " + duration1);
            duration = duration1 * 60;
        } else if (when == 1) {
            finish();

        }

    }
}
