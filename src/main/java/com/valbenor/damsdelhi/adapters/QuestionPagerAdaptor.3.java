package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.TestPager;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.OptionObject;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Pager adapter that builds one question page per position from questionObjectArrayList, and
 * receives clicks from every option row on each page.
 */
public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener{

    Context context;
    ArrayList<QuestionObject> questionObjectArrayList;
    private DBHelper mydb;
    String  instructionResponse;

    /**
     * Forwards a click on an option's HTML text to its enclosing option row, so the row's own
     * listener handles the selection.
     */
    private class HtmltextViewClickListener implements View.OnClickListener{
        private HtmlTextView wv;
        private ViewGroup vg;

        /**
         * vg must be the option row, a RelativeLayout, or sendClick's cast will fail.
         */
        public HtmltextViewClickListener(HtmlTextView wv, ViewGroup vg) {
            super();
            this.vg = vg;
            this.wv=wv;
        }

        /**
         * performClick fires the row's listener, which is this adaptor, exactly as a tap on the
         * row itself would.
         */
        public void sendClick(){
            RelativeLayout lv= (RelativeLayout) vg;
            lv.performClick();
        }

        @Override
        public void onClick(View v) {
            sendClick();
        }
    }


    /**
     * Maps an option letter to its row tag number: "a" gives 1 through "h" gives 8. Case and
     * surrounding spaces are ignored, and any other input gives 0.
     */
    public int gettagnumberfromalphabet(String optionAlphabet)
    {
        int val=0;
        if(optionAlphabet.trim().equalsIgnoreCase("a"))
        {
            val=1;
        }
        else if(optionAlphabet.trim().equalsIgnoreCase("b"))
        {
            val=2;
        }
        else if(optionAlphabet.trim().equalsIgnoreCase("c"))
        {
            val=3;
        }
        else if(optionAlphabet.trim().equalsIgnoreCase("d"))
        {
            val=4;
        }
        else if(optionAlphabet.trim().equalsIgnoreCase("e"))
        {
            val=5;
        }
        else if(optionAlphabet.trim().equalsIgnoreCase("f"))
        {
            val=6;
        }
        else if(optionAlphabet.trim().equalsIgnoreCase("g"))
        {
            val=7;
        }
        else if(optionAlphabet.trim().equalsIgnoreCase("h"))
        {
            val=8;
        }
        return val;
    }


    /**
     * Builds the page for a question with up to eight options and adds it to the pager container.
     * Row tags carry each option's original letter, so a saved answer still finds the right row
     * after the options are shuffled.
     */
    public View multipleResponse_5_View(ViewGroup container, int position)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false, because the view is added to the container by hand at
        // the end.
        View itemView = inflater.inflate(R.layout.viewpager_items_qt5_new, container, false);

        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll=(LinearLayout)itemView.findViewById(R.id.questionmarksll);
        String showMarksstr=null;
        String  layoutStyle=null;
        String  isOptionShuffle=null;

        // Page settings come from the instruction JSON. If parsing fails, the three strings stay
        // null.
        try {
            JSONObject obj=new JSONObject(instructionResponse);
            showMarksstr= obj.getJSONObject("testSetting").getJSONObject("data").getString("showMarks");
            layoutStyle=obj.getJSONObject("instruction").getJSONObject("data").getString("template");
            String  settingConfig=obj.getJSONObject("testSetting").getJSONObject("data").getString("settingConfig");
            // The shuffle flag is the second "#"-separated field, so "x#1#y" gives "1".
            String[] settingConfigArr=settingConfig.split("#");
            isOptionShuffle=settingConfigArr[1].trim();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A showMarks value of "0" hides the marks line and its row. Any other value shows them.
        if(showMarksstr.trim().equalsIgnoreCase("0"))
        {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }
        else
        {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);
        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Shows the question's place in the test, so position 2 of 10 reads "3/10".
        String qnnostr=(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView ques_no=(TextView)itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=(TextView)itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);

        TextView right_marks=(TextView)itemView.findViewById(R.id.right_marks);
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context,right_marks);

        TextView wrong_marks=(TextView)itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context,wrong_marks);

        View calculatorline = itemView.findViewById(R.id.calculatorline);
        ImageView calculatorimg = (ImageView) itemView.findViewById(R.id.calculatorimg);
        // Only template "2" shows the calculator icon and its divider.
        if(layoutStyle.trim().equalsIgnoreCase("2"))
        {
            calculatorline.setVisibility(View.VISIBLE);
            calculatorimg.setVisibility(View.VISIBLE);
        }
        else
        {
            calculatorline.setVisibility(View.GONE);
            calculatorimg.setVisibility(View.GONE);
        }

        LinearLayout crdview_essay=(LinearLayout) itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview=(WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        WebView questionwebview=(WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        // Every option row starts hidden and tagged-less. A row is made visible only when its
        // option field has text.
        RelativeLayout ll_option1 = (RelativeLayout) itemView.findViewById(R.id.ll_option1);
        ll_option1.setVisibility(View.GONE);
        ll_option1.setOnClickListener(this);
        ImageView option1_checkbox = (ImageView) itemView.findViewById(R.id.option1_checkbox);
        // Each checkbox starts with tag 100.
        option1_checkbox.setTag(100);

        RelativeLayout ll_option2 = (RelativeLayout) itemView.findViewById(R.id.ll_option2);
        ll_option2.setVisibility(View.GONE);
        ll_option2.setOnClickListener(this);
        ImageView option2_checkbox = (ImageView) itemView.findViewById(R.id.option2_checkbox);
        option2_checkbox.setTag(100);

        RelativeLayout ll_option3 = (RelativeLayout) itemView.findViewById(R.id.ll_option3);
        ll_option3.setVisibility(View.GONE);
        ll_option3.setOnClickListener(this);
        ImageView option3_checkbox = (ImageView) itemView.findViewById(R.id.option3_checkbox);
        option3_checkbox.setTag(100);

        RelativeLayout ll_option4 = (RelativeLayout) itemView.findViewById(R.id.ll_option4);
        ll_option4.setVisibility(View.GONE);
        ll_option4.setOnClickListener(this);
        ImageView option4_checkbox = (ImageView) itemView.findViewById(R.id.option4_checkbox);
        option4_checkbox.setTag(100);

        RelativeLayout ll_option5 = (RelativeLayout) itemView.findViewById(R.id.ll_option5);
        ll_option5.setVisibility(View.GONE);
        ll_option5.setOnClickListener(this);
        ImageView option5_checkbox = (ImageView) itemView.findViewById(R.id.option5_checkbox);
        option5_checkbox.setTag(100);

        RelativeLayout ll_option6 = (RelativeLayout) itemView.findViewById(R.id.ll_option6);
        ll_option6.setVisibility(View.GONE);
        ll_option6.setOnClickListener(this);
        ImageView option6_checkbox = (ImageView) itemView.findViewById(R.id.option6_checkbox);
        option6_checkbox.setTag(100);

        RelativeLayout ll_option7 = (RelativeLayout) itemView.findViewById(R.id.ll_option7);
        ll_option7.setVisibility(View.GONE);
        ll_option7.setOnClickListener(this);
        ImageView option7_checkbox = (ImageView) itemView.findViewById(R.id.option7_checkbox);
        option7_checkbox.setTag(100);

        RelativeLayout ll_option8 = (RelativeLayout) itemView.findViewById(R.id.ll_option8);
        ll_option8.setVisibility(View.GONE);
        ll_option8.setOnClickListener(this);
        ImageView option8_checkbox = (ImageView) itemView.findViewById(R.id.option8_checkbox);
        option8_checkbox.setTag(100);

        WebView option1_webview=(WebView) itemView.findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);
        // A touch on an option's WebView is passed on to its row, so tapping the option's content
        // still selects it.
        option1_webview.setOnTouchListener(new WebViewClickListener(option1_webview,ll_option1));

        WebView option2_webview=(WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);
        option2_webview.setOnTouchListener(new WebViewClickListener(option2_webview,ll_option2));

        WebView option3_webview=(WebView) itemView.findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);
        option3_webview.setOnTouchListener(new WebViewClickListener(option3_webview,ll_option3));

        WebView option4_webview=(WebView) itemView.findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);
        option4_webview.setOnTouchListener(new WebViewClickListener(option4_webview,ll_option4));

        WebView option5_webview=(WebView) itemView.findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);
        option5_webview.setOnTouchListener(new WebViewClickListener(option5_webview,ll_option5));

        WebView option6_webview=(WebView) itemView.findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);
        option6_webview.setOnTouchListener(new WebViewClickListener(option6_webview,ll_option6));

        WebView option7_webview=(WebView) itemView.findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);
        option7_webview.setOnTouchListener(new WebViewClickListener(option7_webview,ll_option7));

        WebView option8_webview=(WebView) itemView.findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);
        option8_webview.setOnTouchListener(new WebViewClickListener(option8_webview,ll_option8));

        HtmlTextView essayHtmlTextView=(HtmlTextView) itemView.findViewById(R.id.essayHtmlTextView);

        HtmlTextView questionHtmlTextView=(HtmlTextView) itemView.findViewById(R.id.questionHtmlTextView);

        HtmlTextView option1_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option1_HtmlTextView);
        // The same forwarding applies to the plain HTML text version of the option.
        option1_HtmlTextView.setOnClickListener(new HtmltextViewClickListener(option1_HtmlTextView,ll_option1));

        HtmlTextView option2_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option2_HtmlTextView);
        option2_HtmlTextView.setOnClickListener(new HtmltextViewClickListener(option2_HtmlTextView,ll_option2));

        HtmlTextView option3_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option3_HtmlTextView);
        option3_HtmlTextView.setOnClickListener(new HtmltextViewClickListener(option3_HtmlTextView,ll_option3));

        HtmlTextView option4_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option4_HtmlTextView);
        option4_HtmlTextView.setOnClickListener(new HtmltextViewClickListener(option4_HtmlTextView,ll_option4));

        HtmlTextView option5_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option5_HtmlTextView);
        option5_HtmlTextView.setOnClickListener(new HtmltextViewClickListener(option5_HtmlTextView,ll_option5));

        HtmlTextView option6_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option6_HtmlTextView);
        option6_HtmlTextView.setOnClickListener(new HtmltextViewClickListener(option6_HtmlTextView,ll_option6));

        HtmlTextView option7_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option7_HtmlTextView);
        option7_HtmlTextView.setOnClickListener(new HtmltextViewClickListener(option7_HtmlTextView,ll_option7));

        HtmlTextView option8_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option8_HtmlTextView);
        option8_HtmlTextView.setOnClickListener(new HtmltextViewClickListener(option8_HtmlTextView,ll_option8));

        RelativeLayout essayvideo_rl=(RelativeLayout) itemView.findViewById(R.id.essayvideo_rl);
        VideoView essayvideo=(VideoView) itemView.findViewById(R.id.essayvideo);
        ProgressBar progress_bar=(ProgressBar)itemView.findViewById(R.id.progress_bar);

        // An IS_VIDEO of "0" means the essay area shows text. Any other value plays MOBILE_LINK in
        // the video view instead.
        if(questionObjectArrayList.get(position).getIS_VIDEO().equalsIgnoreCase("0"))
        {
            // An ESSAY_ID of "0" means the question has no passage, so the essay card is hidden.
            if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0"))
            {
                crdview_essay.setVisibility(View.GONE);
            }
            else
            {
                crdview_essay.setVisibility(View.VISIBLE);
                String qhtml=questionObjectArrayList.get(position).getEASSY_DETAILS();
                // HTML containing images or tables is rendered in a WebView. Anything else goes to
                // the lighter HtmlTextView. The same rule is used for the question and for each
                // option.
                if(qhtml.contains("<img") || qhtml.contains("<table"))
                {
                    essaywebview.setVisibility(View.VISIBLE);
                    essayHtmlTextView.setVisibility(View.GONE);
                    essayvideo_rl.setVisibility(View.GONE);

                    setHtmlinWebView(essaywebview,qhtml);
                }
                else
                {
                    essaywebview.setVisibility(View.GONE);
                    essayHtmlTextView.setVisibility(View.VISIBLE);
                    essayvideo_rl.setVisibility(View.GONE);

                    essayHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(essayHtmlTextView));
                }
            }
        }
        else
        {
            crdview_essay.setVisibility(View.VISIBLE);
            essaywebview.setVisibility(View.GONE);
            essayHtmlTextView.setVisibility(View.GONE);
            essayvideo_rl.setVisibility(View.VISIBLE);

            // A new MediaController is made for every page that shows a video, anchored to that
            // page's video view.
            MediaController mediaControls = null;

            try {
                if (mediaControls == null) {
                    mediaControls = new MediaController(context);
                    mediaControls.setAnchorView(essayvideo);
                }
                essayvideo.setMediaController(mediaControls);

                essayvideo.setVideoPath(questionObjectArrayList.get(position).getMOBILE_LINK()); // Path of External Video

                essayvideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // The spinner stays visible until the media is prepared, then it is
                        // hidden.
                        progress_bar.setVisibility(View.GONE);// video is ready for playing
                    }
                });
                essayvideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });

                essayvideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra){
                        Toast.makeText(context, "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_SHORT).show(); // display a toast when an error is occured while playing an video
                        // Returning false tells MediaPlayer the error was not handled, so the
                        // completion listener is still called after the toast.
                        return false;
                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // The question text follows the same image/table rule as the essay.
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();
        if(qhtml.contains("<img") || qhtml.contains("<table"))
        {
            questionwebview.setVisibility(View.VISIBLE);
            questionHtmlTextView.setVisibility(View.GONE);

            setHtmlinWebView(questionwebview,qhtml);
        }
        else
        {
            questionwebview.setVisibility(View.GONE);
            questionHtmlTextView.setVisibility(View.VISIBLE);
            questionHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(questionHtmlTextView));
        }

        // Options are collected in letter order a to h. Each one keeps its original letter so the
        // original letter survives the shuffle.
        ArrayList<OptionObject> optionsArray=new ArrayList<OptionObject>();
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty())
        {
            OptionObject optionObject=new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position).getOPT1());
            optionObject.setOptionAlphabet("a");
            optionsArray.add(optionObject);
        }
        if(!questionObjectArrayList.get(position).getOPT2().isEmpty())
        {
            OptionObject optionObject=new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position).getOPT2());
            optionObject.setOptionAlphabet("b");
            optionsArray.add(optionObject);
        }
        if(!questionObjectArrayList.get(position).getOPT3().isEmpty())
        {
            OptionObject optionObject=new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position).getOPT3());
            optionObject.setOptionAlphabet("c");
            optionsArray.add(optionObject);
        }
        if(!questionObjectArrayList.get(position).getOPT4().isEmpty())
        {
            OptionObject optionObject=new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position).getOPT4());
            optionObject.setOptionAlphabet("d");
            optionsArray.add(optionObject);
        }
        if(!questionObjectArrayList.get(position).getOPT5().isEmpty())
        {
            OptionObject optionObject=new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position).getOPT5());
            optionObject.setOptionAlphabet("e");
            optionsArray.add(optionObject);
        }
        if(!questionObjectArrayList.get(position).getOPT6().isEmpty())
        {
            OptionObject optionObject=new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position).getOPT6());
            optionObject.setOptionAlphabet("f");
            optionsArray.add(optionObject);
        }
        if(!questionObjectArrayList.get(position).getOPT7().isEmpty())
        {
            OptionObject optionObject=new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position).getOPT7());
            optionObject.setOptionAlphabet("g");
            optionsArray.add(optionObject);
        }
        if(!questionObjectArrayList.get(position).getOPT8().isEmpty())
        {
            OptionObject optionObject=new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position).getOPT8());
            optionObject.setOptionAlphabet("h");
            optionsArray.add(optionObject);
        }


        //=================================================shuffle the array=====================================================================================
        if(isOptionShuffle.equalsIgnoreCase("1"))
        {
            // The seed is taken from nanoTime, so each time the page is built the order can
            // differ. This includes when a page is rebuilt after being destroyed.
            long seed = System.nanoTime();
            Collections.shuffle(optionsArray, new Random(seed));
        }

        // each option row is tagged with question number + "9108" + option number
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty())
        {
            String o1html=optionsArray.get(0).getOptionText();
            if(o1html.contains("<img") || o1html.contains("<table"))
            {
                option1_webview.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option1_webview,o1html);
            }
            else
            {
                option1_webview.setVisibility(View.GONE);
                option1_HtmlTextView.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option1_HtmlTextView));
            }

            int val=gettagnumberfromalphabet(optionsArray.get(0).getOptionAlphabet());
            // The tag is the question number, then "9108", then the letter number. For position 2
            // and letter "c", that gives "3"+"9108"+"3" = "391083".
            ll_option1.setTag((position+1)+"9108"+val);

            ll_option1.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT2().isEmpty())
        {
            String o1html=optionsArray.get(1).getOptionText();
            if(o1html.contains("<img") || o1html.contains("<table"))
            {
                option2_webview.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option2_webview,o1html);
            }
            else
            {
                option2_webview.setVisibility(View.GONE);
                option2_HtmlTextView.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option2_HtmlTextView));
            }

            int val=gettagnumberfromalphabet(optionsArray.get(1).getOptionAlphabet());
            ll_option2.setTag((position+1)+"9108"+val);

            ll_option2.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT3().isEmpty())
        {
            String o1html=optionsArray.get(2).getOptionText();
            if(o1html.contains("<img") || o1html.contains("<table"))
            {
                option3_webview.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option3_webview,o1html);
            }
            else
            {
                option3_webview.setVisibility(View.GONE);
                option3_HtmlTextView.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option3_HtmlTextView));
            }

            int val=gettagnumberfromalphabet(optionsArray.get(2).getOptionAlphabet());
            ll_option3.setTag((position+1)+"9108"+val);

            ll_option3.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT4().isEmpty())
        {
            String o1html=optionsArray.get(3).getOptionText();
            if(o1html.contains("<img") || o1html.contains("<table"))
            {
                option4_webview.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option4_webview,o1html);
            }
            else
            {
                option4_webview.setVisibility(View.GONE);
                option4_HtmlTextView.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option4_HtmlTextView));
            }
            int val=gettagnumberfromalphabet(optionsArray.get(3).getOptionAlphabet());
            ll_option4.setTag((position+1)+"9108"+val);

            ll_option4.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT5().isEmpty())
        {
            String o1html=optionsArray.get(4).getOptionText();
            if(o1html.contains("<img") || o1html.contains("<table"))
            {
                option5_webview.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option5_webview,o1html);
            }
            else
            {
                option5_webview.setVisibility(View.GONE);
                option5_HtmlTextView.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option5_HtmlTextView));
            }

            int val=gettagnumberfromalphabet(optionsArray.get(4).getOptionAlphabet());
            ll_option5.setTag((position+1)+"9108"+val);

            ll_option5.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT6().isEmpty())
        {
            String o1html=optionsArray.get(5).getOptionText();
            if(o1html.contains("<img") || o1html.contains("<table"))
            {
                option6_webview.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option6_webview,o1html);
            }
            else
            {
                option6_webview.setVisibility(View.GONE);
                option6_HtmlTextView.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option6_HtmlTextView));
            }
            int val=gettagnumberfromalphabet(optionsArray.get(5).getOptionAlphabet());
            ll_option6.setTag((position+1)+"9108"+val);

            ll_option6.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT7().isEmpty())
        {
            String o1html=optionsArray.get(6).getOptionText();
            if(o1html.contains("<img") || o1html.contains("<table"))
            {
                option7_webview.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option7_webview,o1html);
            }
            else
            {
                option7_webview.setVisibility(View.GONE);
                option7_HtmlTextView.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option7_HtmlTextView));
            }
            int val=gettagnumberfromalphabet(optionsArray.get(6).getOptionAlphabet());
            ll_option7.setTag((position+1)+"9108"+val);

            ll_option7.setVisibility(View.VISIBLE);
        }
        if(!questionObjectArrayList.get(position).getOPT8().isEmpty())
        {
            String o1html=optionsArray.get(7).getOptionText();
            if(o1html.contains("<img") || o1html.contains("<table"))
            {
                option8_webview.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option8_webview,o1html);
            }
            else
            {
                option8_webview.setVisibility(View.GONE);
                option8_HtmlTextView.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option8_HtmlTextView));
            }
            int val=gettagnumberfromalphabet(optionsArray.get(7).getOptionAlphabet());
            ll_option8.setTag((position+1)+"9108"+val);

            ll_option8.setVisibility(View.VISIBLE);
        }


        //---------------------set test select response-------------------------------
        String selectstr=mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY()).getSTUDENT_ANSWER_RESPONSE().trim();

        if(selectstr.contains("a"))
        {
            int val=gettagnumberfromalphabet("a");
            // The lookup uses the same tag format as the rows and is searched only within this
            // page. It finds the row holding letter "a" wherever the shuffle placed it.
            RelativeLayout selectedllopt=(RelativeLayout) itemView.findViewWithTag((position+1+""+"9108"+val));
            setselectedoptionView_5(selectedllopt);
        }

        if(selectstr.contains("b"))
        {
            int val=gettagnumberfromalphabet("b");
            RelativeLayout selectedllopt=(RelativeLayout) itemView.findViewWithTag((position+1+""+"9108"+val));
            setselectedoptionView_5(selectedllopt);
        }

        if(selectstr.contains("c"))
        {
            int val=gettagnumberfromalphabet("c");
            RelativeLayout selectedllopt=(RelativeLayout) itemView.findViewWithTag((position+1+""+"9108"+val));
            setselectedoptionView_5(selectedllopt);
        }

        if(selectstr.contains("d"))
        {
            int val=gettagnumberfromalphabet("d");
            RelativeLayout selectedllopt=(RelativeLayout) itemView.findViewWithTag((position+1+""+"9108"+val));
            setselectedoptionView_5(selectedllopt);
        }

        if(selectstr.contains("e"))
        {
            int val=gettagnumberfromalphabet("e");
            RelativeLayout selectedllopt=(RelativeLayout) itemView.findViewWithTag((position+1+""+"9108"+val));
            setselectedoptionView_5(selectedllopt);
        }

        if(selectstr.contains("f"))
        {
            int val=gettagnumberfromalphabet("f");
            RelativeLayout selectedllopt=(RelativeLayout) itemView.findViewWithTag((position+1+""+"9108"+val));
            setselectedoptionView_5(selectedllopt);
        }

        if(selectstr.contains("g"))
        {
            int val=gettagnumberfromalphabet("g");
            RelativeLayout selectedllopt=(RelativeLayout) itemView.findViewWithTag((position+1+""+"9108"+val));
            setselectedoptionView_5(selectedllopt);
        }

        if(selectstr.contains("h"))
        {
            int val=gettagnumberfromalphabet("h");
            RelativeLayout selectedllopt=(RelativeLayout) itemView.findViewWithTag((position+1+""+"9108"+val));
            setselectedoptionView_5(selectedllopt);
        }

        // The calculator is opened only when the hosting context is TestPager. In any other host,
        // the tap does nothing.
        calculatorimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof TestPager) {
                    TestPager cf = (TestPager)context;
                    cf.showCalculator();
                }
            }
        });

        ((ViewPager) container).addView(itemView);
        // PagerAdapter expects the page to be added to the container before it is returned as the
        // key object.
        return itemView;
    }
}
