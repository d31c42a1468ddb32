/*
 * Lets the user pick a countdown length in minutes and seconds, and drives the timer through
 * TimerUtil text commands. The two pickers feed number1 and number2 through onValueChange. Start
 * converts these to seconds, sends a Down command, then schedules a Start command one second later
 * on the handler. Stop, reset and finish cancel that pending Start before sending their own
 * command.
 */
package com.zq.pgapp.page.bigtimer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.utils.TimerUtil;

public class DownTimeActivity extends BaseActivity implements NumberPicker.OnValueChangeListener {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.number_picker1)
    NumberPicker numberPicker1;
    @BindView(R.id.number_picker2)
    NumberPicker numberPicker2;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_start)
    TextView tvStart;
    /**
     * Last picked minutes (0–99) and seconds (0–59); both stay 0 until a picker changes, so
     * tapping Start first sends Down:0.
     */
    private int number1=0;
    private int number2=0;
    @Override
    public int layoutId() {
        return R.layout.activity_down_time;
    }

    @Override
    public void initView() {
        numberPicker1.setMinValue(0);
        // Minutes run 0–99, so the longest countdown sent is 99*60+59 = 5999 seconds.
        numberPicker1.setMaxValue(99);
        numberPicker1.setValue(0);
        // Wrapping lets the wheel roll from its maximum back to 0 and the reverse.
        numberPicker1.setWrapSelectorWheel(true);
        numberPicker1.setOnValueChangedListener(this);
        //两位数显示
        numberPicker1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if(value<10){
                    return "0"+value;
                }else{
                    return ""+value;
                }
            }
        });
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(59);
        numberPicker2.setValue(0);
        numberPicker2.setWrapSelectorWheel(true);
        numberPicker2.setOnValueChangedListener(this);
        //两位数显示
        numberPicker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if(value<10){
                    return "0"+value;
                }else{
                    return ""+value;
                }
            }
        });
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Both pickers are re-read whichever one fired, so the two fields always match the wheels
        // after any change.
        number1 = numberPicker1.getValue();
        number2 = numberPicker2.getValue();
    }

    @OnClick({R.id.img_toback, R.id.tv_finish, R.id.tv_fuwei,R.id.tv_stop,R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            // Cancelling message 100 keeps a Start queued by a recent Start tap from reaching the
            // timer after this Reset.
            case R.id.tv_finish:
                //结束
                handler.removeMessages(100);
                TimerUtil.sendData("Reset");
                finish();
            break;
            case R.id.tv_fuwei:
                //复位
                handler.removeMessages(100);
                TimerUtil.sendData("Reset");
                break;
            case R.id.tv_stop:
                //暂停
                handler.removeMessages(100);
                TimerUtil.sendData("Stop");
                break;
            // Example: 2 minutes and 5 seconds gives 2*60+5 = 125, sent as Down:125, followed a
            // second later by Start; each Start tap queues its own delayed message.
            case R.id.tv_start:
                //开始
                int second = number1*60+number2;
                TimerUtil.sendData("Down:"+second);
                //延迟一秒发送开始
                handler.sendEmptyMessageDelayed(100,1000);
                break;
        }
    }

    /**
     * Built in a field initializer, so it binds to the looper of the thread that constructs the
     * activity; it acts only on message 100, and returning false lets Handler's own handleMessage
     * run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    TimerUtil.sendData("Start");
                    break;
            }
            return false;
        }
    });
}
