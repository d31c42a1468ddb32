/*
 * Shows the user's trainings in a grid and opens the chosen one, or the customize flow from the
 * cell just past the last training. Each onResume asks HomePresenter for the training list, and
 * getMyTrainListSuccess flattens the public, private and system lists into one list of
 * TrainListBean that it hands to the adapter. The click listener reads the same list, so its
 * indexes line up with the order built there. initView has to run before onResume, because
 * onResume uses the presenter that initView creates.
 */
package com.zq.pgapp.page.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.customize.CustomizeStep1Activity;
import com.zq.pgapp.page.home.adapter.TrainAdapter;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.page.train.TrainDetailActivity;
import com.zq.pgapp.page.train.bean.TrainListBean;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends BaseFragment implements HomeView {
    @BindView(R.id.gridView)
    MyGridView gridView;
    /**
     * Flat list in display order: public, then private, then system entries.
     */
    List<TrainListBean> list = new ArrayList<>();
    private TrainAdapter adapter;
    private HomePresenter homePresenter;


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        homePresenter = new HomePresenter(getActivity(), this);
        adapter = new TrainAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A position equal to list.size() means the extra cell after the trainings. For
                // example, with 2 public and 1 private entry, positions 0 to 2 are trainings and a
                // tap on 3 opens CustomizeStep1Activity.
                if (i == list.size()) {
                    startActivity(new Intent(getActivity(), CustomizeStep1Activity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), TrainDetailActivity.class);
                    // The detail screen gets the id, the type code (1, 2 or 3) and "home" as the
                    // caller.
                    intent.putExtra("trainid", list.get(i).getId());
                    intent.putExtra("type", list.get(i).getType());
                    intent.putExtra("from", "home");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so trainings added in other screens show up
        // on return.
        homePresenter.getMyTrainList();
    }

    @Override
    public void getMyTrainListSuccess(GetMyTrainListBean bean) {
        // Clearing first stops a second response from adding the same entries twice.
        list.clear();
        //公共训练
        for (int i = 0; i < bean.getData().getPublicList().size(); i++) {
            TrainListBean trainListBean = new TrainListBean();
            // Public entries get type 2 and an empty colour, because only the cover comes from the
            // server.
            trainListBean.setType(2);
            trainListBean.setId(bean.getData().getPublicList().get(i).getId());
            trainListBean.setColor("");
            trainListBean.setName(bean.getData().getPublicList().get(i).getName());
            trainListBean.setCover(bean.getData().getPublicList().get(i).getCover());
            trainListBean.setPattern(bean.getData().getPublicList().get(i).getPattern());
            list.add(trainListBean);
        }
        //私有训练
        for (int i = 0; i < bean.getData().getPrivateList().size(); i++) {
            TrainListBean trainListBean = new TrainListBean();
            // Private entries get type 1 and use their colour, with an empty cover.
            trainListBean.setType(1);
            trainListBean.setId(bean.getData().getPrivateList().get(i).getId());
            trainListBean.setColor(bean.getData().getPrivateList().get(i).getColour());
            trainListBean.setName(bean.getData().getPrivateList().get(i).getName());
            trainListBean.setCover("");
            trainListBean.setPattern(bean.getData().getPrivateList().get(i).getPattern());
            list.add(trainListBean);
        }
        for (int i = 0; i < bean.getData().getSystemList().size(); i++) {
            TrainListBean trainListBean = new TrainListBean();
            // System entries get type 3, with a cover and no colour, the same as public ones.
            trainListBean.setType(3);
            trainListBean.setId(bean.getData().getSystemList().get(i).getId());
            trainListBean.setColor("");
            trainListBean.setName(bean.getData().getSystemList().get(i).getName());
            trainListBean.setCover(bean.getData().getSystemList().get(i).getCover());
            trainListBean.setPattern(bean.getData().getSystemList().get(i).getPattern());
            list.add(trainListBean);
        }

        adapter.setdata(list);
    }

    @Override
    public int layoutId() {
        return R.layout.train_fragment;
    }


}
