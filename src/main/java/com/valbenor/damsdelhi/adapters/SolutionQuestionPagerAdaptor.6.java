package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
 * ViewPager adapter for the solution screen. Each page is one question. The page shows the
 * question, the student's response and the correct answer side by side, plus the solution and an
 * optional video. questionObjectArrayList, responsearray, solutionDetailArray, mobilelinkarray and
 * titlearray are all read with the same position. They must therefore be aligned, one entry per
 * question, or the page build throws IndexOutOfBoundsException.
 */
public class SolutionQuestionPagerAdaptor extends PagerAdapter {
    /**
     * Holds the student's answer for each question, indexed like questionObjectArrayList. It is
     * matched by lower-cased substring against pair keys such as "b-q".
     */
    List<String> responsearray=new ArrayList<>();
    List<String> titlearray=new ArrayList<>();
    /**
     * Holds the video link for each question. An empty string or "x" means no video.
     */
    List<String> mobilelinkarray=new ArrayList<>();
    Context context;
    ArrayList<QuestionObject> questionObjectArrayList;
    ArrayList<String> solutionDetailArray;

    // Builds the page view for one match-matrix question: its marks, essay, question text, options,
    // answer colouring, solution and video link.
    public View MatchMatrix_3_View(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt4, container, false);



        View questionmarksline= itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll= itemView.findViewById(R.id.questionmarksll);

        // The marks strip ends up hidden whichever branch runs.
        String showMarksstr="1";
        if(showMarksstr.trim().equalsIgnoreCase("0"))
        {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }
        else
        {

            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }



