/*
 * One form serves both modes: if the "address" extra is present, it fills the fields and marks the
 * screen as editing. Province, city and region are entered in a small AlertDialog, kept as three
 * fields and shown joined. Saving checks the form, builds a SaveAddressRequestBean or its
 * UpdateAddressRequestBean subclass, and sends it through MarketPresenter. Either success callback
 * ends in saved().
 */
package com.zq.pgapp.page.market;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;
import com.zq.pgapp.page.market.bean.SaveAddressRequestBean;
import com.zq.pgapp.page.market.bean.SaveAddressResponseBean;
import com.zq.pgapp.page.market.bean.UpdateAddressRequestBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;
import com.zq.pgapp.utils.MyToastUtil;

/**
 * Adds an address, or edits the one handed in as extra "address". After saving, an open address
 * chooser is told to reload.
 */
public class CreateAddressActivity extends BaseActivity implements MarketView.AddAddress {

    /**
     * Left package-visible because ButterKnife's generated binding assigns these fields directly.
     */
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_detailaddress)
    EditText etDetailaddress;
    @BindView(R.id.img_kaiguan)
    ImageView imgKaiguan;
    @BindView(R.id.tv_save)
    TextView tvSave;

    MarketPresenter marketPresenter;
    //编辑的地址，新建时为null
    GetAddressListResponseBean.DataBean address;
    /**
     * Kept apart from tvAddress, which shows only their concatenation; these separate parts are
     * what the request sends.
     */
    String province, city, region;
    /**
     * False for a new address until the switch is tapped.
     */
    boolean isDefault;

    @Override
    public int layoutId() {
        return R.layout.activity_create_address;
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        marketPresenter = new MarketPresenter(this, this);
        // Null when the extra is absent, which selects create mode in every branch below.
        address = (GetAddressListResponseBean.DataBean) getIntent().getSerializableExtra("address");
        if (address != null) {
            etName.setText(address.getName());
            etPhone.setText(address.getPhone());
            etDetailaddress.setText(address.getAddress());
            setRegion(address.getProvince(), address.getCity(), address.getRegion());
            isDefault = address.isDefault();
        }
        // Runs in both modes, so the icon starts in step with isDefault.
        imgKaiguan.setImageResource(isDefault ? R.drawable.l2_on : R.drawable.l2_off);
    }

    private void setRegion(String province, String city, String region) {
        this.province = province;
        this.city = city;
        this.region = region;
        // For example "A", "B" and "C" show as "ABC"; nothing separates the parts.
        tvAddress.setText(province + city + region);
    }

    @OnClick({R.id.img_toback, R.id.tv_address, R.id.img_kaiguan, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_address://省市区
                // Final because the OK listener below reads the three EditTexts from it.
                final View layout = LayoutInflater.from(this).inflate(R.layout.dialog_shop_region, null);
                ((EditText) layout.findViewById(R.id.et_province)).setText(province);
                ((EditText) layout.findViewById(R.id.et_city)).setText(city);
                ((EditText) layout.findViewById(R.id.et_region)).setText(region);
                // Only OK copies the edits back; dismissing the dialog leaves the stored parts
                // unchanged.
                new AlertDialog.Builder(this).setView(layout).setPositiveButton(R.string.l1_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setRegion(((EditText) layout.findViewById(R.id.et_province)).getText().toString(),
                                ((EditText) layout.findViewById(R.id.et_city)).getText().toString(),
                                ((EditText) layout.findViewById(R.id.et_region)).getText().toString());
                    }
                }).show();
                break;
            case R.id.img_kaiguan://默认地址开关
                // Flips the flag and redraws the icon; nothing is sent until save.
                isDefault = !isDefault;
                imgKaiguan.setImageResource(isDefault ? R.drawable.l2_on : R.drawable.l2_off);
                break;
            case R.id.tv_save:
                // The region is checked through the joined text in tvAddress. All four must be
                // non-empty, otherwise a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etPhone.getText())
                        || TextUtils.isEmpty(tvAddress.getText()) || TextUtils.isEmpty(etDetailaddress.getText())) {
                    MyToastUtil.showToastWithLocate2(this, getString(R.string.shop_fill_address));
                    return;
                }
                // One bean variable serves both calls; the casts below hold because the edit
                // branch is the one that creates an UpdateAddressRequestBean.
                SaveAddressRequestBean bean = address == null ? new SaveAddressRequestBean() : new UpdateAddressRequestBean();
                bean.setName(etName.getText().toString());
                bean.setPhone(etPhone.getText().toString());
                bean.setProvince(province);
                bean.setCity(city);
                bean.setRegion(region);
                bean.setAddress(etDetailaddress.getText().toString());
                bean.setDefault(isDefault);
                if (address == null) {
                    marketPresenter.addMyAddress(bean);
                } else {
                    ((UpdateAddressRequestBean) bean).setId(address.getId());
                    marketPresenter.updateMyAddress((UpdateAddressRequestBean) bean);
                }
                break;
        }
    }

    @Override
    public void addMyAddressSuccess(SaveAddressResponseBean saveAddressResponseBean) {
        saved();
    }

    @Override
    public void updateMyAddressSuccess(SaveAddressResponseBean saveAddressResponseBean) {
        saved();
    }

    private void saved() {
        MyToastUtil.showToastWithLocate2(this, getString(R.string.baocunchenggong));
        // After the broadcast, finish() closes the form; when AddressListActivity opened it, that
        // screen reloads in onResume.
        sendBroadcast(new Intent("nofity_addaddressactivity_to_chooseaddressdialog"));
        finish();
    }
}
