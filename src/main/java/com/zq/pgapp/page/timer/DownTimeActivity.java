/*
 * Count-down timer screen. Two wheels pick minutes (0–99) and seconds (0–59), and the buttons send
 * text commands through TimerUtil. Start sends the total in seconds as "Down:N", then schedules a
 * "Start" command one second later as handler message 100. Stop, reset and finish cancel that
 * pending message first, so a quick stop is not followed by a delayed start.
 */
package com.zq.pgapp.page.timer;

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
     * These hold the picker values and are updated on every wheel change. Both stay 0 until a
     * wheel moves, so pressing Start with untouched wheels sends Down:0.
     */
    private int number1 = 0;
    private int number2 = 0;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only message 100, the delayed start, is acted on. Returning false lets the Handler's
            // own handleMessage run as well.
            if (message.what == 100) {
                TimerUtil.sendData("Start");
            }
            return false;
        }
    });

    @Override
    public void initView() {
        // 设置最大最小值和默认值
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(99);
        numberPicker1.setValue(0);
        // Wrapping lets the wheel scroll from 99 back round to 0.
        numberPicker1.setWrapSelectorWheel(true);
        numberPicker1.setOnValueChangedListener(this);
        numberPicker1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                // Pads single digits to two places, so 7 shows as 07 and 12 stays 12.
                if (i < 10) {
                    return "0" + i;
                }
                return "" + i;
            }
        });
        // 设置最大最小值和默认值
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(59);
        numberPicker2.setValue(0);
        numberPicker2.setWrapSelectorWheel(true);
        numberPicker2.setOnValueChangedListener(this);
        numberPicker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                if (i < 10) {
                    return "0" + i;
                }
                return "" + i;
            }
        });

    }

    // 当NumberPicker的选中值发生变化时，会回调该方法
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Both pickers are re-read whichever one fired, so the two cached values always match the
        // wheels together.
        number1 = numberPicker1.getValue();
        number2 = numberPicker2.getValue();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_down_time;
    }

    @OnClick({R.id.img_toback, R.id.tv_finish, R.id.tv_fuwei, R.id.tv_stop, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                // Back only closes the screen. It sends no command and cancels nothing.
                finish();
                break;
            case R.id.tv_finish:
                handler.removeMessages(100);
                TimerUtil.sendData("Reset");
                finish();
                break;
            case R.id.tv_fuwei:
                handler.removeMessages(100);
                TimerUtil.sendData("Reset");
                break;
            case R.id.tv_stop:
                handler.removeMessages(100);
                TimerUtil.sendData("Stop");
                break;
            case R.id.tv_start:
                // Converts minutes to seconds. Wheels at 2 and 30 give Down:150; the largest value
                // is 99*60+59 = 5999.
                TimerUtil.sendData("Down:" + (number1 * 60 + number2));
                handler.sendEmptyMessageDelayed(100, 1000);
                break;
        }
    }
}
