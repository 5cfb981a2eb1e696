package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * News list response. data, no_record and error may each be null, depending on which key the
 * response carries.
 */
public class NewsResponse implements Serializable {

    /**
     * Read result to choose which of data, no_record and error to use.
     */
    private String result;
    private NoRecord no_record;
    private ErrorObject error;
    /**
     * Null rather than empty when the response has no data key; check it before iterating.
     */
    private ArrayList<NewsDetail> data;

    public String getResult() {
        return result;
    }

    public NoRecord getNo_record() {
        return no_record;
    }

    public ErrorObject getError() {
        return error;
    }

    public ArrayList<NewsDetail> getData() {
        return data;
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

    /**
     * One news item: heading, text and date, all shown as received.
     */
    public class NewsDetail implements Serializable {
        private String HEADER;
        private String MSG;
        /**
         * No field is parsed here, so DATE keeps whatever format the server sends.
         */
        private String DATE;

        public String getHEADER() {
            return HEADER;
        }

        public String getMSG() {
            return MSG;
        }

        public String getDATE() {
            return DATE;
        }
    }
}
