/*
 * Shows one article, identified by the "id" string extra. initView configures the WebView and
 * reads the id, initData asks SearchPresenter for the article, and getArticleDetailSuccess fills
 * in the cover, the title, a line with the date and view count, and the HTML body.
 */
package com.zq.pgapp.page.search;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.search.bean.GetArticleDetailResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.utils.DataUtil;

public class ArticleDetailActivity extends BaseActivity implements SearchView.articledetail {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.webview)
    WebView webView;

    SearchPresenter presenter;
    /**
     * Read in initView and used by initData, so it must be set before the request is made.
     */
    String id;

    @Override
    public int layoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initView() {
        presenter = new SearchPresenter(this, this);
        id = getIntent().getStringExtra("id");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置 缓存模式
        webView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webView.getSettings().setSupportZoom(true);//显示放大缩小
        webView.getSettings().setUseWideViewPort(true);//支持 viewport 宽度
        webView.getSettings().setLoadWithOverviewMode(true);
        // Scales page text to 300 percent of its normal size.
        webView.getSettings().setTextZoom(300);//设置网页中字体放大的比例

    }

    @Override
    public void initData() {
        // Passes null to the presenter if the extra was absent.
        presenter.getArticleDetail(id);
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getArticleDetailSuccess(GetArticleDetailResponse response) {
        Glide.with(ArticleDetailActivity.this).load(response.getData().getCover()).into(img);
        tvName.setText(response.getData().getTitle());
        // The view count shown is views plus baseViews; for example, 120 and 1000 show as 1120.
        tvDate.setText(DataUtil.Changeformat(response.getData().getPubDate()) + " " + (response.getData().getViews() + response.getData().getBaseViews()) + "阅读");
        // The HTML comes from the response string, and with a null base URL, relative links in it
        // have no site to resolve against.
        webView.loadDataWithBaseURL(null, response.getData().getDesc(), "text/html", "utf-8", null);
    }
}
