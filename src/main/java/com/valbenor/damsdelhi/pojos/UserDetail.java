/*
 * Holds the logged-in student as thirteen text fields with getters only, filled by name from the
 * login answer. Unlike the response classes, it is a top-level class, so serializing it carries no
 * enclosing object.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * The student returned by a successful login. FEE_MSG is the fee receipt text and FEE_STATUS the
 * URL of the receipt image.
 */
public class UserDetail implements Serializable {

    private String STUDENT_ID;
    private String STUDENT_NAME;
    private String ENROLLMENT_NO;
    private String EMAIL;
    private String MOBILE;
    /**
     * The ID and name pairs for course and batch arrive side by side; nothing here keeps each pair
     * consistent.
     */
    private String COURSE_ID;
    private String COURSE_NAME;
    private String BATCH_ID;
    private String BATCH_NAME;
    /**
     * Raw text; no allowed values are fixed here.
     */
    private String STATUS;
    private String PHOTO;
    private String FEE_MSG;
    private String FEE_STATUS;

    public String getSTUDENT_ID() {
        return STUDENT_ID;
    }

    public String getSTUDENT_NAME() {
        return STUDENT_NAME;
    }

    public String getENROLLMENT_NO() {
        return ENROLLMENT_NO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public String getBATCH_ID() {
        return BATCH_ID;
    }

    public String getBATCH_NAME() {
        return BATCH_NAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public String getFEE_MSG() {
        return FEE_MSG;
    }

    public String getFEE_STATUS() {
        return FEE_STATUS;
    }
}
