/*
 * Looks up the nine row views of OrderYiwanchengAdapter.ViewHolder by id under the given source
 * view and stores them in the holder's fields. unbind nulls those fields again, and it can succeed
 * only once per binding.
 */
package com.zq.pgapp.page.market.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class OrderYiwanchengAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the binding as released.
   */
  private OrderYiwanchengAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view found is not a TextView, and
   * the quoted field text names the culprit, so the row layout must contain all nine ids.
   */
  public OrderYiwanchengAdapter$ViewHolder_ViewBinding(OrderYiwanchengAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvProductname = Utils.findRequiredViewAsType(source, R.id.tv_productname, "field 'tvProductname'", TextView.class);
    target.tvProductprice = Utils.findRequiredViewAsType(source, R.id.tv_productprice, "field 'tvProductprice'", TextView.class);
    target.tvReallyprice = Utils.findRequiredViewAsType(source, R.id.tv_reallyprice, "field 'tvReallyprice'", TextView.class);
    target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", TextView.class);
    target.tvPayordername = Utils.findRequiredViewAsType(source, R.id.tv_payordername, "field 'tvPayordername'", TextView.class);
    target.tvOrderstation = Utils.findRequiredViewAsType(source, R.id.tv_orderstation, "field 'tvOrderstation'", TextView.class);
    target.tvShouhou = Utils.findRequiredViewAsType(source, R.id.tv_shouhou, "field 'tvShouhou'", TextView.class);
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are, so a second unbind sees null and throws instead of
    // repeating the work.
    OrderYiwanchengAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductname = null;
    target.tvProductprice = null;
    target.tvReallyprice = null;
    target.tvPayway = null;
    target.tvPaytime = null;
    target.tvPayordername = null;
    target.tvOrderstation = null;
    target.tvShouhou = null;
    target.tvPingjia = null;
  }
}
