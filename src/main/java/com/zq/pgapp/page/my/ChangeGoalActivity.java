/*
 * Screen where the user picks between two goals, each saved as a tag id through
 * PersonInfoPresenter. The tv_jianzhi view sends tag 3 and the tv_zengji view sends tag 2, each in
 * an otherwise empty update request. When the server call succeeds, the activity shows a toast,
 * returns RESULT_OK with a boolean "goal" extra, and closes. The header shows the avatar and phone
 * number held in the shared HttpConstant values, when they are set.
 */
package com.zq.pgapp.page.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.my.presenter.PersonInfoPresenter;
import com.zq.pgapp.page.my.view.PersonInfoView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.MyToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChangeGoalActivity extends BaseActivity implements PersonInfoView.Update {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.img1)
    CircleImageView img1;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.tv_jianzhi)
    TextView tvJianzhi;
    @BindView(R.id.tv_zengji)
    TextView tvZengji;
    PersonInfoPresenter personInfoPresenter;
    /**
     * The intent that started this screen, reused as the result intent so the caller gets back its
     * own extras plus "goal".
     */
    Intent intent;

    @Override
    public void initView() {
        intent = getIntent();
        personInfoPresenter = new PersonInfoPresenter(this, this);
        // Skipped when the avatar URL is null or empty, leaving whatever image the layout sets.
        if (!TextUtils.isEmpty(HttpConstant.headurl)) {
            Glide.with(this).load(HttpConstant.headurl).into(img1);
        }
        if (!TextUtils.isEmpty(HttpConstant.phone)) {
            name1.setText("Hi  " + HttpConstant.phone);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_change_goal;
    }

    @OnClick({R.id.img_toback, R.id.tv_jianzhi, R.id.tv_zengji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_jianzhi:
                // Only the tag id is set; every other field of the request keeps the bean's
                // default.
                UpdateUserInfoRequestBean updateUserInfoRequestBean2 = new UpdateUserInfoRequestBean();
                updateUserInfoRequestBean2.setTagsId(3);
                personInfoPresenter.updatePersonInfo(updateUserInfoRequestBean2);
                break;
            case R.id.tv_zengji:
                UpdateUserInfoRequestBean updateUserInfoRequestBean = new UpdateUserInfoRequestBean();
                updateUserInfoRequestBean.setTagsId(2);
                personInfoPresenter.updatePersonInfo(updateUserInfoRequestBean);
                break;
        }
    }

    @Override
    public void updatePersonInfoSuccess(UpdateUserInfoResponseBean updateUserInfoResponseBean) {
        MyToastUtil.showToastWithLocate2(this, "修改成功");
        intent.putExtra("goal", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
