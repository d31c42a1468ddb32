/*
 * Connects the waist screens to WaistModel. Each constructor takes one view, save or list, and
 * successful results are forwarded to that view while failures show the server message as a toast.
 * Only the method matching the supplied view should be called, because the other view field stays
 * null. For example, getRecordsList on a presenter built with a save view would throw
 * NullPointerException on success.
 */
package com.zq.pgapp.page.waist.presenter;

import android.content.Context;

import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordRequestBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordResponseBean;
import com.zq.pgapp.page.waist.model.WaistModel;
import com.zq.pgapp.page.waist.view.WaistView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class WaistPresenter {
    Context context;
    WaistModel waistModel;
    WaistView.save save;
    WaistView.list list;

    public WaistPresenter(Context context, WaistView.save save) {
        this.context = context;
        this.save = save;
        // Each presenter gets its own model, which holds no state between calls.
        waistModel = new WaistModel();
    }

    public WaistPresenter(Context context, WaistView.list list) {
        this.context = context;
        this.list = list;
        waistModel = new WaistModel();
    }

    public void saveRulerRecord(SaveRulerRecordRequestBean saveRulerRecordRequestBean) {
        waistModel.saveRulerRecord(saveRulerRecordRequestBean, new MyCallBack<SaveRulerRecordResponseBean>() {
            @Override
            public void onSuccess(SaveRulerRecordResponseBean bean) {
                save.saveRulerRecordSuccess(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // msg comes from a non-200 response. Network errors never reach this method
                // because the model only prints them.
                ToastUtil.showToast(context, msg);
            }
        });
    }
    public void getRecordsList() {
        waistModel.getRecordsList(new MyCallBack<GetRulerRecordResponseBean>() {
            @Override
            public void onSuccess(GetRulerRecordResponseBean bean) {
                list.getRulerRecordSuccess(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Same handling as the save path: the response message is shown as a toast and the
                // list view is not notified.
                ToastUtil.showToast(context, msg);
            }
        });
    }


}
