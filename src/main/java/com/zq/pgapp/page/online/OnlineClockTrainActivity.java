/*
 * Hosts three timer fragments (count-up, countdown and stopwatch) in one container and switches
 * between them with tabs. initView either reuses fragments the manager already holds under the
 * tags "up", "down" and "stopwatch" or adds all three, then shows the count-up one. A tab click
 * hides every fragment and shows the chosen one, setting the tab selection and title. Hidden
 * fragments stay alive rather than being replaced, and DownFragment resets itself when it is
 * hidden.
 */
package com.zq.pgapp.page.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;

public class OnlineClockTrainActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_stopwatch)
    TextView tvStopwatch;
    @BindView(R.id.tab_menu)
    LinearLayout tabMenu;

    private UpFragment upFragment;
    private DownFragment downFragment;
    private StopwatchFragment stopwatchFragment;

    @Override
    public int layoutId() {
        return R.layout.activity_online_clock_train;
    }

    @Override
    public void initView() {
        tvUp.setSelected(true);
        tvRight.setText(getResources().getString(R.string.zaixianjishiqi1) + getResources().getString(R.string.zhengjishi));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the manager restores its fragments under their tags,
        // and looking them up lets them be reused.
        upFragment = (UpFragment) getSupportFragmentManager().findFragmentByTag("up");
        downFragment = (DownFragment) getSupportFragmentManager().findFragmentByTag("down");
        stopwatchFragment = (StopwatchFragment) getSupportFragmentManager().findFragmentByTag("stopwatch");
        // If any of the three tags is not found, three new fragments are created and all of them
        // are added.
        if (upFragment == null || downFragment == null || stopwatchFragment == null) {
            upFragment = new UpFragment();
            downFragment = new DownFragment();
            stopwatchFragment = new StopwatchFragment();
            fragmentTransaction.add(R.id.fragment_container, upFragment, "up")
                    .add(R.id.fragment_container, downFragment, "down")
                    .add(R.id.fragment_container, stopwatchFragment, "stopwatch");
        }
        // Starts with only the count-up fragment visible, matching the tvUp selection set above.
        fragmentTransaction.hide(downFragment)
                .hide(stopwatchFragment)
                .show(upFragment).commit();

        imgToback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Clears all three tab selections; each caller then selects one tab.
     */
    public void selected() {
        tvUp.setSelected(false);
        tvDown.setSelected(false);
        tvStopwatch.setSelected(false);
    }

    public void hideAllFragment(FragmentTransaction transaction) {
        if (upFragment != null) {
            transaction.hide(upFragment);
        }
        if (downFragment != null) {
            transaction.hide(downFragment);
        }
        if (stopwatchFragment != null) {
            transaction.hide(stopwatchFragment);
        }
    }

    @OnClick({R.id.tv_stopwatch, R.id.tv_up, R.id.tv_down})
    public void onViewClicked(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        // Maps each tab to the index initFragment expects: 0 for count-up, 1 for countdown, 2 for
        // stopwatch.
        switch (view.getId()) {
            case R.id.tv_up:
                initFragment(0);
                break;
            case R.id.tv_down:
                initFragment(1);
                break;
            case R.id.tv_stopwatch:
                initFragment(2);
                break;
        }
    }

    /**
     * Builds its own transaction: hide everything, then show or create the chosen fragment. The
     * title is a shared prefix string followed by the name of the mode. Any type other than 0–2
     * only hides all fragments.
     */
    public void initFragment(int type){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        switch (type){
            case 0:
                selected();
                tvUp.setSelected(true);
                tvRight.setText(getResources().getString(R.string.zaixianjishiqi1) + getResources().getString(R.string.zhengjishi));
                if (upFragment == null) {
                    upFragment = new UpFragment();
                    // A fragment created here is added without a tag.
                    fragmentTransaction.add(R.id.fragment_container, upFragment);
                } else {
                    fragmentTransaction.show(upFragment);
                }
                break;
            case 1:
                selected();
                tvDown.setSelected(true);
                tvRight.setText(getResources().getString(R.string.zaixianjishiqi1) + getResources().getString(R.string.daojishi));
                if (downFragment == null) {
                    downFragment = new DownFragment();
                    fragmentTransaction.add(R.id.fragment_container, downFragment);
                } else {
                    fragmentTransaction.show(downFragment);
                }
                break;
            case 2:
                selected();
                tvStopwatch.setSelected(true);
                tvRight.setText(getResources().getString(R.string.zaixianjishiqi1) + getResources().getString(R.string.miaobiao));
                if (stopwatchFragment == null) {
                    stopwatchFragment = new StopwatchFragment();
                    fragmentTransaction.add(R.id.fragment_container, stopwatchFragment);
                } else {
                    fragmentTransaction.show(stopwatchFragment);
                }
                break;
        }
        // Allows the commit even after the activity has saved its state, in which case the change
        // can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
