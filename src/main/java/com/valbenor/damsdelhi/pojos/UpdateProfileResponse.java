/*
 * Holds only result and ACCESS_TOKEN strings with plain accessors; unlike the other response
 * classes here, it does not implement Serializable.
 */
package com.valbenor.damsdelhi.pojos;

public class UpdateProfileResponse
{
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
