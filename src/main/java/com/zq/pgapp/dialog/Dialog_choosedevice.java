/*
 * Bottom sheet listing the user's bound devices in a horizontal row, with an area for binding a
 * new device. initView creates the HomePresenter with this dialog as its callback, and initData
 * asks the presenter for the bound list, so initView has to run first. The result arrives in
 * getBindDeviceListSuccess, which shows or hides the row. Tapping a device opens the screen for
 * its type string. Tapping the bind area closes the dialog and opens ChooseDeviceActivity.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.cloud.CloudActivity;
import com.zq.pgapp.page.familyfitness.FamilyFitnessActivity;
import com.zq.pgapp.page.home.ChooseDeviceActivity;
import com.zq.pgapp.page.home.adapter.ChooseDeviceAdapter;
import com.zq.pgapp.page.home.bean.GetBindDeviceListResponseBean;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.page.powerstage.PowerOneStageActivity;
import com.zq.pgapp.page.powerstage.PowerStageActivity;
import com.zq.pgapp.page.timer.TimerActivity;
import com.zq.pgapp.page.waist.WaistActivity;

public class Dialog_choosedevice extends AbstractDialog implements HomeView.getBindList{
    private Context context;
    ChooseDeviceAdapter adapter;
    RecyclerView recyclerView;
    private ClickListener clickListener;
    LinearLayout lyBind;
    public void setClickListener(ClickListener clickListener1) {
        clickListener = clickListener1;
    }
    HomePresenter homePresenter;

    public Dialog_choosedevice(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_choosedevice_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initData() {
        // homePresenter is only created in initView; if this ran before initView, it would be
        // null.
        homePresenter.getBindList();
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void initView(Window window) {
        // The dialog itself is passed as the view, so the bound-list result comes back to
        // getBindDeviceListSuccess.
        homePresenter=new HomePresenter(context,this);

        recyclerView = window.findViewById(R.id.recycleview);
        lyBind = window.findViewById(R.id.ly_bind);

        adapter=new ChooseDeviceAdapter(context);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        // Horizontal orientation, so the devices sit side by side in one row.
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        adapter.setmOnItemClickListener(new ChooseDeviceAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position,String type) {
                // Each of the six type strings opens one activity, and an unknown type does
                // nothing. The dialog stays open after a device screen is started.
                if ("scale".equals(type)){
                    context.startActivity(new Intent(context, CloudActivity.class));
                }else if ("timer".equals(type)){
                    context.startActivity(new Intent(context, TimerActivity.class));
                }else if ("ruler".equals(type)){
                    context.startActivity(new Intent(context, WaistActivity.class));
                }else if ("suit".equals(type)){
                    context.startActivity(new Intent(context, FamilyFitnessActivity.class));
                }else if ("pp1".equals(type)){
                    context.startActivity(new Intent(context, PowerOneStageActivity.class));
                }else if ("pp2".equals(type)){
                    context.startActivity(new Intent(context, PowerStageActivity.class));
                }

            }
        });

        lyBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a device tap, this closes the dialog before ChooseDeviceActivity starts.
                cancelDialog();
                context.startActivity(new Intent(context, ChooseDeviceActivity.class));
            }
        });

    }

    @Override
    public void showDialog_uncancle() {

    }




    @Override
    public void getBindDeviceListSuccess(GetBindDeviceListResponseBean bean) {
        // An empty list only hides the row and leaves the adapter's data as it was. A non-empty
        // list makes the row visible and replaces the data.
        if (bean.getData().size()==0){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setdata(bean.getData());
        }
    }

    public interface ClickListener {
        void toNotify(int position);
    }

}
