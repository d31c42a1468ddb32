/*
 * Shows one product: an image banner, name, short description, price, rating summary, an HTML
 * description in a WebView and a delivery-address line. initView reads the product id from the
 * intent, creates the presenter and sets up the WebView; initData, which needs that presenter,
 * asks for the product detail and, only when a login token is stored, the default address. The
 * presenter's answers arrive in getProductDetailSuccess, which fills the fields later handed to
 * the spec dialog, and in getDefaultAddress, which sets addressid. Choosing an address and buying
 * both need a token; without one the screen shows a toast and opens RegisterActivity.
 */
package com.zq.pgapp.page.market;

import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_chooseaddress;
import com.zq.pgapp.dialog.Dialog_chooseaguige;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.market.adapter.DetailBannerAdapter;
import com.zq.pgapp.page.market.bean.GetDefaultAddressResponseBean;
import com.zq.pgapp.page.market.bean.GetProductDetailBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;
import com.zq.pgapp.page.pingjia.PingjiaDatailActivity;
import com.zq.pgapp.utils.DataUtil;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity implements MarketView.ProductDetail , MarketView.GetDefaultAddress{

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_shangpin)
    TextView tvShangpin;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_decribion)
    TextView tvDecribion;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ly_choose)
    LinearLayout lyChoose;
    @BindView(R.id.view)
    View lineView;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_chooseaddress)
    TextView tvChooseaddress;
    @BindView(R.id.tv_songdashijian)
    TextView tvSongdashijian;
    @BindView(R.id.tv_yixuan)
    TextView tvYixuan;
    @BindView(R.id.tv_pingfen)
    TextView tvPingfen;
    @BindView(R.id.tv_pinglunshu)
    TextView tvPinglunshu;
    @BindView(R.id.ly_pingjia)
    LinearLayout lyPingjia;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Product id from the "id" intent extra; it is sent with the detail request and passed on to
     * the rating page.
     */
    private int id;
    MarketPresenter marketPresenter;
    List<String> pictureurl =new ArrayList<>();
    /**
     * Stays 0 until the default address arrives or the user picks one in the address dialog; the
     * spec dialog receives whatever value it holds.
     */
    int addressid;//地址id
    /**
     * Filled from the detail response; a tap on the rating area before that sends 0.0 to the
     * rating page.
     */
    double score=0.0;

    @Override
    public int layoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        setNeedBackGesture(false);
        marketPresenter =new MarketPresenter(this, this,this);
        // Falls back to 0 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", 0);

        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());

        // JavaScript and DOM storage are enabled for the description HTML, while file access is
        // turned off.
        webview. getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes the WebView load resources from the network instead of its cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setSupportZoom(true);

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Applies to the thread running initView; detectAll covers every check, and penaltyLog
        // only logs violations instead of crashing.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .detectAll()
                .penaltyLog()
                .build());
    }

    @Override
    public void initData() {
        // The detail is always requested, but the address line keeps its layout text unless a
        // token is stored and the default address is fetched.
        marketPresenter.getProductDeatail(id);
        if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
            marketPresenter.getDefaultAddress();
        }
    }


    @OnClick({R.id.tv_chooseaddress, R.id.tv_yixuan, R.id.ly_pingjia, R.id.tv_buy, R.id.img_toback, R.id.tv_shangpin, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chooseaddress://选择地址
                if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
                    // The dialog's onChange reports the chosen address text and id; both replace
                    // the default ones, and the delivery line is then rebuilt.
                    Dialog_chooseaddress dialog_chooseaddress = new Dialog_chooseaddress(this);
                    dialog_chooseaddress.showDialog();
                    dialog_chooseaddress.ChooseListern(new Dialog_chooseaddress.ChooseListern() {
                        @Override
                        public void onChange(String address, int id) {
                            addressid = id;
                            tvChooseaddress.setText(address);
                            // The delivery text is the prefix string, then
                            // DataUtil.getThreeDatsLater(), then the suffix string.
                            tvSongdashijian.setText(getString(R.string.xianzaixiadanyuji) + DataUtil.getThreeDatsLater() + getString(R.string.songda));
                        }
                    });
                } else {
                    MyToastUtil.showToastWithLocate2(this,"请先登录账号");
                    startActivity(new Intent(this, RegisterActivity.class));
                }

                break;
            case R.id.tv_yixuan://选择规格
                showGuigeDialog();
                break;
            case R.id.ly_pingjia://跳评价页面
                Intent intent = new Intent();
                intent.setClass(this, PingjiaDatailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("score",score);
                startActivity(intent);
                break;
            case R.id.tv_buy://购买，先选择规格
                // Buying opens the same spec dialog as the spec row, but only once a token is
                // stored.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
                    showGuigeDialog();
                } else {
                    MyToastUtil.showToastWithLocate2(this,"请先登录账号");
                    startActivity(new Intent(this, RegisterActivity.class));
                }

                break;
            case R.id.img_toback:
                finish();
                break;
            // The two header labels act like tabs: setUi dims both, then the tapped one is
            // highlighted and the page scrolls to that section.
            case R.id.tv_detail:
                setUi();
                tvDetail.setTextColor(getResources().getColor(R.color.black100));
                tvDetail.setBackground(getResources().getDrawable(R.drawable.white_back));
                // Scrolls so the bottom edge of the divider view sits at the top, which brings the
                // detail section into view.
                scrollView.smoothScrollTo(0, lineView.getBottom());
                break;
            case R.id.tv_shangpin:
                setUi();
                tvShangpin.setTextColor(getResources().getColor(R.color.black100));
                tvShangpin.setBackground(getResources().getDrawable(R.drawable.white_back));
                scrollView.smoothScrollTo(0, 0);
                break;
        }
    }

    /**
     * Resets both header labels to the light colour with no background before one of them is
     * highlighted again.
     */
    private void setUi() {
        tvShangpin.setTextColor(getResources().getColor(R.color.black40));
        tvDetail.setTextColor(getResources().getColor(R.color.black40));
        tvShangpin.setBackground(null);
        tvDetail.setBackground(null);
    }

    private void showGuigeDialog() {
        // Built from fields set by getProductDetailSuccess; opened before that response, it gets
        // an empty SKU list, null image, name and description, and a price of 0.0.
        Dialog_chooseaguige dialog_chooseaguige=new Dialog_chooseaguige(this,list,img_url,addressid,name,des,price);
        dialog_chooseaguige.showDialog();

    }


    /**
     * Filled by getProductDetailSuccess and read only when the spec dialog is built.
     */
    private String img_url;
    private double price;
    private String name;
    private String des;
    private List<GetProductDetailBean.DataBean.ProductskuListBean> list =new ArrayList<>();

    //商品详情
    @Override
    public void getProductDetailSuccess(GetProductDetailBean bean) {
        img_url = bean.getData().getImgUrl();
        name = bean.getData().getName();
        des = bean.getData().getBriefDesc();
        price = bean.getData().getPriceDou();
        // Collects each product image URL in order; this list feeds the banner adapter below.
        for (int i=0;i<bean.getData().getProductImgs().size();i++ ){
            pictureurl.add(bean.getData().getProductImgs().get(i).getImageUrl());
        }
        // The SKU entries go into list, which showGuigeDialog passes to the spec dialog.
        list.addAll(bean.getData().getProductskuList());
        score=bean.getData().getScope();
        tvName.setText(name);
        tvDecribion.setText(des);
        // The selected-spec line starts as the product name with quantity 1, e.g. a name "Tea"
        // shows as "Teax1".
        tvYixuan.setText(bean.getData().getName() + "x1");
        tvPingfen.setText(DoubleUtil.div(score,1.0,2) + getString(R.string.fen));
        tvPinglunshu.setText(bean.getData().getScopeCount() + getString(R.string.renpingfen));
        // String.valueOf prints the raw double, so a price of 99.0 shows as "99.0".
        tvPrice.setText(String.valueOf(price));
        //设置banner
        banner.setAdapter(new DetailBannerAdapter(this, pictureurl)).setIndicator(new CircleIndicator(this)).isAutoLoop(true)
                .setIndicatorNormalWidth(10)
                .setIndicatorSelectedWidth(10)
                .setIndicatorNormalColor(getResources().getColor(R.color.white))
                .setIndicatorSelectedColor(getResources().getColor(R.color.black60))
                .start();
        //设置webview 详情
        if (TextUtils.isEmpty(bean.getData().getDesc())) {
            // TextUtils.isEmpty also treats a null description as empty, so in that case the
            // WebView is hidden instead of loaded.
            webview.setVisibility(View.GONE);
        } else {
            // The HTML is loaded from the string with no base URL and no history URL.
            webview.loadDataWithBaseURL(null, bean.getData().getDesc(), "text/html", "utf-8", null);
        }

    }

    @Override
    public void getDefaultAddress(GetDefaultAddressResponseBean bean) {
        // A null data field means there is no default address: prompt texts are shown and
        // addressid keeps its current value.
        if (bean.getData() != null) {
            // The four parts are joined without separators, e.g. province, city, region and street
            // run together as one string.
            tvChooseaddress.setText(bean.getData().getProvince() + bean.getData().getCity() + bean.getData().getRegion() + bean.getData().getAddress());
            tvSongdashijian.setText(getString(R.string.xianzaixiadanyuji) + DataUtil.getThreeDatsLater() + getString(R.string.songda));
            addressid = bean.getData().getId();
        } else {
            tvChooseaddress.setText(getString(R.string.tianjiadizhi));
            tvSongdashijian.setText(getString(R.string.tianxiedizhihouchakanshijian));
        }
    }
}
