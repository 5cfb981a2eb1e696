package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * Answer of the state list call; only the envelope is read.
 */
public class StateList implements Serializable {

    private String result;
    private String ACCESS_TOKEN;

    public String getResult() {
        return result;
    }

    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }
}
