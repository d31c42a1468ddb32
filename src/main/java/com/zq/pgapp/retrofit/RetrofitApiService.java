/*
 * Declares the HTTP endpoints the app calls for login, home and plan data, training and course
 * records, articles, equipment, the shop with its payments and addresses, chat, and body
 * measurements. Each method is a Retrofit declaration. Retrofit generates the implementation,
 * builds a request from the annotations, and has its configured converter turn the response into
 * the named bean. Arguments reach the server as query parameters, form fields, a JSON body, a
 * header, or a whole URL passed through @Url. Every method returns an RxJava 1 Observable, so
 * nothing is sent until a caller subscribes, and each new subscription sends the request again.
 * The interface holds no state and enforces no order of calls.
 */
package com.zq.pgapp.retrofit;

import com.zq.pgapp.page.chat.bean.GetChatListBean;
import com.zq.pgapp.page.chat.bean.GetNotificeResponseBean;
import com.zq.pgapp.page.chat.bean.SetChatReadedResponseBean;
import com.zq.pgapp.page.chat.bean.UploadFileRequestBean;
import com.zq.pgapp.page.chat.bean.UploadFileResponseBean;
import com.zq.pgapp.page.cloud.bean.GetCloudRecordBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordRequestBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordResponseBean;
import com.zq.pgapp.page.customize.bean.AddActionRequestBean;
import com.zq.pgapp.page.customize.bean.AddActionResponseBean;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.GetActionListBean;
import com.zq.pgapp.page.customize.bean.GetColorListBean;
import com.zq.pgapp.page.customize.bean.GetPicListBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.bean.DeleteTrainResponseBena;
import com.zq.pgapp.page.home.bean.GetAllSportDataResponseBean;
import com.zq.pgapp.page.home.bean.GetBindDeviceListResponseBean;
import com.zq.pgapp.page.home.bean.GetBmiDataResponseBean;
import com.zq.pgapp.page.home.bean.GetHomeBannerResponseBean;
import com.zq.pgapp.page.home.bean.GetMyCourseListBean;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;
import com.zq.pgapp.page.home.bean.GetPlanListResponseBean;
import com.zq.pgapp.page.home.bean.GetRecommendListResponse;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;
import com.zq.pgapp.page.home.bean.GetSportListRequestBean;
import com.zq.pgapp.page.home.bean.GetSportListResponseBean;
import com.zq.pgapp.page.home.bean.GetTodayTrainDataResponseBean;
import com.zq.pgapp.page.home.bean.PostPlan2RequestBean;
import com.zq.pgapp.page.home.bean.PostPlan2ResponseBean;
import com.zq.pgapp.page.home.bean.SavePlanRecordResponseBean;
import com.zq.pgapp.page.login.bean.CheckWxLoginResponseBean;
import com.zq.pgapp.page.login.bean.EmailLoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginRequestBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;
import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;
import com.zq.pgapp.page.market.bean.GetCategotyListBean;
import com.zq.pgapp.page.market.bean.GetDefaultAddressResponseBean;
import com.zq.pgapp.page.market.bean.GetOrderListBean;
import com.zq.pgapp.page.market.bean.GetPingLunResPonseBean;
import com.zq.pgapp.page.market.bean.GetProductDetailBean;
import com.zq.pgapp.page.market.bean.GetRecommendMarketList;
import com.zq.pgapp.page.market.bean.SaveAddressRequestBean;
import com.zq.pgapp.page.market.bean.SaveAddressResponseBean;
import com.zq.pgapp.page.market.bean.SetShouhuoBean;
import com.zq.pgapp.page.market.bean.UpdateAddressRequestBean;
import com.zq.pgapp.page.market.bean.WxPayResponseBean;
import com.zq.pgapp.page.market.bean.ZfbPayRequestBean;
import com.zq.pgapp.page.market.bean.ZfbPayResponseBean;
import com.zq.pgapp.page.my.bean.GetImgResponseBean;
import com.zq.pgapp.page.my.bean.GetPlanInfoResponseBean;
import com.zq.pgapp.page.my.bean.GetStatisticsResponseBean;
import com.zq.pgapp.page.my.bean.GetVersionResponseBean;
import com.zq.pgapp.page.my.bean.SaveImgBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.pingjia.bean.PingjiaRequestBean;
import com.zq.pgapp.page.pingjia.bean.PostPingjiaPesponseBean;
import com.zq.pgapp.page.powerstage.bean.GetHardwareVerResponseBeans;
import com.zq.pgapp.page.powerstage.bean.GetPowerResponseBeans;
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
import com.zq.pgapp.page.search.bean.GetCourseBoutiqueListResponse;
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
import com.zq.pgapp.page.search.bean.GetTabListBean;
import com.zq.pgapp.page.search.bean.GetUpLoadCourseListResponseBean;
import com.zq.pgapp.page.search.bean.UpDateCourseResponseBean;
import com.zq.pgapp.page.search.bean.UpLoadCourseResponseBean;
import com.zq.pgapp.page.step123.bean.PostPlanRequestBean;
import com.zq.pgapp.page.step123.bean.PostPlanResponseBean;
import com.zq.pgapp.page.timer.bean.BleResponseBean;
import com.zq.pgapp.page.train.bean.AddTrainResponseBean;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRequestBean;
import com.zq.pgapp.page.train.bean.SaveTrainRecordResponseBean;
import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordRequestBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordResponseBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Every method tags its request with a static urlname header. Its value is lk for each endpoint
 * except getImg, which uses sxt. Retrofit trims the space after the colon, so "urlname: lk" and
 * "urlname:lk" send the same value. Overloaded names such as getactionlist work because Retrofit
 * reads each method's own annotations.
 */
