/*
 * First step of building a custom training. It keeps an in-memory list of action groups, shows
 * them through GroupAdapter, and fills each group with actions that arrive as broadcasts. A group
 * row's buttons either open AddTrainActivity with the row position, or open dialogs that change
 * that group's loop count or title. After every change the whole list is handed back to the
 * adapter. Commit stores the groups in the request bean and passes it to CustomizeStep2Activity.
 */
package com.zq.pgapp.page.customize;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_rename;
import com.zq.pgapp.dialog.Dialog_repeat;
import com.zq.pgapp.page.customize.adapter.GroupAdapter;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.utils.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomizeStep1Activity extends BaseActivity {

    @BindView(R.id.recycleview_group)
    RecyclerView recycleviewGroup;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ly_addgroup)
    LinearLayout lyAddgroup;
    GroupAdapter groupAdapter;
    private String name;
    private CustomizeTrainRequestBean bean = new CustomizeTrainRequestBean();
    /**
     * Static handle set in initView, so that CustomizeStep2Activity can finish this screen after a
     * successful save.
     */
    public static CustomizeStep1Activity instanse;
    /**
     * The groups being edited; this list is handed whole to the adapter after every change and
     * stored in the bean on commit.
     */
    private List<CustomizeTrainRequestBean.GroupList> groupList = new ArrayList<>();
    /**
     * Empty list given to every new group as its starting action list; nothing is added to it
     * directly, because the receiver replaces a group's list with a fresh copy.
     */
    private List<CustomizeTrainRequestBean.GroupList.ActionBean> actionList = new ArrayList<>();
    /**
     * Sort number of the most recently created group: the first group takes 1 and each added group
     * takes the next value.
     */
    private int sort_group = 1;
    /**
     * Running action counter shared by all groups rather than kept per group: the first accepted
     * action gets 1 and the next gets 2, whichever group each one lands in.
     */
    private int sort_action = 0;
    @Override
    public int layoutId() {
        return R.layout.activity_customize_step1;
    }

    @Override
    public void initView() {
        instanse = this;
        IntentFilter filter = new IntentFilter();
        // The receiver matches on this same action string before reading any extras.
        filter.addAction("nofity_addtrainactivity_to_customizeactivity");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, mRefreshBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        groupAdapter = new GroupAdapter(CustomizeStep1Activity.this);
        recycleviewGroup.setAdapter(groupAdapter);
        recycleviewGroup.setLayoutManager(new LinearLayoutManager(this));
        // Starts with one default group (sort 1, loop 1, default title), so commit can always read
        // index 0.
        CustomizeTrainRequestBean.GroupList GroupList_temp = new CustomizeTrainRequestBean.GroupList();
        GroupList_temp.setSort(sort_group);
        GroupList_temp.setActionList(actionList);
        GroupList_temp.setTitle(getString(R.string.dongzuozu));
        GroupList_temp.setLoop(1);
        groupList.add(GroupList_temp);
        groupAdapter.setdata(groupList);
        groupAdapter.setOnItemClickListener(new GroupAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(View view, int position) {
                switch (view.getId()) {
                    case R.id.ly_add:
                        Intent intent1 = new Intent();
                        intent1.setClass(CustomizeStep1Activity.this, AddTrainActivity.class);
                        // The row position travels to AddTrainActivity; the receiver reads the
                        // broadcast's position extra to decide which group gets the new action.
                        intent1.putExtra("position", position);
                        startActivity(intent1);
                        break;
                    case R.id.tv_repeat:
                        Dialog_repeat dialog_repeat = new Dialog_repeat(CustomizeStep1Activity.this, 1);
                        dialog_repeat.showDialog();
                        dialog_repeat.ChooseListern(new Dialog_repeat.ChooseListern() {


                            @Override
                            public void onChange(int loop) {
                                // position is captured when the row is clicked and used later,
                                // when the dialog reports the chosen loop count.
                                groupList.get(position).setLoop(loop);
                                groupAdapter.setdata(groupList);
                            }
                        });
                        break;
                    case R.id.tv_rename:
                        Dialog_rename dialog = new Dialog_rename(CustomizeStep1Activity.this);
                        dialog.showDialog();
                        dialog.ChooseListern(new Dialog_rename.ChooseListern() {
                            @Override
                            public void onChange(String name_send) {
                                // The field name keeps the last title entered, whichever group it
                                // was applied to.
                                name = name_send;
                                groupList.get(position).setTitle(name);
                                groupAdapter.setdata(groupList);
                            }
                        });
                        break;
                }
            }
        });
    }

    @OnClick({R.id.img_toback, R.id.tv_commit, R.id.ly_addgroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.ly_addgroup:
                //增加动作组
                sort_group++;
                // sort_group is incremented before use, so the group added after the initial one
                // gets sort 2.
                CustomizeTrainRequestBean.GroupList GroupList_temp = new CustomizeTrainRequestBean.GroupList();
                GroupList_temp.setSort(sort_group);
                GroupList_temp.setActionList(actionList);
                GroupList_temp.setTitle(getString(R.string.dongzuozu));
                GroupList_temp.setLoop(1);
                groupList.add(GroupList_temp);
                groupAdapter.setdata(groupList);
                break;
            case R.id.tv_commit:
                // Only the first group's actions are checked; later groups may still be empty when
                // the flow moves on.
                if (groupList.get(0).getActionList().size() == 0) {
                    MyToastUtil.showToastWithLocate2(CustomizeStep1Activity.this, "请至少添加一个动作");
                } else {
                    bean.setGroupList(groupList);
                    Intent intent = new Intent();
                    intent.setClass(CustomizeStep1Activity.this, CustomizeStep2Activity.class);
                    // The bean travels as a Serializable extra, and step 2 reads it back with
                    // getSerializableExtra.
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
                break;
        }
    }

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("nofity_addtrainactivity_to_customizeactivity".equals(intent.getAction())) {
                int position = intent.getIntExtra("position", 0);
                String duration_s = intent.getStringExtra("duration");
                // A missing position defaults to 0; an index outside groupList drops the
                // broadcast.
                if (position < 0 || position >= groupList.size()) {
                    return;
                }
                // An unreadable duration also drops the broadcast. Both checks run before
                // sort_action is incremented, so rejected broadcasts leave no gap in the
                // numbering.
                int duration = parseDuration(duration_s);
                if (duration < 0) {
                    return;
                }
                sort_action++;
                int actionId = intent.getIntExtra("actionId", 0);
                int count = intent.getIntExtra("count", 0);
                String name = intent.getStringExtra("name");
                double energy = intent.getDoubleExtra("energy", 0.00);
                CustomizeTrainRequestBean.GroupList.ActionBean ActionBean_temp = new CustomizeTrainRequestBean.GroupList.ActionBean();
                ActionBean_temp.setActionId(actionId);
                ActionBean_temp.setCount(count);
                ActionBean_temp.setDuration(duration);
                ActionBean_temp.setSort(sort_action);
                // Keeps both the parsed seconds and the original h:m:s text.
                ActionBean_temp.setS_duration(duration_s);
                ActionBean_temp.setName(name);
                ActionBean_temp.setEnergy(energy);
                // The action is appended to a new copy of the list instead of in place, because
                // groups start out sharing the same actionList object and an in-place add would
                // show up in all of them.
                List<CustomizeTrainRequestBean.GroupList.ActionBean> actionList_s = new ArrayList<>();
                actionList_s.addAll(groupList.get(position).getActionList());
                actionList_s.add(ActionBean_temp);
                groupList.get(position).setActionList(actionList_s);
                groupAdapter.setdata(groupList);
            }
        }
    };

    /**
     * Converts hours:minutes:seconds text to seconds; for example, "01:02:03" gives 3600 + 120 + 3
     * = 3723. It returns -1 for null, for fewer than three colon-separated fields, or for a
     * non-integer field. Fields after the third are ignored, and a negative total is possible,
     * which the caller rejects.
     */
    private static int parseDuration(String value) {
        if (value == null) {
            return -1;
        }
        String[] parts = value.split(":");
        if (parts.length < 3) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
