/*
 * Shows a bottom-anchored list of the user's saved addresses fetched through MarketPresenter, lets
 * one be picked, and reports the joined address text and its id on commit. initView creates the
 * presenter, registers a broadcast receiver and builds the RecyclerView with its adapter. initData
 * then asks for the list, and the success callback refills both the local list and the adapter.
 * The create-address view opens CreateAddressActivity, and a matching broadcast makes the receiver
 * fetch the list again.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.market.CreateAddressActivity;
import com.zq.pgapp.page.market.adapter.AddressAdapter;
import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;

import java.util.ArrayList;
import java.util.List;

public class Dialog_chooseaddress extends AbstractDialog implements View.OnClickListener, MarketView.GetAddressList {

    private LinearLayout ly_createaddress;
    private TextView tv_commit;
    private RecyclerView recycleview;
    private Context context;

    MarketPresenter marketPresenter;
    private AddressAdapter adapter;

    /**
     * Mirrors the adapter's data so that an adapter position indexes the same entry here; the
     * click handler reads from this list, not from the adapter.
     */
    List<GetAddressListResponseBean.DataBean> list = new ArrayList<>();
    /**
     * These stay null and 0 until a row is tapped, and that is what commit sends if none was
     * chosen.
     */
    String address_choose;
    int addressid;

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action string triggers a reload; initView registers the filter for that
            // same string, so the two must be changed together.
            if ("nofity_addaddressactivity_to_chooseaddressdialog".equals(action)) {
                marketPresenter.getMyAddressList();
            }
        }
    };

    @Override
    public void getMyAddressListSuccess(GetAddressListResponseBean getAddressListResponseBean) {
        // Clearing before adding keeps positions aligned with the adapter after a refresh, instead
        // of appending a second copy.
        list.clear();
        list.addAll(getAddressListResponseBean.getData());
        adapter.setdata(getAddressListResponseBean.getData());
    }

    private ChooseListern chooseListern;

    public Dialog_chooseaddress(Context context) {
        super(context);
        this.context = context;
    }

    public void ChooseListern(Dialog_chooseaddress.ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    @Override
    public void cancelListern(AlertDialog dialog) {
        // However the dialog closes, its receiver goes with it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                context.unregisterReceiver(mRefreshBroadcastReceiver);
            }
        });
    }

    @Override
    public void showDialog_uncancle() {

    }

    public interface ChooseListern {
        void onChange(String address,int addressid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_createaddress:
                context.startActivity(new Intent(context, CreateAddressActivity.class));
                break;
            case R.id.tv_commit:
                if (chooseListern != null) {
                    chooseListern.onChange(address_choose,addressid);
                }
                cancelDialog();

                break;
        }
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_chooseaddress_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initView(Window window) {

        // Created here, so initView must run before initData, which calls this presenter and would
        // otherwise hit a null field.
        marketPresenter = new MarketPresenter(context, Dialog_chooseaddress.this);

        IntentFilter intentFilter = new IntentFilter();
        // 添加Action
        intentFilter.addAction("nofity_addaddressactivity_to_chooseaddressdialog");
        // Registered each time initView runs; the dismiss listener set in cancelListern is the one
        // place it is unregistered.
        context.registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        ly_createaddress = window.findViewById(R.id.ly_createaddress);
        tv_commit = window.findViewById(R.id.tv_commit);

        tv_commit.setOnClickListener(this);

        ly_createaddress.setOnClickListener(this);

        recycleview = window.findViewById(R.id.recycleview);
        adapter = new AddressAdapter(context);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(context));

        adapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position) {
                // Joins the four parts with no separator; a province "A", city "B", region "C" and
                // address "D 12", for example, give "ABCD 12".
                address_choose = list.get(position).getProvince() + list.get(position).getCity() + list.get(position).getRegion() + list.get(position).getAddress();
                addressid = list.get(position).getId();
                // Passes the position on so the adapter knows the chosen row; the stored text and
                // id above are what commit reports.
                adapter.setDateChoosed(position);
            }
        });
    }

    @Override
    public void initData() {
        marketPresenter.getMyAddressList();
    }
}
