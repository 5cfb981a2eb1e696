/*
 * Holds a question report: a result string and access token plus one QuestionDetailClass, which
 * carries summary counts and a list of SingleQuestionDetail entries. Each entry pairs the
 * student's response, time, status and marks with the topper's, beside a testResponse value. Every
 * value is a String, so counts and marks must be parsed before use, and nothing here checks that
 * the list length agrees with totalQn. Both nested classes are inner classes, so creating either
 * one needs an outer QuestionReportObject instance.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionReportObject implements Serializable {

    private String ACCESS_TOKEN;
    private String result;
    /**
     * Null until setData runs, and every read of the counts or the list goes through this object,
     * so check it before reaching in.
     */
    private QuestionDetailClass data;

    public QuestionDetailClass getData() {
        return data;
    }

    public void setData(QuestionDetailClass data) {
        this.data = data;
    }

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

    public class QuestionDetailClass implements Serializable{
        /**
         * The four counts are independent strings. For example, totalQn "50" and correctQn "30"
         * are stored as given, and no code here derives leftQn or incorrectQn from them.
         */
        private String totalQn;
        private String leftQn;
        private String incorrectQn;
        private String correctQn;
        /**
         * isQuiz is text, not a boolean, so the caller decides which string counts as true and
         * must compare it exactly.
         */
        private String isQuiz;
        /**
         * Null until set; getDetailArr returns this same list, so edits made through it change the
         * report.
         */
        private ArrayList<SingleQuestionDetail> detailArr;

        public ArrayList<SingleQuestionDetail> getDetailArr() {
            return detailArr;
        }

        public void setDetailArr(ArrayList<SingleQuestionDetail> detailArr) {
            this.detailArr = detailArr;
        }

        public String getIsQuiz() {
            return isQuiz;
        }

        public void setIsQuiz(String isQuiz) {
            this.isQuiz = isQuiz;
        }

        public String getCorrectQn() {
            return correctQn;
        }

        public void setCorrectQn(String correctQn) {
            this.correctQn = correctQn;
        }

        public String getIncorrectQn() {
            return incorrectQn;
        }

        public void setIncorrectQn(String incorrectQn) {
            this.incorrectQn = incorrectQn;
        }

        public String getLeftQn() {
            return leftQn;
        }

        public void setLeftQn(String leftQn) {
            this.leftQn = leftQn;
        }

        public String getTotalQn() {
            return totalQn;
        }

        public void setTotalQn(String totalQn) {
            this.totalQn = totalQn;
        }
    }

    public class SingleQuestionDetail implements Serializable{
        /**
         * testResponse is stored beside the two per-person groups and is not compared with either
         * of them here.
         */
        private String testResponse;
        private String studentResponse;
        private String studentTime;
        private String studentStatus;
        private String studentMarks;
        /**
         * The topper fields mirror the student fields one for one. The class neither fills nor
         * compares them, so showing the two side by side is up to the caller.
         */
        private String topperResponse;
        private String topperTime;
        private String topperStatus;
        private String topperMarks;

        public String getTestResponse() {
            return testResponse;
        }

        public void setTestResponse(String testResponse) {
            this.testResponse = testResponse;
        }

        public String getStudentResponse() {
            return studentResponse;
        }

        public void setStudentResponse(String studentResponse) {
            this.studentResponse = studentResponse;
        }

        public String getStudentTime() {
            return studentTime;
        }

        public void setStudentTime(String studentTime) {
            this.studentTime = studentTime;
        }

        public String getStudentStatus() {
            return studentStatus;
        }

        public void setStudentStatus(String studentStatus) {
            this.studentStatus = studentStatus;
        }

        public String getStudentMarks() {
            return studentMarks;
        }

        public void setStudentMarks(String studentMarks) {
            this.studentMarks = studentMarks;
        }

        public String getTopperResponse() {
            return topperResponse;
        }

        public void setTopperResponse(String topperResponse) {
            this.topperResponse = topperResponse;
        }

        public String getTopperTime() {
            return topperTime;
        }

        public void setTopperTime(String topperTime) {
            this.topperTime = topperTime;
        }

        public String getTopperStatus() {
            return topperStatus;
        }

        public void setTopperStatus(String topperStatus) {
            this.topperStatus = topperStatus;
        }

        public String getTopperMarks() {
            return topperMarks;
        }

        public void setTopperMarks(String topperMarks) {
            this.topperMarks = topperMarks;
        }
    }
}
