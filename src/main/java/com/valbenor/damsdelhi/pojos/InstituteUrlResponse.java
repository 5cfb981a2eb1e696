/*
 * Holds six text values, each with a plain getter and setter. Nothing is checked or converted, so
 * a field that was never set reads back as null. Unlike most classes in its package, it does not
 * implement Serializable.
 */
package com.valbenor.damsdelhi.pojos;

public class InstituteUrlResponse {
    private String fbAppId;
    private String fbSecrateKey;

    /**
     * Its accessors reuse the upper-case name as getPUBLIC_KEY and setPUBLIC_KEY rather than a
     * camel-case form.
     */
    private String PUBLIC_KEY;
    private String clientId;
    private String status;
    private String studentReg;

    public String getFbAppId() {
        return fbAppId;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    public String getFbSecrateKey() {
        return fbSecrateKey;
    }

    public void setFbSecrateKey(String fbSecrateKey) {
        this.fbSecrateKey = fbSecrateKey;
    }

    public String getPUBLIC_KEY() {
        return PUBLIC_KEY;
    }

    public void setPUBLIC_KEY(String PUBLIC_KEY) {
        this.PUBLIC_KEY = PUBLIC_KEY;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStudentReg() {
        return studentReg;
    }

    public void setStudentReg(String studentReg) {
        this.studentReg = studentReg;
    }
}
