/*
 * Stopwatch screen with no state of its own. Each button sends one text command through TimerUtil.
 * Finish sends Reset and then closes, while back closes without sending anything.
 */
package com.zq.pgapp.page.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.utils.TimerUtil;

public class StopWatchActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_stop)
    TextView tvStop;

    /**
     * Nothing to prepare here; the screen only reacts to clicks.
     */
    @Override
    public void initView() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_stop_watch;
    }


    @OnClick({R.id.img_toback, R.id.tv_finish, R.id.tv_fuwei, R.id.tv_stop, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_finish:
                // Reset goes out before the screen closes, unlike the back button, which sends
                // nothing.
                TimerUtil.sendData("Reset");
                finish();
                break;
            case R.id.tv_fuwei:
                // Reset sends the command but keeps the screen open.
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
