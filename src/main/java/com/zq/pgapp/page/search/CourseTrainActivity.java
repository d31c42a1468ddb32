/*
 * Runs a timed workout through a list of actions. It plays each action's local video, counts that
 * action down second by second, tracks progress over the whole course, and then opens a finish
 * screen. Two runnables keep time on their own threads: TrainThread1 counts the course total and
 * TrainThread2 counts the current action. Both report to the main-thread handler through message
 * codes 200, 300, 400 and 500. The shared counters are guarded by the activity's monitor, which
 * onViewClicked also takes, so the previous and next buttons steer the running action thread by
 * rewriting recLen_itemtime.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.RoundProgressBar;
import com.zq.pgapp.dialog.Dialog_trainover;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.utils.BizStrSpeaker;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.ScreenUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class CourseTrainActivity extends BaseActivity {
    /**
     * Result string handed over by the speaker's init listener; the countdown text is passed to
     * the speaker only when this equals "Success".
     */
    String initResult;
    /**
     * Seconds left in the whole course, seeded in initView as the sum of all action durations and
     * counted down by TrainThread1; when it reaches 0 the course ends.
     */
    int recLen_shengyu=0;

    /**
     * Seconds already spent in the course, drawn on rpbSupport and recomputed from the durations
     * when the user skips forward or back.
     */
    int recLen_yiyong=0;
    /**
     * Seconds left in the current action; it also carries control values: 0 set by the next button
     * makes the action thread post 300, and -1000 set by the previous button makes it post 400.
     */
    int recLen_itemtime=0;
    TrainThread2 trainThread2;
    TrainThread1 trainThread1;
    BizStrSpeaker speaker;
    /**
     * Index into listBeans, changed only on the main thread by messages 300 and 400.
     */
    private int item=0;//当前在第几个动作
    /**
     * Full action list in play order, rest entries included; listBeansNorest is only passed on to
     * the finish screen.
     */
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeans=new ArrayList<GetCourseDeatilResponse.DataBean.ActionListBean>();
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeansNorest=new ArrayList<GetCourseDeatilResponse.DataBean.ActionListBean>();
    String name;
    @BindView(R.id.videoview)
    VideoView videoView;
    @BindView(R.id.img_lastone)
    ImageView imgLastone;
    @BindView(R.id.img_stop)
    ImageView imgStop;
    @BindView(R.id.img_nextone)
    ImageView imgNextone;
    @BindView(R.id.rpb_support)
    RoundProgressBar rpbSupport;
    @BindView(R.id.rpb_child)
    RoundProgressBar rpbChild;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_downtime)
    TextView tvDowntime;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_nowaction)
    TextView tvNowaction;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.img_stop2)
    ImageView imgStop2;
    @BindView(R.id.img_start2)
    ImageView imgStart2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.img_nextimg)
    ImageView imgNextImg;
    @BindView(R.id.tv_nexname)
    TextView tvNexName;
    @BindView(R.id.ly3)
    LinearLayout ly3;
    @Override
    public int layoutId() {
        return R.layout.activity_course_train;
    }
    /**
     * Runs on the main looper, so every view change from the timer threads goes through here: 200
     * is a tick, 300 moves to the next action, 400 moves back one, 2000 shows the first action and
     * 500 opens the finish screen.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 200) {
                //当前动作剩余时长
                tvDuration.setText(recLen_itemtime + "s");
                // Only the last three seconds show the large countdown, and for a non-rest action
                // that is not the last one the next action's cover and name are previewed as well.
                if (recLen_itemtime <= 3 && recLen_itemtime > 0) {
                    tvDowntime.setVisibility(View.VISIBLE);
                    tvDowntime.setText(String.valueOf(recLen_itemtime));
                    if(!listBeans.get(item).getCourseAction().isRest()&&item<listBeans.size()-1){
                        ly3.setVisibility(View.VISIBLE);
                        Glide.with(CourseTrainActivity.this).load(listBeans.get(item+1).getCourseAction().getCover()).into(imgNextImg);
                        tvNexName.setText(listBeans.get(item+1).getCourseAction().getName());
                    }
                    if ("Success".equals(initResult)) {
                        speaker.speakNowPost(tvDowntime.getText().toString());
                    }
                }
            }else if(message.what==300){
                tvDowntime.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
                item+=1;
                setUi(item);
            }
            else if(message.what==400){
                // Reached only when the previous button has set -1000, which it does only while
                // item is at least 1, so item never drops below 0 here.
                item-=1;
                setUi(item);
            }
            else if(message.what==2000){
                setUi(item);
            }
            else if(message.what==500){
                // Passes both lists and the course name to the finish screen, then finishes so
                // going back does not return to the ended session.
                Intent intent=new Intent();
                intent.setClass(CourseTrainActivity.this, CourseTrainFinishActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("listnorest", (Serializable) listBeansNorest);
                mBundle.putSerializable("list", (Serializable) listBeans);
                mBundle.putString("name",name);
                intent.putExtras(mBundle);
                startActivity(intent);
                finish();
            }
            return false;
        }
    });
    /**
     * Whole-course clock: once a second it moves one unit from recLen_shengyu to recLen_yiyong and
     * draws the result on rpbSupport; one instance runs for the whole session and is not recreated
     * per action.
     */
    public class TrainThread1 implements Runnable {
        boolean suspended = false;
        @Override
        public void run() {
            while (recLen_shengyu > 0) {
                //整个课程的总进度计时
                synchronized (CourseTrainActivity.this) {
                    recLen_shengyu--;
                    recLen_yiyong++;
                }
                rpbSupport.setCurrentProgress(recLen_yiyong);
                // The course end depends on this total alone, so 500 is sent even if the last
                // action's thread has not posted its own message yet.
                if (recLen_shengyu == 0) {
                    Message message = new Message();
                    message.what = 500;
                    handler.sendMessage(message);
                }
                // A pause takes effect only after the current one-second sleep, at the wait below;
                // resumeThread wakes the thread through notify on this same object.
                try {
                    Thread.sleep(1 * 1000);
                    synchronized (this) {
                        while (suspended) {
                            this.wait();    //线程暂停
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * Keeps start from launching a second thread for the same runnable.
         */
        private Thread t;
        private void start() {
            if (t == null) {
                t = new Thread (this);
                t.start ();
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
    /**
     * Per-action clock. setUi creates a fresh instance for each action, so initial always starts
     * from zero and feeds rpbChild, whose maximum is that action's duration.
     */
    public class TrainThread2 implements Runnable {
        boolean suspended = false;
        private int initial=0;
        @Override
        public void run() {
            while (recLen_itemtime > 0) {
                ++initial;
                rpbChild.setCurrentProgress(initial);
                synchronized (CourseTrainActivity.this) {
                    // Rechecked under the lock because a button press may set the counter to 0 or
                    // -1000 after the loop test, and decrementing -1000 would lose the back
                    // request.
                    if (recLen_itemtime > 0) {
                        recLen_itemtime--;
                    }
                }
                Message message = new Message();
                message.what = 200;
                handler.sendMessage(message);
                try {
                    Thread.sleep(1 * 1000);
                    synchronized (this) {
                        while (suspended) {
                            this.wait();    //线程暂停
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            //当前动作播放完毕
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
        private Thread t;
        private void start() {
            if (t == null) {
                t = new Thread (this);
                t.start ();
            }
        }

        /**
         * Also pauses the video, so the stop button freezes playback together with the timer.
         */
        private void suspend() {
            suspended = true;
            videoView.pause();
        }
        synchronized void resumeThread() {
            suspended = false;
            notify();
            videoView.start();
        }
    }

    @Override
    public void initView() {
        videoView.setLooping(true);
        //设置视频区域宽和高
        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        layoutParams.width= ScreenUtil.getScreenWidth(this);
        // Keeps a 375:490 aspect ratio for the video area; for example, a 750 px wide screen gives
        // 750*490/375 = 980 px height.
        layoutParams.height= ScreenUtil.getScreenWidth(this)*490/375;
        rl.setLayoutParams(layoutParams);
        speaker = new BizStrSpeaker(this);
        speaker.setAddListern(false);
        speaker.setInitListern(new BizStrSpeaker.InitListern() {
            @Override
            public void onInit(String result) {
                initResult = result;
            }
        });
        listBeans=(List<GetCourseDeatilResponse.DataBean.ActionListBean>)getIntent().getExtras().getSerializable("list");
        listBeansNorest=(List<GetCourseDeatilResponse.DataBean.ActionListBean>)getIntent().getExtras().getSerializable("listnorest");
        name=getIntent().getExtras().getString("name");
        // Both fields get the same total: recLen_shengyu is counted down, while time_temp stays
        // fixed as the progress maximum and as the base for recomputing after skips; durations 30,
        // 10 and 40 give 80 for each.
        for(int i=0;i<listBeans.size();i++){
            recLen_shengyu+=listBeans.get(i).getDuration();
            time_temp+=listBeans.get(i).getDuration();
        }
        rpbSupport.setRoundWidth(DpAndPxUtil.dp2px(this,7));
        rpbChild.setRoundWidth(DpAndPxUtil.dp2px(this,7));
        rpbChild.setRoundColor(Color.parseColor("#D5D5D5"));
        rpbSupport.setMaxProgress(time_temp);
        rpbSupport.setRoundColor(Color.parseColor("#EAEAEB"));
        rpbSupport.setRoundProgressColor(Color.parseColor("#FA6A02"));
        recLen_yiyong=0;
        trainThread1=new TrainThread1();
        trainThread1.start();
        // The first action is shown through the handler, so setUi(0) runs on the same path as
        // messages 300 and 400.
        Message message = new Message();
        message.what = 2000;
        handler.sendMessage(message);
    }
    /**
     * Fixed course total, set once in initView.
     */
    int time_temp=0;
    /**
     * Sets up the action at position: rest entries get a green child ring, the overlay view and a
     * preview of the next action, while others get an orange ring with both hidden. A position
     * past the end does nothing, so after the last action no new action thread starts and the
     * course ends through message 500.
     */
    private void setUi(int position){
        if(position<listBeans.size()){
            if(listBeans.get(position).getCourseAction().isRest()){
                rpbChild.setRoundProgressColor(Color.parseColor("#4CD995"));
                view.setVisibility(View.VISIBLE);
                if (position < listBeans.size() - 1) {
                    ly3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(listBeans.get(position+1).getCourseAction().getCover()).into(imgNextImg);
                    tvNexName.setText(listBeans.get(position+1).getCourseAction().getName());
                }
            }else{
                rpbChild.setRoundProgressColor(Color.parseColor("#FA6A02"));
                view.setVisibility(View.GONE);
                ly3.setVisibility(View.GONE);
            }
            recLen_itemtime=listBeans.get(position).getDuration();
            tvName.setText(listBeans.get(position).getCourseAction().getName());
            // Stops the previous action's video before the URL is switched.
            if (videoView.isPlaying()) {
                videoView.release();
            }
            // The path is built from the app files directory as vedio plus the action id plus
            // .mp4; action id 12 gives vedio12.mp4.
            videoView.setUrl( getFilesDir().getPath() + "/vedio" +listBeans.get(position).getActionId() + ".mp4");
            videoView.start();
            rpbChild.setMaxProgress(recLen_itemtime);
            // The new runnable replaces the old one, which has already left its loop, because its
            // counter reached 0 or -1000 before this message was sent.
            trainThread2=new TrainThread2();
            trainThread2.start();
        }
    }

    @OnClick({R.id.img_lastone, R.id.img_stop, R.id.img_nextone,R.id.img_stop2,R.id.img_start2,R.id.rl2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_lastone:
                //第一个不能自由上一个
                if(item>=1){
                    // Same activity monitor the timer threads lock. The -1000 makes the action
                    // thread post 400, and the course counters move back to the start of the
                    // previous action; with durations 30, 10, 40 and item 2, recLen_yiyong becomes
                    // 30 and recLen_shengyu 80 - 30 = 50.
                    synchronized (this) {
                    recLen_itemtime=-1000;
                    recLen_yiyong=0;
                    for (int i = 0; i < item-1; i++) {
                        recLen_yiyong+=listBeans.get(i).getDuration();
                    }
                    recLen_shengyu=time_temp-recLen_yiyong;
                    }
                }
                break;
            case R.id.img_nextone:
                // Allowed only when a next action exists. Setting 0 lets the action thread end as
                // if time ran out and post 300; with durations 30, 10, 40 and item 0,
                // recLen_yiyong becomes 30 and recLen_shengyu 50.
                if(item<=listBeans.size()-2){
                    synchronized (this) {
                    recLen_itemtime=0;
                    recLen_yiyong=0;
                    for (int i = 0; i < item+1; i++) {
                        recLen_yiyong+=listBeans.get(i).getDuration();
                    }
                    recLen_shengyu=time_temp-recLen_yiyong;
                    }
                }
                break;
            // Shows the pause overlay with the current action name; the detail entry rl2 appears
            // only for non-rest actions. Both threads are flagged and stop after their current
            // sleep.
            case R.id.img_stop:
                rl1.setVisibility(View.GONE);
                ly1.setVisibility(View.VISIBLE);

                if (!listBeans.get(item).getCourseAction().isRest()) {
                    rl2.setVisibility(View.VISIBLE);
                }
                tvNowaction.setText(listBeans.get(item).getCourseAction().getName());
                if(!trainThread1.suspended){
                    trainThread1.suspend();
                }
                if(!trainThread2.suspended){
                    trainThread2.suspend();
                }
                videoView.pause();
                break;
            case R.id.img_stop2:
                // The session is left only when the dialog's listener fires; otherwise it stays
                // paused.
                Dialog_trainover dialog_trainover=new Dialog_trainover(this);
                dialog_trainover.showDialog();
                dialog_trainover.ChooseListern(new Dialog_trainover.ChooseListern() {
                    @Override
                    public void onChange() {
                        finish();
                    }
                });
                break;
            // Restores the playing layout and wakes both threads; resumeThread on the action
            // thread also restarts the video.
            case R.id.img_start2:
                rl1.setVisibility(View.VISIBLE);
                ly1.setVisibility(View.GONE);
                rl2.setVisibility(View.GONE);
                if(trainThread1.suspended){
                    trainThread1.resumeThread();
                }
                if(trainThread2.suspended){
                    trainThread2.resumeThread();
                }
                videoView.resume();
                break;
            // Opens the current action's detail screen, passing its action id under "id".
            case R.id.rl2:
                Intent intent=new Intent();
                intent.setClass(CourseTrainActivity.this,ActionDetailActivity.class);
                intent.putExtra("id",listBeans.get(item).getActionId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no setUi call or finish screen can run for the destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        videoView.release();
        speaker.release();
        // Ends both loops without posting 300, 400 or 500, and wakes any paused thread so it exits.
        synchronized (this) {
            recLen_shengyu = 0;
            recLen_itemtime = -1;
        }
        if(trainThread1!=null){
            trainThread1.resumeThread();
        }
        if(trainThread2!=null) {
            // Notifies under the runnable's own monitor instead of calling resumeThread, which
            // would also start the released video.
            synchronized (trainThread2) {
                trainThread2.suspended = false;
                trainThread2.notify();
            }
        }
    }
}
