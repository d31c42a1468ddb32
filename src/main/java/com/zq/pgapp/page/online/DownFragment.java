/*
 * Runs a countdown timer in which the user picks a duration in a dialog and presses start, which
 * launches a TrainThread. The worker lowers downtime_temp by one about once a second and posts
 * message 200 to handler, which redraws the ring, turns the pointer image and updates the time
 * text. downtime_temp is shared: the worker decrements it under the fragment's monitor, while the
 * handler and initDownMode use it on the main thread. Resetting, hiding the fragment or destroying
 * its view stops the worker, and a stopped worker is not restarted; a new one is made on the next
 * start.
 */
package com.zq.pgapp.page.online;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.customview.RoundProgressBar;
import com.zq.pgapp.dialog.Dialog_choosetime;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SecondUtil;

public class DownFragment extends BaseFragment {
    @BindView(R.id.rpb)
    RoundProgressBar rpb;
    @BindView(R.id.img_zhizhen)
    ImageView imgZhizhen;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;
    @BindView(R.id.tv_zanting)
    TextView tvZanting;
    @BindView(R.id.tv_kaishi)
    TextView tvKaishi;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Pointer angle in degrees. Each tick adds 0.1 and initDownMode sets it back to 0.
     */
    float rotation = 0;
    //定时时间
    int downtime = 0;
    //当前剩余时间
    int downtime_temp = 0;

    TrainThread trainThread;
    boolean isDown = true;

    @Override
    public int layoutId() {
        return R.layout.fragment_down;
    }

    @Override
    public void initView() {
        rpb.setRoundWidth(DpAndPxUtil.dp2px(getActivity(), 18));
        // A fully transparent track, so only the progress arc is drawn.
        rpb.setRoundColor(Color.parseColor("#00000000"));
        rpb.setRoundProgressColor(Color.parseColor("#FF8A3B"));
        initDownMode();
    }

    /**
     * Returns to the idle state. It ends any running TrainThread, shows tvKaishi, fills the ring
     * and sets the remaining time back to the full setting.
     */
    private void initDownMode() {
        if (trainThread!=null){
            trainThread.stopThread();
        }
        tvKaishi.setVisibility(View.VISIBLE);
        tvZanting.setVisibility(View.GONE);
        tvZanting.setText(getResources().getString(R.string.zanting));
        rotation = 0;
        imgZhizhen.setRotation(0);
        tvTime.setText(SecondUtil.getTimeStrBySecond(downtime));
        rpb.setWise(false);
        // With no time chosen, a maximum of 1 is used so the bar never gets a zero maximum.
        if (downtime != 0) {
            rpb.setMaxProgress(downtime);
            rpb.setCurrentProgress(downtime);
        } else {
            rpb.setMaxProgress(1);
            rpb.setCurrentProgress(1);
        }
        // Locks the same monitor the worker holds while decrementing, so this reset cannot
        // interleave with a decrement.
        synchronized (this) {
            downtime_temp = downtime;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching to another tab resets the countdown. Removing queued messages keeps a tick
        // already posted from redrawing the old value after the reset.
        if (hidden) {
            initDownMode();
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Takes its looper from the thread that constructs the fragment, so ticks posted by the worker
     * are handled on that thread, where the views can be touched.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    // For example, with downtime 90 the first tick leaves downtime_temp at 89, so
                    // the ring shows 89 of 90.
                    rpb.setCurrentProgress(downtime_temp);
                    imgZhizhen.setPivotX(imgZhizhen.getMeasuredWidth()/2);
                    // Pivots the pointer at its horizontal centre, 2 dp above its bottom edge.
                    imgZhizhen.setPivotY(imgZhizhen.getMeasuredHeight()-DpAndPxUtil.dp2px(getActivity(),2));
                    rotation += 0.1;
                    imgZhizhen.setRotation(rotation);
                    tvTime.setText(SecondUtil.getTimeStrBySecond(downtime_temp));
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (trainThread!=null){
            trainThread.stopThread();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.tv_fuwei, R.id.tv_zanting, R.id.tv_kaishi, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fuwei:
                initDownMode();
                break;
            case R.id.tv_zanting:
                // tvZanting is visible only after a successful start, when trainThread has been
                // set.
                if (trainThread.suspended) {
                    trainThread.resumeThread();
                    tvZanting.setText(getResources().getString(R.string.zanting));
                } else {
                    // The pause takes effect only once the current one-second sleep ends, so the
                    // worker may still post one more tick.
                    trainThread.suspend();
                    tvZanting.setText(getResources().getString(R.string.jixu));
                }
                break;
            case R.id.tv_kaishi:
                if (downtime != 0) {
                    // Each start makes a new worker. tvKaishi is visible only after initDownMode
                    // has stopped any earlier one.
                    trainThread = new TrainThread();
                    trainThread.start();
                    tvKaishi.setVisibility(View.GONE);
                    tvZanting.setVisibility(View.VISIBLE);
                } else {
                    MyToastUtil.showToastWithLocate2(getActivity(), getString(R.string.qingshezhishijian));
                }
                break;
            case R.id.tv_time:
                Dialog_choosetime dialog_choosetime = new Dialog_choosetime(getActivity(),3);
                dialog_choosetime.showDialog();
                dialog_choosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                    @Override
                    public void onChange(int hour, int minute, int second) {
                        // For example, 0 h 1 min 30 s gives 90 seconds.
                        downtime = hour*3600+minute*60+second;
                        downtime_temp = downtime;
                        initDownMode();
                    }
                });
                break;
        }
    }
    /**
     * Wraps its own Thread. The two volatile flags are written on the main thread and read by the
     * worker.
     */
    public class TrainThread implements Runnable {

        private Thread t;
        volatile boolean suspended = false;
        private volatile boolean stopped = false;

        @Override
        public void run() {
            while (isDown && !stopped) {
                if (downtime_temp > 0) {
                    // Checking stopped again under the lock means that once initDownMode has
                    // called stopThread and restored downtime_temp, the worker cannot take a
                    // second off the restored value.
                    synchronized (DownFragment.this) {
                        if (stopped) {
                            break;
                        }
                        downtime_temp--;
                    }
                    Message msg = new Message();
                    msg.what = 200;
                    handler.sendMessage(msg);
                    try {
                        Thread.currentThread().sleep(1000);
                        // Uses the TrainThread monitor, the same one resumeThread holds, so its
                        // notify wakes this wait.
                        synchronized (this) {
                            while (suspended && !stopped) {
                                wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt from stopThread lands here from sleep or wait, and the loop
                        // condition then sees stopped and exits.
                        e.printStackTrace();
                    }
                } else {
                    // 倒计时结束，线程退出
                    break;
                }
            }
        }

        private void start() {
            // Guarded so a single instance never starts more than one Thread.
            if (t == null) {
                t = new Thread(this);
                t.start();
            }
        }

        private void suspend() {
            suspended = true;
        }

        private void stopThread() {
            stopped = true;
            if (t != null) {
                t.interrupt();
            }
        }

        /**
         * Must hold this object's monitor to call notify.
         */
        synchronized void resumeThread() {
            suspended = false;
            notify();
        }
    }
}
