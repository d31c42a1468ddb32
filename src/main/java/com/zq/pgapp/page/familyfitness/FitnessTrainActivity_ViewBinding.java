/*
 * Wires FitnessTrainActivity's annotated view fields and click handler to the views of its layout.
 * The constructor finds each id under a root view and casts it to the field's type. Five of those
 * views get a DebouncingOnClickListener that forwards to onViewClicked, and they are kept so
 * unbind can detach their listeners. unbind then nulls every bound field and may run only once.
 */
package com.zq.pgapp.page.familyfitness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.ChartView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class FitnessTrainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as cleared.
   */
  private FitnessTrainActivity target;

  /**
   * The five clickable views (finish, previous, pause, next and confirm, in that order) are kept
   * only so unbind can remove their listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public FitnessTrainActivity_ViewBinding(FitnessTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FitnessTrainActivity_ViewBinding(final FitnessTrainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in its message.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ZzHorizontalProgressBar.class);
    target.y_progressbars = Utils.findRequiredViewAsType(source, R.id.y_progressbars, "field 'y_progressbars'", RelativeLayout.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", ChartView.class);
    // Clickable views are found once and cast separately, because the same view also receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewSource = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted by
    // the previous click has run, across all such listeners. This works apart from the activity's
    // one-second isNext gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lastone, "field 'imgLastone' and method 'onViewClicked'");
    target.imgLastone = Utils.castView(view, R.id.img_lastone, "field 'imgLastone'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stop, "field 'imgStop' and method 'onViewClicked'");
    target.imgStop = Utils.castView(view, R.id.img_stop, "field 'imgStop'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nextone, "field 'imgNextone' and method 'onViewClicked'");
    target.imgNextone = Utils.castView(view, R.id.img_nextone, "field 'imgNextone'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCalera = Utils.findRequiredViewAsType(source, R.id.tv_calera, "field 'tvCalera'", TextView.class);
    target.lyNow = Utils.findRequiredViewAsType(source, R.id.ly_now, "field 'lyNow'", LinearLayout.class);
    target.tvNextname = Utils.findRequiredViewAsType(source, R.id.tv_nextname, "field 'tvNextname'", TextView.class);
    target.tvNextcount = Utils.findRequiredViewAsType(source, R.id.tv_nextcount, "field 'tvNextcount'", TextView.class);
    target.tvNextduration = Utils.findRequiredViewAsType(source, R.id.tv_nextduration, "field 'tvNextduration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyNext = Utils.findRequiredViewAsType(source, R.id.ly_next, "field 'lyNext'", LinearLayout.class);
    target.xlImg = Utils.findRequiredViewAsType(source, R.id.xl_Img, "field 'xlImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FitnessTrainActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.y_progressbars = null;
    target.chartView = null;
    target.imgFinish = null;
    target.imgLastone = null;
    target.imgStop = null;
    target.imgNextone = null;
    target.tvDuration = null;
    target.tvName = null;
    target.tvRate = null;
    target.tvNum = null;
    target.tvCalera = null;
    target.lyNow = null;
    target.tvNextname = null;
    target.tvNextcount = null;
    target.tvNextduration = null;
    target.tvQueding = null;
    target.lyNext = null;
    target.xlImg = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
