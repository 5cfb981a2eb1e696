/*
 * Adapts one subject's topic list to a ListView, one row per TopicDetail, showing its name, total
 * mark, question count and its left, correct and incorrect marks and questions. getView inflates a
 * row only when no recycled view is given and keeps a ButterKnife-bound ViewHolder in the view's
 * tag. It then fills every field from the topic at that position. A static helper rewrites a date
 * string from one SimpleDateFormat pattern to another.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.SubjectTopicReport;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TopicListAdaptor extends BaseAdapter {

    /**
     * Used both to inflate rows and to apply fonts.
     */
    private Context context;

    /**
     * Read by position in getCount, getItem and getView; a null list would fail as soon as
     * getCount is called.
     */
    ArrayList<SubjectTopicReport.SubjectDetail.TopicDetail> topicDetails;



    // The ButterKnife library binds views to fields in your Java source code eliminating the need
    // for findViewById.
    class ViewHolder {
        @Bind(R.id.topic_name) TextView topic_name;
        @Bind(R.id.marks) TextView marks;
        @Bind(R.id.questions) TextView questions;
        @Bind(R.id.left_marks) TextView left_marks;
        @Bind(R.id.left_questions) TextView left_questions;
        @Bind(R.id.correct_marks) TextView correct_marks;
        @Bind(R.id.correct_question) TextView correct_question;
        @Bind(R.id.incorrect_marks) TextView incorrect_marks;
        @Bind(R.id.incorrect_question) TextView incorrect_question;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Returns dateStr unchanged when it cannot be parsed with strReadFormat, since the parse error
     * is swallowed and date stays null. Both patterns use the device's default locale, so month
     * and day names are read and written in that language.
     */
    public static String getFormatedDateTime(String dateStr, String strReadFormat, String strWriteFormat) {

        String formattedDate = dateStr;

        DateFormat readFormat = new SimpleDateFormat(strReadFormat, Locale.getDefault());
        DateFormat writeFormat = new SimpleDateFormat(strWriteFormat, Locale.getDefault());

        Date date = null;

        try {
            date = readFormat.parse(dateStr);

        } catch ( Exception e ) {
        }

        if( date != null ) {

            formattedDate  = writeFormat.format(date);
        }

        return formattedDate;
    }

    public TopicListAdaptor( Context context,ArrayList<SubjectTopicReport.SubjectDetail.TopicDetail> topicDetails ) {
        this.context =  context;
        this.topicDetails = topicDetails;
    }

    @Override public int getCount() {
        return topicDetails.size();
    }

    @Override public SubjectTopicReport.SubjectDetail.TopicDetail getItem( int position ) {
        return topicDetails.get(position);
    }

    /**
     * Row ids are just positions, so they do not follow a topic if the list changes.
     */
    @Override public long getItemId( int position ) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView, which getTotalHeightofListView always passes, forces a new inflated
        // row and holder; otherwise the holder saved in the tag is reused.
        if ( convertView == null ) {

            convertView = LayoutInflater.from( context).inflate(R.layout.topic_report_list, parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }



        // Every field is set on each call so a reused row shows nothing left over from its
        // previous topic; fonts are also reapplied each time.
        holder.topic_name.setText(topicDetails.get(position).getTopicName().trim());
        Utils.setRobotoBoldFont(context,holder.topic_name);
        // The total mark must be numeric text: a value below zero gives the first colour, zero or
        // more the second.
        if(Float.parseFloat(topicDetails.get(position).getTotalMark().trim())<0){
            holder.marks.setTextColor(Color.parseColor("#FF7A79"));
        }else{
            holder.marks.setTextColor(Color.parseColor("#48b176"));
        }
        holder.marks.setText(topicDetails.get(position).getTotalMark().trim());
        Utils.setRobotoBoldFont(context,holder.marks);
        holder.questions.setText(topicDetails.get(position).getTotalTopicQn().trim());
        Utils.setRobotoBoldFont(context,holder.questions);
        holder.left_marks.setText(topicDetails.get(position).getLeftMarks().trim());
        Utils.setRobotoBoldFont(context,holder.left_marks);
        holder.left_questions.setText(topicDetails.get(position).getLeftQn().trim());
        Utils.setRobotoBoldFont(context,holder.left_questions);
        // The correct columns come from the right fields, while the incorrect marks come from the
        // negative marks and the incorrect questions from the wrong questions.
        holder.correct_marks.setText(topicDetails.get(position).getRightMarks().trim());
        Utils.setRobotoBoldFont(context,holder.correct_marks);
        holder.correct_question.setText(topicDetails.get(position).getRightQn().trim());
        Utils.setRobotoBoldFont(context,holder.correct_question);
        holder.incorrect_marks.setText(topicDetails.get(position).getNegativeMarks().trim());
        Utils.setRobotoBoldFont(context,holder.incorrect_marks);
        holder.incorrect_question.setText(topicDetails.get(position).getWrongQn().trim());
        Utils.setRobotoBoldFont(context,holder.incorrect_question);

        return convertView;
    }


}
