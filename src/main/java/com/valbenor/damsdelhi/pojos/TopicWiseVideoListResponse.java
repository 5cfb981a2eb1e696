/*
 * Models a topic-wise reply as plain mutable data: a list of TopicWiseDetailObject entries,
 * NoRecord and ErrorObject message holders, and result and ACCESS_TOKEN strings. Each is null
 * until set and returned as stored. The nested classes are non-static, so each is built through an
 * enclosing instance and, when serialized, brings that whole response with it.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicWiseVideoListResponse implements Serializable
{
    private ArrayList<TopicWiseDetailObject> data;

    private NoRecord no_record;

    private ErrorObject error;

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

    public ArrayList<TopicWiseDetailObject> getData() {
        return data;
    }

    public void setData(ArrayList<TopicWiseDetailObject> data) {
        this.data = data;
    }

    /**
     * These ErrorObject and NoRecord types share names and shape with those in TestListResponse
     * but are separate types, so a value from one response cannot be stored in the other.
     */
    public class ErrorObject implements Serializable
    {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public class NoRecord implements Serializable
    {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public class TopicWiseDetailObject implements Serializable
    {
        /**
         * MOBILE_CODE is kept as an opaque String, and nothing here checks or converts it.
         */
        private String MOBILE_CODE;

        private String TOPIC_NAME;

        public String getTOPIC_NAME() {
            return TOPIC_NAME;
        }

        public void setTOPIC_NAME(String TOPIC_NAME) {
            this.TOPIC_NAME = TOPIC_NAME;
        }

        public String getMOBILE_CODE() {
            return MOBILE_CODE;
        }

        public void setMOBILE_CODE(String MOBILE_CODE) {
            this.MOBILE_CODE = MOBILE_CODE;
        }
    }
}
