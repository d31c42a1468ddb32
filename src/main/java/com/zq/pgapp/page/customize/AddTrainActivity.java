/*
 * initView reads the target group position and creates the CustomizePresenter that initData then
 * uses, so initView has to run first. The presenter's answer arrives in getActionListSuccess,
 * which swaps in the new list and rebuilds the ListView from its names. A row tap takes the action
 * at the same index of list and asks the dialog for duration and count. It then sends those, with
 * the action's id, name and energy, in a broadcast and closes the screen.
 */
package com.zq.pgapp.page.customize;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_chooseaction;
import com.zq.pgapp.dialog.Dialog_defineaction;
import com.zq.pgapp.page.customize.bean.GetActionListBean;
import com.zq.pgapp.page.customize.presenter.CustomizePresenter;
import com.zq.pgapp.page.customize.view.CustomizeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 给动作组添加动作：从动作库选一个动作（或新建自定义动作），设定次数和时长，
 * 以广播交回 CustomizeStep1Activity（带上动作组的 position）
 */
public class AddTrainActivity extends BaseActivity implements CustomizeView.ActionList {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    CustomizePresenter customizePresenter;
    List<GetActionListBean.DataBean> list = new ArrayList<>();
    /**
     * Defaults to 0 if the launching Intent has no position extra, and it is sent back unchanged
     * in the broadcast.
     */
    int position;

    @Override
    public int layoutId() {
        return R.layout.activity_add_train;
    }

    @Override
    public void initView() {
        position = getIntent().getIntExtra("position", 0);
        customizePresenter = new CustomizePresenter(this, (CustomizeView.ActionList) this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Final, so the dialog callback, which runs after the tap, still has the tapped
                // action.
                final GetActionListBean.DataBean action = list.get(i);
                Dialog_chooseaction dialog = new Dialog_chooseaction(AddTrainActivity.this, action.getName());
                dialog.showDialog();
                dialog.ChooseListern(new Dialog_chooseaction.ChooseListern() {
                    @Override
                    public void onChange(String time, int repeat) {
                        // The receiver must register for this exact action string, since the
                        // result goes out by broadcast rather than by setResult.
                        Intent intent = new Intent("nofity_addtrainactivity_to_customizeactivity");
                        intent.putExtra("position", position);
                        intent.putExtra("duration", time);
                        intent.putExtra("actionId", action.getId());
                        intent.putExtra("count", repeat);
                        intent.putExtra("energy", action.getEnergy());
                        intent.putExtra("name", action.getName());
                        sendBroadcast(intent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        customizePresenter.getActionList("");
    }

    @Override
    public void getActionListSuccess(GetActionListBean bean) {
        // The field is replaced rather than refilled, and the click listener reads it by index, so
        // rows and list stay matched.
        list = bean.getData();
        List<String> names = new ArrayList<>();
        for (GetActionListBean.DataBean action : list) {
            names.add(action.getName());
        }
        // A new adapter is made on each load, so the names shown match the list just stored.
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @OnClick({R.id.img_toback, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_add:
                //新建自定义动作，成功后刷新动作库
                Dialog_defineaction dialog = new Dialog_defineaction(this);
                dialog.showDialog();
                dialog.ChooseListern(new Dialog_defineaction.ChooseListern() {
                    @Override
                    public void onChange() {
                        // Reloads the library so the newly defined action shows up.
                        customizePresenter.getActionList("");
                    }
                });
                break;
        }
    }
}
