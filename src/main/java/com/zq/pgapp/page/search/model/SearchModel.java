/*
 * Turns each search-page data request into one asynchronous call on the shared Retrofit service
 * from RetrofitApiManager.getInstence(). Every public method builds an Observable, runs it on the
 * io scheduler, switches delivery to the Android main thread and subscribes with an RxSubscriber.
 * A response whose code is 200 goes to callBack.onSuccess, and any other code goes to
 * callBack.onFailed with that code and the response's message. Errors that reach onFail are
 * wrapped in MyException and printed without calling callBack. The class holds no fields, so calls
 * are independent and may overlap.
 */
package com.zq.pgapp.page.search.model;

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
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchModel {
	/**
	 * Fetches the article banner list and hands the response to callBack on the main thread,
	 * through onSuccess or, for a non-200 code, through onFailed.
	 */
	public void getArticleBannerList(final MyCallBack<GetArticleBannerListResponse> callBack) {
		// Only builds the Observable; with Retrofit's Rx adapter the request does not run until
		// subscribe is called below.
		Observable<GetArticleBannerListResponse> getArticleBannerListObservable = RetrofitApiManager.getInstence().getService().getarticlebannerList();
		// subscribeOn(Schedulers.io()) keeps the network work off the caller's thread, and
		// observeOn(AndroidSchedulers.mainThread()) brings the result back so callBack may update
		// views directly.
		getArticleBannerListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetArticleBannerListResponse>() {
					// Nothing is done on completion; all delivery to callBack happens in
					// onSuccess.
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						// Throwing and at once catching MyException only wraps e so its stack
						// trace gets printed; control stays in this method and callBack is not
						// notified.
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetArticleBannerListResponse response) {
						// Only code 200 counts as success; a response with code 401, for example,
						// is passed on as onFailed(401, msg) instead of onSuccess.
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches the article tag list with the same threading and code-200 handling as
	 * getArticleBannerList.
	 */
	public void getArticleTagList(final MyCallBack<GetArticleTagListResponse> callBack) {
		Observable<GetArticleTagListResponse> getArticleTagListObservable = RetrofitApiManager.getInstence().getService().getarticletaglist();
		getArticleTagListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetArticleTagListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetArticleTagListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches one page of articles matching request; pageNum is passed through while the page size
	 * is fixed at 10, so pageNum 3 is sent as page 3 with size 10.
	 */
	public void getArticleList(final GetArticleListRequest request,int pageNum, final MyCallBack<GetArticleListResponse> callBack) {
		// The filter bean goes first, then the page number and the page size.
		Observable<GetArticleListResponse> getArticleListObservable = RetrofitApiManager.getInstence().getService().getarticlelist(request,pageNum,10);
		getArticleListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetArticleListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetArticleListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches the equipment tag list; it takes no arguments beyond callBack.
	 */
	public void getEquipmentTagList(final MyCallBack<GetEquipmentTagListResponse> callBack) {
		Observable<GetEquipmentTagListResponse> getEquipmentTagListObservable = RetrofitApiManager.getInstence().getService().getequipmenttaglist();
		getEquipmentTagListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetEquipmentTagListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetEquipmentTagListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches equipment with no category filter, always sending page 1 with size 1000, so at most
	 * the first 1000 items can come back from one call.
	 */
	public void getEquipmentList2(final MyCallBack<GetEquipmentListResponse> callBack) {
		Observable<GetEquipmentListResponse> getEquipmentListObservable = RetrofitApiManager.getInstence().getService().getequipmentlist2(1,1000);
		getEquipmentListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetEquipmentListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetEquipmentListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Same as getEquipmentList2, but filtered by apparatusCategoryId and also fixed to page 1 with
	 * size 1000.
	 */
	public void getEquipmentList(int apparatusCategoryId, final MyCallBack<GetEquipmentListResponse> callBack) {
		// apparatusCategoryId is sent ahead of the page number and the page size.
		Observable<GetEquipmentListResponse> getEquipmentListObservable = RetrofitApiManager.getInstence().getService().getequipmentlist(apparatusCategoryId,1,1000);
		getEquipmentListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetEquipmentListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetEquipmentListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches one apparatus by building its relative path from apparatusId; for example, 7 becomes
	 * "api/apparatus/7".
	 */
	public void getEquipmentDetail(int apparatusId, final MyCallBack<GetEquipmentDetailResponse> callBack) {
		// The id is part of the path string, not a separate query argument, so the service method
		// receives the whole path.
		Observable<GetEquipmentDetailResponse> getEquipmentDetailObservable = RetrofitApiManager.getInstence().getService().getequipmentdetail("api/apparatus/" + apparatusId);
		getEquipmentDetailObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetEquipmentDetailResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetEquipmentDetailResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches the course recommend list, with no paging or filter arguments.
	 */
	public void getCourseRecommendList(final MyCallBack<GetCourseRecommendListResponse> callBack) {
		Observable<GetCourseRecommendListResponse> getCourseRecommendListObservable = RetrofitApiManager.getInstence().getService().getcourserecommendlist();
		getCourseRecommendListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetCourseRecommendListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetCourseRecommendListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches a course through the path "api/course/" + courseId, so 12 gives "api/course/12"; the
	 * response type is shared with getMyCourseDetail.
	 */
	public void getCourseDetail(int courseId, final MyCallBack<GetCourseDeatilResponse> callBack) {
		Observable<GetCourseDeatilResponse> getCourseDeatilObservable = RetrofitApiManager.getInstence().getService().getcoursedetail("api/course/"+courseId);
		getCourseDeatilObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetCourseDeatilResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetCourseDeatilResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches an action through "api/course/action/" + actionId; for example, 3 gives
	 * "api/course/action/3".
	 */
	public void getActionDetail(int actionId, final MyCallBack<GetActionDetailResponse> callBack) {
		Observable<GetActionDetailResponse> getActionDetailObservable = RetrofitApiManager.getInstence().getService().getactiondetail("api/course/action/"+actionId);
		getActionDetailObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetActionDetailResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetActionDetailResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches the goal list; the handling is the same as in the other parameterless calls.
	 */
	public void getGoalList(final MyCallBack<GetGoalListResponse> callBack) {
		Observable<GetGoalListResponse> getGoalListObservable = RetrofitApiManager.getInstence().getService().getgoallist();
		getGoalListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetGoalListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetGoalListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches the action tag list, which matches the tagsIds filter carried by
	 * GetActionListRequest.
	 */
	public void getActionTags(final MyCallBack<GetActionTagsResponse> callBack) {
		Observable<GetActionTagsResponse> getActionTagsObservable = RetrofitApiManager.getInstence().getService().getactiontags();
		getActionTagsObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetActionTagsResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetActionTagsResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * articleId is a String appended as-is, so "abc" yields "api/article/abc", and a null id would
	 * be appended as the text "null".
	 */
	public void getArticleDetail(String articleId, final MyCallBack<GetArticleDetailResponse> callBack) {
		Observable<GetArticleDetailResponse> getArticleDetailObservable = RetrofitApiManager.getInstence().getService().getarticledetail("api/article/" + articleId);
		getArticleDetailObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetArticleDetailResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetArticleDetailResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches actions for the keyword, apparatus and tag filters in request, always as page 1 with
	 * size 1000.
	 */
	public void getActionList(GetActionListRequest request, final MyCallBack<GetActionListResponse> callBack) {
		// request is not copied here, so changing its fields before the subscription runs on the
		// io thread changes what gets sent.
		Observable<GetActionListResponse> getActionListObservable = RetrofitApiManager.getInstence().getService().getactionlist(request,1,1000);
		getActionListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetActionListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetActionListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches the course tag list, which matches the tagsIds filter carried by
	 * GetCourseListRequest.
	 */
	public void getCourseTags(final MyCallBack<GetCourseTagsResponse> callBack) {
		Observable<GetCourseTagsResponse> getCourseTagsObservable = RetrofitApiManager.getInstence().getService().getcoursetags();
		getCourseTagsObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetCourseTagsResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetCourseTagsResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches courses for the filters in request, always as page 1 with size 1000, in the same way
	 * as getActionList.
	 */
	public void getCourseList(GetCourseListRequest request, final MyCallBack<GetCourseListResponse> callBack) {
		Observable<GetCourseListResponse> getCourseListObservable = RetrofitApiManager.getInstence().getService().getcourselist(request,1,1000);
		getCourseListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetCourseListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetCourseListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Unlike the list calls above, the filters arrive as three separate Strings rather than a
	 * request bean, with tagsIds as one string instead of a list; page 1 with size 100 is sent.
	 */
	public void getSearchResult(String keyword,String apparatusId,String tagsIds, final MyCallBack<GetSearchResultListBean> callBack) {
		// The argument order is keyword, apparatusId, tagsIds, page number and page size, and it
		// must match the service method's parameters.
		Observable<GetSearchResultListBean> getSearchResultListObservable = RetrofitApiManager.getInstence().getService().getsearchresultlist(keyword,apparatusId,tagsIds,1,100);
		getSearchResultListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetSearchResultListBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetSearchResultListBean bean) {
						if (bean.getCode() == 200) {
							callBack.onSuccess(bean);
						} else {
							callBack.onFailed(bean.getCode(), bean.getMsg());
						}
					}
				});
	}

	/**
	 * Sends content to the service's uploadcourse call; the reply's code decides between onSuccess
	 * and onFailed as elsewhere.
	 */
	public void upLoadCourse(AddStepUploadBean content, final MyCallBack<UpLoadCourseResponseBean> callBack) {
		Observable<UpLoadCourseResponseBean> upLoadCourseObservable = RetrofitApiManager.getInstence().getService().uploadcourse(content);
		upLoadCourseObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<UpLoadCourseResponseBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(UpLoadCourseResponseBean bean) {
						if (bean.getCode() == 200) {
							callBack.onSuccess(bean);
						} else {
							callBack.onFailed(bean.getCode(), bean.getMsg());
						}
					}
				});

	}

	/**
	 * Fetches the list from getuploadcourselist; unlike the other list calls, it sends no page or
	 * size arguments.
	 */
	public void getUpLoadCourse(final MyCallBack<GetUpLoadCourseListResponseBean> callBack) {
		Observable<GetUpLoadCourseListResponseBean> getUpLoadCourseObservable = RetrofitApiManager.getInstence().getService().getuploadcourselist();
		getUpLoadCourseObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetUpLoadCourseListResponseBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetUpLoadCourseListResponseBean bean) {
						if (bean.getCode() == 200) {
							callBack.onSuccess(bean);
						} else {
							callBack.onFailed(bean.getCode(), bean.getMsg());
						}
					}
				});
	}

	/**
	 * Uses the "api/custom/course/" path, so id 4 gives "api/custom/course/4", and reuses
	 * GetCourseDeatilResponse, so one callback type serves both this method and getCourseDetail.
	 */
	public void getMyCourseDetail(int id, final MyCallBack<GetCourseDeatilResponse> callBack) {
		Observable<GetCourseDeatilResponse> getCourseDeatilObservable = RetrofitApiManager.getInstence().getService().getmycoursedetail("api/custom/course/" + id);
		getCourseDeatilObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetCourseDeatilResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetCourseDeatilResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Builds the same path as getMyCourseDetail, so for id 4 both use "api/custom/course/4"; only
	 * the service method called differs between the two.
	 */
	public void deleteMyCourse(int id, final MyCallBack<DeleteMyCourseResponseBean> callBack) {
		// The delete reply is read as DeleteMyCourseResponseBean, and only its code and message
		// are used here.
		Observable<DeleteMyCourseResponseBean> deleteMyCourseObservable = RetrofitApiManager.getInstence().getService().deletemycourse("api/custom/course/" + id);
		deleteMyCourseObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<DeleteMyCourseResponseBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(DeleteMyCourseResponseBean bean) {
						if (bean.getCode() == 200) {
							callBack.onSuccess(bean);
						} else {
							callBack.onFailed(bean.getCode(), bean.getMsg());
						}
					}
				});
	}

	/**
	 * Fetches the recommend list, whose response type comes from the home page's bean package
	 * rather than the search beans.
	 */
	public void getRecommendList(final MyCallBack<GetRecommendListResponse> callBack) {
		Observable<GetRecommendListResponse> getRecommendListObservable = RetrofitApiManager.getInstence().getService().getrecommendlist();
		getRecommendListObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<GetRecommendListResponse>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(GetRecommendListResponse response) {
						if (response.getCode() == 200) {
							callBack.onSuccess(response);
						} else {
							callBack.onFailed(response.getCode(), response.getMsg());
						}
					}
				});
	}

	/**
	 * Passes content to updatecourse, taking the same AddStepUploadBean as upLoadCourse; only the
	 * service method and the response type differ.
	 */
	public void upDateCourse(AddStepUploadBean content, final MyCallBack<UpDateCourseResponseBean> callBack) {
		Observable<UpDateCourseResponseBean> upDateCourseObservable = RetrofitApiManager.getInstence().getService().updatecourse(content);
		upDateCourseObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RxSubscriber<UpDateCourseResponseBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onFail(Throwable e) {
						try {
							throw new MyException(e);
						} catch (MyException e1) {
							e1.printStackTrace();
						}
					}

					@Override
					public void onSuccess(UpDateCourseResponseBean bean) {
						// As in upLoadCourse, a non-200 code reaches callBack.onFailed with the
						// server's message.
						if (bean.getCode() == 200) {
							callBack.onSuccess(bean);
						} else {
							callBack.onFailed(bean.getCode(), bean.getMsg());
						}
					}
				});
	}
}
