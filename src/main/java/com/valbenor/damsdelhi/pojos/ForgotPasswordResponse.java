package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * Answer of the forgot-password and reset-password calls. Only the message object
 * matching result (success, no_record or error) is expected to be present.
 */
public class ForgotPasswordResponse implements Serializable {

    /**
     * Branch on result first. The two message objects that don't match it are null.
     */
    private String result;
    private SuccessObject success;
    private NoRecord no_record;
    private ErrorObject error;

    public String getResult() {
        return result;
    }

    public SuccessObject getSuccess() {
        return success;
    }

    public NoRecord getNo_record() {
        return no_record;
    }

    public ErrorObject getError() {
        return error;
    }

    /**
     * Each holder carries only msg. Read the one that result names.
     */
    public class SuccessObject implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }

    public class NoRecord implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }

    public class ErrorObject implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
