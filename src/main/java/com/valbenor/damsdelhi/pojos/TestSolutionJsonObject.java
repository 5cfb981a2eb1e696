/*
 * Holds a single SOLUTION string with a plain getter and setter; the value stays null until it is
 * set.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

public class TestSolutionJsonObject implements Serializable
{
    private String SOLUTION;

    public String getSOLUTION() {
        return SOLUTION;
    }

    public void setSOLUTION(String SOLUTION) {
        this.SOLUTION = SOLUTION;
    }
}
