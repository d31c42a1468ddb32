/*
 * Shows the loop count, training time and rest time preset for a named interval workout, and
 * forwards user commands to the timer through TimerUtil. initView reads the type and name extras,
 * fills the three displays from a fixed table keyed by name, then sends the type string. Taps send
 * Start, Stop or Reset. Two dialogs let the user override the work time (only when type is Mode:6)
 * or the round count (for any other type), and each sends type with an RT or CT suffix.
 */
package com.zq.pgapp.page.bigtimer;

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

    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_traintime)
    TextView tvTraintime;
    @BindView(R.id.tv_resttime)
    TextView tvResttime;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_start)
    TextView tvStart;
    /**
     * Command string from the launching intent; it is sent as is on entry and is the prefix of
     * every RT and CT command.
     */
    String type;
    /**
     * Preset key from the intent, also shown as the title.
     */
    String name;
    @Override
    public int layoutId() {
        return R.layout.activity_single_mode;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        tvName.setText(name);
        // A switch on a String throws NullPointerException when name is null, so the intent must
        // carry a name; a name matching no case leaves the three displays as the layout set them,
        // and type is still sent below.
        switch (name){
            case "MIIT":
                //15轮 训练时间30 休息时间15
                tvLoop.setText("15");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(30));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(15));
                break;
            case "HIIT":
                //15轮 训练时间40 休息时间20
                tvLoop.setText("15");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(40));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(20));
                break;
            case "TABATA":
                //8轮 训练时间20 休息时间10
                tvLoop.setText("8");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(20));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(10));
                break;
            case "FGB1":
                //3轮 训练时间300 休息时间60
                tvLoop.setText("3");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(300));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(60));
                break;
            case "FGB2":
                //3轮 训练时间300 休息时间60
                tvLoop.setText("3");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(300));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(60));
                break;
            case "EMOM1":
                //10轮 训练时间60 休息时间0
                tvLoop.setText("10");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(60));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(0));
                break;
            case "EMOM2":
                //10轮 训练时间60 休息时间0
                tvLoop.setText("10");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(60));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(0));
                break;
        }
        // Sent after the displays are filled; the loop and time values shown are local labels and
        // are not sent to the timer here.
        TimerUtil.sendData(type);

    }

    @OnClick({R.id.tv_finish, R.id.tv_stop, R.id.tv_start,R.id.quanshu,R.id.xianlian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                //结束
                TimerUtil.sendData("Reset");
                finish();
              break;
            case R.id.tv_stop:
                //暂停
                TimerUtil.sendData("Stop");
                break;
            case R.id.tv_start:
                //开始
                TimerUtil.sendData("Start");
                break;
            // type.equals throws NullPointerException when the type extra is missing, and the same
            // holds for the round-count case.
            case R.id.xianlian:
                //限练时间
                if(type.equals("Mode:6")){
                    Dialog_choosetime dialog = new Dialog_choosetime(this,3);
                    dialog.showDialog();
                    dialog.ChooseListern(new Dialog_choosetime.ChooseListern() {
                        @Override
                        public void onChange(int h, int m, int s) {
                            // The hour value from the dialog is ignored; for example 1 minute 30
                            // seconds gives 90, which is shown on the display and sent as
                            // type;RT:90, such as Mode:6;RT:90.
                            int RT = m*60+s;
                            tvTraintime.setText(SecondUtil.getTimeStrBySecond2(RT));
                            TimerUtil.sendData(type+";RT:"+RT);
                        }
                    });
                }
                break;
            // Round count is editable for every type except Mode:6, the reverse of the time rule
            // above, so each type has exactly one editable setting.
            case R.id.quanshu:
                //圈数
                if(!type.equals("Mode:6")){
                    Dialog_repeat dialog_repeat = new Dialog_repeat(this,3);
                    dialog_repeat.showDialog();
                    dialog_repeat.ChooseListern(new Dialog_repeat.ChooseListern() {
                        @Override
                        public void onChange(int n) {
                            // Example: picking 12 sends type;CT:12, then the display shows 12.
                            TimerUtil.sendData(type+";CT:"+n);
                            tvLoop.setText(n+"");
                        }
                    });
                }
                break;
        }
    }
}
