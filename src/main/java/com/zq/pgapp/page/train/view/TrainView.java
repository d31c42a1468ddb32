/*
 * Groups one-method listener interfaces that a presenter calls on success, one per training
 * request, so a screen implements only the replies it needs.
 */
package com.zq.pgapp.page.train.view;

import com.zq.pgapp.page.train.bean.AddTrainResponseBean;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveTrainRecordResponseBean;

public interface TrainView {

    public interface Traindetail {
        public void getTrainDeatilSuccess(GetTrainDetailBean getTrainDetailBean);
    }

    public interface AddTrain {
        public void addTrainSuccess(AddTrainResponseBean addTrainResponseBean);
    }

    public interface SaveTrainRecord {
        public void saveTrainRecordSuccess(SaveTrainRecordResponseBean saveTrainRecordResponseBean);
    }

    /**
     * Shared by both course-train save calls in TrainPresenter.
     */
    public interface SaveCourseTrainRecord {
        public void saveCourseTrainRecordSuccess(SaveCourseTrainRecordResponseBean bean);
    }
}
