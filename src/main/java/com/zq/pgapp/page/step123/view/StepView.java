/*
 * Callbacks the presenter uses to hand successful responses to a screen: Step1 for the user-info
 * post, Step2 for the plan post.
 */
package com.zq.pgapp.page.step123.view;

import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.step123.bean.PostPlanResponseBean;

public interface StepView {

    interface Step1{
        void postInfoSuccess(UpdateUserInfoResponseBean bean);
    }
    interface Step2{
        void postPlanSuccess(PostPlanResponseBean bean);
    }

}
