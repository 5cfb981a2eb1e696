/*
 * Holds the reply of getCompareYourselfDetails: a result string, optional no-record and error
 * messages, an ACCESS_TOKEN, and data pairing a TOP10 list with a separate ME entry. Both use
 * CompareStudentDetail, so every row carries the same rank, mark, question-count, percentage and
 * percentile fields, all as Strings. The nested classes are non-static, so each instance holds a
 * hidden reference to an enclosing CompareYourSelfObject. Code outside must create them with
 * outer.new, and Java serialization of a nested object writes that outer object too.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class CompareYourSelfObject implements Serializable
{
    /**
     * Raw status text; nothing here ties it to which of no_record, error or data is filled, so a
     * reader should null-check each of them.
     */
    private String result;
    private NoRecord no_record;
    private ErrorObject error;
    /**
     * Stored alongside the result, as in the other response classes; this class only holds it.
     */
    private String ACCESS_TOKEN;
    private CompareCompleteDetail data;

    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }

    public void setACCESS_TOKEN(String ACCESS_TOKEN) {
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

    public NoRecord getNo_record ()
    {
        return no_record;
    }

    public void setNo_record (NoRecord no_record)
    {
        this.no_record = no_record;
    }

    public ErrorObject getError ()
    {
        return error;
    }

    public void setError (ErrorObject error)
    {
        this.error = error;
    }

    public CompareCompleteDetail getData ()
    {
        return data;
    }

    public void setData (CompareCompleteDetail data)
    {
        this.data = data;
    }

    /**
     * Has the same shape as NoRecord, a single msg, but is a separate type, so one cannot be
     * assigned where the other is expected.
     */
    public class ErrorObject implements Serializable
    {
        private String msg;

        public String getMsg ()
        {
            return msg;
        }

        public void setMsg (String msg)
        {
            this.msg = msg;
        }
    }

    public class NoRecord implements Serializable
    {
        private String msg;

        public String getMsg ()
        {
            return msg;
        }

        public void setMsg (String msg)
        {
            this.msg = msg;
        }
    }

    /**
     * Every count and score is a String as received. Nothing checks that ATTEMPT_QUESTION plus
     * UNATTEMPT_QUESTION equals TOTAL_QUESTION, or that TOTAL_MARKS stays within MAX_MARKS, so
     * parse and validate the values before doing arithmetic.
     */
    public class CompareStudentDetail implements Serializable
    {
        private String RANK;

        private String TOTAL_MARKS;

        private String TOTAL_QUESTION;

        private String ATTEMPT_QUESTION;

        private String UNATTEMPT_QUESTION;

        private String CORRECT_QUESTION;

        private String INCORRECT_QUESTION;

        private String LEFT_QUESTION;

        private String STUDENT_NAME;

        private String PERCENTAGE;

        private String PERCENTILE;

        private String MAX_MARKS;

        public String getRANK ()
        {
            return RANK;
        }

        public void setRANK (String RANK)
        {
            this.RANK = RANK;
        }

        public String getTOTAL_MARKS ()
        {
            return TOTAL_MARKS;
        }

        public void setTOTAL_MARKS (String TOTAL_MARKS)
        {
            this.TOTAL_MARKS = TOTAL_MARKS;
        }

        public String getTOTAL_QUESTION ()
        {
            return TOTAL_QUESTION;
        }

        public void setTOTAL_QUESTION (String TOTAL_QUESTION)
        {
            this.TOTAL_QUESTION = TOTAL_QUESTION;
        }

        public String getATTEMPT_QUESTION ()
        {
            return ATTEMPT_QUESTION;
        }

        public void setATTEMPT_QUESTION (String ATTEMPT_QUESTION)
        {
            this.ATTEMPT_QUESTION = ATTEMPT_QUESTION;
        }

        public String getUNATTEMPT_QUESTION ()
        {
            return UNATTEMPT_QUESTION;
        }

        public void setUNATTEMPT_QUESTION (String UNATTEMPT_QUESTION)
        {
            this.UNATTEMPT_QUESTION = UNATTEMPT_QUESTION;
        }

        public String getCORRECT_QUESTION ()
        {
            return CORRECT_QUESTION;
        }

        public void setCORRECT_QUESTION (String CORRECT_QUESTION)
        {
            this.CORRECT_QUESTION = CORRECT_QUESTION;
        }

        public String getINCORRECT_QUESTION ()
        {
            return INCORRECT_QUESTION;
        }

        public void setINCORRECT_QUESTION (String INCORRECT_QUESTION)
        {
            this.INCORRECT_QUESTION = INCORRECT_QUESTION;
        }

        public String getLEFT_QUESTION ()
        {
            return LEFT_QUESTION;
        }

        public void setLEFT_QUESTION (String LEFT_QUESTION)
        {
            this.LEFT_QUESTION = LEFT_QUESTION;
        }

        public String getSTUDENT_NAME ()
        {
            return STUDENT_NAME;
        }

        public void setSTUDENT_NAME (String STUDENT_NAME)
        {
            this.STUDENT_NAME = STUDENT_NAME;
        }

        public String getPERCENTAGE ()
        {
            return PERCENTAGE;
        }

        public void setPERCENTAGE (String PERCENTAGE)
        {
            this.PERCENTAGE = PERCENTAGE;
        }

        public String getPERCENTILE ()
        {
            return PERCENTILE;
        }

        public void setPERCENTILE (String PERCENTILE)
        {
            this.PERCENTILE = PERCENTILE;
        }

        public String getMAX_MARKS ()
        {
            return MAX_MARKS;
        }

        public void setMAX_MARKS (String MAX_MARKS)
        {
            this.MAX_MARKS = MAX_MARKS;
        }
    }

    public class CompareCompleteDetail implements Serializable {

        /**
         * Despite the name, the list size is not limited here; it may hold fewer or more than ten
         * entries, or be null when the reply lacks it.
         */
        private ArrayList<CompareStudentDetail> TOP10;

        /**
         * Kept apart from TOP10 but of the same type, so one row layout can render both; it is not
         * looked up in or removed from the list.
         */
        private CompareStudentDetail ME;

        public CompareStudentDetail getME ()
        {
            return ME;
        }

        public void setME (CompareStudentDetail ME)
        {
            this.ME = ME;
        }

        public ArrayList<CompareStudentDetail> getTOP10() {
            return TOP10;
        }

        public void setTOP10(ArrayList<CompareStudentDetail> TOP10) {
            this.TOP10 = TOP10;
        }
    }
}