public interface RetrofitApiService {

    //手机登录
    @Headers({"urlname: lk","Content-Type: application/json","Accept: application/json"})//header 用于登录
    @POST("api/user/login")
    Observable<LoginResponseBean> login(@Body LoginRequestBean login, @Header("x-token")String xToken);

    //邮箱登录
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/timer/user/login")
    Observable<LoginResponseBean> loginEmail(@Body EmailLoginRequestBean loginEmail, @Header("x-token") String xToken);

    //获取手机验证码
    @GET("api/user/send/sms")
    @Headers("urlname:lk")
    Observable<MsmResponseBean> getPhoneCode(@Query("phone")String call);

    //获取邮箱验证码
    @GET("api/timer/user/send/email")
    @Headers("urlname:lk")
    Observable<MsmResponseBean> getEmailCode(@Query("toEmail") String email);


    //获取首页欢迎语
    @GET("api/plan/detail")
    @Headers("urlname:lk")
    Observable<GetPlanInfoResponseBean> getplaninfo();

    //获取首页头像
    @GET("api/user/info")
    @Headers("urlname:lk")
    Observable<GetUserInfoBean> getuserinfo();

    //获取banner
    @GET("api/banner/list")
    @Headers("urlname:lk")
    Observable<GetHomeBannerResponseBean> gethomebannerlist();

    //获取智能设备列表
    @GET("api/apparatus/all")
    @Headers("urlname:lk")
    Observable<GetSmartListResponseBena> getsmartlist(@Query("intelligent")Boolean intelligent);

    //绑定设备
    @GET("api/user/binding")
    @Headers("urlname:lk")
    Observable<BindDeviceResponseBean> binddevice(@Query("apparatusId")Integer apparatusId);

    //获取绑定列表
    @GET("api/user/binding/list")
    @Headers("urlname:lk")
    Observable<GetBindDeviceListResponseBean> getbindlist();

    //获取推荐方案
    @GET("api/user/recommend")
    @Headers("urlname:lk")
    Observable<GetRecommendListResponse> getrecommendlist();

    //保存计划记录
    @POST("api/plan/finish")
    @Headers("urlname:lk")
    Observable<SavePlanRecordResponseBean> saveplanrecord(@Query("userPlanId")Integer userPlanId);

    //获取今日数据
    @GET("api/user/record/today/data")
    @Headers("urlname:lk")
    Observable<GetTodayTrainDataResponseBean> gettodaytraindata();

    //获取总数据
    @GET("api/user/record/statistics")
    @Headers("urlname:lk")
    Observable<GetAllSportDataResponseBean> getallsportdata(@Query("code")String code);

