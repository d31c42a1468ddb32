/*
 * Shows one exercise action: a looping video, a muscle image, a cover frame, tags, steps,
 * equipment and attention points. initView sizes the video area, builds the presenter, reads the
 * action id from the launching intent and wires three adapters; initData then asks the presenter
 * for details, and getActionDetailSuccess fills the views and starts the video. A state listener
 * on the player posts a delayed message to the handler, which hides the loading and cover images.
 * The lifecycle methods pause, resume and release the player.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.search.adapter.ActionHorizontalAdapter;
import com.zq.pgapp.page.search.adapter.ActionStepAdapter;
import com.zq.pgapp.page.search.adapter.QixieAdapter;
import com.zq.pgapp.page.search.bean.GetActionDetailResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.utils.ScreenUtil;

import xyz.doikki.videoplayer.player.VideoView;

public class ActionDetailActivity extends BaseActivity implements SearchView.actiondetail{


    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.player)
    xyz.doikki.videoplayer.player.VideoView player;
    @BindView(R.id.recycleview_horizontal)
    RecyclerView recycleviewHorizontal;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.recycleview_qixie)
    RecyclerView recycleviewQixie;
    @BindView(R.id.img_loading)
    ImageView imgLoading;
    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.rl)
    RelativeLayout rl;

    ActionHorizontalAdapter horizontalAdapter;
    ActionStepAdapter stepAdapter;
    QixieAdapter qixieAdapter;
    SearchPresenter presenter;
    /**
     * Action id read from the intent extra "id"; it is 0 when the extra is absent.
     */
    int id;


    @Override
    public int layoutId() {
        return R.layout.activity_action_detail;
    }

    @Override
    public void initData() {
        // Needs presenter and id, both of which are set in initView, so initView must run before
        // this.
        presenter.getActionDetail(id);
    }

    @Override
    public void initView() {
        player.setLooping(true);
        player.setVideoController(null);
        // video area: full screen width, height at a 375:490 ratio
        ViewGroup.LayoutParams linearParams = rl.getLayoutParams();
        linearParams.width = ScreenUtil.getScreenWidth(this);
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives
        // 1080*490/375 = 1411 pixels (1411.2 truncated).
        linearParams.height = ScreenUtil.getScreenWidth(this)*490/375;

        rl.setLayoutParams(linearParams);
        // The activity serves as both the context and the actiondetail listener, so the fetched
        // details come back through getActionDetailSuccess.
        presenter = new SearchPresenter(this,this);
        id = getIntent().getIntExtra("id",0);
        horizontalAdapter = new ActionHorizontalAdapter(this);
        recycleviewHorizontal.setAdapter(horizontalAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewHorizontal.setLayoutManager(linearLayoutManager);

        qixieAdapter = new QixieAdapter(this);
        recycleviewQixie.setAdapter(qixieAdapter);

        LinearLayoutManager qixielayout = new LinearLayoutManager(this);
        qixielayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewQixie.setLayoutManager(qixielayout);

        stepAdapter = new ActionStepAdapter(this);
        recycleview.setAdapter(stepAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycleview.setLayoutManager(manager);

        // Tapping an equipment item opens EquipmentDetailActivity with that item's vid as its "id"
        // extra; position is not used.
        qixieAdapter.setOnItemClickListener(new QixieAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int vid) {
                Intent intent = new Intent();
                intent.setClass(ActionDetailActivity.this,EquipmentDetailActivity.class);
                intent.putExtra("id",vid);
                startActivity(intent);
            }
        });


        player.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                Log.e("asd",String.valueOf(playState));
                // On states 3, 7 or 2 the player is made visible, and other states leave it
                // unchanged. The callback can fire more than once, each time queuing another hide
                // message; hiding views that are already gone changes nothing.
                if (playState == 3||playState == 7||playState == 2){
                    player.setVisibility(View.VISIBLE);

                    // hide the loading image and cover shortly after playback begins
                    Message message = new Message();
                    message.what = 200;
                    // Keeps the loading and cover images over the video for 500 ms after the state
                    // change.
                    handler.sendMessageDelayed(message,500);
                }
            }
        });

    }


    /**
     * Built as the activity is constructed, so messages run on that thread's looper, which is the
     * main thread for activities; returning false lets Handler's own handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {

            if (message.what == 200){
                imgLoading.setVisibility(View.GONE);
                imgFirst.setVisibility(View.GONE);
            }
            return false;
        }
    });
    @OnClick(R.id.img_toback)
    public void onViewClicked() {

        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        player.pause();


    }

    @Override
    protected void onResume() {
        super.onResume();

        player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen goes away; onPause and onResume only pause and resume
        // it.
        player.release();


    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first, and the activity handles it only when the player
        // reports it did not.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }



    @Override
    public void getActionDetailSuccess(GetActionDetailResponse obj) {
        // Each getter chain assumes that data and action are non-null; if either is missing, a
        // NullPointerException is thrown here.
        tvName.setText(obj.getData().getAction().getName());

        Glide.with(this).load(obj.getData().getAction().getMuscleUrl()).into(img);
        Glide.with(this).load(obj.getData().getAction().getCover()).into(imgFirst);
        // The URL is set before start; the state listener then reveals the player and schedules
        // the hiding of the placeholders.
        player.setUrl(obj.getData().getAction().getVedio());
        player.start();

        horizontalAdapter.setdata(obj.getData().getTagsList());
        stepAdapter.setdata(obj.getData().getActionStepList());
        qixieAdapter.setdata(obj.getData().getApparatusList());

        tvTip.setText(obj.getData().getAction().getPointsAttention());

    }
}
