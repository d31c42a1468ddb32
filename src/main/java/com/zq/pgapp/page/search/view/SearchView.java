/*
 * Declares the callback contracts that search, article, equipment, course and action screens
 * implement to receive server results. Each nested interface groups the callbacks for one screen
 * or request family, and every method is a success callback that takes exactly one response bean.
 * A screen implements only the nested interfaces it needs, so a class can receive, for example,
 * both a list and its tag list through one implementation.
 */
package com.zq.pgapp.page.search.view;

import com.zq.pgapp.page.home.bean.GetRecommendListResponse;
import com.zq.pgapp.page.search.bean.DeleteMyCourseResponseBean;
import com.zq.pgapp.page.search.bean.GetActionDetailResponse;
import com.zq.pgapp.page.search.bean.GetActionListResponse;
import com.zq.pgapp.page.search.bean.GetActionTagsResponse;
import com.zq.pgapp.page.search.bean.GetApparatusCategotyBean;
import com.zq.pgapp.page.search.bean.GetArticleBannerListResponse;
import com.zq.pgapp.page.search.bean.GetArticleDetailResponse;
import com.zq.pgapp.page.search.bean.GetArticleListResponse;
import com.zq.pgapp.page.search.bean.GetArticleTagListResponse;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.page.search.bean.GetCourseListResponse;
import com.zq.pgapp.page.search.bean.GetCourseRecommendListResponse;
import com.zq.pgapp.page.search.bean.GetCourseTagsResponse;
import com.zq.pgapp.page.search.bean.GetEquipmentDetailResponse;
import com.zq.pgapp.page.search.bean.GetEquipmentListResponse;
import com.zq.pgapp.page.search.bean.GetEquipmentTagListResponse;
import com.zq.pgapp.page.search.bean.GetGoalListResponse;
import com.zq.pgapp.page.search.bean.GetSearchResultListBean;
import com.zq.pgapp.page.search.bean.GetUpLoadCourseListResponseBean;
import com.zq.pgapp.page.search.bean.UpDateCourseResponseBean;
import com.zq.pgapp.page.search.bean.UpLoadCourseResponseBean;

/**
 * Acts only as a namespace; it declares no methods of its own, and callers implement the nested
 * interfaces.
 */
public interface SearchView {
    interface getrecommend {
        void getRecommendListSuccess(GetRecommendListResponse response);
    }

    /**
     * The list, tag list and banner list arrive through separate callbacks, so the implementing
     * screen must handle them arriving in any order.
     */
    interface article {
        void getArticleListSuccess(GetArticleListResponse response);
        void getArticleTagListSuccess(GetArticleTagListResponse response);
        void getArticleBannerListSuccess(GetArticleBannerListResponse response);
    }

    interface articledetail {
        void getArticleDetailSuccess(GetArticleDetailResponse response);
    }

    interface equipment {
        void getEquipmentListSuccess(GetEquipmentListResponse response);
        void getEquipmentTagListSuccess(GetEquipmentTagListResponse response);
    }

    interface euqipmentdetail {
        void getEquipmentDetailSuccess(GetEquipmentDetailResponse response);
    }

    interface course {
        void getCourseRecommendListSuccess(GetCourseRecommendListResponse response);
    }

    /**
     * Shares its response type with mycoursedetail, so one bean shape serves both the general and
     * the personal course detail callbacks.
     */
    interface coursedetail {
        void getCourseDetailSuccess(GetCourseDeatilResponse response);
    }

    interface mycoursedetail {
        void getMyCourseDetailSuccess(GetCourseDeatilResponse response);
    }

    interface actiondetail {
        void getActionDetailSuccess(GetActionDetailResponse response);
    }

    interface goal {
        void getGoalListSuccess(GetGoalListResponse response);
    }

    /**
     * Pairs the action list with its tag list; each arrives through its own callback.
     */
    interface actionsearch {
        void getActionListSuccess(GetActionListResponse response);
        void getActionTagsSuccess(GetActionTagsResponse response);
    }


    /**
     * Same list-plus-tags pairing as actionsearch, for courses.
     */
    interface coursesearch {
        void getCourseListSuccess(GetCourseListResponse response);
        void getCourseTagsSuccess(GetCourseTagsResponse response);
    }

    /**
     * Carries the combined search result bean; Result below inherits this method without adding
     * any.
     */
    interface result {
        void getSearchResultSuccess(GetSearchResultListBean response);
    }

    /**
     * The older search screens name result with a capital letter; it is the same callback.
     */
    interface Result extends result {
    }

    //器材分类
    interface Categoty {
        void getApparatusCategotySuccess(GetApparatusCategotyBean bean);
    }

    /**
     * Upload and update are separate contracts with distinct response beans, so a screen that
     * creates and edits courses implements both.
     */
    interface uploadCourse {
        void upLoadCourseSuccess(UpLoadCourseResponseBean response);
    }

    interface updateCourse {
        void upDateCourseSuccess(UpDateCourseResponseBean response);
    }


    /**
     * Delivers the list of courses the user has uploaded, which is separate from the result of a
     * single upload.
     */
    interface uploadCourseList {
        void getUpLoadCourseListSuccess(GetUpLoadCourseListResponseBean response);
    }

    /**
     * Reports a completed delete of one of the user's own courses.
     */
    interface deletemycourse {
        void deleteMyCourseSuccess(DeleteMyCourseResponseBean response);
    }
}
