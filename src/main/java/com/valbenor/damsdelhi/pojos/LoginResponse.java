/*
 * Groups an access token, a result string, a UserDetail payload and two optional message holders,
 * no_record and error, each read and written through plain accessors. The message holders are
 * inner classes, so each of their instances is tied to an enclosing LoginResponse.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    private String ACCESS_TOKEN;
    private String result;
    private NoRecord no_record;
    private ErrorObject error;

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

    public NoRecord getNo_record() {
        return no_record;
    }

    public void setNo_record(NoRecord no_record) {
        this.no_record = no_record;
    }

    public ErrorObject getError() {
        return error;
    }

    public void setError(ErrorObject error) {
        this.error = error;
    }


    public UserDetail getData() {
        return data;
    }

    public void setData(UserDetail data) {
        this.data = data;
    }

    /**
     * Declared after its accessors, which has no effect, and null until setData runs.
     */
    private UserDetail data;


    /**
     * This NoRecord is a different type from the NoRecord nested in MainReportsTestListResponse,
     * even though both carry one msg string, so neither can be assigned to the other.
     */
    public class NoRecord implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public class ErrorObject implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


}
