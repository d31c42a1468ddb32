/*
 * Looks up each view by id under a root view and assigns it to ProductDetailActivity's
 * package-visible fields; Utils throws if a required id is missing or has the wrong type.
 * Clickable views are also remembered here. unbind() clears the activity's 18 fields and then
 * detaches each listener, and calling it a second time throws.
 */
package com.zq.pgapp.page.market;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zq.pgapp.R;

/**
 * Binds the product screen's views; the seven clickable ones all go to onViewClicked(View).
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; that is how a second call is detected.
   */
  private ProductDetailActivity target;
  /**
   * References kept only so unbind() can remove the click listeners after the activity's own
   * fields are nulled.
   */
  private View viewImgToback;
  private View viewTvShangpin;
  private View viewTvDetail;
  private View viewTvBuy;
  private View viewTvChooseaddress;
  private View viewTvYixuan;
  private View viewLyPingjia;

  /**
   * For an activity, the whole window's decor view is the search root.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets callers pass any root view, not only an activity window.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    // ButterKnife's debouncer drops repeat taps that come in quick succession before forwarding to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each clickable view follows the same four steps: find, cast into the field, remember here,
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_shangpin, "field 'tvShangpin' and method 'onViewClicked'");
    target.tvShangpin = Utils.castView(view, R.id.tv_shangpin, "field 'tvShangpin'", TextView.class);
    viewTvShangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDecribion = Utils.findRequiredViewAsType(source, R.id.tv_decribion, "field 'tvDecribion'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.lyChoose = Utils.findRequiredViewAsType(source, R.id.ly_choose, "field 'lyChoose'", LinearLayout.class);
    // The field lineView is bound to the id named view.
    target.lineView = Utils.findRequiredViewAsType(source, R.id.view, "field 'lineView'", View.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_chooseaddress, "field 'tvChooseaddress' and method 'onViewClicked'");
    target.tvChooseaddress = Utils.castView(view, R.id.tv_chooseaddress, "field 'tvChooseaddress'", TextView.class);
    viewTvChooseaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSongdashijian = Utils.findRequiredViewAsType(source, R.id.tv_songdashijian, "field 'tvSongdashijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yixuan, "field 'tvYixuan' and method 'onViewClicked'");
    target.tvYixuan = Utils.castView(view, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
    viewTvYixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    target.tvPinglunshu = Utils.findRequiredViewAsType(source, R.id.tv_pinglunshu, "field 'tvPinglunshu'", TextView.class);
    // Clicks on this layout reach the same onViewClicked as the six other clickable views, which
    // is passed the clicked view.
    view = Utils.findRequiredView(source, R.id.ly_pingjia, "field 'lyPingjia' and method 'onViewClicked'");
    target.lyPingjia = Utils.castView(view, R.id.ly_pingjia, "field 'lyPingjia'", LinearLayout.class);
    viewLyPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; if any id above was missing, the exception leaves the fields assigned
    // before it in place.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A local copy is taken first, so the fields can still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity holds no stale views after unbinding.
    target.imgToback = null;
    target.tvShangpin = null;
    target.tvDetail = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.tvDecribion = null;
    target.banner = null;
    target.lyChoose = null;
    target.lineView = null;
    target.scrollView = null;
    target.webview = null;
    target.tvChooseaddress = null;
    target.tvSongdashijian = null;
    target.tvYixuan = null;
    target.tvPingfen = null;
    target.tvPinglunshu = null;
    target.lyPingjia = null;
    target.tvName = null;

    // The listeners capture target, so they are detached here; otherwise taps would still call
    // into the activity.
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
    viewTvShangpin.setOnClickListener(null);
    viewTvShangpin = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvChooseaddress.setOnClickListener(null);
    viewTvChooseaddress = null;
    viewTvYixuan.setOnClickListener(null);
    viewTvYixuan = null;
    viewLyPingjia.setOnClickListener(null);
    viewLyPingjia = null;
  }
}
