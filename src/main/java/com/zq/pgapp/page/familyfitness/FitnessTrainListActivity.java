/*
 * Builds a workout result screen from the launching Intent. Three integer extras, "avgRate",
 * "maxRate" and "minRate", fill the header texts. A List of Motion under "motionList" becomes one
 * inflated layout_motion_item row per entry, appended to xlList in list order. The @BindView
 * fields are filled by FitnessTrainListActivity_ViewBinding and must be set before initView reads
 * them.
 */
package com.zq.pgapp.page.familyfitness;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;

import java.util.List;

public class FitnessTrainListActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.xl_list)
    LinearLayout xlList;
    @BindView(R.id.xl_avg)
    TextView xlAvg;
    @BindView(R.id.xl_max)
    TextView xlMax;
    @BindView(R.id.xl_min)
    TextView xlMin;

    @Override
    public int layoutId() {
        return R.layout.activity_fitness_train_list;
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initView() {
        Log.e("zxc", "6");
        // A missing rate extra defaults to 0, so the header then shows "0".
        xlAvg.setText(String.valueOf(getIntent().getIntExtra("avgRate", 0)));
        xlMax.setText(String.valueOf(getIntent().getIntExtra("maxRate", 0)));
        xlMin.setText(String.valueOf(getIntent().getIntExtra("minRate", 0)));
        // The launcher must put a serializable List of Motion under "motionList", because the loop
        // below reads it.
        List<Motion> list = (List<Motion>) getIntent().getSerializableExtra("motionList");
        Log.e("zxc", list.toString());
        TextView xlTimes;
        TextView xlDurations;
        TextView xlTargets;
        TextView xlIsComplete;

        for (Motion i : list) {
            Log.e("zxc", String.valueOf(i.getTimes()));
            // Inflating with a null parent drops the item's root layout params, so addView gives
            // the row LinearLayout defaults.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_motion_item, null);
            Log.e("zxc", "7");
            xlTimes = (TextView) view.findViewById(R.id.xl_times);
            xlDurations = (TextView) view.findViewById(R.id.xl_durations);
            xlTargets = (TextView) view.findViewById(R.id.xl_targets);
            xlIsComplete = (TextView) view.findViewById(R.id.xl_isComplete);
            // For example, a Motion with times 8, durations 3 and targets 10 shows "8pcs", "3m"
            // and "10pcs". Because 8 differs from 10, its status is the weiwanchenmubiao string in
            // the no_sucess color.
            xlTimes.setText(i.getTimes() + "pcs");
            xlDurations.setText(i.getDurations() + "m");
            xlTargets.setText(i.getTargets() + "pcs");
            xlIsComplete.setText(i.getIsComplete() ? getString(R.string.yiwanchenmubiao) : getString(R.string.weiwanchenmubiao));
            xlIsComplete.setTextColor(i.getIsComplete() ? getResources().getColor(R.color.sucess) : getResources().getColor(R.color.no_sucess));
            xlList.addView(view);
        }
    }
}
