package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * One entry of the report menu handed to the report list screen; not a JSON model.
 */
public class ReportListObject implements Serializable {

    /**
     * Both fields stay null until their setters run; no constructor takes them.
     */
    private String reportName;
    private String reportID;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportID() {
        return reportID;
    }

    public void setReportID(String reportID) {
        this.reportID = reportID;
    }
}