        TextView qnnotxt=itemView.findViewById(R.id.qnnotxt);
        // The counter is 1-based. Position 0 in a list of 10 shows "1/10".
        int  questionNo=position+1;
        String qnnostr=questionNo+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView ques_no=itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        TextView right_marks=itemView.findViewById(R.id.right_marks);
        // setText is given the value as it comes from the question object. If it were an int
        // instead of text, setText would treat it as a string resource id.
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);

        TextView wrong_marks=itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);


        LinearLayout crdview_essay = itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview =itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);
        WebView questionwebview=itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        // All eight left-column option rows start hidden. Each is shown only if its OPTB text is
        // non-empty, so questions with fewer options leave no blank rows.
        LinearLayout ll_option1 = itemView.findViewById(R.id.ll_option1);
        ll_option1.setVisibility(View.GONE);
        LinearLayout ll_option2 = itemView.findViewById(R.id.ll_option2);
        ll_option2.setVisibility(View.GONE);
        LinearLayout ll_option3 = itemView.findViewById(R.id.ll_option3);
        ll_option3.setVisibility(View.GONE);
        LinearLayout ll_option4 = itemView.findViewById(R.id.ll_option4);
        ll_option4.setVisibility(View.GONE);
        LinearLayout ll_option5 = itemView.findViewById(R.id.ll_option5);
        ll_option5.setVisibility(View.GONE);
        LinearLayout ll_option6 = itemView.findViewById(R.id.ll_option6);
        ll_option6.setVisibility(View.GONE);
        LinearLayout ll_option7 = itemView.findViewById(R.id.ll_option7);
        ll_option7.setVisibility(View.GONE);
        LinearLayout ll_option8 = itemView.findViewById(R.id.ll_option8);
        ll_option8.setVisibility(View.GONE);

        WebView option1_webview=itemView.findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);
        WebView option2_webview=itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);
        WebView option3_webview=itemView.findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);
        WebView option4_webview=itemView.findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);
        WebView option5_webview=itemView.findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);
        WebView option6_webview=itemView.findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);
        WebView option7_webview=itemView.findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);
        WebView option8_webview=itemView.findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);


        // Only an ESSAY_ID of exactly "0", ignoring case, hides the essay card. Any other value,
        // including an empty string, shows the card and loads EASSY_DETAILS.
        if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0"))
        {
            crdview_essay.setVisibility(View.GONE);
        }
        else
        {
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml=	questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);
        }


        String qhtml=	questionObjectArrayList.get(position).getQUESTION_TEXT();
        setHtmlinWebView(questionwebview, qhtml);
        // OPTB1 to OPTB8 fill the option list shown above the grid. The same fields also decide
        // which grid columns appear further down, so the list and the grid always have matching
        // counts.
        if(!questionObjectArrayList.get(position).getOPTB1().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPTB1();
            setHtmlinWebView(option1_webview, o1html);
            ll_option1.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPTB2().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPTB2();
            setHtmlinWebView(option2_webview, o1html);
            ll_option2.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPTB3().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPTB3();
            setHtmlinWebView(option3_webview, o1html);
            ll_option3.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPTB4().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPTB4();
            setHtmlinWebView(option4_webview, o1html);
            ll_option4.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPTB5().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPTB5();
            setHtmlinWebView(option5_webview, o1html);
            ll_option5.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPTB6().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPTB6();
            setHtmlinWebView(option6_webview, o1html);
            ll_option6.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPTB7().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPTB7();
            setHtmlinWebView(option7_webview, o1html);
            ll_option7.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPTB8().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPTB8();
            setHtmlinWebView(option8_webview, o1html);
            ll_option8.setVisibility(View.VISIBLE);
        }


        RelativeLayout ll_optionA =  itemView.findViewById(R.id.ll_optionA);
        // Row tags join the 1-based question number with a fixed suffix as text, not as an
        // addition. Position 0 gives "191081" and position 11 gives "1291081". The last digit is
        // the row, 1 to 8 for A to H. Anything that looks views up by tag must build the same
        // string.
        ll_optionA.setTag((position+1)+"91081");
        ll_optionA.setVisibility(View.GONE);
        RelativeLayout ll_optionB =  itemView.findViewById(R.id.ll_optionB);
        ll_optionB.setTag((position+1)+"91082");
        ll_optionB.setVisibility(View.GONE);
        RelativeLayout ll_optionC =  itemView.findViewById(R.id.ll_optionC);
        ll_optionC.setTag((position+1)+"91083");
        ll_optionC.setVisibility(View.GONE);
        RelativeLayout ll_optionD =  itemView.findViewById(R.id.ll_optionD);
        ll_optionD.setTag((position+1)+"91084");
        ll_optionD.setVisibility(View.GONE);
        RelativeLayout ll_optionE =  itemView.findViewById(R.id.ll_optionE);
        ll_optionE.setTag((position+1)+"91085");
        ll_optionE.setVisibility(View.GONE);
        RelativeLayout ll_optionF =  itemView.findViewById(R.id.ll_optionF);
        ll_optionF.setTag((position+1)+"91086");
        ll_optionF.setVisibility(View.GONE);
        RelativeLayout ll_optionG =  itemView.findViewById(R.id.ll_optionG);
        ll_optionG.setTag((position+1)+"91087");
        ll_optionG.setVisibility(View.GONE);
        RelativeLayout ll_optionH =  itemView.findViewById(R.id.ll_optionH);
        ll_optionH.setTag((position+1)+"91088");
        ll_optionH.setVisibility(View.GONE);

        WebView wv_optionA=itemView.findViewById(R.id.wv_optionA);
        wv_optionA.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionB=itemView.findViewById(R.id.wv_optionB);
        wv_optionB.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionC=itemView.findViewById(R.id.wv_optionC);
        wv_optionC.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionD=itemView.findViewById(R.id.wv_optionD);
        wv_optionD.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionE=itemView.findViewById(R.id.wv_optionE);
        wv_optionE.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionF=itemView.findViewById(R.id.wv_optionF);
        wv_optionF.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionG=itemView.findViewById(R.id.wv_optionG);
        wv_optionG.getSettings().setJavaScriptEnabled(true);
        WebView wv_optionH=itemView.findViewById(R.id.wv_optionH);
        wv_optionH.getSettings().setJavaScriptEnabled(true);

        // OPT1 to OPT8 fill grid rows A to H. An empty OPT hides its whole row. The cells in that
        // row are still coloured, but they are not seen.
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPT1();
            setHtmlinWebView(wv_optionA, o1html);
            ll_optionA.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT2().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPT2();
            setHtmlinWebView(wv_optionB, o1html);
            ll_optionB.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT3().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPT3();
            setHtmlinWebView(wv_optionC, o1html);
            ll_optionC.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT4().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPT4();
            setHtmlinWebView(wv_optionD, o1html);
            ll_optionD.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT5().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPT5();
            setHtmlinWebView(wv_optionE, o1html);
            ll_optionE.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT6().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPT6();
            setHtmlinWebView(wv_optionF, o1html);
            ll_optionF.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT7().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPT7();
            setHtmlinWebView(wv_optionG, o1html);
            ll_optionG.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT8().isEmpty())
        {
            String 	o1html=questionObjectArrayList.get(position).getOPT8();
            setHtmlinWebView(wv_optionH, o1html);
            ll_optionH.setVisibility(View.VISIBLE);
        }

        TextView optionA_P_textview =itemView.findViewById(R.id.optionA_P_textview);
        TextView optionA_Q_textview =itemView.findViewById(R.id.optionA_Q_textview);
        TextView optionA_R_textview =itemView.findViewById(R.id.optionA_R_textview);
        TextView optionA_S_textview =itemView.findViewById(R.id.optionA_S_textview);
        TextView optionA_T_textview =itemView.findViewById(R.id.optionA_T_textview);
        TextView optionA_U_textview =itemView.findViewById(R.id.optionA_U_textview);
        TextView optionA_V_textview =itemView.findViewById(R.id.optionA_V_textview);
        TextView optionA_W_textview =itemView.findViewById(R.id.optionA_W_textview);

        TextView optionB_P_textview =itemView.findViewById(R.id.optionB_P_textview);
        TextView optionB_Q_textview =itemView.findViewById(R.id.optionB_Q_textview);
        TextView optionB_R_textview =itemView.findViewById(R.id.optionB_R_textview);
        TextView optionB_S_textview =itemView.findViewById(R.id.optionB_S_textview);
        TextView optionB_T_textview =itemView.findViewById(R.id.optionB_T_textview);
        TextView optionB_U_textview =itemView.findViewById(R.id.optionB_U_textview);
        TextView optionB_V_textview =itemView.findViewById(R.id.optionB_V_textview);
        TextView optionB_W_textview =itemView.findViewById(R.id.optionB_W_textview);

        TextView optionC_P_textview =itemView.findViewById(R.id.optionC_P_textview);
        TextView optionC_Q_textview =itemView.findViewById(R.id.optionC_Q_textview);
        TextView optionC_R_textview =itemView.findViewById(R.id.optionC_R_textview);
        TextView optionC_S_textview =itemView.findViewById(R.id.optionC_S_textview);
        TextView optionC_T_textview =itemView.findViewById(R.id.optionC_T_textview);
        TextView optionC_U_textview =itemView.findViewById(R.id.optionC_U_textview);
        TextView optionC_V_textview =itemView.findViewById(R.id.optionC_V_textview);
        TextView optionC_W_textview =itemView.findViewById(R.id.optionC_W_textview);

        TextView optionD_P_textview =itemView.findViewById(R.id.optionD_P_textview);
        TextView optionD_Q_textview =itemView.findViewById(R.id.optionD_Q_textview);
        TextView optionD_R_textview =itemView.findViewById(R.id.optionD_R_textview);
        TextView optionD_S_textview =itemView.findViewById(R.id.optionD_S_textview);
        TextView optionD_T_textview =itemView.findViewById(R.id.optionD_T_textview);
        TextView optionD_U_textview =itemView.findViewById(R.id.optionD_U_textview);
        TextView optionD_V_textview =itemView.findViewById(R.id.optionD_V_textview);
        TextView optionD_W_textview =itemView.findViewById(R.id.optionD_W_textview);

        TextView optionE_P_textview =itemView.findViewById(R.id.optionE_P_textview);
        TextView optionE_Q_textview =itemView.findViewById(R.id.optionE_Q_textview);
        TextView optionE_R_textview =itemView.findViewById(R.id.optionE_R_textview);
        TextView optionE_S_textview =itemView.findViewById(R.id.optionE_S_textview);
        TextView optionE_T_textview =itemView.findViewById(R.id.optionE_T_textview);
        TextView optionE_U_textview =itemView.findViewById(R.id.optionE_U_textview);
        TextView optionE_V_textview =itemView.findViewById(R.id.optionE_V_textview);
        TextView optionE_W_textview =itemView.findViewById(R.id.optionE_W_textview);


        TextView optionF_P_textview =itemView.findViewById(R.id.optionF_P_textview);
        TextView optionF_Q_textview =itemView.findViewById(R.id.optionF_Q_textview);
        TextView optionF_R_textview =itemView.findViewById(R.id.optionF_R_textview);
        TextView optionF_S_textview =itemView.findViewById(R.id.optionF_S_textview);
        TextView optionF_T_textview =itemView.findViewById(R.id.optionF_T_textview);
        TextView optionF_U_textview =itemView.findViewById(R.id.optionF_U_textview);
        TextView optionF_V_textview =itemView.findViewById(R.id.optionF_V_textview);
        TextView optionF_W_textview =itemView.findViewById(R.id.optionF_W_textview);

        TextView optionG_P_textview =itemView.findViewById(R.id.optionG_P_textview);
        TextView optionG_Q_textview =itemView.findViewById(R.id.optionG_Q_textview);
        TextView optionG_R_textview =itemView.findViewById(R.id.optionG_R_textview);
        TextView optionG_S_textview =itemView.findViewById(R.id.optionG_S_textview);
        TextView optionG_T_textview =itemView.findViewById(R.id.optionG_T_textview);
        TextView optionG_U_textview =itemView.findViewById(R.id.optionG_U_textview);
        TextView optionG_V_textview =itemView.findViewById(R.id.optionG_V_textview);
        TextView optionG_W_textview =itemView.findViewById(R.id.optionG_W_textview);


        TextView optionH_P_textview =itemView.findViewById(R.id.optionH_P_textview);
        TextView optionH_Q_textview =itemView.findViewById(R.id.optionH_Q_textview);
        TextView optionH_R_textview =itemView.findViewById(R.id.optionH_R_textview);
        TextView optionH_S_textview =itemView.findViewById(R.id.optionH_S_textview);
        TextView optionH_T_textview =itemView.findViewById(R.id.optionH_T_textview);
        TextView optionH_U_textview =itemView.findViewById(R.id.optionH_U_textview);
        TextView optionH_V_textview =itemView.findViewById(R.id.optionH_V_textview);
        TextView optionH_W_textview =itemView.findViewById(R.id.optionH_W_textview);


        // Every cell starts hidden. Only the columns whose OPTB text is non-empty are switched
        // back on below, so a reused layout never shows stale cells.
        optionA_P_textview.setVisibility(View.GONE);
        // Cell tags add a two-digit column index after the row digit: "9108" + row + column.
        // Position 2, row A, column P gives "39108101". Row C, column R at the same position gives
        // "39108303". Keep this layout in step with any code that finds cells by tag.
        optionA_P_textview.setTag((position+1)+"9108101");

        optionA_Q_textview.setVisibility(View.GONE);
        optionA_Q_textview.setTag((position+1)+"9108102");

        optionA_R_textview.setVisibility(View.GONE);
        optionA_R_textview.setTag((position+1)+"9108103");

        optionA_S_textview.setVisibility(View.GONE);
        optionA_S_textview.setTag((position+1)+"9108104");

        optionA_T_textview.setVisibility(View.GONE);
        optionA_T_textview.setTag((position+1)+"9108105");

        optionA_U_textview.setVisibility(View.GONE);
        optionA_U_textview.setTag((position+1)+"9108106");

        optionA_V_textview.setVisibility(View.GONE);
        optionA_V_textview.setTag((position+1)+"9108107");

        optionA_W_textview.setVisibility(View.GONE);
        optionA_W_textview.setTag((position+1)+"9108108");


        optionB_P_textview.setVisibility(View.GONE);
        optionB_P_textview.setTag((position+1)+"9108201");

        optionB_Q_textview.setVisibility(View.GONE);
        optionB_Q_textview.setTag((position+1)+"9108202");

        optionB_R_textview.setVisibility(View.GONE);
        optionB_R_textview.setTag((position+1)+"9108203");

        optionB_S_textview.setVisibility(View.GONE);
        optionB_S_textview.setTag((position+1)+"9108204");

        optionB_T_textview.setVisibility(View.GONE);
        optionB_T_textview.setTag((position+1)+"9108205");

        optionB_U_textview.setVisibility(View.GONE);
        optionB_U_textview.setTag((position+1)+"9108206");

        optionB_V_textview.setVisibility(View.GONE);
        optionB_V_textview.setTag((position+1)+"9108207");

        optionB_W_textview.setVisibility(View.GONE);
        optionB_W_textview.setTag((position+1)+"9108208");

        optionC_P_textview.setVisibility(View.GONE);
        optionC_P_textview.setTag((position+1)+"9108301");

        optionC_Q_textview.setVisibility(View.GONE);
        optionC_Q_textview.setTag((position+1)+"9108302");

        optionC_R_textview.setVisibility(View.GONE);
        optionC_R_textview.setTag((position+1)+"9108303");

        optionC_S_textview.setVisibility(View.GONE);
        optionC_S_textview.setTag((position+1)+"9108304");

        optionC_T_textview.setVisibility(View.GONE);
        optionC_T_textview.setTag((position+1)+"9108305");

        optionC_U_textview.setVisibility(View.GONE);
        optionC_U_textview.setTag((position+1)+"9108306");

        optionC_V_textview.setVisibility(View.GONE);
        optionC_V_textview.setTag((position+1)+"9108307");

        optionC_W_textview.setVisibility(View.GONE);
        optionC_W_textview.setTag((position+1)+"9108308");

        optionD_P_textview.setVisibility(View.GONE);
        optionD_P_textview.setTag((position+1)+"9108401");

        optionD_Q_textview.setVisibility(View.GONE);
        optionD_Q_textview.setTag((position+1)+"9108402");

        optionD_R_textview.setVisibility(View.GONE);
        optionD_R_textview.setTag((position+1)+"9108403");

        optionD_S_textview.setVisibility(View.GONE);
        optionD_S_textview.setTag((position+1)+"9108404");

        optionD_T_textview.setVisibility(View.GONE);
        optionD_T_textview.setTag((position+1)+"9108405");

        optionD_U_textview.setVisibility(View.GONE);
        optionD_U_textview.setTag((position+1)+"9108406");

        optionD_V_textview.setVisibility(View.GONE);
        optionD_V_textview.setTag((position+1)+"9108407");

        optionD_W_textview.setVisibility(View.GONE);
        optionD_W_textview.setTag((position+1)+"9108408");

        optionE_P_textview.setVisibility(View.GONE);
        optionE_P_textview.setTag((position+1)+"9108501");

        optionE_Q_textview.setVisibility(View.GONE);
        optionE_Q_textview.setTag((position+1)+"9108502");

        optionE_R_textview.setVisibility(View.GONE);
        optionE_R_textview.setTag((position+1)+"9108503");

        optionE_S_textview.setVisibility(View.GONE);
        optionE_S_textview.setTag((position+1)+"9108504");

        optionE_T_textview.setVisibility(View.GONE);
        optionE_T_textview.setTag((position+1)+"9108505");

        optionE_U_textview.setVisibility(View.GONE);
        optionE_U_textview.setTag((position+1)+"9108506");

        optionE_V_textview.setVisibility(View.GONE);
        optionE_V_textview.setTag((position+1)+"9108507");

        optionE_W_textview.setVisibility(View.GONE);
        optionE_W_textview.setTag((position+1)+"9108508");


        optionF_P_textview.setVisibility(View.GONE);
        optionF_P_textview.setTag((position+1)+"9108601");

        optionF_Q_textview.setVisibility(View.GONE);
        optionF_Q_textview.setTag((position+1)+"9108602");

        optionF_R_textview.setVisibility(View.GONE);
        optionF_R_textview.setTag((position+1)+"9108603");

        optionF_S_textview.setVisibility(View.GONE);
        optionF_S_textview.setTag((position+1)+"9108604");

        optionF_T_textview.setVisibility(View.GONE);
        optionF_T_textview.setTag((position+1)+"9108605");

        optionF_U_textview.setVisibility(View.GONE);
        optionF_U_textview.setTag((position+1)+"9108606");

        optionF_V_textview.setVisibility(View.GONE);
        optionF_V_textview.setTag((position+1)+"9108607");

        optionF_W_textview.setVisibility(View.GONE);
        optionF_W_textview.setTag((position+1)+"9108608");

        optionG_P_textview.setVisibility(View.GONE);
        optionG_P_textview.setTag((position+1)+"9108701");

        optionG_Q_textview.setVisibility(View.GONE);
        optionG_Q_textview.setTag((position+1)+"9108702");

        optionG_R_textview.setVisibility(View.GONE);
        optionG_R_textview.setTag((position+1)+"9108703");

        optionG_S_textview.setVisibility(View.GONE);
        optionG_S_textview.setTag((position+1)+"9108704");

        optionG_T_textview.setVisibility(View.GONE);
        optionG_T_textview.setTag((position+1)+"9108705");

        optionG_U_textview.setVisibility(View.GONE);
        optionG_U_textview.setTag((position+1)+"9108706");

        optionG_V_textview.setVisibility(View.GONE);
        optionG_V_textview.setTag((position+1)+"9108707");

        optionG_W_textview.setVisibility(View.GONE);
        optionG_W_textview.setTag((position+1)+"9108708");

        optionH_P_textview.setVisibility(View.GONE);
        optionH_P_textview.setTag((position+1)+"9108801");

        optionH_Q_textview.setVisibility(View.GONE);
        optionH_Q_textview.setTag((position+1)+"9108802");

        optionH_R_textview.setVisibility(View.GONE);
        optionH_R_textview.setTag((position+1)+"9108803");

        optionH_S_textview.setVisibility(View.GONE);
        optionH_S_textview.setTag((position+1)+"9108804");

        optionH_T_textview.setVisibility(View.GONE);
        optionH_T_textview.setTag((position+1)+"9108805");

        optionH_U_textview.setVisibility(View.GONE);
        optionH_U_textview.setTag((position+1)+"9108806");

        optionH_V_textview.setVisibility(View.GONE);
        optionH_V_textview.setTag((position+1)+"9108807");

        optionH_W_textview.setVisibility(View.GONE);
        optionH_W_textview.setTag((position+1)+"9108808");

        // The columns of the grid are driven by the OPTB fields. When OPTB1 is non-empty, column P
        // becomes visible in every row A to H. Each of the eight cells is then coloured, even when
        // the row itself stays hidden because its OPT field is empty.
        if(!questionObjectArrayList.get(position).getOPTB1().isEmpty())
        {
            optionA_P_textview.setVisibility(View.VISIBLE);
            optionB_P_textview.setVisibility(View.VISIBLE);
            optionC_P_textview.setVisibility(View.VISIBLE);
            optionD_P_textview.setVisibility(View.VISIBLE);
            optionE_P_textview.setVisibility(View.VISIBLE);
            optionF_P_textview.setVisibility(View.VISIBLE);
            optionG_P_textview.setVisibility(View.VISIBLE);
            optionH_P_textview.setVisibility(View.VISIBLE);

            int j;
            String mystr = null;
            TextView mytxtView = null;
            // j runs 1 to 8 and picks the row letter a to h together with that row's cell in this
            // column. The letter and the view must stay paired. A missing branch would reuse the
            // previous iteration's values, or leave them null on the first pass.
            for(j=1;j<=8;j++) {
                if (j == 1)
                {
                    mystr="a";
                    mytxtView=optionA_P_textview;
                }
                else if (j == 2)
                {
                    mystr="b";
                    mytxtView=optionB_P_textview;
                }
                else if (j == 3)
                {
                    mystr="c";
                    mytxtView=optionC_P_textview;
                }
                else if (j == 4)
                {
                    mystr="d";
                    mytxtView=optionD_P_textview;
                }
                else if (j == 5)
                {
                    mystr="e";
                    mytxtView=optionE_P_textview;
                }
                else if (j == 6)
                {
                    mystr="f";
                    mytxtView=optionF_P_textview;
                }
                else if (j == 7)
                {
                    mystr="g";
                    mytxtView=optionG_P_textview;
                }
                else if (j == 8)
                {
                    mystr="h";
                    mytxtView=optionH_P_textview;
                }


                // The pair key is row letter, hyphen, column letter. For row c in column p it is
                // "c-p". The test is a plain contains, so any response or answer text holding that
                // sequence counts, whatever separators surround it.
                String dj=mystr+"-p";
                // A cell is coloured only by substring tests on the pair text, e.g. "a-p". The
                // response is lower-cased before the test, but CORRECT_ANSWER is only trimmed. So
                // the correct-answer side is case-sensitive: "A-P" in it would not match "a-p".
                // Four outcomes follow. Picked and correct is green, picked but not correct is
                // red, correct but not picked is also green, and neither is the plain
                // question_border.
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        // Green here means the pair was both chosen and expected. The
                        // unpicked-but-correct branch below uses the same drawable, so in this
                        // view a missed pair looks the same as a right one.
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                            int sdk = android.os.Build.VERSION.SDK_INT;
                            // setBackground only exists from API 16. Older devices have to go
                            // through setBackgroundDrawable, so both calls must be kept while
                            // versions below 16 are supported.
                            if (sdk < 16) {
                                mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                            } else {
                                mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                            }
                        }
                    else {
                            int sdk = android.os.Build.VERSION.SDK_INT;
                            if (sdk < 16) {
                                mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                            } else {
                                mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                            }
                        }
                }
                else
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj))
                        {
                            int sdk = android.os.Build.VERSION.SDK_INT;
                            if (sdk < 16) {
                                mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                            } else {
                                mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                            }
                        }
                        else
                        {
                            int sdk = android.os.Build.VERSION.SDK_INT;
                            if (sdk < 16) {
                                mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                            } else {
                                mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                            }
                        }
                    }

            }
        }
        // Column Q follows the same rules as column P, keyed on OPTB2 and on "x-q" pairs.
        if(!questionObjectArrayList.get(position).getOPTB2().isEmpty())
        {
            optionA_Q_textview.setVisibility(View.VISIBLE);
            optionB_Q_textview.setVisibility(View.VISIBLE);
            optionC_Q_textview.setVisibility(View.VISIBLE);
            optionD_Q_textview.setVisibility(View.VISIBLE);
            optionE_Q_textview.setVisibility(View.VISIBLE);
            optionF_Q_textview.setVisibility(View.VISIBLE);
            optionG_Q_textview.setVisibility(View.VISIBLE);
            optionH_Q_textview.setVisibility(View.VISIBLE);

            int j;
            String mystr = null;
            TextView mytxtView = null;
            for(j=1;j<=8;j++) {
                if (j == 1)
                {
                    mystr="a";
                    mytxtView=optionA_Q_textview;
                }
                else if (j == 2)
                {
                    mystr="b";
                    mytxtView=optionB_Q_textview;
                }
                else if (j == 3)
                {
                    mystr="c";
                    mytxtView=optionC_Q_textview;
                }
                else if (j == 4)
                {
                    mystr="d";
                    mytxtView=optionD_Q_textview;
                }
                else if (j == 5)
                {
                    mystr="e";
                    mytxtView=optionE_Q_textview;
                }
                else if (j == 6)
                {
                    mystr="f";
                    mytxtView=optionF_Q_textview;
                }
                else if (j == 7)
                {
                    mystr="g";
                    mytxtView=optionG_Q_textview;
                }
                else if (j == 8)
                {
                    mystr="h";
                    mytxtView=optionH_Q_textview;
                }


                String dj=mystr+"-q";
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                }
                        }
                }
                else
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj))
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                                }
                        }
                    }

            }
        }

        // Column R follows the same rules, keyed on OPTB3 and on "x-r" pairs.
        if(!questionObjectArrayList.get(position).getOPTB3().isEmpty())
        {
            optionA_R_textview.setVisibility(View.VISIBLE);
            optionB_R_textview.setVisibility(View.VISIBLE);
            optionC_R_textview.setVisibility(View.VISIBLE);
            optionD_R_textview.setVisibility(View.VISIBLE);
            optionE_R_textview.setVisibility(View.VISIBLE);
            optionF_R_textview.setVisibility(View.VISIBLE);
            optionG_R_textview.setVisibility(View.VISIBLE);
            optionH_R_textview.setVisibility(View.VISIBLE);

            int j;
            String mystr = null;
            TextView mytxtView = null;
            for(j=1;j<=8;j++) {
                if (j == 1)
                {
                    mystr="a";
                    mytxtView=optionA_R_textview;
                }
                else if (j == 2)
                {
                    mystr="b";
                    mytxtView=optionB_R_textview;
                }
                else if (j == 3)
                {
                    mystr="c";
                    mytxtView=optionC_R_textview;
                }
                else if (j == 4)
                {
                    mystr="d";
                    mytxtView=optionD_R_textview;
                }
                else if (j == 5)
                {
                    mystr="e";
                    mytxtView=optionE_R_textview;
                }
                else if (j == 6)
                {
                    mystr="f";
                    mytxtView=optionF_R_textview;
                }
                else if (j == 7)
                {
                    mystr="g";
                    mytxtView=optionG_R_textview;
                }
                else if (j == 8)
                {
                    mystr="h";
                    mytxtView=optionH_R_textview;
                }


                String dj=mystr+"-r";
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                }
                        }
                }
                else
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj))
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                                }
                        }
                    }

            }
        }

        // Column S follows the same rules, keyed on OPTB4 and on "x-s" pairs.
        if(!questionObjectArrayList.get(position).getOPTB4().isEmpty())
        {
            optionA_S_textview.setVisibility(View.VISIBLE);
            optionB_S_textview.setVisibility(View.VISIBLE);
            optionC_S_textview.setVisibility(View.VISIBLE);
            optionD_S_textview.setVisibility(View.VISIBLE);
            optionE_S_textview.setVisibility(View.VISIBLE);
            optionF_S_textview.setVisibility(View.VISIBLE);
            optionG_S_textview.setVisibility(View.VISIBLE);
            optionH_S_textview.setVisibility(View.VISIBLE);

            int j;
            String mystr = null;
            TextView mytxtView = null;
            for(j=1;j<=8;j++) {
                if (j == 1)
                {
                    mystr="a";
                    mytxtView=optionA_S_textview;
                }
                else if (j == 2)
                {
                    mystr="b";
                    mytxtView=optionB_S_textview;
                }
                else if (j == 3)
                {
                    mystr="c";
                    mytxtView=optionC_S_textview;
                }
                else if (j == 4)
                {
                    mystr="d";
                    mytxtView=optionD_S_textview;
                }
                else if (j == 5)
                {
                    mystr="e";
                    mytxtView=optionE_S_textview;
                }
                else if (j == 6)
                {
                    mystr="f";
                    mytxtView=optionF_S_textview;
                }
                else if (j == 7)
                {
                    mystr="g";
                    mytxtView=optionG_S_textview;
                }
                else if (j == 8)
                {
                    mystr="h";
                    mytxtView=optionH_S_textview;
                }


                String dj=mystr+"-s";
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                }
                        }
                }
                else
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj))
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                                }
                        }
                    }

            }
        }

        // Column T follows the same rules, keyed on OPTB5 and on "x-t" pairs.
        if(!questionObjectArrayList.get(position).getOPTB5().isEmpty())
        {
            optionA_T_textview.setVisibility(View.VISIBLE);
            optionB_T_textview.setVisibility(View.VISIBLE);
            optionC_T_textview.setVisibility(View.VISIBLE);
            optionD_T_textview.setVisibility(View.VISIBLE);
            optionE_T_textview.setVisibility(View.VISIBLE);
            optionF_T_textview.setVisibility(View.VISIBLE);
            optionG_T_textview.setVisibility(View.VISIBLE);
            optionH_T_textview.setVisibility(View.VISIBLE);

            int j;
            String mystr = null;
            TextView mytxtView = null;
            for(j=1;j<=8;j++) {
                if (j == 1)
                {
                    mystr="a";
                    mytxtView=optionA_T_textview;
                }
                else if (j == 2)
                {
                    mystr="b";
                    mytxtView=optionB_T_textview;
                }
                else if (j == 3)
                {
                    mystr="c";
                    mytxtView=optionC_T_textview;
                }
                else if (j == 4)
                {
                    mystr="d";
                    mytxtView=optionD_T_textview;
                }
                else if (j == 5)
                {
                    mystr="e";
                    mytxtView=optionE_T_textview;
                }
                else if (j == 6)
                {
                    mystr="f";
                    mytxtView=optionF_T_textview;
                }
                else if (j == 7)
                {
                    mystr="g";
                    mytxtView=optionG_T_textview;
                }
                else if (j == 8)
                {
                    mystr="h";
                    mytxtView=optionH_T_textview;
                }


                String dj=mystr+"-t";
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                }
                        }
                }
                else
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj))
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                                }
                        }
                    }

            }
        }

        // Column U follows the same rules, keyed on OPTB6 and on "x-u" pairs.
        if(!questionObjectArrayList.get(position).getOPTB6().isEmpty())
        {
            optionA_U_textview.setVisibility(View.VISIBLE);
            optionB_U_textview.setVisibility(View.VISIBLE);
            optionC_U_textview.setVisibility(View.VISIBLE);
            optionD_U_textview.setVisibility(View.VISIBLE);
            optionE_U_textview.setVisibility(View.VISIBLE);
            optionF_U_textview.setVisibility(View.VISIBLE);
            optionG_U_textview.setVisibility(View.VISIBLE);
            optionH_U_textview.setVisibility(View.VISIBLE);
            int j;
            String mystr = null;
            TextView mytxtView = null;
            for(j=1;j<=8;j++) {
                if (j == 1)
                {
                    mystr="a";
                    mytxtView=optionA_U_textview;
                }
                else if (j == 2)
                {
                    mystr="b";
                    mytxtView=optionB_U_textview;
                }
                else if (j == 3)
                {
                    mystr="c";
                    mytxtView=optionC_U_textview;
                }
                else if (j == 4)
                {
                    mystr="d";
                    mytxtView=optionD_U_textview;
                }
                else if (j == 5)
                {
                    mystr="e";
                    mytxtView=optionE_U_textview;
                }
                else if (j == 6)
                {
                    mystr="f";
                    mytxtView=optionF_U_textview;
                }
                else if (j == 7)
                {
                    mystr="g";
                    mytxtView=optionG_U_textview;
                }
                else if (j == 8)
                {
                    mystr="h";
                    mytxtView=optionH_U_textview;
                }


                String dj=mystr+"-u";
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                }
                        }
                }
                else
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj))
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                                }
                        }
                    }

            }
        }

        // Column V follows the same rules, keyed on OPTB7 and on "x-v" pairs.
        if(!questionObjectArrayList.get(position).getOPTB7().isEmpty())
        {
            optionA_V_textview.setVisibility(View.VISIBLE);
            optionB_V_textview.setVisibility(View.VISIBLE);
            optionC_V_textview.setVisibility(View.VISIBLE);
            optionD_V_textview.setVisibility(View.VISIBLE);
            optionE_V_textview.setVisibility(View.VISIBLE);
            optionF_V_textview.setVisibility(View.VISIBLE);
            optionG_V_textview.setVisibility(View.VISIBLE);
            optionH_V_textview.setVisibility(View.VISIBLE);
            int j;
            String mystr = null;
            TextView mytxtView = null;
            for(j=1;j<=8;j++) {
                if (j == 1)
                {
                    mystr="a";
                    mytxtView=optionA_V_textview;
                }
                else if (j == 2)
                {
                    mystr="b";
                    mytxtView=optionB_V_textview;
                }
                else if (j == 3)
                {
                    mystr="c";
                    mytxtView=optionC_V_textview;
                }
                else if (j == 4)
                {
                    mystr="d";
                    mytxtView=optionD_V_textview;
                }
                else if (j == 5)
                {
                    mystr="e";
                    mytxtView=optionE_V_textview;
                }
                else if (j == 6)
                {
                    mystr="f";
                    mytxtView=optionF_V_textview;
                }
                else if (j == 7)
                {
                    mystr="g";
                    mytxtView=optionG_V_textview;
                }
                else if (j == 8)
                {
                    mystr="h";
                    mytxtView=optionH_V_textview;
                }


                String dj=mystr+"-v";
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                }
                        }
                }
                else
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj))
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                                }
                        }
                    }

            }
        }

        // Column W follows the same rules, keyed on OPTB8 and on "x-w" pairs.
        if(!questionObjectArrayList.get(position).getOPTB8().isEmpty())
        {
            optionA_W_textview.setVisibility(View.VISIBLE);
            optionB_W_textview.setVisibility(View.VISIBLE);
            optionC_W_textview.setVisibility(View.VISIBLE);
            optionD_W_textview.setVisibility(View.VISIBLE);
            optionE_W_textview.setVisibility(View.VISIBLE);
            optionF_W_textview.setVisibility(View.VISIBLE);
            optionG_W_textview.setVisibility(View.VISIBLE);
            optionH_W_textview.setVisibility(View.VISIBLE);
            int j;
            String mystr = null;
            TextView mytxtView = null;
            for(j=1;j<=8;j++) {
                if (j == 1)
                {
                    mystr="a";
                    mytxtView=optionA_W_textview;
                }
                else if (j == 2)
                {
                    mystr="b";
                    mytxtView=optionB_W_textview;
                }
                else if (j == 3)
                {
                    mystr="c";
                    mytxtView=optionC_W_textview;
                }
                else if (j == 4)
                {
                    mystr="d";
                    mytxtView=optionD_W_textview;
                }
                else if (j == 5)
                {
                    mystr="e";
                    mytxtView=optionE_W_textview;
                }
                else if (j == 6)
                {
                    mystr="f";
                    mytxtView=optionF_W_textview;
                }
                else if (j == 7)
                {
                    mystr="g";
                    mytxtView=optionG_W_textview;
                }
                else if (j == 8)
                {
                    mystr="h";
                    mytxtView=optionH_W_textview;
                }


                String dj=mystr+"-w";
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                                }
                        }
                }
                else
                {
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj))
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                                }
                        }
                        else
                        {
                                int sdk = android.os.Build.VERSION.SDK_INT;
                                if (sdk < 16) {
                                    mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                                } else {
                                    mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                                }
                        }
                    }

            }
        }


        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context,tv_solution);

        // An empty solution is replaced with "-NA-", so the solution WebView always receives some
        // text.
        String 	solutionstr=solutionDetailArray.get(position);
        if(solutionstr.isEmpty()||solutionstr.length()==0||solutionstr.equalsIgnoreCase("")||solutionstr==null)
        {
            solutionstr="-NA-";
        }


        WebView wv_solution=itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // The solution view is made transparent so the card background shows through.
        // setHtmlinWebView sets this again after loading.
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        setHtmlinWebView(wv_solution,solutionstr);

        final ImageView videoimg=itemView.findViewById(R.id.videoimg);
        // The video icon appears only when the link is neither empty nor "x". The test ignores
        // case, so "X" also hides it.
        if(!mobilelinkarray.get(position).equalsIgnoreCase("")&&!mobilelinkarray.get(position).equalsIgnoreCase("x"))
        {
            videoimg.setVisibility(View.VISIBLE);
            videoimg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // position is final and is captured by this listener. A tap reads the link and
                    // title lists at click time, so the lists must still hold this index when the
                    // user taps.
                    Intent intent =new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("mobilelink",mobilelinkarray.get(position));
                    intent.putExtra("title",titlearray.get(position));
                    context.startActivity(intent);
                }
            });
        }
        else
        {
            videoimg.setVisibility(View.GONE);
        }
        ((ViewPager) container).addView(itemView);
        return itemView;

    }

    /**
     * Loads HTML into webView. Content marked class="equation" is wrapped with a MathJax config
     * and script taken from the app assets, so TeX between $...$ or \(...\) gets typeset. Other
     * content is loaded directly. fhtml must be non-null, because contains is called on it.
     */
    public void setHtmlinWebView(WebView webView, String fhtml) {
        if (fhtml.contains("class=\"equation\"")) {
            // The wrapper enables only the tex2jax extension and sets messageStyle none, so no
            // MathJax progress text appears in the cell. Inline maths is delimited by $..$ or
            // \(..\). The backslashes are doubled twice, once for Java and once for JavaScript.
            webView.loadDataWithBaseURL("", "<script type=\"text/x-mathjax-config\">  MathJax.Hub.Config({extensions: [\"tex2jax.js\"],messageStyle:\"none\",jax: [\"input/TeX\",\"output/HTML-CSS\"],tex2jax: {inlineMath: [['$','$'],['\\\\(','\\\\)']]}});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script></head><body>"
                    + fhtml +
                    "</body></html>", "text/html", "utf-8", "");

        }
        else {

            // Unlike the equation branch, this loads with no base URL or script, so asset-relative
            // references in fhtml have nothing to resolve against.
            webView.loadData(fhtml, "text/html", "UTF-8");
        }
        // The background is set after loading so every WebView on the page blends with its card,
        // whichever branch ran.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Hardware layers are used from API 19 and software layers below. Swapping these changes
        // how the many WebViews on a page are drawn on older devices.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }




}
