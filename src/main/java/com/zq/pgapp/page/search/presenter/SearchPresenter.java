/*
 * Connects the search-area screens to SearchModel, which issues the network requests. Each public
 * request method hands its arguments and an anonymous MyCallBack to the model. That callback
 * passes a successful reply to one view-interface field, or shows the failure message as a toast.
 * Each constructor stores the Context, builds its own SearchModel and sets only the view fields it
 * takes, leaving every other view field null. A caller may therefore use only the request methods
 * whose target field its constructor set. The presenter adds no ordering between requests; each
 * call is independent.
 */
package com.zq.pgapp.page.search.presenter;

import android.content.Context;

import com.zq.pgapp.page.home.bean.GetRecommendListResponse;
import com.zq.pgapp.page.search.bean.AddStepUploadBean;
import com.zq.pgapp.page.search.bean.DeleteMyCourseResponseBean;
import com.zq.pgapp.page.search.bean.GetActionDetailResponse;
import com.zq.pgapp.page.search.bean.GetActionListRequest;
import com.zq.pgapp.page.search.bean.GetActionListResponse;
import com.zq.pgapp.page.search.bean.GetActionTagsResponse;
import com.zq.pgapp.page.search.bean.GetArticleBannerListResponse;
import com.zq.pgapp.page.search.bean.GetArticleDetailResponse;
import com.zq.pgapp.page.search.bean.GetArticleListRequest;
import com.zq.pgapp.page.search.bean.GetArticleListResponse;
import com.zq.pgapp.page.search.bean.GetArticleTagListResponse;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.page.search.bean.GetCourseListRequest;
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
import com.zq.pgapp.page.search.model.SearchModel;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class SearchPresenter {
    /**
     * Read only on failure paths: every onFailed passes it to ToastUtil.showToast, and no success
     * path uses it.
     */
    Context context;
    /**
     * Every constructor assigns a new SearchModel, so each presenter instance sends its requests
     * through a model it does not share.
     */
    SearchModel model;
    /**
     * Receives the replies of getArticleBannerList, getArticleTagList and getArticleList. It is
     * set only by the constructor that takes an article view alone.
     */
    SearchView.article article;
    /**
     * Target of getArticleDetail; set only by its single-view constructor.
     */
    SearchView.articledetail articledetail;
    /**
     * Receives the replies of getEquipmentTagList, getEquipmentList and getEquipmentList2. Four
     * constructors set it, alone or paired with coursesearch, course or getrecommend.
     */
    SearchView.equipment equipment;
    /**
     * Target of getEquipmentDetail only.
     */
    SearchView.euqipmentdetail euqipmentdetail;
    /**
     * Target of getCourseRecommendList. It is set alone or together with equipment or goal.
     */
    SearchView.course course;
    SearchView.coursedetail coursedetail;
    SearchView.actiondetail actiondetail;
    /**
     * Target of getGoalList. It is set only by the constructor that pairs it with course.
     */
    SearchView.goal goal;
    /**
     * Target of getRecommendList, whose reply type comes from the home page package. It is set
     * alone or together with equipment.
     */
    SearchView.getrecommend getrecommend;
    /**
     * Receives both getActionTags and getActionList replies, so one action-search screen can drive
     * both requests.
     */
    SearchView.actionsearch actionsearch;
    /**
     * Receives getCourseTags and getCourseList replies. It is set alone or together with
     * equipment.
     */
    SearchView.coursesearch coursesearch;
    /**
     * Target of getSearchResult. It is set alone or together with categoty.
     */
    SearchView.result result;
    SearchView.uploadCourse uploadCourse;
    /**
     * Set only by the constructor that also takes uploadCourse; no constructor sets it alone.
     */
    SearchView.updateCourse updateCourse;
    SearchView.uploadCourseList uploadCourseList;
    SearchView.mycoursedetail mycoursedetail;
    SearchView.deletemycourse deletemycourse;
    /**
     * Read only by getApparatustags. No constructor sets it without result.
     */
    SearchView.Categoty categoty;


    public SearchPresenter(Context context, SearchView.deletemycourse deletemycourse) {
        this.context = context;
        this.deletemycourse = deletemycourse;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.mycoursedetail mycoursedetail) {
        this.context = context;
        this.mycoursedetail = mycoursedetail;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.uploadCourseList uploadCourseList) {
        this.context = context;
        this.uploadCourseList = uploadCourseList;
        this.model = new SearchModel();
    }

    /**
     * Gives one instance both course-saving callbacks, so a screen can call upLoadCourse and
     * upDateCourse with the same AddStepUploadBean type and get each reply at its own view.
     */
    public SearchPresenter(Context context, SearchView.uploadCourse uploadCourse, SearchView.updateCourse updateCourse) {
        this.context = context;
        this.uploadCourse = uploadCourse;
        this.updateCourse = updateCourse;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.result result) {
        this.context = context;
        this.result = result;
        this.model = new SearchModel();
    }

    /**
     * For getApparatustags and getSearchResult.
     */
    public SearchPresenter(Context context, SearchView.Categoty categoty, SearchView.result result) {
        this.context = context;
        this.categoty = categoty;
        this.result = result;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.article article) {
        this.context = context;
        this.article = article;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.articledetail articledetail) {
        this.context = context;
        this.articledetail = articledetail;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.equipment equipment) {
        this.context = context;
        this.equipment = equipment;
        this.model = new SearchModel();
    }

    /**
     * Lets one screen use the equipment requests together with getCourseTags and getCourseList.
     * Calling course, goal or recommend requests on this instance reaches fields it left null.
     */
    public SearchPresenter(Context context, SearchView.equipment equipment, SearchView.coursesearch coursesearch) {
        this.context = context;
        this.equipment = equipment;
        this.coursesearch = coursesearch;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.euqipmentdetail euqipmentdetail) {
        this.context = context;
        this.euqipmentdetail = euqipmentdetail;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.course course) {
        this.context = context;
        this.course = course;
        this.model = new SearchModel();
    }

    /**
     * Enables getCourseRecommendList alongside the three equipment requests. The course fields are
     * the only ones it fills besides equipment.
     */
    public SearchPresenter(Context context, SearchView.course course, SearchView.equipment equipment) {
        this.context = context;
        this.course = course;
        this.equipment = equipment;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.coursedetail coursedetail) {
        this.context = context;
        this.coursedetail = coursedetail;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.actiondetail actiondetail) {
        this.context = context;
        this.actiondetail = actiondetail;
        this.model = new SearchModel();
    }

    /**
     * The only constructor that fills goal, so getGoalList works only on instances built here.
     */
    public SearchPresenter(Context context, SearchView.course course, SearchView.goal goal) {
        this.context = context;
        this.course = course;
        this.goal = goal;
        this.model = new SearchModel();
    }

    /**
     * Fills the same equipment field as the other equipment constructors, plus getrecommend, so
     * equipment lists and the home-package recommend list can share one presenter.
     */
    public SearchPresenter(Context context, SearchView.equipment equipment, SearchView.getrecommend getrecommend) {
        this.context = context;
        this.getrecommend = getrecommend;
        this.equipment = equipment;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.getrecommend getrecommend) {
        this.context = context;
        this.getrecommend = getrecommend;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.actionsearch actionsearch) {
        this.context = context;
        this.actionsearch = actionsearch;
        this.model = new SearchModel();
    }

    public SearchPresenter(Context context, SearchView.coursesearch coursesearch) {
        this.context = context;
        this.coursesearch = coursesearch;
        this.model = new SearchModel();
    }

    /**
     * Delivers the reply to the article view's getArticleBannerListSuccess. Like every request
     * here, failure reaches the view only as a toast, never as a callback.
     */
    public void getArticleBannerList() {
        model.getArticleBannerList(new MyCallBack<GetArticleBannerListResponse>() {
            @Override
            public void onSuccess(GetArticleBannerListResponse getArticleBannerListResponse) {
                article.getArticleBannerListSuccess(getArticleBannerListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                // The numeric code is dropped; only the model's message text is shown. The view
                // gets no signal, so any loading state it set stays as is.
                ToastUtil.showToast(context, message);
            }
        });
    }

    public void getArticleTagList() {
        model.getArticleTagList(new MyCallBack<GetArticleTagListResponse>() {

            @Override
            public void onSuccess(GetArticleTagListResponse getArticleTagListResponse) {
                article.getArticleTagListSuccess(getArticleTagListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);

            }
        });
    }

    /**
     * Passes the page number to the model beside the filter request without changing it. Each
     * reply goes to the view as a whole, and the presenter keeps no earlier pages, so joining
     * pages is up to the view.
     */
    public void getArticleList(GetArticleListRequest getArticleListRequest, int page) {
        model.getArticleList(getArticleListRequest, page, new MyCallBack<GetArticleListResponse>() {
            @Override
            public void onSuccess(GetArticleListResponse getArticleListResponse) {
                article.getArticleListSuccess(getArticleListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Routes the equipment tag reply to the equipment view. getApparatustags sends the same model
     * request but to categoty.
     */
    public void getEquipmentTagList() {
        model.getEquipmentTagList(new MyCallBack<GetEquipmentTagListResponse>() {
            @Override
            public void onSuccess(GetEquipmentTagListResponse getEquipmentTagListResponse) {
                equipment.getEquipmentTagListSuccess(getEquipmentTagListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 器材分类. The categories come from the same request as getEquipmentTagList, whose reply type
     * holds the category list.
     */
    public void getApparatustags() {
        // Requires the categoty field. The equipment view is not told of this reply even when it
        // is set.
        model.getEquipmentTagList(new MyCallBack<GetEquipmentTagListResponse>() {
            @Override
            public void onSuccess(GetEquipmentTagListResponse getEquipmentTagListResponse) {
                categoty.getApparatusCategotySuccess(getEquipmentTagListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Forwards type as given, with no range check. The reply goes to the same
     * getEquipmentListSuccess that getEquipmentList2 uses.
     */
    public void getEquipmentList(int type) {
        model.getEquipmentList(type, new MyCallBack<GetEquipmentListResponse>() {
            @Override
            public void onSuccess(GetEquipmentListResponse getEquipmentListResponse) {
                equipment.getEquipmentListSuccess(getEquipmentListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Takes no filter and reuses the equipment list callback. A view that calls both methods
     * cannot tell from the reply which request it answers.
     */
    public void getEquipmentList2() {
        model.getEquipmentList2(new MyCallBack<GetEquipmentListResponse>() {
            @Override
            public void onSuccess(GetEquipmentListResponse getEquipmentListResponse) {
                equipment.getEquipmentListSuccess(getEquipmentListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Sends tagKey to the model as the detail key. The reply goes to euqipmentdetail, which only
     * its own constructor sets.
     */
    public void getEquipmentDetail(int tagKey) {
        model.getEquipmentDetail(tagKey, new MyCallBack<GetEquipmentDetailResponse>() {
            @Override
            public void onSuccess(GetEquipmentDetailResponse getEquipmentDetailResponse) {
                euqipmentdetail.getEquipmentDetailSuccess(getEquipmentDetailResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Needs the course field, which three constructors can set.
     */
    public void getCourseRecommendList() {
        model.getCourseRecommendList(new MyCallBack<GetCourseRecommendListResponse>() {
            @Override
            public void onSuccess(GetCourseRecommendListResponse getCourseRecommendListResponse) {
                course.getCourseRecommendListSuccess(getCourseRecommendListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Asks the model's getCourseDetail for the course. getMyCourseDetail yields the same reply
     * type through a different model call and a different view.
     */
    public void getCourseDetail(int id) {
        model.getCourseDetail(id, new MyCallBack<GetCourseDeatilResponse>() {
            @Override
            public void onSuccess(GetCourseDeatilResponse getCouserDeatilResponse) {
                coursedetail.getCourseDetailSuccess(getCouserDeatilResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });

    }

    /**
     * Sends the id unchanged. The reply goes to actiondetail, so only an instance built with that
     * view may call this.
     */
    public void getActionDetail(int id) {
        model.getActionDetail(id, new MyCallBack<GetActionDetailResponse>() {
            @Override
            public void onSuccess(GetActionDetailResponse getActionDetailResponse) {
                actiondetail.getActionDetailSuccess(getActionDetailResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Works only on instances made by the constructor that takes both course and goal.
     */
    public void getGoalList() {
        model.getGoalList(new MyCallBack<GetGoalListResponse>() {
            @Override
            public void onSuccess(GetGoalListResponse getGoalListResponse) {
                goal.getGoalListSuccess(getGoalListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Loads tags for the action search screen. getActionList later sends its filter request to the
     * same actionsearch view.
     */
    public void getActionTags() {
        model.getActionTags(new MyCallBack<GetActionTagsResponse>() {
            @Override
            public void onSuccess(GetActionTagsResponse getActionTagsResponse) {
                actionsearch.getActionTagsSuccess(getActionTagsResponse);

            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Unlike the int-keyed detail calls, the article is looked up by a String id, which is
     * forwarded without a null or empty check.
     */
    public void getArticleDetail(String articleId) {
        model.getArticleDetail(articleId, new MyCallBack<GetArticleDetailResponse>() {
            @Override
            public void onSuccess(GetArticleDetailResponse getArticleDetailResponse) {
                articledetail.getArticleDetailSuccess(getArticleDetailResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Forwards the filter bean without copying it, so changes the caller makes to it after this
     * call are not isolated from the pending request.
     */
    public void getActionList(GetActionListRequest getActionListRequest) {
        model.getActionList(getActionListRequest, new MyCallBack<GetActionListResponse>() {
            @Override
            public void onSuccess(GetActionListResponse getActionListResponse) {
                actionsearch.getActionListSuccess(getActionListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Reply goes to coursesearch, the same view that later receives getCourseList results.
     */
    public void getCourseTags() {
        model.getCourseTags(new MyCallBack<GetCourseTagsResponse>() {
            @Override
            public void onSuccess(GetCourseTagsResponse getCourseTagsResponse) {
                coursesearch.getCourseTagsSuccess(getCourseTagsResponse);

            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * The request bean goes straight to the model. Paging, if any, travels inside it, since this
     * method takes no page argument.
     */
    public void getCourseList(GetCourseListRequest getCourseListRequest) {
        model.getCourseList(getCourseListRequest, new MyCallBack<GetCourseListResponse>() {
            @Override
            public void onSuccess(GetCourseListResponse getCourseListResponse) {
                coursesearch.getCourseListSuccess(getCourseListResponse);

            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * The three strings go to the model in this order, keyword then classify then equipmentType,
     * with no check for null or empty values.
     */
    public void getSearchResult(String keyword, String classify, String equipmentType) {
        model.getSearchResult(keyword, classify, equipmentType, new MyCallBack<GetSearchResultListBean>() {
            @Override
            public void onSuccess(GetSearchResultListBean getSearchResultListBean) {
                result.getSearchResultSuccess(getSearchResultListBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Creates a course from the bean. Only the uploadCourse view hears of success, so a screen
     * that also edits courses gets creation and update replies at separate callbacks.
     */
    public void upLoadCourse(AddStepUploadBean addStepUploadBean) {
        model.upLoadCourse(addStepUploadBean, new MyCallBack<UpLoadCourseResponseBean>() {
            @Override
            public void onSuccess(UpLoadCourseResponseBean upLoadCourseResponseBean) {
                uploadCourse.upLoadCourseSuccess(upLoadCourseResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Calls the model's getUpLoadCourse and sends the list reply to uploadCourseList, which only
     * its own constructor sets.
     */
    public void getUploadCourseList() {
        model.getUpLoadCourse(new MyCallBack<GetUpLoadCourseListResponseBean>() {
            @Override
            public void onSuccess(GetUpLoadCourseListResponseBean getUpLoadCourseListResponseBean) {
                uploadCourseList.getUpLoadCourseListSuccess(getUpLoadCourseListResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Same reply type as getCourseDetail, but it is fetched by a separate model call and delivered
     * to mycoursedetail instead of coursedetail.
     */
    public void getMyCourseDetail(int id) {
        model.getMyCourseDetail(id, new MyCallBack<GetCourseDeatilResponse>() {
            @Override
            public void onSuccess(GetCourseDeatilResponse getCourseDeatilResponse) {
                mycoursedetail.getMyCourseDetailSuccess(getCourseDeatilResponse);

            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * The view is told only on success. On failure it receives nothing, so it should not remove
     * the course from its list until deleteMyCourseSuccess arrives.
     */
    public void deleteMyCourse(int id) {
        model.deleteMyCourse(id, new MyCallBack<DeleteMyCourseResponseBean>() {
            @Override
            public void onSuccess(DeleteMyCourseResponseBean deleteMyCourseResponseBean) {
                deletemycourse.deleteMyCourseSuccess(deleteMyCourseResponseBean);
            }

            @Override
            public void onFailed(int code, String message) {
                // The failure message shown here is the only sign to the user that the course was
                // not deleted.
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Reuses the home package's GetRecommendListResponse type. The target is getrecommend, set
     * alone or paired with equipment.
     */
    public void getRecommendList() {
        model.getRecommendList(new MyCallBack<GetRecommendListResponse>() {
            @Override
            public void onSuccess(GetRecommendListResponse getRecommendListResponse) {
                getrecommend.getRecommendListSuccess(getRecommendListResponse);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Takes the same AddStepUploadBean as upLoadCourse but calls the model's upDateCourse. Both
     * course-saving callbacks are set by one constructor.
     */
    public void upDateCourse(AddStepUploadBean addStepUploadBean) {
        model.upDateCourse(addStepUploadBean, new MyCallBack<UpDateCourseResponseBean>() {
            @Override
            public void onSuccess(UpDateCourseResponseBean upDateCourseResponseBean) {
                // Goes to updateCourse, not uploadCourse, so a shared screen can tell an edit's
                // reply from a creation's.
                updateCourse.upDateCourseSuccess(upDateCourseResponseBean);

            }

            @Override
            public void onFailed(int code, String message) {
                // As with upload, a failed update leaves the view without a callback; only the
                // toast reports it.
                ToastUtil.showToast(context, message);
            }
        });
    }
}
