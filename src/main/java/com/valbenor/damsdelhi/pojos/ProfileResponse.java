/*
 * Carries the student profile as a result text, an ACCESS_TOKEN and one ProfileDetail of eight
 * text fields, all filled by name since nothing has a setter. ProfileDetail is a non-static inner
 * class, so serializing it alone still carries the enclosing response.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * Student profile. Serializable because it is handed to the edit screen as an extra.
 */
public class ProfileResponse implements Serializable {

    private String result;
    private String ACCESS_TOKEN;
    private ProfileDetail data;

    public String getResult() {
        return result;
    }

    /**
     * Only read here; storing the token is left to the caller.
     */
    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }

    public ProfileDetail getData() {
        return data;
    }

    public class ProfileDetail implements Serializable {
        /**
         * No field is checked for format, so a null or empty value reaches the screen as it is.
         */
        private String STUDENT_NAME;
        private String MOBILE;
        private String ADDRESS;
        private String ZIPCODE;
        private String GENDER;
        private String EMAIL;
        private String COURSE_NAME;
        private String PHOTO;

        public String getSTUDENT_NAME() {
            return STUDENT_NAME;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public String getZIPCODE() {
            return ZIPCODE;
        }

        public String getGENDER() {
            return GENDER;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public String getCOURSE_NAME() {
            return COURSE_NAME;
        }

        public String getPHOTO() {
            return PHOTO;
        }
    }
}
