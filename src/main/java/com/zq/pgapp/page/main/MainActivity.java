/*
 * Hosts the four-tab main screen. initView creates the four tab fragments, adds them all to one
 * container and shows only the first. Taps on the tab labels then change which fragment is visible
 * and which label is selected. When a token is saved, initData asks MainPresenter for the user
 * profile, and getUserInfoSuccess copies its fields into static HttpConstant values before passing
 * the bean to RefreshSubject observers. The back key is intercepted: two presses within two
 * seconds send the task to the background instead of finishing the activity.
 */
package com.zq.pgapp.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.obsever.RefreshSubject;
import com.zq.pgapp.page.course.CourseFragment;
import com.zq.pgapp.page.home.Home2Fragment;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.page.main.presenter.MainPresenter;
import com.zq.pgapp.page.main.view.MainView;
import com.zq.pgapp.page.market.MarketFragment;
import com.zq.pgapp.page.my.MyFragment;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;
import com.zq.pgapp.utils.ToastUtil;

public class MainActivity extends BaseActivity implements MainView {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.txt_4)
    TextView txt4;
    @BindView(R.id.tab_menu)
    LinearLayout tabMenu;

    /**
     * Created in initView, which is where f4 is registered as its only observer, and used again in
     * onDestroy. It must therefore exist before onDestroy runs.
     */
    private RefreshSubject subject;

    private Home2Fragment f1;
    private CourseFragment f2;
    private MarketFragment f3;
    private MyFragment f4;
    /**
     * Time of the back press that last showed the exit toast. Starting at 0 means the first press
     * is always more than 2000 ms later.
     */
    private long exitTime = 0;

    MainPresenter mainPresenter;


    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void initView() {
        mainPresenter=new MainPresenter(this,this);
        setNeedBackGesture(false);
        // Marks the first label selected to match f1, the one fragment shown below.
        txt1.setSelected(true);
        f1 = new Home2Fragment();
        f2 = new CourseFragment();
        f3 = new MarketFragment();
        f4 = new MyFragment();
        // All four fragments are added up front and only f1 is shown. Because every field is then
        // non-null, initFragment takes its show branch rather than its add branch.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, f1)
                .add(R.id.fragment_container, f2)
                .add(R.id.fragment_container, f3)
                .add(R.id.fragment_container, f4)
                .show(f1)
                .hide(f2)
                .hide(f3)
                .hide(f4)
                .commit();

        subject = new RefreshSubject();
        subject.addObserver(f4);
    }

    @Override
    public void initData() {
        // The profile is requested only when a token is stored; otherwise the HttpConstant fields
        // keep whatever values they already held.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
            mainPresenter.getUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in initView so the subject stops holding f4.
        subject.removeObserver(f4);
    }

    /**
     * Clears all four labels; each initFragment case then selects exactly one.
     */
    public void selected() {
        txt1.setSelected(false);
        txt2.setSelected(false);
        txt3.setSelected(false);
        txt4.setSelected(false);
    }

    /**
     * Queues a hide for each fragment field that is non-null, so a missing fragment is simply
     * skipped.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        if (f1 != null) {
            transaction.hide(f1);
        }
        if (f2 != null) {
            transaction.hide(f2);
        }
        if (f3 != null) {
            transaction.hide(f3);
        }
        if (f4 != null) {
            transaction.hide(f4);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass is not called for the back key, so the default finish never happens and
        // exit decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: with exitTime 0, a press at 10000 ms gives 10000 > 2000, so the toast shows and
        // exitTime becomes 10000. A press at 11500 gives 1500, so the task moves back. A press at
        // 13000 would show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.main_doubleclicktoexit));
            exitTime = System.currentTimeMillis();
        } else {

            // Sends the whole task to the background without finishing this activity.
            moveTaskToBack(true);
        }
    }


    @OnClick({R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4})
    public void onViewClicked(View view) {
        FragmentTransaction beginTransaction = getSupportFragmentManager()
                .beginTransaction();
        hideAllFragment(beginTransaction);
        switch (view.getId()) {
            case R.id.txt_1:
                initFragment(0);


                break;
            case R.id.txt_2:
                initFragment(1);


                break;
            case R.id.txt_3:

                initFragment(2);

                break;

            case R.id.txt_4:
                // Without a token, no fragment transaction is committed, so the current tab stays
                // shown and selected while RegisterActivity opens.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
                    initFragment(3);
                }

                else {
                    MyToastUtil.showToastWithLocate2(MainActivity.this,"请先登录账号");
                    startActivity(new Intent(MainActivity.this, RegisterActivity.class));
                }

                break;
        }
    }

    /**
     * Position 0 to 3 picks a tab. Any other value hides every fragment and commits, leaving none
     * visible and the labels unchanged.
     */
    public void initFragment(int position) {
        FragmentTransaction beginTransaction = getSupportFragmentManager()
                .beginTransaction();
        hideAllFragment(beginTransaction);
        switch (position) {
            case 0:
                selected();
                txt1.setSelected(true);

                // The add branch only runs if the field is null. Since initView fills all four
                // fields, this case normally just shows the existing fragment.
                if (f1 == null) {
                    f1 = new Home2Fragment();
                    beginTransaction.add(R.id.fragment_container, f1);
                } else {
                    beginTransaction.show(f1);
                }

                break;
            case 1:
                selected();
                txt2.setSelected(true);


                if (f2 == null) {
                    f2 = new CourseFragment();
                    beginTransaction.add(R.id.fragment_container, f2);
                } else {
                    beginTransaction.show(f2);
                }

                break;
            case 2:
                selected();
                txt3.setSelected(true);

                if (f3 == null) {
                    f3 = new MarketFragment();
                    beginTransaction.add(R.id.fragment_container, f3);
                } else {
                    beginTransaction.show(f3);
                }

                break;

            case 3:
                selected();
                txt4.setSelected(true);

                if (f4 == null) {
                    f4 = new MyFragment();
                    beginTransaction.add(R.id.fragment_container, f4);
                } else {
                    beginTransaction.show(f4);
                }

                break;
        }
        // Commits even after state has been saved, so a late tab tap does not throw.
        beginTransaction.commitAllowingStateLoss();
    }
    @Override
    public void getUserInfoSuccess(GetUserInfoBean getUserInfoBean) {
        // Assumes getData() is non-null; a null data object would throw here.
        HttpConstant.phone=getUserInfoBean.getData().getPhone();
        HttpConstant.headurl=getUserInfoBean.getData().getImgUrl();
        HttpConstant.name=getUserInfoBean.getData().getNickName();
        // A sex of 2 maps to "女" and any other non-null value maps to "男". A null sex leaves the
        // previous HttpConstant.sex in place.
        if (getUserInfoBean.getData().getSex()!=null){
            if (getUserInfoBean.getData().getSex()==2){
                HttpConstant.sex="女";
            }else {
                HttpConstant.sex="男";
            }
        }

        // A null age is stored as "0", for example null becomes "0" and 31 becomes "31".
        HttpConstant.age=String.valueOf(getUserInfoBean.getData().getAge()==null?0:getUserInfoBean.getData().getAge());
        HttpConstant.height=String.valueOf(getUserInfoBean.getData().getHeight());
        HttpConstant.targetweight=getUserInfoBean.getData().getTargetWeight();
        // Observers receive the whole bean after the static fields are filled, so they can read
        // either source.
        if (subject!=null){
            subject.notifyAllObservers(getUserInfoBean);
        }
    }
}
