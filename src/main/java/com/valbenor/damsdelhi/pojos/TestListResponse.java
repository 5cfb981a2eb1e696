/*
 * Models a reply listing tests as plain mutable data: a list of CategoryObject entries, a list of
 * TestDetailObject entries, NoRecord and ErrorObject message holders, and result and ACCESS_TOKEN
 * strings. No method derives or checks anything. Each getter returns the value or list reference
 * its setter last stored, and every field is null until set. All four nested types are non-static
 * inner classes, so each must be created through a TestListResponse instance, for example list.new
 * TestDetailObject(), and each keeps a hidden reference back to that instance.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Neither this class nor any nested class declares a serialVersionUID, so Java computes each one
 * from the class's shape, and changing fields makes copies serialized earlier unreadable.
 */
public class TestListResponse implements Serializable
{
    /**
     * Both category and data are stored and returned as the same ArrayList reference, so edits
     * through a getter's result change this object. Either list may be null or empty,
     * independently of the other.
     */
    private ArrayList<CategoryObject> category;

    /**
     * no_record and error are separate from data, and nothing here stops any combination of them
     * being set at once, so a reader must decide which to check first.
     */
    private NoRecord no_record;

    private ErrorObject error;

    private ArrayList<TestDetailObject> data;

    private String result;

