/*
 * Binds a SearchActivity's view fields to views found under a root view and sends clicks on the
 * back image to the activity's no-argument onViewClicked(). The constructor looks up and casts
 * each required id and keeps the clickable view in a field. unbind nulls all bound fields,
 * detaches that listener, and may run only once.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held only so unbind can remove the back image's click listener.
   */
  private View view7f090105;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f090105 = view;
    // Debounced so rapid taps cannot call onViewClicked, and thus finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.lySearchhistory = Utils.findRequiredViewAsType(source, R.id.ly_searchhistory, "field 'lySearchhistory'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.lySearchresult = Utils.findRequiredViewAsType(source, R.id.ly_searchresult, "field 'lySearchresult'", LinearLayout.class);
    target.lyNodata = Utils.findRequiredViewAsType(source, R.id.ly_nodata, "field 'lyNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind again throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.etKeyword = null;
    target.flowlayout = null;
    target.lySearchhistory = null;
    target.recycleview = null;
    target.lySearchresult = null;
    target.lyNodata = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
