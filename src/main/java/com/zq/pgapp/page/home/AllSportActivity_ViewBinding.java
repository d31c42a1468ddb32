/*
 * Looks up the views of AllSportActivity's layout inside a source view and assigns them to the
 * activity's fields. It also wires four of them to the activity's single onViewClicked handler:
 * the back arrow and the day, week and month tabs. The constructor does all lookups and listener
 * setup in one pass. unbind() reverses it by clearing the activity's fields, removing the four
 * listeners and dropping the target, which marks the binding as cleared.
 */
package com.zq.pgapp.page.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zq.pgapp.customview.MyBarChart2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

/**
 * Binds the views and click handlers declared on AllSportActivity. unbind() undoes this, and only once.
 */
public class AllSportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards, which is how a second unbind() is
   * detected.
   */
  private AllSportActivity target;

  /**
   * The clickable view is kept here so unbind() can remove its listener without another lookup;
   * the same holds for the three tab fields below.
   */
  private View viewImgToback;

  private View viewTvDay;

  private View viewTvWeek;

  private View viewTvMonth;

  public AllSportActivity_ViewBinding(AllSportActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AllSportActivity_ViewBinding(final AllSportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string is used
    // only in that failure message.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so the activity tells them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", MyBarChart2.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    viewTvDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    viewTvWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllduration = Utils.findRequiredViewAsType(source, R.id.tv_allduration, "field 'tvAllduration'", TextView.class);
    target.tvAllenergy = Utils.findRequiredViewAsType(source, R.id.tv_allenergy, "field 'tvAllenergy'", TextView.class);
    target.tvCoursecount = Utils.findRequiredViewAsType(source, R.id.tv_coursecount, "field 'tvCoursecount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AllSportActivity target = this.target;
    // The field is read into a local first, so the check and the clearing below act on the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding onto its views after unbind.
    target.imgToback = null;
    target.recycleview = null;
    target.text = null;
    target.chart = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvAllduration = null;
    target.tvAllenergy = null;
    target.tvCoursecount = null;
    target.tvDate = null;

    // The listeners capture the activity, so they are detached as well as the stored views being
    // dropped.
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
    viewTvDay.setOnClickListener(null);
    viewTvDay = null;
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
  }
}
