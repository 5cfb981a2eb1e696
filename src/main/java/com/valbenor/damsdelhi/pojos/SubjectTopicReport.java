/*
 * Carries a per-subject and per-topic score report as plain mutable data in three nested levels.
 * The outer object holds result and ACCESS_TOKEN strings plus a list of SubjectDetail, and each
 * SubjectDetail holds its own score strings plus a list of TopicDetail. Nothing is computed: every
 * getter returns what its setter last stored, or null when it was never set. Lists are stored and
 * returned as the same reference, not as copies. Both nested classes are non-static inner classes,
 * so a TopicDetail can only be created through a SubjectDetail, which in turn needs a
 * SubjectTopicReport, as in subject.new TopicDetail().
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java computes one from each
 * class's shape, and any field change stops copies serialized before it from reading back.
 */
public class SubjectTopicReport implements Serializable
{
    /**
     * Null until setData runs, and a set list may still be empty, so callers looping over subjects
     * should check for both. getData hands back this same ArrayList, so adding or removing entries
     * through it changes this report.
     */
    private ArrayList<SubjectDetail> data;

    private String ACCESS_TOKEN;

    private String result;



    public ArrayList<SubjectDetail> getData ()
    {
        return data;
    }

    public void setData (ArrayList<SubjectDetail> data)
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





    /**
     * As an inner class, each SubjectDetail keeps a hidden reference to its SubjectTopicReport.
     * Serializing one subject therefore also serializes that whole report, including its
     * ACCESS_TOKEN and every other subject in data.
     */
    public class SubjectDetail implements Serializable
    {
        /**
         * Every value in this class, including marks, question counts, times, rank and percentile,
         * is a String. Nothing here parses, totals or cross-checks them, so a caller comparing,
         * summing or sorting must convert each one and deal with null or non-numeric text.
         */
        private String subjectName;

        private String attemptedQn;

        private String subjectId;

        private String leftMarks;

        private String totalMark;

        /**
         * Holds the topics under this subject; like the outer data list, it starts null and is
         * stored and returned by reference without copying.
         */
        private ArrayList<TopicDetail> topicDetail;

        private String rightMarks;

        private String percentile;

        private String rank;

        private String negativeMarks;

        /**
         * topperTime, studentTime, topperMarks, percentage and testMarks exist only at subject
         * level. TopicDetail has no such fields, so code that shows them per topic has nothing to
         * read there.
         */
        private String topperTime;

        private String wrongQn;

        private String topperMarks;

        private String percentage;

        private String leftQn;

        private String rightQn;

        private String studentTime;

        private String testMarks;

        public ArrayList<TopicDetail> getTopicDetail() {
            return topicDetail;
        }

        public void setTopicDetail(ArrayList<TopicDetail> topicDetail) {
            this.topicDetail = topicDetail;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getRightQn() {
            return rightQn;
        }

        public void setRightQn(String rightQn) {
            this.rightQn = rightQn;
        }

        public String getWrongQn() {
            return wrongQn;
        }

        public void setWrongQn(String wrongQn) {
            this.wrongQn = wrongQn;
        }

        public String getAttemptedQn() {
            return attemptedQn;
        }

        public void setAttemptedQn(String attemptedQn) {
            this.attemptedQn = attemptedQn;
        }

        public String getLeftQn() {
            return leftQn;
        }

        public void setLeftQn(String leftQn) {
            this.leftQn = leftQn;
        }



        public String getRightMarks() {
            return rightMarks;
        }

        public void setRightMarks(String rightMarks) {
            this.rightMarks = rightMarks;
        }

        public String getLeftMarks() {
            return leftMarks;
        }

        public void setLeftMarks(String leftMarks) {
            this.leftMarks = leftMarks;
        }

        public String getNegativeMarks() {
            return negativeMarks;
        }

        public void setNegativeMarks(String negativeMarks) {
            this.negativeMarks = negativeMarks;
        }

        public String getTotalMark() {
            return totalMark;
        }

        public void setTotalMark(String totalMark) {
            this.totalMark = totalMark;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getPercentile() {
            return percentile;
        }

        public void setPercentile(String percentile) {
            this.percentile = percentile;
        }

        public String getTestMarks() {
            return testMarks;
        }

        public void setTestMarks(String testMarks) {
            this.testMarks = testMarks;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getTopperTime() {
            return topperTime;
        }

        public void setTopperTime(String topperTime) {
            this.topperTime = topperTime;
        }

        public String getStudentTime() {
            return studentTime;
        }

        public void setStudentTime(String studentTime) {
            this.studentTime = studentTime;
        }

        public String getTopperMarks() {
            return topperMarks;
        }

        public void setTopperMarks(String topperMarks) {
            this.topperMarks = topperMarks;
        }




        /**
         * Nested one level deeper, each instance holds a hidden reference to a SubjectDetail and,
         * through it, to the SubjectTopicReport, so serializing a single topic also writes its
         * subject and the whole report. It repeats the subject's mark, question-count, rank and
         * percentile fields under the same names, but they are separate fields, and no code here
         * ties a topic's values to its subject's.
         */
        public class TopicDetail implements Serializable
        {
            private String leftMarks;

            private String totalMark;

            private String rightMarks;

            private String percentile;

            private String rank;

            private String negativeMarks;

            private String topicId;

            private String topicName;

            private String wrongQn;

            private String attemptedQn;

            private String leftQn;

            private String rightQn;

            /**
             * totalTopicQn has no counterpart in SubjectDetail; like the other counts, it is a
             * String and stays null until setTotalTopicQn is called.
             */
            private String totalTopicQn;

            public String getTotalTopicQn() {
                return totalTopicQn;
            }

            public void setTotalTopicQn(String totalTopicQn) {
                this.totalTopicQn = totalTopicQn;
            }

            public String getAttemptedQn() {
                return attemptedQn;
            }

            public void setAttemptedQn(String attemptedQn) {
                this.attemptedQn = attemptedQn;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getRightQn() {
                return rightQn;
            }

            public void setRightQn(String rightQn) {
                this.rightQn = rightQn;
            }

            public String getWrongQn() {
                return wrongQn;
            }

            public void setWrongQn(String wrongQn) {
                this.wrongQn = wrongQn;
            }

            public String getLeftQn() {
                return leftQn;
            }

            public void setLeftQn(String leftQn) {
                this.leftQn = leftQn;
            }

            public String getRightMarks() {
                return rightMarks;
            }

            public void setRightMarks(String rightMarks) {
                this.rightMarks = rightMarks;
            }

            public String getLeftMarks() {
                return leftMarks;
            }

            public void setLeftMarks(String leftMarks) {
                this.leftMarks = leftMarks;
            }

            public String getNegativeMarks() {
                return negativeMarks;
            }

            public void setNegativeMarks(String negativeMarks) {
                this.negativeMarks = negativeMarks;
            }

            public String getTotalMark() {
                return totalMark;
            }

            public void setTotalMark(String totalMark) {
                this.totalMark = totalMark;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getPercentile() {
                return percentile;
            }

            public void setPercentile(String percentile) {
                this.percentile = percentile;
            }
        }

    }
}
