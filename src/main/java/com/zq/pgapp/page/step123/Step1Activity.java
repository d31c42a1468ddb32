/*
 * First onboarding step: collects weight, height, sex and birth date, then posts them as the
 * user's profile. A shared TextWatcher enables the commit button only while both number fields
 * hold text. On commit, the birth date shown in the three date views is turned into an age, and
 * the request bean is filled and sent through StepPresenter. When the presenter reports success,
 * the activity opens Step2Activity with the "from" extra set to "step1activity" and finishes
 * itself, so Back does not return to this step.
 */
package com.zq.pgapp.page.step123;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.DialogView_datapicker;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.step123.presenter.StepPresenter;
import com.zq.pgapp.page.step123.view.StepView;
import com.zq.pgapp.utils.BirthUtil;
import com.zq.pgapp.utils.ButtonFastClickUtil;

import java.util.Calendar;

public class Step1Activity extends BaseActivity implements StepView.Step1 {
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rb_boy)
    RadioButton rbBoy;
    @BindView(R.id.rb_girl)
    RadioButton rbGirl;
    @BindView(R.id.ly_boy)
    LinearLayout lyBoy;
    @BindView(R.id.ly_girl)
    LinearLayout lyGirl;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;

    /**
     * Created once and reused, so a second commit overwrites the fields set by the first.
     */
    UpdateUserInfoRequestBean userInfoRequestBean = new UpdateUserInfoRequestBean();
    StepPresenter stepPresenter;
    /**
     * 1 matches the boy choice and 2 the girl choice; it starts at 1, so committing without
     * tapping either sends 1.
     */
    int sex = 1;

    @Override
    public void initView() {
        // Keeps the keyboard closed when the screen opens, even though the first focusable views
        // are EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // One watcher instance serves both fields, because each change re-checks both fields
        // together.
        TextChange textChange = new TextChange();
        etHeight.addTextChangedListener(textChange);
        etWeight.addTextChangedListener(textChange);
        stepPresenter = new StepPresenter(this, this);
        tvYear.setText(Calendar.getInstance().get(Calendar.YEAR)+"");
        // Calendar.MONTH is zero-based, so 1 is added before display; for example, the fourth
        // month yields 3 and shows "4".
        tvMonth.setText(Calendar.getInstance().get(Calendar.MONTH)+1+"");
        tvDay.setText(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+"");
    }

    @OnClick({R.id.rb_boy, R.id.rb_girl, R.id.tv_commit, R.id.ly_boy, R.id.ly_girl, R.id.tv_year, R.id.tv_month, R.id.tv_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_boy:
                rbBoy.setBackgroundResource(R.drawable.radiobuttom_check);
                rbGirl.setBackgroundResource(R.drawable.radiobuttom_uncheck);
                sex = 1;
                break;
            case R.id.ly_girl:
                rbBoy.setBackgroundResource(R.drawable.radiobuttom_uncheck);
                rbGirl.setBackgroundResource(R.drawable.radiobuttom_check);
                sex = 2;
                break;
            case R.id.tv_commit:
                // Skips the whole commit when ButtonFastClickUtil reports a fast click, so quick
                // repeat taps do not post twice.
                if (!ButtonFastClickUtil.isFastClick()) {
                    // Joins the three date texts with the year, month and day characters, passes
                    // the result to BirthUtil.BirthdayToAge and parses the returned string as an
                    // int.
                    userInfoRequestBean.setAge(Integer.parseInt(BirthUtil.BirthdayToAge(tvYear.getText().toString() + "年" + tvMonth.getText().toString() + "月" + tvDay.getText().toString() + "日")));
                    // Height must be an integer string; text such as "170.5" makes parseInt throw,
                    // whereas weight below is parsed as a double and accepts decimals.
                    userInfoRequestBean.setHeight(Integer.parseInt(etHeight.getText().toString()));
                    userInfoRequestBean.setSex(sex);
                    userInfoRequestBean.setWeight(Double.parseDouble(etWeight.getText().toString()));
                    stepPresenter.postInfo(userInfoRequestBean);
                }
                break;

            // All three date views open the same picker, which replaces all three values at once.
            case R.id.tv_year:
            case R.id.tv_month:
            case R.id.tv_day:
                showChooseDataDialog();
                break;
        }
    }

    /**
     * The listener is attached after showDialog; the chosen year, month and day strings are
     * written back verbatim, and the commit step later reads them from these views.
     */
    private void showChooseDataDialog() {
        DialogView_datapicker dialogView_data = new DialogView_datapicker(this);
        dialogView_data.showDialog();
        dialogView_data.ChoosedataListern(new DialogView_datapicker.ChoosedataListern() {
            @Override
            public void onChange(String year, String month, String day) {
                tvYear.setText(year);
                tvMonth.setText(month);
                tvDay.setText(day);
            }
        });
    }

    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean weightState = etWeight.getText().length() > 0;
            boolean heightState = etHeight.getText().length() > 0;
            // The button is enabled and restyled only when both fields are non-empty; clearing
            // either one disables it again.
            if (heightState & weightState) {
                tvCommit.setEnabled(true);
                tvCommit.setBackground(getResources().getDrawable(R.drawable.back_click_new));
            } else {
                tvCommit.setEnabled(false);
                tvCommit.setBackground(getResources().getDrawable(R.drawable.back_unclick_new));
            }
            // Each field is bolded independently once it holds text and returns to normal weight
            // when emptied.
            if (weightState) {
                etWeight.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                etWeight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            if (heightState) {
                etHeight.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                etHeight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    @Override
    public void postInfoSuccess(UpdateUserInfoResponseBean responseBean) {
        Intent intent = new Intent();
        intent.setClass(this, Step2Activity.class);
        // Step2Activity reads this tag to choose its first-run mode, which shows the next-step
        // label and goes on to the main screen after it posts.
        intent.putExtra("from", "step1activity");
        startActivity(intent);
        finish();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_step1;
    }
}
