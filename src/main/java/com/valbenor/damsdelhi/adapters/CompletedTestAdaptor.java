/*
 * Builds rows for completed tests, showing the exam date and name plus a report button whose color
 * and click behavior depend on SHOW_REPORT. When reports are on, a click splits the item's
 * SHOW_SELECTED_REPORT flags into a list of report entries. It then opens ReportsListActivity with
 * the item and that list. Rows are recycled through a ViewHolder kept in the view's tag. The
 * branches on SHOW_REPORT_RESULT_GENERATION, TEST_STATUS and RANK all make the same reportslist
 * call with the same arguments. A generation value other than "0" or "1" does nothing.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.ReportsListActivity;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.ReportListObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;

public class CompletedTestAdaptor extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, so the caller's changes to the list show up on the next redraw.
     */
    private ArrayList<TestListResponse.TestDetailObject> testArray;

    public CompletedTestAdaptor(Context context, ArrayList<TestListResponse.TestDetailObject> testarr) {
        super();
        this.context = context;
        this.testArray = testarr;
    }

    /*
     * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
    @Override
    public int getCount() {
        return testArray.size();
    }

    /*
     * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
    @Override
    public TestListResponse.TestDetailObject getItem(int position) {
        return testArray.get(position);
    }

    /*
     * (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not identify a test.
        return position;
    }

    /*
     * (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A row is inflated only when no recycled view is offered, and its holder is saved as the
        // tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.completed_test_detail_list_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Utils.setRobotoRegularFont(context, holder.testdatetime);
        Utils.setRobotoRegularFont(context, holder.testname);
        Utils.setRobotoBoldFont(context, holder.viewreporttxt);

        holder.testdatetime.setText(testArray.get(position).getEXAM_DATE());
        holder.testname.setText(testArray.get(position).getTEST_NAME());

        // For "0" a listener that ignores clicks replaces any listener from a recycled row. A
        // value other than "0" or "1" leaves both the background and the listener as the recycled
        // row had them.
        if (testArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("0")) {
            holder.viewreporttxt.setBackgroundColor(Color.parseColor("#d8d8d9"));
            holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    //do nothing
                }
            });

        } else if (testArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("1")) {
            // Only this branch attaches a listener that opens reports.
            holder.viewreporttxt.setBackgroundColor(Color.parseColor("#00afef"));
            holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The flags are read again at click time, so they reflect the item's current
                    // state.
                    if (testArray.get(position).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("0")) {

                        // isMissed test
                        if (testArray.get(position).getTEST_STATUS().trim().equalsIgnoreCase("missed") &&
                                testArray.get(position).getSHOW_SOLUTION_REPORT_MISSED_TEST().trim().equalsIgnoreCase("1")) {
                            // This branch needs both TEST_STATUS "missed" and
                            // SHOW_SOLUTION_REPORT_MISSED_TEST "1". Otherwise control moves on to
                            // the RANK check.
                            String show_selected_report = testArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            TestListResponse.TestDetailObject Testobj = testArray.get(position);
                            reportslist(show_selected_report, Testobj);

                        } else if (testArray.get(position).getRANK().trim().equalsIgnoreCase("0")) {
                            // A RANK of "0" makes the same call as the missed-test branch.
                            String show_selected_report = testArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            TestListResponse.TestDetailObject Testobj = testArray.get(position);
                            reportslist(show_selected_report, Testobj);

                        } else {

                            // Any other RANK also ends in the same call.
                            String show_selected_report = testArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            TestListResponse.TestDetailObject Testobj = testArray.get(position);
                            reportslist(show_selected_report, Testobj);
                        }

                    } else if (testArray.get(position).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("1")) {

                        // Once result generation is "1", the other fields are not checked.
                        String show_selected_report = testArray.get(position).getSHOW_SELECTED_REPORT().trim();
                        TestListResponse.TestDetailObject Testobj = testArray.get(position);
                        reportslist(show_selected_report, Testobj);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these package-private fields in the constructor through the matching
     * ViewBinder.
     */
    class ViewHolder {

        @Bind(R.id.testdatetime)
        TextView testdatetime;
        @Bind(R.id.testname)
        TextView testname;
        @Bind(R.id.viewreporttxt)
        TextView viewreporttxt;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Splitting with limit -1 keeps trailing empty fields, so the input must have at least seven
     * '#'-separated parts, or an index past the end throws. Fields 0, 2, 3, 4 and 6 map to report
     * ids 1, 3, 4, 5 and 7. For example, "1#0#1#0#1#0#0" produces Score Card, Question Report and
     * Compare Report, in that order.
     */
    public void reportslist(String show_selected_report, TestListResponse.TestDetailObject testDetailObject) {

        ArrayList<ReportListObject> reportslist = new ArrayList<ReportListObject>();
        String[] arr = show_selected_report.split("#", -1);

        String scorecard = arr[0].trim();
        arr[1].trim();
        String questionreport = arr[2].trim();
        String solutionreport = arr[3].trim();
        String comparionreport = arr[4].trim();
        arr[5].trim();
        String topicreport = arr[6].trim();

        // A video count of one or more adds the video entry, and null throws.
        String testvideocount = testDetailObject.getTEST_VIDEO_COUNT();

        // A flag adds its entry only when it equals "1" after trimming, ignoring case, so "2" or
        // "" adds nothing. The order of these checks sets the order of the entries.
        if (scorecard.equalsIgnoreCase("1")) {
            ReportListObject obj = new ReportListObject();
            obj.setReportName("View Score Card");
            obj.setReportID("1");
            reportslist.add(obj);
        }
        if (questionreport.equalsIgnoreCase("1")) {
            ReportListObject obj = new ReportListObject();
            obj.setReportName("View Question Report");
            obj.setReportID("3");
            reportslist.add(obj);
        }
        if (solutionreport.equalsIgnoreCase("1")) {
            ReportListObject obj = new ReportListObject();
            obj.setReportName("View Solution Report");
            obj.setReportID("4");
            reportslist.add(obj);
        }
        if (comparionreport.equalsIgnoreCase("1")) {
            ReportListObject obj = new ReportListObject();
            obj.setReportName("View Compare Report");
            obj.setReportID("5");
            reportslist.add(obj);
        }
        if (topicreport.equalsIgnoreCase("1")) {
            ReportListObject obj = new ReportListObject();
            obj.setReportName("View Subject / Topic Report");
            obj.setReportID("7");
            reportslist.add(obj);
        }
        // The pattern allows leading zeros but needs a nonzero digit. "05" and "12" match, while
        // "0", "00" and "" do not.
        if (testvideocount.trim().matches("0*[1-9]\\d*")) {
            ReportListObject obj = new ReportListObject();
            obj.setReportName("View Solution Video");
            obj.setReportID("8");
            reportslist.add(obj);
        }

        // The receiving activity reads the test under "CompletedTestObj".
        Intent gotoreport = new Intent(context, ReportsListActivity.class);
        gotoreport.putExtra("CompletedTestObj", testDetailObject);

        // The entry list goes into a Bundle under "reportslist", and that Bundle travels as the
        // "BUNDLE" extra, so it is read back through both keys in turn.
        Bundle bundle = new Bundle();
        bundle.putSerializable("reportslist", reportslist);
        gotoreport.putExtra("BUNDLE", bundle);
        context.startActivity(gotoreport);
    }
}