    //获取蓝牙数据
    @GET("api/user/bluetooth/setting")
    @Headers("urlname:lk")
    Observable<BleResponseBean> getblesetting();

    //获取切换仪器力量
    @GET("api/user/bluetooth/setting/power")
    @Headers("urlname:lk")
    Observable<GetPowerResponseBeans> getPowerName();

    //删除训练
    @POST("api/train/del")
    @Headers("urlname:lk")
    @FormUrlEncoded
    Observable<DeleteTrainResponseBena> delete(@Field("trainId")int trainId);

    //获取硬件版本
    @GET("api/version/hardware")
    @Headers("urlname:lk")
    Observable<GetHardwareVerResponseBeans> gethardwarever();

    //查询训练
    @GET("api/train/query")
    @Headers("urlname:lk")
    Observable<GetSearchResultListBean> getsearchresultlist(@Query("keyword")String keyword,@Query("apparatusId")String apparatusId,@Query("type")String type,@Query("current")int current,@Query("size")int size);

    //新建计划1
    @POST("api/user/target/update")
    @Headers("urlname:lk")
    Observable<PostPlanResponseBean> postplan(@Body PostPlanRequestBean postPlan);

    //获取形体计划
    @GET("api/plan/list")
    @Headers("urlname:lk")
    Observable<GetPlanListResponseBean> getplanlist();

    //新建计划2
    @POST("api/plan/formulate")
    @Headers("urlname:lk")
    Observable<PostPlan2ResponseBean> postnewplan(@Body PostPlan2RequestBean postPlan2RequestBean);


    //AR返回的图片字符串转文件保存
    @POST("detect/detectOnePic/")
    @Headers({"urlname: sxt","Content-Type: application/json"})
    Observable<GetImgResponseBean> getImg(@Body SaveImgBean saveImgBean);

    //获取训练信息
    @GET("api/train/detail")
    @Headers("urlname:lk")
    Observable<GetTrainDetailBean> gettraindetail(@Query("trainId")int trainId);

    //保存训练
    @POST("api/train/save/record")
    @Headers("urlname:lk")
    @FormUrlEncoded
    Observable<SaveTrainRecordResponseBean> savetrainrecord(@Field("trainId")int trainId);

    //加入自己训练/复制
    @POST("api/train/copy")
    @Headers("urlname:lk")
    @FormUrlEncoded
    Observable<AddTrainResponseBean> addtrain(@Field("trainId")int trainId);

    //获取所有训练动作
    @GET("api/action/item/list")
    @Headers("urlname:lk")
    Observable<GetActionListBean> getactionlist(@Query("keyword")String keyword);

    //新建训练动作
    @POST("api/action/item/customized")
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    Observable<AddActionResponseBean> addmyaction(@Body AddActionRequestBean addActionRequestBean);

    //自定义 保存记录
    @POST("api/train/customized")
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    Observable<SaveRecordResponseBean> saverecord(@Body CustomizeTrainRequestBean customizeTrainRequestBean);

    //检查微信登录
    @GET("api/user/check/wechat/login")
    @Headers("urlname:lk")
    Observable<CheckWxLoginResponseBean> checkwxlogin(@Query("openId")String openId);

    //微信登录
    @POST("api/user/wechat/login")
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    Observable<WxLoginResponseBean> wxlogin(@Body WxLoginRequestBean wxLoginRequestBean);

    //更新个人信息
    @POST("api/user/update")
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    Observable<UpdateUserInfoResponseBean> updatepersoninfo(@Body UpdateUserInfoRequestBean updateUserInfoRequestBean);


    //获取颜色设置
    @GET("api/settings/list")
    @Headers("urlname:lk")
    Observable<GetColorListBean> getcolorlist(@Query("type")String type);

    //获取图片设置
    @GET("api/settings/list")
    @Headers("urlname:lk")
    Observable<GetPicListBean> getpiclist(@Query("type")String type);

    //获取云秤数据
    @GET("api/cloud/scale/list")
    @Headers("urlname:lk")
    Observable<GetCloudRecordBean> getcloudrecordlist();

