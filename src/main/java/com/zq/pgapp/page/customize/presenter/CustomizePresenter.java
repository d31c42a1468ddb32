/*
 * Connects one customize screen to CusromizeModel: each public method forwards its arguments to
 * the model method of the same name and routes the outcome back. A successful reply goes to the
 * view interface stored by the constructor, while a non-200 reply is shown as a toast of the
 * server's message using the stored context. Each constructor stores the context, exactly one view
 * and a new model, leaving the other five view fields null.
 */
package com.zq.pgapp.page.customize.presenter;

import android.content.Context;

import com.zq.pgapp.page.customize.bean.AddActionRequestBean;
import com.zq.pgapp.page.customize.bean.AddActionResponseBean;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.GetActionListBean;
import com.zq.pgapp.page.customize.bean.GetColorListBean;
import com.zq.pgapp.page.customize.bean.GetPicListBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.customize.model.CusromizeModel;
import com.zq.pgapp.page.customize.view.CustomizeView;
import com.zq.pgapp.page.search.bean.GetTabListBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

/**
 * One instance serves one view kind; a screen that needs several of these results needs one
 * presenter per interface.
 */
public class CustomizePresenter {

    /**
     * Created in every constructor, so it is never null once an instance exists.
     */
    CusromizeModel cusromizeModel;
    Context context;
    CustomizeView.ActionList actionList;
    CustomizeView.AddAction addAction;
    CustomizeView.Color color;
    CustomizeView.Pic pic;
    CustomizeView.Save save;
    CustomizeView.Tab tab;

    /**
     * Java picks among these overloads by the argument's static type, so a screen implementing
     * several of the view interfaces must cast to one of them, or the call is ambiguous and does
     * not compile.
     */
    public CustomizePresenter(Context context, CustomizeView.Tab tab){
        this.context = context;
        this.tab = tab;
        cusromizeModel = new CusromizeModel();
    }

    public CustomizePresenter(Context context, CustomizeView.ActionList actionList){
        this.context = context;
        this.actionList = actionList;
        cusromizeModel = new CusromizeModel();
    }

    public CustomizePresenter(Context context, CustomizeView.Save save){
        this.context = context;
        this.save = save;
        cusromizeModel = new CusromizeModel();
    }

    public CustomizePresenter(Context context, CustomizeView.Pic pic){
        this.context = context;
        this.pic = pic;
        cusromizeModel = new CusromizeModel();
    }

    public CustomizePresenter(Context context, CustomizeView.AddAction addAction){
        this.context = context;
        this.addAction = addAction;
        cusromizeModel = new CusromizeModel();
    }

    public CustomizePresenter(Context context, CustomizeView.Color color){
        this.context = context;
        this.color = color;
        cusromizeModel = new CusromizeModel();
    }

    /**
     * Call only on a presenter built with an ActionList view; otherwise actionList is null and
     * onSuccess throws a NullPointerException when the reply arrives.
     */
    public void getActionList(String category_id) {
        cusromizeModel.getActionList(category_id, new MyCallBack<GetActionListBean>() {
            @Override
            public void onSuccess(GetActionListBean bean) {
                actionList.getActionListSuccess(bean);
            }

            @Override
            public void onFailed(int code, String desc) {
                // The error code is dropped here; only desc reaches the user, as a toast.
                ToastUtil.showToast(context, desc);
            }
        });
    }

    /**
     * Precondition: the presenter was built with an AddAction view. Results arrive on the main
     * thread, as the model arranges.
     */
    public void addMyAction(AddActionRequestBean addActionRequestBean) {
        cusromizeModel.addMyAction(addActionRequestBean, new MyCallBack<AddActionResponseBean>() {
            @Override
            public void onSuccess(AddActionResponseBean bean) {
                addAction.addMyActionSuccess(bean);
            }

            @Override
            public void onFailed(int code, String desc) {
                ToastUtil.showToast(context, desc);
            }
        });
    }

    public void getColorList(String lession_type) {
        cusromizeModel.getColorList(lession_type, new MyCallBack<GetColorListBean>() {
            @Override
            public void onSuccess(GetColorListBean bean) {
                color.getColorListSuccess(bean);
            }

            @Override
            public void onFailed(int code, String desc) {
                ToastUtil.showToast(context, desc);
            }
        });
    }

    /**
     * tag_id is handed unchanged to the model's themetype parameter.
     */
    public void getPicList(String tag_id) {
        cusromizeModel.getPicList(tag_id, new MyCallBack<GetPicListBean>() {
            @Override
            public void onSuccess(GetPicListBean bean) {
                pic.getPicListSuccess(bean);
            }

            @Override
            public void onFailed(int code, String desc) {
                ToastUtil.showToast(context, desc);
            }
        });
    }

    /**
     * Needs a Save view. The inner onSuccess parameter shadows the outer bean, so inside it bean
     * is the reply, not the request.
     */
    public void saveRecord(CustomizeTrainRequestBean bean) {
        cusromizeModel.saveRecord(bean, new MyCallBack<SaveRecordResponseBean>() {
            @Override
            public void onSuccess(SaveRecordResponseBean bean) {
                save.saveRecordSuccess(bean);
            }

            @Override
            public void onFailed(int code, String desc) {
                ToastUtil.showToast(context, desc);
            }
        });
    }

    /**
     * Needs a Tab view; bodypart and actiontype are passed through in the same order.
     */
    public void getTabList(int bodypart, int actiontype) {
        cusromizeModel.getTabList(bodypart, actiontype, new MyCallBack<GetTabListBean>() {
            @Override
            public void onSuccess(GetTabListBean bean) {
                tab.getTabListSuccess(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }
}
