/*
 * Connects screens to HomeModel requests: each public method starts one model call and passes a
 * MyCallBack that hands a successful result to the matching view callback, or shows the failure
 * message as a toast. Each constructor fills only the callbacks one screen needs and leaves the
 * others null. A caller must therefore use only the methods whose callback its constructor
 * received, or the success handler will call a method on null. getAllSportData also numbers its
 * requests and passes on only the newest answer.
 */
package com.zq.pgapp.page.home.presenter;

import android.content.Context;

import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.bean.GetAllSportDataResponseBean;
import com.zq.pgapp.page.home.bean.GetBindDeviceListResponseBean;
import com.zq.pgapp.page.home.bean.GetBmiDataRequestBean;
import com.zq.pgapp.page.home.bean.GetBmiDataResponseBean;
import com.zq.pgapp.page.home.bean.GetHomeBannerResponseBean;
import com.zq.pgapp.page.home.bean.GetMyCourseListBean;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;
import com.zq.pgapp.page.home.bean.GetPlanListResponseBean;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;
import com.zq.pgapp.page.home.bean.GetSportListResponseBean;
import com.zq.pgapp.page.home.bean.GetTodayTrainDataResponseBean;
import com.zq.pgapp.page.home.bean.PostPlan2RequestBean;
import com.zq.pgapp.page.home.bean.PostPlan2ResponseBean;
import com.zq.pgapp.page.home.bean.SavePlanRecordResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class HomePresenter {

    /**
     * Read only by getMyTrainList and getMyCourseList, and set only by the constructor that takes
     * a whole HomeView.
     */
    HomeView homeView;
    /**
     * Used by every failure handler to show the message as a toast.
     */
    Context context;
    /**
     * Each constructor creates its own HomeModel, and every request goes through it.
     */
    HomeModel homeModel;

    /**
     * Callbacks for one screen each: a field is non-null only when the constructor used received
     * it, and it is read only when its own request succeeds.
     */
    HomeView.gethomebanner gethomebanner;
    HomeView.getplanlist getPlanList;
    HomeView.gettodaytraindata gettodaytraindata;
    HomeView.postnewplan postnewplan;
    HomeView.getBmiData getBmiData;


    HomeView.getSmartList getSmartList;
    HomeView.bindDecice bindDecice;
    HomeView.savePlanRecord savePlanRecord;
    HomeView.getBindList getBindList;
    HomeView.getAllSportData getAllSportData;
    HomeView.getSportList getSportList;


    /**
     * For a screen showing sport totals and per-sport lists, where only getAllSportData and
     * getSportList have somewhere to deliver.
     */
    public HomePresenter(Context context, HomeView.getAllSportData getAllSportData, HomeView.getSportList getSportList) {
        this.getAllSportData = getAllSportData;
        this.getSportList = getSportList;
        this.context = context;
        homeModel = new HomeModel();
    }

    public HomePresenter(Context context, HomeView.getBindList getBindList) {
        this.getBindList = getBindList;
        this.context = context;
        homeModel = new HomeModel();
    }

    public HomePresenter(Context context, HomeView.savePlanRecord savePlanRecord) {
        this.savePlanRecord = savePlanRecord;
        this.context = context;
        homeModel = new HomeModel();
    }

    /**
     * Same as the single-callback form below, but bindDevice results also have a receiver.
     */
    public HomePresenter(Context context, HomeView.getSmartList getSmartList, HomeView.bindDecice bindDecice) {
        this.getSmartList = getSmartList;
        this.bindDecice = bindDecice;
        this.context = context;
        homeModel = new HomeModel();
    }
    public HomePresenter(Context context, HomeView.getSmartList getSmartList) {
        this.getSmartList = getSmartList;
        this.context = context;
        homeModel = new HomeModel();
    }

    /**
     * Home screen form: banner, plan list, today's training, new plan posting and BMI data each
     * report through their own callback.
     */
    public HomePresenter(Context context, HomeView.gethomebanner gethomebanner, HomeView.getplanlist getPlanList, HomeView.gettodaytraindata gettodaytraindata, HomeView.postnewplan postnewplan, HomeView.getBmiData getBmiData) {
        this.gethomebanner = gethomebanner;
        this.getPlanList = getPlanList;
        this.context = context;
        this.gettodaytraindata = gettodaytraindata;
        this.getBmiData = getBmiData;
        this.postnewplan = postnewplan;
        homeModel = new HomeModel();
    }

    /**
     * With this form only getMyTrainList and getMyCourseList have a receiver.
     */
    public HomePresenter(Context context, HomeView homeView) {
        this.homeView = homeView;
        this.context = context;
        homeModel = new HomeModel();
    }



    /**
     * A failure reaches the view only as a toast, and the error code is ignored, so the view gets
     * no call and cannot react to it.
     */
    public void getMyTrainList() {
        homeModel.getMyTrainList(new MyCallBack<GetMyTrainListBean>() {
            @Override
            public void onSuccess(GetMyTrainListBean getMyTrainListBean) {
                homeView.getMyTrainListSuccess(getMyTrainListBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }
    /**
     * isMore is passed straight to the model, which decides how it changes the request.
     */
    public void getSmartList(boolean isMore) {
        homeModel.getSmartList(isMore,new MyCallBack<GetSmartListResponseBena>() {
            @Override
            public void onSuccess(GetSmartListResponseBena getSmartListResponseBean) {
                getSmartList.getSmartListSuccess(getSmartListResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    public void getMyCourseList() {
        homeModel.getMyCourseList(new MyCallBack<GetMyCourseListBean>() {
            @Override
            public void onSuccess(GetMyCourseListBean getMyCourseListBean) {
                homeView.getMyCourseListSuccess(getMyCourseListBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    public void getHomeBanner() {
        homeModel.getHomeBanner(new MyCallBack<GetHomeBannerResponseBean>() {
            @Override
            public void onSuccess(GetHomeBannerResponseBean getHomeBannerResponseBean) {
                gethomebanner.getHomeBannerSuccess(getHomeBannerResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    public void getPlanList() {
        homeModel.getPlanList(new MyCallBack<GetPlanListResponseBean>() {
            @Override
            public void onSuccess(GetPlanListResponseBean getPlanListResponseBean) {
                getPlanList.getPlanListSuccess(getPlanListResponseBean);

            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    public void getTodayTrainData() {
        homeModel.getTodayTrainData(new MyCallBack<GetTodayTrainDataResponseBean>() {
            @Override
            public void onSuccess(GetTodayTrainDataResponseBean getTodayTrainDataResponseBean) {
                gettodaytraindata.getTodayTrainDataSuccess(getTodayTrainDataResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    /**
     * The request bean goes to the model as given, and the reply is handed to postnewplan.
     */
    public void postNewPlan(PostPlan2RequestBean postPlan2RequestBean) {
        homeModel.postNewPlan(postPlan2RequestBean,new MyCallBack<PostPlan2ResponseBean>() {
            @Override
            public void onSuccess(PostPlan2ResponseBean postPlan2ResponseBean) {
                postnewplan.postNewPlanSuccess(postPlan2ResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    /**
     * The id is forwarded unchanged, with no range check here.
     */
    public void savePlanRecord(int id) {
        homeModel.savePlanRecord(id,new MyCallBack<SavePlanRecordResponseBean>() {
            @Override
            public void onSuccess(SavePlanRecordResponseBean savePlanRecordResponseBean) {
                savePlanRecord.savePlanRecordSuccess(savePlanRecordResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    public void bindDevice(int id) {
        homeModel.bindDevice(id,new MyCallBack<BindDeviceResponseBean>() {
            @Override
            public void onSuccess(BindDeviceResponseBean bindDeviceResponseBean) {
                bindDecice.bindDeviceSuccess(bindDeviceResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    public void getBindList() {
        homeModel.getBindList(new MyCallBack<GetBindDeviceListResponseBean>() {
            @Override
            public void onSuccess(GetBindDeviceListResponseBean getBindDeviceListResponseBean) {
                getBindList.getBindDeviceListSuccess(getBindDeviceListResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    public void getBmiData(GetBmiDataRequestBean getBmiDataRequestBean) {
        homeModel.getBmiData(getBmiDataRequestBean,new MyCallBack<GetBmiDataResponseBean>() {
            @Override
            public void onSuccess(GetBmiDataResponseBean getBmiDataResponseBean) {
                getBmiData.getBmiDataSuccess(getBmiDataResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }

    /**
     * Counts getAllSportData calls so that each callback can tell whether a newer request was made
     * after it.
     */
    int allSportDataRequest;

    /**
     * type is forwarded unchanged, including null or empty. Only the latest request's answer is
     * handed on: an older one can come back after the screen has switched to another period.
     */
    public void getAllSportData(String  type) {
        // Pre-increment gives the first call 1, and the final local copy lets the anonymous
        // callback keep its own number.
        final int request = ++allSportDataRequest;
        homeModel.getAllSportData(type,new MyCallBack<GetAllSportDataResponseBean>() {
            @Override
            public void onSuccess(GetAllSportDataResponseBean getAllSportDataResponseBean) {
                // Example: a call for one period gets 1 and a second call gets 2; if answer 1
                // arrives after that, 1 differs from 2 and it is dropped, while answer 2 is
                // delivered.
                if (request == allSportDataRequest) {
                    getAllSportData.getAllSportDataSuccess(getAllSportDataResponseBean);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Failures are not checked against the counter, so a failed older request still
                // shows its toast.
                ToastUtil.showToast(context,message);
            }
        });
    }

    /**
     * Both strings are forwarded as given, and no date format is checked here.
     */
    public void getSportList(String nowDate, String sportName) {
        homeModel.getSportList(nowDate,sportName,new MyCallBack<GetSportListResponseBean>() {
            @Override
            public void onSuccess(GetSportListResponseBean getSportListResponseBean) {
                getSportList.getSportListSuccess(getSportListResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context,message);
            }
        });
    }
}
