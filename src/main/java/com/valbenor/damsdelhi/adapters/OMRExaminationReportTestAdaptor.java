/*
 * Fills a list of OMR examination results, one row per test, with a ViewHolder kept in each row's
 * tag so a reused row skips its view lookups. Each getView call sets fonts and then uses the
 * entry's SHOW_REPORT flag to pick what the row shows. With "0" the row shows only the date, the
 * name and the total marks, with "-NA-" in the other fields. With "1" it shows the full score set,
 * and a merge test id other than "0" lets the bottom button open SolutionReportPager_New for that
 * id.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.SolutionReportPager_New;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;

public class OMRExaminationReportTestAdaptor extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, held by reference; getCount and every row read it directly, so it must be
     * non-null.
     */
    private ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> examinationTestArray;

    public OMRExaminationReportTestAdaptor(Context context, ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> testarr) {
        this.context = context;
        examinationTestArray = testarr;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Inflation happens only when there is no row to reuse; a reused row brings its holder
        // back through the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.examinationreport_detail_list_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        //Set Font
        Utils.setRobotoRegularFont(context, holder.testdatetime);
        // Applied on every call: testdatetime and the txt and lbl fields other than viewreporttxt
        // take the regular helper, and all the others take the bold one.
        Utils.setRobotoBoldFont(context, holder.testname);
        Utils.setRobotoRegularFont(context, holder.rightquestxt);
        Utils.setRobotoBoldFont(context, holder.rightquesvalue);
        Utils.setRobotoRegularFont(context, holder.wrongquestxt);
        Utils.setRobotoBoldFont(context, holder.wrongquesvalue);
        Utils.setRobotoRegularFont(context, holder.leftquestxt);
        Utils.setRobotoBoldFont(context, holder.leftquesvalue);
        Utils.setRobotoRegularFont(context, holder.percentagetxt);
        Utils.setRobotoBoldFont(context, holder.percentagevalue);
        Utils.setRobotoRegularFont(context, holder.highpertxt);
        Utils.setRobotoBoldFont(context, holder.highpervalue);
        Utils.setRobotoRegularFont(context, holder.totalstudenttxt);
        Utils.setRobotoBoldFont(context, holder.totalstudentvalue);
        Utils.setRobotoBoldFont(context, holder.mymarksvalue);
        Utils.setRobotoBoldFont(context, holder.totalmarksvalue);
        Utils.setRobotoRegularFont(context, holder.marksmainlbl);
        Utils.setRobotoRegularFont(context, holder.myranklbl);
        Utils.setRobotoBoldFont(context, holder.myranklalvalue);
        Utils.setRobotoBoldFont(context, holder.viewreporttxt);


//        SHOW_REPORT 1 - Report Set Show   |    0 - Report Not Set Show

        if (examinationTestArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("0")) {

            // The "0" case: the flag is trimmed and compared ignoring case, so " 0 " also lands
            // here, and SHOW_REPORT must be non-null. Score fields show "-NA-", while the total
            // marks still come from the entry.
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

            holder.viewreporttxt.setBackgroundColor(Color.parseColor("#d8d8d9"));

            // A listener that does nothing replaces any listener left on a reused row, so tapping
            // here never starts the report screen.
            holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                }
            });

        } else if (examinationTestArray.get(position).getSHOW_REPORT().trim().equalsIgnoreCase("1")) {

            // The "1" case: every score field is copied from the entry as it is, with no
            // formatting, so a Percentage of "72.5" shows exactly as "72.5".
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

            holder.viewreporttxt.setText("SOLUTION REPORT");

            // A merge id of "0" gives the same background and the same empty listener as the "0"
            // case. Unlike SHOW_REPORT, this id is not trimmed, and it must be non-null.
            if ((examinationTestArray.get(position).getOMR_MERGE_TEST_ID()).equalsIgnoreCase("0")) {

                holder.viewreporttxt.setBackgroundColor(Color.parseColor("#d8d8d9"));

                holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // Any other merge id, for example "57", gets the second background and a listener
                // that opens the solution report.
                holder.viewreporttxt.setBackgroundColor(Color.parseColor("#00afef"));

                holder.viewreporttxt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The report screen takes a TestDetailObject, so one is built on the spot;
                        // it is an inner class and needs an enclosing TestListResponse instance to
                        // be constructed.
                        TestListResponse testListResponse = new TestListResponse();
                        TestListResponse.TestDetailObject testDetailObject = testListResponse.new TestDetailObject();

                        // Only the name and the merge id are filled in, and the merge id is passed
                        // on as TEST_ID.
                        testDetailObject.setTEST_NAME(examinationTestArray.get(position).getTEST_NAME());
                        testDetailObject.setTEST_ID(examinationTestArray.get(position).getOMR_MERGE_TEST_ID());

                        // The listener reads the list at click time, at the position captured when
                        // the row was bound; the language and mode extras are fixed strings.
                        Intent intent = new Intent(context, SolutionReportPager_New.class);
                        intent.putExtra("CompletedTestObj", testDetailObject);
                        intent.putExtra("language", "English");
                        intent.putExtra("mode", "omr");
                        context.startActivity(intent);

                    }
                });
            }
        }
        // When SHOW_REPORT is neither "0" nor "1" after trimming, only the fonts are set, and the
        // row keeps whatever text and listener it already had.
        return convertView;
    }

    /**
     * Holds the row's twenty TextViews; ButterKnife.bind in the constructor fills them from the
     * row view, so a holder is ready as soon as it is built.
     */
    class ViewHolder {
        @Bind(R.id.testdatetime)
        TextView testdatetime;
        @Bind(R.id.testname)
        TextView testname;
        @Bind(R.id.rightquestxt)
        TextView rightquestxt;
        @Bind(R.id.rightquesvalue)
        TextView rightquesvalue;
        @Bind(R.id.wrongquestxt)
        TextView wrongquestxt;
        @Bind(R.id.wrongquesvalue)
        TextView wrongquesvalue;
        @Bind(R.id.leftquestxt)
        TextView leftquestxt;
        @Bind(R.id.leftquesvalue)
        TextView leftquesvalue;
        @Bind(R.id.percentagetxt)
        TextView percentagetxt;
        @Bind(R.id.percentagevalue)
        TextView percentagevalue;
        @Bind(R.id.highpertxt)
        TextView highpertxt;
        @Bind(R.id.highpervalue)
        TextView highpervalue;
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
        @Bind(R.id.viewreporttxt)
        TextView viewreporttxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
