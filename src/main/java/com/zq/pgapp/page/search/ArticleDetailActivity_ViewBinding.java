/*
 * Attaches ArticleDetailActivity's five view fields under a root view and routes back-button
 * clicks, debounced, to onViewClicked; unbind clears the fields and the listener.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View imgToBackView;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Binds against the window's decor view, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgToBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgToback = null;
    target.tvName = null;
    target.tvDate = null;
    target.webView = null;

    imgToBackView.setOnClickListener(null);
    imgToBackView = null;
  }
}
