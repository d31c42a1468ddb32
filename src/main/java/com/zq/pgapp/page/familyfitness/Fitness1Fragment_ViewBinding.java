/*
 * The class has a single constructor, which takes the root view explicitly, so the caller must
 * pass the fragment's inflated view. Every view is found with findRequiredViewAsType. Only after
 * all lookups succeed are the clickable ones gathered into clickViews and given one shared
 * listener. unbind nulls the target first, then all thirty-one view fields, then detaches the
 * listener through clickViews, and it can run only once.
 */
package com.zq.pgapp.page.familyfitness;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xujiaji.happybubble.BubbleLayout;
import com.zq.pgapp.R;

/**
 * Looks up each Fitness1Fragment view by id and routes clicks on the mode tiles, the +/- buttons and
 * tv_commit to onViewClicked.
 */
public class Fitness1Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private Fitness1Fragment target;

  /**
   * The clickable views, kept so unbind can detach their listener.
   */
  private View[] clickViews;

  /**
   * source must be the fragment's root view, because every id is searched under it.
   */
  public Fitness1Fragment_ViewBinding(final Fitness1Fragment target, View source) {
    this.target = target;
    // Each lookup throws if its id is not found under source or the view is not of the given
    // class. The string names the field, and the method where one is bound, for that error.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
    // These images, tv_commit and rl1 to rl3 are only found here; their clicks are wired after all
    // lookups, through clickViews.
    target.imgAdd1 = Utils.findRequiredViewAsType(source, R.id.img_add1, "field 'imgAdd1' and method 'onViewClicked'", ImageView.class);
    target.imgReduce1 = Utils.findRequiredViewAsType(source, R.id.img_reduce1, "field 'imgReduce1' and method 'onViewClicked'", ImageView.class);
    target.imgAdd2 = Utils.findRequiredViewAsType(source, R.id.img_add2, "field 'imgAdd2' and method 'onViewClicked'", ImageView.class);
    target.imgReduce2 = Utils.findRequiredViewAsType(source, R.id.img_reduce2, "field 'imgReduce2' and method 'onViewClicked'", ImageView.class);
    target.imgAdd3 = Utils.findRequiredViewAsType(source, R.id.img_add3, "field 'imgAdd3' and method 'onViewClicked'", ImageView.class);
    target.imgReduce3 = Utils.findRequiredViewAsType(source, R.id.img_reduce3, "field 'imgReduce3' and method 'onViewClicked'", ImageView.class);
    target.imgAdd4 = Utils.findRequiredViewAsType(source, R.id.img_add4, "field 'imgAdd4' and method 'onViewClicked'", ImageView.class);
    target.imgReduce4 = Utils.findRequiredViewAsType(source, R.id.img_reduce4, "field 'imgReduce4' and method 'onViewClicked'", ImageView.class);
    target.imgAdd5 = Utils.findRequiredViewAsType(source, R.id.img_add5, "field 'imgAdd5' and method 'onViewClicked'", ImageView.class);
    target.imgReduce5 = Utils.findRequiredViewAsType(source, R.id.img_reduce5, "field 'imgReduce5' and method 'onViewClicked'", ImageView.class);
    target.imgAdd6 = Utils.findRequiredViewAsType(source, R.id.img_add6, "field 'imgAdd6' and method 'onViewClicked'", ImageView.class);
    target.imgReduce6 = Utils.findRequiredViewAsType(source, R.id.img_reduce6, "field 'imgReduce6' and method 'onViewClicked'", ImageView.class);
    target.bubbleLayout1 = Utils.findRequiredViewAsType(source, R.id.bubbleLayout1, "field 'bubbleLayout1'", BubbleLayout.class);
    target.bubbleLayout2 = Utils.findRequiredViewAsType(source, R.id.bubbleLayout2, "field 'bubbleLayout2'", BubbleLayout.class);
    // Field and id are both spelled bubbleLayou3, and the fragment field and the layout id must
    // keep that spelling.
    target.bubbleLayou3 = Utils.findRequiredViewAsType(source, R.id.bubbleLayou3, "field 'bubbleLayou3'", BubbleLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'", RelativeLayout.class);
    // The type here is plain View, so the cast cannot fail on type; only a missing id throws.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", View.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    // All sixteen views are non-null here, since each lookup above throws instead of returning
    // null. Their order has no effect because one listener serves them all.
    clickViews = new View[]{target.imgAdd1, target.imgReduce1, target.imgAdd2, target.imgReduce2, target.imgAdd3, target.imgReduce3,
        target.imgAdd4, target.imgReduce4, target.imgAdd5, target.imgReduce5, target.imgAdd6, target.imgReduce6,
        target.tvCommit, target.rl1, target.rl2, target.rl3};
    // One instance serves all sixteen views, and the clicked view is passed on unchanged so
    // onViewClicked gets the view that was tapped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    Fitness1Fragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so a repeated call stops at the guard.
    this.target = null;

    // Nulling these fields drops the fragment's references to the bound views.
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.imgAdd1 = null;
    target.imgReduce1 = null;
    target.imgAdd2 = null;
    target.imgReduce2 = null;
    target.imgAdd3 = null;
    target.imgReduce3 = null;
    target.imgAdd4 = null;
    target.imgReduce4 = null;
    target.imgAdd5 = null;
    target.imgReduce5 = null;
    target.imgAdd6 = null;
    target.imgReduce6 = null;
    target.bubbleLayout1 = null;
    target.bubbleLayout2 = null;
    target.bubbleLayou3 = null;
    target.tvCommit = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    // Listeners are detached through clickViews because the target's fields were nulled above, so
    // this loop has to run before clickViews is cleared.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
