/*
 * Lists test report rows in an Android list: each row shows a test's date, name and score figures,
 * and a report button that either does nothing or opens a screen of available reports. getView
 * inflates a row or recycles one, reusing the ViewHolder kept in the row's tag, whose TextViews
 * ButterKnife fills. The SHOW_REPORT flag chooses between placeholder values with a grey, inert
 * button and real values with a blue, active button. Tapping the active button hands the test's
 * SHOW_SELECTED_REPORT flags to reportslist, which builds the report entries, copies the test into
 * a TestListResponse.TestDetailObject and starts ReportsListActivity with both.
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
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;
import com.valbenor.damsdelhi.pojos.ReportListObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;

/**
 * Row positions map directly to indexes in examinationTestArray, and that list is the only data
 * source the adapter uses.
 */
public class PGIReportTestAdaptor extends BaseAdapter
{
    private Context context;
    /**
     * Stores the list the caller passed in, not a copy, so anything the caller later adds or
     * removes shows up the next time the list redraws.
     */
    private ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> examinationTestArray;

    public PGIReportTestAdaptor(Context context, ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> testarr)
    {
        this.context =  context;
        this.examinationTestArray = testarr;
    }

    /**
     * The row count is the list size, so a null list makes this throw when the list first asks for
     * its size.
     */
    @Override
    public int getCount() {
        return examinationTestArray.size();
    }

    @Override
    public MainReportsTestListResponse.ReportsTestDetailObject getItem(int position) {
        return examinationTestArray.get(position);
    }

    /**
     * Uses the position itself as the id, so ids stay stable only while the list order does not
     * change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fills one row and wires its report button. The listener's closure captures position, which
     * is why the parameter is final.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A recycled row still carries its holder in the tag, which saves inflating the layout and
        // looking up the views again. A new row gets its holder stored with setTag so a later call
        // can reuse it.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.pgireport_detail_list_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Fonts are applied on every call, recycled rows included, with labels in the regular face
        // and values in the bold face.
        Utils.setRobotoRegularFont(context, viewHolder.testdatetime);
        Utils.setRobotoBoldFont(context, viewHolder.testname);
        Utils.setRobotoRegularFont(context, viewHolder.rightquestxt);
        Utils.setRobotoBoldFont(context, viewHolder.rightquesvalue);
        Utils.setRobotoRegularFont(context, viewHolder.wrongquestxt);
        Utils.setRobotoBoldFont(context, viewHolder.wrongquesvalue);
        Utils.setRobotoRegularFont(context, viewHolder.highpertxt);
        Utils.setRobotoBoldFont(context, viewHolder.highpervalue);
        Utils.setRobotoRegularFont(context, viewHolder.totalstudenttxt);
        Utils.setRobotoBoldFont(context, viewHolder.totalstudentvalue);

        Utils.setRobotoBoldFont(context, viewHolder.mypercentagevalue);
        Utils.setRobotoRegularFont(context, viewHolder.percentagemainlbl);
        Utils.setRobotoRegularFont(context, viewHolder.myranklbl);
        Utils.setRobotoBoldFont(context, viewHolder.myranklalvalue);
        Utils.setRobotoBoldFont(context, viewHolder.viewreporttxt);

/*
*     1.	If Show Report value is 0 then the report button is disabled and its background is grey (#d8d8d9)
*     2.	If Show Report value is 1 then the report button is enabled and its background is blue (#00afef)
*     3.	When enabled, the report list opens if Show Report result Generation value is 0 or 1
* */

