/*
 * Carries an access token, a result string and a list of notifications, each NotificationDetail
 * holding a message, a header and a date as plain strings. The list starts as null, and its getter
 * returns the stored list itself, so callers must null-check it, and any change they make to it
 * changes this object.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationResponse implements Serializable {

    private String ACCESS_TOKEN;
    private String result;
    private ArrayList<NotificationDetail> data;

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

    public ArrayList<NotificationDetail> getData() {
        return data;
    }

    public void setData(ArrayList<NotificationDetail> data) {
        this.data = data;
    }

    public class NotificationDetail implements Serializable{
        private String MSG;
        private String HEADER;
        /**
         * DATE is kept as unparsed text, so sorting by it compares strings unless the caller
         * parses it first.
         */
        private String DATE;

        public String getMSG() {
            return MSG;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }

        public String getHEADER() {
            return HEADER;
        }

        public void setHEADER(String HEADER) {
            this.HEADER = HEADER;
        }

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }
    }
}
