/*
 * Declares the HTTP endpoints as a Retrofit interface: Retrofit generates the implementation, and
 * each method only builds a Call, which sends nothing until the caller executes or enqueues it.
 * Most methods post a form-encoded body holding one field named data to one of two shared paths,
 * /api/v1/ or /api_v4.0/v3/. The path therefore does not tell those calls apart; the data string
 * the caller builds and the type the reply is parsed into do. The remaining methods GET a full URL
 * given at call time, or fill a path from segments, and replies typed as String are handed over
 * without being mapped to a response class.
 */
package com.valbenor.damsdelhi.interfaces;

import com.valbenor.damsdelhi.pojos.AppDetailsResponse;
import com.valbenor.damsdelhi.pojos.BannersResponse;
import com.valbenor.damsdelhi.pojos.BookmarkResponse;
import com.valbenor.damsdelhi.pojos.CityList;
import com.valbenor.damsdelhi.pojos.CompareYourSelfObject;
import com.valbenor.damsdelhi.pojos.CompletedTestResponse;
import com.valbenor.damsdelhi.pojos.CouponResponse;
import com.valbenor.damsdelhi.pojos.CoursesResponse;
import com.valbenor.damsdelhi.pojos.DeviceInfoResponse;
import com.valbenor.damsdelhi.pojos.DrawerTestResponse;
import com.valbenor.damsdelhi.pojos.ForgotPasswordResponse;
import com.valbenor.damsdelhi.pojos.InstituteUrlResponse;
import com.valbenor.damsdelhi.pojos.LoginResponse;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;
import com.valbenor.damsdelhi.pojos.NewsResponse;
import com.valbenor.damsdelhi.pojos.NotificationResponse;
import com.valbenor.damsdelhi.pojos.PackageResponse;
import com.valbenor.damsdelhi.pojos.ProfileImageUpload;
import com.valbenor.damsdelhi.pojos.ProfileResponse;
import com.valbenor.damsdelhi.pojos.QuestionReportObject;
import com.valbenor.damsdelhi.pojos.RegistrationResponse;
import com.valbenor.damsdelhi.pojos.ReportsResponse;
import com.valbenor.damsdelhi.pojos.ResetPswdResponse;
import com.valbenor.damsdelhi.pojos.StateList;
import com.valbenor.damsdelhi.pojos.SubjectTopicReport;
import com.valbenor.damsdelhi.pojos.TestJsonObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;
import com.valbenor.damsdelhi.pojos.TestResponse;
import com.valbenor.damsdelhi.pojos.TestSolutionJsonObject;
import com.valbenor.damsdelhi.pojos.TopicWiseVideoListResponse;
import com.valbenor.damsdelhi.pojos.UpdateProfileResponse;
import com.valbenor.damsdelhi.pojos.s3DataObject;

import java.util.ArrayList;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Url;

/**
 * No method declares a header or query parameter, so anything a request needs beyond the path must
 * travel inside the data string or be added where this interface is built.
 */
public interface Services {
    @FormUrlEncoded
    @POST("/api/v1/")
    Call<StateList> getStateResponse (@Field("data") String data);


    @FormUrlEncoded
    @POST("/api/v1/")
    Call<CityList> getCityResponse (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<TestResponse> getTestDetails (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<TestListResponse> getTestList (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<CompletedTestResponse> getCompletedTestDetails (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<DrawerTestResponse> getCategoryAndNotification (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<NotificationResponse> getNotifications (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<PackageResponse> getPackage (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<QuestionReportObject> getQuestionWiseReport (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<CompareYourSelfObject> getCompareYourselfDetails (@Field("data") String data);


    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<MainReportsTestListResponse> getReportsTestList (@Field("data") String data);


    @FormUrlEncoded
    @POST("/api/v1/")
    Call<RegistrationResponse> getRegistration (@Field("data") String data);

    /**
     * Typed Call<String>: the reply is handed over as text, not mapped to a response class, so the
     * caller must read whatever it holds; the other String-typed calls here behave alike.
     */
    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<String> callupdateRankPercentile (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<CoursesResponse> getCourses (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<TopicWiseVideoListResponse> getVideoTopicWise (@Field("data") String data);

    @GET
    Call<ArrayList<TestJsonObject>> getTestQuestions (@Url String url);

    @GET
    Call<ArrayList<TestSolutionJsonObject>> getSolutionTestQuestions (@Url String url);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<String> getpoolquestionssolutions (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<String> getSolutionService (@Field("data") String data);

    /**
     * Returns the same LoginResponse type as getlogin, but posts to /api/v1/ while getlogin uses
     * /api_v4.0/v3/.
     */
    @FormUrlEncoded
    @POST("/api/v1/")
    Call<LoginResponse> getFacebooklogin (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<AppDetailsResponse> getAppDetails (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<String> updateTestData (@Field("data") String data);


    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<String> saveTestData (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<String> instructions (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<ReportsResponse> getReportScoreCard (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<SubjectTopicReport> getReportSubjectTopic (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<LoginResponse> getlogin (@Field("data") String data);

    /**
     * getForgotPwd, getResetPwd and sendForgotMail all parse into ForgotPasswordResponse and share
     * one path, so only the data string separates them.
     */
    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<ForgotPasswordResponse> getForgotPwd (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<ForgotPasswordResponse> getResetPwd (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<InstituteUrlResponse> getinstituteurl (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<ResetPswdResponse> resetpswdresponse (@Field("data") String data);


    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<ForgotPasswordResponse> sendForgotMail (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<CouponResponse> getCouponDetailforPackage (@Field("data") String data);

    @POST("/{clientID}/Autoupdate/test/{filename}")
    Call<String> getQuestionsAWS (@Path("clientID") String clientID, @Path("filename") String filename);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<String> savebookmark (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<BookmarkResponse> getBookmarkQuestions (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<String> getRegIdandupdateinDB (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api/v1/")
    Call<String> getOrderIdForPackage (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<BannersResponse> getBannerslist (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<UpdateProfileResponse> updateProfileDetail (@Field("data") String data);

    /**
     * Parses into TestListResponse like getTestList, so a change to that class affects both calls.
     */
    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<TestListResponse> getTestCompletedData (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<ProfileResponse> getProfiledetails (@Field("data") String data);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<ProfileImageUpload> getProfileImageUpload (@Field("data") String data);


    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<NewsResponse> getNews (@Field("data") String data);

    @GET
    Call<s3DataObject> getDataFroms3 (@Url String url);

    @FormUrlEncoded
    @POST("/api_v4.0/v3/")
    Call<DeviceInfoResponse> insertStudentDeviceInfo (@Field("data") String data);

    /**
     * The payment service's state of an order, raw JSON {"orderId","status"} with status "paid" or
     * "unpaid". Asked by Payment_Gateway with the orderId from salePackage.
     */
    @GET("/payment/{orderId}")
    Call<String> getPaymentStatus (@Path("orderId") String orderId);
}
