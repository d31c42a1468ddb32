/*
 * Message screen where the "kind" intent extra decides whether the view with id view is shown, and
 * where the rl row opens KefuActivity.
 */
package com.zq.pgapp.page.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.chat.KefuActivity;

/**
 * 消息页面
 */
public class XiaoxiActivity  extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.view)
    View view;

    int kind;
    @Override
    public int layoutId() {
        return R.layout.activity_xiaoxi;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which, like any value other than 1 or 2, keeps the visibility
        // set in the layout.
        kind = getIntent().getIntExtra("kind",0);
        if(kind==1){
            view.setVisibility(View.GONE);
        }else if(kind ==2){
            view.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.img_toback, R.id.rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.rl:
                startActivity(new Intent(this, KefuActivity.class));
                // Finishing after the launch means going back from KefuActivity skips this screen.
                finish();
                break;
        }
    }
}
