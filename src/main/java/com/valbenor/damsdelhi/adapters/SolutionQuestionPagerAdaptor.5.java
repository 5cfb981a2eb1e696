package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

/**
 * Pager adapter that renders the solution view of each question. Every per-question list
 * (questionObjectArrayList, responsearray, solutionDetailArray, mobilelinkarray, titlearray) is
 * indexed by the same pager position, so each must hold at least position + 1 entries. Otherwise
 * get(position) throws IndexOutOfBoundsException while the page is built.
 */
public class SolutionQuestionPagerAdaptor extends PagerAdapter {

    Context context;
    ArrayList<QuestionObject> questionObjectArrayList;
    /**
     * Holds the user's answer per position. It is lowercased before the "<row>-<column>" substring
     * checks, so an entry such as "A-P" still matches "a-p". An entry must not be null, or
     * toLowerCase() throws.
     */
    List<String> responsearray = new ArrayList<>();
    /**
     * Holds solution HTML per position. A null or empty entry is shown as "-NA-" rather than as a
     * blank web view.
     */
    ArrayList<String> solutionDetailArray;
    List<String> titlearray = new ArrayList<>();
    /**
     * Holds the video link per position. An empty string or "x" (in any case) hides the video
     * icon, and any other value is passed to VideoPlayerActivity.
     */
    List<String> mobilelinkarray = new ArrayList<>();

