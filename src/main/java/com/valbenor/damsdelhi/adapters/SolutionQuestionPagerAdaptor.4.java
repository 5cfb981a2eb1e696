package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.VideoPlayerActivity;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the solution review screen. Each page shows one question with the user's
 * response and the correct answer marked, plus a solution and an optional video. Only true/false
 * and fill-in-the-blank pages are built here. Every list is read at the same page position, so
 * they stay parallel to questionObjectArrayList.
 */
public class SolutionQuestionPagerAdaptor extends PagerAdapter {

    Context context;
    ArrayList<QuestionObject> questionObjectArrayList;

    ArrayList<String> solutionDetailArray;

    /**
     * Indexed by page position like questionObjectArrayList. Each list needs an entry for every
     * position that gets a page, or get(position) throws.
     */
    List<String> responsearray = new ArrayList<String>();
    List<String> quesStatusarray = new ArrayList<String>();

    List<String> titlearray = new ArrayList<String>();
    List<String> mobilelinkarray = new ArrayList<String>();

    @SuppressWarnings("deprecation")
    public void multipleResponseSelectedOptions(String alphabetcheckstr, RelativeLayout lloption, int position, ImageView optchkbox, TextView answerstatus) {
        // Marks one multiple-response option by substring matching of its letter, ignoring case.
        // The branch order matters: an option that is both chosen and correct must hit this green
        // "My Answer" case before the correct-only case below. Example: response "ac", correct
        // "a", letter "a" lands here.
        if (responsearray.get(position).toLowerCase().contains(alphabetcheckstr.toLowerCase()) && questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().contains(alphabetcheckstr.toLowerCase())) {

            int sdk = Build.VERSION.SDK_INT;
            // setBackground only exists from API 16 (JELLY_BEAN). Older devices need the
            // deprecated setBackgroundDrawable, and the same split repeats below.
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            optchkbox.setImageResource(R.mipmap.checkbox_green_selected);
            answerstatus.setText("My Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        } else if (questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().contains(alphabetcheckstr.toLowerCase())) {

            // Reached when the letter is in the correct answer but not in the response. It gets a
            // green border with a gray checkbox and the label "Correct Answer".
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            optchkbox.setImageResource(R.mipmap.check_box_gray);
            answerstatus.setText("Correct Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        } else if (!questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().contains(responsearray.get(position).toLowerCase()) && responsearray.get(position).toLowerCase().contains(alphabetcheckstr.toLowerCase())) {

            // Reached when the response is not a substring of the correct answer and does contain
            // this letter. Example: response "ab", correct "a", letter "b" turns red with "My
            // Answer".
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
            }
            optchkbox.setImageResource(R.mipmap.checkbox_red_selected);
            answerstatus.setText("My Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.red));

        } else {

            // Options neither chosen nor correct get the neutral border. Their status label is
            // hidden, not cleared.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.question_border));
            }
            optchkbox.setImageResource(R.mipmap.check_box_gray);
            answerstatus.setVisibility(View.GONE);

        }
    }

    // ***************************************** QuestionType (8) => TrueFalse (start) **************************************************

    @SuppressWarnings("deprecation")
    public View TrueFalse_8_View(ViewGroup container, int position) {

        // Builds a true/false page: option 1 stands for "true" and option 2 for "false".
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt8, container, false);

        View questionmarksline = (View) itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        String showMarksstr = "1";

        // Both branches hide the marks line and block, so the marks section is always hidden on
        // this page.
        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // One-based counter. Example: position 0 of 25 questions shows "1/25".
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);
        TextView wrong_marks = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);
        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);

        final WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        final WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        final RelativeLayout ll_option1 = (RelativeLayout) itemView.findViewById(R.id.ll_option1);
        // The tag is the one-based position followed by "91081". Position 0 gives "191081",
        // position 11 gives "1291081".
        ll_option1.setTag((position + 1) + "91081");
        // Options start hidden and are shown only when their text is non-empty.
        ll_option1.setVisibility(View.GONE);
        final ImageView option1_checkbox = (ImageView) itemView.findViewById(R.id.option1_checkbox);
        // Integer tag 100 is set on both checkboxes.
        option1_checkbox.setTag(100);

        final RelativeLayout ll_option2 = (RelativeLayout) itemView.findViewById(R.id.ll_option2);
        ll_option2.setTag((position + 1) + "91082");
        ll_option2.setVisibility(View.GONE);
        final ImageView option2_checkbox = (ImageView) itemView.findViewById(R.id.option2_checkbox);
        option2_checkbox.setTag(100);

        final TextView answerstatus_option1 = (TextView) itemView.findViewById(R.id.answerstatus_option1);
        final TextView answerstatus_option2 = (TextView) itemView.findViewById(R.id.answerstatus_option2);

        final WebView option1_webview = (WebView) itemView.findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option2_webview = (WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);

        // The essay card is shown only when ESSAY_ID is anything other than "0", ignoring case.
        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
            crdview_essay.setVisibility(View.GONE);
        } else {
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);
        }

        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        setHtmlinWebView(questionwebview, qhtml);

        if (!questionObjectArrayList.get(position).getOPT1().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT1();
            setHtmlinWebView(option1_webview, o1html);

            ll_option1.setVisibility(View.VISIBLE);

            // Option 1 is matched against the literal "true", ignoring case. Green "My Answer"
            // when both answer and response are "true". Green "Correct Answer" when only the
            // answer is. Red when only the response is. Otherwise neutral.
            if (questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().equalsIgnoreCase("true") && responsearray.get(position).toLowerCase().equalsIgnoreCase("true")) {

                int sdk = Build.VERSION.SDK_INT;
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_option1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                } else {
                    ll_option1.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                }
                option1_checkbox.setImageResource(R.mipmap.radio_button_green_selected);
                answerstatus_option1.setText("My Answer");
                answerstatus_option1.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

            } else if (questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().equalsIgnoreCase("true")) {

                int sdk = Build.VERSION.SDK_INT;
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_option1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                } else {
                    ll_option1.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                }
                option1_checkbox.setImageResource(R.mipmap.radio_button_gray);
                answerstatus_option1.setText("Correct Answer");
                answerstatus_option1.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

            } else if (responsearray.get(position).toLowerCase().equalsIgnoreCase("true")) {

                // The user picked "true" but the correct answer is not "true".
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_option1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                } else {
                    ll_option1.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                }
                option1_checkbox.setImageResource(R.mipmap.radio_button_red_selected);
                answerstatus_option1.setText("My Answer");
                answerstatus_option1.setBackgroundColor(context.getResources().getColor(R.color.red));

            } else {

                int sdk = Build.VERSION.SDK_INT;
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_option1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                } else {
                    ll_option1.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                }
                option1_checkbox.setImageResource(R.mipmap.radio_button_gray);
                answerstatus_option1.setVisibility(View.GONE);

            }

        }

        // Option 2 mirrors option 1 but compares against "false".
        if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT2();
            setHtmlinWebView(option2_webview, o1html);

            ll_option2.setVisibility(View.VISIBLE);

            // Both the correct answer and the response are "false", so this option gets the green
            // "My Answer" style.
            if (questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().equalsIgnoreCase("false") && responsearray.get(position).toLowerCase().equalsIgnoreCase("false")) {

                int sdk = Build.VERSION.SDK_INT;
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_option2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                } else {
                    ll_option2.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                }
                option2_checkbox.setImageResource(R.mipmap.radio_button_green_selected);
                answerstatus_option2.setText("My Answer");
                answerstatus_option2.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

            } else if (questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().equalsIgnoreCase("false")) {

                int sdk = Build.VERSION.SDK_INT;
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_option2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                } else {
                    ll_option2.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                }
                option2_checkbox.setImageResource(R.mipmap.radio_button_gray);
                answerstatus_option2.setText("Correct Answer");
                answerstatus_option2.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

            } else if (responsearray.get(position).toLowerCase().equalsIgnoreCase("false")) {

                // The user picked "false" but the correct answer is not "false".
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_option2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                } else {
                    ll_option2.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                }
                option2_checkbox.setImageResource(R.mipmap.radio_button_red_selected);
                answerstatus_option2.setText("My Answer");
                answerstatus_option2.setBackgroundColor(context.getResources().getColor(R.color.red));

            } else {

                int sdk = Build.VERSION.SDK_INT;
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_option2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                } else {
                    ll_option2.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                }
                option2_checkbox.setImageResource(R.mipmap.radio_button_gray);
                answerstatus_option2.setVisibility(View.GONE);

            }

        }

        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context, tv_solution);
        // The solution HTML comes from solutionDetailArray at the same position as the question.
        String solutionstr = solutionDetailArray.get(position);
        // An empty solution is shown as "-NA-".
        if (solutionstr.isEmpty() || solutionstr.length() == 0 || solutionstr.equalsIgnoreCase("") || solutionstr == null) {
            solutionstr = "-NA-";
        }

        final WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // A fully transparent background lets the card's own background show behind the solution
        // HTML.
        wv_solution.setBackgroundColor(0x00000000);
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
        // The video icon is hidden when the link is empty or exactly "x", ignoring case. Otherwise
        // a tap opens VideoPlayerActivity with the link and title at this position.
        if (mobilelinkarray.get(position).equalsIgnoreCase("") || mobilelinkarray.get(position).equalsIgnoreCase("x")) {
            videoimg.setVisibility(View.GONE);
        } else {
            videoimg.setVisibility(View.VISIBLE);
            // The listener reads the lists when tapped, not when the page is built. If the lists
            // change in between, it uses their contents at tap time.
            videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    context.startActivity(intent);
                }
            });
        }

        ((ViewPager) container).addView(itemView);

        // The page is already attached to the pager here. destroyItem casts it to ScrollView, so
        // each page layout's root must be a ScrollView.
        return itemView;
    }

    // ***************************************** QuestionType (8) => TrueFalse(end) **************************************************

    // ***************************************** QuestionType (2) => FillInTheBlanks (start) **************************************************

    @SuppressWarnings("deprecation")
    public View FillInTheBlanks_2_View(ViewGroup container, int position) {

        // Builds a fill-in-the-blank page. It shows one answer card, plus a second red card when
        // the status is "w" and the response is not "x".
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt2, container, false);

        View questionmarksline = (View) itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        // As on the true/false page, both branches hide the marks section.
        String showMarksstr = "1";

        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);
        TextView wrong_marks = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);
        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);

        final WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        final WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        // Same essay rule as the true/false page: the card is hidden only when ESSAY_ID is "0".
        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
            crdview_essay.setVisibility(View.GONE);
        } else {
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);
        }

        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        setHtmlinWebView(questionwebview, qhtml);

        CardView card_fillintheblank = (CardView) itemView.findViewById(R.id.card_fillintheblank);
        EditText fillintheblanks_edittext = (EditText) itemView.findViewById(R.id.fillintheblanks_edittext);
        TextView answerstatus = (TextView) itemView.findViewById(R.id.answerstatus_option);

        // Status "r" fills the first card with the user's own response, labelled green "My
        // Answer". Any other status fills it with the correct answer, labelled "Correct Answer".
        if (quesStatusarray.get(position).toLowerCase().equalsIgnoreCase("r")) {

            fillintheblanks_edittext.setText(responsearray.get(position));

            int sdk = Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                card_fillintheblank.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                card_fillintheblank.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            answerstatus.setText("My Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        } else {

            // Any status other than "r", including "w", puts the correct answer in the first card.
            // This keeps the correct answer visible even when the user was wrong.
            fillintheblanks_edittext.setText(questionObjectArrayList.get(position).getCORRECT_ANSWER());
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                card_fillintheblank.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                card_fillintheblank.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            answerstatus.setText("Correct Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        }

        // The red card holding the user's response appears only for status "w" with a response
        // other than "x", ignoring case. With any other status or response it keeps its layout
        // visibility.
        if (quesStatusarray.get(position).toLowerCase().equalsIgnoreCase("w") && !responsearray.get(position).toLowerCase().equalsIgnoreCase("x")) {

            CardView card_fillintheblank_new = (CardView) itemView.findViewById(R.id.card_fillintheblank_new);
            EditText fillintheblanks_edittext_new = (EditText) itemView.findViewById(R.id.fillintheblanks_edittext_new);

            card_fillintheblank_new.setVisibility(View.VISIBLE);
            fillintheblanks_edittext_new.setText(responsearray.get(position));

            int sdk = Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                card_fillintheblank_new.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
            } else {
                card_fillintheblank_new.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
            }

        }

        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context, tv_solution);
        // Same solution handling as the true/false page: an empty string becomes "-NA-".
        String solutionstr = solutionDetailArray.get(position);
        if (solutionstr.isEmpty() || solutionstr.length() == 0 || solutionstr.equalsIgnoreCase("") || solutionstr == null) {
            solutionstr = "-NA-";
        }

        final WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        wv_solution.setBackgroundColor(0x00000000);
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
        // Same video rule: an empty or "x" link hides the icon.
        if (mobilelinkarray.get(position).equalsIgnoreCase("") || mobilelinkarray.get(position).equalsIgnoreCase("x")) {
            videoimg.setVisibility(View.GONE);
        } else {
            videoimg.setVisibility(View.VISIBLE);
            videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    context.startActivity(intent);
                }
            });
        }

        ((ViewPager) container).addView(itemView);

        // The page is added to the container before returning, to match the ScrollView removal in
        // destroyItem.
        return itemView;
    }

    // ***************************************** QuestionType (2) => FillInTheBlanks (end) **************************************************

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ScrollView) object);
    }

}
