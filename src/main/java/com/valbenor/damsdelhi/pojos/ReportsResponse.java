/*
 * Holds a score-card reply as plain mutable data: a result string, an ACCESS_TOKEN string and one
 * nested ScoreCardDetails object reached through getData. No method computes, converts or
 * validates anything. Each getter returns whatever its setter last stored, or null if the setter
 * was never called. Every value, including counts, marks and times, is kept as a String, so a
 * caller that needs a number must parse it and handle null or non-numeric text itself.
 * ScoreCardDetails is a non-static inner class, so each instance is built through a
 * ReportsResponse, as in report.new ScoreCardDetails().
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * Neither this class nor ScoreCardDetails declares a serialVersionUID, so Java derives one from
 * each class's shape. Adding, removing or retyping a field changes that value, and a serialized
 * copy made before the change will fail to read back.
 */
public class ReportsResponse implements Serializable {

    /**
     * Starts null and stays null until setData is called, so readers of getData must handle that
     * case before touching any score field.
     */
    private ScoreCardDetails data;

    private String result;

    private String ACCESS_TOKEN;




    public ScoreCardDetails getData() {
        return data;
    }

    /**
     * Stores the reference as given, not a copy, so later changes made through the caller's
     * ScoreCardDetails show here too; passing null clears it.
     */
    public void setData(ScoreCardDetails data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }

    public void setACCESS_TOKEN(String ACCESS_TOKEN) {
        this.ACCESS_TOKEN = ACCESS_TOKEN;
    }






    /**
     * Because it is not static, each instance keeps a hidden reference to the ReportsResponse that
     * created it. Java serialization of a ScoreCardDetails therefore also writes that enclosing
     * object, including its result and ACCESS_TOKEN. Making it static would change both how it is
     * constructed and its derived serialized form.
     */
    public class ScoreCardDetails implements Serializable
    {
        /**
         * No field below is derived from or checked against another, so any totals, sums or
         * comparisons a caller shows come only from the separate String values it set.
         */
        private String TEST_DURATION;

        private String TEST_STUDENTS;

        private String TOTAL_MARKS;

        private String PERCENTILE;

        private String RANK;

        private String TOTAL_TIME;

        private String RIGHT_QUESTION;

        private String WRONG_QUESTION;

        private String RIGHT_MARKS;

        private String WRONG_MARKS;

        private String LEFT_QUESTION;

        private String LEFT_MARKS;

        private String TEST_QUESTION;

        private String UNPRO_TIME;

        private String IDLE_TIME;

        private String DIFFICULTY_LEVEL;

        private String TEST_MARKS;

        private String TEST_NAME;

        public String getTEST_STUDENTS() {
            return TEST_STUDENTS;
        }

        public void setTEST_STUDENTS(String TEST_STUDENTS) {
            this.TEST_STUDENTS = TEST_STUDENTS;
        }

        public String getTEST_MARKS() {
            return TEST_MARKS;
        }

        public void setTEST_MARKS(String TEST_MARKS) {
            this.TEST_MARKS = TEST_MARKS;
        }

        public String getTEST_QUESTION() {
            return TEST_QUESTION;
        }

        public void setTEST_QUESTION(String TEST_QUESTION) {
            this.TEST_QUESTION = TEST_QUESTION;
        }

        public String getTEST_DURATION ()
        {
            return TEST_DURATION;
        }

        public void setTEST_DURATION (String TEST_DURATION)
        {
            this.TEST_DURATION = TEST_DURATION;
        }

        public String getTOTAL_MARKS ()
        {
            return TOTAL_MARKS;
        }

        public void setTOTAL_MARKS (String TOTAL_MARKS)
        {
            this.TOTAL_MARKS = TOTAL_MARKS;
        }

        public String getPERCENTILE ()
        {
            return PERCENTILE;
        }

        public void setPERCENTILE (String PERCENTILE)
        {
            this.PERCENTILE = PERCENTILE;
        }

        public String getRANK ()
        {
            return RANK;
        }

        public void setRANK (String RANK)
        {
            this.RANK = RANK;
        }

        public String getTOTAL_TIME ()
        {
            return TOTAL_TIME;
        }

        public void setTOTAL_TIME (String TOTAL_TIME)
        {
            this.TOTAL_TIME = TOTAL_TIME;
        }

        public String getRIGHT_QUESTION ()
        {
            return RIGHT_QUESTION;
        }

        public void setRIGHT_QUESTION (String RIGHT_QUESTION)
        {
            this.RIGHT_QUESTION = RIGHT_QUESTION;
        }

        public String getWRONG_QUESTION ()
        {
            return WRONG_QUESTION;
        }

        public void setWRONG_QUESTION (String WRONG_QUESTION)
        {
            this.WRONG_QUESTION = WRONG_QUESTION;
        }

        public String getRIGHT_MARKS ()
        {
            return RIGHT_MARKS;
        }

        public void setRIGHT_MARKS (String RIGHT_MARKS)
        {
            this.RIGHT_MARKS = RIGHT_MARKS;
        }

        public String getWRONG_MARKS ()
        {
            return WRONG_MARKS;
        }

        public void setWRONG_MARKS (String WRONG_MARKS)
        {
            this.WRONG_MARKS = WRONG_MARKS;
        }

        public String getLEFT_QUESTION ()
        {
            return LEFT_QUESTION;
        }

        public void setLEFT_QUESTION (String LEFT_QUESTION)
        {
            this.LEFT_QUESTION = LEFT_QUESTION;
        }

        public String getLEFT_MARKS ()
        {
            return LEFT_MARKS;
        }

        public void setLEFT_MARKS (String LEFT_MARKS)
        {
            this.LEFT_MARKS = LEFT_MARKS;
        }

        public String getUNPRO_TIME ()
        {
            return UNPRO_TIME;
        }

        public void setUNPRO_TIME (String UNPRO_TIME)
        {
            this.UNPRO_TIME = UNPRO_TIME;
        }

        public String getIDLE_TIME ()
        {
            return IDLE_TIME;
        }

        public void setIDLE_TIME (String IDLE_TIME)
        {
            this.IDLE_TIME = IDLE_TIME;
        }

        public String getDIFFICULTY_LEVEL ()
        {
            return DIFFICULTY_LEVEL;
        }

        public void setDIFFICULTY_LEVEL (String DIFFICULTY_LEVEL)
        {
            this.DIFFICULTY_LEVEL = DIFFICULTY_LEVEL;
        }

        public String getTEST_NAME ()
        {
            return TEST_NAME;
        }

        public void setTEST_NAME (String TEST_NAME)
        {
            this.TEST_NAME = TEST_NAME;
        }
    }

}