    //存储云秤数据
    @POST("api/cloud/scale/save")
    @Headers("urlname:lk")
    Observable<SaveCloudRecordResponseBean> savecloudrecord(@Body SaveCloudRecordRequestBean saveCloudRecordRequestBean);

    //首页获取数据1
    @GET("api/plan/info")
    @Headers("urlname:lk")
    Observable<GetBmiDataResponseBean> getbmidata(@Query("foundation")Integer foundation,@Query("height")Integer height,@Query("weight")Integer weight,@Query("sex")Integer sex);

    //商城
    @GET("api/product/category")
    @Headers("urlname:lk")
    Observable<GetCategotyListBean> getcategorylist();

    /**
     * categoryId is a primitive int, so it is always sent: categoryId 5 produces
     * api/product/list?categoryId=5.
     */
    @GET("api/product/list")
    @Headers("urlname:lk")
    Observable<GetCategotyDetailListBean> getcategorydetaillist(@Query("categoryId")int categoryId);

    @GET
    @Headers("urlname:lk")
    Observable<GetProductDetailBean> getproductdetail(@Url String url);

    /**
     * All three values are primitives and are always appended: productId 7, current 1, size 10
     * gives ?productId=7&current=1&size=10.
     */
    @GET("api/product/comment/list")
    @Headers("urlname:lk")
    Observable<GetPingLunResPonseBean> getpinglun(@Query("productId")int productId, @Query("current")int current, @Query("size")int size);

    /**
     * Takes no arguments, so every subscription repeats an identical GET.
     */
    @GET("api/product/likeAndNewest")
    @Headers("urlname:lk")
    Observable<GetRecommendMarketList> getrecommendmarketlist();

    //新闻模块
    @GET("api/article/banner/list")
    @Headers("urlname:lk")
    Observable<GetArticleBannerListResponse> getarticlebannerList();

    /**
     * Parameterless GET. Only the path and the bean the JSON is parsed into set it apart from the
     * banner request above.
     */
    @GET("api/article/tags/list")
    @Headers("urlname:lk")
    Observable<GetArticleTagListResponse> getarticletaglist();

    /**
     * Combines a JSON filter body with paging in the query string. Because current and size are
     * boxed Integers, Retrofit leaves out whichever one is null. Passing null for both sends the
     * body with no paging parameters.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/article/list")
    Observable<GetArticleListResponse> getarticlelist(@Body GetArticleListRequest getArticleListRequest, @Query("current") Integer current, @Query("size")Integer size);

    @GET
    @Headers("urlname:lk")
    Observable<GetArticleDetailResponse> getarticledetail(@Url String url);

    //课程模块
    @GET("api/course/recommend")
    @Headers("urlname:lk")
    Observable<GetCourseRecommendListResponse> getcourserecommendlist();

    /**
     * Parameterless GET with no paging argument, so the request itself never limits how many
     * entries come back.
     */
    @GET("api/course/boutique")
    @Headers("urlname:lk")
    Observable<GetCourseBoutiqueListResponse> getcourseboutiquelist();

    /**
     * Parameterless GET whose response is parsed as GetCourseTagsResponse.
     */
    @GET("api/course/tags")
    @Headers("urlname:lk")
    Observable<GetCourseTagsResponse> getcoursetags();

    /**
     * Has the same body-plus-paging shape as getarticlelist, with GetCourseListRequest as the JSON
     * filter. A null current or size is dropped from the query string.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/course/list")
    Observable<GetCourseListResponse> getcourselist(@Body GetCourseListRequest getCourseListRequest, @Query("current") Integer current, @Query("size")Integer size);

    /**
     * getmycoursedetail below parses into the same GetCourseDeatilResponse, so both addresses must
     * return JSON of that shape for the fields to fill.
     */
    @GET
    @Headers("urlname:lk")
    Observable<GetCourseDeatilResponse> getcoursedetail(@Url String url);


    /**
     * Overloads the earlier getactionlist(String). Java picks by argument types: a
     * GetActionListRequest plus two Integers selects this POST to the course action path, while a
     * single String selects the GET with a keyword query.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/course/action/list")
    Observable<GetActionListResponse> getactionlist(@Body GetActionListRequest getActionListRequest, @Query("current") Integer current, @Query("size")Integer size);

    /**
     * Parameterless GET returning the action tags as GetActionTagsResponse.
     */
    @GET("api/course/action/tags")
    @Headers("urlname:lk")
    Observable<GetActionTagsResponse> getactiontags();

