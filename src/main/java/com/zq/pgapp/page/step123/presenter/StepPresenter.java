/*
 * Connects a step screen to StepModel. It passes request beans to the model, sends successful
 * responses to the screen's view interface, and shows failures as a toast of the server message.
 * Each constructor stores only one of the two view callbacks and leaves the other null. A
 * presenter built with a Step1 view can therefore use only postInfo, and one built with a Step2
 * view only postPlan.
 */
package com.zq.pgapp.page.step123.presenter;

import android.content.Context;

import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.step123.bean.PostPlanRequestBean;
import com.zq.pgapp.page.step123.bean.PostPlanResponseBean;
import com.zq.pgapp.page.step123.model.StepModel;
import com.zq.pgapp.page.step123.view.StepView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class StepPresenter {

    private Context context;
    private StepView.Step1 step1View;
    private StepView.Step2 step2View;
    private StepModel stepModel;

    public StepPresenter(Context context, StepView.Step1 step1View) {
        this.context = context;
        this.step1View = step1View;
        stepModel = new StepModel();
    }

    public StepPresenter(Context context, StepView.Step2 step2View) {
        this.context = context;
        this.step2View = step2View;
        stepModel = new StepModel();
    }

    public void postInfo(UpdateUserInfoRequestBean bean){

        stepModel.postInfo(bean, new MyCallBack<UpdateUserInfoResponseBean>() {
            @Override
            public void onSuccess(UpdateUserInfoResponseBean bean) {
                step1View.postInfoSuccess(bean);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // errorCode is dropped, so the user sees only the message taken from the response
                // body.
                ToastUtil.showToast(context,message);
            }
        });

    }

    public void postPlan(PostPlanRequestBean bean){

        stepModel.postPlan(bean, new MyCallBack<PostPlanResponseBean>() {
            @Override
            public void onSuccess(PostPlanResponseBean bean) {
                step2View.postPlanSuccess(bean);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // The error code is dropped here too; only the message is shown.
                ToastUtil.showToast(context,message);
            }
        });

    }
}
