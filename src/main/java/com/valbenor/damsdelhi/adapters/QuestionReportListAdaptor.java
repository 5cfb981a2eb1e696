/*
 * Builds one report row per question from a list of question details plus a parallel list of
 * display numbers. getView reuses a recycled row through the ViewHolder in its tag, or inflates a
 * new row and binds it. It then colours the number box and status icon from the student's status
 * code and copies the answer, correct answer, marks and times into the value views. Finally it
 * sets fonts on the labels and values.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.QuestionReportObject;

import java.util.ArrayList;

public class QuestionReportListAdaptor extends BaseAdapter{

    private Context context;
    /**
     * Read with the same position as the details, so it must hold at least as many entries.
     * getCount uses only the details list.
     */
    private ArrayList<String> questionnumberarray;

    private ArrayList<QuestionReportObject.SingleQuestionDetail> singleQuestionDetails;

    public QuestionReportListAdaptor(Context context,ArrayList<QuestionReportObject.SingleQuestionDetail> questionreobj,ArrayList<String> questionnumarr) {
        this.context=context;
        this.singleQuestionDetails = questionreobj;
        this.questionnumberarray = questionnumarr;

    }

    @Override
    public int getCount() {
        return singleQuestionDetails.size();
    }

    @Override
    public QuestionReportObject.SingleQuestionDetail getItem(int position) {
        return singleQuestionDetails.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // New rows are inflated without being attached to the parent. The holder is kept as the
        // tag so reused rows skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.questionreport_list_row,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //setting varible values
        QuestionReportObject.SingleQuestionDetail singleQuestionDetail = getItem(position);

        // Question Review Status logic Starts Here
        if(singleQuestionDetail.getStudentStatus().toLowerCase().trim().equalsIgnoreCase("r")){
            // setBackground exists only from API level 16, so older devices fall back to
            // setBackgroundDrawable.
            int sdk  =  Build.VERSION.SDK_INT;
            if(sdk<16) {
                holder.QR_questionnumberrl.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.questionreport_border_green_selected));
            }else{
                holder.QR_questionnumberrl.setBackground(context.getResources().getDrawable(R.drawable.questionreport_border_green_selected));
            }
            holder.QR_questionstatus.setVisibility(View.VISIBLE);
            holder.QR_questionstatus.setImageResource(R.mipmap.correct); // setting correct right icon
        }else if(singleQuestionDetail.getStudentStatus().toLowerCase().trim().equalsIgnoreCase("w")){
            int sdk  =  Build.VERSION.SDK_INT;
            if(sdk<16) {
                holder.QR_questionnumberrl.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.questionreport_border_red_selected));
            }else{
                holder.QR_questionnumberrl.setBackground(context.getResources().getDrawable(R.drawable.questionreport_border_red_selected));
            }
            holder.QR_questionstatus.setVisibility(View.VISIBLE);
            holder.QR_questionstatus.setImageResource(R.mipmap.incorrect); // setting wrong icon
        }else if(singleQuestionDetail.getStudentStatus().toLowerCase().trim().equalsIgnoreCase("l")){
            int sdk  =  Build.VERSION.SDK_INT;
            if(sdk<16) {
                holder.QR_questionnumberrl.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.questionreport_border_skipped));
            }else{
                holder.QR_questionnumberrl.setBackground(context.getResources().getDrawable(R.drawable.questionreport_border_skipped));
            }
            // GONE rather than INVISIBLE, so the icon takes no space in skipped rows.
            holder.QR_questionstatus.setVisibility(View.GONE);
        }
        //   Background Status Logic Ends Here

        holder.QR_questionnumber.setText(questionnumberarray.get(position));
        // Values are shown trimmed and lower-cased, e.g. an answer " B " is displayed as "b".
        holder.QR_youranswervalue.setText(singleQuestionDetail.getStudentResponse().toLowerCase().trim());
        holder.QR_correctanswervalue.setText(singleQuestionDetail.getTestResponse().toLowerCase().trim());
        holder.QR_yourscore_value.setText(singleQuestionDetail.getStudentMarks().toLowerCase().trim());
        holder.QR_yourtime_value.setText(singleQuestionDetail.getStudentTime().toLowerCase().trim());

        // A topper time of exactly "-" is shown as "-NA-". Any other value is shown as is, without
        // the trimming and lower-casing used above.
        if(singleQuestionDetail.getTopperTime().toLowerCase().equalsIgnoreCase("-")){
            holder.QR_toppertime_value.setText("-NA-");
        }else{
            holder.QR_toppertime_value.setText(singleQuestionDetail.getTopperTime());
        }

        // Labels get the light font and values the regular one. Fonts are set on every bind,
        // recycled rows included.
        Utils.setRobotoMediumFont(context,holder.QR_questionnumber);
        Utils.setRobotoLightFont(context,holder.QR_youranswertext);
        Utils.setRobotoRegularFont(context,holder.QR_youranswervalue);
        Utils.setRobotoLightFont(context,holder.QR_correctanswertext);
        Utils.setRobotoRegularFont(context,holder.QR_correctanswervalue);
        Utils.setRobotoLightFont(context,holder.QR_yourscore_text);
        Utils.setRobotoRegularFont(context,holder.QR_yourscore_value);
        Utils.setRobotoLightFont(context,holder.QR_yourtime_text);
        Utils.setRobotoRegularFont(context,holder.QR_yourtime_value);
        Utils.setRobotoLightFont(context,holder.QR_toppertime_text);
        Utils.setRobotoRegularFont(context,holder.QR_toppertime_value);



        return convertView;
    }




    class ViewHolder {

        @Bind(R.id.QR_questionnumberrl) RelativeLayout QR_questionnumberrl;
        @Bind(R.id.QR_questionnumber) TextView QR_questionnumber;
        @Bind(R.id.QR_questionstatus) ImageView QR_questionstatus;
        @Bind(R.id.QR_youranswertext)TextView QR_youranswertext;
        @Bind(R.id.QR_youranswervalue)TextView QR_youranswervalue;
        @Bind(R.id.QR_correctanswertext) TextView QR_correctanswertext;
        @Bind(R.id.QR_correctanswervalue)TextView QR_correctanswervalue;
        @Bind(R.id.QR_yourscore_text)TextView QR_yourscore_text;
        @Bind(R.id.QR_yourscore_value)TextView QR_yourscore_value;
        @Bind(R.id.QR_yourtime_text)TextView QR_yourtime_text;
        @Bind(R.id.QR_yourtime_value)TextView QR_yourtime_value;
        @Bind(R.id.QR_toppertime_text)TextView QR_toppertime_text;
        @Bind(R.id.QR_toppertime_value)TextView QR_toppertime_value;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
