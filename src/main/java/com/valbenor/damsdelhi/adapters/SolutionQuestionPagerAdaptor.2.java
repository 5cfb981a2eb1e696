package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.VideoPlayerActivity;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;
import java.util.List;

public class SolutionQuestionPagerAdaptor extends PagerAdapter {
    ArrayList<QuestionObject> questionObjectArrayList;

    List<String> responsearray = new ArrayList<String>();
    ArrayList<String> solutionDetailArray;

    List<String> titlearray = new ArrayList<String>();
    List<String> mobilelinkarray = new ArrayList<String>();

    Context context;

    /**
     * Colours one multiple-choice option by comparing its letter with the stored response and the
     * correct answer for this page, ignoring case. The branch order matters: a chosen correct
     * option must match the first test before the plain "correct" test, or it would be labelled
     * "Correct Answer" instead of "My Answer". responsearray and questionObjectArrayList must both
     * hold an entry at position.
     */
    public void multipleChoiceSelectedOptions(String alphabetcheckstr, RelativeLayout lloption, int position, TextView answerstatus) {
        if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(responsearray.get(position).toLowerCase()) && alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {
            // setBackground exists only from API 16 (JELLY_BEAN), so older devices fall back to
            // setBackgroundDrawable with the same drawable.
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            answerstatus.setText("My Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        } else if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            answerstatus.setText("Correct Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));
        } else if (!responsearray.get(position).toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase()) && responsearray.get(position).toLowerCase().equalsIgnoreCase(alphabetcheckstr.toLowerCase())) {
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
            }
            answerstatus.setText("My Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.red));
        } else {
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.question_border));
            }
            // Options that are neither the response nor the correct answer show no status label at
            // all.
            answerstatus.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one page for a single-digit (0 to 9) question, adds it to the container and returns
     * it. The container is cast to ViewPager, so this must only be called with the pager's own
     * container.
     */
    public View SingleDigit_9_View(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = null;
        itemView = inflater.inflate(R.layout.solution_viewpager_items_qt9, container, false);


        View questionmarksline = (View) itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        String showMarksstr = "1";

        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }


        //Number Of questions
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Page counter is one-based, e.g. position 0 of 20 questions shows "1/20".
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        // Questions Marks
        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);

        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        //right marks and wrong marks
        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);

        TextView wrong_marks = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);

        //Essay
        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        //Questions
        WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        //ans options

        TextView txt_singledigit_0 = (TextView) itemView.findViewById(R.id.txt_singledigit_0);
        // The tag is the one-based page number followed by "9108" and the digit, e.g. position 2,
        // digit 0 gives "391080", so each digit view on each page gets its own tag.
        txt_singledigit_0.setTag((position + 1) + "91080");// to differentiate between the answer options
        // Each digit is coloured by the same rules as the multiple-choice options, with the digit
        // string compared to the response and the correct answer.
        SingleDigitSelectedOptions("0", txt_singledigit_0, position);

        TextView txt_singledigit_1 = (TextView) itemView.findViewById(R.id.txt_singledigit_1);
        txt_singledigit_1.setTag((position + 1) + "91081");// to differentiate between the answer options
        SingleDigitSelectedOptions("1", txt_singledigit_1, position);

        TextView txt_singledigit_2 = (TextView) itemView.findViewById(R.id.txt_singledigit_2);
        txt_singledigit_2.setTag((position + 1) + "91082");// to differentiate between the answer options
        SingleDigitSelectedOptions("2", txt_singledigit_2, position);

        TextView txt_singledigit_3 = (TextView) itemView.findViewById(R.id.txt_singledigit_3);
        txt_singledigit_3.setTag((position + 1) + "91083");// to differentiate between the answer options
        SingleDigitSelectedOptions("3", txt_singledigit_3, position);

        TextView txt_singledigit_4 = (TextView) itemView.findViewById(R.id.txt_singledigit_4);
        txt_singledigit_4.setTag((position + 1) + "91084");// to differentiate between the answer options
        SingleDigitSelectedOptions("4", txt_singledigit_4, position);

        TextView txt_singledigit_5 = (TextView) itemView.findViewById(R.id.txt_singledigit_5);
        txt_singledigit_5.setTag((position + 1) + "91085");// to differentiate between the answer options
        SingleDigitSelectedOptions("5", txt_singledigit_5, position);

        TextView txt_singledigit_6 = (TextView) itemView.findViewById(R.id.txt_singledigit_6);
        txt_singledigit_6.setTag((position + 1) + "91086");// to differentiate between the answer options
        SingleDigitSelectedOptions("6", txt_singledigit_6, position);

        TextView txt_singledigit_7 = (TextView) itemView.findViewById(R.id.txt_singledigit_7);
        txt_singledigit_7.setTag((position + 1) + "91087");// to differentiate between the answer options
        SingleDigitSelectedOptions("7", txt_singledigit_7, position);

        TextView txt_singledigit_8 = (TextView) itemView.findViewById(R.id.txt_singledigit_8);
        txt_singledigit_8.setTag((position + 1) + "91088");// to differentiate between the answer options
        SingleDigitSelectedOptions("8", txt_singledigit_8, position);

        TextView txt_singledigit_9 = (TextView) itemView.findViewById(R.id.txt_singledigit_9);
        txt_singledigit_9.setTag((position + 1) + "91089");// to differentiate between the answer options
        SingleDigitSelectedOptions("9", txt_singledigit_9, position);

        // An essay ID of "0" means the question has no shared essay passage, so the essay card is
        // hidden; any other ID shows its details above the question.
        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
            crdview_essay.setVisibility(View.GONE);
        } else {
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();

            setHtmlinWebView(essaywebview, qhtml);


        }

        /**
         * question set
         **/
        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();

        setHtmlinWebView(questionwebview, qhtml);


        //Solution Text view
        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context, tv_solution);

        // solutionDetailArray must have an entry for every question position.
        String solutionstr = solutionDetailArray.get(position);
        // if the solution text has no content show a placeholder
        if (solutionstr.isEmpty() || solutionstr.length() == 0 || solutionstr.equalsIgnoreCase("") || solutionstr == null) {
            solutionstr = "-NA-";
        }


        WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // Transparent background lets the card behind the solution show through the web view.
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        setHtmlinWebView(wv_solution, solutionstr);


        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
        // The video button appears only when a link is present and is not the marker value "x".
        if (!mobilelinkarray.get(position).equalsIgnoreCase("") && !mobilelinkarray.get(position).equalsIgnoreCase("x")) {
            videoimg.setVisibility(View.VISIBLE);
            videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // Link and title are read by position when the button is tapped, so
                    // mobilelinkarray and titlearray must stay aligned with the questions while
                    // the page is visible.
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    context.startActivity(intent);
                }
            });

        } else {
            videoimg.setVisibility(View.GONE);
        }
        ((ViewPager) container).addView(itemView);
        return itemView;
    }


    /**
     * Colours one digit circle using the same branch order as the multiple-choice options: chosen
     * and correct, then correct only, then chosen but wrong, then neutral.
     */
    public void SingleDigitSelectedOptions(String alphabetcheckstr, TextView lloption, int position) {
        if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(responsearray.get(position).toLowerCase()) && alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {

            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_selected_bg));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_selected_bg));
            }
            // Filled backgrounds use white text so the digit stays readable.
            lloption.setTextColor(Color.parseColor("#FFFFFF"));


        } else if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {

            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_correctans_bg));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_correctans_bg));
            }
            lloption.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (!responsearray.get(position).toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase()) && responsearray.get(position).toLowerCase().equalsIgnoreCase(alphabetcheckstr.toLowerCase())) {
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_wrongans_bg));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_wrongans_bg));
            }
            lloption.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
            }
            // The unselected circle uses blue text on its plain background, matching the other
            // options' default look.
            lloption.setTextColor(Color.parseColor("#0163C6"));


        }
    }
}
