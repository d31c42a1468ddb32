/*
 * Shows the user's training history, with the newest record in a header row and the rest in a
 * RecyclerView. Each onResume asks TrainPresenter for the history, and getHistoryTrainListSuccess
 * decides between the no-data text and the header plus list. initView must run first, because it
 * creates the presenter and the adapter that the callback fills.
 */
package com.zq.pgapp.page.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.page.home.adapter.TrainHistoryAdapter;
import com.zq.pgapp.page.train.bean.GetTrainHistoryListResponseBean;
import com.zq.pgapp.page.train.presenter.TrainPresenter;
import com.zq.pgapp.page.train.view.TrainView;

import java.util.ArrayList;
import java.util.List;

public class TrainHistoryFragment extends BaseFragment implements TrainView.GetHistoryTrain {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    TrainHistoryAdapter adapter;
    List<GetTrainHistoryListResponseBean.DataBean.RecordsBean> list = new ArrayList<>();
    TrainPresenter trainPresenter;
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the history with arguments 1 and 1000 on every resume, so the list is refreshed
        // when the user comes back.
        trainPresenter.getHistoryTrainList(1,1000);

    }

    @Override
    public void initView() {
        trainPresenter = new TrainPresenter(getActivity(),this);
        recycleview.setFocusable(false);
        adapter = new TrainHistoryAdapter(getActivity());
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));


    }

    @Override
    public int layoutId() {
        return R.layout.trainhistory_fragment;
    }

    @Override
    public void getHistoryTrainListSuccess(GetTrainHistoryListResponseBean bean) {
        // The field list is rebuilt from scratch on each response, and the header entry is then
        // removed from it.
        list.clear();
        list.addAll(bean.getData().getRecords());
        // With no records, the header block is hidden and only the no-data text is shown.
        if (list.size()==0){
            ly.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }else {
            ly.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
            tvName.setText(list.get(0).getName());
            tvDate.setText(list.get(0).getTrainTime());
            // The first record goes to the header, and only the later ones are passed to the
            // adapter. For example, with 3 records the header shows record 0 and the adapter gets
            // the other 2. With exactly 1 record, the adapter is not given new data.
            if (list.size()>=2){
                list.remove(0);
                adapter.setdata(list);
            }
        }

    }
}
