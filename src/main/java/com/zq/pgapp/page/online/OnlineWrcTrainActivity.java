/*
 * Builds an interval-training plan as a list of groups, each pairing a training duration with a
 * rest duration, plus a repeat count shown in tvLoop. Adapter callbacks edit or delete groups in
 * the shared list, and the add button appends one. Commit expands repeats times groups into a flat
 * alternating sequence and sends it to OnlineTrainBeforeActivity. Two SharePreferenceUtil markers
 * decide whether the intro dialog appears on entry and whether the tip card stays visible.
 */
package com.zq.pgapp.page.online;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_deletewrctip;
import com.zq.pgapp.dialog.Dialog_repeat;
import com.zq.pgapp.dialog.Dialog_wrc_choosetime;
import com.zq.pgapp.dialog.Dialog_wrctrain;
import com.zq.pgapp.page.online.adapter.OnlineWrcAdapter;
import com.zq.pgapp.page.online.bean.OnLineWrcBean;
import com.zq.pgapp.page.online.bean.SingleBean;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;
import com.zyp.cardview.YcCardView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineWrcTrainActivity extends BaseActivity {


    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ly_addgroup)
    LinearLayout lyAddgroup;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.cardview)
    YcCardView cardview;
    @BindView(R.id.cardview_tip)
    CardView cardviewTip;
    @BindView(R.id.ly)
    LinearLayout ly;

    /**
     * Holds the groups in screen order; adapter positions index straight into it, and every change
     * is followed by adapter.setdata(list) so the RecyclerView matches it.
     */
    List<OnLineWrcBean> list = new ArrayList<>();
    OnlineWrcAdapter adapter;

    @Override
    public void initView() {
        // The adapter reports type 1 to edit the times of the row at position and type 2 to delete
        // it. shizhong and fenzhong are the row's current values and seed the picker.
        adapter = new OnlineWrcAdapter(this);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new OnlineWrcAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int type, int shizhong, int fenzhong) {
                if (type == 1) {
                    Dialog_wrc_choosetime dialog_wrc_choosetime = new Dialog_wrc_choosetime(OnlineWrcTrainActivity.this, shizhong, fenzhong);
                    dialog_wrc_choosetime.showDialog();
                    dialog_wrc_choosetime.ChooseListern(new Dialog_wrc_choosetime.ChooseListern() {
                        @Override
                        public void onChange(int hour, int minute, int shizhong2, int fenzhong2) {
                            // Each pair of picker values is folded into one number as first times
                            // 60 plus second, so picks of 1 and 30 store 90. duration1 holds the
                            // training part and duration2 the rest part.
                            list.get(position).setDuration1(hour * 60 + minute);
                            list.get(position).setDuration2(shizhong2 * 60 + fenzhong2);
                            adapter.setdata(list);
                        }
                    });
                } else if (type == 2) {
                    list.remove(position);
                    adapter.setdata(list);
                    // Once the last group is gone, the repeat card and the list are hidden and
                    // ly's top margin drops to 0dp, while addOneGroup restores 30dp. The cast
                    // requires ly's parent to supply MarginLayoutParams.
                    if (list.size() == 0) {
                        cardview.setVisibility(View.GONE);
                        recycleview.setVisibility(View.GONE);

                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ly.getLayoutParams();
                        layoutParams.setMargins(DpAndPxUtil.dp2px(OnlineWrcTrainActivity.this, 20), DpAndPxUtil.dp2px(OnlineWrcTrainActivity.this, 0), DpAndPxUtil.dp2px(OnlineWrcTrainActivity.this, 20), DpAndPxUtil.dp2px(OnlineWrcTrainActivity.this, 0));
                        ly.setLayoutParams(layoutParams);

                    }
                }
            }
        });


        // An empty marker means the intro dialog has not been confirmed yet, so the tip card is
        // hidden behind the dialog. On confirm the marker is stored, so later visits skip the
        // dialog and setTipUI decides the tip.
        if (TextUtils.isEmpty(SharePreferenceUtil.getWrcTrain())) {
            cardviewTip.setVisibility(View.GONE);
            Dialog_wrctrain dialog_wrctrain = new Dialog_wrctrain(this);
            dialog_wrctrain.showDialog();
            dialog_wrctrain.ChooseListern(new Dialog_wrctrain.ChooseListern() {
                @Override
                public void onChange() {
                    SharePreferenceUtil.saveWrcTrain("WRCTRAIN");
                    setTipUI();


                }
            });
        } else {
            // The tip is shown first, then setTipUI hides it again if it was deleted on an earlier
            // visit.
            cardviewTip.setVisibility(View.VISIBLE);
            setTipUI();
        }

        cardviewTip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Confirming stores a second marker and setTipUI then hides the card. It stays
                // hidden on later visits because both entry branches above end in setTipUI.
                Dialog_deletewrctip dialog_deletewrctip = new Dialog_deletewrctip(OnlineWrcTrainActivity.this);
                dialog_deletewrctip.showDialog();
                dialog_deletewrctip.CommitListern(new Dialog_deletewrctip.CommitListern() {
                    @Override
                    public void onChange() {
                        SharePreferenceUtil.saveDeleteWrcTrain("DELETEWRCTRAIN");
                        setTipUI();
                    }
                });

                // Returning true marks the long press as consumed, so releasing it does not also
                // deliver the normal click on cardview_tip.
                return true;
            }
        });
    }

    /**
     * Visibility depends only on the delete marker: an empty value keeps the card visible, and any
     * stored value hides it.
     */
    private void setTipUI() {
        if (TextUtils.isEmpty(SharePreferenceUtil.getDeleteWrcTrain())) {
            cardviewTip.setVisibility(View.VISIBLE);
        } else
            cardviewTip.setVisibility(View.GONE);
    }


    /**
     * A new group starts with the fixed names below and durations of 0, so committing before
     * editing yields zero-length steps. The caller shows the repeat card, and this method shows
     * the list and sets the 30dp top margin.
     */
    private void addOneGroup() {

        OnLineWrcBean onLineWrcBean = new OnLineWrcBean();
        onLineWrcBean.setName1("训练");
        onLineWrcBean.setDuration1(0);
        onLineWrcBean.setName2("休息");
        onLineWrcBean.setDuration2(0);
        list.add(onLineWrcBean);
        adapter.setdata(list);

        recycleview.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ly.getLayoutParams();
        layoutParams.setMargins(DpAndPxUtil.dp2px(this, 20), DpAndPxUtil.dp2px(this, 30), DpAndPxUtil.dp2px(this, 20), DpAndPxUtil.dp2px(this, 0));
        ly.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.ly_addgroup, R.id.tv_commit, R.id.cardview, R.id.img_toback, R.id.cardview_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ly_addgroup:
                //增加一组

                cardview.setVisibility(View.VISIBLE);
                addOneGroup();
                break;
            case R.id.tv_commit:

                // The outer loop runs as many times as the number parsed from tvLoop, and the
                // inner loop adds a training step then a rest step for each group. With tvLoop at
                // 2 and groups A and B the result is A train, A rest, B train, B rest, then the
                // same four again, 8 entries in all. Step names come from the xunlian and xiuxi
                // strings, not from the bean names.
                List<SingleBean> list2 = new ArrayList<>();
                for (int i = 0; i < Integer.parseInt(tvLoop.getText().toString()); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        SingleBean singleBean = new SingleBean();
                        singleBean.setDuration(list.get(j).getDuration1());
                        singleBean.setName(getResources().getString(R.string.xunlian));
                        singleBean.setRest(false);
                        list2.add(singleBean);

                        SingleBean singleBean2 = new SingleBean();
                        singleBean2.setDuration(list.get(j).getDuration2());
                        singleBean2.setName(getResources().getString(R.string.xiuxi));
                        singleBean2.setRest(true);
                        list2.add(singleBean2);
                    }
                }


                // The flat list travels as a Serializable extra under the key list, alongside type
                // set to WRC.
                Intent intent = new Intent();
                intent.setClass(this, OnlineTrainBeforeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) list2);
                bundle.putString("type", "WRC");
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.cardview:

                // Opens the repeat picker with 3 passed in; the chosen count is written into
                // tvLoop, which the commit branch parses.
                Dialog_repeat dialog_repeat = new Dialog_repeat(OnlineWrcTrainActivity.this, 3);
                dialog_repeat.showDialog();
                dialog_repeat.ChooseListern(new Dialog_repeat.ChooseListern() {
                    @Override
                    public void onChange(int count) {
                        tvLoop.setText(String.valueOf(count));
                    }
                });

                break;
            case R.id.img_toback:
                finish();
                break;
            case R.id.cardview_tip:
                // Tapping the tip reopens the intro dialog without a listener, so no marker
                // changes.
                Dialog_wrctrain dialog_wrctrain = new Dialog_wrctrain(this);
                dialog_wrctrain.showDialog();

                break;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_online_wrc_train;
    }
}
