/*
 * Receives one question from a test's question file, read-only: with no setters, values come only
 * from filling fields by their JSON key names. It has the question, option, mark and video fields
 * that QuestionObject also has, but none of QuestionObject's ID_PRIMARY, TEST_ID,
 * STUDENT_ANSWER_RESPONSE, QN_TIME_TAKEN, QN_REVIEW_MARK or STUDENT_EMAILID fields.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * One element of a test's question file (Mobile&lt;testId&gt;.json). Field names are the JSON keys;
 * the solution text for the same index comes from the separate solution file.
 */
public class TestJsonObject implements Serializable {

    /**
     * Every value is text exactly as the file holds it, including the ID.
     */
    private String QN_ID;
    private String QUESTION_TEXT;
    private String OPT1;
    private String OPT2;
    private String OPT3;
    private String OPT4;
    private String OPT5;
    private String OPT6;
    private String OPT7;
    private String OPT8;
    private String CORRECT_ANSWER;
    private String ESSAY_ID;
    private String SUBJECT_NAME;
    private String QUESTION_TYPE;
    /**
     * Marks are text, so parse them before use; a missing key leaves them null, and parsing null
     * throws.
     */
    private String RIGHT_MARKS;
    private String WRONG_MARKS;
    /**
     * A second set of eight option slots numbered like OPT1 to OPT8; keys absent from the file
     * leave their slots null.
     */
    private String OPTB1;
    private String OPTB2;
    private String OPTB3;
    private String OPTB4;
    private String OPTB5;
    private String OPTB6;
    private String OPTB7;
    private String OPTB8;
    private String EASSY_DETAILS;
    /**
     * Raw text with no allowed values fixed here; absent keys stay null.
     */
    private String IS_VIDEO;
    private String MOBILE_LINK;
    private String VIDEO_LINK;

    public String getQN_ID() {
        return QN_ID;
    }

    public String getQUESTION_TEXT() {
        return QUESTION_TEXT;
    }

    public String getOPT1() {
        return OPT1;
    }

    public String getOPT2() {
        return OPT2;
    }

    public String getOPT3() {
        return OPT3;
    }

    public String getOPT4() {
        return OPT4;
    }

    public String getOPT5() {
        return OPT5;
    }

    public String getOPT6() {
        return OPT6;
    }

    public String getOPT7() {
        return OPT7;
    }

    public String getOPT8() {
        return OPT8;
    }

    public String getCORRECT_ANSWER() {
        return CORRECT_ANSWER;
    }

    public String getESSAY_ID() {
        return ESSAY_ID;
    }

    public String getSUBJECT_NAME() {
        return SUBJECT_NAME;
    }

    public String getQUESTION_TYPE() {
        return QUESTION_TYPE;
    }

    public String getRIGHT_MARKS() {
        return RIGHT_MARKS;
    }

    public String getWRONG_MARKS() {
        return WRONG_MARKS;
    }

    public String getOPTB1() {
        return OPTB1;
    }

    public String getOPTB2() {
        return OPTB2;
    }

    public String getOPTB3() {
        return OPTB3;
    }

    public String getOPTB4() {
        return OPTB4;
    }

    public String getOPTB5() {
        return OPTB5;
    }

    public String getOPTB6() {
        return OPTB6;
    }

    public String getOPTB7() {
        return OPTB7;
    }

    public String getOPTB8() {
        return OPTB8;
    }

    public String getEASSY_DETAILS() {
        return EASSY_DETAILS;
    }

    public String getIS_VIDEO() {
        return IS_VIDEO;
    }

    public String getMOBILE_LINK() {
        return MOBILE_LINK;
    }

    public String getVIDEO_LINK() {
        return VIDEO_LINK;
    }
}