    // Builds the solution page of a matching question and adds it to the pager.
    public View MatchFollowing_4_View(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Read once so that every background call below can choose between the pre-16 and 16+
        // setters.
        int SDK_INT = Build.VERSION.SDK_INT;

        // attachToRoot is false because the view is added to the pager explicitly just before
        // returning. Passing true would attach it twice.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt4, container, false);

        final View questionmarksline = (View) itemView.findViewById(R.id.questionmarksline);

        final LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        String showMarksstr4 = "1";
        if (showMarksstr4.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);

        } else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);

        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // The int addition happens before the string concatenation, so position 2 of 10 questions
        // shows "3/10" rather than "21/10".
        String qnnostr4 = position + 1 + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr4);

        TextView ques_no4 = (TextView) itemView.findViewById(R.id.txt_ques_no);

        TextView ques_marks4 = (TextView) itemView.findViewById(R.id.txt_ques_marks);

        Utils.setRobotoRegularFont(context, ques_no4);
        Utils.setRobotoRegularFont(context, ques_marks4);

        final TextView right_marks4 = (TextView) itemView.findViewById(R.id.right_marks);
        // RIGHT_MARKS and WRONG_MARKS go to setText as they are, so they must already be text and
        // must not be resource ids.
        right_marks4.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks4);

        final TextView wrong_marks4 = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks4.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks4);

        final LinearLayout crdview_essay4 = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview4 = (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview4.getSettings().setJavaScriptEnabled(true);


        WebView questionwebview4 = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview4.getSettings().setJavaScriptEnabled(true);

        // All eight left-hand rows start hidden and are shown later only when their OPTB text is
        // non-empty. This means a question with fewer items leaves no empty rows.
        final LinearLayout ll_option1 = (LinearLayout) itemView.findViewById(R.id.ll_option1);
        ll_option1.setVisibility(View.GONE);

        final LinearLayout ll_option2 = (LinearLayout) itemView.findViewById(R.id.ll_option2);
        ll_option2.setVisibility(View.GONE);

        final LinearLayout ll_option3 = (LinearLayout) itemView.findViewById(R.id.ll_option3);
        ll_option3.setVisibility(View.GONE);

        final LinearLayout ll_option4 = (LinearLayout) itemView.findViewById(R.id.ll_option4);
        ll_option4.setVisibility(View.GONE);

        final LinearLayout ll_option5 = (LinearLayout) itemView.findViewById(R.id.ll_option5);
        ll_option5.setVisibility(View.GONE);
        final LinearLayout ll_option6 = (LinearLayout) itemView.findViewById(R.id.ll_option6);
        ll_option6.setVisibility(View.GONE);

        final LinearLayout ll_option7 = (LinearLayout) itemView.findViewById(R.id.ll_option7);
        ll_option7.setVisibility(View.GONE);

        final LinearLayout ll_option8 = (LinearLayout) itemView.findViewById(R.id.ll_option8);
        ll_option8.setVisibility(View.GONE);

        WebView option1_webview = (WebView) itemView.findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);

        WebView option2_webview = (WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);

        WebView option3_webview = (WebView) itemView.findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);

        WebView option4_webview = (WebView) itemView.findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);

        WebView option5_webview = (WebView) itemView.findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);

        WebView option6_webview = (WebView) itemView.findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);

        WebView option7_webview = (WebView) itemView.findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);

        WebView option8_webview = (WebView) itemView.findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);


        // An ESSAY_ID of "0" (case-insensitive) means the question has no passage. Any other value
        // shows the essay card, filled from EASSY_DETAILS. ESSAY_ID must be non-null.
        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
            crdview_essay4.setVisibility(View.GONE);
        } else {
            crdview_essay4.setVisibility(View.VISIBLE);

            String qhtml4 = questionObjectArrayList.get(position).getEASSY_DETAILS();

            setHtmlinWebView(essaywebview4, qhtml4);
        }

        String qhtml4 = questionObjectArrayList.get(position).getQUESTION_TEXT();

        setHtmlinWebView(questionwebview4, qhtml4);


        // Each of the blocks below checks its own OPTBn independently. A gap, for example OPTB2
        // empty but OPTB3 filled, hides only that one row.
        if (!questionObjectArrayList.get(position).getOPTB1().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB1();
            setHtmlinWebView(option1_webview, o1html);

            ll_option1.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPTB2().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB2();
            setHtmlinWebView(option2_webview, o1html);

            ll_option2.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPTB3().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB3();
            setHtmlinWebView(option3_webview, o1html);

            ll_option3.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPTB4().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB4();
            setHtmlinWebView(option4_webview, o1html);

            ll_option4.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPTB5().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB5();
            setHtmlinWebView(option5_webview, o1html);

            ll_option5.setVisibility(View.VISIBLE);

        }

        if (!questionObjectArrayList.get(position).getOPTB6().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB6();
            setHtmlinWebView(option6_webview, o1html);

            ll_option6.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPTB7().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB7();
            setHtmlinWebView(option7_webview, o1html);

            ll_option7.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPTB8().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB8();
            setHtmlinWebView(option8_webview, o1html);

            ll_option8.setVisibility(View.VISIBLE);
        }


        // The tag is built as (position + 1) followed by the literal digits. For position 0 this
        // gives "191081", and for position 11 it gives "1291081". The integer sum is formed first
        // because the left operands are both ints.
        RelativeLayout ll_optionA4 = (RelativeLayout) itemView.findViewById(R.id.ll_optionA);
        ll_optionA4.setTag(position + 1 + "91081");
        ll_optionA4.setVisibility(View.GONE);

        RelativeLayout ll_optionB4 = (RelativeLayout) itemView.findViewById(R.id.ll_optionB);
        ll_optionB4.setTag(position + 1 + "91082");
        ll_optionB4.setVisibility(View.GONE);

        RelativeLayout ll_optionC4 = (RelativeLayout) itemView.findViewById(R.id.ll_optionC);
        ll_optionC4.setTag(position + 1 + "91083");
        ll_optionC4.setVisibility(View.GONE);

        RelativeLayout ll_optionD4 = (RelativeLayout) itemView.findViewById(R.id.ll_optionD);
        ll_optionD4.setTag(position + 1 + "91084");
        ll_optionD4.setVisibility(View.GONE);

        RelativeLayout ll_optionE4 = (RelativeLayout) itemView.findViewById(R.id.ll_optionE);
        ll_optionE4.setTag(position + 1 + "91085");
        ll_optionE4.setVisibility(View.GONE);

        RelativeLayout ll_optionF4 = (RelativeLayout) itemView.findViewById(R.id.ll_optionF);
        ll_optionF4.setTag(position + 1 + "91086");
        ll_optionF4.setVisibility(View.GONE);

        RelativeLayout ll_optionG4 = (RelativeLayout) itemView.findViewById(R.id.ll_optionG);
        ll_optionG4.setTag(position + 1 + "91087");
        ll_optionG4.setVisibility(View.GONE);

        RelativeLayout ll_optionH4 = (RelativeLayout) itemView.findViewById(R.id.ll_optionH);
        ll_optionH4.setTag(position + 1 + "91088");
        ll_optionH4.setVisibility(View.GONE);

        WebView wv_optionA4 = (WebView) itemView.findViewById(R.id.wv_optionA);
        wv_optionA4.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionB4 = (WebView) itemView.findViewById(R.id.wv_optionB);
        wv_optionB4.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionC4 = (WebView) itemView.findViewById(R.id.wv_optionC);
        wv_optionC4.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionD4 = (WebView) itemView.findViewById(R.id.wv_optionD);
        wv_optionD4.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionE4 = (WebView) itemView.findViewById(R.id.wv_optionE);
        wv_optionE4.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionF4 = (WebView) itemView.findViewById(R.id.wv_optionF);
        wv_optionF4.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionG4 = (WebView) itemView.findViewById(R.id.wv_optionG);
        wv_optionG4.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionH4 = (WebView) itemView.findViewById(R.id.wv_optionH);
        wv_optionH4.getSettings().setJavaScriptEnabled(true);

        // Right-hand rows A..H are shown the same way, each only when its OPTn text is non-empty.
        if (!questionObjectArrayList.get(position).getOPT1().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT1();
            setHtmlinWebView(wv_optionA4, o1html);

            ll_optionA4.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT2();
            setHtmlinWebView(wv_optionB4, o1html);

            ll_optionB4.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT3().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT3();
            setHtmlinWebView(wv_optionC4, o1html);

            ll_optionC4.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT4().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT4();
            setHtmlinWebView(wv_optionD4, o1html);

            ll_optionD4.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT5().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT5();
            setHtmlinWebView(wv_optionE4, o1html);

            ll_optionE4.setVisibility(View.VISIBLE);

        }

        if (!questionObjectArrayList.get(position).getOPT6().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT6();
            setHtmlinWebView(wv_optionF4, o1html);

            ll_optionF4.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT7().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT7();
            setHtmlinWebView(wv_optionG4, o1html);

            ll_optionG4.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT8().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT8();
            setHtmlinWebView(wv_optionH4, o1html);

            ll_optionH4.setVisibility(View.VISIBLE);
        }

        // Grid cells are named option<row>_<column>_textview. The row letter A..H matches
        // right-hand item 1..8, and the column letter P..W matches left-hand item 1..8.
        TextView optionA_P_textview = (TextView) itemView.findViewById(R.id.optionA_P_textview);
        TextView optionA_Q_textview = (TextView) itemView.findViewById(R.id.optionA_Q_textview);
        TextView optionA_R_textview = (TextView) itemView.findViewById(R.id.optionA_R_textview);
        TextView optionA_S_textview = (TextView) itemView.findViewById(R.id.optionA_S_textview);
        TextView optionA_T_textview = (TextView) itemView.findViewById(R.id.optionA_T_textview);
        TextView optionA_U_textview = (TextView) itemView.findViewById(R.id.optionA_U_textview);
        TextView optionA_V_textview = (TextView) itemView.findViewById(R.id.optionA_V_textview);
        TextView optionA_W_textview = (TextView) itemView.findViewById(R.id.optionA_W_textview);

        TextView optionB_P_textview = (TextView) itemView.findViewById(R.id.optionB_P_textview);
        TextView optionB_Q_textview = (TextView) itemView.findViewById(R.id.optionB_Q_textview);
        TextView optionB_R_textview = (TextView) itemView.findViewById(R.id.optionB_R_textview);
        TextView optionB_S_textview = (TextView) itemView.findViewById(R.id.optionB_S_textview);
        TextView optionB_T_textview = (TextView) itemView.findViewById(R.id.optionB_T_textview);
        TextView optionB_U_textview = (TextView) itemView.findViewById(R.id.optionB_U_textview);
        TextView optionB_V_textview = (TextView) itemView.findViewById(R.id.optionB_V_textview);
        TextView optionB_W_textview = (TextView) itemView.findViewById(R.id.optionB_W_textview);

        TextView optionC_P_textview = (TextView) itemView.findViewById(R.id.optionC_P_textview);
        TextView optionC_Q_textview = (TextView) itemView.findViewById(R.id.optionC_Q_textview);
        TextView optionC_R_textview = (TextView) itemView.findViewById(R.id.optionC_R_textview);
        TextView optionC_S_textview = (TextView) itemView.findViewById(R.id.optionC_S_textview);
        TextView optionC_T_textview = (TextView) itemView.findViewById(R.id.optionC_T_textview);
        TextView optionC_U_textview = (TextView) itemView.findViewById(R.id.optionC_U_textview);
        TextView optionC_V_textview = (TextView) itemView.findViewById(R.id.optionC_V_textview);
        TextView optionC_W_textview = (TextView) itemView.findViewById(R.id.optionC_W_textview);

        TextView optionD_P_textview = (TextView) itemView.findViewById(R.id.optionD_P_textview);
        TextView optionD_Q_textview = (TextView) itemView.findViewById(R.id.optionD_Q_textview);
        TextView optionD_R_textview = (TextView) itemView.findViewById(R.id.optionD_R_textview);
        TextView optionD_S_textview = (TextView) itemView.findViewById(R.id.optionD_S_textview);
        TextView optionD_T_textview = (TextView) itemView.findViewById(R.id.optionD_T_textview);
        TextView optionD_U_textview = (TextView) itemView.findViewById(R.id.optionD_U_textview);
        TextView optionD_V_textview = (TextView) itemView.findViewById(R.id.optionD_V_textview);
        TextView optionD_W_textview = (TextView) itemView.findViewById(R.id.optionD_W_textview);

        TextView optionE_P_textview = (TextView) itemView.findViewById(R.id.optionE_P_textview);
        TextView optionE_Q_textview = (TextView) itemView.findViewById(R.id.optionE_Q_textview);
        TextView optionE_R_textview = (TextView) itemView.findViewById(R.id.optionE_R_textview);
        TextView optionE_S_textview = (TextView) itemView.findViewById(R.id.optionE_S_textview);
        TextView optionE_T_textview = (TextView) itemView.findViewById(R.id.optionE_T_textview);
        TextView optionE_U_textview = (TextView) itemView.findViewById(R.id.optionE_U_textview);
        TextView optionE_V_textview = (TextView) itemView.findViewById(R.id.optionE_V_textview);
        TextView optionE_W_textview = (TextView) itemView.findViewById(R.id.optionE_W_textview);

        TextView optionF_P_textview = (TextView) itemView.findViewById(R.id.optionF_P_textview);
        TextView optionF_Q_textview = (TextView) itemView.findViewById(R.id.optionF_Q_textview);
        TextView optionF_R_textview = (TextView) itemView.findViewById(R.id.optionF_R_textview);
        TextView optionF_S_textview = (TextView) itemView.findViewById(R.id.optionF_S_textview);
        TextView optionF_T_textview = (TextView) itemView.findViewById(R.id.optionF_T_textview);
        TextView optionF_U_textview = (TextView) itemView.findViewById(R.id.optionF_U_textview);
        TextView optionF_V_textview = (TextView) itemView.findViewById(R.id.optionF_V_textview);
        TextView optionF_W_textview = (TextView) itemView.findViewById(R.id.optionF_W_textview);

        TextView optionG_P_textview = (TextView) itemView.findViewById(R.id.optionG_P_textview);
        TextView optionG_Q_textview = (TextView) itemView.findViewById(R.id.optionG_Q_textview);
        TextView optionG_R_textview = (TextView) itemView.findViewById(R.id.optionG_R_textview);
        TextView optionG_S_textview = (TextView) itemView.findViewById(R.id.optionG_S_textview);
        TextView optionG_T_textview = (TextView) itemView.findViewById(R.id.optionG_T_textview);
        TextView optionG_U_textview = (TextView) itemView.findViewById(R.id.optionG_U_textview);
        TextView optionG_V_textview = (TextView) itemView.findViewById(R.id.optionG_V_textview);
        TextView optionG_W_textview = (TextView) itemView.findViewById(R.id.optionG_W_textview);

        TextView optionH_P_textview = (TextView) itemView.findViewById(R.id.optionH_P_textview);
        TextView optionH_Q_textview = (TextView) itemView.findViewById(R.id.optionH_Q_textview);
        TextView optionH_R_textview = (TextView) itemView.findViewById(R.id.optionH_R_textview);
        TextView optionH_S_textview = (TextView) itemView.findViewById(R.id.optionH_S_textview);
        TextView optionH_T_textview = (TextView) itemView.findViewById(R.id.optionH_T_textview);
        TextView optionH_U_textview = (TextView) itemView.findViewById(R.id.optionH_U_textview);
        TextView optionH_V_textview = (TextView) itemView.findViewById(R.id.optionH_V_textview);
        TextView optionH_W_textview = (TextView) itemView.findViewById(R.id.optionH_W_textview);


        // Every cell starts hidden and gets a tag made of its row tag plus a two-digit column
        // suffix. For position 0 this gives "19108101" for row A, column P. Cells are revealed by
        // column below, so a whole column stays hidden when its left-hand item is empty.
        optionA_P_textview.setVisibility(View.GONE);
        optionA_P_textview.setTag(position + 1 + "91081"+"01");
        optionA_Q_textview.setVisibility(View.GONE);
        optionA_Q_textview.setTag(position + 1 + "91081"+"02");
        optionA_R_textview.setVisibility(View.GONE);
        optionA_R_textview.setTag(position + 1 + "91081"+"03");
        optionA_S_textview.setVisibility(View.GONE);
        optionA_S_textview.setTag(position + 1 + "91081"+"04");
        optionA_T_textview.setVisibility(View.GONE);
        optionA_T_textview.setTag(position + 1 + "91081"+"05");
        optionA_U_textview.setVisibility(View.GONE);
        optionA_U_textview.setTag(position + 1 + "91081"+"06");
        optionA_V_textview.setVisibility(View.GONE);
        optionA_V_textview.setTag(position + 1 + "91081"+"07");
        optionA_W_textview.setVisibility(View.GONE);
        optionA_W_textview.setTag(position + 1 + "91081"+"08");

        optionB_P_textview.setVisibility(View.GONE);
        optionB_P_textview.setTag(position + 1 + "91082"+"01");
        optionB_Q_textview.setVisibility(View.GONE);
        optionB_Q_textview.setTag(position + 1 + "91082"+"02");
        optionB_R_textview.setVisibility(View.GONE);
        optionB_R_textview.setTag(position + 1 + "91082"+"03");
        optionB_S_textview.setVisibility(View.GONE);
        optionB_S_textview.setTag(position + 1 + "91082"+"04");
        optionB_T_textview.setVisibility(View.GONE);
        optionB_T_textview.setTag(position + 1 + "91082"+"05");
        optionB_U_textview.setVisibility(View.GONE);
        optionB_U_textview.setTag(position + 1 + "91082"+"06");
        optionB_V_textview.setVisibility(View.GONE);
        optionB_V_textview.setTag(position + 1 + "91082"+"07");
        optionB_W_textview.setVisibility(View.GONE);
        optionB_W_textview.setTag(position + 1 + "91082"+"08");

        optionC_P_textview.setVisibility(View.GONE);
        optionC_P_textview.setTag(position + 1 + "91083"+"01");
        optionC_Q_textview.setVisibility(View.GONE);
        optionC_Q_textview.setTag(position + 1 + "91083"+"02");
        optionC_R_textview.setVisibility(View.GONE);
        optionC_R_textview.setTag(position + 1 + "91083"+"03");
        optionC_S_textview.setVisibility(View.GONE);
        optionC_S_textview.setTag(position + 1 + "91083"+"04");
        optionC_T_textview.setVisibility(View.GONE);
        optionC_T_textview.setTag(position + 1 + "91083"+"05");
        optionC_U_textview.setVisibility(View.GONE);
        optionC_U_textview.setTag(position + 1 + "91083"+"06");
        optionC_V_textview.setVisibility(View.GONE);
        optionC_V_textview.setTag(position + 1 + "91083"+"07");
        optionC_W_textview.setVisibility(View.GONE);
        optionC_W_textview.setTag(position + 1 + "91083"+"08");

        optionD_P_textview.setVisibility(View.GONE);
        optionD_P_textview.setTag(position + 1 + "91084"+"01");
        optionD_Q_textview.setVisibility(View.GONE);
        optionD_Q_textview.setTag(position + 1 + "91084"+"02");
        optionD_R_textview.setVisibility(View.GONE);
        optionD_R_textview.setTag(position + 1 + "91084"+"03");
        optionD_S_textview.setVisibility(View.GONE);
        optionD_S_textview.setTag(position + 1 + "91084"+"04");
        optionD_T_textview.setVisibility(View.GONE);
        optionD_T_textview.setTag(position + 1 + "91084"+"05");
        optionD_U_textview.setVisibility(View.GONE);
        optionD_U_textview.setTag(position + 1 + "91084"+"06");
        optionD_V_textview.setVisibility(View.GONE);
        optionD_V_textview.setTag(position + 1 + "91084"+"07");
        optionD_W_textview.setVisibility(View.GONE);
        optionD_W_textview.setTag(position + 1 + "91084"+"08");

        optionE_P_textview.setVisibility(View.GONE);
        optionE_P_textview.setTag(position + 1 + "91085"+"01");
        optionE_Q_textview.setVisibility(View.GONE);
        optionE_Q_textview.setTag(position + 1 + "91085"+"02");
        optionE_R_textview.setVisibility(View.GONE);
        optionE_R_textview.setTag(position + 1 + "91085"+"03");
        optionE_S_textview.setVisibility(View.GONE);
        optionE_S_textview.setTag(position + 1 + "91085"+"04");
        optionE_T_textview.setVisibility(View.GONE);
        optionE_T_textview.setTag(position + 1 + "91085"+"05");
        optionE_U_textview.setVisibility(View.GONE);
        optionE_U_textview.setTag(position + 1 + "91085"+"06");
        optionE_V_textview.setVisibility(View.GONE);
        optionE_V_textview.setTag(position + 1 + "91085"+"07");
        optionE_W_textview.setVisibility(View.GONE);
        optionE_W_textview.setTag(position + 1 + "91085"+"08");

        optionF_P_textview.setVisibility(View.GONE);
        optionF_P_textview.setTag(position + 1 + "91086"+"01");
        optionF_Q_textview.setVisibility(View.GONE);
        optionF_Q_textview.setTag(position + 1 + "91086"+"02");
        optionF_R_textview.setVisibility(View.GONE);
        optionF_R_textview.setTag(position + 1 + "91086"+"03");
        optionF_S_textview.setVisibility(View.GONE);
        optionF_S_textview.setTag(position + 1 + "91086"+"04");
        optionF_T_textview.setVisibility(View.GONE);
        optionF_T_textview.setTag(position + 1 + "91086"+"05");
        optionF_U_textview.setVisibility(View.GONE);
        optionF_U_textview.setTag(position + 1 + "91086"+"06");
        optionF_V_textview.setVisibility(View.GONE);
        optionF_V_textview.setTag(position + 1 + "91086"+"07");
        optionF_W_textview.setVisibility(View.GONE);
        optionF_W_textview.setTag(position + 1 + "91086"+"08");

        optionG_P_textview.setVisibility(View.GONE);
        optionG_P_textview.setTag(position + 1 + "91087"+"01");
        optionG_Q_textview.setVisibility(View.GONE);
        optionG_Q_textview.setTag(position + 1 + "91087"+"02");
        optionG_R_textview.setVisibility(View.GONE);
        optionG_R_textview.setTag(position + 1 + "91087"+"03");
        optionG_S_textview.setVisibility(View.GONE);
        optionG_S_textview.setTag(position + 1 + "91087"+"04");
        optionG_T_textview.setVisibility(View.GONE);
        optionG_T_textview.setTag(position + 1 + "91087"+"05");
        optionG_U_textview.setVisibility(View.GONE);
        optionG_U_textview.setTag(position + 1 + "91087"+"06");
        optionG_V_textview.setVisibility(View.GONE);
        optionG_V_textview.setTag(position + 1 + "91087"+"07");
        optionG_W_textview.setVisibility(View.GONE);
        optionG_W_textview.setTag(position + 1 + "91087"+"08");

        optionH_P_textview.setVisibility(View.GONE);
        optionH_P_textview.setTag(position + 1 + "91088"+"01");
        optionH_Q_textview.setVisibility(View.GONE);
        optionH_Q_textview.setTag(position + 1 + "91088"+"02");
        optionH_R_textview.setVisibility(View.GONE);
        optionH_R_textview.setTag(position + 1 + "91088"+"03");
        optionH_S_textview.setVisibility(View.GONE);
        optionH_S_textview.setTag(position + 1 + "91088"+"04");
        optionH_T_textview.setVisibility(View.GONE);
        optionH_T_textview.setTag(position + 1 + "91088"+"05");
        optionH_U_textview.setVisibility(View.GONE);
        optionH_U_textview.setTag(position + 1 + "91088"+"06");
        optionH_V_textview.setVisibility(View.GONE);
        optionH_V_textview.setTag(position + 1 + "91088"+"07");
        optionH_W_textview.setVisibility(View.GONE);
        optionH_W_textview.setTag(position + 1 + "91088"+"08");


        // Column P is shown for all eight rows whenever OPTB1 is non-empty, even if some
        // right-hand rows are hidden. Each cell is then coloured by the pair key "<row>-p", from
        // "a-p" to "h-p".
        if (!questionObjectArrayList.get(position).getOPTB1().isEmpty()) {

            optionA_P_textview.setVisibility(View.VISIBLE);

            optionB_P_textview.setVisibility(View.VISIBLE);

            optionC_P_textview.setVisibility(View.VISIBLE);

            optionD_P_textview.setVisibility(View.VISIBLE);

            optionE_P_textview.setVisibility(View.VISIBLE);

            optionF_P_textview.setVisibility(View.VISIBLE);

            optionG_P_textview.setVisibility(View.VISIBLE);

            optionH_P_textview.setVisibility(View.VISIBLE);

            // mystr and mytxtView are reassigned on every pass. i runs only from 1 to 8, so the
            // if-chain always assigns both before use.
            String mystr = null;
            TextView mytxtView = null;
            for (int i = 1; i <= 8; i++) {
                if (i == 1) {
                    mystr = "a";
                    mytxtView = optionA_P_textview;
                } else if (i == 2) {
                    mystr = "b";
                    mytxtView = optionB_P_textview;
                } else if (i == 3) {
                    mystr = "c";
                    mytxtView = optionC_P_textview;
                } else if (i == 4) {
                    mystr = "d";
                    mytxtView = optionD_P_textview;
                } else if (i == 5) {
                    mystr = "e";
                    mytxtView = optionE_P_textview;
                } else if (i == 6) {
                    mystr = "f";
                    mytxtView = optionF_P_textview;
                } else if (i == 7) {
                    mystr = "g";
                    mytxtView = optionG_P_textview;
                } else if (i == 8) {
                    mystr = "h";
                    mytxtView = optionH_P_textview;
                }

                // The pair key is the lowercase row letter, a dash, and the column letter, for
                // example "c-p" for row C, column P. Matching uses String.contains, so the
                // response and answer strings may list several pairs in any separator format.
                final String dj = mystr + "-p";

                // The colours work as follows. If the user picked the pair and it is in
                // CORRECT_ANSWER, the cell is green. If the user picked it but it is not in
                // CORRECT_ANSWER, the cell is red. If the user did not pick it but it is correct,
                // the cell is still green, which reveals the answer. In all other cases the cell
                // keeps the plain question border. Only the response is lowercased here, and
                // CORRECT_ANSWER is only trimmed.
                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        // View.setBackground exists only from API 16. Older devices need the
                        // deprecated setBackgroundDrawable, and calling setBackground there would
                        // throw NoSuchMethodError.
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }

        // Column Q repeats the column-P logic with the pair key "<row>-q", shown only when OPTB2
        // is non-empty.
        if (!questionObjectArrayList.get(position).getOPTB2().isEmpty()) {

            optionA_Q_textview.setVisibility(View.VISIBLE);

            optionB_Q_textview.setVisibility(View.VISIBLE);

            optionC_Q_textview.setVisibility(View.VISIBLE);

            optionD_Q_textview.setVisibility(View.VISIBLE);

            optionE_Q_textview.setVisibility(View.VISIBLE);

            optionF_Q_textview.setVisibility(View.VISIBLE);

            optionG_Q_textview.setVisibility(View.VISIBLE);

            optionH_Q_textview.setVisibility(View.VISIBLE);

            String mystr = null;
            TextView mytxtView = null;
            for (int i = 1; i <= 8; i++) {
                if (i == 1) {
                    mystr = "a";
                    mytxtView = optionA_Q_textview;
                } else if (i == 2) {
                    mystr = "b";
                    mytxtView = optionB_Q_textview;
                } else if (i == 3) {
                    mystr = "c";
                    mytxtView = optionC_Q_textview;
                } else if (i == 4) {
                    mystr = "d";
                    mytxtView = optionD_Q_textview;
                } else if (i == 5) {
                    mystr = "e";
                    mytxtView = optionE_Q_textview;
                } else if (i == 6) {
                    mystr = "f";
                    mytxtView = optionF_Q_textview;
                } else if (i == 7) {
                    mystr = "g";
                    mytxtView = optionG_Q_textview;
                } else if (i == 8) {
                    mystr = "h";
                    mytxtView = optionH_Q_textview;
                }

                final String dj = mystr + "-q";

                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }


        // Column R repeats the same logic with the key "<row>-r", gated by OPTB3.
        if (!questionObjectArrayList.get(position).getOPTB3().isEmpty()) {

            optionA_R_textview.setVisibility(View.VISIBLE);

            optionB_R_textview.setVisibility(View.VISIBLE);

            optionC_R_textview.setVisibility(View.VISIBLE);

            optionD_R_textview.setVisibility(View.VISIBLE);

            optionE_R_textview.setVisibility(View.VISIBLE);

            optionF_R_textview.setVisibility(View.VISIBLE);

            optionG_R_textview.setVisibility(View.VISIBLE);

            optionH_R_textview.setVisibility(View.VISIBLE);

            String mystr = null;
            TextView mytxtView = null;
            for (int i = 1; i <= 8; i++) {
                if (i == 1) {
                    mystr = "a";
                    mytxtView = optionA_R_textview;
                } else if (i == 2) {
                    mystr = "b";
                    mytxtView = optionB_R_textview;
                } else if (i == 3) {
                    mystr = "c";
                    mytxtView = optionC_R_textview;
                } else if (i == 4) {
                    mystr = "d";
                    mytxtView = optionD_R_textview;
                } else if (i == 5) {
                    mystr = "e";
                    mytxtView = optionE_R_textview;
                } else if (i == 6) {
                    mystr = "f";
                    mytxtView = optionF_R_textview;
                } else if (i == 7) {
                    mystr = "g";
                    mytxtView = optionG_R_textview;
                } else if (i == 8) {
                    mystr = "h";
                    mytxtView = optionH_R_textview;
                }

                final String dj = mystr + "-r";

                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }

        // Column S repeats the same logic with the key "<row>-s", gated by OPTB4.
        if (!questionObjectArrayList.get(position).getOPTB4().isEmpty()) {

            optionA_S_textview.setVisibility(View.VISIBLE);

            optionB_S_textview.setVisibility(View.VISIBLE);

            optionC_S_textview.setVisibility(View.VISIBLE);

            optionD_S_textview.setVisibility(View.VISIBLE);

            optionE_S_textview.setVisibility(View.VISIBLE);

            optionF_S_textview.setVisibility(View.VISIBLE);

            optionG_S_textview.setVisibility(View.VISIBLE);

            optionH_S_textview.setVisibility(View.VISIBLE);


            String mystr = null;
            TextView mytxtView = null;
            for (int i = 1; i <= 8; i++) {
                if (i == 1) {
                    mystr = "a";
                    mytxtView = optionA_S_textview;
                } else if (i == 2) {
                    mystr = "b";
                    mytxtView = optionB_S_textview;
                } else if (i == 3) {
                    mystr = "c";
                    mytxtView = optionC_S_textview;
                } else if (i == 4) {
                    mystr = "d";
                    mytxtView = optionD_S_textview;
                } else if (i == 5) {
                    mystr = "e";
                    mytxtView = optionE_S_textview;
                } else if (i == 6) {
                    mystr = "f";
                    mytxtView = optionF_S_textview;
                } else if (i == 7) {
                    mystr = "g";
                    mytxtView = optionG_S_textview;
                } else if (i == 8) {
                    mystr = "h";
                    mytxtView = optionH_S_textview;
                }

                final String dj = mystr + "-s";

                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }

        // Column T repeats the same logic with the key "<row>-t", gated by OPTB5.
        if (!questionObjectArrayList.get(position).getOPTB5().isEmpty()) {

            optionA_T_textview.setVisibility(View.VISIBLE);

            optionB_T_textview.setVisibility(View.VISIBLE);

            optionC_T_textview.setVisibility(View.VISIBLE);

            optionD_T_textview.setVisibility(View.VISIBLE);

            optionE_T_textview.setVisibility(View.VISIBLE);

            optionF_T_textview.setVisibility(View.VISIBLE);

            optionG_T_textview.setVisibility(View.VISIBLE);

            optionH_T_textview.setVisibility(View.VISIBLE);

            String mystr = null;
            TextView mytxtView = null;
            for (int i = 1; i <= 8; i++) {
                if (i == 1) {
                    mystr = "a";
                    mytxtView = optionA_T_textview;
                } else if (i == 2) {
                    mystr = "b";
                    mytxtView = optionB_T_textview;
                } else if (i == 3) {
                    mystr = "c";
                    mytxtView = optionC_T_textview;
                } else if (i == 4) {
                    mystr = "d";
                    mytxtView = optionD_T_textview;
                } else if (i == 5) {
                    mystr = "e";
                    mytxtView = optionE_T_textview;
                } else if (i == 6) {
                    mystr = "f";
                    mytxtView = optionF_T_textview;
                } else if (i == 7) {
                    mystr = "g";
                    mytxtView = optionG_T_textview;
                } else if (i == 8) {
                    mystr = "h";
                    mytxtView = optionH_T_textview;
                }

                final String dj = mystr + "-t";

                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }

        // Column U repeats the same logic with the key "<row>-u", gated by OPTB6.
        if (!questionObjectArrayList.get(position).getOPTB6().isEmpty()) {

            optionA_U_textview.setVisibility(View.VISIBLE);

            optionB_U_textview.setVisibility(View.VISIBLE);

            optionC_U_textview.setVisibility(View.VISIBLE);

            optionD_U_textview.setVisibility(View.VISIBLE);

            optionE_U_textview.setVisibility(View.VISIBLE);

            optionF_U_textview.setVisibility(View.VISIBLE);

            optionG_U_textview.setVisibility(View.VISIBLE);

            optionH_U_textview.setVisibility(View.VISIBLE);

            String mystr = null;
            TextView mytxtView = null;
            for (int i = 1; i <= 8; i++) {
                if (i == 1) {
                    mystr = "a";
                    mytxtView = optionA_U_textview;
                } else if (i == 2) {
                    mystr = "b";
                    mytxtView = optionB_U_textview;
                } else if (i == 3) {
                    mystr = "c";
                    mytxtView = optionC_U_textview;
                } else if (i == 4) {
                    mystr = "d";
                    mytxtView = optionD_U_textview;
                } else if (i == 5) {
                    mystr = "e";
                    mytxtView = optionE_U_textview;
                } else if (i == 6) {
                    mystr = "f";
                    mytxtView = optionF_U_textview;
                } else if (i == 7) {
                    mystr = "g";
                    mytxtView = optionG_U_textview;
                } else if (i == 8) {
                    mystr = "h";
                    mytxtView = optionH_U_textview;
                }

                final String dj = mystr + "-u";

                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }

        // Column V repeats the same logic with the key "<row>-v", gated by OPTB7.
        if (!questionObjectArrayList.get(position).getOPTB7().isEmpty()) {

            optionA_V_textview.setVisibility(View.VISIBLE);

            optionB_V_textview.setVisibility(View.VISIBLE);

            optionC_V_textview.setVisibility(View.VISIBLE);

            optionD_V_textview.setVisibility(View.VISIBLE);

            optionE_V_textview.setVisibility(View.VISIBLE);

            optionF_V_textview.setVisibility(View.VISIBLE);

            optionG_V_textview.setVisibility(View.VISIBLE);

            optionH_V_textview.setVisibility(View.VISIBLE);

            String mystr = null;
            TextView mytxtView = null;
            for (int i = 1; i <= 8; i++) {
                if (i == 1) {
                    mystr = "a";
                    mytxtView = optionA_V_textview;
                } else if (i == 2) {
                    mystr = "b";
                    mytxtView = optionB_V_textview;
                } else if (i == 3) {
                    mystr = "c";
                    mytxtView = optionC_V_textview;
                } else if (i == 4) {
                    mystr = "d";
                    mytxtView = optionD_V_textview;
                } else if (i == 5) {
                    mystr = "e";
                    mytxtView = optionE_V_textview;
                } else if (i == 6) {
                    mystr = "f";
                    mytxtView = optionF_V_textview;
                } else if (i == 7) {
                    mystr = "g";
                    mytxtView = optionG_V_textview;
                } else if (i == 8) {
                    mystr = "h";
                    mytxtView = optionH_V_textview;
                }

                final String dj = mystr + "-v";

                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }

        // Column W repeats the same logic with the key "<row>-w", gated by OPTB8.
        if (!questionObjectArrayList.get(position).getOPTB8().isEmpty()) {

            optionA_W_textview.setVisibility(View.VISIBLE);

            optionB_W_textview.setVisibility(View.VISIBLE);

            optionC_W_textview.setVisibility(View.VISIBLE);

            optionD_W_textview.setVisibility(View.VISIBLE);

            optionE_W_textview.setVisibility(View.VISIBLE);

            optionF_W_textview.setVisibility(View.VISIBLE);

            optionG_W_textview.setVisibility(View.VISIBLE);

            optionH_W_textview.setVisibility(View.VISIBLE);

            String mystr = null;
            TextView mytxtView = null;
            for (int i = 1; i <= 8; i++) {
                if (i == 1) {
                    mystr = "a";
                    mytxtView = optionA_W_textview;
                } else if (i == 2) {
                    mystr = "b";
                    mytxtView = optionB_W_textview;
                } else if (i == 3) {
                    mystr = "c";
                    mytxtView = optionC_W_textview;
                } else if (i == 4) {
                    mystr = "d";
                    mytxtView = optionD_W_textview;
                } else if (i == 5) {
                    mystr = "e";
                    mytxtView = optionE_W_textview;
                } else if (i == 6) {
                    mystr = "f";
                    mytxtView = optionF_W_textview;
                } else if (i == 7) {
                    mystr = "g";
                    mytxtView = optionG_W_textview;
                } else if (i == 8) {
                    mystr = "h";
                    mytxtView = optionH_W_textview;
                }

                final String dj = mystr + "-w";

                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }

        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context, tv_solution);

        String solutionstr = solutionDetailArray.get(position);
        // A null check comes first so that the later calls never run on null. A missing solution
        // therefore displays "-NA-".
        if (solutionstr == null || solutionstr.isEmpty() || solutionstr.length() == 0 || solutionstr.equalsIgnoreCase("")) {
            solutionstr = "-NA-";
        }
        WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // A fully transparent colour (alpha 0) lets the card background show through the solution
        // web view.
        wv_solution.setBackgroundColor(0x00000000);

        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);

        // An empty link or "x" means there is no video, so the play icon is hidden and no click
        // listener is attached.
        if (mobilelinkarray.get(position).equalsIgnoreCase("") || mobilelinkarray.get(position).equalsIgnoreCase("x")) {

            videoimg.setVisibility(View.GONE);

        } else {
            videoimg.setVisibility(View.VISIBLE);
            // The listener captures the final position, so each page opens the link and title
            // stored at its own index when clicked. If the lists have shrunk since then,
            // get(position) can throw at click time.
            videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // context must be able to start an activity. A non-activity context would need
                    // FLAG_ACTIVITY_NEW_TASK, which is not set here.
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    context.startActivity(intent);
                }
            });
        }


        ((ViewPager) container).addView(itemView);
        // The returned view is the page object, so isViewFromObject and destroyItem must compare
        // against and remove this same view.
        return itemView;
    }
}
