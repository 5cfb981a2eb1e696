/*
 * Shows one row per test from three parallel string lists: name, start date and duration. getView
 * recycles rows through a ButterKnife-bound ViewHolder kept as the view tag, writes the three
 * values for the same index into it, then sets fonts.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;

import java.util.ArrayList;

public class PackageDescAdapter extends BaseAdapter{


    /**
     * The three lists are read with one shared index, so the date and duration lists must be at
     * least as long as the name list.
     */
    private ArrayList<String> teststartDate;
    private ArrayList<String> duration;
    private ArrayList<String> testName;
    private Context context;


    /**
     * Argument order differs from field order: date is stored as teststartDate and time is stored
     * as duration.
     */
    public PackageDescAdapter(Context context, ArrayList<String> testname, ArrayList<String> date,ArrayList<String> time){
        this.context=context;
        this.teststartDate =date;
        this.testName=testname;
        this.duration=time;

    }

    @Override
    public int getCount() {
        // The row count comes from the name list only.
        return testName.size();
    }

    @Override
    public String getItem(int position) {
        return testName.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.package_description_listrow,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //setting varible values
        holder.txt_test_practice.setText(testName.get(position).trim());
        // The duration gets a unit suffix, e.g. "45" is shown as "45 MIN".
        holder.txt_minutes.setText(duration.get(position).trim()+" MIN");
        holder.txt_date.setText(teststartDate.get(position).trim());

        // The date and duration views only get a font here; no text is set on them.
        Utils.setRobotoRegularFont(context,holder.date);
        Utils.setRobotoRegularFont(context,holder.duration);
        Utils.setRobotoRegularFont(context,holder.txt_test_practice);
        Utils.setRobotoBoldFont(context,holder.txt_minutes);
        Utils.setRobotoBoldFont(context,holder.txt_date);

        return convertView;
    }




    class ViewHolder {
        @Bind(R.id.txt_test_practice) TextView txt_test_practice;
        @Bind(R.id.duration) TextView duration;
        @Bind(R.id.date) TextView date;
        @Bind(R.id.txt_date)TextView txt_date;
        @Bind(R.id.txt_minutes)TextView txt_minutes;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
