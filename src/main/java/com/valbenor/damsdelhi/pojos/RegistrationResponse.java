package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * Result of a new registration. status "0" means the email is already registered.
 */
public class RegistrationResponse implements Serializable {

    private String result;
    /**
     * status is checked apart from result. Compare it as the string "0", not as a number.
     */
    private String status;
    private String ACCESS_TOKEN;

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }
}
