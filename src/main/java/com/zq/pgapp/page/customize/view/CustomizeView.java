/*
 * Groups six one-method callback interfaces that screens implement to receive successful replies
 * from CustomizePresenter; failures never reach them, since the presenter shows those as a toast.
 */
package com.zq.pgapp.page.customize.view;

import com.zq.pgapp.page.customize.bean.AddActionResponseBean;
import com.zq.pgapp.page.customize.bean.GetActionListBean;
import com.zq.pgapp.page.customize.bean.GetColorListBean;
import com.zq.pgapp.page.customize.bean.GetPicListBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.search.bean.GetTabListBean;

public interface CustomizeView {
    interface ActionList{
        void getActionListSuccess(GetActionListBean bean);
    }
    interface AddAction{
        void addMyActionSuccess(AddActionResponseBean bean);
    }
    interface Color{
        void getColorListSuccess(GetColorListBean bean);
    }
    interface Pic{
        void getPicListSuccess(GetPicListBean bean);
    }
    interface Save{
        void saveRecordSuccess(SaveRecordResponseBean bean);
    }
    /**
     * GetTabListBean is imported from the search package rather than the customize one.
     */
    interface Tab {
        void getTabListSuccess(GetTabListBean bean);
    }
}
