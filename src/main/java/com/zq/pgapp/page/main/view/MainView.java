package com.zq.pgapp.page.main.view;

import com.zq.pgapp.page.main.bean.GetUserInfoBean;

/**
 * Only success reaches this interface: a server error becomes a toast in the presenter.
 */
public interface MainView {
    //获取用户信息
    void getUserInfoSuccess(GetUserInfoBean getUserInfoBean);
}
