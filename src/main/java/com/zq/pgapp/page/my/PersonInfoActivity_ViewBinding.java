/*
 * Connects PersonInfoActivity's nine annotated view fields to its layout and sends clicks on six
 * of them to onViewClicked, with unbind reversing both steps. Each clickable view is cast into the
 * activity field and also kept in a private field so unbind can remove its listener. unbind may be
 * called only once.
 */
package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * There is one entry per id in the activity's OnClick list, each used only to detach the
   * listener in unbind.
   */
  private View imgTobackClickable;
  private View imgHeadClickable;
  private View lyNicknameClickable;
  private View lySexClickable;
  private View lyAgeClickable;
  private View rlDizhiguanliClickable;

  /**
   * Searches the whole window's decor view, so the activity's content view has to be set before
   * this runs.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong widget class throws at once with the field name from the description
   * string, so the layout must match every binding here.
   */
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadClickable = view;
    // Clicks on the avatar reach the same onViewClicked, which starts the gallery pick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_nickname, "field 'lyNickname' and method 'onViewClicked'");
    target.lyNickname = Utils.castView(view, R.id.ly_nickname, "field 'lyNickname'", LinearLayout.class);
    lyNicknameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_sex, "field 'lySex' and method 'onViewClicked'");
    target.lySex = Utils.castView(view, R.id.ly_sex, "field 'lySex'", LinearLayout.class);
    lySexClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_age, "field 'lyAge' and method 'onViewClicked'");
    target.lyAge = Utils.castView(view, R.id.ly_age, "field 'lyAge'", LinearLayout.class);
    lyAgeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dizhiguanli, "field 'rlDizhiguanli' and method 'onViewClicked'");
    target.rlDizhiguanli = Utils.castView(view, R.id.rl_dizhiguanli, "field 'rlDizhiguanli'", RelativeLayout.class);
    rlDizhiguanliClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Repeat calls fail here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.imgHead = null;
    target.tvNickname = null;
    target.lyNickname = null;
    target.tvSex = null;
    target.lySex = null;
    target.tvAge = null;
    target.lyAge = null;
    target.rlDizhiguanli = null;

    // Removing the listeners drops the references from the views back to the activity.
    imgTobackClickable.setOnClickListener(null);
    imgTobackClickable = null;
    imgHeadClickable.setOnClickListener(null);
    imgHeadClickable = null;
    lyNicknameClickable.setOnClickListener(null);
    lyNicknameClickable = null;
    lySexClickable.setOnClickListener(null);
    lySexClickable = null;
    lyAgeClickable.setOnClickListener(null);
    lyAgeClickable = null;
    rlDizhiguanliClickable.setOnClickListener(null);
    rlDizhiguanliClickable = null;
  }
}
