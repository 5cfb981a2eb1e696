/*
 * Builds list rows for one tab of tests, one row for each TestDetailObject in the caller's list,
 * which is kept by reference and not copied. The status string given to the constructor decides
 * whether the action label and its separator line are shown. getView reuses rows through a
 * ViewHolder stored as the view's tag. It fills in the dates, name, duration and question count,
 * then labels the action from the item's TEST_STATUS and PUBLISH fields. Tapping a published test
 * calls changeteststatus and opens Instructions with the item. That call sets the item to
 * incomplete two seconds later and redraws the list.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.Instructions;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;

public class AllTestAdaptor extends BaseAdapter {

    private Context context;

    private ArrayList<TestListResponse.TestDetailObject> testArray;
    /**
     * Compared without regard to case against "active", "upcoming" and "missed". Any other value
     * leaves the label and line with whatever visibility a recycled row already had.
     */
    private String status;

    public AllTestAdaptor(Context context, ArrayList<TestListResponse.TestDetailObject> testarr, String status) {
        super();
        this.context = context;
        this.testArray = testarr;
        this.status = status;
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
        // The position doubles as the id, so ids follow list order rather than identifying a test.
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
        // A row is inflated only when there is no recycled view to reuse. The holder is kept as
        // the tag, so a reused row skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.test_detail_list_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Handle visibility of Resume Button acc. to tab
        if (status.equalsIgnoreCase("active")) {
            holder.txt_starttest.setVisibility(View.VISIBLE);
            holder.vline2.setVisibility(View.VISIBLE); // Show vertical line for resume button
        } else if (status.equalsIgnoreCase("upcoming")) {
            holder.txt_starttest.setVisibility(View.INVISIBLE);
            holder.vline2.setVisibility(View.INVISIBLE); // Hide vertical line for resume button
        } else if (status.equalsIgnoreCase("missed")) {
            holder.txt_starttest.setVisibility(View.INVISIBLE);
            holder.vline2.setVisibility(View.INVISIBLE); // Hide vertical line for resume button
        }

        holder.testdatetime.setText(testArray.get(position).getSTART_DATE());
        holder.testenddate.setText(testArray.get(position).getEND_DATE());
        holder.testname.setText(testArray.get(position).getTEST_NAME());
        // For example, a DURATION of "45" is shown as "45 Mins".
        holder.txt_min.setText(testArray.get(position).getDURATION() + " Mins");
        holder.txt_ques.setText(testArray.get(position).getTOTAL_QUESTION() + " Ques");

        // incomplete-Resume , start-Start
        if (testArray.get(position).getTEST_STATUS().equalsIgnoreCase("start")) {
            // PUBLISH is trimmed before the check, so " 1 " counts as published. A TEST_STATUS
            // other than start or incomplete changes neither branch, so the label text and color
            // stay as the recycled row had them.
            if (testArray.get(position).getPUBLISH().trim().equalsIgnoreCase("1")) {  //If published=1 then show available)
                holder.txt_starttest.setText("START");
                holder.txt_starttest.setTextColor(ContextCompat.getColor(context, R.color.test_resume_start));
            } else {
                holder.txt_starttest.setText("INACTIVE");
                holder.txt_starttest.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
            }

        } else if (testArray.get(position).getTEST_STATUS().equalsIgnoreCase("incomplete")) {
            if (testArray.get(position).getPUBLISH().trim().equalsIgnoreCase("1")) { //If published=1 then show available)
                holder.txt_starttest.setText("RESUME");
                holder.txt_starttest.setTextColor(ContextCompat.getColor(context, R.color.test_resume_color));
            } else {
                holder.txt_starttest.setText("INACTIVE");
                holder.txt_starttest.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
            }
        }

        // Each bind replaces the listener, so the click always acts on the position this row
        // currently shows.
        holder.txt_starttest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // PUBLISH is checked again at click time, so the decision uses the item's current
                // value rather than the value when the row was drawn.
                if (testArray.get(position).getPUBLISH().trim().equalsIgnoreCase("1")) { //If published=1 then go in test else show error)
                    // This is scheduled before the activity starts. Two seconds later the item
                    // becomes incomplete, so the row then reads RESUME.
                    changeteststatus(position);
                    Intent gotoinstructions = new Intent(context, Instructions.class);
                    // Sending the item as an extra requires TestDetailObject to be Serializable or
                    // Parcelable for this putExtra overload to apply.
                    gotoinstructions.putExtra("TestObj", testArray.get(position));
                    context.startActivity(gotoinstructions);
                } else {
                    Utils.showAlertDialog(context, "Test is not published by admin");
                }
            }
        });

        // Fonts are applied on every bind, including for recycled rows.
        Utils.setRobotoRegularFont(context, holder.testdatetime);
        Utils.setRobotoRegularFont(context, holder.testname);
        Utils.setRobotoRegularFont(context, holder.txt_min);
        Utils.setRobotoRegularFont(context, holder.txt_ques);
        Utils.setRobotoBoldFont(context, holder.txt_starttest);
        return convertView;
    }

    /**
     * The fields are package-private so the matching ViewBinder can assign them during
     * ButterKnife.bind.
     */
    class ViewHolder {

        @Bind(R.id.testdatetime)
        TextView testdatetime;
        @Bind(R.id.testenddate)
        TextView testenddate;
        @Bind(R.id.testname)
        TextView testname;
        @Bind(R.id.txt_min)
        TextView txt_min;
        @Bind(R.id.txt_ques)
        TextView txt_ques;
        @Bind(R.id.txt_starttest)
        TextView txt_starttest;
        @Bind(R.id.vline2)
        View vline2;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }


    /**
     * new Handler() attaches to the calling thread's Looper, which is the main thread when this is
     * called from the click listener. The delay is 2 * 1000 = 2000 ms.
     */
    public void changeteststatus(final int position) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The index is captured when the task is posted, so the item at that index when
                // the delay ends is the one marked incomplete.
                testArray.get(position).setTEST_STATUS("incomplete");
                notifyDataSetChanged();
            }
        }, 2 * 1000);
    }
}
