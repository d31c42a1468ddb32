package com.zq.pgapp.page.main.presenter;

import android.content.Context;

import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.page.main.model.MainModel;
import com.zq.pgapp.page.main.view.MainView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

/**
 * Connects MainModel to a MainView. Success goes to the view; a server error only shows its
 * message as a toast.
 */
public class MainPresenter {
    Context context;
    MainModel mainModel;
    MainView mainView;

    public MainPresenter(Context context, MainView mainView) {
        this.context = context;
        this.mainView = mainView;
        mainModel = new MainModel();
    }

    //获取用户信息
    public void getUserInfo() {
        mainModel.getUserInfo(new MyCallBack<GetUserInfoBean>() {
            @Override
            public void onSuccess(GetUserInfoBean getUserInfoBean) {
                mainView.getUserInfoSuccess(getUserInfoBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }
}
