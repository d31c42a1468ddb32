/*
 * Second onboarding step, also reused from the profile area, for choosing a target weight on a
 * ruler. The "from" extra picks the mode. With "step1activity", the button reads as a next step,
 * the back arrow is hidden and a successful post opens MainActivity. With "myfragment", the back
 * arrow is shown, the ruler starts at the stored target weight and success just closes the screen.
 * The commit posts the current whole-number weight through StepPresenter.
 */
package com.zq.pgapp.page.step123;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.RulerView2;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.page.step123.bean.PostPlanRequestBean;
import com.zq.pgapp.page.step123.bean.PostPlanResponseBean;
import com.zq.pgapp.page.step123.presenter.StepPresenter;
import com.zq.pgapp.page.step123.view.StepView;
import com.zq.pgapp.retrofit.HttpConstant;

import java.math.BigDecimal;

public class Step2Activity extends BaseActivity implements StepView.Step2 {
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rulerview)
    RulerView2 rulerview;
    @BindView(R.id.img_toback)
    ImageView imgToback;

    Intent intent;
    StepPresenter stepPresenter;
    String from;
    /**
     * Stays 0 until the ruler reports a change, so committing without moving the ruler sends 0.
     */
    private int weight = 0;

    @Override
    public void initView() {
        setNeedBackGesture(false);
        intent = getIntent();
        from = intent.getStringExtra("from");
        stepPresenter = new StepPresenter(this, this);
        rulerview.setValue(weight);
        tvWeight.setText(weight + "");
        rulerview.initViewParam(0, 1000, 10);
        rulerview.setValueChangeListener(new RulerView2.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The ruler value is truncated, not rounded; for example, 62.7 becomes 62.
                weight = (int) rulerview.getValue();
                tvWeight.setText(weight + "");
            }
        });

        if ("step1activity".equals(from)) {
            tvCommit.setText(getString(R.string.step1_nextone));
            imgToback.setVisibility(View.GONE);
        } else if ("myfragment".equals(from)) {
            tvCommit.setText(getString(R.string.step2_commit));
            imgToback.setVisibility(View.VISIBLE);
            // Presets the ruler from HttpConstant.targetweight rounded half up, so 62.5 shows 63.
            rulerview.setValue(new BigDecimal(HttpConstant.targetweight).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_step2;
    }

    @OnClick({R.id.tv_commit, R.id.img_toback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                PostPlanRequestBean postPlanRequestBean = new PostPlanRequestBean();
                postPlanRequestBean.setWeight(weight);
                stepPresenter.postPlan(postPlanRequestBean);
                break;
            case R.id.img_toback:
                finish();
                break;
        }
    }

    @Override
    public void postPlanSuccess(PostPlanResponseBean postPlanResponseBean) {
        // For any other "from" value, including a missing extra, success neither navigates nor
        // finishes.
        if ("step1activity".equals(from)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if ("myfragment".equals(from)) {
            finish();
        }
    }
}
