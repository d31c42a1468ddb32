/*
 * Reads the order from its intent extras, fills the summary views, then loads the address list
 * only to label the preselected address. Tapping the address opens Dialog_chooseaddress, whose
 * choice overwrites addressid. Tapping commit opens Dialog_pay, and the chosen flag decides
 * whether MarketPresenter's zfbPay or wxPay sends the request. Either success callback ends in
 * paid().
 */
package com.zq.pgapp.page.market;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_chooseaddress;
import com.zq.pgapp.dialog.Dialog_pay;
import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;
import com.zq.pgapp.page.market.bean.WxPayResponseBean;
import com.zq.pgapp.page.market.bean.ZfbPayRequestBean;
import com.zq.pgapp.page.market.bean.ZfbPayResponseBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;
import com.zq.pgapp.utils.DoubleUtil;

/**
 * Confirms the order chosen in Dialog_chooseaguige: SKU picture, name, description, unit price,
 * count, total and the delivery address (the one handed in, or another picked here). Paying asks
 * for the channel with Dialog_pay; a paid order opens PaySuccessActivity.
 */
public class CommitOrderActivity extends BaseActivity implements MarketView.Pay, MarketView.GetAddressList, View.OnClickListener {
    MarketPresenter marketPresenter;
    TextView tvAddress;
    /**
     * Set from extras in initView and read only when a pay channel is picked, so the request
     * carries whatever address the chooser last set.
     */
    int count, guige, addressid;

    @Override
    public int layoutId() {
        return R.layout.activity_commit_order;
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        marketPresenter = new MarketPresenter(this, this, this);
        Intent intent = getIntent();
        // Defaults if an extra is missing: count 1, SKU id 0, address id 0.
        count = intent.getIntExtra("count", 1);
        guige = intent.getIntExtra("guige", 0);
        addressid = intent.getIntExtra("address", 0);
        // Shown twice: as the unit price with the count (12.5 and 2 give "¥12.5 x2") and as the
        // product from DoubleUtil.mul for the total.
        double price = intent.getDoubleExtra("price", 0);
        Glide.with(this).load(intent.getStringExtra("img_url")).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.tv_name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_des)).setText(intent.getStringExtra("des"));
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + price + " x" + count);
        ((TextView) findViewById(R.id.tv_total)).setText("¥" + DoubleUtil.mul(price, count));
        tvAddress = findViewById(R.id.tv_address);
        tvAddress.setOnClickListener(this);
        findViewById(R.id.img_toback).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The reply is used only to find the label for addressid; nothing else from it is kept.
        marketPresenter.getMyAddressList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_address://换收货地址
                Dialog_chooseaddress dialog_chooseaddress = new Dialog_chooseaddress(this);
                dialog_chooseaddress.ChooseListern(new Dialog_chooseaddress.ChooseListern() {
                    @Override
                    public void onChange(String address, int id) {
                        // Stored for the pay request; the label text is shown exactly as the
                        // dialog gives it.
                        addressid = id;
                        tvAddress.setText(address);
                    }
                });
                dialog_chooseaddress.showDialog();
                break;
            case R.id.tv_commit://选择支付方式
                Dialog_pay dialog_pay = new Dialog_pay(this);
                dialog_pay.ChooseListern(new Dialog_pay.ChooseListern() {
                    @Override
                    public void onChange(int flag) {
                        // Built fresh for each pick from the current fields, so an address changed
                        // after the screen opened is the one sent.
                        ZfbPayRequestBean body = new ZfbPayRequestBean();
                        // 11 支付宝, 12 微信 (the order list shows 11 as Alipay)
                        body.setPayType(flag == 1 ? "11" : "12");
                        body.setProductSkuId(guige);
                        body.setCount(count);
                        body.setAddressId(addressid);
                        // Flag 1 takes the zfbPay path with type "11"; any other flag takes wxPay
                        // with "12".
                        if (flag == 1) {
                            marketPresenter.zfbPay(body);
                        } else {
                            marketPresenter.wxPay(body);
                        }
                    }
                });
                dialog_pay.showDialog();
                break;
        }
    }

    @Override
    public void getMyAddressListSuccess(GetAddressListResponseBean getAddressListResponseBean) {
        for (GetAddressListResponseBean.DataBean a : getAddressListResponseBean.getData()) {
            // Rows are compared by id, and if none matches, tvAddress keeps its layout text. The
            // label is the receiver and phone, then a second line with province, city, region and
            // street joined without spaces.
            if (a.getId() == addressid) {
                tvAddress.setText(a.getName() + "  " + a.getPhone() + "\n" + a.getProvince() + a.getCity() + a.getRegion() + a.getAddress());
            }
        }
    }

    @Override
    public void zfbPaySuccess(ZfbPayResponseBean zfbPayResponseBean) {
        paid();
    }

    @Override
    public void wxPaySuccess(WxPayResponseBean wxPayResponseBean) {
        paid();
    }

    private void paid() {
        // finish() removes this screen, so going back from PaySuccessActivity does not reopen the
        // paid order.
        startActivity(new Intent(this, PaySuccessActivity.class));
        finish();
    }
}
