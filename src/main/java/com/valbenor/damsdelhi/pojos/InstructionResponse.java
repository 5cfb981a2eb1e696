/*
 * Pairs a result string with an access token, each behind a plain getter and setter; both stay
 * null until set, and the class is not Serializable.
 */
package com.valbenor.damsdelhi.pojos;

public class InstructionResponse {
    private String result;
    private String ACCESS_TOKEN;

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
}
