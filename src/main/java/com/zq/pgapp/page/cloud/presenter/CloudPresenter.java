/*
 * Relays cloud-record requests between a CloudView and a CloudModel created in the constructor.
 * Each public method hands the model a callback, and a successful reply goes straight to the
 * matching view method. On failure only the server message is shown as a toast using the stored
 * context. The view never receives a failure call, so a screen waiting on one of these methods
 * must not rely on hearing back.
 */
package com.zq.pgapp.page.cloud.presenter;

import android.content.Context;

import com.zq.pgapp.page.cloud.bean.GetCloudRecordBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordRequestBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordResponseBean;
import com.zq.pgapp.page.cloud.model.CloudModel;
import com.zq.pgapp.page.cloud.view.CloudView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class CloudPresenter {
    Context context;
    CloudModel cloudModel;
    CloudView cloudView;

    public CloudPresenter(Context context, CloudView cloudView) {
        this.context = context;
        this.cloudView = cloudView;
        cloudModel = new CloudModel();
    }


    public void getCloudListRecord() {
        cloudModel.getCloudListRecord(new MyCallBack<GetCloudRecordBean>() {
            @Override
            public void onSuccess(GetCloudRecordBean getCloudRecordBean) {
                cloudView.getCloudListRecordSuccess(getCloudRecordBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // The failure code is ignored here, and only msg is shown.
                ToastUtil.showToast(context, msg);
            }
        });
    }

    public void saveCloudRecord(SaveCloudRecordRequestBean bean) {
        cloudModel.saveCloudRecord(bean, new MyCallBack<SaveCloudRecordResponseBean>() {
            @Override
            public void onSuccess(SaveCloudRecordResponseBean saveCloudRecordResponseBean) {
                cloudView.saveCloudRecordSuccess(saveCloudRecordResponseBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }
}
