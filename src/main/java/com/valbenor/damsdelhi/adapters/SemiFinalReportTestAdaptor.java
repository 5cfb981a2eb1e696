/*
 * Fills a list of semi-final test rows and sends taps on a row either to the video player or to a
 * report menu. getView reuses or inflates a row, sets its fonts, then branches on SHOW_REPORT: "0"
 * shows -NA- for the student results and makes the report button do nothing, while "1" shows marks
 * and rank and calls reportslist on tap. reportslist turns the '#'-separated SHOW_SELECTED_REPORT
 * flags and the video count into report entries. It then copies the test's details into a
 * TestListResponse.TestDetailObject and starts ReportsListActivity with both. Every row and click
 * handler shares the list and context given to the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.ReportsListActivity;
import com.valbenor.damsdelhi.activities.VideoPlayerActivity;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;
import com.valbenor.damsdelhi.pojos.ReportListObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;

public class SemiFinalReportTestAdaptor extends BaseAdapter {
    /**
     * Read by position in getCount, getItem and each click handler. A handler reads whatever sits
     * at its position when tapped, not what was there when the row was drawn.
     */
    private ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> examinationTestArray;
    /**
     * Used to inflate rows, load fonts and start the video and report activities.
     */
    private Context context;

    /**
     * Keeps the given list itself rather than a copy. A null list makes getCount throw.
     */
    public SemiFinalReportTestAdaptor(Context context, ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> testarr) {
        this.context = context;
        this.examinationTestArray = testarr;
    }

    @Override
    public int getCount() {
        return examinationTestArray.size();
    }

    @Override
    public MainReportsTestListResponse.ReportsTestDetailObject getItem(int position) {
        return examinationTestArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an ID follows the slot, not the test, if the list is
        // reordered.
        return position;
    }

    /**
     * A recycled row arrives with its holder in the tag, so only a new row is inflated and bound.
     * Either way every text, colour and listener is then set again for this position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        if (convertView == null) {

            // attachToRoot is false because the list view adds the row to the parent itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.semifinalreport_detail_list_row, parent, false);
            holder = new ViewHolder(convertView);
            // The else branch reads this tag back, so every inflated row must carry its holder.
            convertView.setTag(holder);

        } else {

            // get holder back...much faster than inflate
            holder = (ViewHolder) convertView.getTag();

        }

        // Fonts are applied again on every call, recycled rows included.
        Utils.setRobotoRegularFont(context, holder.testdatetime);
        Utils.setRobotoBoldFont(context, holder.testname);
        Utils.setRobotoRegularFont(context, holder.totalstudenttxt);
        Utils.setRobotoBoldFont(context, holder.totalstudentvalue);
        Utils.setRobotoBoldFont(context, holder.mymarksvalue);
        Utils.setRobotoBoldFont(context, holder.totalmarksvalue);
        Utils.setRobotoRegularFont(context, holder.marksmainlbl);
        Utils.setRobotoRegularFont(context, holder.myranklbl);
        Utils.setRobotoBoldFont(context, holder.myranklalvalue);
        Utils.setRobotoLightFont(context, holder.hardcodenotetxt);
        Utils.setRobotoBoldFont(context, holder.viewreporttxt);

        // SHOW_REPORT is trimmed and compared ignoring case, and a null value throws. Any value
        // other than "0" or "1" skips both branches, so the row keeps the texts, colours and
        // listeners from its earlier use or from the layout.
        if (examinationTestArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("0")) {
            // REPORT NOT AVAILABLE YET: NO RESULTS, REPORT BUTTON DISABLED
            holder.testdatetime.setText(examinationTestArray.get(position).getEXAM_DATE());
            holder.testname.setText(examinationTestArray.get(position).getTEST_NAME());
            // Student count, marks and rank show -NA-, while total marks and the note still come
            // from the data.
            holder.totalstudentvalue.setText("-NA-");
            holder.mymarksvalue.setText("-NA-");
            holder.totalmarksvalue.setText(examinationTestArray.get(position).getDummy_totalmarks());
            holder.myranklalvalue.setText("-NA-");
            holder.hardcodenotetxt.setText(examinationTestArray.get(position).getNOTE());
            // A grey background marks the report button as off.
            holder.viewreporttxt.setBackgroundColor(Color.parseColor("#d8d8d9"));

            // An empty listener replaces any report listener a recycled row carried from a "1"
            // row, so tapping does nothing here.
            holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The video button opens the player in both branches, passing the test's video link
            // under "mobilelink" and the title "VIDEO".
            holder.videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, VideoPlayerActivity.class);
                    i.putExtra("mobilelink", examinationTestArray.get(position).getVIDEO_LINK());
                    i.putExtra("title", "VIDEO");
                    context.startActivity(i);
                }
            });


        } else if (examinationTestArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("1")) {
            // REPORT AVAILABLE: SHOW RESULTS, REPORT BUTTON ENABLED
            holder.testdatetime.setText(examinationTestArray.get(position).getEXAM_DATE());
            holder.testname.setText(examinationTestArray.get(position).getTEST_NAME());
            // Unlike the "0" branch, the student count comes from getDummy_student, and marks and
            // rank come from the NB_ fields.
            holder.totalstudentvalue.setText(examinationTestArray.get(position).getDummy_student());
            holder.mymarksvalue.setText(examinationTestArray.get(position).getNB_MARKS());
            holder.totalmarksvalue.setText(examinationTestArray.get(position).getDummy_totalmarks());
            holder.myranklalvalue.setText(examinationTestArray.get(position).getNB_RANK());
            holder.hardcodenotetxt.setText(examinationTestArray.get(position).getNOTE());

            holder.videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, VideoPlayerActivity.class);
                    i.putExtra("mobilelink", examinationTestArray.get(position).getVIDEO_LINK());
                    i.putExtra("title", "VIDEO");
                    context.startActivity(i);
                }
            });

            // A blue background marks the report button as active.
            holder.viewreporttxt.setBackgroundColor(Color.parseColor("#00afef"));

            holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every path below, whether a missed test, a test with no rank, any other
                    // test, or a generation value of "1", ends in the same reportslist call for
                    // this test. A generation value other than "0" or "1" makes the tap do
                    // nothing. The missed-report flag is read only when the status is "missed".
                    if (examinationTestArray.get(position).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("0")) {
                        // IF SHOW_REPORT_RESULT_GENERATION = 0 
                        // CHECK FOR MISSED TEST
                        if (examinationTestArray.get(position).getTEST_STATUS().trim().equalsIgnoreCase("missed") &&
                                examinationTestArray.get(position).getSHOW_SOLUTION_REPORT_MISSED_TEST().trim().equalsIgnoreCase("1")) {
                            // MISSED TEST
                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject testDetailObject = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, testDetailObject);
                        } else if (examinationTestArray.get(position).getRANK().trim().equalsIgnoreCase("0")) {
                            // NO RANK

                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject testDetailObject = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, testDetailObject);

                        } else {
                            // OTHER TESTS
                            String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                            MainReportsTestListResponse.ReportsTestDetailObject testDetailObject = examinationTestArray.get(position);
                            reportslist(SHOW_SELECTED_REPORT, testDetailObject);
                        }
                    } else if (examinationTestArray.get(position).getSHOW_REPORT_RESULT_GENERATION().trim().equalsIgnoreCase("1")) {
                        // IF SHOW_REPORT_RESULT_GENERATION = 1 WILL OPEN FOR REPORT

                        String SHOW_SELECTED_REPORT = examinationTestArray.get(position).getSHOW_SELECTED_REPORT().trim();
                        MainReportsTestListResponse.ReportsTestDetailObject testDetailObject = examinationTestArray.get(position);
                        reportslist(SHOW_SELECTED_REPORT, testDetailObject);
                    }

                }
            });

        }

        // The same view is returned whether it is new or recycled.
        return convertView;
    }


    /**
     * Builds the report menu for one test and opens ReportsListActivity with it. Entries are added
     * in a fixed order, each only when its flag or count allows it: score card ID 1, question 3,
     * solution 4, compare 5, topic 7, then solution video 8. For example, flags "0#1#1#0#1#1#0"
     * with video count "03" give IDs 3, 5 and 8.
     */
    public void reportslist(String SHOW_SELECTED_REPORT, MainReportsTestListResponse.ReportsTestDetailObject testDetailObject) {

        ArrayList<ReportListObject> reportslist = new ArrayList<>();

        // "#"-separated flags, one per report type
        // Needs at least seven "#"-separated fields, or indexing arr[6] throws. Fields 1 and 5 are
        // not read. Example: "1#0#1#1#0#0#1" gives score card, question, solution and topic
        // reports.
        String[] arr = SHOW_SELECTED_REPORT.split("#", -1);
        String scorecard = arr[0].trim();
        String questionreport = arr[2].trim();
        String solutionreport = arr[3].trim();
        String comparionreport = arr[4].trim();
        String topicreport = arr[6].trim();

        // A flag counts as on only when it trims to "1". Any other text, including an empty field,
        // leaves its entry out.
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

        // For Video Solution

        String testvideocount = testDetailObject.getTEST_VIDEO_COUNT();

        // A count of one or more adds the video entry; a null count throws.
        if (testvideocount.trim().matches("0*[1-9]\\d*")) {
            // Worked cases for the pattern: "0" and "000" fail, "01" and "12" pass, and "-1" or
            // non-digit text fails.
            ReportListObject reportListObject = new ReportListObject();
            reportListObject.setReportName("View Solution Video");
            reportListObject.setReportID("8");
            reportslist.add(reportListObject);
        }


        // ReportsListActivity receives a TestListResponse.TestDetailObject, so the needed fields
        // are copied one by one from the report-list object. Any field not copied here keeps
        // whatever the new object starts with.
        TestListResponse testListResponse = new TestListResponse();
        // TestDetailObject is an inner class, so it needs an outer TestListResponse instance,
        // created here only for that.
        TestListResponse.TestDetailObject testDetailObject1 = testListResponse.new TestDetailObject();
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

        Intent intent = new Intent(context, ReportsListActivity.class);
        // The test goes directly into the extras under "CompletedTestObj". The report list goes in
        // a nested Bundle under "BUNDLE" with the key "reportslist", so the receiver must read
        // both keys.
        intent.putExtra("CompletedTestObj", testDetailObject1);
        Bundle args = new Bundle();
        args.putSerializable("reportslist", reportslist);
        intent.putExtra("BUNDLE", args);
        context.startActivity(intent);

    }

    /**
     * Holds one row's views. The constructor's ButterKnife.bind fills the fields, and both getView
     * branches expect all of them to be present.
     */
    class ViewHolder {
        @Bind(R.id.testdatetime)
        TextView testdatetime;
        @Bind(R.id.testname)
        TextView testname;
        @Bind(R.id.totalstudenttxt)
        TextView totalstudenttxt;
        @Bind(R.id.totalstudentvalue)
        TextView totalstudentvalue;
        @Bind(R.id.mymarksvalue)
        TextView mymarksvalue;
        @Bind(R.id.totalmarksvalue)
        TextView totalmarksvalue;
        @Bind(R.id.marksmainlbl)
        TextView marksmainlbl;
        @Bind(R.id.myranklbl)
        TextView myranklbl;
        @Bind(R.id.myranklalvalue)
        TextView myranklalvalue;
        @Bind(R.id.videoimg)
        ImageView videoimg;
        @Bind(R.id.viewreporttxt)
        TextView viewreporttxt;
        @Bind(R.id.hardcodenotetxt)
        TextView hardcodenotetxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
