/*
 * Holds the reply of getCompletedTestDetails: a result string, an ACCESS_TOKEN and a list of
 * CompletedTestDetail rows. Each row carries a test name, date, right, wrong and left counts,
 * marks, rank, id and several display switches. All values are kept as Strings exactly as
 * received, and nothing here converts or checks them. CompletedTestDetail is a non-static inner
 * class, so each row holds a reference to its enclosing response, and serializing a row also
 * writes that response.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class CompletedTestResponse implements Serializable
{
    /**
     * Null when the reply has no data key, and possibly empty, so check both before indexing.
     */
    private ArrayList<CompletedTestDetail> data;

    private String result;

    private String ACCESS_TOKEN;

    public ArrayList<CompletedTestDetail> getData ()
    {
        return data;
    }

    public void setData (ArrayList<CompletedTestDetail> data)
    {
        this.data = data;
    }

    public String getACCESS_TOKEN ()
    {
        return ACCESS_TOKEN;
    }

    public void setACCESS_TOKEN (String ACCESS_TOKEN)
    {
        this.ACCESS_TOKEN = ACCESS_TOKEN;
    }

    public String getResult ()
    {
        return result;
    }

    public void setResult (String result)
    {
        this.result = result;
    }

    public class CompletedTestDetail implements Serializable
    {
        private String testName;

        private String examDate;

        /**
         * rightQue, wrong and leftQue are separate strings, and their sum is not checked against
         * totalQues. A display that derives one of them from the others must parse all of them and
         * guard against non-numeric text.
         */
        private String rightQue;

        private String wrong;

        private String leftQue;

        private String totalQues;

        /**
         * testMarks and totalMarks are both kept, but nothing here forces testMarks to be at most
         * totalMarks.
         */
        private String testMarks;

        private String totalMarks;

        private String rank;

        private String testId;

        /**
         * showReport, showSolReportMissedTest, showScoreFormat and showReportsStr are text
         * switches with no typed values. The class does not define which strings turn a feature
         * on, so callers must agree with the server on them.
         */
        private String showReport;

        private String showSolReportMissedTest;

        private String showScoreFormat;

        private String showReportsStr;

        /**
         * Free text stored as given; null when the reply omits it.
         */
        private String customMessage;

        /**
         * Held beside rank as its own field; the class does not relate the two.
         */
        private String referenceRank;

        private String testCategory;

        private String testTemplate;

        /**
         * Another text switch, null when absent; read it the same way as the show* fields.
         */
        private String multiLan;

        public String getMultiLan() {
            return multiLan;
        }

        public void setMultiLan(String multiLan) {
            this.multiLan = multiLan;
        }

        public String getShowReportsStr()
        {
            return showReportsStr;
        }

        public void setShowReportsStr(String showReportsStr)
        {
            this.showReportsStr = showReportsStr;
        }

        public String getTestName ()
        {
            return testName;
        }

        public void setTestName (String testName)
        {
            this.testName = testName;
        }

        public String getExamDate ()
        {
            return examDate;
        }

        public void setExamDate (String examDate)
        {
            this.examDate = examDate;
        }

        public String getRightQue ()
        {
            return rightQue;
        }

        public void setRightQue (String rightQue)
        {
            this.rightQue = rightQue;
        }

        public String getWrong ()
        {
            return wrong;
        }

        public void setWrong (String wrong)
        {
            this.wrong = wrong;
        }

        public String getLeftQue ()
        {
            return leftQue;
        }

        public void setLeftQue (String leftQue)
        {
            this.leftQue = leftQue;
        }

        public String getTotalQues ()
        {
            return totalQues;
        }

        public void setTotalQues (String totalQues)
        {
            this.totalQues = totalQues;
        }

        public String getTestMarks ()
        {
            return testMarks;
        }

        public void setTestMarks (String testMarks)
        {
            this.testMarks = testMarks;
        }

        public String getTotalMarks ()
        {
            return totalMarks;
        }

        public void setTotalMarks (String totalMarks)
        {
            this.totalMarks = totalMarks;
        }

        public String getRank ()
        {
            return rank;
        }

        public void setRank (String rank)
        {
            this.rank = rank;
        }

        public String getTestId ()
        {
            return testId;
        }

        public void setTestId (String testId)
        {
            this.testId = testId;
        }

        public String getShowReport ()
        {
            return showReport;
        }

        public void setShowReport (String showReport)
        {
            this.showReport = showReport;
        }

        public String getShowSolReportMissedTest ()
        {
            return showSolReportMissedTest;
        }

        public void setShowSolReportMissedTest (String showSolReportMissedTest)
        {
            this.showSolReportMissedTest = showSolReportMissedTest;
        }

        public String getShowScoreFormat ()
        {
            return showScoreFormat;
        }

        public void setShowScoreFormat (String showScoreFormat)
        {
            this.showScoreFormat = showScoreFormat;
        }

        public String getCustomMessage ()
        {
            return customMessage;
        }

        public void setCustomMessage (String customMessage)
        {
            this.customMessage = customMessage;
        }

        public String getReferenceRank() {
            return referenceRank;
        }

        public void setReferenceRank(String referenceRank) {
            this.referenceRank = referenceRank;
        }

        public String getTestCategory()
        {
            return testCategory;
        }

        public void setTestCategory(String testCategory)
        {
            this.testCategory = testCategory;
        }

        public String getTestTemplate() {
            return testTemplate;
        }

        public void setTestTemplate(String testTemplate) {
            this.testTemplate = testTemplate;
        }

    }
}
