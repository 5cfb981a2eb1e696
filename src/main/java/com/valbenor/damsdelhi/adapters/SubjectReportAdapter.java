/*
 * Shows one card per subject from a SubjectTopicReport. Each card has the subject's total mark, a
 * donut of its percentage, three "a/b" pairs and a nested ListView of its topics fed by
 * TopicListAdaptor. onBindViewHolder reads the subject at the row's position from getData(), sizes
 * the nested list to its full height, then collapses it. A VIEW TOPICS / HIDE TOPICS toggle shows
 * or hides that list and its heading, then scrolls the RecyclerView given to the constructor to
 * the row. getItemCount and each bind read the same data list, so it must not change without
 * notifying the adapter.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.SubjectTopicReport;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.ArrayList;

public class SubjectReportAdapter extends RecyclerView.Adapter<SubjectReportAdapter.MyViewHolder> {


    /**
     * Source of every row: getData() supplies one SubjectDetail per adapter position.
     */
    SubjectTopicReport subjectTopicReport;
    ArrayList<SubjectTopicReport> reportList;
    SubjectTopicReport subjectTopic;
    String text = "";
    /**
     * Read by the inner MyViewHolder for fonts and by each bind for the topic adapter, so the
     * constructor must set it before any holder is created.
     */
    Context context;
    /**
     * Overwritten on every bind with the current subject's topics, so it only ever holds the most
     * recently bound row's list.
     */
    ArrayList<SubjectTopicReport.SubjectDetail.TopicDetail> topicDetails;
    /**
     * Kept so the toggle listener can scroll the list to the clicked row.
     */
    RecyclerView recyclerView;



    public SubjectReportAdapter(Context mContext,SubjectTopicReport res,RecyclerView recyclerView) {
        this.subjectTopicReport=res;
        context=mContext;
        this.recyclerView=recyclerView;


    }


    // Sizes the list view to the full height of all its rows so it can sit inside a scrolling parent.
    public static void getTotalHeightofListView(ListView listView) {

        ListAdapter mAdapter = listView.getAdapter();

        int totalHeight = 0;

        // Each row is built with no recycled view and measured with UNSPECIFIED specs, so it
        // reports its natural height whatever the parent's size.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);

            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));

            totalHeight += mView.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Dividers sit only between rows: three rows of 100 px with a 2 px divider give 300 + 2 ×
        // 2 = 304.
        params.height = totalHeight
                + (listView.getDividerHeight() * (mAdapter.getCount() - 1));

        listView.setLayoutParams(params);

        // Makes the new height take effect in the next layout pass.
        listView.requestLayout();

    }


    /**
     * Holds the views of one subject card, found by id once when the row is inflated and reused on
     * every rebind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView correctorincorrect_question,leftquesorleftmarks,score,rightornegative_marks;
        TextView detailed_topic_report,viewTopics;
        TextView topic_name,marks,questions,left_marks,left_questions,correct,incorrect;
        DonutProgress donut_progress;
        TextView subject_name;
        ListView lv_topics_report;
        ImageView right_arrow;


        public MyViewHolder(View view) {
            super(view);

            detailed_topic_report=(TextView) view.findViewById(R.id.detailed_topic_report);
            lv_topics_report=(ListView) view.findViewById(R.id.lv_topics_report);
            viewTopics=(TextView)view.findViewById(R.id.view_topics);
            right_arrow=(ImageView) view.findViewById(R.id.right_arrow);
            donut_progress=(DonutProgress)view.findViewById(R.id.donut_progress);
            subject_name=(TextView)view.findViewById(R.id.subject_name);
            score = (TextView) view.findViewById(R.id.score);
            correctorincorrect_question = (TextView) view.findViewById(R.id.correctorincorrect_question);
            rightornegative_marks = (TextView) view.findViewById(R.id.rightornegative_marks);

            leftquesorleftmarks = (TextView) view.findViewById(R.id.leftquesorleftmarks);

            // Fonts are applied once per holder rather than on each bind, since a recycled holder
            // keeps them.
            Utils.setRobotoBoldFont(context,detailed_topic_report);
            Utils.setRobotoBoldFont(context,correctorincorrect_question);
            Utils.setRobotoBoldFont(context,rightornegative_marks);
            Utils.setRobotoBoldFont(context,leftquesorleftmarks);
            Utils.setRobotoBoldFont(context,subject_name);
            Utils.setRobotoMediumFont(context,score);





        }
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subject_report_list, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The position indexes the same list that getItemCount sizes, so it is always in range for
        // a current bind.
        final SubjectTopicReport.SubjectDetail subjectDetail=subjectTopicReport.getData().get(position);
        // The total mark must be numeric text; its sign picks the score colour, so "-2.5" gets the
        // first colour and "0" or "4" the second.
        if(Float.parseFloat(subjectDetail.getTotalMark().trim())<0){
            holder.score.setTextColor(Color.parseColor("#FF7A79"));
        }else{
            holder.score.setTextColor(Color.parseColor("#48b176"));
        }
        holder.score.setText(subjectDetail.getTotalMark().trim());
        // Unlike the total mark, a missing or unparsable percentage falls back to 0 instead of
        // failing the bind.
        // DonutProgress 1.1.0 has no setText: it draws the centre text from the progress as "<n>%".
        try{
            holder.donut_progress.setProgress(Math.round(Float.parseFloat(subjectDetail.getPercentage())));
        }catch(Exception e){
            holder.donut_progress.setProgress(0);
        }
        holder.subject_name.setText(subjectDetail.getSubjectName().trim());
        // Each pair is joined from trimmed strings as "a/b", e.g. 12 right and 3 wrong show as
        // "12/3".
        holder.correctorincorrect_question.setText(subjectDetail.getRightQn().trim()+"/"+ subjectDetail.getWrongQn().trim());
        holder.rightornegative_marks.setText(subjectDetail.getRightMarks().trim()+"/"+subjectDetail.getNegativeMarks().trim());
        holder.leftquesorleftmarks.setText(subjectDetail.getLeftQn().trim()+"/"+subjectDetail.getLeftMarks().trim());
        topicDetails=subjectDetail.getTopicDetail();
        // A new topic adapter is made on each bind, so a recycled holder's nested list always
        // shows this subject's topics.
        TopicListAdaptor topicListAdaptor=new TopicListAdaptor(context, topicDetails);
        holder. lv_topics_report.setAdapter(topicListAdaptor);

        // The height is set before the list is hidden, and the layout params keep it, so expanding
        // later shows every topic row without inner scrolling.
        getTotalHeightofListView(holder.lv_topics_report);


        // Each bind resets the card to collapsed, so an expanded card comes back collapsed once it
        // is rebound.
        holder.lv_topics_report.setVisibility(View.GONE);
        holder.viewTopics.setText("VIEW TOPICS");
        holder.right_arrow.setImageResource(R.drawable.reports_view_topic_arrow);
        holder.detailed_topic_report.setVisibility(View.GONE);
        holder.viewTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list's visibility is the only toggle state; the button text, arrow and
                // heading all follow it.
                if(holder.lv_topics_report.getVisibility()==View.VISIBLE) {
                    holder.lv_topics_report.setVisibility(View.GONE);
                    holder.viewTopics.setText("VIEW TOPICS");
                    holder.right_arrow.setImageResource(R.drawable.reports_view_topic_arrow);
                    holder.detailed_topic_report.setVisibility(View.GONE);
                }else{
                    holder.lv_topics_report.setVisibility(View.VISIBLE);
                    holder.viewTopics.setText("HIDE TOPICS");
                    holder.right_arrow.setImageResource(R.drawable.reports_arrow_up);
                    holder.detailed_topic_report.setVisibility(View.VISIBLE);
                }
                // Uses the position captured at bind time to bring the row back into view after
                // its height changes.
                recyclerView.getLayoutManager().scrollToPosition(position);



            }
        });

    }

    @Override
    public int getItemCount() {
        return subjectTopicReport.getData().size();
    }
}
