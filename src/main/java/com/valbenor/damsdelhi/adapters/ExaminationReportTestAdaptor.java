/*
 * Shows examination test results as list rows, and opening a row's report button lists the reports
 * available for that test. getView inflates the row layout only for a new row, keeps the bound
 * holder in the view's tag, applies fonts, then fills values according to the item's SHOW_REPORT
 * flag. The click handler calls reportslist. That method turns the '#'-separated
 * SHOW_SELECTED_REPORT flags and the video count into named report entries, copies the item into a
 * TestListResponse.TestDetailObject and starts ReportsListActivity with both.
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

public class ExaminationReportTestAdaptor extends BaseAdapter{

    /**
     * The backing list is held by reference, not copied. getCount, getItem, getView and the click
     * handlers all index into it by row position.
     */
    private ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> examinationTestArray;
    private Context context;

    /**
     * A null list is stored as given and makes getCount throw on first use.
     */
    public ExaminationReportTestAdaptor(Context c, ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> testarr) {

        context= c;
        examinationTestArray = testarr;
    }


    @Override
    public int getCount() {
        return  examinationTestArray.size();
    }

    @Override
    public MainReportsTestListResponse.ReportsTestDetailObject getItem(int position) {
        return examinationTestArray.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Uses the row position as the id, so ids follow positions rather than items if the list
        // is reordered.
        return position;

    }


    /**
     * Holds the row's twenty TextViews so that a recycled row needs no new view lookups. The
     * fields are package-private so the ViewBinder can assign them.
     */
    class ViewHolder {

        @Bind(R.id.testdatetime) TextView testdatetime;
        @Bind(R.id.testname) TextView testname;
        @Bind(R.id.rightquestxt) TextView rightquestxt;
        @Bind(R.id.rightquesvalue) TextView rightquesvalue;
        @Bind(R.id.wrongquestxt) TextView wrongquestxt;
        @Bind(R.id.wrongquesvalue) TextView wrongquesvalue;
        @Bind(R.id.leftquestxt) TextView leftquestxt;
        @Bind(R.id.leftquesvalue) TextView leftquesvalue;
        @Bind(R.id.percentagetxt) TextView percentagetxt;
        @Bind(R.id.percentagevalue) TextView percentagevalue;
        @Bind(R.id.highpertxt) TextView highpertxt;
        @Bind(R.id.highpervalue) TextView highpervalue;
        @Bind(R.id.totalstudenttxt) TextView totalstudenttxt;
        @Bind(R.id.totalstudentvalue) TextView totalstudentvalue;
        @Bind(R.id.mymarksvalue) TextView mymarksvalue;
        @Bind(R.id.totalmarksvalue) TextView totalmarksvalue;
        @Bind(R.id.marksmainlbl) TextView marksmainlbl;
        @Bind(R.id.myranklbl) TextView myranklbl;
        @Bind(R.id.myranklalvalue) TextView myranklalvalue;
        @Bind(R.id.viewreporttxt) TextView viewreporttxt;


        ViewHolder(View v) {
            ButterKnife.bind(this, v);

        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means no row is being recycled. A new row is inflated without
        // attaching it to parent, because the list attaches it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.examinationreport_detail_list_row, parent, false);

            holder = new ViewHolder(convertView);

            // The holder is stored in the tag so the else branch can reuse it for a recycled row.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
//Roboto

        Utils.setRobotoRegularFont(context,holder.testdatetime);
        // Fonts for all twenty views are reapplied on every call, whether the row is new or
        // recycled: labels get the regular face, values and the report button the bold one.
        Utils.setRobotoBoldFont(context,holder.testname);
        Utils.setRobotoRegularFont(context,holder.rightquestxt);
        Utils.setRobotoBoldFont(context,holder.rightquesvalue);
        Utils.setRobotoRegularFont(context,holder.wrongquestxt);
        Utils.setRobotoBoldFont(context,holder.wrongquesvalue);
        Utils.setRobotoRegularFont(context,holder.leftquestxt);
        Utils.setRobotoBoldFont(context,holder.leftquesvalue);
        Utils.setRobotoRegularFont(context,holder.percentagetxt);
        Utils.setRobotoBoldFont(context,holder.percentagevalue);
        Utils.setRobotoRegularFont(context,holder.highpertxt);
        Utils.setRobotoBoldFont(context,holder.highpervalue);
        Utils.setRobotoRegularFont(context,holder.totalstudenttxt);
        Utils.setRobotoBoldFont(context,holder.totalstudentvalue);
        Utils.setRobotoBoldFont(context,holder.mymarksvalue);
        Utils.setRobotoBoldFont(context,holder.totalmarksvalue);
        Utils.setRobotoRegularFont(context,holder.marksmainlbl);
        Utils.setRobotoRegularFont(context,holder.myranklbl);
        Utils.setRobotoBoldFont(context,holder.myranklalvalue);
        Utils.setRobotoBoldFont(context,holder.viewreporttxt);


        // SHOW_REPORT is compared after trimming and ignoring case. "0" shows only the date, name
        // and total marks, with "-NA-" elsewhere, and "1" shows the full result. Any other value
        // runs neither branch, so a recycled row keeps the texts and listener set for the item it
        // last showed. A null flag throws at trim.
        if (examinationTestArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("0")) {

            holder.testdatetime.setText(examinationTestArray.get(position).getEXAM_DATE());
            holder.testname.setText(examinationTestArray.get(position).getTEST_NAME());
            holder.rightquesvalue.setText("-NA-");
            holder.wrongquesvalue.setText("-NA-");
            holder.leftquesvalue.setText("-NA-");
            holder.percentagevalue.setText("-NA-");
            holder.highpervalue.setText("-NA-");
            holder.totalstudentvalue.setText("-NA-");
            holder.mymarksvalue.setText("-NA-");
            holder.totalmarksvalue.setText(examinationTestArray.get(position).getTOTAL_MARKS());
            holder.myranklalvalue.setText("-NA-");
            // Grey marks the report button as unavailable for this row.
            holder.viewreporttxt.setBackgroundColor(Color.parseColor("#d8d8d9"));
            // The empty listener replaces any listener left on a recycled "1" row, so tapping a
            // "0" row does nothing.
            holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
            });



        } else if(examinationTestArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("1")) {

            // Every value field is filled from the item, and the report button turns blue.
            holder.testdatetime.setText(examinationTestArray.get(position).getEXAM_DATE());
            holder.testname.setText(examinationTestArray.get(position).getTEST_NAME());
            holder.rightquesvalue.setText(examinationTestArray.get(position).getRight_Que());
            holder.wrongquesvalue.setText(examinationTestArray.get(position).getWrong_Que());
            holder.leftquesvalue.setText(examinationTestArray.get(position).getLeft_Que());
            holder.percentagevalue.setText(examinationTestArray.get(position).getPercentage());
            holder.highpervalue.setText(examinationTestArray.get(position).getHighPer());
            holder.totalstudentvalue.setText(examinationTestArray.get(position).getTotal_Students());
            holder.mymarksvalue.setText(examinationTestArray.get(position).getMY_MARKS());
            holder.totalmarksvalue.setText(examinationTestArray.get(position).getTOTAL_MARKS());
            holder.myranklalvalue.setText(examinationTestArray.get(position).getMY_RANK());
            holder.viewreporttxt.setBackgroundColor(Color.parseColor("#00afef"));

            // The listener reads the item again at click time through the captured position, so it
            // sees the list's contents at that moment, not when the row was drawn.
            holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When SHOW_REPORT_RESULT_GENERATION is "0", the three inner branches make the
                    // same call, so each one ends in reportslist. They are: a missed test with the
                    // missed-test solution flag "1", RANK "0", and all others. A value of "1" also
                    // calls reportslist, and any other value makes the tap do nothing.
                    if (examinationTestArray.get(position).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("0")) {

                        if((examinationTestArray.get(position).getTEST_STATUS().trim().equalsIgnoreCase("missed")) && (examinationTestArray.get(position).getSHOW_SOLUTION_REPORT_MISSED_TEST().trim().equalsIgnoreCase("1"))) {

                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject examinationTestObj = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, examinationTestObj);

                        }
                        else if(examinationTestArray.get(position).getRANK().trim().equalsIgnoreCase("0")) {

                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject examinationTestObj = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, examinationTestObj);




                        }
                        else {

                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject examinationTestObj = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, examinationTestObj);
                        }



                    }
                    else if (examinationTestArray.get(position).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("1")) {

                        String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                        MainReportsTestListResponse.ReportsTestDetailObject examinationTestObj = examinationTestArray.get(position);
                        reportslist(SHOW_SELECTED_REPORT, examinationTestObj);


                    }


                }
            });




        }



        return convertView;
    }

    /**
     * Builds the report entries for ReportsListActivity from SHOW_SELECTED_REPORT and the item's
     * video count, in a fixed order with ids 1, 3, 4, 5, 7 and 8, then starts that activity. The
     * string needs at least seven '#'-separated fields, or indexing arr throws
     * ArrayIndexOutOfBoundsException. For example, "1#0#1#1#0#1#0" yields Score Card (1), Question
     * Report (3) and Solution Report (4).
     */
    public void reportslist(String SHOW_SELECTED_REPORT,MainReportsTestListResponse.ReportsTestDetailObject testDetailObject) {

        ArrayList<ReportListObject> reportslist = new ArrayList();

        // '#'-separated flags, one per report type
        String[] arr = SHOW_SELECTED_REPORT.split("#", -1);
        // The split's limit of -1 keeps trailing empty fields, so "1#1#1#1#1#1#" still gives seven
        // entries, with an empty seventh, rather than six.
        String scorecard = arr[0].trim();
        String leaderboard = arr[1].trim();
        String questionreport = arr[2].trim();
        String solutionreport = arr[3].trim();
        String comparionreport = arr[4].trim();
        String All_India_Rank = arr[5].trim();
        String topicreport = arr[6].trim();

        // A flag counts only when it equals "1" after trimming. "0", an empty field or any other
        // text leaves that report out of the list.
        if (scorecard.equalsIgnoreCase("1")) {

            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Score Card");
            reportListObject.setReportID("1");
            reportslist.add(reportListObject);

        }

        if (questionreport.equalsIgnoreCase("1")) {

            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Question Report");
            reportListObject.setReportID("3");
            reportslist.add(reportListObject);

        }

        if (solutionreport.equalsIgnoreCase("1")) {

            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Solution Report");
            reportListObject.setReportID("4");
            reportslist.add(reportListObject);

        }

        if (comparionreport.equalsIgnoreCase("1")) {

            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Compare Report");
            reportListObject.setReportID("5");
            reportslist.add(reportListObject);

        }

        if (topicreport.equalsIgnoreCase("1")) {

            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Subject / Topic Report");
            reportListObject.setReportID("7");
            reportslist.add(reportListObject);

        }


        // The video entry depends on a count of one or more,
        // and a null count throws.
        String testvideocount = testDetailObject.getTEST_VIDEO_COUNT();

        // The pattern accepts positive whole numbers with optional leading zeros. "3" and "007"
        // add the video entry, while "0", "000", "" and "-2" do not.
        if (testvideocount.trim().matches("0*[1-9]\\d*")) {

            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Solution Video");
            reportListObject.setReportID("8");
            reportslist.add(reportListObject);

        }

        // The activity receives a TestListResponse.TestDetailObject rather than this item's type,
        // so the item's fields are copied across one by one. The outer TestListResponse is created
        // because the detail class is inner and needs an enclosing instance to be constructed.
        TestListResponse testListResponse = new TestListResponse();
        TestListResponse.TestDetailObject testDetailObject1 =  testListResponse.new  TestDetailObject();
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
        testDetailObject1.setSHOW_SOLUTION_REPORT_MISSED_TEST (testDetailObject.getSHOW_SOLUTION_REPORT_MISSED_TEST());
        testDetailObject1.setSHOW_SELECTED_REPORT(testDetailObject.getSHOW_SELECTED_REPORT());
        testDetailObject1.setEXAM_DATE(testDetailObject.getEXAM_DATE());
        testDetailObject1.setRANK(testDetailObject.getRANK());
        testDetailObject1.setRESULT_MSG(testDetailObject.getRESULT_MSG());
        testDetailObject1.setREPORT_PATTERN(testDetailObject.getREPORT_PATTERN());

        // The copied test goes under "CompletedTestObj", and the report list goes inside a Bundle
        // stored under "BUNDLE" with the key "reportslist". The receiving activity must read them
        // by exactly these keys.
        Intent intent = new Intent(context, ReportsListActivity.class);
        intent.putExtra("CompletedTestObj", testDetailObject1);
        Bundle args = new Bundle();
        args.putSerializable("reportslist", reportslist);
        intent.putExtra("BUNDLE", args);
        // Starts the activity from the context passed to the constructor.
        context.startActivity(intent);


    }

}
