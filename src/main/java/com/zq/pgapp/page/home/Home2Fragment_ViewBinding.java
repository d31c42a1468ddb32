/*
 * Connects a Home2Fragment to the views of its layout and sends their clicks to one handler, then
 * undoes both when the views go away. The constructor searches the layout root for each id, checks
 * the view's class, and stores it in the fragment's field. For each clickable view it also keeps
 * its own reference and installs a debouncing listener that calls the fragment's onViewClicked.
 * The constructor must run once before any field is read. unbind may run only once afterwards: it
 * clears the fragment's fields, then detaches every listener through the references this class
 * kept.
 */
package com.zq.pgapp.page.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shawnlin.numberpicker.NumberPicker;
import com.youth.banner.Banner;
import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.customview.NewRulerView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object holds it and calls unbind when
 * the fragment's views are torn down.
 */
public class Home2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private Home2Fragment target;

  /**
   * Each field named ...ClickView holds the same View object as the matching fragment field, kept
   * here so unbind can still reach it after those fragment fields are set to null.
   */
  private View tvConnectClickView;

  private View tvRefreshClickView;

  private View rlSearchallClickView;

  private View tvChongxindingzhiClickView;

  private View imgGengduoClickView;

  private View lyJianzhiClickView;

  private View lyZengjiClickView;

  private View imgToback2ClickView;

  private View imgTonext2ClickView;

  private View tvBushiyongqixieClickView;

  private View imgToback3ClickView;

  private View tvXiaoyu1ClickView;

  private View tvErdaosanciClickView;

  private View tvDayu4ClickView;

  private View imgToback4ClickView;

  private View tv10dao20ClickView;

  private View tv20dao30ClickView;

  private View tv30dao40ClickView;

  private View imgToback5ClickView;

  private View tvNextstep5ClickView;

  private View imgToback6ClickView;

  private View tvNextstep6ClickView;

  private View imgToback7ClickView;

  private View tvNextstep7ClickView;

  private View imgToback8ClickView;

  private View viewGirlClickView;

  private View viewBoyClickView;

  private View imgToback9ClickView;

  private View tvCommit9ClickView;

  private View imgToback10ClickView;

  private View tvCommit10ClickView;

  private View imgToback11ClickView;

  private View tvResetClickView;

  private View tvCommit11ClickView;

  /**
   * source is the root to search. Every lookup is required: a missing id or a view of the wrong
   * class throws, with the quoted description in the message. Binding then stops partway, and
   * fields assigned earlier in the constructor stay set on the fragment.
   */
  public Home2Fragment_ViewBinding(final Home2Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view through the cast, the saved
    // reference and the listener, before being overwritten by the next lookup.
    View view;
    // For views that need no listener, findRequiredViewAsType does the lookup and the class check
    // in one call. Here the view at R.id.banner must be a Banner from the youth library, or
    // binding fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description names both the field and the method, so a failed lookup points at both the
    // field and the click handler that need this view.
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect' and method 'onViewClicked'");
    // castView checks the found view against TextView. Any subclass passes, so a layout may use a
    // TextView subclass under this id.
    target.tvConnect = Utils.castView(view, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    // Saved only for unbind; nothing else in this class reads these ...ClickView fields.
    tvConnectClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so fast double taps produce one call. The anonymous class captures the final
    // constructor parameter target, not this.target, so the listener keeps the fragment reachable
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method and passes itself as v, so onViewClicked has
        // to tell the views apart from v alone, for example by its id.
        target.onViewClicked(v);
      }
    });
    // The three RecyclerViews only get looked up and checked for class here; no adapter or layout
    // manager is set on them.
    target.recycleviewHorizontal = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal, "field 'recycleviewHorizontal'", RecyclerView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleviewRecommend = Utils.findRequiredViewAsType(source, R.id.recycleview_recommend, "field 'recycleviewRecommend'", RecyclerView.class);
    // The same steps as tvConnect: a required lookup, a cast to TextView, the saved reference, and
    // a debounced call to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four TextViews with no listeners; they are only bound so the fragment can set their text.
    target.tvCurrentduration = Utils.findRequiredViewAsType(source, R.id.tv_currentduration, "field 'tvCurrentduration'", TextView.class);
    target.tvTotalduration = Utils.findRequiredViewAsType(source, R.id.tv_totalduration, "field 'tvTotalduration'", TextView.class);
    target.tvCurrentenergy = Utils.findRequiredViewAsType(source, R.id.tv_currentenergy, "field 'tvCurrentenergy'", TextView.class);
    target.tvTotalenergy = Utils.findRequiredViewAsType(source, R.id.tv_totalenergy, "field 'tvTotalenergy'", TextView.class);
    // The cast is to RelativeLayout. If the layout changes this id to another container class, the
    // cast throws.
    view = Utils.findRequiredView(source, R.id.rl_searchall, "field 'rlSearchall' and method 'onViewClicked'");
    target.rlSearchall = Utils.castView(view, R.id.rl_searchall, "field 'rlSearchall'", RelativeLayout.class);
    rlSearchallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click wiring as above, on a TextView.
    view = Utils.findRequiredView(source, R.id.tv_chongxindingzhi, "field 'tvChongxindingzhi' and method 'onViewClicked'");
    target.tvChongxindingzhi = Utils.castView(view, R.id.tv_chongxindingzhi, "field 'tvChongxindingzhi'", TextView.class);
    tvChongxindingzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // An ImageView that takes clicks. Clickable views are not limited to text; any View can carry
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_gengduo, "field 'imgGengduo' and method 'onViewClicked'");
    target.imgGengduo = Utils.castView(view, R.id.img_gengduo, "field 'imgGengduo'", ImageView.class);
    imgGengduoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lyHaveplan, lyNoplan and ly are plain LinearLayouts with no listeners. Their visibility or
    // content is left to the fragment.
    target.lyHaveplan = Utils.findRequiredViewAsType(source, R.id.ly_haveplan, "field 'lyHaveplan'", LinearLayout.class);
    target.lyNoplan = Utils.findRequiredViewAsType(source, R.id.ly_noplan, "field 'lyNoplan'", LinearLayout.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    // Two clickable LinearLayouts. A click inside them reaches this listener only if no child
    // consumes it first, by normal Android touch handling.
    view = Utils.findRequiredView(source, R.id.ly_jianzhi, "field 'lyJianzhi' and method 'onViewClicked'");
    target.lyJianzhi = Utils.castView(view, R.id.ly_jianzhi, "field 'lyJianzhi'", LinearLayout.class);
    lyJianzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_zengji, "field 'lyZengji' and method 'onViewClicked'");
    target.lyZengji = Utils.castView(view, R.id.ly_zengji, "field 'lyZengji'", LinearLayout.class);
    lyZengjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Label TextViews next to the two layouts above, bound without listeners.
    target.tvJianzhi = Utils.findRequiredViewAsType(source, R.id.tv_jianzhi, "field 'tvJianzhi'", TextView.class);
    target.tvZengji = Utils.findRequiredViewAsType(source, R.id.tv_zengji, "field 'tvZengji'", TextView.class);
    // Starts a run of numbered containers lyNoplan1 to lyNoplan11. Each one is followed by its own
    // back image (imgToback...) and, for most, one or more buttons. All of these buttons share the
    // same single handler.
    target.lyNoplan1 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_1, "field 'lyNoplan1'", LinearLayout.class);
    // The id spelling varies between img_toback_2 and img_toback3; the field name is the same
    // either way, and only the id has to match the layout.
    view = Utils.findRequiredView(source, R.id.img_toback_2, "field 'imgToback2' and method 'onViewClicked'");
    target.imgToback2 = Utils.castView(view, R.id.img_toback_2, "field 'imgToback2'", ImageView.class);
    imgToback2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The only "tonext" image; the other numbered steps advance through TextViews named nextstep
    // or commit.
    view = Utils.findRequiredView(source, R.id.img_tonext_2, "field 'imgTonext2' and method 'onViewClicked'");
    target.imgTonext2 = Utils.castView(view, R.id.img_tonext_2, "field 'imgTonext2'", ImageView.class);
    imgTonext2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another clickable TextView in the lyNoplan1 group, wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_bushiyongqixie, "field 'tvBushiyongqixie' and method 'onViewClicked'");
    target.tvBushiyongqixie = Utils.castView(view, R.id.tv_bushiyongqixie, "field 'tvBushiyongqixie'", TextView.class);
    tvBushiyongqixieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast targets the app's MyGridView. A plain GridView under this id would fail the class
    // check even though MyGridView presumably extends it.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    // Second numbered container. Its three option TextViews below each get their own listener but
    // go to the same handler.
    target.lyNoplan2 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_2, "field 'lyNoplan2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_toback3, "field 'imgToback3' and method 'onViewClicked'");
    target.imgToback3 = Utils.castView(view, R.id.img_toback3, "field 'imgToback3'", ImageView.class);
    imgToback3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // First of three sibling options; onViewClicked receives whichever of these views was tapped.
    view = Utils.findRequiredView(source, R.id.tv_xiaoyu1, "field 'tvXiaoyu1' and method 'onViewClicked'");
    target.tvXiaoyu1 = Utils.castView(view, R.id.tv_xiaoyu1, "field 'tvXiaoyu1'", TextView.class);
    tvXiaoyu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erdaosanci, "field 'tvErdaosanci' and method 'onViewClicked'");
    target.tvErdaosanci = Utils.castView(view, R.id.tv_erdaosanci, "field 'tvErdaosanci'", TextView.class);
    tvErdaosanciClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the three options in this group.
    view = Utils.findRequiredView(source, R.id.tv_dayu4, "field 'tvDayu4' and method 'onViewClicked'");
    target.tvDayu4 = Utils.castView(view, R.id.tv_dayu4, "field 'tvDayu4'", TextView.class);
    tvDayu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third numbered container, again with a back image and three clickable option TextViews.
    target.lyNoplan3 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_3, "field 'lyNoplan3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_toback4, "field 'imgToback4' and method 'onViewClicked'");
    target.imgToback4 = Utils.castView(view, R.id.img_toback4, "field 'imgToback4'", ImageView.class);
    imgToback4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field names start with a digit after "tv"; the matching ids are tv_10dao20 and so on in
    // R.id.
    view = Utils.findRequiredView(source, R.id.tv_10dao20, "field 'tv10dao20' and method 'onViewClicked'");
    target.tv10dao20 = Utils.castView(view, R.id.tv_10dao20, "field 'tv10dao20'", TextView.class);
    tv10dao20ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_20dao30, "field 'tv20dao30' and method 'onViewClicked'");
    target.tv20dao30 = Utils.castView(view, R.id.tv_20dao30, "field 'tv20dao30'", TextView.class);
    tv20dao30ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_30dao40, "field 'tv30dao40' and method 'onViewClicked'");
    target.tv30dao40 = Utils.castView(view, R.id.tv_30dao40, "field 'tv30dao40'", TextView.class);
    tv30dao40ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fourth container. It holds a weight TextView and a next-step button; its ruler is bound just
    // after lyNoplan5.
    target.lyNoplan4 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_4, "field 'lyNoplan4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_toback5, "field 'imgToback5' and method 'onViewClicked'");
    target.imgToback5 = Utils.castView(view, R.id.img_toback5, "field 'imgToback5'", ImageView.class);
    imgToback5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only TextView with no listener.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nextstep5, "field 'tvNextstep5' and method 'onViewClicked'");
    target.tvNextstep5 = Utils.castView(view, R.id.tv_nextstep5, "field 'tvNextstep5'", TextView.class);
    tvNextstep5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyNoplan5 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_5, "field 'lyNoplan5'", LinearLayout.class);
    // NewRulerView is the app's own view class. Only the class check happens here; listeners for
    // value changes are not set in this binding.
    target.rulerviewWeight = Utils.findRequiredViewAsType(source, R.id.rulerview_weight, "field 'rulerviewWeight'", NewRulerView.class);
    // Back image for the sixth step, bound between the fifth container and the height views.
    view = Utils.findRequiredView(source, R.id.img_toback6, "field 'imgToback6' and method 'onViewClicked'");
    target.imgToback6 = Utils.castView(view, R.id.img_toback6, "field 'imgToback6'", ImageView.class);
    imgToback6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Height label and ruler, bound the same way as the weight pair.
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.rulerviewHeight = Utils.findRequiredViewAsType(source, R.id.rulerview_height, "field 'rulerviewHeight'", NewRulerView.class);
    view = Utils.findRequiredView(source, R.id.tv_nextstep6, "field 'tvNextstep6' and method 'onViewClicked'");
    target.tvNextstep6 = Utils.castView(view, R.id.tv_nextstep6, "field 'tvNextstep6'", TextView.class);
    tvNextstep6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers 6 to 11 keep the same pattern: a container, a back image, content views, and
    // usually a commit or next-step TextView.
    target.lyNoplan6 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_6, "field 'lyNoplan6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_toback7, "field 'imgToback7' and method 'onViewClicked'");
    target.imgToback7 = Utils.castView(view, R.id.img_toback7, "field 'imgToback7'", ImageView.class);
    imgToback7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Target-weight label and ruler; like the other two rulers, it has no click handler.
    target.tvTargetweight = Utils.findRequiredViewAsType(source, R.id.tv_targetweight, "field 'tvTargetweight'", TextView.class);
    target.rulerviewTargetweight = Utils.findRequiredViewAsType(source, R.id.rulerview_targetweight, "field 'rulerviewTargetweight'", NewRulerView.class);
    view = Utils.findRequiredView(source, R.id.tv_nextstep7, "field 'tvNextstep7' and method 'onViewClicked'");
    target.tvNextstep7 = Utils.castView(view, R.id.tv_nextstep7, "field 'tvNextstep7'", TextView.class);
    tvNextstep7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyNoplan7 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_7, "field 'lyNoplan7'", LinearLayout.class);
    // Back image for the eighth step, followed by the two choice areas.
    view = Utils.findRequiredView(source, R.id.img_toback8, "field 'imgToback8' and method 'onViewClicked'");
    target.imgToback8 = Utils.castView(view, R.id.img_toback8, "field 'imgToback8'", ImageView.class);
    imgToback8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The images imgGirl and imgBoy themselves get no listener; the clickable areas are the
    // separate views viewGirl and viewBoy.
    target.imgGirl = Utils.findRequiredViewAsType(source, R.id.img_girl, "field 'imgGirl'", ImageView.class);
    // No castView here because the field type is plain View, so any view class under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.view_girl, "field 'viewGirl' and method 'onViewClicked'");
    // Assigned directly without a class check, unlike the typed fields above.
    target.viewGirl = view;
    viewGirlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBoy = Utils.findRequiredViewAsType(source, R.id.img_boy, "field 'imgBoy'", ImageView.class);
    // Same as viewGirl: a raw View with a debounced click listener.
    view = Utils.findRequiredView(source, R.id.view_boy, "field 'viewBoy' and method 'onViewClicked'");
    target.viewBoy = view;
    viewBoyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyNoplan8 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_8, "field 'lyNoplan8'", LinearLayout.class);
    // The two ...Gouzi images are bound without listeners; changing their visibility is left to
    // the fragment.
    target.imgGirlGouzi = Utils.findRequiredViewAsType(source, R.id.img_girl_gouzi, "field 'imgGirlGouzi'", ImageView.class);
    target.imgBoyGouzi = Utils.findRequiredViewAsType(source, R.id.img_boy_gouzi, "field 'imgBoyGouzi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_toback9, "field 'imgToback9' and method 'onViewClicked'");
    target.imgToback9 = Utils.castView(view, R.id.img_toback9, "field 'imgToback9'", ImageView.class);
    imgToback9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // NumberPicker here is the shawnlin library class, not android.widget.NumberPicker, so the
    // layout must use that library's view under these ids.
    target.numberPickerYear = Utils.findRequiredViewAsType(source, R.id.number_picker_year, "field 'numberPickerYear'", NumberPicker.class);
    target.numberPickerMonth = Utils.findRequiredViewAsType(source, R.id.number_picker_month, "field 'numberPickerMonth'", NumberPicker.class);
    target.numberPickerDay = Utils.findRequiredViewAsType(source, R.id.number_picker_day, "field 'numberPickerDay'", NumberPicker.class);
    // Commit button for the step with the three pickers; the same single handler receives it.
    view = Utils.findRequiredView(source, R.id.tv_commit9, "field 'tvCommit9' and method 'onViewClicked'");
    target.tvCommit9 = Utils.castView(view, R.id.tv_commit9, "field 'tvCommit9'", TextView.class);
    tvCommit9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyNoplan9 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_9, "field 'lyNoplan9'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_toback10, "field 'imgToback10' and method 'onViewClicked'");
    target.imgToback10 = Utils.castView(view, R.id.img_toback10, "field 'imgToback10'", ImageView.class);
    imgToback10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three TextViews with no listeners, shown before the tenth commit button.
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSportlevel = Utils.findRequiredViewAsType(source, R.id.tv_sportlevel, "field 'tvSportlevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit10, "field 'tvCommit10' and method 'onViewClicked'");
    target.tvCommit10 = Utils.castView(view, R.id.tv_commit10, "field 'tvCommit10'", TextView.class);
    tvCommit10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyNoplan10 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_10, "field 'lyNoplan10'", LinearLayout.class);
    // A required lookup with no class check and no listener; the field is typed as View.
    target.viewZhishi = Utils.findRequiredView(source, R.id.view_zhishi, "field 'viewZhishi'");
    // Back image for the last numbered step.
    view = Utils.findRequiredView(source, R.id.img_toback11, "field 'imgToback11' and method 'onViewClicked'");
    target.imgToback11 = Utils.castView(view, R.id.img_toback11, "field 'imgToback11'", ImageView.class);
    imgToback11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three display TextViews for the plan, bound without listeners.
    target.tvPlanDay = Utils.findRequiredViewAsType(source, R.id.tv_plan_day, "field 'tvPlanDay'", TextView.class);
    target.tvPlanCourse = Utils.findRequiredViewAsType(source, R.id.tv_plan_course, "field 'tvPlanCourse'", TextView.class);
    target.tvPlanLevel = Utils.findRequiredViewAsType(source, R.id.tv_plan_level, "field 'tvPlanLevel'", TextView.class);
    // tvReset and tvCommit11 are the last two clickable views wired in the constructor.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit11, "field 'tvCommit11' and method 'onViewClicked'");
    target.tvCommit11 = Utils.castView(view, R.id.tv_commit11, "field 'tvCommit11'", TextView.class);
    tvCommit11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining LinearLayouts and three TextViews are display-only; after this line every
    // field the fragment expects is assigned.
    target.lyNoplan11 = Utils.findRequiredViewAsType(source, R.id.ly_noplan_11, "field 'lyNoplan11'", LinearLayout.class);
    target.lyWeijieshu = Utils.findRequiredViewAsType(source, R.id.ly_weijieshu, "field 'lyWeijieshu'", LinearLayout.class);
    target.lyYijieshu = Utils.findRequiredViewAsType(source, R.id.ly_yijieshu, "field 'lyYijieshu'", LinearLayout.class);
    target.tvBmi1 = Utils.findRequiredViewAsType(source, R.id.tv_bmi1, "field 'tvBmi1'", TextView.class);
    target.tvBmi2 = Utils.findRequiredViewAsType(source, R.id.tv_bmi2, "field 'tvBmi2'", TextView.class);
    target.tvBmi3 = Utils.findRequiredViewAsType(source, R.id.tv_bmi3, "field 'tvBmi3'", TextView.class);
  }

  /**
   * Must be called at most once, after the constructor finished. The second call throws.
   * Afterwards every bound field on the fragment is null, and no listener set here is left on any
   * view.
   */
  @Override
  public void unbind() {
    // Copied to a local so the code below can keep using the fragment after this.target is
    // cleared.
    Home2Fragment target = this.target;
    // This null check is what makes a repeated unbind fail loudly instead of silently clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step threw, another unbind call would
    // still be refused.
    this.target = null;

    // Each view field on the fragment is set back to null, so the fragment no longer holds the
    // views. Code in the fragment that reads these fields after unbind gets null.
    target.banner = null;
    target.tvConnect = null;
    target.recycleviewHorizontal = null;
    target.recycleview = null;
    target.recycleviewRecommend = null;
    target.tvRefresh = null;
    target.tvCurrentduration = null;
    target.tvTotalduration = null;
    target.tvCurrentenergy = null;
    target.tvTotalenergy = null;
    target.rlSearchall = null;
    target.tvChongxindingzhi = null;
    target.imgGengduo = null;
    target.lyHaveplan = null;
    target.lyNoplan = null;
    target.ly = null;
    target.lyJianzhi = null;
    target.lyZengji = null;
    target.tvJianzhi = null;
    target.tvZengji = null;
    target.lyNoplan1 = null;
    target.imgToback2 = null;
    target.imgTonext2 = null;
    target.tvBushiyongqixie = null;
    target.gridview = null;
    target.lyNoplan2 = null;
    target.imgToback3 = null;
    target.tvXiaoyu1 = null;
    target.tvErdaosanci = null;
    target.tvDayu4 = null;
    target.lyNoplan3 = null;
    target.imgToback4 = null;
    target.tv10dao20 = null;
    target.tv20dao30 = null;
    target.tv30dao40 = null;
    target.lyNoplan4 = null;
    target.imgToback5 = null;
    target.tvWeight = null;
    target.tvNextstep5 = null;
    target.lyNoplan5 = null;
    target.rulerviewWeight = null;
    target.imgToback6 = null;
    target.tvHeight = null;
    target.rulerviewHeight = null;
    target.tvNextstep6 = null;
    target.lyNoplan6 = null;
    target.imgToback7 = null;
    target.tvTargetweight = null;
    target.rulerviewTargetweight = null;
    target.tvNextstep7 = null;
    target.lyNoplan7 = null;
    target.imgToback8 = null;
    target.imgGirl = null;
    // viewGirl and viewBoy are cleared like the typed fields, even though they were assigned
    // without a cast.
    target.viewGirl = null;
    target.imgBoy = null;
    target.viewBoy = null;
    target.lyNoplan8 = null;
    target.imgGirlGouzi = null;
    target.imgBoyGouzi = null;
    target.imgToback9 = null;
    target.numberPickerYear = null;
    target.numberPickerMonth = null;
    target.numberPickerDay = null;
    target.tvCommit9 = null;
    target.lyNoplan9 = null;
    target.imgToback10 = null;
    target.tvBmi = null;
    target.tvType = null;
    target.tvSportlevel = null;
    target.tvCommit10 = null;
    target.lyNoplan10 = null;
    // The fragment's fields are all cleared at this point, which is why the listener removal below
    // uses this class's saved ...ClickView references.
    target.viewZhishi = null;
    target.imgToback11 = null;
    target.tvPlanDay = null;
    target.tvPlanCourse = null;
    target.tvPlanLevel = null;
    target.tvReset = null;
    target.tvCommit11 = null;
    target.lyNoplan11 = null;
    target.lyWeijieshu = null;
    target.lyYijieshu = null;
    target.tvBmi1 = null;
    target.tvBmi2 = null;
    target.tvBmi3 = null;

    // Removing the listener drops the anonymous listener, and with it the captured fragment
    // reference, from the view. Without this step a view that lives on would keep the fragment
    // reachable.
    tvConnectClickView.setOnClickListener(null);
    // After its listener is removed, the saved reference is set to null, so this binding object
    // keeps no view alive either.
    tvConnectClickView = null;
    tvRefreshClickView.setOnClickListener(null);
    tvRefreshClickView = null;
    rlSearchallClickView.setOnClickListener(null);
    rlSearchallClickView = null;
    tvChongxindingzhiClickView.setOnClickListener(null);
    tvChongxindingzhiClickView = null;
    imgGengduoClickView.setOnClickListener(null);
    imgGengduoClickView = null;
    lyJianzhiClickView.setOnClickListener(null);
    lyJianzhiClickView = null;
    lyZengjiClickView.setOnClickListener(null);
    lyZengjiClickView = null;
    imgToback2ClickView.setOnClickListener(null);
    imgToback2ClickView = null;
    imgTonext2ClickView.setOnClickListener(null);
    imgTonext2ClickView = null;
    tvBushiyongqixieClickView.setOnClickListener(null);
    tvBushiyongqixieClickView = null;
    imgToback3ClickView.setOnClickListener(null);
    imgToback3ClickView = null;
    tvXiaoyu1ClickView.setOnClickListener(null);
    tvXiaoyu1ClickView = null;
    tvErdaosanciClickView.setOnClickListener(null);
    tvErdaosanciClickView = null;
    tvDayu4ClickView.setOnClickListener(null);
    tvDayu4ClickView = null;
    imgToback4ClickView.setOnClickListener(null);
    imgToback4ClickView = null;
    tv10dao20ClickView.setOnClickListener(null);
    tv10dao20ClickView = null;
    tv20dao30ClickView.setOnClickListener(null);
    tv20dao30ClickView = null;
    tv30dao40ClickView.setOnClickListener(null);
    tv30dao40ClickView = null;
    imgToback5ClickView.setOnClickListener(null);
    imgToback5ClickView = null;
    tvNextstep5ClickView.setOnClickListener(null);
    tvNextstep5ClickView = null;
    imgToback6ClickView.setOnClickListener(null);
    imgToback6ClickView = null;
    tvNextstep6ClickView.setOnClickListener(null);
    tvNextstep6ClickView = null;
    imgToback7ClickView.setOnClickListener(null);
    imgToback7ClickView = null;
    tvNextstep7ClickView.setOnClickListener(null);
    tvNextstep7ClickView = null;
    imgToback8ClickView.setOnClickListener(null);
    imgToback8ClickView = null;
    // The two raw View click targets get the same treatment as the typed ones.
    viewGirlClickView.setOnClickListener(null);
    viewGirlClickView = null;
    viewBoyClickView.setOnClickListener(null);
    viewBoyClickView = null;
    imgToback9ClickView.setOnClickListener(null);
    imgToback9ClickView = null;
    tvCommit9ClickView.setOnClickListener(null);
    tvCommit9ClickView = null;
    imgToback10ClickView.setOnClickListener(null);
    imgToback10ClickView = null;
    tvCommit10ClickView.setOnClickListener(null);
    tvCommit10ClickView = null;
    imgToback11ClickView.setOnClickListener(null);
    imgToback11ClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    // Last listener removed. After this, neither the fragment nor this object refers to any bound
    // view, and the listeners installed by the constructor are gone.
    tvCommit11ClickView.setOnClickListener(null);
    tvCommit11ClickView = null;
  }
}
