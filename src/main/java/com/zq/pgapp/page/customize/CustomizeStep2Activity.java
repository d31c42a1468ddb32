/*
 * Second step of building a custom training. It receives the request bean from step 1, shows its
 * group count together with total duration and energy, and lets the user name it, describe it and
 * pick equipment. Equipment is chosen in ChooseQicaiActivity and comes back through
 * onActivityResult into list_id. Commit requires a name and at least one equipment id, fills the
 * bean and hands it to CustomizePresenter.saveRecord. The presenter reports back through
 * saveRecordSuccess, which closes both steps and opens the saved training's detail page.
 */
package com.zq.pgapp.page.customize;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.customize.presenter.CustomizePresenter;
import com.zq.pgapp.page.customize.view.CustomizeView;
import com.zq.pgapp.page.train.TrainDetailActivity;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomizeStep2Activity extends BaseActivity implements CustomizeView.Save {
    @BindView(R.id.tv_qicaishu)
    TextView tvQicaishu;
    @BindView(R.id.rl_qicai)
    RelativeLayout rlQicai;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    double energy;
    int duration = 0;
    private CustomizeTrainRequestBean bean = new CustomizeTrainRequestBean();
    //保存此training要使用的器材
    List<Integer> list_id = new ArrayList<>();
    /**
     * Request code that ties the equipment picker's result to this screen.
     */
    private int CHOOSEQICAI = 300;
    CustomizePresenter customizePresenter;

    @Override
    public int layoutId() {
        return R.layout.activity_customize_step2;
    }

    @Override
    public void initView() {
        customizePresenter = new CustomizePresenter(this, this);
        // Replaces the empty default bean with the one step 1 stored under "bean".
        bean = (CustomizeTrainRequestBean) getIntent().getSerializableExtra("bean");
        tvGroup.setText(bean.getGroupList().size() + "");
        //计算总能耗
        //计算总时长
        for (int i = 0; i < bean.getGroupList().size(); i++) {
            for (int j = 0; j < bean.getGroupList().get(i).getActionList().size(); j++) {
                // Each action counts once per loop of its group: a 90-second action in a group
                // that loops 2 times adds 180 seconds.
                duration = duration + bean.getGroupList().get(i).getActionList().get(j).getDuration() * bean.getGroupList().get(i).getLoop();
                // The action's energy is divided by 60 and then multiplied by its seconds and the
                // loop count; for example, energy 12.0 for 90 seconds looping 2 times adds 12.0 /
                // 60 * 90 * 2 = 36.0.
                energy = energy + bean.getGroupList().get(i).getActionList().get(j).getEnergy() / 60 * bean.getGroupList().get(i).getActionList().get(j).getDuration() * bean.getGroupList().get(i).getLoop();
            }
        }

        tvDuration.setText(SecondUtil.getTimeStrBySecond(duration));
        tvEnergy.setText(DoubleUtil.div(energy, 1.00, 1) + "KJ");
    }

    @OnClick({R.id.rl_qicai, R.id.img_toback, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_qicai:
                Intent intent = new Intent();
                intent.setClass(CustomizeStep2Activity.this, ChooseQicaiActivity.class);
                startActivityForResult(intent, CHOOSEQICAI);
                break;
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:
                // The description is optional; only the name and a non-empty equipment list are
                // required.
                if (TextUtils.isEmpty(etName.getText().toString()) ||(list_id.size() == 0)) {
                    MyToastUtil.showToastWithLocate2(CustomizeStep2Activity.this, "请填写所有必填项后再提交");
                } else {
                    bean.setApparatusIds(list_id);
                    bean.setName(etName.getText().toString());
                    bean.setBriefDesc(etDescribe.getText().toString());
                    customizePresenter.saveRecord(bean);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSEQICAI && resultCode == RESULT_OK) {
            // The returned list replaces the whole selection rather than being merged into it.
            list_id = (List<Integer>) data.getSerializableExtra("qicai");
            tvQicaishu.setText(String.valueOf(list_id.size()));
        }
    }

    @Override
    public void saveRecordSuccess(SaveRecordResponseBean data) {
        // Finishes step 1 through its static handle, so neither editing step stays in the back
        // stack behind the detail page.
        CustomizeStep1Activity.instanse.finish();
        Intent intent = new Intent();
        intent.setClass(CustomizeStep2Activity.this, TrainDetailActivity.class);
        intent.putExtra("trainid", data.getData().getTrainId());
        startActivity(intent);
        finish();
    }


}
