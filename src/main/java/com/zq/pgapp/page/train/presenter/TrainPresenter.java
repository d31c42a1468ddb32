/*
 * Bridges TrainModel to screen listeners: each public method starts a model call and forwards a
 * 200 reply to the matching TrainView listener, while any other reply code is shown as a toast of
 * the server message. Which methods are usable depends on the constructor, since each sets only
 * some listener fields, and a method whose listener field is null would throw on success.
 */
package com.zq.pgapp.page.train.presenter;

import android.content.Context;

import com.zq.pgapp.page.train.bean.AddTrainResponseBean;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRequestBean;
import com.zq.pgapp.page.train.bean.SaveTrainRecordResponseBean;
import com.zq.pgapp.page.train.model.TrainModel;
import com.zq.pgapp.page.train.view.TrainView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class TrainPresenter {

    /**
     * Used only to show failure toasts; held for the presenter's whole lifetime.
     */
    Context context;
    TrainModel trainModel;
    TrainView.Traindetail traindetail;
    TrainView.AddTrain addTrain;
    TrainView.SaveTrainRecord saveTrainRecord;
    TrainView.SaveCourseTrainRecord saveCourseTrainRecord;

    /**
     * For screens that show train details and save train records; the AddTrain and course listener
     * fields stay null.
     */
    public TrainPresenter(Context context, TrainView.Traindetail traindetail, TrainView.SaveTrainRecord saveTrainRecord) {
        this.context = context;
        this.traindetail = traindetail;
        this.saveTrainRecord = saveTrainRecord;
        trainModel = new TrainModel();
    }

    /**
     * For screens that save course trains; only saveCourseTrain and saveMyCourseTrain have a
     * listener to report to.
     */
    public TrainPresenter(Context context, TrainView.SaveCourseTrainRecord saveCourseTrainRecord) {
        this.context = context;
        this.saveCourseTrainRecord = saveCourseTrainRecord;
        trainModel = new TrainModel();
    }

    public void getTrainDetail(int id) {
        trainModel.getTrainDetail(id, new MyCallBack<GetTrainDetailBean>() {
            @Override
            public void onSuccess(GetTrainDetailBean getTrainDetailBean) {
                traindetail.getTrainDeatilSuccess(getTrainDetailBean);
            }

            // The code is ignored here; only msg reaches the user.
            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    public void addTrain(int id) {
        trainModel.addTrain(id, new MyCallBack<AddTrainResponseBean>() {
            @Override
            public void onSuccess(AddTrainResponseBean addTrainResponseBean) {
                // The only listener call guarded against null, so a 200 reply is dropped quietly
                // when the AddTrain field is unset.
                if (addTrain != null) {
                    addTrain.addTrainSuccess(addTrainResponseBean);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    public void saveTrainRecord(int id) {
        trainModel.saveTrainRecord(id, new MyCallBack<SaveTrainRecordResponseBean>() {
            @Override
            public void onSuccess(SaveTrainRecordResponseBean saveTrainRecordResponseBean) {
                saveTrainRecord.saveTrainRecordSuccess(saveTrainRecordResponseBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    public void saveCourseTrain(SaveCourseTrainRequestBean bean) {
        trainModel.saveCourseTrain(bean, new MyCallBack<SaveCourseTrainRecordResponseBean>() {
            @Override
            public void onSuccess(SaveCourseTrainRecordResponseBean bean) {
                saveCourseTrainRecord.saveCourseTrainRecordSuccess(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    /**
     * Reports through the same listener as saveCourseTrain, so the view cannot tell which of the
     * two calls replied.
     */
    public void saveMyCourseTrain(SaveCourseTrainRequestBean bean) {
        trainModel.saveMyCourseTrain(bean, new MyCallBack<SaveCourseTrainRecordResponseBean>() {
            @Override
            public void onSuccess(SaveCourseTrainRecordResponseBean bean) {
                saveCourseTrainRecord.saveCourseTrainRecordSuccess(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

}
