/*
 * Screen for one preset interval-timer program. The "name" extra selects which preset values are
 * shown (loops, training time and rest time). The "type" extra is sent to TimerUtil as soon as the
 * view is set up, and later commands reuse type as a prefix. Loop count can be changed for every
 * type except Mode:6, and training time only for Mode:6. Each change is sent as type plus a suffix
 * and mirrored on screen.
 */
package com.zq.pgapp.page.timer;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_choosetime;
import com.zq.pgapp.dialog.Dialog_repeat;
import com.zq.pgapp.utils.SecondUtil;
import com.zq.pgapp.utils.TimerUtil;

public class SingleModeActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_traintime)
    TextView tvTraintime;
    @BindView(R.id.tv_resttime)
    TextView tvResttime;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    /**
     * Both come from the launching intent and must be non-null, because the switch on name and the
     * equals calls on type throw NullPointerException on null.
     */
    String name;
    String type;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        tvName.setText(name);
        // The values are only displayed here, nothing is sent. For example, TABATA shows 8 loops,
        // 20 s of training and 10 s of rest, formatted by SecondUtil. An unknown name leaves the
        // layout's text in place.
        switch (name) {
            case "TABATA":
                tvLoop.setText("8");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(20));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(10));
                break;
            case "EMOM":
                tvLoop.setText("10");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(60));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(0));
                break;
            case "FGB":
                tvLoop.setText("3");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(300));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(60));
                break;
            case "HIIT":
                tvLoop.setText("15");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(40));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(20));
                break;
            case "MIIT":
                tvLoop.setText("15");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(30));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(15));
                break;
            case "RELAX":
                tvLoop.setText("10");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(30));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(0));
                break;
            case "BOXING":
                tvLoop.setText("6");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(180));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(0));
                break;
        }
        // Sent after the display is filled, every time initView runs.
        TimerUtil.sendData(type);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_single_mode;
    }

    @OnClick({R.id.quanshu, R.id.tv_finish, R.id.tv_start, R.id.tv_stop, R.id.xianlian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quanshu:
                // For Mode:6 this click does nothing, since loop count is not editable there.
                if (!type.equals("Mode:6")) {
                    final Dialog_repeat dialog_repeat = new Dialog_repeat(this, 3);
                    dialog_repeat.showDialog();
                    dialog_repeat.ChooseListern(new Dialog_repeat.ChooseListern() {
                        @Override
                        public void onChange(int i) {
                            // With type "Mode:1" and a choice of 5, this sends Mode:1;CT:5 and
                            // shows 5.
                            TimerUtil.sendData(type + ";CT:" + i);
                            tvLoop.setText(i + "");
                        }
                    });
                }
                break;
            case R.id.tv_finish:
                TimerUtil.sendData("Reset");
                // Reset goes out before the screen closes.
                finish();
                break;
            case R.id.tv_start:
                TimerUtil.sendData("Start");
                break;
            case R.id.tv_stop:
                TimerUtil.sendData("Stop");
                break;
            case R.id.xianlian:
                // Training time can be edited only for Mode:6; for other types this click does
                // nothing.
                if (type.equals("Mode:6")) {
                    final Dialog_choosetime dialog_choosetime = new Dialog_choosetime(this, 3);
                    dialog_choosetime.showDialog();
                    dialog_choosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                        @Override
                        public void onChange(int i, int mi, int s) {
                            tvTraintime.setText(SecondUtil.getTimeStrBySecond2((mi * 60 + s)));
                            TimerUtil.sendData(type + ";RT:" + (mi * 60 + s));
                        }
                    });
                }
                break;
        }
    }

}
