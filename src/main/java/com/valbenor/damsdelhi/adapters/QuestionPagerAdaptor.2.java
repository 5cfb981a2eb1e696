package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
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
 * Pager adapter that builds one test-question page per position and listens for clicks on the
 * option rows.
 */
public class QuestionPagerAdaptor extends PagerAdapter implements
        View.OnClickListener {
    Context context;
    ArrayList<QuestionObject> questionObjectArrayList;
    String instructionResponse;
    private DBHelper mydb;

    // ------------------------------------------------------------

    /** Forwards a click on an option's text view to the option's row. */
    private class HtmltextViewClickListener implements
            View.OnClickListener {
        private HtmlTextView wv;
        private ViewGroup vg;

        public HtmltextViewClickListener(HtmlTextView w, ViewGroup v) {
            this.vg = v;
            this.wv = w;
        }

        /**
         * Clicks the row itself, so all option handling stays in the row's listener.
         */
        public void sendClick() {
            RelativeLayout lv = (RelativeLayout) vg;
            lv.performClick();
        }

        @Override
        public void onClick(View v) {
            sendClick();
        }
    }

    /**
     * Builds the page for one question at position, which must be a valid index into
     * questionObjectArrayList, and adds it to the ViewPager container. Option rows are tagged so
     * that the stored answer can be found again by tag and highlighted.
     */
    public View multipleChoice_7_View(ViewGroup container, final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mLayoutInflater.inflate(
                R.layout.viewpager_items_qt7_new, container, false);

        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView
                .findViewById(R.id.questionmarksll);

        String showMarksstr = null, template = null, isOptionShuffle = null, settingConfig = null;

        // The showMarks, template and settingConfig values read here are used below without null
        // checks. instructionResponse must therefore hold testSetting.data and instruction.data
        // with these keys, and settingConfig must hold at least one "#".
        try {
            JSONObject obj = new JSONObject(instructionResponse);
            showMarksstr = obj.getJSONObject("testSetting").getJSONObject(
                    "data").getString("showMarks");
            template = obj.getJSONObject("instruction").getJSONObject("data")
                    .getString("template");
            settingConfig = obj.getJSONObject("testSetting")
                    .getJSONObject("data").getString("settingConfig");
            // settingConfig is split on "#" and field 1 is the shuffle flag. For example, "x#1#y"
            // gives "1", which turns shuffling on below.
            isOptionShuffle = settingConfig.split("#")[1].trim();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A showMarks value of "0" hides the marks line and panel. Any other value shows them.
        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);
        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Shows a 1-based counter. For example, position 0 of 25 questions reads "1/25".
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);

        TextView wrong_marks = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);

        final View calculatorline = itemView.findViewById(R.id.calculatorline);
        final ImageView calculatorimg = (ImageView) itemView
                .findViewById(R.id.calculatorimg);

        // The calculator line and icon appear only when template is "2".
        if (template.trim().equalsIgnoreCase("2")) {
            calculatorline.setVisibility(View.VISIBLE);
            calculatorimg.setVisibility(View.VISIBLE);
        } else {
            calculatorline.setVisibility(View.GONE);
            calculatorimg.setVisibility(View.GONE);
        }

        LinearLayout crdview_essay = (LinearLayout) itemView
                .findViewById(R.id.crdview_essay);

        final WebView essaywebview = (WebView) itemView
                .findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        final WebView questionwebview = (WebView) itemView
                .findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        RelativeLayout ll_option1 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option1);
        // Every option row starts hidden and is shown later only if its option text is non-empty.
        // This keeps the unused rows of the eight out of view.
        ll_option1.setVisibility(View.GONE);
        ll_option1.setOnClickListener(this);
        RelativeLayout ll_option2 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option2);
        ll_option2.setVisibility(View.GONE);
        ll_option2.setOnClickListener(this);
        RelativeLayout ll_option3 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option3);
        ll_option3.setVisibility(View.GONE);
        ll_option3.setOnClickListener(this);
        RelativeLayout ll_option4 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option4);
        ll_option4.setVisibility(View.GONE);
        ll_option4.setOnClickListener(this);
        RelativeLayout ll_option5 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option5);
        ll_option5.setVisibility(View.GONE);
        ll_option5.setOnClickListener(this);
        RelativeLayout ll_option6 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option6);
        ll_option6.setVisibility(View.GONE);
        ll_option6.setOnClickListener(this);
        RelativeLayout ll_option7 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option7);
        ll_option7.setVisibility(View.GONE);
        ll_option7.setOnClickListener(this);
        RelativeLayout ll_option8 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option8);
        ll_option8.setVisibility(View.GONE);
        ll_option8.setOnClickListener(this);

        WebView option1_webview = (WebView) itemView
                .findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);
        // A touch on an option's WebView is handed to the row, so that tapping rendered HTML still
        // selects the option.
        option1_webview.setOnTouchListener(new WebViewClickListener(
                option1_webview, ll_option1));

        WebView option2_webview = (WebView) itemView
                .findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);
        option2_webview.setOnTouchListener(new WebViewClickListener(
                option2_webview, ll_option2));

        WebView option3_webview = (WebView) itemView
                .findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);
        option3_webview.setOnTouchListener(new WebViewClickListener(
                option3_webview, ll_option3));

        WebView option4_webview = (WebView) itemView
                .findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);
        option4_webview.setOnTouchListener(new WebViewClickListener(
                option4_webview, ll_option4));

        WebView option5_webview = (WebView) itemView
                .findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);
        option5_webview.setOnTouchListener(new WebViewClickListener(
                option5_webview, ll_option5));

        WebView option6_webview = (WebView) itemView
                .findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);
        option6_webview.setOnTouchListener(new WebViewClickListener(
                option6_webview, ll_option6));

        WebView option7_webview = (WebView) itemView
                .findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);
        option7_webview.setOnTouchListener(new WebViewClickListener(
                option7_webview, ll_option7));

        WebView option8_webview = (WebView) itemView
                .findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);
        option8_webview.setOnTouchListener(new WebViewClickListener(
                option8_webview, ll_option8));

        final HtmlTextView essay_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.essay_HtmlTextView);
        final HtmlTextView question_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.question_HtmlTextView);

        final HtmlTextView option1_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option1_HtmlTextView);
        // A tap on the option text is forwarded to the row's own click, which reaches this
        // adapter's onClick.
        option1_HtmlTextView
                .setOnClickListener(new HtmltextViewClickListener(
                        option1_HtmlTextView, ll_option1));

        final HtmlTextView option2_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option2_HtmlTextView);
        option2_HtmlTextView
                .setOnClickListener(new HtmltextViewClickListener(
                        option2_HtmlTextView, ll_option2));

        final HtmlTextView option3_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option3_HtmlTextView);
        option3_HtmlTextView
                .setOnClickListener(new HtmltextViewClickListener(
                        option3_HtmlTextView, ll_option3));

        final HtmlTextView option4_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option4_HtmlTextView);
        option4_HtmlTextView
                .setOnClickListener(new HtmltextViewClickListener(
                        option4_HtmlTextView, ll_option4));

        final HtmlTextView option5_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option5_HtmlTextView);
        option5_HtmlTextView
                .setOnClickListener(new HtmltextViewClickListener(
                        option5_HtmlTextView, ll_option5));

        final HtmlTextView option6_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option6_HtmlTextView);
        option6_HtmlTextView
                .setOnClickListener(new HtmltextViewClickListener(
                        option6_HtmlTextView, ll_option6));

        final HtmlTextView option7_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option7_HtmlTextView);
        option7_HtmlTextView
                .setOnClickListener(new HtmltextViewClickListener(
                        option7_HtmlTextView, ll_option7));

        final HtmlTextView option8_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option8_HtmlTextView);
        option8_HtmlTextView
                .setOnClickListener(new HtmltextViewClickListener(
                        option8_HtmlTextView, ll_option8));

        final RelativeLayout essayvideo_rl = (RelativeLayout) itemView
                .findViewById(R.id.essayvideo_rl);
        final VideoView essayvideo = (VideoView) itemView
                .findViewById(R.id.essayvideo);
        final ProgressBar progress_bar = (ProgressBar) itemView
                .findViewById(R.id.progress_bar);
        // When IS_VIDEO is "0", the essay card shows only if ESSAY_ID is not "0". Otherwise the
        // card always shows a video, and the text views are hidden.
        if (questionObjectArrayList.get(position).getIS_VIDEO()
                .equalsIgnoreCase("0")) {
            if (questionObjectArrayList.get(position).getESSAY_ID()
                    .equalsIgnoreCase("0")) {
                crdview_essay.setVisibility(View.GONE);
            } else {
                crdview_essay.setVisibility(View.VISIBLE);

                String qhtml = questionObjectArrayList.get(position)
                        .getEASSY_DETAILS();

                // HTML that contains an image or a table goes to a WebView. Plain markup is
                // rendered in an HtmlTextView. The question and every option use this same test.
                if (qhtml.contains("<img") || qhtml.contains("<table")) {
                    essaywebview.setVisibility(View.VISIBLE);
                    essay_HtmlTextView.setVisibility(View.GONE);
                    essayvideo_rl.setVisibility(View.GONE);
                    setHtmlinWebView(essaywebview, qhtml);

                } else {
                    essaywebview.setVisibility(View.GONE);
                    essay_HtmlTextView.setVisibility(View.VISIBLE);
                    essayvideo_rl.setVisibility(View.GONE);
                    essay_HtmlTextView.setHtml(qhtml, new HtmlResImageGetter(
                            essay_HtmlTextView));
                }
            }
        } else {
            crdview_essay.setVisibility(View.VISIBLE);
            essaywebview.setVisibility(View.GONE);
            essay_HtmlTextView.setVisibility(View.GONE);
            essayvideo_rl.setVisibility(View.VISIBLE);

            try {
                MediaController mediaControls = null;
                if (mediaControls == null) {
                    mediaControls = new MediaController(context);
                    mediaControls.setAnchorView(essayvideo);
                }

                essayvideo.setMediaController(mediaControls);
                essayvideo.setVideoPath(questionObjectArrayList.get(position)
                        .getMOBILE_LINK());
                // The progress bar stays visible until the player has prepared the video.
                essayvideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        progress_bar.setVisibility(View.GONE);
                    }
                });

                essayvideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });

                essayvideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(context,
                                "Oops An Error Occur While Playing Video...!!!",
                                Toast.LENGTH_SHORT).show();
                        // Returning false lets VideoView fall back to its default error handling
                        // after the toast.
                        return false;
                    }

                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        if (qhtml.contains("<img") || qhtml.contains("<table")) {
            questionwebview.setVisibility(View.VISIBLE);
            question_HtmlTextView.setVisibility(View.GONE);
            setHtmlinWebView(questionwebview, qhtml);
        } else {
            questionwebview.setVisibility(View.GONE);
            question_HtmlTextView.setVisibility(View.VISIBLE);
            question_HtmlTextView.setHtml(qhtml, new HtmlResImageGetter(
                    question_HtmlTextView));
        }

        String onehstr = "", twohstr = "", threehstr = "", fourhstr = "", fivehstr = "", sixhstr = "", sevenhstr = "", eighthstr = "";

        // Only options with non-empty text are collected. Each keeps its original letter a–h, so
        // the answer key stays correct after shuffling.
        ArrayList<OptionObject> optionsArray = new ArrayList<>();

        if (!questionObjectArrayList.get(position).getOPT1().isEmpty()) {
            OptionObject optionObject = new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position)
                    .getOPT1());
            optionObject.setOptionAlphabet("a");
            optionsArray.add(optionObject);
        }

        if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {
            OptionObject optionObject = new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position)
                    .getOPT2());
            optionObject.setOptionAlphabet("b");
            optionsArray.add(optionObject);
        }

        if (!questionObjectArrayList.get(position).getOPT3().isEmpty()) {
            OptionObject optionObject = new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position)
                    .getOPT3());
            optionObject.setOptionAlphabet("c");
            optionsArray.add(optionObject);
        }

        if (!questionObjectArrayList.get(position).getOPT4().isEmpty()) {
            OptionObject optionObject = new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position)
                    .getOPT4());
            optionObject.setOptionAlphabet("d");
            optionsArray.add(optionObject);
        }

        if (!questionObjectArrayList.get(position).getOPT5().isEmpty()) {
            OptionObject optionObject = new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position)
                    .getOPT5());
            optionObject.setOptionAlphabet("e");
            optionsArray.add(optionObject);
        }

        if (!questionObjectArrayList.get(position).getOPT6().isEmpty()) {
            OptionObject optionObject = new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position)
                    .getOPT6());
            optionObject.setOptionAlphabet("f");
            optionsArray.add(optionObject);
        }

        if (!questionObjectArrayList.get(position).getOPT7().isEmpty()) {
            OptionObject optionObject = new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position)
                    .getOPT7());
            optionObject.setOptionAlphabet("g");
            optionsArray.add(optionObject);
        }

        if (!questionObjectArrayList.get(position).getOPT8().isEmpty()) {
            OptionObject optionObject = new OptionObject();
            optionObject.setOptionText(questionObjectArrayList.get(position)
                    .getOPT8());
            optionObject.setOptionAlphabet("h");
            optionsArray.add(optionObject);
        }

        // The shuffle is seeded with the clock, so the order of the options changes every time the
        // page is built.
        if (isOptionShuffle.equalsIgnoreCase("1")) {
            long seed = System.nanoTime();
            Collections.shuffle(optionsArray, new Random(seed));
        }

        // Row i shows optionsArray.get(i - 1), and it is filled only when OPTi is non-empty. This
        // assumes the non-empty options run without gaps from OPT1. For example, OPT1 to OPT4 set
        // and OPT5 to OPT8 empty gives rows 1 to 4 from indexes 0 to 3.
        if (!questionObjectArrayList.get(position).getOPT1().isEmpty()) {
            onehstr = optionsArray.get(0).getOptionText();
            if (onehstr.contains("<img") || onehstr.contains("<table")) {
                option1_webview.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option1_webview, onehstr);

            } else {
                option1_webview.setVisibility(View.GONE);
                option1_HtmlTextView.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setHtml(onehstr,
                        new HtmlResImageGetter(option1_HtmlTextView));
            }

            // The tag carries the original letter of the option, not the row number, so the
            // selection still maps to the right answer after a shuffle.
            int val = gettagnumberfromalphabet(optionsArray.get(0)
                    .getOptionAlphabet());
            // The tag is made by joining position + 1, the literal "9108" and the letter number as
            // strings. For example, position 0 with letter value 3 gives "191083". This string
            // must match the one built in the lookup below.
            ll_option1.setTag(position + 1 + "9108" + val);
            ll_option1.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {
            twohstr = optionsArray.get(1).getOptionText();
            if (twohstr.contains("<img") || twohstr.contains("<table")) {
                option2_webview.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option2_webview, twohstr);
            } else {
                option2_webview.setVisibility(View.GONE);
                option2_HtmlTextView.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setHtml(twohstr,
                        new HtmlResImageGetter(option2_HtmlTextView));
            }
            int val = gettagnumberfromalphabet(optionsArray.get(1)
                    .getOptionAlphabet());
            ll_option2.setTag(position + 1 + "9108" + val);
            ll_option2.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT3().isEmpty()) {
            threehstr = optionsArray.get(2).getOptionText();
            if (threehstr.contains("<img") || threehstr.contains("<table")) {
                option3_webview.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option3_webview, threehstr);

            } else {
                option3_webview.setVisibility(View.GONE);
                option3_HtmlTextView.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setHtml(threehstr,
                        new HtmlResImageGetter(option3_HtmlTextView));
            }
            int val = gettagnumberfromalphabet(optionsArray.get(2)
                    .getOptionAlphabet());
            ll_option3.setTag(position + 1 + "9108" + val);
            ll_option3.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT4().isEmpty()) {
            fourhstr = optionsArray.get(3).getOptionText();
            if (fourhstr.contains("<img") || fourhstr.contains("<table")) {
                option4_webview.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option4_webview, fourhstr);

            } else {
                option4_webview.setVisibility(View.GONE);
                option4_HtmlTextView.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setHtml(fourhstr,
                        new HtmlResImageGetter(option4_HtmlTextView));
            }
            int val = gettagnumberfromalphabet(optionsArray.get(3)
                    .getOptionAlphabet());
            ll_option4.setTag(position + 1 + "9108" + val);

            ll_option4.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT5().isEmpty()) {
            fivehstr = optionsArray.get(4).getOptionText();
            if (fivehstr.contains("<img") || fivehstr.contains("<table")) {
                option5_webview.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option5_webview, fivehstr);

            } else {
                option5_webview.setVisibility(View.GONE);
                option5_HtmlTextView.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setHtml(fivehstr,
                        new HtmlResImageGetter(option5_HtmlTextView));
            }
            int val = gettagnumberfromalphabet(optionsArray.get(4)
                    .getOptionAlphabet());
            ll_option5.setTag(position + 1 + "9108" + val);

            ll_option5.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT6().isEmpty()) {
            sixhstr = optionsArray.get(5).getOptionText();
            if (sixhstr.contains("<img") || sixhstr.contains("<table")) {
                option6_webview.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option6_webview, sixhstr);

            } else {
                option6_webview.setVisibility(View.GONE);
                option6_HtmlTextView.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setHtml(sixhstr,
                        new HtmlResImageGetter(option6_HtmlTextView));
            }
            int val = gettagnumberfromalphabet(optionsArray.get(5)
                    .getOptionAlphabet());
            ll_option6.setTag(position + 1 + "9108" + val);
            ll_option6.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT7().isEmpty()) {
            sevenhstr = optionsArray.get(6).getOptionText();
            if (sevenhstr.contains("<img") || sevenhstr.contains("<table")) {
                option7_webview.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option7_webview, sevenhstr);

            } else {
                option7_webview.setVisibility(View.GONE);
                option7_HtmlTextView.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setHtml(sevenhstr,
                        new HtmlResImageGetter(option7_HtmlTextView));
            }
            int val = gettagnumberfromalphabet(optionsArray.get(6)
                    .getOptionAlphabet());
            ll_option7.setTag(position + 1 + "9108" + val);
            ll_option7.setVisibility(View.VISIBLE);
        }

        if (!questionObjectArrayList.get(position).getOPT8().isEmpty()) {
            eighthstr = optionsArray.get(7).getOptionText();
            if (eighthstr.contains("<img") || eighthstr.contains("<table")) {
                option8_webview.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option8_webview, eighthstr);

            } else {
                option8_webview.setVisibility(View.GONE);
                option8_HtmlTextView.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setHtml(eighthstr,
                        new HtmlResImageGetter(option8_HtmlTextView));
            }
            int val = gettagnumberfromalphabet(optionsArray.get(7)
                    .getOptionAlphabet());
            ll_option8.setTag(position + 1 + "9108" + val);
            ll_option8.setVisibility(View.VISIBLE);
        }

        RelativeLayout selectedllopt = null;

        // The saved answer for this question is read from the local database by the question's
        // primary id. An empty answer means that no row is highlighted.
        String selectstr = mydb.getSingleTestData(
                questionObjectArrayList.get(position).getID_PRIMARY())
                .getSTUDENT_ANSWER_RESPONSE().trim();

        // 99 is only the starting value. It is replaced whenever a stored answer exists.
        int val = 99;

        if (!selectstr.trim().isEmpty()) {
            val = gettagnumberfromalphabet(selectstr
                    .trim());
            // The row is looked up by the same tag format as above. If no row has that tag, the
            // lookup returns null and nothing is highlighted.
            selectedllopt = (RelativeLayout) itemView
                    .findViewWithTag(position + 1 + "9108" + val);
        } else {
            selectedllopt = null;
        }

        if (selectedllopt != null) {
            final int sdk = Build.VERSION.SDK_INT;
            // setBackground exists only from Jelly Bean onward, so older devices use
            // setBackgroundDrawable.
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                selectedllopt.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.question_border_selected));
            } else {
                selectedllopt.setBackground(context.getResources().getDrawable(
                        R.drawable.question_border_selected));
            }
        }

        calculatorimg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The calculator opens only when the hosting context is a TestPager. Any other
                // host ignores the tap.
                if (context instanceof TestPager) {
                    ((TestPager) context).showCalculator();
                }

            }
        });


        ((ViewPager) container).addView(itemView);
        // The view that is returned is also the page object the pager passes back for this
        // position.
        return itemView;
    }

}
