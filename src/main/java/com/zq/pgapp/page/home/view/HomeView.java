/*
 * Declares the callbacks through which HomePresenter hands successful results back to screens. The
 * outer interface carries the train and course list results. Each nested interface carries one
 * other request's result, so a screen implements only the ones it uses. Failures never pass
 * through here, because the presenter shows them as toasts.
 */
package com.zq.pgapp.page.home.view;

import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.bean.GetAllSportDataResponseBean;
import com.zq.pgapp.page.home.bean.GetBindDeviceListResponseBean;
import com.zq.pgapp.page.home.bean.GetBmiDataResponseBean;
import com.zq.pgapp.page.home.bean.GetHomeBannerResponseBean;
import com.zq.pgapp.page.home.bean.GetMyCourseListBean;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;
import com.zq.pgapp.page.home.bean.GetPlanListResponseBean;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;
import com.zq.pgapp.page.home.bean.GetSportListResponseBean;
import com.zq.pgapp.page.home.bean.GetTodayTrainDataResponseBean;
import com.zq.pgapp.page.home.bean.PostPlan2ResponseBean;
import com.zq.pgapp.page.home.bean.SavePlanRecordResponseBean;

/**
 * Implemented by screens that build HomePresenter with the constructor taking a whole HomeView.
 */
public interface HomeView {
    void getMyTrainListSuccess(GetMyTrainListBean getMyTrainListBean);
    void getMyCourseListSuccess(GetMyCourseListBean getMyCourseListBean);

    /**
     * The nested interfaces stand apart from the outer one, so implementing one does not require
     * HomeView's two methods.
     */
    public interface getSmartList {
        void getSmartListSuccess(GetSmartListResponseBena getSmartListResponseBena);
    }
    public interface gethomebanner {
        void getHomeBannerSuccess(GetHomeBannerResponseBean getHomeBannerResponseBean);
    }
    public interface getplanlist {
        void getPlanListSuccess(GetPlanListResponseBean getPlanListResponseBean);
    }
    public interface gettodaytraindata {
        void getTodayTrainDataSuccess(GetTodayTrainDataResponseBean getTodayTrainDataResponseBean);
    }
    public interface postnewplan {
        void postNewPlanSuccess(PostPlan2ResponseBean postPlan2ResponseBean);
    }
    public interface bindDecice {
        void bindDeviceSuccess(BindDeviceResponseBean bindDeviceResponseBean);
    }
    public interface savePlanRecord {
        void savePlanRecordSuccess(SavePlanRecordResponseBean savePlanRecordResponseBean);
    }
    public interface getBindList {
        void getBindDeviceListSuccess(GetBindDeviceListResponseBean getBindDeviceListResponseBean);
    }
    /**
     * Receives only the answer to the latest getAllSportData call, because the presenter drops
     * answers to earlier calls.
     */
    public interface getAllSportData {
        void getAllSportDataSuccess(GetAllSportDataResponseBean getAllSportDataResponseBean);
    }
    public interface getBmiData {
        void getBmiDataSuccess(GetBmiDataResponseBean getBmiDataResponseBean);
    }
    public interface getSportList {
        void getSportListSuccess(GetSportListResponseBean getSportListResponseBean);
    }


}
