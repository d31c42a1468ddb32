/*
 * Screen whose buttons send fixed text commands through TimerUtil.sendData; its handler uses the
 * same ids and commands as StopWatchActivity, only with a different layout.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.utils.TimerUtil;

public class UpTimeActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_start)
    TextView tvStart;

    @Override
    public int layoutId() {
        return R.layout.activity_up_time;
    }

    /**
     * No setup is needed; all behaviour sits in the click handler.
     */
    @Override
    public void initView() {

    }
    /**
     * One handler serves all five ids, told apart by view id.
     */
    @OnClick({R.id.img_toback, R.id.tv_finish, R.id.tv_fuwei, R.id.tv_stop, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                // The back arrow leaves without sending any command.
                finish();
                break;
            case R.id.tv_finish:
                // Sends Reset before closing; tv_fuwei sends the same Reset but stays on screen.
                TimerUtil.sendData("Reset");
                finish();
                break;
            case R.id.tv_fuwei:
                TimerUtil.sendData("Reset");
                break;
            case R.id.tv_stop:
                TimerUtil.sendData("Stop");
                break;
            case R.id.tv_start:
                TimerUtil.sendData("Start");
                break;
        }
    }
}
