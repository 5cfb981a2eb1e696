/*
 * Describes a list of tests for reports: a result string and access token, optional error and
 * no_record messages, a list of per-test records and a separate list of categories. Every leaf
 * value is a String, including marks, ranks, counts, dates and flags, so callers parse or compare
 * the text themselves, and no field is checked here. All five nested types are non-static inner
 * classes, so each instance holds a hidden reference to an outer MainReportsTestListResponse.
 * Serializing one also serializes that outer object, which works because the outer class is
 * Serializable too. Every field, lists included, starts as null.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class MainReportsTestListResponse implements Serializable {

    private String ACCESS_TOKEN;
    private String result;
    /**
     * error and no_record are both optional, and nothing here stops both, or neither, from being
     * set at once, so a caller must choose which to test first.
     */
    private ErrorObject error;
    private NoRecord no_record;
    /**
     * Null rather than empty until setData is called; check for null before iterating.
     */
    private ArrayList<ReportsTestDetailObject> data;
    /**
     * Kept apart from data: no code here joins a test's TEST_CATEGORY_ID to a CategoryObject's
     * CATEGORY_ID, so any grouping by category is done by the caller.
     */
    private ArrayList<CategoryObject> category;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this response.
     */
    public ArrayList<ReportsTestDetailObject> getData() {
        return data;
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show up here;
     * passing null clears the field.
     */
    public void setData(ArrayList<ReportsTestDetailObject> data) {
        this.data = data;
    }

    public ArrayList<CategoryObject> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<CategoryObject> category) {
        this.category = category;
    }

    /**
     * One test's record. Every property is a String with a plain getter and setter, so the class
     * holds values but applies no rule between them.
     */
    public class ReportsTestDetailObject implements Serializable {
        /**
         * TEST_STATUS, TEST_TYPE and PUBLISH are free text; the class defines no allowed values,
         * so code that branches on them must match the exact strings it receives.
         */
        private String TEST_STATUS;
        private String TEST_CATEGORY_ID;
        private String NOTE;
        private String TEST_TYPE;
        private String TEST_NAME;
        private String TEST_ID;
        /**
         * The dates, start time and duration are unparsed strings, and this class fixes neither
         * their format nor their unit.
         */
        private String START_DATE;
        private String END_DATE;
        private String START_TIME;
        private String DURATION;
        private String RESULT_MSG;
        /**
         * TOTAL_MARKS and TOTAL_QUESTION are numbers held as text, so arithmetic needs a parse
         * first, and the caller must handle text that is not a number. For example, "120" parses
         * to 120, while null makes Integer.parseInt throw NumberFormatException.
         */
        private String TOTAL_MARKS;
        private String TOTAL_QUESTION;
        private String PUBLISH;
        private String randomSequence;
        /**
         * The four SHOW_ flags are strings, not booleans. The class does not say which text means
         * shown, so an equals check against a chosen value belongs to the caller and must match
         * exactly, case included.
         */
        private String SHOW_REPORT;
        private String SHOW_REPORT_RESULT_GENERATION;
        private String SHOW_SOLUTION_REPORT_MISSED_TEST;
        private String SHOW_SELECTED_REPORT;
        private String EXAM_DATE;
        /**
         * MY_MARKS and MY_RANK sit beside RANK and the NB_ pair further down; all are separate
         * strings, and none is derived from another here.
         */
        private String MY_MARKS;
        private String MY_RANK;
        /**
         * HighPer and Percentage are independent strings, and the class computes no percentage, so
         * a value such as "85.5" is stored exactly as given.
         */
        private String HighPer;
        private String RANK;
        private String REPORT_PATTERN;
        private String NB_MARKS;
        private String NB_RANK;
        private String VIDEO_LINK;
        /**
         * dummy_student and dummy_totalmarks are stored and returned like every other field;
         * nothing here treats them differently.
         */
        private String dummy_student;
        private String dummy_totalmarks;

        private String Total_Students;
        private String Percentage;

        /**
         * Right_Que, Wrong_Que and Left_Que are three separate counts held as text; no code here
         * relates them to each other or to TOTAL_QUESTION.
         */
        private String Right_Que;
        private String Wrong_Que;
        private String Left_Que;
        /**
         * A count held as text, kept apart from the single VIDEO_LINK string.
         */
        private String TEST_VIDEO_COUNT;
        /**
         * Stored as given; nothing in this class looks up the test it names.
         */
        private String OMR_MERGE_TEST_ID;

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

        public String getSHOW_SOLUTION_REPORT_MISSED_TEST() {
            return SHOW_SOLUTION_REPORT_MISSED_TEST;
        }

        public void setSHOW_SOLUTION_REPORT_MISSED_TEST(String SHOW_SOLUTION_REPORT_MISSED_TEST) {
            this.SHOW_SOLUTION_REPORT_MISSED_TEST = SHOW_SOLUTION_REPORT_MISSED_TEST;
        }

        public String getSHOW_SELECTED_REPORT() {
            return SHOW_SELECTED_REPORT;
        }

        public void setSHOW_SELECTED_REPORT(String SHOW_SELECTED_REPORT) {
            this.SHOW_SELECTED_REPORT = SHOW_SELECTED_REPORT;
        }

        public String getEXAM_DATE() {
            return EXAM_DATE;
        }

        public void setEXAM_DATE(String EXAM_DATE) {
            this.EXAM_DATE = EXAM_DATE;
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

        public String getNB_MARKS() {
            return NB_MARKS;
        }

        public void setNB_MARKS(String NB_MARKS) {
            this.NB_MARKS = NB_MARKS;
        }

        public String getNB_RANK() {
            return NB_RANK;
        }

        public void setNB_RANK(String NB_RANK) {
            this.NB_RANK = NB_RANK;
        }

        public String getNOTE() {
            return NOTE;
        }

        public void setNOTE(String NOTE) {
            this.NOTE = NOTE;
        }

        public String getVIDEO_LINK() {
            return VIDEO_LINK;
        }

        public void setVIDEO_LINK(String VIDEO_LINK) {
            this.VIDEO_LINK = VIDEO_LINK;
        }

        public String getDummy_student() {
            return dummy_student;
        }

        public void setDummy_student(String dummy_student) {
            this.dummy_student = dummy_student;
        }

        public String getDummy_totalmarks() {
            return dummy_totalmarks;
        }

        public void setDummy_totalmarks(String dummy_totalmarks) {
            this.dummy_totalmarks = dummy_totalmarks;
        }

        public String getMY_MARKS() {
            return MY_MARKS;
        }

        public void setMY_MARKS(String MY_MARKS) {
            this.MY_MARKS = MY_MARKS;
        }

        public String getRight_Que() {
            return Right_Que;
        }

        /**
         * Assigns without this because the parameter differs from the field only in the case of
         * its first letter. Java names are case-sensitive, so renaming the parameter to Right_Que
         * would turn this into a self-assignment that leaves the field unchanged.
         */
        public void setRight_Que(String right_Que) {
            Right_Que = right_Que;
        }

        public String getWrong_Que() {
            return Wrong_Que;
        }

        public void setWrong_Que(String wrong_Que) {
            Wrong_Que = wrong_Que;
        }

        public String getLeft_Que() {
            return Left_Que;
        }

        public void setLeft_Que(String left_Que) {
            Left_Que = left_Que;
        }

        public String getPercentage() {
            return Percentage;
        }

        /**
         * Same pattern as setRight_Que: the lower-case parameter is what keeps this assignment
         * aimed at the field.
         */
        public void setPercentage(String percentage) {
            Percentage = percentage;
        }

        public String getHighPer() {
            return HighPer;
        }

        public void setHighPer(String highPer) {
            HighPer = highPer;
        }

        public String getMY_RANK() {
            return MY_RANK;
        }

        public void setMY_RANK(String MY_RANK) {
            this.MY_RANK = MY_RANK;
        }

        public String getTotal_Students() {
            return Total_Students;
        }

        public void setTotal_Students(String total_Students) {
            Total_Students = total_Students;
        }

        public String getTEST_VIDEO_COUNT() {
            return TEST_VIDEO_COUNT;
        }

        public void setTEST_VIDEO_COUNT(String TEST_VIDEO_COUNT) {
            this.TEST_VIDEO_COUNT = TEST_VIDEO_COUNT;
        }

        public String getOMR_MERGE_TEST_ID() {
            return OMR_MERGE_TEST_ID;
        }

        public void setOMR_MERGE_TEST_ID(String OMR_MERGE_TEST_ID) {
            this.OMR_MERGE_TEST_ID = OMR_MERGE_TEST_ID;
        }
    }

    /**
     * Distinct from LoginResponse.NoRecord despite the identical shape, so instances are not
     * interchangeable between the two responses.
     */
    public class NoRecord implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Holds a single msg string with no code or status beside it. Like NoRecord, it is a separate
     * type from the same-named class in LoginResponse.
     */
    public class ErrorObject implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Pairs a CATEGORY_ID with its CATEGORY_NAME as two strings; the category list keeps whatever
     * order and duplicates it was given.
     */
    public class CategoryObject implements Serializable {
        private String CATEGORY_ID;
        private String CATEGORY_NAME;

        public String getCATEGORY_ID() {
            return CATEGORY_ID;
        }

        public void setCATEGORY_ID(String CATEGORY_ID) {
            this.CATEGORY_ID = CATEGORY_ID;
        }

        public String getCATEGORY_NAME() {
            return CATEGORY_NAME;
        }

        public void setCATEGORY_NAME(String CATEGORY_NAME) {
            this.CATEGORY_NAME = CATEGORY_NAME;
        }
    }

}
