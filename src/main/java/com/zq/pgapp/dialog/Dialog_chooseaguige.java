/*
 * Bottom sheet for picking a product spec and a quantity before ordering. initView fills a list
 * with the specs passed to the constructor. Tapping a spec stores its id, price and image in the
 * fields and refreshes the price label and picture. The plus and minus images keep the quantity
 * between 1 and 99. Buy sends a user with no stored token to RegisterActivity and asks for a spec
 * until one is tapped; otherwise it closes the dialog and opens CommitOrderActivity with the spec,
 * count, address id, name, description, image and price as extras.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.market.CommitOrderActivity;
import com.zq.pgapp.page.market.adapter.GuigeAdapter;
import com.zq.pgapp.page.market.bean.GetProductDetailBean;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class Dialog_chooseaguige extends AbstractDialog implements View.OnClickListener {
    private Context context;
    private TextView tv_price,tv_buy;
    private ImageView img_add,img_close,img_reduce,img;
    private TextView tvNum;
    private ChooseListern chooseListern;
    /**
     * Quantity to order. It starts at 1, and the add and reduce branches of onClick keep it within
     * 1 to 99.
     */
    int num=1;
    GuigeAdapter adapter;
    RecyclerView recyclerView;
    /**
     * -1000 means no spec has been tapped yet. The buy branch checks for it before opening the
     * order page.
     */
    private int guige_id=-1000;
    List<GetProductDetailBean.DataBean.ProductskuListBean> list=new ArrayList<>();
    private String name,des;

    /**
     * Starts as the price passed in and is replaced by the tapped spec's sell price, so the order
     * page gets the price shown last. img_url is replaced the same way.
     */
    private double price;
    String img_url;
    int addressid;

    public Dialog_chooseaguige(Context context, List<GetProductDetailBean.DataBean.ProductskuListBean> list, String img_url, int addressid,String name,String des,double price) {
        super(context);
        this.context = context;
        this.list=list;
        this.name=name;
        this.price=price;
        this.img_url=img_url;
        this.des=des;
        this.addressid=addressid;
    }


    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }


    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_chooseguige_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void initView(Window window) {

        tv_price = window.findViewById(R.id.tv_price);
        tv_buy = window.findViewById(R.id.tv_buy);
        img_add = window.findViewById(R.id.img_add);
        img = window.findViewById(R.id.img);
        img_reduce = window.findViewById(R.id.img_reduce);
        img_close = window.findViewById(R.id.img_close);
        tvNum = window.findViewById(R.id.tv_num);
        recyclerView = window.findViewById(R.id.recycleview);

        adapter=new GuigeAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter.setdata(list);

        tv_buy.setOnClickListener(this);
        img_close.setOnClickListener(this);
        img_add.setOnClickListener(this);
        img_reduce.setOnClickListener(this);
        Glide.with(context).load(img_url).into(img);
        // A double concatenated into a string, so 12.5 shows as ¥12.5 and 12 shows as ¥12.0.
        tv_price.setText("¥" + price);

        adapter.setOnItemClickListener(new GuigeAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position) {
                // Id, price and image come from the same list the adapter was given, so position
                // indexes both.
                guige_id=list.get(position).getId();
                price=list.get(position).getSellPriceDou();
                img_url=list.get(position).getImgUrl();
                tv_price.setText("¥" + price);
                Glide.with(context).load(img_url).into(img);
                adapter.setBack(position);
            }
        });


    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                cancelDialog();
                break;

            case R.id.img_add:
                // From 98 a tap gives 99; at 99 the test fails and the count stays, so 99 is the
                // maximum.
                if (num<=98){
                    num++;
                    tvNum.setText(""+num);
                }
                break;

            case R.id.img_reduce:
                // At 1 the test fails, so the count never drops below 1.
                if (num >=2){
                    num--;
                    tvNum.setText(""+num);
                }
                break;

            case R.id.tv_buy:

                // The login check comes first. Without a token the user is sent to register even
                // if a spec is picked, and the dialog stays open.
                if (TextUtils.isEmpty(SharePreferenceUtil.getToken())){
                    MyToastUtil.showToastWithLocate2(context,"请先登录账号");
                    context.startActivity(new Intent(context, RegisterActivity.class));
                }else {
                    if (guige_id==-1000){
                        MyToastUtil.showToastWithLocate2(context,context.getString(R.string.xuanzeguige));
                    }else {
                        // The dialog closes before the order page starts. The extra keys count,
                        // guige, address, name, des, img_url and price are the contract with the
                        // receiving screen, so a renamed key must be renamed there too.
                        cancelDialog();
                        Intent intent=new Intent();
                        intent.setClass(context, CommitOrderActivity.class);
                        intent.putExtra("count",num);
                        intent.putExtra("guige",guige_id);
                        intent.putExtra("address",addressid);
                        intent.putExtra("name",name);
                        intent.putExtra("des",des);
                        intent.putExtra("img_url",img_url);
                        intent.putExtra("price",price);
                        context.startActivity(intent);
                    }

                }

                break;
        }
    }


    public interface ChooseListern {

        void onChange(String s);

    }


}