    @GET
    @Headers("urlname:lk")
    Observable<GetActionDetailResponse> getactiondetail(@Url String url);


    /**
     * Parameterless GET for equipment tags.
     */
    @GET("api/apparatus/tags")
    @Headers("urlname:lk")
    Observable<GetEquipmentTagListResponse> getequipmenttaglist();

    /**
     * All three parameters are boxed, so a null tagsId removes only that key: tagsId null, current
     * 1, size 20 gives ?current=1&size=20.
     */
    @GET("api/apparatus/list")
    @Headers("urlname:lk")
    Observable<GetEquipmentListResponse> getequipmentlist(@Query("tagsId")Integer tagsId,@Query("current")Integer current,@Query("size")Integer size);

    /**
     * Hits the same path as getequipmentlist and gettablist with the tag filter never sent. Each
     * of the three parses the response into its own type, so the returned JSON is read through
     * whichever bean the chosen method names.
     */
    @GET("api/apparatus/list")
    @Headers("urlname:lk")
    Observable<GetEquipmentListResponse> getequipmentlist2(@Query("current")Integer current,@Query("size")Integer size);

    @GET
    @Headers("urlname:lk")
    Observable<GetEquipmentDetailResponse> getequipmentdetail(@Url String url);

    //课程训练
    @GET("api/course/target/list")
    @Headers("urlname:lk")
    Observable<GetGoalListResponse> getgoallist();

    /**
     * Posts a SaveCourseTrainRequestBean as JSON to the v1 course record path and parses the reply
     * as SaveCourseTrainRecordResponseBean.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/course/save/record/v1")
    Observable<SaveCourseTrainRecordResponseBean> saveCourseTrain(@Body SaveCourseTrainRequestBean saveCourseTrainRequestBean);

    /**
     * Differs from saveCourseTrain only in its path. Both signatures match exactly, so calling the
     * wrong one compiles and sends the record to the other endpoint.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/custom/course/save/record")
    Observable<SaveCourseTrainRecordResponseBean> saveMyCourseTrain(@Body SaveCourseTrainRequestBean saveCourseTrainRequestBean);

    //获取训练列表
    @GET("api/apparatus/list")
    @Headers("urlname:lk")
    Observable<GetTabListBean> gettablist(@Query("current")int currentPage, @Query("size")int size);

    //下单
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/pay/app/alipay")
    Observable<ZfbPayResponseBean> zfbpay(@Body ZfbPayRequestBean zfbPayRequestBean);

    /**
     * Sends the same ZfbPayRequestBean to the same path as zfbpay. Only the bean the response is
     * parsed into differs.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/pay/app/alipay")
    Observable<WxPayResponseBean> wxpay(@Body ZfbPayRequestBean zfbPayRequestBean);


    /**
     * Parameterless GET returning the address list.
     */
    @GET("api/user/address/list")
    @Headers("urlname:lk")
    Observable<GetAddressListResponseBean> getmyaddresslist();

    /**
     * Posts a new address as JSON. updateaddress below returns the same response type from a
     * different request bean.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/user/address/save")
    Observable<SaveAddressResponseBean> saveaddress(@Body SaveAddressRequestBean saveAddressRequestBean);

    /**
     * Parameterless GET for the single default address.
     */
    @GET("api/user/address/default")
    @Headers("urlname:lk")
    Observable<GetDefaultAddressResponseBean> getdefaultaddress();

    /**
     * Takes UpdateAddressRequestBean instead of SaveAddressRequestBean but parses the reply into
     * the same SaveAddressResponseBean as saveaddress.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/user/address/update")
    Observable<SaveAddressResponseBean> updateaddress(@Body UpdateAddressRequestBean updateAddressRequestBean);


    //上传下载自定义表
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/custom/course/upload")
    Observable<UpLoadCourseResponseBean> uploadcourse(@Body AddStepUploadBean addStepRequestBean);

    /**
     * Parameterless GET listing uploaded custom courses.
     */
    @GET("api/custom/course/list")
    @Headers("urlname:lk")
    Observable<GetUpLoadCourseListResponseBean> getuploadcourselist();

