/*
 * Shows a summary after a training session. It reads the item list, session name, item count and
 * group text from the launching intent's extras, sums duration and energy over the first items,
 * and fills the bound text views. The back icon and the commit button both close the screen. The
 * intent must carry extras, or getExtras() returns null and initView throws.
 */
package com.zq.pgapp.page.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainFinishActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_group)
    TextView tvGroup;

    String name;
    /**
     * Number of leading entries of listBeans to total; it must not exceed the list size, or the
     * loop throws IndexOutOfBoundsException.
     */
    int item;
    int duration = 0;
    double energy = 0;
    String group;

    List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean> listBeans = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_train_finish;
    }

    @Override
    public void initView() {
        listBeans = (List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean>) getIntent().getExtras().getSerializable("list");
        name = getIntent().getExtras().getString("name");
        item = getIntent().getExtras().getInt("item");
        group = getIntent().getExtras().getString("group");

        tvName.setText(name);
        // Each item adds its duration, plus its energy scaled by duration / 60. For example,
        // energy 6 and duration 30 add 6 / 60.0 * 30 = 3.0, which is shown as "3.00".
        for (int i = 0; i < item; i++) {
            duration += listBeans.get(i).getDuration();
            energy += listBeans.get(i).getEnergy() / 60.0 * listBeans.get(i).getDuration();
        }
        tvDuration.setText(SecondUtil.getTimeStrBySecond(duration));
        tvEnergy.setText(String.format("%.2f", energy));
        tvGroup.setText(group);
    }

    @OnClick({R.id.img_toback, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:
                finish();
                break;
        }
    }
}
