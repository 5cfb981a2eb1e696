/*
 * Shared constants, mostly strings used as keys, such as ACCESS_TOKEN and API_URL, which the shown
 * services read from AppPreferenceManager. All string values except Thinkexam and damsotss3_URL
 * equal their own field names.
 */
package com.valbenor.damsdelhi.interfaces;

public interface Constants
{
    /**
     * Interface fields are implicitly public, static and final, and these are compile-time
     * constants copied into each class that uses them, so a changed value is only seen by code
     * compiled again. Changing a string also changes the key every caller uses, so anything saved
     * or sent under the old string no longer matches.
     */
    String

    ACCESS_TOKEN = "ACCESS_TOKEN",

    STUDENT_NAME = "STUDENT_NAME",
    STUDENT_ID = "STUDENT_ID",
    EMAIL = "EMAIL",
    MOBILE = "MOBILE",
    BATCH_NAME = "BATCH_NAME",
    BATCH_ID = "BATCH_ID",
    COURSE_NAME = "COURSE_NAME",
    ENROLLMENT_NO = "ENROLLMENT_NO",
    COURSE_ID = "COURSE_ID",
    PHOTO = "PHOTO",
    STATUS = "STATUS",
    CAT_ID = "CAT_ID",
    TEST_LIST_DETAIL = "TEST_LIST_DETAIL",
    COMPLETED_TEST_DETAIL = "COMPLETED_TEST_DETAIL",
    REPORTS_TEST_LIST_DETAIL = "REPORTS_TEST_LIST_DETAIL",
    TEST_DETAIL = "TEST_DETAIL",
    TEST_JSON_URL = "TEST_JSON_URL",

    youtubeVideoCode = "youtubeVideoCode",
    youtubeThumbImg = "youtubeThumbImg",


    API_URL = "API_URL",
    PUBLIC_KEY = "PUBLIC_KEY",
    checkLogin = "checkLogin",
    studentReg = "studentReg",
    ForgotPasswordElasticMail = "ForgotPasswordElasticMail",
    newUser = "newUser",
    sendForgotMail = "sendForgotMail",
    saveImageData = "saveImageData",
    updateRegId = "updateRegId",
    getAllReportsTestListApp = "getAllReportsTestListApp",
    getTopicWiseVideo = "getTopicWiseVideo",
    getTestDetail = "getTestDetail",
    salePackage = "salePackage",
    getTestCompletedData = "getTestCompletedData",
    getTestListApp = "getTestListApp",
    getBookmarkedQuestionList = "getBookmarkedQuestionList",
    saveTestData = "saveTestData",
    updateTestData = "updateTestData",
    getAllSolutionService = "getAllSolutionService",
    getQuestionWise = "getQuestionWise",
    getBookmarkQuestions = "getBookmarkQuestions",
    getScoreCardReport = "getScoreCardReport",
    getSubjectWiseStudentData = "getSubjectWiseStudentData",
    getCompareYourselfReport = "getCompareYourselfReport",
    updateBookmark = "updateBookmark",
    getStudentInfo = "getStudentInfo",
    updateStudentInfo = "updateStudentInfo",
    updateRankPercentile = "updateRankPercentile",
    getAllTestService = "getAllTestService",
    getState = "getState",
    getCity = "getCity",
    uploadStudentPhoto = "uploadStudentPhoto",
    resetPassword = "resetPassword",
    applyCoupon = "applyCoupon",
    getCategoryAndNotification = "getCategoryAndNotification",
    getCourses = "getCourses",
    getBanners = "getBanners",
    getReportsList = "getReportsList",
    getNotification = "getNotification",
    insertStudentDeviceInfo = "insertStudentDeviceInfo",
    testsubmitornot = "testsubmitornot",
    profileupdateornot = "profileupdateornot";

    /**
     * Declared on its own line but of the same kind as the block above: a key whose value equals
     * its name.
     */
    String Authentication = "Authentication";

    String userId = "userId";
    String userName = "userName";
    String userMobileNumber = "userMobileNumber";
    String requestUrl = "requestUrl";
    String salePackageMbl = "salePackageMbl";
    String directtocompleted = "directtocompleted";
    String userCourseId = "userCourseId";
    String userCourseName = "userCourseName";
    String selectedcatid = "selectedcatid";
    String selectedcatname = "selectedcatname";
    String userbatch = "userbatch";
    String checkMobileFbLogin = "checkMobileFbLogin";
    String userprofilePic = "userprofilePic";

    String setPersonalInfo = "setPersonalInfo";
    String setSecurityInfo = "setSecurityInfo";
    String getAllDataRelatedToProfile = "getAllDataRelatedToProfile";
    String jsonForTestSolQuiz = "jsonForTestSolQuiz";
    /**
     * Unlike its neighbours, this value is a complete URL to a JSON file, not a key.
     */
    String damsotss3_URL = "https://s3-ap-southeast-1.amazonaws.com/example-bucket/config_v4.0.json";
    String jsonForTestQuiz = "jsonForTestQuiz";
    /**
     * The value differs from the field name, so code using this constant gets the short string,
     * not the word Thinkexam.
     */
    String Thinkexam = "TEMbl";
    String getPublicKeyByClient = "getPublicKeyByClient";
    String clientId = "clientId";
    String getNewsList = "getNewsList";
    String getAppDetails = "getAppDetails";
    String fbAppId = "fbAppId";
    String fbSecrateKey = "fbSecrateKey";


    String getPackageDetail = "getPackageDetail";
    String getNotificationDetails = "getNotificationDetails";
    String states_id = "states_id";
    String states_name = "states_name";
    /**
     * The only constant that is not a string; its meaning is set by the code that uses it.
     */
    int REQUEST_NO_INTERNET = 1501;
}