    /**
     * Sends the same AddStepUploadBean type as uploadcourse. The path and the response bean decide
     * whether the call creates or updates.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/custom/course/update")
    Observable<UpDateCourseResponseBean> updatecourse(@Body AddStepUploadBean addStepRequestBean);

    /**
     * The caller builds the custom course address. The response is read as the same detail type
     * used by getcoursedetail.
     */
    @GET
    @Headers("urlname:lk")
    Observable<GetCourseDeatilResponse> getmycoursedetail(@Url String url);

    //我的历史训练
    @Headers("urlname:lk")
    @POST("api/user/record/list")
    Observable<GetSportListResponseBean> getsportlist(@Body GetSportListRequestBean getSportListRequestBean);

    /**
     * The query key is current whatever the Java parameter is called. Both ints are always sent,
     * e.g. currentPage 2 and size 15 give ?current=2&size=15.
     */
    @GET("api/chat/record")
    @Headers("urlname:lk")
    Observable<GetChatListBean> getchatlist(@Query("current")int currentPage, @Query("size")int size);

    /**
     * Sends the upload as a JSON body rather than a multipart part. Any file data reaches the
     * server inside UploadFileRequestBean's serialized fields.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/user/upload/img")
    Observable<UploadFileResponseBean> uploadfile(@Body UploadFileRequestBean uploadFileRequestBean);

    /**
     * A POST with no parameters, so Retrofit sends it with an empty request body.
     */
    @Headers("urlname:lk")
    @POST("api/chat/read/message")
    Observable<SetChatReadedResponseBean> setreaded();

    /**
     * Parameterless GET for unread chat state, parsed as GetNotificeResponseBean.
     */
    @GET("api/chat/unread")
    @Headers("urlname:lk")
    Observable<GetNotificeResponseBean> getnotifice();

    /**
     * Posts a product comment as JSON with explicit content and accept types.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/product/comment")
    Observable<PostPingjiaPesponseBean> postpingjia(@Body PingjiaRequestBean pingjiaRequestBean);

    /**
     * Parameterless GET returning ruler records.
     */
    @GET("api/ruler/record/list")
    @Headers("urlname:lk")
    Observable<GetRulerRecordResponseBean> getrulerrecords();

    /**
     * Posts a ruler record as JSON and parses the reply as SaveRulerRecordResponseBean.
     */
    @Headers({"urlname:lk","Content-Type: application/json","Accept: application/json"})
    @POST("api/rules/save")
    Observable<SaveRulerRecordResponseBean> saverulerrecord(@Body SaveRulerRecordRequestBean saveRulerRecordRequestBean);

    /**
     * status is a String, so passing null leaves the key out and the request becomes plain
     * api/order/list.
     */
    @GET("api/order/list")
    @Headers("urlname:lk")
    Observable<GetOrderListBean> getorderlist(@Query("status")String status);

    @POST
    @Headers("urlname:lk")
    Observable<DeleteMyCourseResponseBean> deletemycourse(@Url String url);

    /**
     * Uses the same bodyless POST-to-caller-URL pattern as deletemycourse. Everything the server
     * needs must be encoded in the URL string.
     */
    @POST
    @Headers("urlname:lk")
    Observable<SetShouhuoBean> setshouhuo(@Url String url);

    /**
     * Parameterless GET for the user's total statistics.
     */
    @GET("api/user/record/total/data")
    @Headers("urlname:lk")
    Observable<GetStatisticsResponseBean> getstatistics();

    /**
     * type is sent as a query string value, and a null type is omitted.
     */
    @GET("api/version")
    @Headers("urlname:lk")
    Observable<GetVersionResponseBean> getversion(@Query("type")String type);

    @GET
    @Headers("urlname:lk")
    Observable<GetMyTrainListBean> getmytrainlist(@Url String url);

    @GET
    @Headers("urlname:lk")
    Observable<GetMyCourseListBean> getmycourselist(@Url String url);

}
