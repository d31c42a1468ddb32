/*
 * Implements a stopwatch with a lap list. A background TrainThread adds elapsed seconds into the
 * shared stopwatch field and posts message 300 about every 10 ms, and the handler turns the total
 * into hundredths of a second for tvTime. Start creates a fresh thread, pause toggles its
 * suspended flag and lap appends the current reading to list. Reset, hiding or destroying the view
 * suspends the thread, and reset and destroy also interrupt it and drop pending messages.
 */
package com.zq.pgapp.page.online;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.page.online.adapter.ClockAdapter;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class StopwatchFragment extends BaseFragment {
    @BindView(R.id.tv_jici)
    TextView tvJici;
    @BindView(R.id.tv_zanting)
    TextView tvZanting;
    @BindView(R.id.tv_kaishi)
    TextView tvKaishi;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;


    /**
     * Lap strings are kept in recording order, shown by ClockAdapter and cleared on reset.
     */
    List<String> list = new ArrayList<>();
    ClockAdapter adapter;
    /**
     * This is the tick loop's condition; this class never clears it, so the thread ends here
     * through interruption.
     */
    boolean isStopWatch = true;
    /**
     * Elapsed seconds, advanced by the measured real time per tick on the worker thread and read on the main thread.
     */
    double stopwatch = 0d;

    /**
     * This is null until the first start and replaced on each start, so pause and reset act on the
     * thread from the latest start.
     */
    TrainThread trainThread;

    /**
     * The handler is created with the looper of the thread that builds the fragment, so tvTime is
     * updated there and not on the worker thread. Returning false lets Handler's own handleMessage
     * run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 300) {
                // stopwatch times 100 goes through DoubleUtil.save2 and the part before the dot is
                // parsed, so 1.234 s becomes 123 hundredths, which getTimeStrBySecond3 formats.
                int time = Integer.parseInt(String.valueOf(DoubleUtil.save2(stopwatch * 100)).split("\\.")[0]);
                tvTime.setText(SecondUtil.getTimeStrBySecond3(time));
            }


            return false;
        }
    });

    @Override
    public void initView() {
        adapter = new ClockAdapter(getActivity());
        recycleview.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycleview.setLayoutManager(manager);
    }


    @OnClick({R.id.tv_jici, R.id.tv_zanting, R.id.tv_kaishi, R.id.tv_fuwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jici:

                // A lap uses the same conversion as the handler, so it records what tvTime shows
                // at that moment.
                int time2 = Integer.parseInt(String.valueOf(DoubleUtil.save2(stopwatch * 100)).split("\\.")[0]);
                list.add(SecondUtil.getTimeStrBySecond3(time2));
                adapter.setdata(list);
                // Scrolling keeps the newest lap on screen.
                recycleview.scrollToPosition(adapter.getItemCount() - 1);

                break;
            case R.id.tv_zanting:
                // While paused the button offers to continue and reset replaces lap; resuming
                // restores pause and lap.
                if (trainThread.suspended) {
                    trainThread.resumeThread();
                    tvZanting.setText(getResources().getString(R.string.zanting));
                    tvJici.setVisibility(View.VISIBLE);
                    tvFuwei.setVisibility(View.GONE);
                } else {
                    trainThread.suspend();
                    tvZanting.setText(getResources().getString(R.string.jixu));
                    tvJici.setVisibility(View.GONE);
                    tvFuwei.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_kaishi:
                // The stopwatch value is not zeroed here; the reset branch zeroes it.
                trainThread = new TrainThread();
                trainThread.start();
                tvKaishi.setVisibility(View.GONE);
                tvZanting.setVisibility(View.VISIBLE);
                tvJici.setVisibility(View.VISIBLE);
                tvFuwei.setVisibility(View.GONE);
                tvZanting.setText(getResources().getString(R.string.zanting));
                break;

            case R.id.tv_fuwei:
                if (trainThread != null) {
                    // Reset suspends and ends the thread. It is not reused, since the next start
                    // creates another thread.
                    trainThread.suspend();
                    trainThread.quit();
                }
                list.clear();
                adapter.setdata(list);
                stopwatch = 0d;
                tvTime.setText(SecondUtil.getTimeStrBySecond3(0));
                tvZanting.setVisibility(View.GONE);
                tvKaishi.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_stopwatch;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (trainThread != null) {
                trainThread.suspend();
            }
            handler.removeCallbacksAndMessages(null);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (trainThread != null) {
            trainThread.suspend();
            trainThread.quit();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Tick loop: about every 10 ms it adds the elapsed real time and posts message 300. When suspended is set, the
     * thread notices after its next sleep and waits on this object until resumeThread notifies it.
     */
    public class TrainThread implements Runnable {
        private Thread thread;
        boolean suspended = false;

        @Override
        public void run() {
            // last is the previous tick's timestamp, and the difference uses elapsedRealtime, so
            // time a sleep overruns still counts: a tick that sleeps 13 ms adds 0.013.
            long last = SystemClock.elapsedRealtime();
            while (isStopWatch) {
                long now = SystemClock.elapsedRealtime();
                stopwatch += (now - last) / 1000d;//前台显示的计时
                last = now;
                Message message1 = new Message();
                message1.what = 300;
                handler.sendMessage(message1);
                try {
                    // Both sleep and wait throw InterruptedException when quit interrupts the
                    // thread, and the catch returns, ending it.
                    Thread.sleep(10);
                    synchronized (this) {
                        while (suspended) {
                            wait();
                            // last is reset after waking so paused time is not counted: a 5 s
                            // pause adds nothing rather than 5.
                            last = SystemClock.elapsedRealtime();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        /**
         * The backing Thread is created only once, so a second start on the same object does
         * nothing.
         */
        private void start() {
            if (thread == null) {
                thread = new Thread(this);
                thread.start();
            }
        }

        /**
         * This only sets the flag; the loop sees it after its current sleep, so one more tick may
         * still be posted.
         */
        private void suspend() {
            suspended = true;
        }

        /**
         * The interrupt ends the thread through run's catch whether it is sleeping or waiting.
         */
        private void quit() {
            if (thread != null) {
                thread.interrupt();
            }
        }

        /**
         * This method is synchronized because notify requires the monitor that run waits on;
         * without it notify throws IllegalMonitorStateException.
         */
        synchronized void resumeThread() {
            suspended = false;
            notify();
        }
    }

}
