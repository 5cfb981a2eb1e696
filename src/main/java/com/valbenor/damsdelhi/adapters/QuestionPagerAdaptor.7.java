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

public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener
{

    Context context;
     ArrayList<QuestionObject> questionObjectArrayList;
    String instructionResponse;
     private DBHelper mydb ;



    /**
     * Builds one page of a matching-matrix question: up to eight left options (rows A to H), up to
     * eight right options (columns P to W), and an 8x8 grid of cells the student taps to pair
     * them. Saved pairings are reloaded from the database and shown as selected.
     */
    public View MatchMatrix_3_View(ViewGroup container, int position)
    {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.viewpager_items_qt4, container, false);

        View questionmarksline= (View) itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll= (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        String showMarksstr = null;
        String template = null;
        try {
            JSONObject obj = new JSONObject(instructionResponse);
            //EXTRACT THE SHOWMARKS VALUE FROM THE JSON STRING
            showMarksstr = obj.getJSONObject("testSetting").getJSONObject("data").getString("showMarks");
            //EXTRACT THE TEMPLATE VALUE FROM THE JSON STRING
            template = obj.getJSONObject("instruction").getJSONObject("data").getString("template");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //IF SHOW MARKS IS 0 THIS MEANS DONT SHOW THE MARKS SECTION
        if (showMarksstr.trim().equalsIgnoreCase("0"))
        {
            //HIDE THE MARKS LAYOUT
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }
        else
            {
                //SET THE MARKS LAYOUT TO VISIBLE
                questionmarksline.setVisibility(View.VISIBLE);
                questionmarksll.setVisibility(View.VISIBLE);

            }


        TextView qnnotxt= (TextView) itemView.findViewById(R.id.qnnotxt);
        // The position is 0-based, so the first page reads "1/N", where N is the total number of
        // questions.
        String qnnostr = String.valueOf(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);


        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);


        //FIND THE RIGHT MARKS TEXTVIEW
        TextView right_marks = (TextView)  itemView.findViewById(R.id.right_marks);
        //SET THE TEXT OF RIGHT MARKS FROM THE QUESTION DATA
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());

        Utils.setRobotoBoldFont(context,right_marks);


        //FIND THE WRONG MARKS TEXTVIEW
        TextView wrong_marks = (TextView)  itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context,wrong_marks);


        View calculatorline= (View) itemView.findViewById(R.id.calculatorline);
        ImageView calculatorimg= (ImageView) itemView.findViewById(R.id.calculatorimg);


        //IF THE TEMPLATE IS 2 ENABLE THE CALCULATOR IMAGE
        if (template.trim().equalsIgnoreCase("2"))
        {
            //ENABLE THE CALCULATOR IMAGE
            calculatorline.setVisibility(View.VISIBLE);
            calculatorimg.setVisibility(View.VISIBLE);
        }
        else
            {
                //DISABLE THE LINE AND IMAGE
                calculatorline.setVisibility(View.GONE);
                calculatorimg.setVisibility(View.GONE);

            }



        //IMPLEMENT CLICKLISTENER ON CALCULATOR IMAGE
        calculatorimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pressing the calculator opens it only when this adapter was created with a
                // TestPager context. In any other host the tap does nothing.
                if (context instanceof TestPager)
                {
                    ((TestPager)context).showCalculator();
                }


            }
        });



        //ASSIGNING VIEWS TO VARIABLES FOR CONDITIONS HANDLING

        //FIND THE LINEAR LAYOUT THAT WRAPS THE WEBVIEW FOR ESSAY DETAILS
        LinearLayout crdview_essay= (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview= (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        WebView questionwebview= (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        //HIDE THE OPTION LINEAR LAYOUTS BY DEFAULT, ONLY MAKE VISIBLE THOSE THAT HAVE CONTENT
        LinearLayout ll_option1= (LinearLayout) itemView.findViewById(R.id.ll_option1);
        ll_option1.setVisibility(View.GONE);

        LinearLayout ll_option2= (LinearLayout) itemView.findViewById(R.id.ll_option2);
        ll_option2.setVisibility(View.GONE);

        LinearLayout ll_option3= (LinearLayout) itemView.findViewById(R.id.ll_option3);
        ll_option3.setVisibility(View.GONE);

        LinearLayout ll_option4= (LinearLayout) itemView.findViewById(R.id.ll_option4);
        ll_option4.setVisibility(View.GONE);

        LinearLayout ll_option5= (LinearLayout) itemView.findViewById(R.id.ll_option5);
        ll_option5.setVisibility(View.GONE);

        LinearLayout ll_option6= (LinearLayout) itemView.findViewById(R.id.ll_option6);
        ll_option6.setVisibility(View.GONE);

        LinearLayout ll_option7= (LinearLayout) itemView.findViewById(R.id.ll_option7);
        ll_option7.setVisibility(View.GONE);

        LinearLayout ll_option8= (LinearLayout) itemView.findViewById(R.id.ll_option8);
        ll_option8.setVisibility(View.GONE);


        //FIND WEBVIEWS INSIDE OPTIONS LINEAR LAYOUTS AND ENABLE JAVASCRIPT
        WebView option1_webview= (WebView) itemView.findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);

        WebView option2_webview= (WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);

        WebView option3_webview= (WebView) itemView.findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);

        WebView option4_webview= (WebView) itemView.findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);

        WebView option5_webview= (WebView) itemView.findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);

        WebView option6_webview= (WebView) itemView.findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);

        WebView option7_webview= (WebView) itemView.findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);

        WebView option8_webview= (WebView) itemView.findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);


        //CHECK IF THERE IS A ESSAY
        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0"))
        {
            //NO ESSAY TEXT. HENCE MAKE ESSAY WEBVIEW GONE
            crdview_essay.setVisibility(View.GONE);
        }
        else
            {
                //THERE IS AN ESSAY TEXT, HENCE MAKE ESSAY WEBVIEW VISIBLE AND PLACE THE TEXT IN IT
                crdview_essay.setVisibility(View.VISIBLE);
                String qhtml=questionObjectArrayList.get(position).getEASSY_DETAILS(); //GET THE DATA FROM POJO CLASS
                setHtmlinWebView(essaywebview,qhtml);

            }

        //FIND THE HTML CODE FROM POJO CLASS AND ADD IT TO QUESTION TEXT
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();
        setHtmlinWebView(questionwebview,qhtml);

        //CHECK IF THERE IS A OPTB1 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPTB1().isEmpty())
        {

            String o1html=questionObjectArrayList.get(position).getOPTB1(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(option1_webview,o1html);

            ll_option1.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER

        }

        //CHECK IF THERE IS A OPTB2 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPTB2().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPTB2(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(option2_webview,o1html);

            ll_option2.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPTB3 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPTB3().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPTB3(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(option3_webview,o1html);

            ll_option3.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPTB4 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPTB4().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPTB4(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(option4_webview,o1html);

            ll_option4.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPTB5 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPTB5().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPTB5(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(option5_webview,o1html);

            ll_option5.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPTB6 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPTB6().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPTB6(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(option6_webview,o1html);

            ll_option6.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPTB7 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPTB7().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPTB7(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(option7_webview,o1html);

            ll_option7.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPTB8 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPTB8().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPTB8(); //GET THE DATA FROM POJO CLASS

            setHtmlinWebView(option8_webview,o1html);

            ll_option8.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }


        //SET THE TAG, VISIBILITY  FOR OPTIONS RELATIVE LAYOUTS

        //TAGS INTIALIZATION FOR LAYOUT OPTIONS
        RelativeLayout ll_optionA= (RelativeLayout) itemView.findViewById(R.id.ll_optionA);
        // Java evaluates position+1 as a number first and then joins it to the string. For
        // position 2 this gives "3" + "91081" = "391081". If the string came first, as in
        // "91081"+position+1, the digits would be joined instead: "9108121".
        ll_optionA.setTag(position+1+"91081");
        ll_optionA.setVisibility(View.GONE);

        RelativeLayout ll_optionB= (RelativeLayout) itemView.findViewById(R.id.ll_optionB);
        ll_optionB.setTag(position+1+"91082");
        ll_optionB.setVisibility(View.GONE);

        RelativeLayout ll_optionC= (RelativeLayout) itemView.findViewById(R.id.ll_optionC);
        ll_optionC.setTag(position+1+"91083");
        ll_optionC.setVisibility(View.GONE);

        RelativeLayout ll_optionD= (RelativeLayout) itemView.findViewById(R.id.ll_optionD);
        ll_optionD.setTag(position+1+"91084");
        ll_optionD.setVisibility(View.GONE);

        RelativeLayout ll_optionE= (RelativeLayout) itemView.findViewById(R.id.ll_optionE);
        ll_optionE.setTag(position+1+"91085");
        ll_optionE.setVisibility(View.GONE);

        RelativeLayout ll_optionF= (RelativeLayout) itemView.findViewById(R.id.ll_optionF);
        ll_optionF.setTag(position+1+"91086");
        ll_optionF.setVisibility(View.GONE);

        RelativeLayout ll_optionG= (RelativeLayout) itemView.findViewById(R.id.ll_optionG);
        ll_optionG.setTag(position+1+"91087");
        ll_optionG.setVisibility(View.GONE);

        RelativeLayout ll_optionH= (RelativeLayout) itemView.findViewById(R.id.ll_optionH);
        ll_optionH.setTag(position+1+"91088");
        ll_optionH.setVisibility(View.GONE);


        //ENABING JAVASCRIPT ON FOR ALL THE WEBVIEWS FOR ALL THE LAYOUT OF OPTIONS A TO H
        WebView wv_optionA= (WebView) itemView.findViewById(R.id.wv_optionA);
        wv_optionA.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionB= (WebView) itemView.findViewById(R.id.wv_optionB);
        wv_optionB.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionC= (WebView) itemView.findViewById(R.id.wv_optionC);
        wv_optionC.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionD= (WebView) itemView.findViewById(R.id.wv_optionD);
        wv_optionD.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionE= (WebView) itemView.findViewById(R.id.wv_optionE);
        wv_optionE.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionF= (WebView) itemView.findViewById(R.id.wv_optionF);
        wv_optionF.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionG= (WebView) itemView.findViewById(R.id.wv_optionG);
        wv_optionG.getSettings().setJavaScriptEnabled(true);

        WebView wv_optionH= (WebView) itemView.findViewById(R.id.wv_optionH);
        wv_optionH.getSettings().setJavaScriptEnabled(true);




        //CHECK IF THERE IS A OPT1 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPT1().isEmpty())
        {

            String o1html=questionObjectArrayList.get(position).getOPT1(); //GET THE DATA FROM POJO CLASS

            setHtmlinWebView(wv_optionA,o1html);


            ll_optionA.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER

        }

        //CHECK IF THERE IS A OPT2 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPT2().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPT2(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(wv_optionB,o1html);

            ll_optionB.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPT3 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPT3().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPT3();//GET THE DATA FROM POJO CLASS
            setHtmlinWebView(wv_optionC,o1html);

            ll_optionC.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPT4 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPT4().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPT4(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(wv_optionD,o1html);

            ll_optionD.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPT5 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPT5().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPT5(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(wv_optionE,o1html);

            ll_optionE.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPT6 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPT6().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPT6(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(wv_optionF,o1html);

            ll_optionF.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPT7 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPT7().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPT7(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(wv_optionG,o1html);

            ll_optionG.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //CHECK IF THERE IS A OPT8 WHICH IS NOT BLANK
        if (!questionObjectArrayList.get(position).getOPT8().isEmpty())
        {
            String o1html=questionObjectArrayList.get(position).getOPT8(); //GET THE DATA FROM POJO CLASS
            setHtmlinWebView(wv_optionH,o1html);

            ll_optionH.setVisibility(View.VISIBLE); //SHOW THE OPTION FOR USER
        }

        //FIND THE SUB OPTION TEXT VIEWS OF THE MATCHING GRID.
        //ROWS A TO H ARE THE LEFT OPTIONS, COLUMNS P TO W ARE THE RIGHT OPTIONS 1 TO 8.
        //THE TAGS ARE IN THE FORMAT : (position+1) + "9108" + ROW NUMBER + TWO DIGIT COLUMN NUMBER
        //position is the current question index, which starts from 0, therefore we add 1 to it.
        TextView optionA_P_textview= (TextView) itemView.findViewById(R.id.optionA_P_textview);
        TextView  optionA_Q_textview= (TextView) itemView.findViewById(R.id.optionA_Q_textview);
        TextView optionA_R_textview= (TextView) itemView.findViewById(R.id.optionA_R_textview);
        TextView optionA_S_textview= (TextView) itemView.findViewById(R.id.optionA_S_textview);
        TextView optionA_T_textview= (TextView) itemView.findViewById(R.id.optionA_T_textview);
        TextView optionA_U_textview= (TextView) itemView.findViewById(R.id.optionA_U_textview);
        TextView optionA_V_textview= (TextView) itemView.findViewById(R.id.optionA_V_textview);
        TextView optionA_W_textview= (TextView) itemView.findViewById(R.id.optionA_W_textview);

        TextView optionB_P_textview= (TextView) itemView.findViewById(R.id.optionB_P_textview);
        TextView optionB_Q_textview= (TextView) itemView.findViewById(R.id.optionB_Q_textview);
        TextView optionB_R_textview= (TextView) itemView.findViewById(R.id.optionB_R_textview);
        TextView optionB_S_textview= (TextView) itemView.findViewById(R.id.optionB_S_textview);
        TextView optionB_T_textview= (TextView) itemView.findViewById(R.id.optionB_T_textview);
        TextView optionB_U_textview= (TextView) itemView.findViewById(R.id.optionB_U_textview);
        TextView optionB_V_textview= (TextView) itemView.findViewById(R.id.optionB_V_textview);
        TextView optionB_W_textview= (TextView) itemView.findViewById(R.id.optionB_W_textview);

        TextView optionC_P_textview= (TextView) itemView.findViewById(R.id.optionC_P_textview);
        TextView optionC_Q_textview= (TextView) itemView.findViewById(R.id.optionC_Q_textview);
        TextView optionC_R_textview= (TextView) itemView.findViewById(R.id.optionC_R_textview);
        TextView optionC_S_textview= (TextView) itemView.findViewById(R.id.optionC_S_textview);
        TextView optionC_T_textview= (TextView) itemView.findViewById(R.id.optionC_T_textview);
        TextView optionC_U_textview= (TextView) itemView.findViewById(R.id.optionC_U_textview);
        TextView optionC_V_textview= (TextView) itemView.findViewById(R.id.optionC_V_textview);
        TextView optionC_W_textview= (TextView) itemView.findViewById(R.id.optionC_W_textview);

        TextView optionD_P_textview= (TextView) itemView.findViewById(R.id.optionD_P_textview);
        TextView optionD_Q_textview= (TextView) itemView.findViewById(R.id.optionD_Q_textview);
        TextView optionD_R_textview= (TextView) itemView.findViewById(R.id.optionD_R_textview);
        TextView optionD_S_textview= (TextView) itemView.findViewById(R.id.optionD_S_textview);
        TextView optionD_T_textview= (TextView) itemView.findViewById(R.id.optionD_T_textview);
        TextView optionD_U_textview= (TextView) itemView.findViewById(R.id.optionD_U_textview);
        TextView optionD_V_textview= (TextView) itemView.findViewById(R.id.optionD_V_textview);
        TextView optionD_W_textview= (TextView) itemView.findViewById(R.id.optionD_W_textview);

        TextView optionE_P_textview= (TextView) itemView.findViewById(R.id.optionE_P_textview);
        TextView optionE_Q_textview= (TextView) itemView.findViewById(R.id.optionE_Q_textview);
        TextView optionE_R_textview= (TextView) itemView.findViewById(R.id.optionE_R_textview);
        TextView optionE_S_textview= (TextView) itemView.findViewById(R.id.optionE_S_textview);
        TextView optionE_T_textview= (TextView) itemView.findViewById(R.id.optionE_T_textview);
        TextView optionE_U_textview= (TextView) itemView.findViewById(R.id.optionE_U_textview);
        TextView optionE_V_textview= (TextView) itemView.findViewById(R.id.optionE_V_textview);
        TextView optionE_W_textview= (TextView) itemView.findViewById(R.id.optionE_W_textview);

        TextView optionF_P_textview= (TextView) itemView.findViewById(R.id.optionF_P_textview);
        TextView optionF_Q_textview= (TextView) itemView.findViewById(R.id.optionF_Q_textview);
        TextView optionF_R_textview= (TextView) itemView.findViewById(R.id.optionF_R_textview);
        TextView optionF_S_textview= (TextView) itemView.findViewById(R.id.optionF_S_textview);
        TextView optionF_T_textview= (TextView) itemView.findViewById(R.id.optionF_T_textview);
        TextView optionF_U_textview= (TextView) itemView.findViewById(R.id.optionF_U_textview);
        TextView optionF_V_textview= (TextView) itemView.findViewById(R.id.optionF_V_textview);
        TextView optionF_W_textview= (TextView) itemView.findViewById(R.id.optionF_W_textview);

        TextView optionG_P_textview= (TextView) itemView.findViewById(R.id.optionG_P_textview);
        TextView optionG_Q_textview= (TextView) itemView.findViewById(R.id.optionG_Q_textview);
        TextView optionG_R_textview= (TextView) itemView.findViewById(R.id.optionG_R_textview);
        TextView optionG_S_textview= (TextView) itemView.findViewById(R.id.optionG_S_textview);
        TextView optionG_T_textview= (TextView) itemView.findViewById(R.id.optionG_T_textview);
        TextView optionG_U_textview= (TextView) itemView.findViewById(R.id.optionG_U_textview);
        TextView optionG_V_textview= (TextView) itemView.findViewById(R.id.optionG_V_textview);
        TextView optionG_W_textview= (TextView) itemView.findViewById(R.id.optionG_W_textview);

        TextView optionH_P_textview= (TextView) itemView.findViewById(R.id.optionH_P_textview);
        TextView optionH_Q_textview= (TextView) itemView.findViewById(R.id.optionH_Q_textview);
        TextView optionH_R_textview= (TextView) itemView.findViewById(R.id.optionH_R_textview);
        TextView optionH_S_textview= (TextView) itemView.findViewById(R.id.optionH_S_textview);
        TextView optionH_T_textview= (TextView) itemView.findViewById(R.id.optionH_T_textview);
        TextView optionH_U_textview= (TextView) itemView.findViewById(R.id.optionH_U_textview);
        TextView optionH_V_textview= (TextView) itemView.findViewById(R.id.optionH_V_textview);
        TextView optionH_W_textview= (TextView) itemView.findViewById(R.id.optionH_W_textview);


        //HIDE ALL THE SUB OPTION TEXT VIEWS, SET THEIR TAGS AND CLICK LISTENER
        optionA_P_textview.setVisibility(View.GONE);
        // The tag is the 1-based question number followed by "9108", the row digit and the
        // two-digit column. For position 0, row A, column P this is "1" + "9108101" = "19108101".
        // The click handler receives only the view, so it must read this tag to find the question
        // and cell.
        optionA_P_textview.setTag((position+1)+"9108101");
        // This adapter is the click listener for every grid cell. Cells hidden below still carry a
        // tag and a listener, so showing a column later needs no extra wiring.
        optionA_P_textview.setOnClickListener(this);

        optionA_Q_textview.setVisibility(View.GONE);
        optionA_Q_textview.setTag((position+1)+"9108102");
        optionA_Q_textview.setOnClickListener(this);

        optionA_R_textview.setVisibility(View.GONE);
        optionA_R_textview.setTag((position+1)+"9108103");
        optionA_R_textview.setOnClickListener(this);

        optionA_S_textview.setVisibility(View.GONE);
        optionA_S_textview.setTag((position+1)+"9108104");
        optionA_S_textview.setOnClickListener(this);

        optionA_T_textview.setVisibility(View.GONE);
        optionA_T_textview.setTag((position+1)+"9108105");
        optionA_T_textview.setOnClickListener(this);

        optionA_U_textview.setVisibility(View.GONE);
        optionA_U_textview.setTag((position+1)+"9108106");
        optionA_U_textview.setOnClickListener(this);

        optionA_V_textview.setVisibility(View.GONE);
        optionA_V_textview.setTag((position+1)+"9108107");
        optionA_V_textview.setOnClickListener(this);

        optionA_W_textview.setVisibility(View.GONE);
        optionA_W_textview.setTag((position+1)+"9108108");
        optionA_W_textview.setOnClickListener(this);

        optionB_P_textview.setVisibility(View.GONE);
        optionB_P_textview.setTag((position+1)+"9108201");
        optionB_P_textview.setOnClickListener(this);

        optionB_Q_textview.setVisibility(View.GONE);
        optionB_Q_textview.setTag((position+1)+"9108202");
        optionB_Q_textview.setOnClickListener(this);

        optionB_R_textview.setVisibility(View.GONE);
        optionB_R_textview.setTag((position+1)+"9108203");
        optionB_R_textview.setOnClickListener(this);

        optionB_S_textview.setVisibility(View.GONE);
        optionB_S_textview.setTag((position+1)+"9108204");
        optionB_S_textview.setOnClickListener(this);

        optionB_T_textview.setVisibility(View.GONE);
        optionB_T_textview.setTag((position+1)+"9108205");
        optionB_T_textview.setOnClickListener(this);

        optionB_U_textview.setVisibility(View.GONE);
        optionB_U_textview.setTag((position+1)+"9108206");
        optionB_U_textview.setOnClickListener(this);

        optionB_V_textview.setVisibility(View.GONE);
        optionB_V_textview.setTag((position+1)+"9108207");
        optionB_V_textview.setOnClickListener(this);

        optionB_W_textview.setVisibility(View.GONE);
        optionB_W_textview.setTag((position+1)+"9108208");
        optionB_W_textview.setOnClickListener(this);

        optionC_P_textview.setVisibility(View.GONE);
        optionC_P_textview.setTag((position+1)+"9108301");
        optionC_P_textview.setOnClickListener(this);

        optionC_Q_textview.setVisibility(View.GONE);
        optionC_Q_textview.setTag((position+1)+"9108302");
        optionC_Q_textview.setOnClickListener(this);

        optionC_R_textview.setVisibility(View.GONE);
        optionC_R_textview.setTag((position+1)+"9108303");
        optionC_R_textview.setOnClickListener(this);

        optionC_S_textview.setVisibility(View.GONE);
        optionC_S_textview.setTag((position+1)+"9108304");
        optionC_S_textview.setOnClickListener(this);

        optionC_T_textview.setVisibility(View.GONE);
        optionC_T_textview.setTag((position+1)+"9108305");
        optionC_T_textview.setOnClickListener(this);

        optionC_U_textview.setVisibility(View.GONE);
        optionC_U_textview.setTag((position+1)+"9108306");
        optionC_U_textview.setOnClickListener(this);

        optionC_V_textview.setVisibility(View.GONE);
        optionC_V_textview.setTag((position+1)+"9108307");
        optionC_V_textview.setOnClickListener(this);

        optionC_W_textview.setVisibility(View.GONE);
        optionC_W_textview.setTag((position+1)+"9108308");
        optionC_W_textview.setOnClickListener(this);

        optionD_P_textview.setVisibility(View.GONE);
        optionD_P_textview.setTag((position+1)+"9108401");
        optionD_P_textview.setOnClickListener(this);

        optionD_Q_textview.setVisibility(View.GONE);
        optionD_Q_textview.setTag((position+1)+"9108402");
        optionD_Q_textview.setOnClickListener(this);

        optionD_R_textview.setVisibility(View.GONE);
        optionD_R_textview.setTag((position+1)+"9108403");
        optionD_R_textview.setOnClickListener(this);

        optionD_S_textview.setVisibility(View.GONE);
        optionD_S_textview.setTag((position+1)+"9108404");
        optionD_S_textview.setOnClickListener(this);

        optionD_T_textview.setVisibility(View.GONE);
        optionD_T_textview.setTag((position+1)+"9108405");
        optionD_T_textview.setOnClickListener(this);

        optionD_U_textview.setVisibility(View.GONE);
        optionD_U_textview.setTag((position+1)+"9108406");
        optionD_U_textview.setOnClickListener(this);

        optionD_V_textview.setVisibility(View.GONE);
        optionD_V_textview.setTag((position+1)+"9108407");
        optionD_V_textview.setOnClickListener(this);

        optionD_W_textview.setVisibility(View.GONE);
        optionD_W_textview.setTag((position+1)+"9108408");
        optionD_W_textview.setOnClickListener(this);

        optionE_P_textview.setVisibility(View.GONE);
        optionE_P_textview.setTag((position+1)+"9108501");
        optionE_P_textview.setOnClickListener(this);

        optionE_Q_textview.setVisibility(View.GONE);
        optionE_Q_textview.setTag((position+1)+"9108502");
        optionE_Q_textview.setOnClickListener(this);

        optionE_R_textview.setVisibility(View.GONE);
        optionE_R_textview.setTag((position+1)+"9108503");
        optionE_R_textview.setOnClickListener(this);

        optionE_S_textview.setVisibility(View.GONE);
        optionE_S_textview.setTag((position+1)+"9108504");
        optionE_S_textview.setOnClickListener(this);

        optionE_T_textview.setVisibility(View.GONE);
        optionE_T_textview.setTag((position+1)+"9108505");
        optionE_T_textview.setOnClickListener(this);

        optionE_U_textview.setVisibility(View.GONE);
        optionE_U_textview.setTag((position+1)+"9108506");
        optionE_U_textview.setOnClickListener(this);

        optionE_V_textview.setVisibility(View.GONE);
        optionE_V_textview.setTag((position+1)+"9108507");
        optionE_V_textview.setOnClickListener(this);

        optionE_W_textview.setVisibility(View.GONE);
        optionE_W_textview.setTag((position+1)+"9108508");
        optionE_W_textview.setOnClickListener(this);

        optionF_P_textview.setVisibility(View.GONE);
        optionF_P_textview.setTag((position+1)+"9108601");
        optionF_P_textview.setOnClickListener(this);

        optionF_Q_textview.setVisibility(View.GONE);
        optionF_Q_textview.setTag((position+1)+"9108602");
        optionF_Q_textview.setOnClickListener(this);

        optionF_R_textview.setVisibility(View.GONE);
        optionF_R_textview.setTag((position+1)+"9108603");
        optionF_R_textview.setOnClickListener(this);

        optionF_S_textview.setVisibility(View.GONE);
        optionF_S_textview.setTag((position+1)+"9108604");
        optionF_S_textview.setOnClickListener(this);

        optionF_T_textview.setVisibility(View.GONE);
        optionF_T_textview.setTag((position+1)+"9108605");
        optionF_T_textview.setOnClickListener(this);

        optionF_U_textview.setVisibility(View.GONE);
        optionF_U_textview.setTag((position+1)+"9108606");
        optionF_U_textview.setOnClickListener(this);

        optionF_V_textview.setVisibility(View.GONE);
        optionF_V_textview.setTag((position+1)+"9108607");
        optionF_V_textview.setOnClickListener(this);

        optionF_W_textview.setVisibility(View.GONE);
        optionF_W_textview.setTag((position+1)+"9108608");
        optionF_W_textview.setOnClickListener(this);

        optionG_P_textview.setVisibility(View.GONE);
        optionG_P_textview.setTag((position+1)+"9108701");
        optionG_P_textview.setOnClickListener(this);

        optionG_Q_textview.setVisibility(View.GONE);
        optionG_Q_textview.setTag((position+1)+"9108702");
        optionG_Q_textview.setOnClickListener(this);

        optionG_R_textview.setVisibility(View.GONE);
        optionG_R_textview.setTag((position+1)+"9108703");
        optionG_R_textview.setOnClickListener(this);

        optionG_S_textview.setVisibility(View.GONE);
        optionG_S_textview.setTag((position+1)+"9108704");
        optionG_S_textview.setOnClickListener(this);

        optionG_T_textview.setVisibility(View.GONE);
        optionG_T_textview.setTag((position+1)+"9108705");
        optionG_T_textview.setOnClickListener(this);

        optionG_U_textview.setVisibility(View.GONE);
        optionG_U_textview.setTag((position+1)+"9108706");
        optionG_U_textview.setOnClickListener(this);

        optionG_V_textview.setVisibility(View.GONE);
        optionG_V_textview.setTag((position+1)+"9108707");
        optionG_V_textview.setOnClickListener(this);

        optionG_W_textview.setVisibility(View.GONE);
        optionG_W_textview.setTag((position+1)+"9108708");
        optionG_W_textview.setOnClickListener(this);

        optionH_P_textview.setVisibility(View.GONE);
        optionH_P_textview.setTag((position+1)+"9108801");
        optionH_P_textview.setOnClickListener(this);

        optionH_Q_textview.setVisibility(View.GONE);
        optionH_Q_textview.setTag((position+1)+"9108802");
        optionH_Q_textview.setOnClickListener(this);

        optionH_R_textview.setVisibility(View.GONE);
        optionH_R_textview.setTag((position+1)+"9108803");
        optionH_R_textview.setOnClickListener(this);

        optionH_S_textview.setVisibility(View.GONE);
        optionH_S_textview.setTag((position+1)+"9108804");
        optionH_S_textview.setOnClickListener(this);

        optionH_T_textview.setVisibility(View.GONE);
        optionH_T_textview.setTag((position+1)+"9108805");
        optionH_T_textview.setOnClickListener(this);

        optionH_U_textview.setVisibility(View.GONE);
        optionH_U_textview.setTag((position+1)+"9108806");
        optionH_U_textview.setOnClickListener(this);

        optionH_V_textview.setVisibility(View.GONE);
        optionH_V_textview.setTag((position+1)+"9108807");
        optionH_V_textview.setOnClickListener(this);

        optionH_W_textview.setVisibility(View.GONE);
        optionH_W_textview.setTag((position+1)+"9108808");
        optionH_W_textview.setOnClickListener(this);






        //LOAD STUDENT SELECTION
        //THIS IS AN ARRAY LIST OF TEXTVIEWS. BECAUSE MATCHING OPTIONS CAN HAVE MULTIPLE TEXTVIEWS SELECTED.
        //THESE SELECTED TEXT VIEWS ARE PLACED IN AN ARRAYLIST
        ArrayList<TextView> selectedOptionTextView=new ArrayList<>();

        //STRING FOR THE SAVED STUDENT RESPONSE
        String selectstr;

        //RETRIEVE THE STUDENT SELECTED ANSWER FOR THIS QUESTION FROM THE DATABASE
        selectstr=mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY()).getSTUDENT_ANSWER_RESPONSE().trim();

        //IF THERE IS OPTION 1, MAKE THE P COLUMN TEXT VIEWS OF ROWS A TO H VISIBLE
        if (!questionObjectArrayList.get(position).getOPTB1().isEmpty())
        {
            //MAKE VISIBLE THE P CELLS FOR OPTIONS A TO OPTION H
            optionA_P_textview.setVisibility(View.VISIBLE);
            optionB_P_textview.setVisibility(View.VISIBLE);
            optionC_P_textview.setVisibility(View.VISIBLE);
            optionD_P_textview.setVisibility(View.VISIBLE);
            optionE_P_textview.setVisibility(View.VISIBLE);
            optionF_P_textview.setVisibility(View.VISIBLE);
            optionG_P_textview.setVisibility(View.VISIBLE);
            optionH_P_textview.setVisibility(View.VISIBLE);

            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-p"))
                {
                    selectedOptionTextView.add(optionA_P_textview);
                }

                //IF THERE IS A CHARACTER b-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("b-p"))
                {
                    selectedOptionTextView.add(optionB_P_textview);
                }
                //IF THERE IS A CHARACTER c-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("c-p"))
                {
                    selectedOptionTextView.add(optionC_P_textview);
                }

                //IF THERE IS A CHARACTER d-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("d-p"))
                {
                    selectedOptionTextView.add(optionD_P_textview);
                }
                //IF THERE IS A CHARACTER e-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("e-p"))
                {
                    selectedOptionTextView.add(optionE_P_textview);
                }
                //IF THERE IS A CHARACTER f-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("f-p"))
                {
                    selectedOptionTextView.add(optionF_P_textview);
                }
                //IF THERE IS A CHARACTER g-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("g-p"))
                {
                    selectedOptionTextView.add(optionG_P_textview);
                }
                //IF THERE IS A CHARACTER h-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("h-p"))
                {
                    selectedOptionTextView.add(optionH_P_textview);
                }
            }


        }

        //CHECK IF THERE IS OPTION 2, IF SO MAKE 2ND COLUMN VISIBLE
        if (!questionObjectArrayList.get(position).getOPTB2().isEmpty())
        {
            optionA_Q_textview.setVisibility(View.VISIBLE);
            optionB_Q_textview.setVisibility(View.VISIBLE);
            optionC_Q_textview.setVisibility(View.VISIBLE);
            optionD_Q_textview.setVisibility(View.VISIBLE);
            optionE_Q_textview.setVisibility(View.VISIBLE);
            optionF_Q_textview.setVisibility(View.VISIBLE);
            optionG_Q_textview.setVisibility(View.VISIBLE);
            optionH_Q_textview.setVisibility(View.VISIBLE);

            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-q.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-q"))
                {
                    selectedOptionTextView.add(optionA_Q_textview);
                }

                //IF THERE IS A CHARACTER b-q.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("b-q"))
                {
                    selectedOptionTextView.add(optionB_Q_textview);
                }
                //IF THERE IS A CHARACTER c-q.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("c-q"))
                {
                    selectedOptionTextView.add(optionC_Q_textview);
                }

                //IF THERE IS A CHARACTER d-q.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("d-q"))
                {
                    selectedOptionTextView.add(optionD_Q_textview);
                }
                //IF THERE IS A CHARACTER e-q.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("e-q"))
                {
                    selectedOptionTextView.add(optionE_Q_textview);
                }
                //IF THERE IS A CHARACTER f-q.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("f-q"))
                {
                    selectedOptionTextView.add(optionF_Q_textview);
                }
                //IF THERE IS A CHARACTER g-q.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("g-q"))
                {
                    selectedOptionTextView.add(optionG_Q_textview);
                }
                //IF THERE IS A CHARACTER h-q.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("h-q"))
                {
                    selectedOptionTextView.add(optionH_Q_textview);
                }

            }


        }

        //CHECK IF THERE IS OPTION 3, IF SO MAKE THIRD COLUMN TEXTVIEWS VISIBLE
        if (!questionObjectArrayList.get(position).getOPTB3().isEmpty())
        {
            optionA_R_textview.setVisibility(View.VISIBLE);
            optionB_R_textview.setVisibility(View.VISIBLE);
            optionC_R_textview.setVisibility(View.VISIBLE);
            optionD_R_textview.setVisibility(View.VISIBLE);
            optionE_R_textview.setVisibility(View.VISIBLE);
            optionF_R_textview.setVisibility(View.VISIBLE);
            optionG_R_textview.setVisibility(View.VISIBLE);
            optionH_R_textview.setVisibility(View.VISIBLE);

            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-r.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-r"))
                {
                    selectedOptionTextView.add(optionA_R_textview);
                }

                //IF THERE IS A CHARACTER b-r.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("b-r"))
                {
                    selectedOptionTextView.add(optionB_R_textview);
                }
                //IF THERE IS A CHARACTER c-r.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("c-r"))
                {
                    selectedOptionTextView.add(optionC_R_textview);
                }

                //IF THERE IS A CHARACTER d-r.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("d-r"))
                {
                    selectedOptionTextView.add(optionD_R_textview);
                }
                //IF THERE IS A CHARACTER e-r.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("e-r"))
                {
                    selectedOptionTextView.add(optionE_R_textview);
                }
                //IF THERE IS A CHARACTER f-r.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("f-r"))
                {
                    selectedOptionTextView.add(optionF_R_textview);
                }
                //IF THERE IS A CHARACTER g-r.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("g-r"))
                {
                    selectedOptionTextView.add(optionG_R_textview);
                }
                //IF THERE IS A CHARACTER h-r.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("h-r"))
                {
                    selectedOptionTextView.add(optionH_R_textview);
                }

            }


        }

        //CHECK IF THERE IS OPTION 4, IF SO MAKE 4TH COLUMN VIEWS VISIBLE
        if (!questionObjectArrayList.get(position).getOPTB4().isEmpty())
        {
            optionA_S_textview.setVisibility(View.VISIBLE);
            optionB_S_textview.setVisibility(View.VISIBLE);
            optionC_S_textview.setVisibility(View.VISIBLE);
            optionD_S_textview.setVisibility(View.VISIBLE);
            optionE_S_textview.setVisibility(View.VISIBLE);
            optionF_S_textview.setVisibility(View.VISIBLE);
            optionG_S_textview.setVisibility(View.VISIBLE);
            optionH_S_textview.setVisibility(View.VISIBLE);


            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-s.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-s"))
                {
                    selectedOptionTextView.add(optionA_S_textview);
                }

                //IF THERE IS A CHARACTER b-s.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("b-s"))
                {
                    selectedOptionTextView.add(optionB_S_textview);
                }
                //IF THERE IS A CHARACTER c-s.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("c-s"))
                {
                    selectedOptionTextView.add(optionC_S_textview);
                }

                //IF THERE IS A CHARACTER d-s.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("d-s"))
                {
                    selectedOptionTextView.add(optionD_S_textview);
                }
                //IF THERE IS A CHARACTER e-s.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("e-s"))
                {
                    selectedOptionTextView.add(optionE_S_textview);
                }
                //IF THERE IS A CHARACTER f-s.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("f-s"))
                {
                    selectedOptionTextView.add(optionF_S_textview);
                }
                //IF THERE IS A CHARACTER g-s.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("g-s"))
                {
                    selectedOptionTextView.add(optionG_S_textview);
                }
                //IF THERE IS A CHARACTER h-s.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("h-s"))
                {
                    selectedOptionTextView.add(optionH_S_textview);
                }

            }


        }

        //CHECK IF THERE IS OPTION 5, IF SO MAKE 5TH COLUMN TEXTVIEWS VISIBLE
        if (!questionObjectArrayList.get(position).getOPTB5().isEmpty())
        {
            optionA_T_textview.setVisibility(View.VISIBLE);
            optionB_T_textview.setVisibility(View.VISIBLE);
            optionC_T_textview.setVisibility(View.VISIBLE);
            optionD_T_textview.setVisibility(View.VISIBLE);
            optionE_T_textview.setVisibility(View.VISIBLE);
            optionF_T_textview.setVisibility(View.VISIBLE);
            optionG_T_textview.setVisibility(View.VISIBLE);
            optionH_T_textview.setVisibility(View.VISIBLE);


            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-t.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-t"))
                {
                    selectedOptionTextView.add(optionA_T_textview);
                }

                //IF THERE IS A CHARACTER b-t.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("b-t"))
                {
                    selectedOptionTextView.add(optionB_T_textview);
                }
                //IF THERE IS A CHARACTER c-t.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("c-t"))
                {
                    selectedOptionTextView.add(optionC_T_textview);
                }

                //IF THERE IS A CHARACTER d-t.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("d-t"))
                {
                    selectedOptionTextView.add(optionD_T_textview);
                }
                //IF THERE IS A CHARACTER e-t.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("e-t"))
                {
                    selectedOptionTextView.add(optionE_T_textview);
                }
                //IF THERE IS A CHARACTER f-t.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("f-t"))
                {
                    selectedOptionTextView.add(optionF_T_textview);
                }
                //IF THERE IS A CHARACTER g-t.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("g-t"))
                {
                    selectedOptionTextView.add(optionG_T_textview);
                }
                //IF THERE IS A CHARACTER h-t.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("h-t"))
                {
                    selectedOptionTextView.add(optionH_T_textview);
                }

            }


        }

        //CHECK IF THERE IS OPTION 6, IF SO MAKE 6TH COLUMN TEXTVIEWS VISIBLE
        if (!questionObjectArrayList.get(position).getOPTB6().isEmpty())
        {

            optionA_U_textview.setVisibility(View.VISIBLE);
            optionB_U_textview.setVisibility(View.VISIBLE);
            optionC_U_textview.setVisibility(View.VISIBLE);
            optionD_U_textview.setVisibility(View.VISIBLE);
            optionE_U_textview.setVisibility(View.VISIBLE);
            optionF_U_textview.setVisibility(View.VISIBLE);
            optionG_U_textview.setVisibility(View.VISIBLE);
            optionH_U_textview.setVisibility(View.VISIBLE);


            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-u.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-u"))
                {
                    selectedOptionTextView.add(optionA_U_textview);
                }

                //IF THERE IS A CHARACTER b-u.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("b-u"))
                {
                    selectedOptionTextView.add(optionB_U_textview);
                }
                //IF THERE IS A CHARACTER c-u.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("c-u"))
                {
                    selectedOptionTextView.add(optionC_U_textview);
                }

                //IF THERE IS A CHARACTER d-u.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("d-u"))
                {
                    selectedOptionTextView.add(optionD_U_textview);
                }
                //IF THERE IS A CHARACTER e-u.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("e-u"))
                {
                    selectedOptionTextView.add(optionE_U_textview);
                }
                //IF THERE IS A CHARACTER f-u.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("f-u"))
                {
                    selectedOptionTextView.add(optionF_U_textview);
                }
                //IF THERE IS A CHARACTER g-u.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("g-u"))
                {
                    selectedOptionTextView.add(optionG_U_textview);
                }
                //IF THERE IS A CHARACTER h-u.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("h-u"))
                {
                    selectedOptionTextView.add(optionH_U_textview);
                }

            }



        }



        //CHECK IF THERE IS OPTION 7, IF SO MAKE 7TH COLUMN TEXTVIEWS VISIBLE
        if (!questionObjectArrayList.get(position).getOPTB7().isEmpty())
        {

            optionA_V_textview.setVisibility(View.VISIBLE);
            optionB_V_textview.setVisibility(View.VISIBLE);
            optionC_V_textview.setVisibility(View.VISIBLE);
            optionD_V_textview.setVisibility(View.VISIBLE);
            optionE_V_textview.setVisibility(View.VISIBLE);
            optionF_V_textview.setVisibility(View.VISIBLE);
            optionG_V_textview.setVisibility(View.VISIBLE);
            optionH_V_textview.setVisibility(View.VISIBLE);


            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-v.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-v"))
                {
                    selectedOptionTextView.add(optionA_V_textview);
                }

                //IF THERE IS A CHARACTER b-v.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("b-v"))
                {
                    selectedOptionTextView.add(optionB_V_textview);
                }
                //IF THERE IS A CHARACTER c-v.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("c-v"))
                {
                    selectedOptionTextView.add(optionC_V_textview);
                }

                //IF THERE IS A CHARACTER d-v.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("d-v"))
                {
                    selectedOptionTextView.add(optionD_V_textview);
                }
                //IF THERE IS A CHARACTER e-v.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("e-v"))
                {
                    selectedOptionTextView.add(optionE_V_textview);
                }
                //IF THERE IS A CHARACTER f-v.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("f-v"))
                {
                    selectedOptionTextView.add(optionF_V_textview);
                }
                //IF THERE IS A CHARACTER g-v.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("g-v"))
                {
                    selectedOptionTextView.add(optionG_V_textview);
                }
                //IF THERE IS A CHARACTER h-v.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("h-v"))
                {
                    selectedOptionTextView.add(optionH_V_textview);
                }

            }


        }





        //CHECK IF THERE IS OPTION 8, IF SO MAKE 8TH COLUMN TEXTVIEWS VISIBLE
        if (!questionObjectArrayList.get(position).getOPTB8().isEmpty())
        {

            optionA_W_textview.setVisibility(View.VISIBLE);
            optionB_W_textview.setVisibility(View.VISIBLE);
            optionC_W_textview.setVisibility(View.VISIBLE);
            optionD_W_textview.setVisibility(View.VISIBLE);
            optionE_W_textview.setVisibility(View.VISIBLE);
            optionF_W_textview.setVisibility(View.VISIBLE);
            optionG_W_textview.setVisibility(View.VISIBLE);
            optionH_W_textview.setVisibility(View.VISIBLE);


            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-w.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-w"))
                {
                    selectedOptionTextView.add(optionA_W_textview);
                }

                //IF THERE IS A CHARACTER b-w.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("b-w"))
                {
                    selectedOptionTextView.add(optionB_W_textview);
                }
                //IF THERE IS A CHARACTER c-w.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("c-w"))
                {
                    selectedOptionTextView.add(optionC_W_textview);
                }

                //IF THERE IS A CHARACTER d-w.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("d-w"))
                {
                    selectedOptionTextView.add(optionD_W_textview);
                }
                //IF THERE IS A CHARACTER e-w.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("e-w"))
                {
                    selectedOptionTextView.add(optionE_W_textview);
                }
                //IF THERE IS A CHARACTER f-w.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("f-w"))
                {
                    selectedOptionTextView.add(optionF_W_textview);
                }
                //IF THERE IS A CHARACTER g-w.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("g-w"))
                {
                    selectedOptionTextView.add(optionG_W_textview);
                }
                //IF THERE IS A CHARACTER h-w.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("h-w"))
                {
                    selectedOptionTextView.add(optionH_W_textview);
                }

            }


        }




        //CALL THIS METHOD BY PASSING THE SELECTED TEXTVIEWS FROM THE ARRAYLIST
        setselectedoptionText_4AND3(selectedOptionTextView);



        //ADD THE VIEW
        ((ViewPager) container).addView(itemView);
        return itemView;




    }






}
