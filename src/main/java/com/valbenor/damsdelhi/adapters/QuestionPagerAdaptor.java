package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.TestPager_New;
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
 *
 * Pager adapter that builds one question page per position from questionObjectArrayList, and
 * receives clicks from every option row on each page.
 *
 * Pager adapter for test questions. It is also the click listener that every match-grid cell built
 * below is wired to, so cell clicks arrive in this class's onClick.
 */
public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener {

    /**
     * Context passed to the constructor. It is used for inflation, resources, fonts, toasts and
     * the DBHelper, and every calculator listener checks it with instanceof TestPager_New. The
     * calculator button therefore only does something when the adapter was created with that
     * activity as its context.
     */
    Context context;
    /**
     * Questions the pager pages over. Page index position maps to element position, and the number
     * shown on the page and encoded in every tag is position + 1. Click handlers map a tag back
     * with get(number - 1), so the list must keep its order while pages built from it are on
     * screen.
     */
    ArrayList <QuestionObject> questionObjectArrayList;
    /**
     * Created once in the constructor. Page builders read the saved answer through
     * getSingleTestData(ID_PRIMARY) and click handlers write through updateTestData, so answer
     * state survives when ViewPager destroys a page and builds it again.
     */
    private DBHelper mydb ;
    /**
     * Raw JSON string that each page builder parses again. The code reads
     * testSetting.data.showMarks and instruction.data.template, plus
     * testSetting.data.settingConfig for types 7, 5 and 9. A JSONException is only logged, which
     * leaves the strings null, and the trim() calls that follow then throw NullPointerException,
     * so these keys are required.
     */
    String instructionResponse;


    /**
     * Stores the three arguments and opens a DBHelper on the context. The list is kept by
     * reference, so later changes the caller makes to it show up in getCount and in pages built
     * afterwards. This class never calls notifyDataSetChanged itself.
     */
    public QuestionPagerAdaptor(Context context, String instructionResponse, ArrayList<QuestionObject> questionObjectArrayList){
        this.context = context;
        this.questionObjectArrayList = questionObjectArrayList;
        this.instructionResponse = instructionResponse;
        mydb = new DBHelper(context);
    }

    @Override
    public int getCount() {
        // One page per question. An empty list gives a pager with no pages, and instantiateItem is
        // then never called.
        return  questionObjectArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires every page root returned by instantiateItem to be a ScrollView, so the
        // root of each inflated layout must be a ScrollView or this throws ClassCastException. A
        // null page object, which is returned for an unknown type, casts without error and matches
        // no view.
        return view == ((ScrollView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Build the page layout that matches the question's type code
        QuestionObject ques = questionObjectArrayList.get(position);
        // Type codes are compared as strings, ignoring case but not trimmed. A code with
        // surrounding spaces, or any value other than 7, 5, 8, 2, 4, 3 or 9, falls through to the
        // null return.
        if(ques.getQUESTION_TYPE().equalsIgnoreCase("7")){
            return multipleChoice_7_View(container, position);
        }
        else if (ques.getQUESTION_TYPE().equalsIgnoreCase("5")){
            return multipleResponse_5_View(container,position);
        }else if (ques.getQUESTION_TYPE().equalsIgnoreCase("8")){
            return TrueFalse_8_View(container, position);
        } else if (ques.getQUESTION_TYPE().equalsIgnoreCase("2")){
            return   FillInTheBlanks_2_View(container, position);
        } else if (ques.getQUESTION_TYPE().equalsIgnoreCase("4")){
            return MatchFollowing_4_View(container, position);
        } else if (ques.getQUESTION_TYPE().equalsIgnoreCase("3")){
            return MatchMatrix_3_View(container, position);
        }else if(ques.getQUESTION_TYPE().equalsIgnoreCase("9")) {

            return SingleDigit_9_View(container, position);
        }

        // For an unrecognised type no view is inflated or added to the container. ViewPager keeps
        // null as the page object, and destroyItem receives that null later.
        return null;

    }

    /**
     * Builds a page where one option is chosen from up to eight. It applies the marks and
     * calculator settings, fills the essay (HTML or video) and the question, and fills and
     * optionally shuffles the options. It then highlights the row whose letter matches the saved
     * answer. A row's tag encodes the option's original letter, not its screen slot, so a click
     * saves the same letter wherever shuffling placed the option.
     */
    public View multipleChoice_7_View(ViewGroup container, final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because PagerAdapter.instantiateItem must add the page itself.
        // That happens at the end through addView, after every view in the page has been
        // configured.
        View itemView = mLayoutInflater.inflate(
                R.layout.viewpager_items_qt7_new, container, false);

        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView
                .findViewById(R.id.questionmarksll);

        // All four strings start null and are set only if every JSON lookup succeeds.
        // isOptionShuffle is the second "#"-separated field of settingConfig, trimmed. For
        // example, "0#1#0" gives "1", which turns shuffling on below. A settingConfig with no "#"
        // makes the [1] index throw ArrayIndexOutOfBoundsException, which the JSONException catch
        // does not handle.
        String showMarksstr = null, template = null, isOptionShuffle = null, settingConfig = null;

        try {
            JSONObject obj = new JSONObject(instructionResponse);
            showMarksstr = obj.getJSONObject("testSetting").getJSONObject(
                    "data").getString("showMarks");
            template = obj.getJSONObject("instruction").getJSONObject("data")
                    .getString("template");
            settingConfig = obj.getJSONObject("testSetting")
                    .getJSONObject("data").getString("settingConfig");
            isOptionShuffle = settingConfig.split("#")[1].trim();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // showMarks "0", with case and surrounding spaces ignored, hides both the separator line
        // and the marks row. Any other value, such as "1", shows them.
        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);
        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Position is zero-based, so the third of twenty questions is shown as "3/20".
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        // Right and wrong marks are shown exactly as the strings stored on the question object, in
        // bold. The two labels above them use the regular font.
        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);

        TextView wrong_marks = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);

        final View calculatorline = itemView.findViewById(R.id.calculatorline);
        final ImageView calculatorimg = (ImageView) itemView
                .findViewById(R.id.calculatorimg);

        // Template "2" is the only value that shows the calculator button and its divider. The
        // button still gets its click listener near the end of this method, but a GONE view cannot
        // be tapped.
        if (template.trim().equalsIgnoreCase("2")) {
            calculatorline.setVisibility(View.VISIBLE);
            calculatorimg.setVisibility(View.VISIBLE);
        } else {
            calculatorline.setVisibility(View.GONE);
            calculatorimg.setVisibility(View.GONE);
        }

        LinearLayout crdview_essay = (LinearLayout) itemView
                .findViewById(R.id.crdview_essay);

        // JavaScript is enabled before any content is loaded, because setHtmlinWebView injects
        // MathJax script tags into pages whose HTML contains equation markup.
        final WebView essaywebview = (WebView) itemView
                .findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        final WebView questionwebview = (WebView) itemView
                .findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        // All eight rows start hidden and are shown later only when the matching OPTn text is
        // non-empty. Their clicks go to onClick, which parses the row tag assigned further down.
        // Every row that becomes visible has a tag by then, and rows that stay hidden cannot be
        // tapped.
        RelativeLayout ll_option1 = (RelativeLayout) itemView
                .findViewById(R.id.ll_option1);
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

        // A WebView would otherwise take every touch on its area. WebViewClickListener times each
        // touch and, for a tap of 100 ms or less, calls performClick on ll_option1, so the tap
        // reaches onClick as if the row itself had been pressed.
        WebView option1_webview = (WebView) itemView
                .findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);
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

        // Each option has both a WebView and an HtmlTextView; only one of them is made visible,
        // depending on its markup. Clicks on the text view are forwarded to the row
        // unconditionally, whereas WebView taps go through the timing check.
        final HtmlTextView essay_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.essay_HtmlTextView);
        final HtmlTextView question_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.question_HtmlTextView);

        final HtmlTextView option1_HtmlTextView = (HtmlTextView) itemView
                .findViewById(R.id.option1_HtmlTextView);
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

        // The essay area has three presentations that exclude each other: the WebView, the
        // HtmlTextView, or essayvideo_rl holding the VideoView and its progress bar.
        final RelativeLayout essayvideo_rl = (RelativeLayout) itemView
                .findViewById(R.id.essayvideo_rl);
        final VideoView essayvideo = (VideoView) itemView
                .findViewById(R.id.essayvideo);
        final ProgressBar progress_bar = (ProgressBar) itemView
                .findViewById(R.id.progress_bar);
        // IS_VIDEO "0" means the essay is markup: it is hidden when ESSAY_ID is "0" and shown
        // otherwise. Any other IS_VIDEO value shows the video block, even when ESSAY_ID is "0".
        if (questionObjectArrayList.get(position).getIS_VIDEO()
                .equalsIgnoreCase("0")) {
            if (questionObjectArrayList.get(position).getESSAY_ID()
                    .equalsIgnoreCase("0")) {
                crdview_essay.setVisibility(View.GONE);
            } else {
                crdview_essay.setVisibility(View.VISIBLE);

                String qhtml = questionObjectArrayList.get(position)
                        .getEASSY_DETAILS();

                // HTML containing "<img" or "<table" is rendered in the WebView. Anything else
                // goes to the HtmlTextView with an HtmlResImageGetter. The test is case-sensitive,
                // so "<IMG" stays on the HtmlTextView path. The question text and every option
                // below follow the same rule.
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
                // A new MediaController is created for each page build and anchored to this page's
                // VideoView, so each page's video has its own controls.
                MediaController mediaControls = null;
                if (mediaControls == null) {
                    mediaControls = new MediaController(context);
                    mediaControls.setAnchorView(essayvideo);
                }

                essayvideo.setMediaController(mediaControls);
                // MOBILE_LINK is used directly as the video path, and playback is not started
                // here. The progress bar stays visible until the player reports that it is
                // prepared.
                essayvideo.setVideoPath(questionObjectArrayList.get(position)
                        .getMOBILE_LINK());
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

                // Returning false reports the error as unhandled, so VideoView's own error
                // handling still runs after the toast is shown.
                essayvideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(context,
                                "Oops An Error Occur While Playing Video...!!!",
                                Toast.LENGTH_SHORT).show();
                        return false;
                    }

                });

            } catch (Exception e) {
                // An exception while setting up the video is only logged. The video block stays
                // visible as set above, and the question and options below are still built.
                e.printStackTrace();
            }
        }

        // The question text follows the same markup test as the essay: "<img" or "<table" sends it
        // to questionwebview, anything else to the HtmlTextView.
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

        // These hold the HTML actually shown in slots one to eight. After shuffling, a slot's text
        // may come from a different OPTn.
        String onehstr = "", twohstr = "", threehstr = "", fourhstr = "", fivehstr = "", sixhstr = "", sevenhstr = "", eighthstr = "";

        // Each non-empty OPTn becomes an OptionObject carrying its text and its original letter, a
        // to h. The letter travels with the text through the shuffle, so shuffling changes only
        // which slot shows an option, never which letter a click on it saves.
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

        // Shuffling happens only when the second settingConfig field is "1". The seed is nanoTime,
        // so the order differs on every page build. When ViewPager destroys and recreates this
        // page, the options can appear in a new order, while the saved letter still finds its
        // option through the tag.
        if (isOptionShuffle.equalsIgnoreCase("1")) {
            long seed = System.nanoTime();
            Collections.shuffle(optionsArray, new Random(seed));
        }

        // Slot n is filled from optionsArray index n-1 only when OPTn is non-empty, which assumes
        // the non-empty options run from OPT1 upward with no gaps. With OPT1 to OPT4 filled, the
        // list has four entries and slots one to four are shown. An empty OPT2 with a filled OPT3
        // would ask index 2 of a two-element list and throw IndexOutOfBoundsException.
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

            // The tag number is the number of the option's original letter, not of the slot. Java
            // adds position + 1 as integers before appending the strings, so for position 2
            // showing letter "d" the tag is "3" + "9108" + "4", which is "391084".
            int val = gettagnumberfromalphabet(optionsArray.get(0)
                    .getOptionAlphabet());
            ll_option1.setTag(position + 1 + "9108" + val);
            ll_option1.setVisibility(View.VISIBLE);
        }

        // Slot two takes the second entry of the possibly shuffled list and gets the same markup
        // test and the same tag rule as slot one.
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

        // Slots four to eight repeat the same steps. Each one shows the list entry at its index
        // and tags its row with the number of that entry's original letter.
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

        // The saved answer is fetched by ID_PRIMARY on every page build, so a page recreated after
        // a click shows the latest saved choice. For this type it is a single letter such as "c",
        // or empty when nothing is chosen.
        String selectstr = mydb.getSingleTestData(
                questionObjectArrayList.get(position).getID_PRIMARY())
                .getSTUDENT_ANSWER_RESPONSE().trim();

        int val = 99;

        // A saved letter is turned back into its number, and the row is found by rebuilding its
        // tag. For example, "c" on question 3 finds "391083" in whichever slot the shuffle placed
        // that option. A letter outside a to h maps to 0, no row has a tag ending in 0, and
        // nothing is highlighted.
        if (!selectstr.trim().isEmpty()) {
            val = gettagnumberfromalphabet(selectstr
                    .trim());
            selectedllopt = (RelativeLayout) itemView
                    .findViewWithTag(position + 1 + "9108" + val);
        } else {
            selectedllopt = null;
        }

        if (selectedllopt != null) {
            // setBackground exists only from API 16, JELLY_BEAN; older devices use
            // setBackgroundDrawable. The same version split is used wherever this class changes a
            // background.
            final int sdk = Build.VERSION.SDK_INT;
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
                // The calculator opens only when the hosting context is a TestPager_New. Any other
                // host ignores the tap.
                if (context instanceof TestPager_New) {
                    ((TestPager_New) context).showCalculator();
                }

            }
        });


        ((ViewPager) container).addView(itemView);
        // The page is added to the pager before returning because PagerAdapter leaves attaching
        // pages to instantiateItem. The same view is returned as the page key that
        // isViewFromObject and destroyItem receive.
        return itemView;
    }

    /**
     * Maps an option letter to its number, "a" to 1 through "h" to 8, ignoring case and
     * surrounding spaces. Any other string, including an empty one, gives 0, and a null argument
     * throws on trim(). Page builders use it both to tag rows and to find the row for a saved
     * answer, so the two always agree.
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
     * Builds a page where several options may be chosen. The structure, shuffling and row tags
     * match the single-answer page, and each row also has a checkbox image tagged with the Integer
     * 100. The saved answer may hold several letters, and every one of them is highlighted with a
     * checked box.
     */
    public View multipleResponse_5_View(ViewGroup container, int position)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.viewpager_items_qt5_new, container, false);

        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll=(LinearLayout)itemView.findViewById(R.id.questionmarksll);
        // These are filled from the JSON just as in the single-answer page. layoutStyle plays the
        // role of template there and is compared with "2" to decide whether the calculator shows.
        String showMarksstr=null;
        String  layoutStyle=null;
        String  isOptionShuffle=null;

        try {
            JSONObject obj=new JSONObject(instructionResponse);
            showMarksstr= obj.getJSONObject("testSetting").getJSONObject("data").getString("showMarks");
            layoutStyle=obj.getJSONObject("instruction").getJSONObject("data").getString("template");
            String  settingConfig=obj.getJSONObject("testSetting").getJSONObject("data").getString("settingConfig");
            // The same settingConfig rule applies here: the second "#"-separated field, trimmed,
            // switches shuffling on when it is "1", and a value without "#" throws
            // ArrayIndexOutOfBoundsException.
            String[] settingConfigArr=settingConfig.split("#");
            isOptionShuffle=settingConfigArr[1].trim();
        } catch (JSONException e) {
            e.printStackTrace();
        }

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
        // The position counter reads like "5/12" for the fifth of twelve questions.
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
        // Only template "2" shows the calculator button and its divider. The listener attached at
        // the end of the method is set whatever the visibility.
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

        // Rows start hidden and send their clicks to onClick, which routes type "5" questions to
        // multipleResponse_5_clicked.
        RelativeLayout ll_option1 = (RelativeLayout) itemView.findViewById(R.id.ll_option1);
        ll_option1.setVisibility(View.GONE);
        ll_option1.setOnClickListener(this);
        ImageView option1_checkbox = (ImageView) itemView.findViewById(R.id.option1_checkbox);
        // The Integer tag 100 lets setselectedoptionView_5 and multipleResponse_5_clicked find the
        // checkbox inside a row. findViewWithTag compares tags with equals, so the Integer 100
        // matches while the string "100" would not. Row tags are strings, so a row is never
        // confused with its checkbox.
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

        // Each option WebView forwards short taps to its row through WebViewClickListener. Without
        // this, taps on rendered HTML would not toggle the option.
        WebView option1_webview=(WebView) itemView.findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);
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

        // HtmlTextView clicks go straight to the row, so tapping text toggles the checkbox the
        // same way as tapping the row.
        HtmlTextView option1_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option1_HtmlTextView);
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

        // The essay follows the same three-way choice as the single-answer page: hidden, HTML in
        // one of two views, or video when IS_VIDEO is not "0".
        if(questionObjectArrayList.get(position).getIS_VIDEO().equalsIgnoreCase("0"))
        {
            if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0"))
            {
                crdview_essay.setVisibility(View.GONE);
            }
            else
            {
                crdview_essay.setVisibility(View.VISIBLE);
                String qhtml=questionObjectArrayList.get(position).getEASSY_DETAILS();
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

            // The controller variable is declared before the try block, but each page build still
            // creates a new MediaController and anchors it to this page's VideoView.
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
                        return false;
                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // The question text uses the same markup test, so tables and images render in the WebView
        // and plain HTML in the HtmlTextView.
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

        // Options keep their original letter through the optional shuffle below, and the saved
        // comma-separated letters refer to these original letters.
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
            long seed = System.nanoTime();
            Collections.shuffle(optionsArray, new Random(seed));
        }

        // each option row is tagged with question number + "9108" + option number
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty())
        {
            // As on the single-answer page, slot n reads index n-1 of the list and requires the
            // non-empty options to start at OPT1 with no gaps.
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
            // The parentheses make the integer addition explicit. For position 0 and letter "b",
            // the tag is "191082".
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

        // The saved answer is a comma-joined list of letters such as "a,c,f", so each letter is
        // tested with contains and its row is marked, found by the same tag rule. The click
        // handler writes only letters and commas, so contains("a") matches only option a. Each
        // saved letter needs an existing row, because setselectedoptionView_5 does not accept
        // null.
        if(selectstr.contains("a"))
        {
            int val=gettagnumberfromalphabet("a");
            // Adding "" after position + 1 keeps the integer addition first, so question 2 with
            // letter a gives "291081" as elsewhere.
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

        // The calculator is opened only when the hosting context is TestPager_New. In any other host,
        // the tap does nothing.
        calculatorimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof TestPager_New) {
                    ((TestPager_New) context).showCalculator();
                }
            }
        });

        ((ViewPager) container).addView(itemView);
        // The page is attached and returned in the same way as the single-answer page, so
        // destroyItem later removes this ScrollView root.
        return itemView;
    }

	/**
	 * Marks a multiple-response row as chosen: it gets the selected border, and the checkbox found
	 * inside it by the Integer tag 100 gets the check_box image. Unchosen rows keep the look the
	 * layout gives them, and only multipleResponse_5_clicked switches a box back to
	 * check_box_gray.
	 */
	public void setselectedoptionView_5(RelativeLayout optll){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			optll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
		} else {
			optll.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
		}
		// The search starts at the row, so it finds this row's own checkbox even though every
		// row's checkbox carries the same tag 100.
		ImageView optcheckbox = (ImageView) optll.findViewWithTag(100);
		optcheckbox.setImageResource(R.mipmap.check_box);
	}

	/**
	 * Marks one of the two true/false rows as chosen with the selected border and the radio_button
	 * image. The caller already holds the checkbox view, so it is passed in instead of being
	 * looked up by tag. The other row is left unchanged.
	 */
	public void setselectedoptionView_8(LinearLayout optll,ImageView optchkbox){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			optll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
		} else {
			optll.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
		}
		optchkbox.setImageResource(R.mipmap.radio_button);
	}

	/**
	 * Gives the selected border to every grid cell in the list. An empty list changes nothing.
	 * Cells that are not listed keep their layout background, because nothing resets them here.
	 */
	public void setselectedoptionText_4AND3(ArrayList<TextView> selectedOptionTextView){

		for (int x=0; x<selectedOptionTextView.size(); x++){
			TextView optll = selectedOptionTextView.get(x);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				optll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
			} else {
				optll.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
			}
		}


	}

	/**
	 * Builds a two-choice page. Rows get the fixed tags 1 and 2 at once, with no shuffle, and show
	 * the labels "True" and "False" whenever OPT1 or OPT2 is non-empty, whatever those strings
	 * hold. The saved "true" or "false" picks the marked row. Essay and question always load into
	 * WebViews here; there is no HtmlTextView or video path.
	 */
	public View TrueFalse_8_View(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.viewpager_items_qt8, container, false);

		View questionmarksline = itemView.findViewById(R.id.questionmarksline);
		LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);


		// Only showMarks and template are read for this type. settingConfig is not used, so a
		// value without "#" does not matter here.
		String showMarksstr = null;
		String template = null;
		try {
			JSONObject obj = new JSONObject(instructionResponse);
			showMarksstr = obj.getJSONObject("testSetting").getJSONObject("data").getString("showMarks");
			template = obj.getJSONObject("instruction").getJSONObject("data").getString("template");
		} catch (JSONException e) {
			e.printStackTrace();
		}


		if (showMarksstr.trim().equalsIgnoreCase("0")) {
			questionmarksline.setVisibility(View.GONE);
			questionmarksll.setVisibility(View.GONE);
		} else {
			questionmarksline.setVisibility(View.VISIBLE);
			questionmarksll.setVisibility(View.VISIBLE);
		}


		TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
		// The counter reads "1/8" for the first of eight questions, the same format as the other
		// page types.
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

		View calculatorline = itemView.findViewById(R.id.calculatorline);
		ImageView calculatorimg = (ImageView) itemView.findViewById(R.id.calculatorimg);
		// Template "2" shows the calculator here as well, even though this page type has no
		// numeric input.
		if (template.trim().equalsIgnoreCase("2")){
			calculatorline.setVisibility(View.VISIBLE);
			calculatorimg.setVisibility(View.VISIBLE);
		}else {
			calculatorline.setVisibility(View.GONE);
			calculatorimg.setVisibility(View.GONE);

		}



		LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
		WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
		essaywebview.getSettings().setJavaScriptEnabled(true);
		final WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
		questionwebview.getSettings().setJavaScriptEnabled(true);


		// Option tags have the form "<question number>9108<option number>"
		LinearLayout ll_option1 = (LinearLayout) itemView.findViewById(R.id.ll_option1);
		// The tag is fixed, not shuffled: question 5 gives "591081" for the True row and "591082"
		// for the False row.
		String opt1_tagstr = (position + 1) + "9108" + 1;
		ll_option1.setTag(opt1_tagstr);
		// Each row is tagged before it is hidden. TrueFalse_8_clicked relies on this: it looks up
		// the other row by tag, and findViewWithTag also searches views that are GONE.
		ll_option1.setVisibility(View.GONE);

		// Row clicks reach onClick, which sends type "8" questions to TrueFalse_8_clicked.
		ll_option1.setOnClickListener(this);

		ImageView option1_checkbox = (ImageView) itemView.findViewById(R.id.option1_checkbox);
		// The Integer tag 100 is how TrueFalse_8_clicked finds each row's radio image after a tap.
		option1_checkbox.setTag(100);


		LinearLayout ll_option2 = (LinearLayout) itemView.findViewById(R.id.ll_option2);
		String opt2_tagstr = (position + 1) + "9108" + 2;
		ll_option2.setTag(opt2_tagstr);
		ll_option2.setVisibility(View.GONE);

		ll_option2.setOnClickListener(this);
		ImageView option2_checkbox = (ImageView) itemView.findViewById(R.id.option2_checkbox);
		option2_checkbox.setTag(100);


		final TextView option1_textView = (TextView) itemView.findViewById(R.id.option1_textView);
		final TextView option2_textView = (TextView) itemView.findViewById(R.id.option2_textView);




		// Only ESSAY_ID decides whether the essay card shows on this page; IS_VIDEO is not
		// consulted.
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
			// The visible label is always the literal "True" or "False"; OPT1 and OPT2 only decide
			// whether each row shows.
			option1_textView.setText("True");
			ll_option1.setVisibility(View.VISIBLE);
		}

		if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {
			option2_textView.setText("False");
			ll_option2.setVisibility(View.VISIBLE);
		}


		QuestionObject questionObject = mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY());
		String selectstr = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();

		// The stored value is compared ignoring case. Anything else, including an empty answer,
		// leaves both rows unmarked.
		if (selectstr.equalsIgnoreCase("true")){
			setselectedoptionView_8(ll_option1, option1_checkbox);
		}else if (selectstr.equalsIgnoreCase("false")){
			setselectedoptionView_8(ll_option2, option2_checkbox);
		}

		calculatorimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context instanceof TestPager_New){
					((TestPager_New)context).showCalculator();
				}
			}
		});


		((ViewPager) container).addView(itemView);


		return itemView;
	}

	/**
	 * Builds a page with a free-text answer. The EditText saves its trimmed text on every change,
	 * and the saved answer is put back into the field when the page is built, without saving again
	 * during that restore. There are no click tags on this page, so onClick has no branch for type
	 * "2".
	 */
	public View FillInTheBlanks_2_View(ViewGroup container, int position) {
		// The flag is a one-element array because the anonymous TextWatcher cannot reassign a
		// captured local variable, but it can change an array element.
		final boolean[] isSetInitialText = { false };
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.viewpager_items_qt2, container, false);

		View questionmarksline = itemView.findViewById(R.id.questionmarksline);
		LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);


		String showMarksstr = null;
		String template = null;
		try {
			JSONObject obj = new JSONObject(instructionResponse);
			showMarksstr = obj.getJSONObject("testSetting").getJSONObject("data").getString("showMarks");
			template = obj.getJSONObject("instruction").getJSONObject("data").getString("template");
		} catch (JSONException e) {
			e.printStackTrace();
		}


		if (showMarksstr.trim().equalsIgnoreCase("0")) {
			questionmarksline.setVisibility(View.GONE);
			questionmarksll.setVisibility(View.GONE);
		} else {
			questionmarksline.setVisibility(View.VISIBLE);
			questionmarksll.setVisibility(View.VISIBLE);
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



		View calculatorline = itemView.findViewById(R.id.calculatorline);
		ImageView calculatorimg = (ImageView) itemView.findViewById(R.id.calculatorimg);
		if (template.trim().equalsIgnoreCase("2")){
			calculatorline.setVisibility(View.VISIBLE);
			calculatorimg.setVisibility(View.VISIBLE);
		}else {
			calculatorline.setVisibility(View.GONE);
			calculatorimg.setVisibility(View.GONE);

		}



		LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
		WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
		essaywebview.getSettings().setJavaScriptEnabled(true);

		final WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
		questionwebview.getSettings().setJavaScriptEnabled(true);




		// The essay card shows whenever ESSAY_ID is not "0", and both essay and question load into
		// WebViews.
		if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
			crdview_essay.setVisibility(View.GONE);
		} else {
			crdview_essay.setVisibility(View.VISIBLE);

			String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
			setHtmlinWebView(essaywebview, qhtml);
		}


		String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();

		setHtmlinWebView(questionwebview, qhtml);



		final EditText fillintheblanks_edittext = (EditText) itemView.findViewById(R.id.fillintheblanks_edittext);

		// With template "2" the field accepts only numeric input. The second setKeyListener
		// replaces the first, so the rule in effect is DigitsKeyListener.getInstance(true, true):
		// digits with an optional sign and a decimal point, such as "-12.5".
		if (template.trim().equalsIgnoreCase("2")){
			fillintheblanks_edittext.setKeyListener(DigitsKeyListener.getInstance("0123456789.-"));
			fillintheblanks_edittext.setKeyListener(DigitsKeyListener.getInstance(true, true));
		}




		// The watcher is attached before the saved text is restored. setText then fires
		// onTextChanged once, and the flag turns that first callback into a flag reset instead of
		// a write of the value just read.
		fillintheblanks_edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Skip saving when the stored answer is being put back into the field
				if (isSetInitialText[0]) {
					isSetInitialText[0] = false;
				} else {
					// Every keystroke writes the trimmed text straight to the database. Deleting
					// all text stores an empty string, and trailing spaces are never saved.
					QuestionObject ques = questionObjectArrayList.get(position);
					mydb.updateTestData(ques.getID_PRIMARY(), s.toString().trim());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});


		QuestionObject questionObject = mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY());
		String selectstr = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();


		// An empty saved answer leaves the field blank and the flag false, so the user's first
		// keystroke is saved normally.
		if (selectstr.length()!=0){
			isSetInitialText[0] = true;
			fillintheblanks_edittext.setText(selectstr);
		}


		calculatorimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context instanceof TestPager_New){
					((TestPager_New)context).showCalculator();
				}
			}
		});

		((ViewPager) container).addView(itemView);


		return itemView;
	}

	/**
	 * Removes the page view that instantiateItem added. The cast again requires ScrollView roots,
	 * as in isViewFromObject.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((ScrollView) object);

	}

	/**
	 * Every tagged row or cell wired to this adapter lands here. The text before "9108" in the tag
	 * is the one-based question number, used to fetch the question and read its type; the chosen
	 * handler parses the tag again for its own part. For example, "391083" is question 3 with
	 * option code "3". A view with no tag would throw on toString, so only tagged views may use
	 * this listener.
	 */
	@Override
	public void onClick(View v) {
		String tag = v.getTag().toString().trim();
		String[] arr = tag.split("9108");
		int question = Integer.parseInt(arr[0]);
		QuestionObject ques = questionObjectArrayList.get(question - 1);


		// Type codes are trimmed here. The branches are separate ifs, but a question has one type,
		// so at most one handler runs. Type "2" has no branch because its page saves through a
		// TextWatcher, and the calculator buttons have their own listeners.
		if (ques.getQUESTION_TYPE().trim().equalsIgnoreCase("7")){
			multipleChoice_7_clicked(v);
		}

		if (ques.getQUESTION_TYPE().trim().equalsIgnoreCase("5")){
			multipleResponse_5_clicked(v);
		}

		if (ques.getQUESTION_TYPE().trim().equalsIgnoreCase("8")){
			TrueFalse_8_clicked(v);
		}

		if (ques.getQUESTION_TYPE().trim().equalsIgnoreCase("4")){
			MatchFollowing_4_clicked(v);
		}

		if (ques.getQUESTION_TYPE().trim().equalsIgnoreCase("3")){
			MatchMatrix_3_clicked(v);
		}

		if (ques.getQUESTION_TYPE().trim().equalsIgnoreCase("9")){
			singledigit_9_clicked(v);
		}

	}

	/*multiple choice start*/
	public void multipleChoice_7_clicked(View v) {
		// Toggles a single choice. The tapped row becomes selected and its letter is saved, or, if
		// its letter is already the saved answer, the row is cleared and an empty string is saved.
		// Every other tagged row in the same parent gets the plain border, so at most one row
		// stays highlighted.
		String clickedstr = v.getTag().toString().trim();
		String arr[] = clickedstr.split("9108");

		int question = Integer.parseInt(arr[0]);
		QuestionObject ques = questionObjectArrayList.get(question - 1);

		String selectedOptionAlphabet = null;
		// The loop walks candidate tags 1 to 8 for this question. Exactly one matches the tapped
		// tag and performs the save; the others reset their rows. Slots whose option was empty
		// never got a tag, so lookups for those numbers return null and are skipped.
		for (int j = 1; j <= 8; j++) {
			String tagstr = arr[0] + "9108" + j;
			if (tagstr.equalsIgnoreCase(clickedstr)) {

				// This read happens only in the iteration that matches, so each tap reads the
				// database once.
				QuestionObject questionObject = mydb.getSingleTestData(ques.getID_PRIMARY());
				String str = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();


				// The number after "9108" maps back to a letter, 1 to "a" through 8 to "h", the
				// reverse of gettagnumberfromalphabet. This brings back the option's original
				// letter even when the options were shuffled.
				if (arr[1].equalsIgnoreCase("1")) {
					selectedOptionAlphabet = "a";
				} else if (arr[1].equalsIgnoreCase("2")) {
					selectedOptionAlphabet = "b";
				} else if (arr[1].equalsIgnoreCase("3")) {
					selectedOptionAlphabet = "c";
				} else if (arr[1].equalsIgnoreCase("4")) {
					selectedOptionAlphabet = "d";
				} else if (arr[1].equalsIgnoreCase("5")) {
					selectedOptionAlphabet = "e";
				} else if (arr[1].equalsIgnoreCase("6")) {
					selectedOptionAlphabet = "f";
				} else if (arr[1].equalsIgnoreCase("7")) {
					selectedOptionAlphabet = "g";
				} else if (arr[1].equalsIgnoreCase("8")) {
					selectedOptionAlphabet = "h";
				}


				// findViewWithTag checks the view itself first, so this returns v, the tapped row,
				// whether the tap came directly or was forwarded from its WebView or HtmlTextView.
				RelativeLayout optview = (RelativeLayout) v.findViewWithTag(clickedstr);




				// Clicking the already selected option clears the answer
				if (selectedOptionAlphabet.equalsIgnoreCase(str)) {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
					} else {
						optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
					}
					selectedOptionAlphabet = "";
				} else {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
					} else {
						optview.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
					}
				}
				// With "c" saved, a tap on the row tagged "...3" plain-borders it and saves "". A
				// tap on the row tagged "...2" instead selects it and saves "b", and the loop's
				// other iterations reset the row holding c.
				mydb.updateTestData(ques.getID_PRIMARY(), selectedOptionAlphabet);


			} else {
				// Other rows are looked up through v's parent, so all option rows must sit
				// directly under one LinearLayout or the cast throws ClassCastException. The
				// lookup searches every child of that parent, hidden ones included.
				LinearLayout qttype_7_opitions_ll = (LinearLayout) v.getParent();
				RelativeLayout optview = (RelativeLayout) qttype_7_opitions_ll.findViewWithTag(tagstr);
				if (optview != null) {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
					} else {
						optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
					}
				}
			}
		}
	}
	/*multiple choice end*/

    /**TYPE 5**/
    public void multipleResponse_5_clicked(View v){
        // Toggles one letter in the comma-separated answer. A letter not yet saved is appended and
        // its row checked; a saved letter is removed and its row unchecked. Other rows are left
        // alone, so several can stay selected. With "a,c" saved, tapping b saves "a,c,b", and then
        // tapping c saves "a,b".
        String clickedstr=v.getTag().toString().trim();
        String[] arr=clickedstr.split("9108");
        QuestionObject ques =questionObjectArrayList.get(Integer.parseInt(arr[0])-1);

            //get the stored answers
        ArrayList<String> chararr=new ArrayList<String>();
        QuestionObject tempques=mydb.getSingleTestData(ques.getID_PRIMARY());
        String str = tempques.getSTUDENT_ANSWER_RESPONSE().trim();

        // An empty saved string gives an empty list, so the first tap stores a single letter with
        // no comma. A string without a comma is added whole, which is the same one-element result
        // split would give.
        if(str.length()>0){
            if(str.contains(",")){
                String[] splitarr=str.split(",");
                for(String file : splitarr){
                    chararr.add(file);
                }
            }
            else{
                chararr.add(str);
            }
        }

        // Only the iteration whose tag equals the tapped tag does anything. Unlike the
        // single-answer handler, the other iterations do not touch their rows.
        for(int j=1;j<=8;j++){
            String tagstr=arr[0]+"9108"+j;
            if(tagstr.equalsIgnoreCase(clickedstr)){
                String selectedOptionAlphabet=null;
                // The digit after "9108" maps to the original option letter, so the saved letters
                // stay correct under shuffling.
                if(arr[1].equalsIgnoreCase("1")){
                    selectedOptionAlphabet="a";
                }
                else
                if(arr[1].equalsIgnoreCase("2")){
                    selectedOptionAlphabet="b";
                }
                else
                if(arr[1].equalsIgnoreCase("3")) {
                    selectedOptionAlphabet = "c";
                }
                else
                if(arr[1].equalsIgnoreCase("4")) {
                    selectedOptionAlphabet = "d";
                }
                else
                if(arr[1].equalsIgnoreCase("5")) {
                    selectedOptionAlphabet = "e";
                }
                else
                if(arr[1].equalsIgnoreCase("6")) {
                    selectedOptionAlphabet = "f";
                }
                else
                if(arr[1].equalsIgnoreCase("7")) {
                    selectedOptionAlphabet = "g";
                }
                else
                if(arr[1].equalsIgnoreCase("8")) {
                    selectedOptionAlphabet = "h";
                }
                if(!chararr.contains(selectedOptionAlphabet)){
                    //get the selected item
                    RelativeLayout optview = (RelativeLayout)v.findViewWithTag(clickedstr);
                    // The checkbox is found inside the row by the Integer tag 100 set when the
                    // page was built.
                    ImageView chkboximg=(ImageView)  optview.findViewWithTag(100);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
                    } else {
                        optview.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
                    }
                    chkboximg.setImageResource(R.mipmap.check_box);

                    //set the database
                    chararr.add(selectedOptionAlphabet);
                }
                else{
                    //get the selected item
                    RelativeLayout optview = (RelativeLayout)v.findViewWithTag(clickedstr);
                    ImageView chkboximg=(ImageView)  optview.findViewWithTag(100);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    } else {
                        optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                    chkboximg.setImageResource(R.mipmap.check_box_gray);

                    //remove the deselected option
                    chararr.remove(selectedOptionAlphabet);
                }
              // TextUtils.join writes the letters in list order, which is the order they were
              // tapped, not alphabetical. The page builder restores with a contains test per
              // letter, so the order does not matter. Removing the last letter stores "".
              String finalstr= TextUtils.join(",", chararr);
              mydb.updateTestData(ques.getID_PRIMARY(),finalstr);
            }
        }

    }

    /**TYPE 8***/
    public void TrueFalse_8_clicked(View v){
        // Toggles between the two rows. It saves "true" or "false", or "" when the row already
        // saved is tapped again. The other row always gets the plain border and the gray radio
        // image, so at most one row looks chosen.
        String clickedstr=v.getTag().toString().trim();
        String[] arr=clickedstr.split("9108");
        QuestionObject ques =questionObjectArrayList.get(Integer.parseInt(arr[0])-1);

        String selectedOptionAlphabet=null;
        // Only two candidate tags exist here, 1 and 2, matching the fixed tags set in
        // TrueFalse_8_View.
        for(int j=1;j<=2;j++){
            String tagstr=arr[0]+"9108"+j;
            if(tagstr.equalsIgnoreCase(clickedstr)){

                QuestionObject tempques=mydb.getSingleTestData(ques.getID_PRIMARY());
                String str = tempques.getSTUDENT_ANSWER_RESPONSE().trim();

                // Digit 1 becomes "true" and 2 becomes "false", the strings TrueFalse_8_View
                // compares when restoring the choice.
                if(arr[1].equalsIgnoreCase("1")){
                    selectedOptionAlphabet="true";
                }
                else
                if(arr[1].equalsIgnoreCase("2")){
                    selectedOptionAlphabet="false";
                }

                LinearLayout optview=(LinearLayout) v.findViewWithTag(clickedstr);
                // The tapped row's radio image is found by the Integer tag 100 inside the row.
                ImageView chkboximg=(ImageView)  optview.findViewWithTag(100);
                //if already selected
                if(selectedOptionAlphabet.equalsIgnoreCase(str)){
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    } else {
                        optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                    chkboximg.setImageResource(R.mipmap.radio_button_gray);
                    selectedOptionAlphabet="";
                }
                else{
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
                    } else {
                        optview.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
                    }
                    chkboximg.setImageResource(R.mipmap.radio_button);
                }
                // For example, with "true" saved, tapping the True row saves "" and greys its
                // radio. Tapping False instead saves "false" and the loop resets the True row.
                mydb.updateTestData(ques.getID_PRIMARY(),selectedOptionAlphabet);
            }
            else{
                // The other row is found through the tapped row's parent, with no null check, so
                // both rows must sit under one LinearLayout. TrueFalse_8_View tags both rows
                // before hiding them, so this lookup succeeds even when a row is GONE.
                LinearLayout qttype_7_opitions_ll=(LinearLayout) v.getParent();
                LinearLayout optview=(LinearLayout) qttype_7_opitions_ll.findViewWithTag(tagstr);
                ImageView chkboximg=(ImageView)  optview.findViewWithTag(100);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                } else {
                    optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                }
                chkboximg.setImageResource(R.mipmap.radio_button_gray);
            }
        }
    }

    /**TYPE 4***/
    public void MatchFollowing_4_clicked(View v){
        // Handles a tap on a cell of the type 4 grid and allows at most one column per row. A
        // newly chosen cell clears its whole row, replaces any saved pair for that row letter, and
        // is saved. Tapping the saved cell again removes it.
        String clickedstr=v.getTag().toString().trim();
        String[] arr=clickedstr.split("9108");

        // Cell tags are "<q>9108<row>0<col>" with row and column from 1 to 8. Splitting the part
        // after "9108" on "0" therefore separates them: "204" gives row "2" and column "4". This
        // works because neither number can contain a 0.
        String[] arrnew=arr[1].split("0");
        // The rebuilt string equals the row tag, for example "391082" for row 2 of question 3, so
        // the loop below matches exactly once, when j is the row number.
        String clickedstrparent=arr[0]+"9108"+arrnew[0];

        QuestionObject ques =questionObjectArrayList.get(Integer.parseInt(arr[0])-1);

        //get the stored answers
        ArrayList<String> chararr=new ArrayList<String>();
        QuestionObject tempques=mydb.getSingleTestData(ques.getID_PRIMARY());
        String str = tempques.getSTUDENT_ANSWER_RESPONSE().trim();

        // Saved pairs look like "a-p,b-s" and are split into a list. An empty string leaves the
        // list empty.
        if(str.length()>0){
            if(str.contains(",")){
                String[] splitarr=str.split(",");
                for(String file : splitarr){
                    chararr.add(file);
                }
            }
            else{
                chararr.add(str);
            }
        }


        for(int j=1;j<=8;j++){
            String tagstr=arr[0]+"9108"+j;
            if(tagstr.equalsIgnoreCase(clickedstrparent)){

                String selectedOptionAlphabetParent=null;
                String selectedOptionAlphabetChild=null;

                // The row digit gives the row letter, 1 to "a" through 8 to "h". The column digit
                // gives the column letter, 1 to "p" through 8 to "w", and the pair is written
                // "row-column". Row 2, column 4 gives "b-s".
                if(arrnew[0].equalsIgnoreCase("1")){
                    selectedOptionAlphabetParent="a";
                    if(arrnew[1].equalsIgnoreCase("1")){
                        selectedOptionAlphabetChild="a-p";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("2")){
                        selectedOptionAlphabetChild="a-q";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("3")){
                        selectedOptionAlphabetChild="a-r";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("4")){
                        selectedOptionAlphabetChild="a-s";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("5")){
                        selectedOptionAlphabetChild="a-t";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("6")){
                        selectedOptionAlphabetChild="a-u";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("7")){
                        selectedOptionAlphabetChild="a-v";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("8")){
                        selectedOptionAlphabetChild="a-w";
                    }
                }
                else
                if(arrnew[0].equalsIgnoreCase("2")){
                    selectedOptionAlphabetParent="b";
                    if(arrnew[1].equalsIgnoreCase("1")){
                        selectedOptionAlphabetChild="b-p";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("2")){
                        selectedOptionAlphabetChild="b-q";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("3")){
                        selectedOptionAlphabetChild="b-r";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("4")){
                        selectedOptionAlphabetChild="b-s";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("5")){
                        selectedOptionAlphabetChild="b-t";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("6")){
                        selectedOptionAlphabetChild="b-u";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("7")){
                        selectedOptionAlphabetChild="b-v";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("8")){
                        selectedOptionAlphabetChild="b-w";
                    }
                }
                else
                if(arrnew[0].equalsIgnoreCase("3")) {
                    selectedOptionAlphabetParent="c";
                    if(arrnew[1].equalsIgnoreCase("1")){
                        selectedOptionAlphabetChild="c-p";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("2")){
                        selectedOptionAlphabetChild="c-q";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("3")){
                        selectedOptionAlphabetChild="c-r";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("4")){
                        selectedOptionAlphabetChild="c-s";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("5")){
                        selectedOptionAlphabetChild="c-t";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("6")){
                        selectedOptionAlphabetChild="c-u";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("7")){
                        selectedOptionAlphabetChild="c-v";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("8")){
                        selectedOptionAlphabetChild="c-w";
                    }
                }
                else
                if(arrnew[0].equalsIgnoreCase("4")) {
                    selectedOptionAlphabetParent="d";
                    if(arrnew[1].equalsIgnoreCase("1")){
                        selectedOptionAlphabetChild="d-p";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("2")){
                        selectedOptionAlphabetChild="d-q";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("3")){
                        selectedOptionAlphabetChild="d-r";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("4")){
                        selectedOptionAlphabetChild="d-s";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("5")){
                        selectedOptionAlphabetChild="d-t";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("6")){
                        selectedOptionAlphabetChild="d-u";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("7")){
                        selectedOptionAlphabetChild="d-v";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("8")){
                        selectedOptionAlphabetChild="d-w";
                    }
                }
                else
                if(arrnew[0].equalsIgnoreCase("5")) {
                    selectedOptionAlphabetParent="e";
                    if(arrnew[1].equalsIgnoreCase("1")){
                        selectedOptionAlphabetChild="e-p";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("2")){
                        selectedOptionAlphabetChild="e-q";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("3")){
                        selectedOptionAlphabetChild="e-r";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("4")){
                        selectedOptionAlphabetChild="e-s";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("5")){
                        selectedOptionAlphabetChild="e-t";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("6")){
                        selectedOptionAlphabetChild="e-u";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("7")){
                        selectedOptionAlphabetChild="e-v";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("8")){
                        selectedOptionAlphabetChild="e-w";
                    }
                }
                else
                if(arrnew[0].equalsIgnoreCase("6")) {
                    selectedOptionAlphabetParent="f";
                    if(arrnew[1].equalsIgnoreCase("1")){
                        selectedOptionAlphabetChild="f-p";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("2")){
                        selectedOptionAlphabetChild="f-q";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("3")){
                        selectedOptionAlphabetChild="f-r";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("4")){
                        selectedOptionAlphabetChild="f-s";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("5")){
                        selectedOptionAlphabetChild="f-t";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("6")){
                        selectedOptionAlphabetChild="f-u";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("7")){
                        selectedOptionAlphabetChild="f-v";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("8")){
                        selectedOptionAlphabetChild="f-w";
                    }
                }
                else
                if(arrnew[0].equalsIgnoreCase("7")) {
                    selectedOptionAlphabetParent="g";
                    if(arrnew[1].equalsIgnoreCase("1")){
                        selectedOptionAlphabetChild="g-p";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("2")){
                        selectedOptionAlphabetChild="g-q";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("3")){
                        selectedOptionAlphabetChild="g-r";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("4")){
                        selectedOptionAlphabetChild="g-s";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("5")){
                        selectedOptionAlphabetChild="g-t";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("6")){
                        selectedOptionAlphabetChild="g-u";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("7")){
                        selectedOptionAlphabetChild="g-v";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("8")){
                        selectedOptionAlphabetChild="g-w";
                    }
                }
                else
                if(arrnew[0].equalsIgnoreCase("8")) {
                    selectedOptionAlphabetParent="h";
                    if(arrnew[1].equalsIgnoreCase("1")){
                        selectedOptionAlphabetChild="h-p";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("2")){
                        selectedOptionAlphabetChild="h-q";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("3")){
                        selectedOptionAlphabetChild="h-r";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("4")){
                        selectedOptionAlphabetChild="h-s";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("5")){
                        selectedOptionAlphabetChild="h-t";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("6")){
                        selectedOptionAlphabetChild="h-u";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("7")){
                        selectedOptionAlphabetChild="h-v";
                    }
                    else
                    if(arrnew[1].equalsIgnoreCase("8")){
                        selectedOptionAlphabetChild="h-w";
                    }
                }

                // Before selecting, all eight cells of the row are reset. They are found through
                // v's parent RelativeLayout by tags "<q>9108<row>0<i>". There is no null check, so
                // all eight tagged cells of a row must be children of that one RelativeLayout;
                // hidden cells still carry their tags.
                if(!chararr.contains(selectedOptionAlphabetChild)){
                    //reset the whole row to the plain border
                    for(int i=1;i<=8;i++){
                        // For question 3, row 2 this builds "39108201" through "39108208", the
                        // same strings the page builder assigned.
                        String tagstrnew=arr[0]+"9108"+arrnew[0]+"0"+i;
                        RelativeLayout qttype_7_opitions_ll=(RelativeLayout) v.getParent();
                        TextView optview=(TextView) qttype_7_opitions_ll.findViewWithTag(tagstrnew);
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                            optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }
                    }

                    //look for an element that contains the parent option and remove it
                    for(int w=0;w<chararr.size();w++){
                        // Pairs containing the row letter, such as "b-q" when the row is "b", are
                        // dropped so that the row keeps one pair. Column letters p to w never
                        // equal a row letter a to h, so only pairs of that row match.
                        if(chararr.get(w).contains(selectedOptionAlphabetParent)){

                            chararr.remove(w);
                        }
                    }

                    // This finds v itself, the tapped cell, because findViewWithTag checks the
                    // view before its children.
                    TextView optview=(TextView) v.findViewWithTag(clickedstr);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
                    } else {
                        optview.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
                    }

                    //set the database
                    chararr.add(selectedOptionAlphabetChild);
                }
                //IF ALREADY EXISTS
                else{
                    // Only the tapped cell is reset, and the other rows' pairs stay in the list.
                    TextView optview=(TextView) v.findViewWithTag(clickedstr);

                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    } else {
                        optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                    //remove the deselected option
                    chararr.remove(selectedOptionAlphabetChild);
                }

                // For example, with "a-p,b-q" saved, tapping cell B-S saves "a-p,b-s". Tapping B-S
                // again then saves "a-p".
                String finalstr= TextUtils.join(",", chararr);
                mydb.updateTestData(ques.getID_PRIMARY(),finalstr);

            }
        }
    }

    /**
     * Builds the type 4 grid page. The left column shows OPT1 to OPT8 in rows A to H, the right
     * column shows OPTB1 to OPTB8, and a grid of 64 cells, rows A to H by columns P to W, records
     * the chosen pairings. Saved pairs are restored by highlighting their cells. Only the cells
     * are clickable; the option rows just display content.
     */
    public View MatchFollowing_4_View(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.viewpager_items_qt4,
                container, false);

        /*
         * Setting Hidden Views
         */
        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        // Only showMarks and template are read; this type has no option shuffling, so
        // settingConfig is not needed.
        String showMarksstr = null;
        String template = null;


        try {
            JSONObject obj = new JSONObject(instructionResponse);
            showMarksstr = obj.getJSONObject("testSetting").getJSONObject("data").getString("showMarks");
            template = obj.getJSONObject("instruction").getJSONObject("data").getString("template");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);

        } else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);

        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // The counter reads "2/10" for the second of ten questions.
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

        // Template "2" shows the calculator here too, and the listener is attached right after
        // this check.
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
                // The calculator opens only when the page was built with a TestPager_New context. With
                // any other context the tap does nothing.
                if(context instanceof TestPager_New){
                    ((TestPager_New)context).showCalculator();

                }
            }
        });

        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        // The right-hand rows start hidden and are shown only for non-empty OPTB values. These
        // rows get no tag and no click listener.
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
            // Right-column content always loads into a WebView on this page, with no HtmlTextView
            // alternative, so the equation and plain HTML paths both go through setHtmlinWebView.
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


        // Left rows get tags "<q>9108<n>", the same form as the row part of a cell tag, but they
        // are not wired to any listener, so tapping them does nothing.
        RelativeLayout ll_optionA = (RelativeLayout) itemView.findViewById(R.id.ll_optionA);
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


        // JavaScript is enabled on the left-column WebViews so that equation markup can be typeset
        // by the MathJax scripts that setHtmlinWebView injects.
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


        // Left row A is shown only when OPT1 is non-empty; B to H follow OPT2 to OPT8 in the same
        // way.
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


        // The 64 grid cells: the letter after "option" is the row, A to H, and the letter before
        // "_textview" is the column, P to W.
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


        // Each cell starts hidden, is tagged "<q>9108" + row digit + "0" + column digit, and sends
        // its clicks to onClick. Row B, column S of question 3 is "39108204". The 0 between the
        // digits is what MatchFollowing_4_clicked splits on.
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

        // Collects the cells whose saved pairs should be highlighted. They are painted together
        // once all eight columns have been checked.
        ArrayList<TextView> selectedOptionTextView = new ArrayList<>();

        // The saved pairs string, such as "a-p,c-r", is read once and trimmed. Every column below
        // tests it.
        String dbStored = mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY()).getSTUDENT_ANSWER_RESPONSE();

        String selectstr = dbStored.trim();

        // Column P is shown for all eight rows whenever OPTB1 is non-empty, without checking which
        // OPT rows exist. Saved pairs are highlighted only inside columns that are shown, so a
        // pair for a column with empty OPTB text stays unpainted.
        if (!questionObjectArrayList.get(position).getOPTB1().isEmpty()) {
            optionA_P_textview.setVisibility(View.VISIBLE);
            optionB_P_textview.setVisibility(View.VISIBLE);
            optionC_P_textview.setVisibility(View.VISIBLE);
            optionD_P_textview.setVisibility(View.VISIBLE);
            optionE_P_textview.setVisibility(View.VISIBLE);
            optionF_P_textview.setVisibility(View.VISIBLE);
            optionG_P_textview.setVisibility(View.VISIBLE);
            optionH_P_textview.setVisibility(View.VISIBLE);

            // Each test looks for one "row-column" token. Tokens always pair a letter a to h with
            // a letter p to w, so "a-p" cannot match inside any other token.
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


        // Column Q depends on OPTB2 and restores tokens ending in "-q", the same pattern as column
        // P.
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

        // Columns S to W repeat the same steps, keyed on OPTB4 to OPTB8 and on tokens ending in
        // "-s" to "-w".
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

        // All collected cells get the selected border in one call. When nothing is saved the list
        // is empty and every cell keeps its layout look.
        setselectedoptionText_4AND3(selectedOptionTextView);

        ((ViewPager) container).addView(itemView);
        // The grid page is attached and returned the same way as the other types, so it must also
        // have a ScrollView root.
        return itemView;
    }

    /**
     * Builds the type 3 page. It uses the same layout as type 4 and sets up the same rows,
     * columns, cells and tags, and restores saved pairs the same way. The two types differ only in
     * clicks: MatchMatrix_3_clicked lets a row keep several chosen columns.
     */
    public View MatchMatrix_3_View(ViewGroup container, int position)
    {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The type 4 layout is reused, so every view id and cell tag matches that page and the
        // same restore logic applies.
        View itemView = inflater.inflate(R.layout.viewpager_items_qt4, container, false);

        View questionmarksline= itemView.findViewById(R.id.questionmarksline);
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
        // String.valueOf gives the same text as the integer concatenation in the other builders,
        // for example "4/15".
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


        View calculatorline= itemView.findViewById(R.id.calculatorline);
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
                // TestPager_New context. In any other host the tap does nothing.
                if (context instanceof TestPager_New)
                {
                    ((TestPager_New)context).showCalculator();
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
        // The integer addition runs before the string is appended, so position 4 gives "591081".
        // These row tags are not wired to clicks.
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
        // The cell tags are the same strings as on the type 4 page. For question 2, row A, column
        // P the tag is "29108101", and onClick sends it to MatchMatrix_3_clicked because the
        // question's type is "3".
        optionA_P_textview.setTag((position+1)+"9108101");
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
            // Cells become visible by column only; a row whose OPT text is empty has its container
            // hidden further up, but its cells here are still set visible.
            optionH_P_textview.setVisibility(View.VISIBLE);

            //CHECK IF THERE IS ANY SAVED RESPONSE FOR THE STUDENT
            if (selectstr.length()>0)
            {
                //IF THERE IS AN a-p.THIS MEANS YOU HAVE TO SELECT IT
                if (selectstr.contains("a-p"))
                {
                    // Because type 3 keeps several columns per row, saved strings such as
                    // "a-p,a-r" can highlight more than one cell in row A.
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
            // Column R is shown for every row when OPTB3 is non-empty, and saved tokens ending in
            // "-r" are collected for highlighting.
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
            // Columns T to W follow the same pattern, keyed on OPTB5 to OPTB8.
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
        // The matrix page is attached and returned like the others, so destroyItem expects a
        // ScrollView root here as well.
        return itemView;




    }

	/**
	 * Loads HTML into a WebView. Content that contains equation markup is wrapped with a MathJax
	 * configuration and the MathJax script from the app's assets, so TeX between $...$ or \(...\)
	 * is typeset. Other content is loaded unchanged. Every WebView then gets a transparent
	 * background and a layer type chosen by API level. All page builders use this for their
	 * WebViews.
	 */
	public void setHtmlinWebView(WebView webView, String htmlCodeWithoutStyle) {
		// The test is for the literal text class="equation" with double quotes. Markup written
		// with single quotes is loaded as plain HTML without MathJax.
		if (htmlCodeWithoutStyle.contains("class=\"equation\"")) {
			webView.loadDataWithBaseURL("", "<script type=\"text/x-mathjax-config\">  MathJax.Hub" +
					".Config({extensions: [\"tex2jax.js\"],messageStyle:\"none\",jax: [\"input/TeX\",\"output/HTML-CSS\"],tex2jax: {inlineMath: [['$','$'],['\\\\" +
					"(','\\\\)']]}});</script>" +
					"<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script></head><body>" + htmlCodeWithoutStyle + "</body></html>", "text/html", "utf-8", "");
		} else {
			// Plain content goes in unchanged with a null base URL and UTF-8, with no scripts
			// added.
			webView.loadDataWithBaseURL(null, htmlCodeWithoutStyle, "text/html", "UTF-8", null);
		}
		// A transparent background lets the page's own card background show behind the HTML.
		webView.setBackgroundColor(Color.TRANSPARENT);
		// API 19 and above use a hardware layer and older versions a software layer. This is set
		// after every load, whatever the content.
		if (Build.VERSION.SDK_INT >= 19) {
			webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		} else {
			webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		}

	}

	// The clicked view's tag is "<question number>9108<row>0<column>"; toggles the matching
	// row-column pair in the stored answer and updates the option's border.
	public void MatchMatrix_3_clicked(View v){

		// Unlike the type 4 handler, nothing else in the row is reset and no other pair is
		// removed, so a row can hold several columns. With "a-p" saved, tapping cell A-Q (tag
		// ending "102") saves "a-p,a-q", and tapping A-P then saves "a-q".
		String clickedstr = v.getTag().toString().trim();
		String[] arr = clickedstr.split("9108");
		// Splitting on "0" separates row and column because both run from 1 to 8. "305" gives row
		// "3" and column "5", the pair "c-t".
		String[] arrnew = arr[1].split("0");
		// The rebuilt row tag, such as "291083", is what the loop below matches against, so one
		// iteration does the work.
		String clickedstrparent = arr[0]+"9108"+arrnew[0];
		QuestionObject ques = questionObjectArrayList.get(Integer.parseInt(arr[0])-1);
		ArrayList<String> chararr = new ArrayList<String>();
		QuestionObject questionObject = mydb.getSingleTestData(ques.getID_PRIMARY());
		String str = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();
		// The saved string is split into pairs. An empty answer gives an empty list, and the first
		// tap stores one pair with no comma.
		if(str.length()>0){
			if(str.contains(",")){
				String[] splitarr = str.split(",");
				for(String file : splitarr){
					chararr.add(file);
				}
			}else{
				chararr.add(str);
			}
		}
		for(int j =1;j<=8;j++){
			String tagstr = arr[0]+"9108"+""+j;
			if(tagstr.equalsIgnoreCase(clickedstrparent)){
				String selectedOptionAlphabetChild = null;
				if(arrnew[0].equalsIgnoreCase("1")){
					if(arrnew[1].equalsIgnoreCase("1")){
						selectedOptionAlphabetChild = "a-p";
					}else if(arrnew[1].equalsIgnoreCase("2")){
						selectedOptionAlphabetChild = "a-q";
					}else if(arrnew[1].equalsIgnoreCase("3")){
						selectedOptionAlphabetChild = "a-r";
					}else if(arrnew[1].equalsIgnoreCase("4")){
						selectedOptionAlphabetChild = "a-s";
					}else if(arrnew[1].equalsIgnoreCase("5")){
						selectedOptionAlphabetChild = "a-t";
					}else if(arrnew[1].equalsIgnoreCase("6")){
						selectedOptionAlphabetChild = "a-u";
					}else if(arrnew[1].equalsIgnoreCase("7")){
						selectedOptionAlphabetChild = "a-v";
					}else if(arrnew[1].equalsIgnoreCase("8")){
						selectedOptionAlphabetChild = "a-w";
					}
				}else if(arrnew[0].equalsIgnoreCase("2")){
					if(arrnew[1].equalsIgnoreCase("1")){
						selectedOptionAlphabetChild = "b-p";
					}else if(arrnew[1].equalsIgnoreCase("2")){
						selectedOptionAlphabetChild = "b-q";
					}else if(arrnew[1].equalsIgnoreCase("3")){
						selectedOptionAlphabetChild = "b-r";
					}else if(arrnew[1].equalsIgnoreCase("4")){
						selectedOptionAlphabetChild = "b-s";
					}else if(arrnew[1].equalsIgnoreCase("5")){
						selectedOptionAlphabetChild = "b-t";
					}else if(arrnew[1].equalsIgnoreCase("6")){
						selectedOptionAlphabetChild = "b-u";
					}else if(arrnew[1].equalsIgnoreCase("7")){
						selectedOptionAlphabetChild = "b-v";
					}else if(arrnew[1].equalsIgnoreCase("8")){
						selectedOptionAlphabetChild = "b-w";
					}
				}else if(arrnew[0].equalsIgnoreCase("3")){
					if(arrnew[1].equalsIgnoreCase("1")){
						selectedOptionAlphabetChild = "c-p";
					}else if(arrnew[1].equalsIgnoreCase("2")){
						selectedOptionAlphabetChild = "c-q";
					}else if(arrnew[1].equalsIgnoreCase("3")){
						selectedOptionAlphabetChild = "c-r";
					}else if(arrnew[1].equalsIgnoreCase("4")){
						selectedOptionAlphabetChild = "c-s";
					}else if(arrnew[1].equalsIgnoreCase("5")){
						selectedOptionAlphabetChild = "c-t";
					}else if(arrnew[1].equalsIgnoreCase("6")){
						selectedOptionAlphabetChild = "c-u";
					}else if(arrnew[1].equalsIgnoreCase("7")){
						selectedOptionAlphabetChild = "c-v";
					}else if(arrnew[1].equalsIgnoreCase("8")){
						selectedOptionAlphabetChild = "c-w";
					}
				}else if(arrnew[0].equalsIgnoreCase("4")){
					if(arrnew[1].equalsIgnoreCase("1")){
						selectedOptionAlphabetChild = "d-p";
					}else if(arrnew[1].equalsIgnoreCase("2")){
						selectedOptionAlphabetChild = "d-q";
					}else if(arrnew[1].equalsIgnoreCase("3")){
						selectedOptionAlphabetChild = "d-r";
					}else if(arrnew[1].equalsIgnoreCase("4")){
						selectedOptionAlphabetChild = "d-s";
					}else if(arrnew[1].equalsIgnoreCase("5")){
						selectedOptionAlphabetChild = "d-t";
					}else if(arrnew[1].equalsIgnoreCase("6")){
						selectedOptionAlphabetChild = "d-u";
					}else if(arrnew[1].equalsIgnoreCase("7")){
						selectedOptionAlphabetChild = "d-v";
					}else if(arrnew[1].equalsIgnoreCase("8")){
						selectedOptionAlphabetChild = "d-w";
					}
				}else if(arrnew[0].equalsIgnoreCase("5")){
					if(arrnew[1].equalsIgnoreCase("1")){
						selectedOptionAlphabetChild = "e-p";
					}else if(arrnew[1].equalsIgnoreCase("2")){
						selectedOptionAlphabetChild = "e-q";
					}else if(arrnew[1].equalsIgnoreCase("3")){
						selectedOptionAlphabetChild = "e-r";
					}else if(arrnew[1].equalsIgnoreCase("4")){
						selectedOptionAlphabetChild = "e-s";
					}else if(arrnew[1].equalsIgnoreCase("5")){
						selectedOptionAlphabetChild = "e-t";
					}else if(arrnew[1].equalsIgnoreCase("6")){
						selectedOptionAlphabetChild = "e-u";
					}else if(arrnew[1].equalsIgnoreCase("7")){
						selectedOptionAlphabetChild = "e-v";
					}else if(arrnew[1].equalsIgnoreCase("8")){
						selectedOptionAlphabetChild = "e-w";
					}
				}else if(arrnew[0].equalsIgnoreCase("6")){
					if(arrnew[1].equalsIgnoreCase("1")){
						selectedOptionAlphabetChild = "f-p";
					}else if(arrnew[1].equalsIgnoreCase("2")){
						selectedOptionAlphabetChild = "f-q";
					}else if(arrnew[1].equalsIgnoreCase("3")){
						selectedOptionAlphabetChild = "f-r";
					}else if(arrnew[1].equalsIgnoreCase("4")){
						selectedOptionAlphabetChild = "f-s";
					}else if(arrnew[1].equalsIgnoreCase("5")){
						selectedOptionAlphabetChild = "f-t";
					}else if(arrnew[1].equalsIgnoreCase("6")){
						selectedOptionAlphabetChild = "f-u";
					}else if(arrnew[1].equalsIgnoreCase("7")){
						selectedOptionAlphabetChild = "f-v";
					}else if(arrnew[1].equalsIgnoreCase("8")){
						selectedOptionAlphabetChild = "f-w";
					}
				}else if(arrnew[0].equalsIgnoreCase("7")){
					if(arrnew[1].equalsIgnoreCase("1")){
						selectedOptionAlphabetChild = "g-p";
					}else if(arrnew[1].equalsIgnoreCase("2")){
						selectedOptionAlphabetChild = "g-q";
					}else if(arrnew[1].equalsIgnoreCase("3")){
						selectedOptionAlphabetChild = "g-r";
					}else if(arrnew[1].equalsIgnoreCase("4")){
						selectedOptionAlphabetChild = "g-s";
					}else if(arrnew[1].equalsIgnoreCase("5")){
						selectedOptionAlphabetChild = "g-t";
					}else if(arrnew[1].equalsIgnoreCase("6")){
						selectedOptionAlphabetChild = "g-u";
					}else if(arrnew[1].equalsIgnoreCase("7")){
						selectedOptionAlphabetChild = "g-v";
					}else if(arrnew[1].equalsIgnoreCase("8")){
						selectedOptionAlphabetChild = "g-w";
					}
				}else if(arrnew[0].equalsIgnoreCase("8")){
					if(arrnew[1].equalsIgnoreCase("1")){
						selectedOptionAlphabetChild = "h-p";
					}else if(arrnew[1].equalsIgnoreCase("2")){
						selectedOptionAlphabetChild = "h-q";
					}else if(arrnew[1].equalsIgnoreCase("3")){
						selectedOptionAlphabetChild = "h-r";
					}else if(arrnew[1].equalsIgnoreCase("4")){
						selectedOptionAlphabetChild = "h-s";
					}else if(arrnew[1].equalsIgnoreCase("5")){
						selectedOptionAlphabetChild = "h-t";
					}else if(arrnew[1].equalsIgnoreCase("6")){
						selectedOptionAlphabetChild = "h-u";
					}else if(arrnew[1].equalsIgnoreCase("7")){
						selectedOptionAlphabetChild = "h-v";
					}else if(arrnew[1].equalsIgnoreCase("8")){
						selectedOptionAlphabetChild = "h-w";
					}
				}
				// A pair not yet saved selects the tapped cell and is appended; a saved pair
				// deselects the cell and is removed. Both branches act only on v, which
				// findViewWithTag returns because it matches its own tag.
				if (!chararr.contains(selectedOptionAlphabetChild)) {
					TextView optview = (TextView) v.findViewWithTag(clickedstr);
					int sdk = Build.VERSION.SDK_INT;
					// 16 is the JELLY_BEAN level, the same version split used elsewhere for
					// setBackground.
					if (sdk < 16) optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
					else optview.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
					chararr.add(selectedOptionAlphabetChild);
				} else {
					TextView optview = (TextView) v.findViewWithTag(clickedstr);
					int sdk = Build.VERSION.SDK_INT;
					if (sdk < 16) optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
					else optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
					chararr.remove(selectedOptionAlphabetChild);
				}
				// Pairs are joined in the order they were tapped. The page builders restore with
				// contains per token, so the order does not matter.
				String finalstr = TextUtils.join(",", chararr);
				mydb.updateTestData(ques.getID_PRIMARY(), finalstr);
			}
		}
	}

	/**
	 * Builds a page with ten digit cells, 0 to 9, of which one may be chosen. A saved digit is
	 * shown with the selected circular background and white text. The essay and question always
	 * load into WebViews.
	 */
	public View SingleDigit_9_View(ViewGroup container, int position) {
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = mLayoutInflater.inflate(R.layout.viewpager_items_qt9, container, false);
		View questionmarksline = itemView.findViewById(R.id.questionmarksline);
		LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

		// settingConfig must contain "#" here as well, or the [1] index throws
		// ArrayIndexOutOfBoundsException, which the catch does not cover.
		String showMarksstr = null,template = null,settingConfig = null;
		try {
			JSONObject obj = new JSONObject(instructionResponse);
			showMarksstr = obj.getJSONObject("testSetting").getJSONObject("data").getString("showMarks");
			template = obj.getJSONObject("instruction").getJSONObject("data").getString("template");
			settingConfig = obj.getJSONObject("testSetting").getJSONObject("data").getString("settingConfig");
			settingConfig.split("#")[1].trim();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (showMarksstr.trim().equalsIgnoreCase("0")) {
			questionmarksline.setVisibility(View.GONE);
			questionmarksll.setVisibility(View.GONE);
		} else {
			questionmarksline.setVisibility(View.VISIBLE);
			questionmarksll.setVisibility(View.VISIBLE);
		}
		TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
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

		View calculatorline = itemView.findViewById(R.id.calculatorline);
		ImageView calculatorimg = (ImageView) itemView.findViewById(R.id.calculatorimg);

		// Template "2" shows the calculator button on digit pages too.
		if (template.trim().equalsIgnoreCase("2")) {
			calculatorline.setVisibility(View.VISIBLE);
			calculatorimg.setVisibility(View.VISIBLE);
		} else {
			calculatorline.setVisibility(View.GONE);
			calculatorimg.setVisibility(View.GONE);
		}

		LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
		WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
		essaywebview.getSettings().setJavaScriptEnabled(true);
		WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
		questionwebview.getSettings().setJavaScriptEnabled(true);

		// Each digit cell is tagged "<q>9108<digit>", so question 7, digit 0 gives "791080". The
		// digit after the separator is exactly what singledigit_9_clicked saves.
		TextView txt_singledigit_0 = (TextView) itemView.findViewById(R.id.txt_singledigit_0);
		txt_singledigit_0.setTag((position + 1) + "91080");
		txt_singledigit_0.setOnClickListener(this);
		TextView txt_singledigit_1 = (TextView) itemView.findViewById(R.id.txt_singledigit_1);
		txt_singledigit_1.setTag((position + 1) + "91081");
		txt_singledigit_1.setOnClickListener(this);
		TextView txt_singledigit_2 = (TextView) itemView.findViewById(R.id.txt_singledigit_2);
		txt_singledigit_2.setTag((position + 1) + "91082");
		txt_singledigit_2.setOnClickListener(this);
		TextView txt_singledigit_3 = (TextView) itemView.findViewById(R.id.txt_singledigit_3);
		txt_singledigit_3.setTag((position + 1) + "91083");
		txt_singledigit_3.setOnClickListener(this);
		TextView txt_singledigit_4 = (TextView) itemView.findViewById(R.id.txt_singledigit_4);
		txt_singledigit_4.setTag((position + 1) + "91084");
		txt_singledigit_4.setOnClickListener(this);
		TextView txt_singledigit_5 = (TextView) itemView.findViewById(R.id.txt_singledigit_5);
		txt_singledigit_5.setTag((position + 1) + "91085");
		txt_singledigit_5.setOnClickListener(this);
		TextView txt_singledigit_6 = (TextView) itemView.findViewById(R.id.txt_singledigit_6);
		txt_singledigit_6.setTag((position + 1) + "91086");
		txt_singledigit_6.setOnClickListener(this);
		TextView txt_singledigit_7 = (TextView) itemView.findViewById(R.id.txt_singledigit_7);
		txt_singledigit_7.setTag((position + 1) + "91087");
		txt_singledigit_7.setOnClickListener(this);
		TextView txt_singledigit_8 = (TextView) itemView.findViewById(R.id.txt_singledigit_8);
		txt_singledigit_8.setTag((position + 1) + "91088");
		txt_singledigit_8.setOnClickListener(this);
		TextView txt_singledigit_9 = (TextView) itemView.findViewById(R.id.txt_singledigit_9);
		txt_singledigit_9.setTag((position + 1) + "91089");
		txt_singledigit_9.setOnClickListener(this);

		/**Check Essay Available Here*/
		if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
			crdview_essay.setVisibility(View.GONE);
		} else {
			crdview_essay.setVisibility(View.VISIBLE);
			String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
			setHtmlinWebView(essaywebview, qhtml);
		}

		String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
		setHtmlinWebView(questionwebview, qhtml);

		TextView selectedllopt = null;

		// The saved answer for this type is a single digit string such as "7", or empty.
		QuestionObject questionObject = mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY());
		String selectstr = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();
		// The saved digit completes the tag, for example "7" on question 2 finds "291087". A saved
		// value that is not one of the ten digits matches no cell, the lookup returns null, and
		// nothing is highlighted.
		if (!selectstr.trim().isEmpty()) {
			selectedllopt = (TextView) itemView.findViewWithTag(position + 1 + "9108" + selectstr.trim());
		}
		if (selectedllopt != null) {
			int sdk = android.os.Build.VERSION.SDK_INT;
			if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				selectedllopt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_selected_bg));
				selectedllopt.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				selectedllopt.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_selected_bg));
				selectedllopt.setTextColor(Color.parseColor("#FFFFFF"));
			}
		}

		calculatorimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The calculator can only be opened when the adapter's context is the TestPager_New
				// activity. With any other context the tap does nothing.
				if (context instanceof TestPager_New) {
					((TestPager_New) context).showCalculator();
				}
			}
		});

		((ViewPager) container).addView(itemView);
		// The digit page is attached and returned in the same way as every other type.
		return itemView;
	}

	/**
	 * Toggles a single digit. The tapped cell is selected and its digit saved, or, if that digit
	 * is already saved, the cell is set back to the unselected look and "" is saved. Every other
	 * digit cell is reset to the unselected background and text colour.
	 */
	public void singledigit_9_clicked(View v) {
		String clickedstr = v.getTag().toString().trim();
		String[] arr = clickedstr.split("9108");
		QuestionObject ques = questionObjectArrayList.get(Integer.parseInt(arr[0]) - 1);
		// The loop covers digits 0 to 9, one per cell tag. Only the iteration that matches the
		// tapped tag reads and writes the database.
		for (int j = 0; j <= 9; j++) {
			String tagstr = arr[0] + "9108" + j;
			if (tagstr.equalsIgnoreCase(clickedstr)) {

				QuestionObject questionObject = mydb.getSingleTestData(ques.getID_PRIMARY());
				String str = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();
				// The text after "9108" is saved as it is, so the stored answer is the digit
				// itself, for example "4".
				String selectedOptionAlphabet = arr[1];
				TextView optview = (TextView) v.findViewWithTag(clickedstr);
				if (selectedOptionAlphabet.equalsIgnoreCase(str)) {
					if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
						optview.setTextColor(Color.parseColor("#0163C6"));
					} else {
						optview.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
						optview.setTextColor(Color.parseColor("#0163C6"));
					}
					selectedOptionAlphabet = "";
				} else {
					if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_selected_bg));
						optview.setTextColor(Color.parseColor("#FFFFFF"));
					} else {
						optview.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_selected_bg));
						optview.setTextColor(Color.parseColor("#FFFFFF"));
					}
				}
				mydb.updateTestData(ques.getID_PRIMARY(), selectedOptionAlphabet);
			} else {
				// Other cells are searched from the tapped cell's grandparent, so the digits may
				// be split over several LinearLayouts that share one LinearLayout parent; both
				// casts must hold. A lookup that finds nothing returns null and is skipped.
				LinearLayout qttype_7_opitions_ll = (LinearLayout) v.getParent();
				LinearLayout qttype_7_opitions_ll1 = (LinearLayout) qttype_7_opitions_ll.getParent();
				TextView optview = (TextView) qttype_7_opitions_ll1.findViewWithTag(tagstr);
				if (optview != null) {
					if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
						optview.setTextColor(Color.parseColor("#0163C6"));
					} else {
						optview.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
						optview.setTextColor(Color.parseColor("#0163C6"));
					}
				}
			}
		}
	}

	/** Forwards a short tap on a WebView as a click on its parent layout. */
	private class WebViewClickListener implements View.OnTouchListener {
		public static final int FINGER_DRAGGING = 2;
		public static final int FINGER_RELEASED = 0;
		public static final int FINGER_TOUCHED = 1;
		public static final int FINGER_UNDEFINED = 3;
		/**
		 * A tap counts as a click only if the finger is lifted within 100 ms of touching down.
		 * Longer touches, such as scrolling or a long press, are left to the WebView.
		 */
		private static final long MAX_TOUCH_DURATION = 100L;
		/**
		 * Time of the last ACTION_DOWN, in the event clock, compared with the ACTION_UP time.
		 */
		long m_DownTime;
		private int fingerState = FINGER_RELEASED;
		private ViewGroup vg;
		private WebView wv;

		/**
		 * Keeps the option row that short taps are forwarded to. One listener is created per
		 * WebView.
		 */
		public WebViewClickListener(WebView wv, ViewGroup vg) {
			this.vg = vg;
			this.wv = wv;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Only down and up events matter. Move and cancel events go to the default case and
			// leave the recorded time unchanged.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					m_DownTime = event.getEventTime();
					break;
				case MotionEvent.ACTION_UP:
					// For example, a down at 1000 ms and an up at 1080 ms is 80 ms, which counts
					// as a click. An up at 1150 ms is 150 ms and is ignored.
					if (event.getEventTime() - m_DownTime <= MAX_TOUCH_DURATION) {
						sendClick();
					}
					break;
				default:
					break;
			}
			// Returning false lets the WebView handle every event too, so scrolling and other
			// WebView handling still work alongside the forwarded click.
			return false;
		}

		/**
		 * The row is cast to RelativeLayout, which holds for the rows of the single- and
		 * multiple-answer pages, the only pages that attach this listener. performClick runs the
		 * row's listener, this adapter's onClick, straight away.
		 */
		public void sendClick() {
			RelativeLayout lv = (RelativeLayout) vg;
			lv.performClick();
		}
	}

    /**
     * Forwards a click on an option's HTML text to its enclosing option row, so the row's own
     * listener handles the selection.
     *
     * Forwards a click on an option's text view to the option's row.
	 * Forwards a click on an HtmlTextView as a click on its parent layout.
     */
    private class HtmltextViewClickListener implements View.OnClickListener{
        private HtmlTextView wv;
        private ViewGroup vg;

        /**
         * Keeps the row to click. A new instance is created for each option's text view.
         */
        public HtmltextViewClickListener(HtmlTextView wv, ViewGroup vg) {
            super();
            this.vg = vg;
            this.wv=wv;
        }

        /**
         * performClick fires the row's listener, which is this adaptor, exactly as a tap on the
         * row itself would.
         *
         * Clicks the row itself, so all option handling stays in the row's listener.
         */
        public void sendClick(){
            // The cast to RelativeLayout matches the option rows of the two page types that use
            // this listener.
            RelativeLayout lv= (RelativeLayout) vg;
            lv.performClick();
        }

        @Override
        public void onClick(View v) {
            // There is no duration check here, unlike the WebView listener, because this listener
            // receives finished clicks rather than raw touches.
            sendClick();
        }
    }

}
