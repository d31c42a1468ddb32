/*
 * Fills the six view fields of an OnlineWrcAdapter row holder from its item view. Each field is
 * found by id and cast to its declared type, and ButterKnife's Utils throws if any view is
 * missing. unbind sets all six fields to null and refuses a second call.
 */
package com.zq.pgapp.page.online.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zyp.cardview.YcCardView;

public class OnlineWrcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnlineWrcAdapter.ViewHolder target;

  /**
   * ButterKnife.bind(this, itemView) in the holder's constructor creates this binding.
   */
  public OnlineWrcAdapter$ViewHolder_ViewBinding(OnlineWrcAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvDuration1 = Utils.findRequiredViewAsType(source, R.id.tv_duration1, "field 'tvDuration1'", TextView.class);
    target.tvDuration2 = Utils.findRequiredViewAsType(source, R.id.tv_duration2, "field 'tvDuration2'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", YcCardView.class);
  }

  @Override
  public void unbind() {
    OnlineWrcAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName1 = null;
    target.tvName2 = null;
    target.tvDuration1 = null;
    target.tvDuration2 = null;
    target.img = null;
    target.cardview = null;
  }
}
