/*
 * Shows a payment-success screen whose three tappable views all go to one handler that switches on
 * the view id. The back image and the return text both just close the screen. The view-orders text
 * opens MyOrderActivity and then closes this screen, so going back from the order list skips it.
 */
package com.zq.pgapp.page.market;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {


    @Override
    public int layoutId() {
        return R.layout.activity_pay_success;
    }

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_chakandingdan)
    TextView tvChakandingdan;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;


    @OnClick({R.id.img_toback, R.id.tv_chakandingdan, R.id.tv_fanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_chakandingdan:
                // finish() follows startActivity so this screen is removed from the back stack
                // once the order list opens.
                Intent intent = new Intent(this, MyOrderActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_fanhui:
                finish();
                break;
        }
    }
}
