/*
 * Declares one callback interface per personal-info request; PersonInfoPresenter calls each only
 * with a successful reply, while failures are shown as toasts instead.
 */
package com.zq.pgapp.page.my.view;

import com.zq.pgapp.page.my.bean.GetImgResponseBean;
import com.zq.pgapp.page.my.bean.GetPlanInfoResponseBean;
import com.zq.pgapp.page.my.bean.GetStatisticsResponseBean;
import com.zq.pgapp.page.my.bean.GetVersionResponseBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;

public interface PersonInfoView
{
    //更新用户信息
    interface Update
    {
        void updatePersonInfoSuccess(UpdateUserInfoResponseBean updateUserInfoResponseBean);
    }

    //获取取景文件信息
    interface getImg
    {
        void getImgSuccess(GetImgResponseBean getImgResponseBean);
    }

    /**
     * Called with the plan reply after the server returns code 200.
     */
    interface getPlanInfo
    {
        void getPlanInfoSuccess(GetPlanInfoResponseBean getPlanInfoBean);
    }

    interface Version
    {
        void getVersionSuccess(GetVersionResponseBean getVersionResponseBean);
    }

    /**
     * Called with statistics only when the server returns code 200.
     */
    interface Statistics
    {
        void getStatisticsSuccess(GetStatisticsResponseBean getStatisticsResponseBean);
    }
}