        if(examinationTestArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("0"))
        {
            // SHOW_REPORT "0": only the date and name come from the data, and all six figures show
            // "-NA-". A null SHOW_REPORT throws at the trim call above.
            viewHolder.testdatetime.setText(examinationTestArray.get(position).getEXAM_DATE());
            viewHolder.testname.setText(examinationTestArray.get(position).getTEST_NAME());
            viewHolder.rightquesvalue.setText("-NA-");
            viewHolder.wrongquesvalue.setText("-NA-");
            viewHolder.highpervalue.setText("-NA-");
            viewHolder.totalstudentvalue.setText("-NA-");
            viewHolder.mypercentagevalue.setText("-NA-");
            viewHolder.myranklalvalue.setText("-NA-");

            // Grey marks the button as unavailable.
            viewHolder.viewreporttxt.setBackgroundColor(Color.parseColor("#d8d8d9"));
            // An empty listener replaces whatever listener a recycled row had from an active
            // position, so tapping here does nothing.
            viewHolder.viewreporttxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                }
            });
        }
        else if(examinationTestArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("1"))
        {
            // SHOW_REPORT "1": every value comes from the test object, and the value getters' text
            // is shown exactly as returned.
            viewHolder.testdatetime.setText(examinationTestArray.get(position).getEXAM_DATE());
            viewHolder.testname.setText(examinationTestArray.get(position).getTEST_NAME());
            viewHolder.rightquesvalue.setText(examinationTestArray.get(position).getRight_Que());
            viewHolder.wrongquesvalue.setText(examinationTestArray.get(position).getWrong_Que());
            viewHolder.highpervalue.setText(examinationTestArray.get(position).getHighPer());
            viewHolder.totalstudentvalue.setText(examinationTestArray.get(position).getTotal_Students());
            viewHolder.mypercentagevalue.setText(examinationTestArray.get(position).getPercentage());
            viewHolder.myranklalvalue.setText(examinationTestArray.get(position).getMY_RANK());

            viewHolder.viewreporttxt.setBackgroundColor(Color.parseColor("#00afef"));



            // The listener reads the list again at click time through the captured position, so it
            // acts on whatever item holds that index when the tap happens.
            viewHolder.viewreporttxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Result generation "0": the missed-test case, the rank "0" case and every
                    // other case all open the report list with the same arguments. Result
                    // generation "1" does the same, and any other value makes the tap do nothing.
                    if(examinationTestArray.get(position).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("0"))
                    {
                        if(examinationTestArray.get(position).getTEST_STATUS().trim().equalsIgnoreCase("missed") && examinationTestArray.get(position).getSHOW_SOLUTION_REPORT_MISSED_TEST().trim().equalsIgnoreCase("1"))
                        {
                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject testDetailObject = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, testDetailObject);
                        }
                        else if(examinationTestArray.get(position).getRANK().trim().equalsIgnoreCase("0"))
                        {
                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject testDetailObject = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, testDetailObject);
                        }
                        else
                        {
                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject testDetailObject = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, testDetailObject);
                        }
                    }
                    else if(examinationTestArray.get(position).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("1"))
                    {
                        // Result generation "1" opens the report list without checking the test
                        // status or the rank.
                        String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                        MainReportsTestListResponse.ReportsTestDetailObject testDetailObject = examinationTestArray.get(position);
                        reportslist(SHOW_SELECTED_REPORT, testDetailObject);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Turns the seven-position flag string into the report entries to show, and opens
     * ReportsListActivity. Entries are added in a fixed order: score card (id 1), question (3),
     * solution (4), compare (5), topic (7), then solution video (8).
     */
    public  void reportslist(String SHOW_SELECTED_REPORT, MainReportsTestListResponse.ReportsTestDetailObject testDetailObject)
    {
        /*
        * Report IDs passed on:
        * 1. Score Card
        * 3. Question Report
        * 4. Solution Report
        * 5. Compare Report
        * 7. Subject / Topic Report
        * 8. Solution Video
        * */


        ArrayList<ReportListObject> reportslist = new ArrayList<ReportListObject>();

        /*
        SHOW_SELECTED_REPORT holds seven "#"-separated flags, e.g. "0#0#1#1#0#0#1":
        * score card, rank card, question report, solution report,
        * compare report, analysis report, topic report
        * */

        String[] arr = SHOW_SELECTED_REPORT.split("#", -1);

        // Because of the split limit of -1, empty trailing fields are kept, so "1#0#0#0#0#0#"
        // still yields seven elements. A string with fewer than six "#" separators makes one of
        // these indexes throw.
        String scorecard = arr[0].trim(); // 0 : 1
        arr[1].trim();
        String questionreport = arr[2].trim(); // 0 : 1
        String solutionreport = arr[3].trim(); // 0 : 1
        String comparionreport = arr[4].trim(); // 0 : 1
        arr[5].trim();
        String topicreport = arr[6].trim(); // 0 : 1


        // A flag counts as set only when its trimmed value equals "1"; any other value, such as
        // "2" or an empty field, leaves that entry out. For example, with "0#0#1#1#0#0#1" the list
        // gets ids 3, 4 and 7.
        if(scorecard.equalsIgnoreCase("1")) // adding score card object in the custom object to show report
        {
            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Score Card");
            reportListObject.setReportID("1");
            reportslist.add(reportListObject);
        }

        if(questionreport.equalsIgnoreCase("1")) // adding question report object in the custom object to show report
        {
            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Question Report");
            reportListObject.setReportID("3");
            reportslist.add(reportListObject);
        }

        if(solutionreport.equalsIgnoreCase("1")) // adding solution report object in the custom object to show report
        {
            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Solution Report");
            reportListObject.setReportID("4");
            reportslist.add(reportListObject);
        }

        if(comparionreport.equalsIgnoreCase("1")) // adding compare report object in the custom object to show report
        {
            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Compare Report");
            reportListObject.setReportID("5");
            reportslist.add(reportListObject);
        }

        if(topicreport.equalsIgnoreCase("1")) // adding topic report object in the custom object to show report
        {
            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Subject / Topic Report");
            reportListObject.setReportID("7");
            reportslist.add(reportListObject);
        }

        // A null count throws here.
        String testvideocount = testDetailObject.getTEST_VIDEO_COUNT();
        // A count of one or more adds the solution video entry.
        if(testvideocount.trim().matches("0*[1-9]\\d*")) // adding solution video object in the custom object to show report
        {
            // The count must be digits whose value is above zero after any leading zeros: "1" and
            // "003" match, while "0", "", "-1" and "1.5" do not. Continuing the example above with
            // a count of "2", the list ends as ids 3, 4, 7 and 8.
            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Solution Video");
            reportListObject.setReportID("8");
            reportslist.add(reportListObject);
        }

        // TestDetailObject is an inner class of TestListResponse, so an outer instance is created
        // only to build it.
        TestListResponse testListResponse = new TestListResponse();
        TestListResponse.TestDetailObject testDetailObject1 = testListResponse.new TestDetailObject();

        // Copies the fields ReportsListActivity receives under "CompletedTestObj". Values not
        // listed here, such as the video count and the score figures, are not carried over.
        testDetailObject1.setTEST_STATUS(testDetailObject.getTEST_STATUS());
        testDetailObject1.setTEST_CATEGORY_ID(testDetailObject.getTEST_CATEGORY_ID());
        testDetailObject1.setTEST_TYPE(testDetailObject.getTEST_TYPE());
        testDetailObject1.setTEST_NAME(testDetailObject.getTEST_NAME());
        testDetailObject1.setTEST_ID(testDetailObject.getTEST_ID());
        testDetailObject1.setSTART_DATE(testDetailObject.getSTART_DATE());
        testDetailObject1.setEND_DATE(testDetailObject.getEND_DATE());
        testDetailObject1.setSTART_TIME(testDetailObject.getSTART_TIME());
        testDetailObject1.setDURATION(testDetailObject.getDURATION());
        testDetailObject1.setTOTAL_MARKS(testDetailObject.getTOTAL_MARKS());
        testDetailObject1.setTOTAL_QUESTION(testDetailObject.getTOTAL_QUESTION());
        testDetailObject1.setPUBLISH(testDetailObject.getPUBLISH());
        testDetailObject1.setRandomSequence(testDetailObject.getRandomSequence());
        testDetailObject1.setSHOW_REPORT(testDetailObject.getSHOW_REPORT());
        testDetailObject1.setSHOW_REPORT_RESULT_GENERATION(testDetailObject.getSHOW_REPORT_RESULT_GENERATION());
        testDetailObject1.setSHOW_SOLUTION_REPORT_MISSED_TEST(testDetailObject.getSHOW_SOLUTION_REPORT_MISSED_TEST());
        testDetailObject1.setSHOW_SELECTED_REPORT(testDetailObject.getSHOW_SELECTED_REPORT());
        testDetailObject1.setEXAM_DATE(testDetailObject.getEXAM_DATE());
        testDetailObject1.setRANK(testDetailObject.getRANK());
        testDetailObject1.setRESULT_MSG(testDetailObject.getRESULT_MSG());
        testDetailObject1.setREPORT_PATTERN(testDetailObject.getREPORT_PATTERN());

        // The activity receives the copied test as "CompletedTestObj" and the entry list under
        // "reportslist" inside the "BUNDLE" extra, so the keys here must match what
        // ReportsListActivity reads. No new-task flag is set, so context is expected to be an
        // Activity.
        Intent intent = new Intent(context, ReportsListActivity.class);
        intent.putExtra("CompletedTestObj", testDetailObject1);
        Bundle args = new Bundle();
        args.putSerializable("reportslist", reportslist);
        intent.putExtra("BUNDLE", args);
        context.startActivity(intent);

    }

    /**
     * Holds one row's views so that getView can refill a recycled row without looking the views up
     * again. The fields are package-private so the binder in this package can assign them.
     */
    class ViewHolder {

        @Bind(R.id.testdatetime) TextView testdatetime;
        @Bind(R.id.testname) TextView testname;
        @Bind(R.id.rightquestxt) TextView rightquestxt;
        @Bind(R.id.rightquesvalue) TextView rightquesvalue;
        @Bind(R.id.wrongquestxt) TextView wrongquestxt;
        @Bind(R.id.wrongquesvalue) TextView wrongquesvalue;
        @Bind(R.id.highpertxt) TextView highpertxt;
        @Bind(R.id.highpervalue) TextView highpervalue;
        @Bind(R.id.totalstudenttxt) TextView totalstudenttxt;
        @Bind(R.id.totalstudentvalue) TextView totalstudentvalue;


        @Bind(R.id.mypercentagevalue) TextView mypercentagevalue;
        @Bind(R.id.percentagemainlbl) TextView percentagemainlbl;
        @Bind(R.id.myranklbl) TextView myranklbl;
        @Bind(R.id.myranklalvalue) TextView myranklalvalue;
        @Bind(R.id.viewreporttxt) TextView viewreporttxt;

        /**
         * Binding happens once, when the holder is built for a newly inflated row. The binding
         * fails there if the row layout lacks any of the bound ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
