/*
 * A count-up stopwatch screen. A background TrainThread adds one to uptime about every second and
 * posts message 100 to a main-thread Handler. That Handler fills the ring with the seconds within
 * the current minute, turns the pointer image a little and shows the formatted time. The start,
 * pause/continue and reset buttons drive the worker through its suspended flag with wait/notify,
 * and reset zeroes the shared uptime and rotation fields. Hiding the fragment resets it and drops
 * queued ticks, and destroying the view suspends and interrupts the worker.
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
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.SecondUtil;

public class UpFragment extends BaseFragment {
    @BindView(R.id.rpb)
    RoundProgressBar rpb;
    @BindView(R.id.img_zhizhen)
    ImageView imgZhizhen;
    @BindView(R.id.tv_fuwei)
    TextView tvCanle;
    @BindView(R.id.tv_zanting)
    TextView tvZanting;
    @BindView(R.id.tv_kaishi)
    TextView tvKaishi;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Pointer angle in degrees; each tick adds 0.1, so a full turn takes 3600 ticks, about one
     * hour.
     */
    float rotation = 0;
    /**
     * Elapsed seconds, incremented on the worker thread and read on the main thread by the
     * handler.
     */
    int uptime = 0;
    /**
     * Loop condition of TrainThread.run; nothing in this class sets it to false, so the worker
     * ends only through interruption.
     */
    boolean isUp = true;
    TrainThread trainThread;

    /**
     * The Handler binds to the looper of the thread that builds the fragment, so view updates run
     * there and the worker never touches views itself.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                // Shows the seconds within the minute against a maximum of 60, e.g. uptime 75
                // gives 15 of 60.
                rpb.setCurrentProgress(uptime % 60);
                imgZhizhen.setPivotX(imgZhizhen.getMeasuredWidth() / 2);
                // Puts the pivot at the horizontal centre, 2dp above the bottom edge, so the
                // pointer swings about its base.
                imgZhizhen.setPivotY(imgZhizhen.getMeasuredHeight() - DpAndPxUtil.dp2px(getActivity(), 2));
                rotation += 0.1;
                imgZhizhen.setRotation(rotation);
                tvTime.setText(SecondUtil.getTimeStrBySecond(uptime));
            }
            return false;
        }
    });

    @Override
    public int layoutId() {
        return R.layout.fragment_up;
    }

    @Override
    public void initView() {
        // A transparent track leaves only the orange progress arc visible.
        rpb.setRoundWidth(DpAndPxUtil.dp2px(getActivity(), 18));
        rpb.setRoundColor(Color.parseColor("#00000000"));
        rpb.setRoundProgressColor(Color.parseColor("#FF8A3B"));
        initUpMode();
    }

    /**
     * 归零：暂停计时，重置时间、进度条和指针
     */
    private void initUpMode() {
        if (trainThread != null) {
            // Only raises the flag; the worker sees it after its current one-second sleep and then
            // blocks in wait().
            trainThread.suspend();
        }
        tvKaishi.setVisibility(View.VISIBLE);
        tvZanting.setVisibility(View.GONE);
        // Puts back the pause label in case the button showed the continue text before the reset.
        tvZanting.setText(getResources().getString(R.string.zanting));
        uptime = 0;
        rotation = 0;
        imgZhizhen.setRotation(0);
        tvTime.setText(SecondUtil.getTimeStrBySecond(uptime));
        rpb.setWise(true);
        // rpb is scaled to 60 units, and setCurrentProgress receives the seconds within the current minute.
        rpb.setMaxProgress(60);
        rpb.setCurrentProgress(uptime);
    }


    @OnClick({R.id.tv_fuwei, R.id.tv_zanting, R.id.tv_kaishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fuwei:
                initUpMode();
                break;
            case R.id.tv_zanting:
                // tvZanting only becomes visible after tv_kaishi has created trainThread, so the
                // field is set here.
                if (trainThread.suspended) {
                    trainThread.resumeThread();
                    tvZanting.setText(getResources().getString(R.string.zanting));
                } else {
                    trainThread.suspend();
                    tvZanting.setText(getResources().getString(R.string.jixu));
                }
                break;
            case R.id.tv_kaishi:
                // The first start creates and starts the worker; after a reset the same worker is
                // resumed instead of starting a second thread.
                if (trainThread == null) {
                    trainThread = new TrainThread();
                    trainThread.start();
                } else {
                    trainThread.resumeThread();
                }
                tvKaishi.setVisibility(View.GONE);
                tvZanting.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            initUpMode();
            // Drops tick messages already queued, so none can redraw the time after the reset.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (trainThread != null) {
            trainThread.suspend();
            // Breaks the worker out of sleep() or wait(); run() catches the InterruptedException
            // and returns, which ends the thread.
            trainThread.thread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public class TrainThread implements Runnable {
        private Thread thread;
        /**
         * Set by suspend() without the lock, and checked by the worker inside synchronized(this)
         * after each sleep.
         */
        boolean suspended = false;

        @Override
        public void run() {
            // Each pass adds a second, posts a tick, sleeps one second, then blocks for as long as
            // suspended is set.
            while (isUp) {
                uptime++;
                Message message = new Message();
                message.what = 100;
                handler.sendMessage(message);
                try {
                    Thread.sleep(1000);
                    synchronized (this) {
                        // wait() must hold this monitor, and the loop re-checks the flag after
                        // each wake-up.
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

        private void start() {
            // Prevents a second Thread for the same runnable if start is called again.
            if (thread == null) {
                thread = new Thread(this);
                thread.start();
            }
        }

        private void suspend() {
            suspended = true;
        }

        /**
         * Must be synchronized because notify() needs this monitor, the same one the worker waits
         * on.
         */
        synchronized void resumeThread() {
            suspended = false;
            notify();
        }
    }
}
