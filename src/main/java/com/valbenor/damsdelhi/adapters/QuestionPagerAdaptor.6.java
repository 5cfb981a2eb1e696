package com.valbenor.damsdelhi.adapters;

import android.content.Context;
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
import com.valbenor.damsdelhi.activities.TestPager;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pager adapter for test questions. It is also the click listener that every match-grid cell built
 * below is wired to, so cell clicks arrive in this class's onClick.
 */
public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener {

    Context context;
    ArrayList<QuestionObject> questionObjectArrayList;
    private DBHelper mydb;

    String instructionResponse;

    /**
     * Builds one page for a match-the-following question and adds it to the container. Rows A to H
     * come from OPT1 to OPT8. Columns P to W come from OPTB1 to OPTB8. Cell (row, column) is shown
     * only when that column's OPTB text is non-empty.
     */
    public View MatchFollowing_4_View(ViewGroup container, int position) {

        View itemView = null;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemView = inflater.inflate(R.layout.viewpager_items_qt4,
                container, false);

        /*
         * Setting Hidden Views
         */
        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        String showMarksstr = null;
        String template = null;


        try {
            // instructionResponse is parsed again for every page. showMarks comes from
            // testSetting.data and template from instruction.data.
            JSONObject obj = new JSONObject(instructionResponse);
            showMarksstr = obj.getJSONObject("testSetting").getJSONObject("data").getString("showMarks");
            template = obj.getJSONObject("instruction").getJSONObject("data").getString("template");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A showMarks value of "0", ignoring case and surrounding spaces, hides the marks line and
        // block. Any other value shows them.
        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);

        } else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);

        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Shows a 1-based counter against the list size. For example, position 4 in a list of 20
        // gives "5/20".
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView
                .findViewById(R.id.txt_ques_marks);

        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);

        TextView wrong_marks = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);

        View calculatorline = itemView.findViewById(R.id.calculatorline);
        ImageView calculatorimg = (ImageView) itemView.findViewById(R.id.calculatorimg);

        // The calculator icon and its divider appear only when template is "2", ignoring case and
        // surrounding spaces.
        if(template.trim().equalsIgnoreCase("2")){
            calculatorline.setVisibility(View.VISIBLE);
            calculatorimg.setVisibility(View.VISIBLE);
        }else{
            calculatorline.setVisibility(View.GONE);
            calculatorimg.setVisibility(View.GONE);
        }


        calculatorimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calculator opens only when the page was built with a TestPager context. With
                // any other context the tap does nothing.
                if(context instanceof TestPager){
                    ((TestPager)context).showCalculator();

                }
            }
        });

        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        // Every option row starts GONE because the layout is inflated fresh. Only rows whose text
        // is non-empty are turned on below, so a question with five right-hand options shows
        // exactly five rows.
        LinearLayout ll_option1 = (LinearLayout) itemView.findViewById(R.id.ll_option1);
        ll_option1.setVisibility(View.GONE);
        LinearLayout ll_option2 = (LinearLayout) itemView.findViewById(R.id.ll_option2);
        ll_option2.setVisibility(View.GONE);
        LinearLayout ll_option3 = (LinearLayout) itemView.findViewById(R.id.ll_option3);
        ll_option3.setVisibility(View.GONE);
        LinearLayout ll_option4 = (LinearLayout) itemView.findViewById(R.id.ll_option4);
        ll_option4.setVisibility(View.GONE);
        LinearLayout ll_option5 = (LinearLayout) itemView.findViewById(R.id.ll_option5);
        ll_option5.setVisibility(View.GONE);
        LinearLayout ll_option6 = (LinearLayout) itemView.findViewById(R.id.ll_option6);
        ll_option6.setVisibility(View.GONE);
        LinearLayout ll_option7 = (LinearLayout) itemView.findViewById(R.id.ll_option7);
        ll_option7.setVisibility(View.GONE);
        LinearLayout ll_option8 = (LinearLayout) itemView.findViewById(R.id.ll_option8);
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

        /***************************SETTING ESSAY WEB VIEW START****************************/
        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
            crdview_essay.setVisibility(View.GONE);
        } else {

            crdview_essay.setVisibility(View.VISIBLE);

            String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);


        }

        /***************************SETTING ESSAY WEB VIEW COMPLETE****************************/

        /********************************SETTING QUESTION WEB VIEW START*********************************/
        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        setHtmlinWebView(questionwebview, qhtml);

        /********************************SETTING QUESTION WEB VIEW COMPLETE*********************************/


        /**********************************SETTING OPTION VIEW START*************/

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


        RelativeLayout ll_optionA = (RelativeLayout) itemView.findViewById(R.id.ll_optionA);
        // Row tags are strings made of the 1-based question number followed by a fixed suffix,
        // with string concatenation rather than addition. For example, position 0 gives "191081"
        // and position 11 gives "1291081".
        ll_optionA.setTag((position + 1) + "91081");
        ll_optionA.setVisibility(View.GONE);

        RelativeLayout ll_optionB = (RelativeLayout) itemView.findViewById(R.id.ll_optionB);
        ll_optionB.setTag((position + 1) + "91082");
        ll_optionB.setVisibility(View.GONE);
        RelativeLayout ll_optionC = (RelativeLayout) itemView.findViewById(R.id.ll_optionC);
        ll_optionC.setTag((position + 1) + "91083");
        ll_optionC.setVisibility(View.GONE);
        RelativeLayout ll_optionD = (RelativeLayout) itemView.findViewById(R.id.ll_optionD);
        ll_optionD.setTag((position + 1) + "91084");
        ll_optionD.setVisibility(View.GONE);
        RelativeLayout ll_optionE = (RelativeLayout) itemView.findViewById(R.id.ll_optionE);
        ll_optionE.setTag((position + 1) + "91085");
        ll_optionE.setVisibility(View.GONE);
        RelativeLayout ll_optionF = (RelativeLayout) itemView.findViewById(R.id.ll_optionF);
        ll_optionF.setTag((position + 1) + "91086");
        ll_optionF.setVisibility(View.GONE);
        RelativeLayout ll_optionG = (RelativeLayout) itemView.findViewById(R.id.ll_optionG);
        ll_optionG.setTag((position + 1) + "91087");
        ll_optionG.setVisibility(View.GONE);
        RelativeLayout ll_optionH = (RelativeLayout) itemView.findViewById(R.id.ll_optionH);
        ll_optionH.setTag((position + 1) + "91088");
        ll_optionH.setVisibility(View.GONE);


        WebView wv_optionA = (WebView) itemView.findViewById(R.id.wv_optionA);
        wv_optionA.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionB = (WebView) itemView.findViewById(R.id.wv_optionB);
        wv_optionB.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionC = (WebView) itemView.findViewById(R.id.wv_optionC);
        wv_optionC.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionD = (WebView) itemView.findViewById(R.id.wv_optionD);
        wv_optionD.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionE = (WebView) itemView.findViewById(R.id.wv_optionE);
        wv_optionE.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionF = (WebView) itemView.findViewById(R.id.wv_optionF);
        wv_optionF.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionG = (WebView) itemView.findViewById(R.id.wv_optionG);
        wv_optionG.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionH = (WebView) itemView.findViewById(R.id.wv_optionH);
        wv_optionH.getSettings().setJavaScriptEnabled(true);


        // Left-hand options OPT1 to OPT8 fill rows A to H. An empty option leaves its row GONE.
        if (!questionObjectArrayList.get(position).getOPT1().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT1();
            setHtmlinWebView(wv_optionA, o1html);
            ll_optionA.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT2();
            setHtmlinWebView(wv_optionB, o1html);
            ll_optionB.setVisibility(View.VISIBLE);

        }
        if (!questionObjectArrayList.get(position).getOPT3().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT3();
            setHtmlinWebView(wv_optionC, o1html);
            ll_optionC.setVisibility(View.VISIBLE);
        }
        if (!questionObjectArrayList.get(position).getOPT4().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT4();
            setHtmlinWebView(wv_optionD, o1html);
            ll_optionD.setVisibility(View.VISIBLE);
        }
        if (!questionObjectArrayList.get(position).getOPT5().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT5();
            setHtmlinWebView(wv_optionE, o1html);
            ll_optionE.setVisibility(View.VISIBLE);
        }
        if (!questionObjectArrayList.get(position).getOPT6().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT6();
            setHtmlinWebView(wv_optionF, o1html);
            ll_optionF.setVisibility(View.VISIBLE);
        }
        if (!questionObjectArrayList.get(position).getOPT7().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT7();
            setHtmlinWebView(wv_optionG, o1html);
            ll_optionG.setVisibility(View.VISIBLE);
        }
        if (!questionObjectArrayList.get(position).getOPT8().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT8();
            setHtmlinWebView(wv_optionH, o1html);
            ll_optionH.setVisibility(View.VISIBLE);
        }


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


        // Cell tags follow the pattern question number, then "9108", then row digit 1 to 8, then
        // "0", then column digit 1 to 8. For example, position 2, row B, column R gives
        // "39108203". The row digit is the letter A to H and the column digit is P to W.
        optionA_P_textview.setVisibility(View.GONE);
        optionA_P_textview.setTag((position + 1) + "9108101");
        optionA_P_textview.setOnClickListener(this);
        optionA_Q_textview.setVisibility(View.GONE);
        optionA_Q_textview.setTag((position + 1) + "9108102");
        optionA_Q_textview.setOnClickListener(this);
        optionA_R_textview.setVisibility(View.GONE);
        optionA_R_textview.setTag((position + 1) + "9108103");
        optionA_R_textview.setOnClickListener(this);
        optionA_S_textview.setVisibility(View.GONE);
        optionA_S_textview.setTag((position + 1) + "9108104");
        optionA_S_textview.setOnClickListener(this);
        optionA_T_textview.setVisibility(View.GONE);
        optionA_T_textview.setTag((position + 1) + "9108105");
        optionA_T_textview.setOnClickListener(this);
        optionA_U_textview.setVisibility(View.GONE);
        optionA_U_textview.setTag((position + 1) + "9108106");
        optionA_U_textview.setOnClickListener(this);
        optionA_V_textview.setVisibility(View.GONE);
        optionA_V_textview.setTag((position + 1) + "9108107");
        optionA_V_textview.setOnClickListener(this);
        optionA_W_textview.setVisibility(View.GONE);
        optionA_W_textview.setTag((position + 1) + "9108108");
        optionA_W_textview.setOnClickListener(this);
        optionB_P_textview.setVisibility(View.GONE);
        optionB_P_textview.setTag((position + 1) + "9108201");
        optionB_P_textview.setOnClickListener(this);
        optionB_Q_textview.setVisibility(View.GONE);
        optionB_Q_textview.setTag((position + 1) + "9108202");
        optionB_Q_textview.setOnClickListener(this);

        optionB_R_textview.setVisibility(View.GONE);
        optionB_R_textview.setTag((position + 1) + "9108203");
        optionB_R_textview.setOnClickListener(this);

        optionB_S_textview.setVisibility(View.GONE);
        optionB_S_textview.setTag((position + 1) + "9108204");
        optionB_S_textview.setOnClickListener(this);

        optionB_T_textview.setVisibility(View.GONE);
        optionB_T_textview.setTag((position + 1) + "9108205");
        optionB_T_textview.setOnClickListener(this);

        optionB_U_textview.setVisibility(View.GONE);
        optionB_U_textview.setTag((position + 1) + "9108206");
        optionB_U_textview.setOnClickListener(this);

        optionB_V_textview.setVisibility(View.GONE);
        optionB_V_textview.setTag((position + 1) + "9108207");
        optionB_V_textview.setOnClickListener(this);

        optionB_W_textview.setVisibility(View.GONE);
        optionB_W_textview.setTag((position + 1) + "9108208");
        optionB_W_textview.setOnClickListener(this);

        optionC_P_textview.setVisibility(View.GONE);
        optionC_P_textview.setTag((position + 1) + "9108301");
        optionC_P_textview.setOnClickListener(this);
        optionC_Q_textview.setVisibility(View.GONE);
        optionC_Q_textview.setTag((position + 1) + "9108302");
        optionC_Q_textview.setOnClickListener(this);
        optionC_R_textview.setVisibility(View.GONE);
        optionC_R_textview.setTag((position + 1) + "9108303");
        optionC_R_textview.setOnClickListener(this);
        optionC_S_textview.setVisibility(View.GONE);
        optionC_S_textview.setTag((position + 1) + "9108304");
        optionC_S_textview.setOnClickListener(this);
        optionC_T_textview.setVisibility(View.GONE);
        optionC_T_textview.setTag((position + 1) + "9108305");
        optionC_T_textview.setOnClickListener(this);
        optionC_U_textview.setVisibility(View.GONE);
        optionC_U_textview.setTag((position + 1) + "9108306");
        optionC_U_textview.setOnClickListener(this);
        optionC_V_textview.setVisibility(View.GONE);
        optionC_V_textview.setTag((position + 1) + "9108307");
        optionC_V_textview.setOnClickListener(this);
        optionC_W_textview.setVisibility(View.GONE);
        optionC_W_textview.setTag((position + 1) + "9108308");
        optionC_W_textview.setOnClickListener(this);
        optionD_P_textview.setVisibility(View.GONE);
        optionD_P_textview.setTag((position + 1) + "9108401");
        optionD_P_textview.setOnClickListener(this);
        optionD_Q_textview.setVisibility(View.GONE);
        optionD_Q_textview.setTag((position + 1) + "9108402");
        optionD_Q_textview.setOnClickListener(this);
        optionD_R_textview.setVisibility(View.GONE);
        optionD_R_textview.setTag((position + 1) + "9108403");
        optionD_R_textview.setOnClickListener(this);
        optionD_S_textview.setVisibility(View.GONE);
        optionD_S_textview.setTag((position + 1) + "9108404");
        optionD_S_textview.setOnClickListener(this);
        optionD_T_textview.setVisibility(View.GONE);
        optionD_T_textview.setTag((position + 1) + "9108405");
        optionD_T_textview.setOnClickListener(this);
        optionD_U_textview.setVisibility(View.GONE);
        optionD_U_textview.setTag((position + 1) + "9108406");
        optionD_U_textview.setOnClickListener(this);
        optionD_V_textview.setVisibility(View.GONE);
        optionD_V_textview.setTag((position + 1) + "9108407");
        optionD_V_textview.setOnClickListener(this);
        optionD_W_textview.setVisibility(View.GONE);
        optionD_W_textview.setTag((position + 1) + "9108408");
        optionD_W_textview.setOnClickListener(this);

        optionE_P_textview.setVisibility(View.GONE);
        optionE_P_textview.setTag((position + 1) + "9108501");
        optionE_P_textview.setOnClickListener(this);
        optionE_Q_textview.setVisibility(View.GONE);
        optionE_Q_textview.setTag((position + 1) + "9108502");
        optionE_Q_textview.setOnClickListener(this);
        optionE_R_textview.setVisibility(View.GONE);
        optionE_R_textview.setTag((position + 1) + "9108503");
        optionE_R_textview.setOnClickListener(this);
        optionE_S_textview.setVisibility(View.GONE);
        optionE_S_textview.setTag((position + 1) + "9108504");
        optionE_S_textview.setOnClickListener(this);
        optionE_T_textview.setVisibility(View.GONE);
        optionE_T_textview.setTag((position + 1) + "9108505");
        optionE_T_textview.setOnClickListener(this);
        optionE_U_textview.setVisibility(View.GONE);
        optionE_U_textview.setTag((position + 1) + "9108506");
        optionE_U_textview.setOnClickListener(this);
        optionE_V_textview.setVisibility(View.GONE);
        optionE_V_textview.setTag((position + 1) + "9108507");
        optionE_V_textview.setOnClickListener(this);
        optionE_W_textview.setVisibility(View.GONE);
        optionE_W_textview.setTag((position + 1) + "9108508");
        optionE_W_textview.setOnClickListener(this);

        optionF_P_textview.setVisibility(View.GONE);
        optionF_P_textview.setTag((position + 1) + "9108601");
        optionF_P_textview.setOnClickListener(this);
        optionF_Q_textview.setVisibility(View.GONE);
        optionF_Q_textview.setTag((position + 1) + "9108602");
        optionF_Q_textview.setOnClickListener(this);
        optionF_R_textview.setVisibility(View.GONE);
        optionF_R_textview.setTag((position + 1) + "9108603");
        optionF_R_textview.setOnClickListener(this);
        optionF_S_textview.setVisibility(View.GONE);
        optionF_S_textview.setTag((position + 1) + "9108604");
        optionF_S_textview.setOnClickListener(this);
        optionF_T_textview.setVisibility(View.GONE);
        optionF_T_textview.setTag((position + 1) + "9108605");
        optionF_T_textview.setOnClickListener(this);
        optionF_U_textview.setVisibility(View.GONE);
        optionF_U_textview.setTag((position + 1) + "9108606");
        optionF_U_textview.setOnClickListener(this);
        optionF_V_textview.setVisibility(View.GONE);
        optionF_V_textview.setTag((position + 1) + "9108607");
        optionF_V_textview.setOnClickListener(this);
        optionF_W_textview.setVisibility(View.GONE);
        optionF_W_textview.setTag((position + 1) + "9108608");
        optionF_W_textview.setOnClickListener(this);

        optionG_P_textview.setVisibility(View.GONE);
        optionG_P_textview.setTag((position + 1) + "9108701");
        optionG_P_textview.setOnClickListener(this);
        optionG_Q_textview.setVisibility(View.GONE);
        optionG_Q_textview.setTag((position + 1) + "9108702");
        optionG_Q_textview.setOnClickListener(this);
        optionG_R_textview.setVisibility(View.GONE);
        optionG_R_textview.setTag((position + 1) + "9108703");
        optionG_R_textview.setOnClickListener(this);
        optionG_S_textview.setVisibility(View.GONE);
        optionG_S_textview.setTag((position + 1) + "9108704");
        optionG_S_textview.setOnClickListener(this);
        optionG_T_textview.setVisibility(View.GONE);
        optionG_T_textview.setTag((position + 1) + "9108705");
        optionG_T_textview.setOnClickListener(this);
        optionG_U_textview.setVisibility(View.GONE);
        optionG_U_textview.setTag((position + 1) + "9108706");
        optionG_U_textview.setOnClickListener(this);
        optionG_V_textview.setVisibility(View.GONE);
        optionG_V_textview.setTag((position + 1) + "9108707");
        optionG_V_textview.setOnClickListener(this);
        optionG_W_textview.setVisibility(View.GONE);
        optionG_W_textview.setTag((position + 1) + "9108708");
        optionG_W_textview.setOnClickListener(this);

        optionH_P_textview.setVisibility(View.GONE);
        optionH_P_textview.setTag((position + 1) + "9108801");
        optionH_P_textview.setOnClickListener(this);
        optionH_Q_textview.setVisibility(View.GONE);
        optionH_Q_textview.setTag((position + 1) + "9108802");
        optionH_Q_textview.setOnClickListener(this);
        optionH_R_textview.setVisibility(View.GONE);
        optionH_R_textview.setTag((position + 1) + "9108803");
        optionH_R_textview.setOnClickListener(this);
        optionH_S_textview.setVisibility(View.GONE);
        optionH_S_textview.setTag((position + 1) + "9108804");
        optionH_S_textview.setOnClickListener(this);
        optionH_T_textview.setVisibility(View.GONE);
        optionH_T_textview.setTag((position + 1) + "9108805");
        optionH_T_textview.setOnClickListener(this);
        optionH_U_textview.setVisibility(View.GONE);
        optionH_U_textview.setTag((position + 1) + "9108806");
        optionH_U_textview.setOnClickListener(this);
        optionH_V_textview.setVisibility(View.GONE);
        optionH_V_textview.setTag((position + 1) + "9108807");
        optionH_V_textview.setOnClickListener(this);
        optionH_W_textview.setVisibility(View.GONE);
        optionH_W_textview.setTag((position + 1) + "9108808");
        optionH_W_textview.setOnClickListener(this);

        // Collects the cells the student already picked, so they can be highlighted once every
        // visibility change is done.
        ArrayList<TextView> selectedOptionTextView = new ArrayList<>();

        // The saved answer is read from the local database by the question's primary id. Pairs are
        // expected as lowercase "row-column" text such as "a-p".
        String dbStored = mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY()).getSTUDENT_ANSWER_RESPONSE();

        String selectstr = dbStored.trim();

        // Column P is shown for all eight rows whenever OPTB1 exists, even if some rows are
        // hidden.
        if (!questionObjectArrayList.get(position).getOPTB1().isEmpty()) {
            optionA_P_textview.setVisibility(View.VISIBLE);
            optionB_P_textview.setVisibility(View.VISIBLE);
            optionC_P_textview.setVisibility(View.VISIBLE);
            optionD_P_textview.setVisibility(View.VISIBLE);
            optionE_P_textview.setVisibility(View.VISIBLE);
            optionF_P_textview.setVisibility(View.VISIBLE);
            optionG_P_textview.setVisibility(View.VISIBLE);
            optionH_P_textview.setVisibility(View.VISIBLE);

            // Matching uses substring search, so "a-p,c-q" selects A-P and C-Q, with separators
            // and order ignored. An empty saved answer selects nothing. Pairs in a column whose
            // OPTB text is empty are never marked, because the check sits inside that column's
            // block.
            if (selectstr.length() > 0) {
                if (selectstr.contains("a-p")) {
                    selectedOptionTextView.add(optionA_P_textview);
                }
                if (selectstr.contains("b-p")) {
                    selectedOptionTextView.add(optionB_P_textview);
                }
                if (selectstr.contains("c-p")) {
                    selectedOptionTextView.add(optionC_P_textview);
                }
                if (selectstr.contains("d-p")) {
                    selectedOptionTextView.add(optionD_P_textview);
                }
                if (selectstr.contains("e-p")) {
                    selectedOptionTextView.add(optionE_P_textview);
                }
                if (selectstr.contains("f-p")) {
                    selectedOptionTextView.add(optionF_P_textview);
                }
                if (selectstr.contains("g-p")) {
                    selectedOptionTextView.add(optionG_P_textview);
                }
                if (selectstr.contains("h-p")) {
                    selectedOptionTextView.add(optionH_P_textview);
                }
            }


        }


        if (!questionObjectArrayList.get(position).getOPTB2().isEmpty()) {
            optionA_Q_textview.setVisibility(View.VISIBLE);
            optionB_Q_textview.setVisibility(View.VISIBLE);
            optionC_Q_textview.setVisibility(View.VISIBLE);
            optionD_Q_textview.setVisibility(View.VISIBLE);
            optionE_Q_textview.setVisibility(View.VISIBLE);
            optionF_Q_textview.setVisibility(View.VISIBLE);
            optionG_Q_textview.setVisibility(View.VISIBLE);
            optionH_Q_textview.setVisibility(View.VISIBLE);

            if (selectstr.length() > 0) {
                if (selectstr.contains("a-q")) {
                    selectedOptionTextView.add(optionA_Q_textview);
                }
                if (selectstr.contains("b-q")) {
                    selectedOptionTextView.add(optionB_Q_textview);
                }
                if (selectstr.contains("c-q")) {
                    selectedOptionTextView.add(optionC_Q_textview);
                }
                if (selectstr.contains("d-q")) {
                    selectedOptionTextView.add(optionD_Q_textview);
                }
                if (selectstr.contains("e-q")) {
                    selectedOptionTextView.add(optionE_Q_textview);
                }
                if (selectstr.contains("f-q")) {
                    selectedOptionTextView.add(optionF_Q_textview);
                }
                if (selectstr.contains("g-q")) {
                    selectedOptionTextView.add(optionG_Q_textview);
                }
                if (selectstr.contains("h-q")) {
                    selectedOptionTextView.add(optionH_Q_textview);
                }
            }


        }

        if (!questionObjectArrayList.get(position).getOPTB3().isEmpty()) {
            optionA_R_textview.setVisibility(View.VISIBLE);
            optionB_R_textview.setVisibility(View.VISIBLE);
            optionC_R_textview.setVisibility(View.VISIBLE);
            optionD_R_textview.setVisibility(View.VISIBLE);
            optionE_R_textview.setVisibility(View.VISIBLE);
            optionF_R_textview.setVisibility(View.VISIBLE);
            optionG_R_textview.setVisibility(View.VISIBLE);
            optionH_R_textview.setVisibility(View.VISIBLE);

            if (selectstr.length() > 0) {
                if (selectstr.contains("a-r")) {
                    selectedOptionTextView.add(optionA_R_textview);
                }
                if (selectstr.contains("b-r")) {
                    selectedOptionTextView.add(optionB_R_textview);
                }
                if (selectstr.contains("c-r")) {
                    selectedOptionTextView.add(optionC_R_textview);
                }
                if (selectstr.contains("d-r")) {
                    selectedOptionTextView.add(optionD_R_textview);
                }
                if (selectstr.contains("e-r")) {
                    selectedOptionTextView.add(optionE_R_textview);
                }
                if (selectstr.contains("f-r")) {
                    selectedOptionTextView.add(optionF_R_textview);
                }
                if (selectstr.contains("g-r")) {
                    selectedOptionTextView.add(optionG_R_textview);
                }
                if (selectstr.contains("h-r")) {
                    selectedOptionTextView.add(optionH_R_textview);
                }
            }


        }

        if (!questionObjectArrayList.get(position).getOPTB4().isEmpty()) {
            optionA_S_textview.setVisibility(View.VISIBLE);
            optionB_S_textview.setVisibility(View.VISIBLE);
            optionC_S_textview.setVisibility(View.VISIBLE);
            optionD_S_textview.setVisibility(View.VISIBLE);
            optionE_S_textview.setVisibility(View.VISIBLE);
            optionF_S_textview.setVisibility(View.VISIBLE);
            optionG_S_textview.setVisibility(View.VISIBLE);
            optionH_S_textview.setVisibility(View.VISIBLE);


            if (selectstr.length() > 0) {
                if (selectstr.contains("a-s")) {
                    selectedOptionTextView.add(optionA_S_textview);
                }
                if (selectstr.contains("b-s")) {
                    selectedOptionTextView.add(optionB_S_textview);
                }
                if (selectstr.contains("c-s")) {
                    selectedOptionTextView.add(optionC_S_textview);
                }
                if (selectstr.contains("d-s")) {
                    selectedOptionTextView.add(optionD_S_textview);
                }
                if (selectstr.contains("e-s")) {
                    selectedOptionTextView.add(optionE_S_textview);
                }
                if (selectstr.contains("f-s")) {
                    selectedOptionTextView.add(optionF_S_textview);
                }
                if (selectstr.contains("g-s")) {
                    selectedOptionTextView.add(optionG_S_textview);
                }
                if (selectstr.contains("h-s")) {
                    selectedOptionTextView.add(optionH_S_textview);
                }
            }

        }

        if (!questionObjectArrayList.get(position).getOPTB5().isEmpty()) {
            optionA_T_textview.setVisibility(View.VISIBLE);
            optionB_T_textview.setVisibility(View.VISIBLE);
            optionC_T_textview.setVisibility(View.VISIBLE);
            optionD_T_textview.setVisibility(View.VISIBLE);
            optionE_T_textview.setVisibility(View.VISIBLE);
            optionF_T_textview.setVisibility(View.VISIBLE);
            optionG_T_textview.setVisibility(View.VISIBLE);
            optionH_T_textview.setVisibility(View.VISIBLE);

            if (selectstr.length() > 0) {
                if (selectstr.contains("a-t")) {
                    selectedOptionTextView.add(optionA_T_textview);
                }
                if (selectstr.contains("b-t")) {
                    selectedOptionTextView.add(optionB_T_textview);
                }
                if (selectstr.contains("c-t")) {
                    selectedOptionTextView.add(optionC_T_textview);
                }
                if (selectstr.contains("d-t")) {
                    selectedOptionTextView.add(optionD_T_textview);
                }
                if (selectstr.contains("e-t")) {
                    selectedOptionTextView.add(optionE_T_textview);
                }
                if (selectstr.contains("f-t")) {
                    selectedOptionTextView.add(optionF_T_textview);
                }
                if (selectstr.contains("g-t")) {
                    selectedOptionTextView.add(optionG_T_textview);
                }
                if (selectstr.contains("h-t")) {
                    selectedOptionTextView.add(optionH_T_textview);
                }
            }

        }

        if (!questionObjectArrayList.get(position).getOPTB6().isEmpty()) {
            optionA_U_textview.setVisibility(View.VISIBLE);
            optionB_U_textview.setVisibility(View.VISIBLE);
            optionC_U_textview.setVisibility(View.VISIBLE);
            optionD_U_textview.setVisibility(View.VISIBLE);
            optionE_U_textview.setVisibility(View.VISIBLE);
            optionF_U_textview.setVisibility(View.VISIBLE);
            optionG_U_textview.setVisibility(View.VISIBLE);
            optionH_U_textview.setVisibility(View.VISIBLE);

            if (selectstr.length() > 0) {
                if (selectstr.contains("a-u")) {
                    selectedOptionTextView.add(optionA_U_textview);
                }
                if (selectstr.contains("b-u")) {
                    selectedOptionTextView.add(optionB_U_textview);
                }
                if (selectstr.contains("c-u")) {
                    selectedOptionTextView.add(optionC_U_textview);
                }
                if (selectstr.contains("d-u")) {
                    selectedOptionTextView.add(optionD_U_textview);
                }
                if (selectstr.contains("e-u")) {
                    selectedOptionTextView.add(optionE_U_textview);
                }
                if (selectstr.contains("f-u")) {
                    selectedOptionTextView.add(optionF_U_textview);
                }
                if (selectstr.contains("g-u")) {
                    selectedOptionTextView.add(optionG_U_textview);
                }
                if (selectstr.contains("h-u")) {
                    selectedOptionTextView.add(optionH_U_textview);
                }
            }

        }

        if (!questionObjectArrayList.get(position).getOPTB7().isEmpty()) {
            optionA_V_textview.setVisibility(View.VISIBLE);
            optionB_V_textview.setVisibility(View.VISIBLE);
            optionC_V_textview.setVisibility(View.VISIBLE);
            optionD_V_textview.setVisibility(View.VISIBLE);
            optionE_V_textview.setVisibility(View.VISIBLE);
            optionF_V_textview.setVisibility(View.VISIBLE);
            optionG_V_textview.setVisibility(View.VISIBLE);
            optionH_V_textview.setVisibility(View.VISIBLE);
            if (selectstr.length() > 0) {
                if (selectstr.contains("a-v")) {
                    selectedOptionTextView.add(optionA_V_textview);
                }
                if (selectstr.contains("b-v")) {
                    selectedOptionTextView.add(optionB_V_textview);
                }
                if (selectstr.contains("c-v")) {
                    selectedOptionTextView.add(optionC_V_textview);
                }
                if (selectstr.contains("d-v")) {
                    selectedOptionTextView.add(optionD_V_textview);
                }
                if (selectstr.contains("e-v")) {
                    selectedOptionTextView.add(optionE_V_textview);
                }
                if (selectstr.contains("f-v")) {
                    selectedOptionTextView.add(optionF_V_textview);
                }
                if (selectstr.contains("g-v")) {
                    selectedOptionTextView.add(optionG_V_textview);
                }
                if (selectstr.contains("h-v")) {
                    selectedOptionTextView.add(optionH_V_textview);
                }
            }

        }

        if (!questionObjectArrayList.get(position).getOPTB8().isEmpty()) {
            optionA_W_textview.setVisibility(View.VISIBLE);
            optionB_W_textview.setVisibility(View.VISIBLE);
            optionC_W_textview.setVisibility(View.VISIBLE);
            optionD_W_textview.setVisibility(View.VISIBLE);
            optionE_W_textview.setVisibility(View.VISIBLE);
            optionF_W_textview.setVisibility(View.VISIBLE);
            optionG_W_textview.setVisibility(View.VISIBLE);
            optionH_W_textview.setVisibility(View.VISIBLE);

            if (selectstr.length() > 0) {
                if (selectstr.contains("a-w")) {
                    selectedOptionTextView.add(optionA_W_textview);
                }
                if (selectstr.contains("b-w")) {
                    selectedOptionTextView.add(optionB_W_textview);
                }
                if (selectstr.contains("c-w")) {
                    selectedOptionTextView.add(optionC_W_textview);
                }
                if (selectstr.contains("d-w")) {
                    selectedOptionTextView.add(optionD_W_textview);
                }
                if (selectstr.contains("e-w")) {
                    selectedOptionTextView.add(optionE_W_textview);
                }
                if (selectstr.contains("f-w")) {
                    selectedOptionTextView.add(optionF_W_textview);
                }
                if (selectstr.contains("g-w")) {
                    selectedOptionTextView.add(optionG_W_textview);
                }
                if (selectstr.contains("h-w")) {
                    selectedOptionTextView.add(optionH_W_textview);
                }
            }

        }

        // Runs after all cells have their final visibility and tags, so the highlighting is
        // applied to the finished page.
        setselectedoptionText_4AND3(selectedOptionTextView);

        ((ViewPager) container).addView(itemView);
        // The page view is returned as the key object that ties this page to its position in the
        // pager.
        return itemView;
    }

}
