/*
 * Connects the personal-info screens to PersonInfoModel. Each public method starts one model call
 * and, on success, passes the response to the view callback stored by the constructor; any failure
 * code shows the server's message as a toast on the stored context. Each constructor fills only
 * the view fields for its screen, so a caller must use only the methods matching the constructor
 * it chose. For example, calling getVersion on an instance built with the Update view would reach
 * a null version field once the reply arrives. Each instance creates its own PersonInfoModel.
 */
package com.zq.pgapp.page.my.presenter;

import android.content.Context;
import android.util.Log;

import com.zq.pgapp.page.my.bean.GetImgResponseBean;
import com.zq.pgapp.page.my.bean.GetPlanInfoResponseBean;
import com.zq.pgapp.page.my.bean.GetStatisticsResponseBean;
import com.zq.pgapp.page.my.bean.GetVersionResponseBean;
import com.zq.pgapp.page.my.bean.SaveImgBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.my.model.PersonInfoModel;
import com.zq.pgapp.page.my.view.PersonInfoView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class PersonInfoPresenter {
    /**
     * Used only to show toasts for failed replies.
     */
    Context context;
    PersonInfoModel personInfoModel;
    /**
     * View callbacks; each stays null unless the chosen constructor sets it.
     */
    PersonInfoView.Update update;
    PersonInfoView.Statistics statistics;
    PersonInfoView.getPlanInfo getPlanInfo;
    PersonInfoView.Version version;
    PersonInfoView.getImg getImg;

    //获取统计数据
    public PersonInfoPresenter(Context context, PersonInfoView.Statistics statistics, PersonInfoView.getPlanInfo getPlanInfo) {
        this.context = context;
        this.statistics = statistics;
        this.getPlanInfo = getPlanInfo;
        personInfoModel = new PersonInfoModel();
    }

    //获取版本信息
    public PersonInfoPresenter(Context context, PersonInfoView.Version version) {
        this.context = context;
        this.version = version;
        personInfoModel = new PersonInfoModel();
    }

    //获取当前计划信息
    public PersonInfoPresenter(Context context, PersonInfoView.getPlanInfo getPlanInfo) {
        this.context = context;
        this.getPlanInfo = getPlanInfo;
        personInfoModel = new PersonInfoModel();
    }

    //获取获取取景文件信息
    public PersonInfoPresenter(Context context, PersonInfoView.getImg getImg) {
        this.context = context;
        this.getImg = getImg;
        personInfoModel = new PersonInfoModel();
    }

    //更新用户信息
    public PersonInfoPresenter(Context context, PersonInfoView.Update update){
        this.context = context;
        this.update = update;
        personInfoModel = new PersonInfoModel();
    }

    //获取用户信息
    public void getUserInfo() {
    }

    /**
     * 更新用户信息
     **/
    public void updatePersonInfo(UpdateUserInfoRequestBean updateUserInfoRequestBean) {
        // The model delivers on the main thread, so the view callback and the toast run there too.
        this.personInfoModel.updatePersonInfo(updateUserInfoRequestBean, new MyCallBack<UpdateUserInfoResponseBean>() {
            @Override
            public void onSuccess(UpdateUserInfoResponseBean updateUserInfoResponseBean) {
                PersonInfoPresenter.this.update.updatePersonInfoSuccess(updateUserInfoResponseBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only server-reported failures arrive here; the model prints transport errors
                // without calling back, so no toast appears for them.
                ToastUtil.showToast(PersonInfoPresenter.this.context,msg);
            }
        });

    }



    /**
     * 获取统计数据
     **/
    public void getStatistics() {
        // Needs the statistics field, which only the first constructor sets.
        this.personInfoModel.getStatistics(new MyCallBack<GetStatisticsResponseBean>() {
            @Override
            public void onSuccess(GetStatisticsResponseBean getStatisticsResponseBean) {
                PersonInfoPresenter.this.statistics.getStatisticsSuccess(getStatisticsResponseBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(PersonInfoPresenter.this.context,msg);
            }
        });
    }

    /**
     * versionname is passed to the model unchanged.
     */
    public void getVersion(String versionname) {
        this.personInfoModel.getVersion(versionname,new MyCallBack<GetVersionResponseBean>() {
            @Override
            public void onSuccess(GetVersionResponseBean getVersionResponseBean) {
                //成功的回调
                PersonInfoPresenter.this.version.getVersionSuccess(getVersionResponseBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                //失败的回调
                ToastUtil.showToast(PersonInfoPresenter.this.context,msg);
            }
        });
    }

    public void getPlanInfo() {
        // Needs the getPlanInfo field, which the first and third constructors set.
        this.personInfoModel.getPlanInfo(new MyCallBack<GetPlanInfoResponseBean>() {
            @Override
            public void onSuccess(GetPlanInfoResponseBean getPlanInfoResponseBean) {
                //成功的回调
                PersonInfoPresenter.this.getPlanInfo.getPlanInfoSuccess(getPlanInfoResponseBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                //失败的回调
                ToastUtil.showToast(PersonInfoPresenter.this.context,msg);
            }
        });
    }

    /**
     * 保存取景图片
     **/
    public void saveImg(SaveImgBean data) {
        // The reply counts as success only with code 0, the rule the model's getImg applies.
        this.personInfoModel.getImg(data, new MyCallBack<GetImgResponseBean>() {
            @Override
            public void onSuccess(GetImgResponseBean getImgResponseBean) {
                //成功的回调
                Log.e("asd_jix", getImgResponseBean.toString());
                // Needs the getImg field, set only by the getImg constructor.
                PersonInfoPresenter.this.getImg.getImgSuccess(getImgResponseBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                //失败的回调
                ToastUtil.showToast(PersonInfoPresenter.this.context,msg);
            }
        });
    }
}
