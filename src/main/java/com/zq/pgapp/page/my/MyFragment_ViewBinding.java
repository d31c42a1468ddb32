/*
 * Binds the views of a fragment layout to fields of MyFragment and sends clicks on ten of them to
 * its single onViewClicked handler, then undoes both in unbind. The constructor looks up each id
 * under the given source view and casts it to the field's declared type. For each clickable id it
 * also keeps the raw view in a private field and attaches a debouncing listener. unbind may run
 * only once after construction; it first clears the fragment's view fields and then detaches every
 * listener through the stored references.
 */
package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private MyFragment target;

  /**
   * Each Clickable field keeps the view that received a listener, so unbind can detach it even for
   * ids such as ly_gengsuilian that have no matching field on the fragment.
   */
  private View imgSettingClickable;
  private View lyDingdanClickable;
  private View imgKefuClickable;
  private View lyZiyoulianClickable;
  private View tvPersoninfoClickable;
  private View imgEyeClickable;
  private View lyDataClickable;
  private View tvSearchallClickable;
  private View tvConnectClickable;
  private View lyGengsuilianClickable;

  /**
   * The source is the root view the ids are searched under. A missing id makes findRequiredView
   * throw an IllegalStateException naming the field or method from the description string, and a
   * view of the wrong class makes castView throw, so the layout must contain every id used here
   * with the expected widget type.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    // Reused for each clickable id: the same View is cast into the fragment field and also
    // remembered in the matching Clickable field.
    View view;
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingClickable = view;
    // Every listener forwards to the same onViewClicked, which must tell the sources apart by view
    // id; the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_dingdan, "field 'lyDingdan' and method 'onViewClicked'");
    target.lyDingdan = Utils.castView(view, R.id.ly_dingdan, "field 'lyDingdan'", LinearLayout.class);
    lyDingdanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kefu, "field 'imgKefu' and method 'onViewClicked'");
    target.imgKefu = Utils.castView(view, R.id.img_kefu, "field 'imgKefu'", ImageView.class);
    imgKefuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one step and get no listener, so unbind only
    // nulls their fields.
    target.tvTotalenergy = Utils.findRequiredViewAsType(source, R.id.tv_totalenergy, "field 'tvTotalenergy'", TextView.class);
    target.tvTotalduration = Utils.findRequiredViewAsType(source, R.id.tv_totalduration, "field 'tvTotalduration'", TextView.class);
    target.tvTotalcourse = Utils.findRequiredViewAsType(source, R.id.tv_totalcourse, "field 'tvTotalcourse'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_ziyoulian, "field 'lyZiyoulian' and method 'onViewClicked'");
    target.lyZiyoulian = Utils.castView(view, R.id.ly_ziyoulian, "field 'lyZiyoulian'", LinearLayout.class);
    lyZiyoulianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personinfo, "field 'tvPersoninfo' and method 'onViewClicked'");
    target.tvPersoninfo = Utils.castView(view, R.id.tv_personinfo, "field 'tvPersoninfo'", TextView.class);
    tvPersoninfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onViewClicked'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", ImageView.class);
    imgEyeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonHeight = Utils.findRequiredViewAsType(source, R.id.tv_person_height, "field 'tvPersonHeight'", TextView.class);
    target.tvPersonWeight = Utils.findRequiredViewAsType(source, R.id.tv_person_weight, "field 'tvPersonWeight'", TextView.class);
    target.tvPersonBmi = Utils.findRequiredViewAsType(source, R.id.tv_person_bmi, "field 'tvPersonBmi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_data, "field 'lyData' and method 'onViewClicked'");
    target.lyData = Utils.castView(view, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    lyDataClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchall, "field 'tvSearchall' and method 'onViewClicked'");
    target.tvSearchall = Utils.castView(view, R.id.tv_searchall, "field 'tvSearchall'", TextView.class);
    tvSearchallClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect' and method 'onViewClicked'");
    target.tvConnect = Utils.castView(view, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    tvConnectClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ly_gengsuilian is looked up only for its click handler; the fragment has no field for it, so
    // it is not cast and not nulled on the fragment side in unbind.
    view = Utils.findRequiredView(source, R.id.ly_gengsuilian, "method 'onViewClicked'");
    lyGengsuilianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later call throws above, even if a step below
    // fails.
    this.target = null;

    target.imgHead = null;
    target.imgSetting = null;
    target.lyDingdan = null;
    target.imgKefu = null;
    target.tvTotalenergy = null;
    target.tvTotalduration = null;
    target.tvTotalcourse = null;
    target.recycleview = null;
    target.lyZiyoulian = null;
    target.tvPersoninfo = null;
    target.tvName = null;
    target.imgEye = null;
    target.tvPersonHeight = null;
    target.tvPersonWeight = null;
    target.tvPersonBmi = null;
    target.lyData = null;
    target.tvSearchall = null;
    target.tvConnect = null;

    // Listeners are detached in the order they were attached, so clicks on views that outlive the
    // binding no longer reach the fragment.
    imgSettingClickable.setOnClickListener(null);
    imgSettingClickable = null;
    lyDingdanClickable.setOnClickListener(null);
    lyDingdanClickable = null;
    imgKefuClickable.setOnClickListener(null);
    imgKefuClickable = null;
    lyZiyoulianClickable.setOnClickListener(null);
    lyZiyoulianClickable = null;
    tvPersoninfoClickable.setOnClickListener(null);
    tvPersoninfoClickable = null;
    imgEyeClickable.setOnClickListener(null);
    imgEyeClickable = null;
    lyDataClickable.setOnClickListener(null);
    lyDataClickable = null;
    tvSearchallClickable.setOnClickListener(null);
    tvSearchallClickable = null;
    tvConnectClickable.setOnClickListener(null);
    tvConnectClickable = null;
    lyGengsuilianClickable.setOnClickListener(null);
    lyGengsuilianClickable = null;
  }
}
