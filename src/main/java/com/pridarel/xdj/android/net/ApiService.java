/*
 * Declares the HTTP endpoints the app calls; each returns an RxJava Observable, which the
 * presenters shown subscribe to on the IO scheduler. Most methods are GETs to one shared app_api
 * path, where the cmd query parameter picks the server operation and the other arguments become
 * query strings. A few POSTs send a caller-built RequestBody, one GET goes to an external OAuth2
 * token endpoint, and every annotation carries an absolute URL, so no base URL is involved.
 * Responses are wrapped in ResponseBean: typed where a payload is expected, raw where only the
 * status matters.
 */
package com.pridarel.xdj.android.net;

import com.pridarel.xdj.android.mvp.contract.AppPrincipalExercisesBean;
import com.pridarel.xdj.android.mvp.model.AllGetVerificationCodeBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassTimeBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesOneBean;
import com.pridarel.xdj.android.mvp.model.AppAiExercisesTotalBean;
import com.pridarel.xdj.android.mvp.model.AppAianswerInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAiteachInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAnalysisReportBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesListIDBean;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.mvp.model.AppPrincipalAitimeBean;
import com.pridarel.xdj.android.mvp.model.AppPrincipalLoginBean;
import com.pridarel.xdj.android.mvp.model.AppRefreshClassBean;
import com.pridarel.xdj.android.mvp.model.AppStudentJoinClassBean;
import com.pridarel.xdj.android.mvp.model.AppTeachExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.AppTeachingDataInfoBean;
import com.pridarel.xdj.android.mvp.model.ChapterDataListBean;
import com.pridarel.xdj.android.mvp.model.ExercisesInfobynUidBean;
import com.pridarel.xdj.android.mvp.model.ExercisesResourcesBean;
import com.pridarel.xdj.android.mvp.model.SoeGetsourceBean;
import com.pridarel.xdj.android.mvp.model.SoePostdateBean;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.WebResourcesClassInfoBean;
import com.pridarel.xdj.android.mvp.model.WebTeacherInfoBean;
import com.pridarel.xdj.android.mvp.model.WxAccessTokenBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * nType and nRole are ints, so Retrofit sends their decimal text. appPrincipalLogin uses the
     * same five keys but expects a different payload type.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppLoginBean>> appLogin(@Query("cmd") String cmd, @Query("mobile") String mobile, @Query("password") String password, @Query("nType") int nType,@Query("nRole") int nRole);

    /**
     * The only map-based call: every entry becomes a query parameter, with its value turned into a
     * string. There is no separate cmd argument, so any cmd must come from the map, and Retrofit
     * rejects null keys or values.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean> appTeacherChange(@QueryMap HashMap<String, Object> params);

    /**
     * With a raw ResponseBean, callers can read only the code and message, not a typed payload.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean> logStudyadd(@Query("cmd") String cmd, @Query("nUid") int nUid, @Query("nType") int nType);

    /**
     * Takes the same cmd, nClass and nType as webResourcesClassInfo but expects a different
     * payload type, so the two are not interchangeable.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<ExercisesResourcesBean>> getExercisesResources(@Query("cmd") String cmd, @Query("nClass") int nClass, @Query("nType") int nType);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppExercisesInfoBean>> appExercisesInfo(@Query("cmd") String cmd, @Query("ExercisesId") String ExercisesId);

    /**
     * The Java parameter is named ExercisesId, but the query key sent is nID.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppExercisesListIDBean>> appExercisesListID(@Query("cmd") String cmd, @Query("nID") String ExercisesId);

    /**
     * bRight and bEnd are typed int, so callers pass numbers for them. sExId and sAnswer are
     * Strings that Retrofit URL-encodes before sending.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean> logExercisesadd(@Query("cmd") String cmd, @Query("nTop") int nTop, @Query("sExId") String sExId, @Query("sAnswer") String sAnswer, @Query("bRight") int bRight, @Query("bEnd") int bEnd);

    /**
     * sStart and sEnd are plain Strings; any date or time format they follow is set by the caller
     * and not checked here.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean> exercisesRelease(@Query("cmd") String cmd, @Query("nClass") int nClass, @Query("nID") String nID, @Query("sStart") String sStart, @Query("sEnd") String sEnd);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean> exercisesNotice(@Query("cmd") String cmd, @Query("nClass") int nClass);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<TeacherExercisesInfoBean>> teacherExercisesInfo(@Query("cmd") String cmd, @Query("nClass") int nClass);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppTeachExercisesInfoBean>> appTeachExercisesInfo(@Query("cmd") String cmd, @Query("nTop") int nTop);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean> nameChange(@Query("cmd") String cmd, @Query("nIndex") int nIndex, @Query("nType") int nType, @Query("sName") String sName);

    /**
     * appPrincipalAitime and appPrincipalExercises take identical parameters (cmd, nOrg, nTime)
     * and differ only in payload type.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppPrincipalAitimeBean>> appPrincipalAitime(@Query("cmd") String cmd, @Query("nOrg") int nOrg, @Query("nTime") int nTime);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppPrincipalExercisesBean>> appPrincipalExercises(@Query("cmd") String cmd, @Query("nOrg") int nOrg, @Query("nTime") int nTime);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppPrincipalLoginBean>> appPrincipalLogin(@Query("cmd") String cmd, @Query("mobile") String mobile, @Query("password") String password, @Query("nType") int nType,@Query("nRole") int nRole);

    /**
     * nFascicleID is typed String, unlike the int n-parameters elsewhere, so its text is sent as
     * given.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<ChapterDataListBean>> getChapterDataList(@Query("cmd") String cmd, @Query("nFascicleID") String nFascicleID);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppTeachingDataInfoBean>> appTeachingDataInfo(@Query("cmd") String cmd, @Query("nChapterID") String nChapterID);

    /**
     * Retrofit sends a RequestBody unchanged, so the caller picks both the content and the media
     * type. These four POSTs use their own paths under api instead of a cmd query.
     */
    @POST("https://service.example/api/CosMgr/WLAppCosUpload")
    Observable<ResponseBean<String>> wlAppCosUpload(@Body RequestBody requestBody);

    @POST("https://service.example/api/Account/AccountRegister")
    Observable<ResponseBean<String>> accountRegister(@Body RequestBody requestBody);

    @POST("https://service.example/api/Account/PersonalInformationImprove")
    Observable<ResponseBean<String>> personalInformationImprove(@Body RequestBody requestBody);

    /**
     * Unlike the three POSTs above, this one returns a raw ResponseBean, so no data string reaches
     * the caller.
     */
    @POST("https://service.example/api/Account/AccountWeChatBinding")
    Observable<ResponseBean> accountWeChatBinding(@Body RequestBody requestBody);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<ExercisesInfobynUidBean>> exercisesInfobynUid(@Query("cmd") String cmd, @Query("nClass") int nClass, @Query("nUid") int nUid);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAiExercisesTotalBean>> appAiExercisesTotal(@Query("cmd") String cmd, @Query("nAIIndex") int nAIIndex);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAiExercisesOneBean>> appAiExercisesOne(@Query("cmd") String cmd, @Query("sExId") String sExId, @Query("nAIIndex") int nAIIndex);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean> logAiExercisesAdd(@Query("cmd") String cmd, @Query("nUid") int nUid, @Query("sExId") String sExId, @Query("nAIIndex") int nAIIndex,@Query("nSecond") int nSecond, @Query("bRight") int bRight);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAIClassInfoBean>> appAIClassInfo(@Query("cmd") String cmd, @Query("nAITop") int nAITop);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAIClassVideoBean>> appAIClassVideo(@Query("cmd") String cmd, @Query("nAITime") int nAITime);

    //App获取课程列表，通过日期筛选
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAIClassTimeBean>> appAIClassTime(@Query("cmd") String cmd, @Query("nClass") int nClass, @Query("sDate") String sDate);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAIClassAllBean>> appAIClassAll(@Query("cmd") String cmd, @Query("nClass") int nClass);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAiteachInfoBean>> appAiteachInfo(@Query("cmd") String cmd, @Query("nAIIndex") int nAIIndex);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAianswerInfoBean>> appAianswerInfo(@Query("cmd") String cmd, @Query("nAIIndex") int nAIIndex);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppStudentJoinClassBean>> appStudentJoinClass(@Query("cmd") String cmd, @Query("sCode") String sCode, @Query("mobile") String mobile, @Query("sName") String sName);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppAnalysisReportBean>> appAnalysisReport(@Query("cmd") String cmd, @Query("nTop") int nTop);

    @GET("https://service.example/app_api/")
    Observable<ResponseBean<WebTeacherInfoBean>> webTeacherinfo(@Query("cmd") String cmd, @Query("nOrg") int nOrg, @Query("nCampus") int nCampus, @Query("nPage") int nPage);

    //获取班级资源
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<WebResourcesClassInfoBean>> webResourcesClassInfo(@Query("cmd") String cmd, @Query("nClass") int nClass, @Query("nType") int nType);

    //修改绑定手机号（获取验证码）
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AllGetVerificationCodeBean>> allGetVerificationCode(@Query("cmd") String cmd, @Query("mobile") String mobile);

    //修改绑定手机号
    @GET("https://service.example/app_api/")
    Observable<ResponseBean> appChangePhone(@Query("cmd") String cmd, @Query("nUid") int nUid, @Query("mobile") String mobile, @Query("nValue") String nValue);

    //App刷新班级
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<AppRefreshClassBean>> appRefreshClass(@Query("cmd") String cmd, @Query("mobile") String mobile, @Query("nRole") int nRole);

    /**
     * The only call outside the app server and the only one not wrapped in ResponseBean; the token
     * JSON maps straight onto WxAccessTokenBean. A body read by GsonResponseBodyConverter that
     * contains access_token is parsed directly, before any Code check, which is the route this
     * unwrapped type needs.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WxAccessTokenBean> wxAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * Pairs with soePostdate; here sReftext travels in the query string, whereas soePostdate sends
     * it in a body.
     */
    @GET("https://service.example/app_api/")
    Observable<ResponseBean<SoeGetsourceBean>> soeGetsource(@Query("cmd") String cmd, @Query("sReftext") String sReftext, @Query("sessionId") String sessionId);

    /**
     * cmd is fixed in the URL, and Retrofit keeps that query while sending the caller-built body
     * as is.
     */
    @POST("https://service.example/app_api/?cmd=soe_postdate")
    Observable<ResponseBean<SoePostdateBean>> soePostdate(@Body RequestBody params);
}
