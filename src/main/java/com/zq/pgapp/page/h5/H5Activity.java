/*
 * Shows one of two web pages in a WebView, chosen by the "type" Intent extra and
 * MyApplication.languageType. "1" selects the yinsizhengce title and the privacyagreementurl pair.
 * Any other value, including a missing extra, selects the yonghuxieyi title and the serviceurl
 * pair. A languageType of "zh_CN" picks the first URL of the pair, and anything else picks the
 * "_en" one. A WebChromeClient subclass drives the ProgressBar from the load progress.
 */
package com.zq.pgapp.page.h5;

import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.MyApplication;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.retrofit.HttpConstant;

public class H5Activity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView toback;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pb)
    ProgressBar pb;
    String type;

    @Override
    public int layoutId() {
        return R.layout.activity_h5;
    }


    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // This plain client is replaced at the end of initView by the progress-tracking one, and
        // only the last setWebChromeClient call stays in effect.
        webview.setWebChromeClient(new WebChromeClient());
        // A default WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is fetched from the network
        // rather than from the cache.
        webview.getSettings().setCacheMode(2);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setSupportZoom(true);
        // Putting the constant first in equals sends a null "type" to the else branch without
        // throwing.
        if ("1".equals(type)) {
            text.setText(getResources().getString(R.string.yinsizhengce));
            if ("zh_CN".equals(MyApplication.languageType)) {
                webview.loadUrl(HttpConstant.privacyagreementurl);
            } else {
                webview.loadUrl(HttpConstant.privacyagreementurl_en);
            }
        } else {
            text.setText(getResources().getString(R.string.yonghuxieyi));
            if ("zh_CN".equals(MyApplication.languageType)) {
                webview.loadUrl(HttpConstant.serviceurl);
            } else {
                webview.loadUrl(HttpConstant.serviceurl_en);
            }
        }
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Detects all thread violations on the current thread and only logs them through
        // penaltyLog, so a violation does not end the activity.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .detectAll()
                .penaltyLog()
                .build();
        StrictMode.setThreadPolicy(policy);
        //设置一个进度条
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is set INVISIBLE, which keeps its layout space so the page below
                // does not shift.
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    pb.setVisibility(View.INVISIBLE);
                } else {
                    //更新进度
                    pb.setVisibility(View.VISIBLE);
                    pb.setProgress(newProgress);
                }
            }
        });
    }


    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();

    }
}
