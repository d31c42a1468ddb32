/*
 * Lets the user pick one of three training modes, set a target count and duration for each, and
 * start a session on a device connected over Bluetooth. initView sizes three square mode tabs from
 * the screen width. Tapping a tab calls setUi to reset all of them, then highlights the chosen one
 * and stores its number in stepIndex. Plus and minus buttons step the six number fields. The
 * commit button needs the static connection flag and a positive body weight, which MainPresenter
 * fetches on every resume and hands to getUserInfoSuccess. It then writes the chosen mode's values
 * to the shared GATT characteristic and opens the training screen with all six targets.
 */
package com.zq.pgapp.page.familyfitness;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xujiaji.happybubble.BubbleLayout;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.page.main.presenter.MainPresenter;
import com.zq.pgapp.page.main.view.MainView;
import com.zq.pgapp.page.my.HealthDataActivity;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.ScreenUtil;
import com.zq.pgapp.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields et1/et2, et3/et4 and et5/et6 hold the count and duration for modes 1, 2 and 3, as the
 * commit branch reads them in those pairs.
 */
public class Fitness1Fragment extends BaseFragment implements MainView {
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.img_add1)
    ImageView imgAdd1;
    @BindView(R.id.img_reduce1)
    ImageView imgReduce1;
    @BindView(R.id.img_add2)
    ImageView imgAdd2;
    @BindView(R.id.img_reduce2)
    ImageView imgReduce2;
    @BindView(R.id.img_add3)
    ImageView imgAdd3;
    @BindView(R.id.img_reduce3)
    ImageView imgReduce3;
    @BindView(R.id.img_add4)
    ImageView imgAdd4;
    @BindView(R.id.img_reduce4)
    ImageView imgReduce4;
    @BindView(R.id.img_add5)
    ImageView imgAdd5;
    @BindView(R.id.img_reduce5)
    ImageView imgReduce5;
    @BindView(R.id.img_add6)
    ImageView imgAdd6;
    @BindView(R.id.img_reduce6)
    ImageView imgReduce6;
    @BindView(R.id.bubbleLayout1)
    BubbleLayout bubbleLayout1;
    @BindView(R.id.bubbleLayout2)
    BubbleLayout bubbleLayout2;
    @BindView(R.id.bubbleLayou3)
    BubbleLayout bubbleLayou3;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    /**
     * Created in initView with this fragment as its view, so results come back through the
     * MainView callbacks below.
     */
    MainPresenter mainPresenter;

    /**
     * Side length in pixels of each square mode tab; the bubble pointer offsets are derived from
     * it.
     */
    int width;
    /**
     * Stays 0 until the first user-info response arrives, so a commit before then is sent to the
     * health-data screen.
     */
    double weight = 0;
    @Override
    public int layoutId() {
        return R.layout.fragment_fitness1;
    }

    @Override
    public void initView() {
        mainPresenter = new MainPresenter(getActivity(), this);
        // Splits the screen width minus 130dp evenly across three tabs; on a 1080px screen at
        // density 3, 130dp is 390px, giving (1080 - 390) / 3 = 230px.
        width = (ScreenUtil.getScreenWidth(getActivity()) - DpAndPxUtil.dp2px(getActivity(), 130)) / 3;
        ViewGroup.LayoutParams layoutParams = rl1.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        rl1.setLayoutParams(layoutParams);

        layoutParams = rl2.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        rl2.setLayoutParams(layoutParams);
        layoutParams = rl3.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        rl3.setLayoutParams(layoutParams);

        // Mode 1 starts selected, so its bubble pointer is placed here without a click; with width
        // 230px at density 3 it lands at 115 - 24 = 91px.
        bubbleLayout1.setLookPosition(width / 2 - DpAndPxUtil.dp2px(getActivity(), 8));
        bubbleLayout1.invalidate();
    }

    /**
     * Selected mode, 1 to 3; written only by setUi and read by the commit branch.
     */
    int stepIndex = 1;

    @OnClick({R.id.img_add1, R.id.img_reduce1, R.id.img_add2, R.id.img_reduce2, R.id.img_add3, R.id.img_reduce3, R.id.img_add4, R.id.img_reduce4, R.id.img_add5, R.id.img_reduce5, R.id.img_add6, R.id.img_reduce6,R.id.tv_commit,R.id.rl1,R.id.rl2,R.id.rl3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl1:
                // setUi must run first because it hides every indicator and bubble; the lines
                // after it then show only this tab's.
                setUi(1);
                view1.setVisibility(View.VISIBLE);
                text1.setTextColor(getResources().getColor(R.color.black100));
                bubbleLayout1.setVisibility(View.VISIBLE);
                bubbleLayout1.setLookPosition(width/2-DpAndPxUtil.dp2px(getActivity(),8));
                bubbleLayout1.invalidate();
                break;
            case R.id.rl2:
                setUi(2);
                view2.setVisibility( View.VISIBLE);
                text2.setTextColor(getResources().getColor(R.color.black100));
                bubbleLayout2.setVisibility(View.VISIBLE);
                // Each tab's pointer sits one tab width plus 25dp further right than the previous
                // one; with width 230px at density 3 this gives 345 + 51 = 396px, against 91px for
                // tab 1.
                bubbleLayout2.setLookPosition(width*3/2+ DpAndPxUtil.dp2px(getActivity(),17));
                bubbleLayout2.invalidate();
                break;
            case R.id.rl3:
                setUi(3);
                view3.setVisibility(View.VISIBLE);
                text3.setTextColor(getResources().getColor(R.color.black100));
                bubbleLayou3.setVisibility(View.VISIBLE);
                // Same pattern for the third tab: 575 + 126 = 701px with the numbers above, 305px
                // past tab 2.
                bubbleLayou3.setLookPosition(width*5/2+ DpAndPxUtil.dp2px(getActivity(),42));
                bubbleLayou3.invalidate();
                break;
            case R.id.img_add1:
                // Empty text counts as 0, parseInt throws on non-numeric text, and the reduce
                // buttons have no lower bound, so a value can drop below zero.
                et1.setText(String.valueOf(toInt(et1) + 1));
                break;
            case R.id.img_reduce1:
                et1.setText(String.valueOf(toInt(et1) - 1));
                break;
            case R.id.img_add2:
                et2.setText(String.valueOf(toInt(et2) + 1));
                break;
            case R.id.img_reduce2:
                et2.setText(String.valueOf(toInt(et2) - 1));
                break;
            case R.id.img_add3:
                et3.setText(String.valueOf(toInt(et3) + 1));
                break;
            case R.id.img_reduce3:
                et3.setText(String.valueOf(toInt(et3) - 1));
                break;
            case R.id.img_add4:
                et4.setText(String.valueOf(toInt(et4) + 1));
                break;
            case R.id.img_reduce4:
                et4.setText(String.valueOf(toInt(et4) - 1));
                break;
            case R.id.img_add5:
                et5.setText(String.valueOf(toInt(et5) + 1));
                break;
            case R.id.img_reduce5:
                et5.setText(String.valueOf(toInt(et5) - 1));
                break;
            case R.id.img_add6:
                et6.setText(String.valueOf(toInt(et6) + 1));
                break;
            case R.id.img_reduce6:
                et6.setText(String.valueOf(toInt(et6) - 1));
                break;

            case R.id.tv_commit:
                // Static flag kept by FamilyFitnessActivity; nothing is written to the device
                // while it is false.
                if (FamilyFitnessActivity.isconnected) {
                    // Without a stored weight the user is sent to set one, and onResume fetches it
                    // again on return.
                    if (weight > 0) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), FitnessTrainActivity.class);
                        intent.putExtra("stepIndex", stepIndex);//当前第几个模式
                        // All six fields are parsed before anything is written; an empty field
                        // counts as 0.
                        intent.putExtra("count1", toInt(et1));//模式一第一步的目标数
                        intent.putExtra("duration1", toInt(et2));//模式一第一步的目标时长
                        intent.putExtra("count2", toInt(et3));
                        intent.putExtra("duration2", toInt(et4));
                        intent.putExtra("count3", toInt(et5));
                        intent.putExtra("duration3", toInt(et6));
                        // The cast drops the fraction, so a weight of 62.7 is passed as 62.
                        intent.putExtra("weight", (int) weight);
                        Log.e("weight_0", weight + "");

                        // Picks the pair for the selected mode: mode 1 reads et1/et2, mode 2 reads
                        // et3/et4, and any other value reads et5/et6.
                        String num = String.valueOf(stepIndex == 1 ? toInt(et1) : stepIndex == 2 ? toInt(et3) : toInt(et5));
                        String time = String.valueOf(stepIndex == 1 ? toInt(et2) : stepIndex == 2 ? toInt(et4) : toInt(et6));
                        // The mode command goes out at once; the next three writes reuse the same
                        // characteristic object, each replacing its value before writing.
                        FamilyFitnessActivity.characteristicWrite.setValue("sport mode:" + String.valueOf(stepIndex));
                        FamilyFitnessActivity.mBluetoothGatt.writeCharacteristic(FamilyFitnessActivity.characteristicWrite);
                        String finalNum = num;
                        String finalTime = time;
                        // Each follow-up write runs on its own Timer thread, 200ms apart, so each
                        // setValue and write comes after the one before; Android's BluetoothGatt
                        // handles one pending operation at a time.
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                // A target count of 0 is sent as 32000 instead of 0.
                                FamilyFitnessActivity.characteristicWrite.setValue("sport num:" + (Integer.parseInt(finalNum) == 0 ? "32000" : finalNum));
                                FamilyFitnessActivity.mBluetoothGatt.writeCharacteristic(FamilyFitnessActivity.characteristicWrite);
                            }
                        };
                        Log.e("weight_num1", num);
                        // Fires 200ms after the mode write.
                        timer.schedule(task, 200);
                        TimerTask task1 = new TimerTask() {
                            @Override
                            public void run() {
                                // Pads single-digit values to two digits and wraps them in "00" on
                                // both sides: 5 becomes "000500" and 15 becomes "001500"; 120 is
                                // not shortened and becomes "0012000".
                                FamilyFitnessActivity.characteristicWrite.setValue("sport time:" + "00" + (Integer.parseInt(finalTime) < 10 ? "0" + finalTime : finalTime) + "00");
                                FamilyFitnessActivity.mBluetoothGatt.writeCharacteristic(FamilyFitnessActivity.characteristicWrite);
                            }
                        };
                        Timer timer1 = new Timer();
                        // 400ms, after the count write.
                        timer1.schedule(task1, 400);
                        TimerTask task2 = new TimerTask() {
                            @Override
                            public void run() {
                                // Last of the sequence; it carries the fixed value "1" once mode,
                                // count and time have been sent.
                                FamilyFitnessActivity.characteristicWrite.setValue("sport state:" + "1");
                                FamilyFitnessActivity.mBluetoothGatt.writeCharacteristic(FamilyFitnessActivity.characteristicWrite);
                            }
                        };
                        Timer timer2 = new Timer();
                        // 600ms, after the time write.
                        timer2.schedule(task2, 600);
                        // Starts at once and does not wait for the writes; the timers keep running
                        // because they use the activity's static GATT fields, not this fragment's
                        // views.
                        startActivity(intent);
                    } else {
                        // Opens the health-data screen before the toast, so the toast shows over
                        // that screen.
                        startActivity(new Intent(getActivity(), HealthDataActivity.class));
                        ToastUtil.showToast(getActivity(), getString(R.string.shezhitizhong));

                    }

                }else{
                    // The device isn't connected, so nothing is sent or started.
                    ToastUtil.showToast(getActivity(),getString(R.string.shebeizhenzailianjiezhong));
                    return;
                }

                break;
        }
    }

    // Selects the given mode and resets all three mode tabs to the unselected look
    private void setUi(int stepIndex){
        // Stored before the visual reset so the commit branch reads the new mode even if later
        // view calls fail.
        this.stepIndex = stepIndex;
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
        text1.setTextColor(getResources().getColor(R.color.black60));
        text2.setTextColor(getResources().getColor(R.color.black60));
        text3.setTextColor(getResources().getColor(R.color.black60));
        bubbleLayout1.setVisibility(View.GONE);
        bubbleLayout2.setVisibility(View.GONE);
        bubbleLayou3.setVisibility(View.GONE);
    }

    // Reads the field as a whole number, treating empty text as 0
    private int toInt(EditText editText) {
        String text = editText.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the health-data screen, so a weight set
        // there is picked up without restarting the fragment.
        mainPresenter.getUserInfo();
    }


    @Override
    public void getUserInfoSuccess(GetUserInfoBean bean) {
        // Overwrites the cached weight on each success; the commit branch reads this field and
        // does not ask the presenter again.
        weight = bean.getData().getWeight();
        Log.e("weight", String.valueOf(bean.getData().getWeight()));

    }

}