    private String ACCESS_TOKEN;



    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }

    public void setACCESS_TOKEN(String ACCESS_TOKEN) {
        this.ACCESS_TOKEN = ACCESS_TOKEN;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public NoRecord getNo_record() {
        return no_record;
    }

    public void setNo_record(NoRecord no_record) {
        this.no_record = no_record;
    }

    public ErrorObject getError() {
        return error;
    }

    public void setError(ErrorObject error) {
        this.error = error;
    }

    public ArrayList<TestDetailObject> getData() {
        return data;
    }

    public void setData(ArrayList<TestDetailObject> data) {
        this.data = data;
    }

    public ArrayList<CategoryObject> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<CategoryObject> category) {
        this.category = category;
    }

    /**
     * CATEGORY_ID is a String, as is TEST_CATEGORY_ID on TestDetailObject. Any code pairing the
     * two must compare them with equals, since == on Strings compares references.
     */
    public class CategoryObject implements Serializable
    {
        private String CATEGORY_NAME;

        private String CATEGORY_ID;

        public String getCATEGORY_NAME() {
            return CATEGORY_NAME;
        }

        public void setCATEGORY_NAME(String CATEGORY_NAME) {
            this.CATEGORY_NAME = CATEGORY_NAME;
        }

        public String getCATEGORY_ID ()
        {
            return CATEGORY_ID;
        }

        public void setCATEGORY_ID (String CATEGORY_ID)
        {
            this.CATEGORY_ID = CATEGORY_ID;
        }
    }

    /**
     * ErrorObject and NoRecord have the same single msg field, but they are distinct types. They
     * are also distinct from the like-named nested classes in TopicWiseVideoListResponse, so one
     * cannot be assigned or cast to another.
     */
    public class ErrorObject implements Serializable
    {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public class NoRecord implements Serializable
    {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Each instance keeps a hidden reference to its TestListResponse, so serializing one test also
     * writes the whole enclosing response, including ACCESS_TOKEN and every other listed test and
     * category.
     */
    public class TestDetailObject implements Serializable
    {
        private String TEST_CATEGORY_ID;

        private String TEST_STATUS;

        private String TEST_TYPE;

        private String TEST_NAME;

        private String TEST_ID;

        /**
         * Dates and times here are plain Strings with no parsing or format check, so any date
         * arithmetic or ordering happens elsewhere on whatever text was set. Sorting them as
         * Strings orders them by characters, not by time.
         */
        private String START_DATE;

        private String END_DATE;

        private String START_TIME;

        private String DURATION;

        private String TOTAL_MARKS;

        private String TOTAL_QUESTION;

        /**
         * PUBLISH and the SHOW_ fields below are Strings, not booleans. Any on/off test made from
         * them is a string comparison outside this class, and a null value must be handled there.
         */
        private String PUBLISH;

        /**
         * randomSequence is the only field in this class in lower camel case, so its accessors are
         * getRandomSequence and setRandomSequence rather than the upper-case pattern of the rest.
         */
        private String randomSequence;

        private String EXAM_DATE;

        private String SHOW_REPORT;

        private String SHOW_REPORT_RESULT_GENERATION;

        private String SHOW_SELECTED_REPORT;

        private String SHOW_SOLUTION_REPORT_MISSED_TEST;

        private String RANK;

        private String RESULT_MSG;

        private String REPORT_PATTERN;

        private String TEST_VIDEO_COUNT;

        public String getTEST_STATUS() {
            return TEST_STATUS;
        }

        public void setTEST_STATUS(String TEST_STATUS) {
            this.TEST_STATUS = TEST_STATUS;
        }

        public String getTEST_CATEGORY_ID() {
            return TEST_CATEGORY_ID;
        }

        public void setTEST_CATEGORY_ID(String TEST_CATEGORY_ID) {
            this.TEST_CATEGORY_ID = TEST_CATEGORY_ID;
        }

        public String getTEST_TYPE() {
            return TEST_TYPE;
        }

        public void setTEST_TYPE(String TEST_TYPE) {
            this.TEST_TYPE = TEST_TYPE;
        }

        public String getTEST_NAME() {
            return TEST_NAME;
        }

        public void setTEST_NAME(String TEST_NAME) {
            this.TEST_NAME = TEST_NAME;
        }

        public String getTEST_ID() {
            return TEST_ID;
        }

        public void setTEST_ID(String TEST_ID) {
            this.TEST_ID = TEST_ID;
        }

        public String getSTART_DATE() {
            return START_DATE;
        }

        public void setSTART_DATE(String START_DATE) {
            this.START_DATE = START_DATE;
        }

        public String getEND_DATE() {
            return END_DATE;
        }

        public void setEND_DATE(String END_DATE) {
            this.END_DATE = END_DATE;
        }

        public String getSTART_TIME() {
            return START_TIME;
        }

        public void setSTART_TIME(String START_TIME) {
            this.START_TIME = START_TIME;
        }

        public String getDURATION() {
            return DURATION;
        }

        public void setDURATION(String DURATION) {
            this.DURATION = DURATION;
        }

        public String getTOTAL_MARKS() {
            return TOTAL_MARKS;
        }

        public void setTOTAL_MARKS(String TOTAL_MARKS) {
            this.TOTAL_MARKS = TOTAL_MARKS;
        }

        public String getTOTAL_QUESTION() {
            return TOTAL_QUESTION;
        }

        public void setTOTAL_QUESTION(String TOTAL_QUESTION) {
            this.TOTAL_QUESTION = TOTAL_QUESTION;
        }

        public String getPUBLISH() {
            return PUBLISH;
        }

        public void setPUBLISH(String PUBLISH) {
            this.PUBLISH = PUBLISH;
        }

        public String getRandomSequence() {
            return randomSequence;
        }

        public void setRandomSequence(String randomSequence) {
            this.randomSequence = randomSequence;
        }

        public String getEXAM_DATE() {
            return EXAM_DATE;
        }

        public void setEXAM_DATE(String EXAM_DATE) {
            this.EXAM_DATE = EXAM_DATE;
        }

        public String getSHOW_REPORT() {
            return SHOW_REPORT;
        }

        public void setSHOW_REPORT(String SHOW_REPORT) {
            this.SHOW_REPORT = SHOW_REPORT;
        }

        public String getSHOW_REPORT_RESULT_GENERATION() {
            return SHOW_REPORT_RESULT_GENERATION;
        }

        public void setSHOW_REPORT_RESULT_GENERATION(String SHOW_REPORT_RESULT_GENERATION) {
            this.SHOW_REPORT_RESULT_GENERATION = SHOW_REPORT_RESULT_GENERATION;
        }

        public String getSHOW_SELECTED_REPORT() {
            return SHOW_SELECTED_REPORT;
        }

        public void setSHOW_SELECTED_REPORT(String SHOW_SELECTED_REPORT) {
            this.SHOW_SELECTED_REPORT = SHOW_SELECTED_REPORT;
        }

        public String getSHOW_SOLUTION_REPORT_MISSED_TEST() {
            return SHOW_SOLUTION_REPORT_MISSED_TEST;
        }

        public void setSHOW_SOLUTION_REPORT_MISSED_TEST(String SHOW_SOLUTION_REPORT_MISSED_TEST) {
            this.SHOW_SOLUTION_REPORT_MISSED_TEST = SHOW_SOLUTION_REPORT_MISSED_TEST;
        }

        public String getRANK() {
            return RANK;
        }

        public void setRANK(String RANK) {
            this.RANK = RANK;
        }

        public String getRESULT_MSG() {
            return RESULT_MSG;
        }

        public void setRESULT_MSG(String RESULT_MSG) {
            this.RESULT_MSG = RESULT_MSG;
        }

        public String getREPORT_PATTERN() {
            return REPORT_PATTERN;
        }

        public void setREPORT_PATTERN(String REPORT_PATTERN) {
            this.REPORT_PATTERN = REPORT_PATTERN;
        }

        public String getTEST_VIDEO_COUNT() {
            return TEST_VIDEO_COUNT;
        }

        public void setTEST_VIDEO_COUNT(String TEST_VIDEO_COUNT) {
            this.TEST_VIDEO_COUNT = TEST_VIDEO_COUNT;
        }
    }
}
