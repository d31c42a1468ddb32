/*
 * Connects the evaluation screen to PingjiaModel: postPingjia forwards the request, passes a
 * successful response to PingjiaView.postPingjiaSuccess, and shows the server message as a toast
 * on a non-200 reply. It creates its own model, and the context is kept only for the toast.
 */
package com.zq.pgapp.page.pingjia.presenter;

import android.content.Context;

import com.zq.pgapp.page.pingjia.bean.PingjiaRequestBean;
import com.zq.pgapp.page.pingjia.bean.PostPingjiaPesponseBean;
import com.zq.pgapp.page.pingjia.model.PingjiaModel;
import com.zq.pgapp.page.pingjia.view.PingjiaView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class PingjiaPresenter {

    Context context;
    PingjiaModel pingjiaModel;
    PingjiaView pingjiaView;


    public PingjiaPresenter(Context context, PingjiaView pingjiaView) {
        this.pingjiaView = pingjiaView;
        this.context = context;
        pingjiaModel = new PingjiaModel();
    }

    public void postPingjia(PingjiaRequestBean pingjiaRequestBean) {
        pingjiaModel.postPingjia(pingjiaRequestBean, new MyCallBack<PostPingjiaPesponseBean>() {
            @Override
            public void onSuccess(PostPingjiaPesponseBean postPingjiaPesponseBean) {

                pingjiaView.postPingjiaSuccess(postPingjiaPesponseBean);

            }

            @Override
            public void onFailed(int code, String msg) {
                // msg comes straight from the server response; the code argument is not shown to
                // the user.
                ToastUtil.showToast(context, msg);

            }
        });
    }

}
