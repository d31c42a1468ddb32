/*
 * Shows one body-measurement record and a trend chart for a chosen body part. initView reads the
 * record list and the selected index from the launching Intent, fills seven value labels from that
 * record, picks a male or female body image and draws the chart for the first part. Each tap on a
 * part row resets every row to the unselected look through setUnchecked, then highlights the
 * tapped row and redraws the chart with that part's key. The list field is shared by initView and
 * the click handler, which passes it to MPChartUtils on every redraw.
 */
package com.zq.pgapp.page.waist;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.MyBarChart;
import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.MPChartUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailsActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.rl_jian)
    RelativeLayout rlJian;
    @BindView(R.id.rl_yao)
    RelativeLayout rlYao;
    @BindView(R.id.rl_bi)
    RelativeLayout rlBi;
    @BindView(R.id.rl_xiong)
    RelativeLayout rlXiong;
    @BindView(R.id.rl_tun)
    RelativeLayout rlTun;
    @BindView(R.id.rl_datui)
    RelativeLayout rlDatui;
    @BindView(R.id.rl_xiaotui)
    RelativeLayout rlXiaotui;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_yao)
    TextView tvYao;
    @BindView(R.id.tv_bi)
    TextView tvBi;
    @BindView(R.id.tv_xiong)
    TextView tvXiong;
    @BindView(R.id.tv_tun)
    TextView tvTun;
    @BindView(R.id.tv_datui)
    TextView tvDatui;
    @BindView(R.id.tv_xiaotui)
    TextView tvXiaotui;
    @BindView(R.id.img_sex)
    ImageView imgSex;
    @BindView(R.id.tv_trend)
    TextView tvTrend;
    @BindView(R.id.chart)
    MyBarChart chart;
    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.img_bi)
    ImageView imgBi;
    @BindView(R.id.img_datui)
    ImageView imgDatui;
    @BindView(R.id.img_xiaotui)
    ImageView imgXiaotui;
    @BindView(R.id.img_xiong)
    ImageView imgXiong;
    @BindView(R.id.img_tun)
    ImageView imgTun;
    @BindView(R.id.img_yao)
    ImageView imgYao;
    /**
     * tv1 to tv7 are the row captions; the click handler pairs them as jian-tv1, yao-tv2,
     * datui-tv3, bi-tv4, xiong-tv5, tun-tv6, xiaotui-tv7, which is not the order of the click
     * list.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.text)
    TextView text;
    /**
     * Index into list of the record whose values fill the labels; comes from the Intent and
     * defaults to 0.
     */
    int position;

    /**
     * Replaced in initView by the Intent's list, so this empty list is only seen before then.
     */
    List<GetRulerRecordResponseBean.DataBean> list = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_record_details;
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        // The cast requires imgSex to sit in a RelativeLayout; the same params object is edited
        // and set back so the margin change takes effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgSex.getLayoutParams();
        // Calling equals on the literals keeps a null sex from throwing; any value other than the
        // two male labels, null included, takes the else branch. Example: a male label gives
        // body_man with a 20 dp top margin, anything else gives body_woman with margin 0.
        if ("男".equals(HttpConstant.sex) || "Man".equals(HttpConstant.sex)) {
            imgSex.setImageResource(R.mipmap.body_man);
            layoutParams.topMargin = DpAndPxUtil.dp2px(this, 20);
            imgSex.setLayoutParams(layoutParams);
        } else {
            imgSex.setImageResource(R.mipmap.body_woman);
            layoutParams.topMargin = 0;
            imgSex.setLayoutParams(layoutParams);
        }

        position = getIntent().getIntExtra("position", 0);
        // Unchecked cast of the serialized extra; if "data" is absent, list becomes null and the
        // next line throws, and position must lie within 0 to size-1.
        list = (List<GetRulerRecordResponseBean.DataBean>) getIntent().getSerializableExtra("data");

        // Concatenating with an empty string turns each size into a String for setText, whatever
        // type the getter returns.
        tvJian.setText("" + list.get(position).getShoulderSize());
        tvXiong.setText("" + list.get(position).getChestSize());
        tvYao.setText("" + list.get(position).getWaistSize());
        tvTun.setText("" + list.get(position).getButtocksSize());
        tvDatui.setText("" + list.get(position).getThighSize());
        tvXiaotui.setText("" + list.get(position).getLowerLegSize());
        tvBi.setText("" + list.get(position).getArmSize());
        // Starting state matches the rl_jian branch of onViewClicked: title and chart both use the
        // jian key.
        tvTrend.setText(getResources().getString(R.string.jian) + "(" + getResources().getString(R.string.qushi) + ")");
        MPChartUtils.initChart2(chart, this, list, text, "jian");
    }

    /**
     * Bound to the back icon and the seven part rows; each row case follows the same four steps:
     * clear all rows, highlight the tapped row, set the title, redraw the chart.
     */
    @OnClick({R.id.img_toback, R.id.rl_jian, R.id.rl_bi, R.id.rl_xiong, R.id.rl_yao, R.id.rl_tun, R.id.rl_datui, R.id.rl_xiaotui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes the screen; there is no state to save.
            case R.id.img_toback:
                finish();
                break;
            case R.id.rl_jian:
                // Must come before the highlight below, or the reset would undo it.
                setUnchecked();
                rlJian.setBackgroundResource(R.drawable.waist_checked);
                tvJian.setTextColor(getResources().getColor(R.color.white));
                tv1.setTextColor(getResources().getColor(R.color.white));
                imgJian.setAlpha(1f);
                tvTrend.setText(getResources().getString(R.string.jian) + "(" + getResources().getString(R.string.qushi) + ")");
                // The chart gets the whole list, not only the record at position, plus a key
                // naming the part, here jian; the other cases pass their own key.
                MPChartUtils.initChart2(chart, this, list, text, "jian");
                break;
            case R.id.rl_bi:
                setUnchecked();
                rlBi.setBackgroundResource(R.drawable.waist_checked);
                tvBi.setTextColor(getResources().getColor(R.color.white));
                tv4.setTextColor(getResources().getColor(R.color.white));
                imgBi.setAlpha(1f);
                tvTrend.setText(getResources().getString(R.string.bi) + "(" + getResources().getString(R.string.qushi) + ")");
                MPChartUtils.initChart2(chart, this, list, text, "bi");
                break;
            case R.id.rl_xiong:
                setUnchecked();
                rlXiong.setBackgroundResource(R.drawable.waist_checked);
                tvXiong.setTextColor(getResources().getColor(R.color.white));
                tv5.setTextColor(getResources().getColor(R.color.white));
                imgXiong.setAlpha(1f);
                tvTrend.setText(getResources().getString(R.string.xiong) + "(" + getResources().getString(R.string.qushi) + ")");
                MPChartUtils.initChart2(chart, this, list, text, "xiong");
                break;
            case R.id.rl_yao:
                setUnchecked();
                rlYao.setBackgroundResource(R.drawable.waist_checked);
                tvYao.setTextColor(getResources().getColor(R.color.white));
                tv2.setTextColor(getResources().getColor(R.color.white));
                imgYao.setAlpha(1f);
                tvTrend.setText(getResources().getString(R.string.yao) + "(" + getResources().getString(R.string.qushi) + ")");
                MPChartUtils.initChart2(chart, this, list, text, "yao");
                break;
            case R.id.rl_tun:
                setUnchecked();
                rlTun.setBackgroundResource(R.drawable.waist_checked);
                tvTun.setTextColor(getResources().getColor(R.color.white));
                tv6.setTextColor(getResources().getColor(R.color.white));
                imgTun.setAlpha(1f);
                tvTrend.setText(getResources().getString(R.string.tun) + "(" + getResources().getString(R.string.qushi) + ")");
                MPChartUtils.initChart2(chart, this, list, text, "tun");
                break;
            case R.id.rl_datui:
                setUnchecked();
                rlDatui.setBackgroundResource(R.drawable.waist_checked);
                tvDatui.setTextColor(getResources().getColor(R.color.white));
                tv3.setTextColor(getResources().getColor(R.color.white));
                imgDatui.setAlpha(1f);
                tvTrend.setText(getResources().getString(R.string.datui) + "(" + getResources().getString(R.string.qushi) + ")");
                MPChartUtils.initChart2(chart, this, list, text, "datui");
                break;
            case R.id.rl_xiaotui:
                setUnchecked();
                rlXiaotui.setBackgroundResource(R.drawable.waist_checked);
                tvXiaotui.setTextColor(getResources().getColor(R.color.white));
                tv7.setTextColor(getResources().getColor(R.color.white));
                imgXiaotui.setAlpha(1f);
                tvTrend.setText(getResources().getString(R.string.xiaotui) + "(" + getResources().getString(R.string.qushi) + ")");
                MPChartUtils.initChart2(chart, this, list, text, "xiaotui");
                break;
            // Only the bound ids reach this handler, so this branch does nothing in practice.
            default:
                break;
        }
    }

    /**
     * Resets all seven rows to the unselected look: unchecked background, captions in black at
     * alpha 0x40 (64 of 255, about 25%), values in black at alpha 0xd9 (217 of 255, about 85%),
     * and icons at 30% opacity. The click handler then lifts one row to white text and full
     * opacity.
     */
    private void setUnchecked() {
        rlJian.setBackgroundResource(R.drawable.waist_unchecked);
        rlBi.setBackgroundResource(R.drawable.waist_unchecked);
        rlXiong.setBackgroundResource(R.drawable.waist_unchecked);
        rlYao.setBackgroundResource(R.drawable.waist_unchecked);
        rlTun.setBackgroundResource(R.drawable.waist_unchecked);
        rlDatui.setBackgroundResource(R.drawable.waist_unchecked);
        rlXiaotui.setBackgroundResource(R.drawable.waist_unchecked);

        tv1.setTextColor(Color.parseColor("#40000000"));
        tv2.setTextColor(Color.parseColor("#40000000"));
        tv3.setTextColor(Color.parseColor("#40000000"));
        tv4.setTextColor(Color.parseColor("#40000000"));
        tv5.setTextColor(Color.parseColor("#40000000"));
        tv6.setTextColor(Color.parseColor("#40000000"));
        tv7.setTextColor(Color.parseColor("#40000000"));

        tvJian.setTextColor(Color.parseColor("#d9000000"));
        tvBi.setTextColor(Color.parseColor("#d9000000"));
        tvXiong.setTextColor(Color.parseColor("#d9000000"));
        tvYao.setTextColor(Color.parseColor("#d9000000"));
        tvTun.setTextColor(Color.parseColor("#d9000000"));
        tvDatui.setTextColor(Color.parseColor("#d9000000"));
        tvXiaotui.setTextColor(Color.parseColor("#d9000000"));

        imgJian.setAlpha(0.3f);
        imgBi.setAlpha(0.3f);
        imgDatui.setAlpha(0.3f);
        imgXiaotui.setAlpha(0.3f);
        imgXiong.setAlpha(0.3f);
        imgTun.setAlpha(0.3f);
        imgYao.setAlpha(0.3f);
    }
}
