/*
 * Builds one solution-review page per question for a ViewPager, and instantiateItem picks the page
 * builder from each question's type code. The constructor parses the service JSON once and splits
 * its '#'-joined fields into lists, which every builder then reads at the page position, together
 * with the question list and the solution list passed in. Each builder inflates its layout and
 * fills the question, essay, options and solution through setHtmlinWebView or an HtmlTextView. It
 * colours the options by comparing the stored response with the question's correct answer, wires
 * an optional video icon, and adds the page to the container. destroyItem removes that same view,
 * and isViewFromObject expects it to be a ScrollView.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.VideoPlayerActivity;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

//Adapter for Solution Question
/**
 * Pager of solved questions with one page per QuestionObject. Each page shows the question, its
 * options with the student's answer status, the solution text and an optional video link. Page
 * positions index questionObjectArrayList, solutionDetailArray and the '#'-split lists below in
 * the same order.
 *
 * Pager adapter for the solution review screen. Each page shows one question with the user's
 * response and the correct answer marked, plus a solution and an optional video. Only true/false
 * and fill-in-the-blank pages are built here. Every list is read at the same page position, so
 * they stay parallel to questionObjectArrayList.
 *
 * Pager adapter that renders the solution view of each question. Every per-question list
 * (questionObjectArrayList, responsearray, solutionDetailArray, mobilelinkarray, titlearray) is
 * indexed by the same pager position, so each must hold at least position + 1 entries. Otherwise
 * get(position) throws IndexOutOfBoundsException while the page is built.
 *
 * ViewPager adapter for the solution screen. Each page is one question. The page shows the
 * question, the student's response and the correct answer side by side, plus the solution and an
 * optional video. questionObjectArrayList, responsearray, solutionDetailArray, mobilelinkarray and
 * titlearray are all read with the same position. They must therefore be aligned, one entry per
 * question, or the page build throws IndexOutOfBoundsException.
 */
public class SolutionQuestionPagerAdaptor extends PagerAdapter {

    // Declare Variables
    Context context;
    /**
     * This list drives getCount, so it decides how many pages exist. Each builder reads the entry
     * at its position for the text, options, marks, type and CORRECT_ANSWER. The field holds the
     * caller's list object itself rather than a copy, so if the caller later changes the list's
     * size, the pager only sees the change after notifyDataSetChanged is called on this adapter.
     */
    ArrayList<QuestionObject> questionObjectArrayList;
    /**
     * Holds the raw JSON text handed to the constructor. It is parsed there once and is not read
     * again when pages are built, so changing this field afterwards has no effect on the lists the
     * pages use.
     */
    String getAllSolutionServiceresponseData;
    /**
     * Holds one solution string per page, in the same order as questionObjectArrayList.
     *
     * Holds solution HTML per position. A null or empty entry is shown as "-NA-" rather than as a
     * blank web view.
     */
    ArrayList<String> solutionDetailArray;
    private DBHelper mydb;
    /**
     * These lists are filled in the constructor with one entry per question, indexed by pager
     * position. If the JSON cannot be parsed they stay empty, and any get(position) on them then
     * throws.
     *
     * Indexed by page position like questionObjectArrayList. Each list needs an entry for every
     * position that gets a page, or get(position) throws.
     *
     * Holds the user's answer per position. It is lowercased before the "<row>-<column>" substring
     * checks, so an entry such as "A-P" still matches "a-p". An entry must not be null, or
     * toLowerCase() throws.
     *
     * Holds the student's answer for each question, indexed like questionObjectArrayList. It is
     * matched by lower-cased substring against pair keys such as "b-q".
     */
    List<String> responsearray = new ArrayList<String>();
    /**
     * Filled from studentResponse.data.quesStatus, split on '#'. Only FillInTheBlanks_2_View reads
     * it. An entry of "r" (any case) shows the student's own text in a green card. An entry of "w"
     * adds a red card with that text, unless the response is "x". When the JSON fails to parse,
     * every entry is "x", and the fill-in page then shows only the correct answer.
     */
    List<String> quesStatusarray = new ArrayList<String>();
    /**
     * Filled from questionVideos.data.SERIAL_NO, split on '#', with one entry per position in the
     * same order as the other lists built in the constructor.
     */
    List<String> serialnoarray = new ArrayList<String>();
    /**
     * Filled from questionVideos.data.TITLE. When the video icon is tapped, the entry at the page
     * position is sent to VideoPlayerActivity as the "title" extra, so it must line up entry for
     * entry with mobilelinkarray.
     */
    List<String> titlearray = new ArrayList<String>();
    /**
     * An entry of "" or "x" (any case) hides the video icon for that page. Any other value is
     * passed on as the video link.
     *
     * Holds the video link per position. An empty string or "x" (in any case) hides the video
     * icon, and any other value is passed to VideoPlayerActivity.
     *
     * Holds the video link for each question. An empty string or "x" means no video.
     */
    List<String> mobilelinkarray = new ArrayList<String>();

    /**
     * The service response must hold studentResponse.data and questionVideos.data, each field as a
     * '#'-joined string. For example, a MOBILE_VIDEO_LINK of "u1#x#u3" gives ["u1","x","u3"] for
     * positions 0 to 2. If a key is missing, every page shows no answer and no video.
     */
    public SolutionQuestionPagerAdaptor(Context active, String getAllSolutionServiceData, ArrayList<QuestionObject> questionobjectlist,
                                        ArrayList<String> solutionDetailArrayList) {
        // This context inflates every page, loads drawables and colours, shows the video error
        // toast and starts VideoPlayerActivity. Starting an activity from a context that is not an
        // Activity needs FLAG_ACTIVITY_NEW_TASK, and the click handlers do not add that flag. An
        // Activity context is therefore what the video icons need.
        this.context = active;
        // Plain assignment keeps a reference to the caller's list. getCount and every builder
        // later read this same object, so its entries must stay in place while the pager is
        // showing.
        this.questionObjectArrayList = questionobjectlist;
        this.getAllSolutionServiceresponseData = getAllSolutionServiceData;
        // Holds one solution string per question. Builders call get(position) on it without a size
        // check, so it must hold at least getCount() entries, and its order must match the
        // question list.
        this.solutionDetailArray = solutionDetailArrayList;

        mydb = new DBHelper(context);
        try {
            // Malformed JSON throws JSONException here. Control then jumps to the catch block, so
            // none of the list fields gets parsed data and all of them take the fallback instead.
            JSONObject obj = new JSONObject(getAllSolutionServiceresponseData);
            // A missing key throws JSONException, so nothing after the failing lookup is assigned
            // and the catch below fills the lists.
            String response = obj.getJSONObject("studentResponse").getJSONObject("data").getString("response");
            // Each lookup walks studentResponse, then data, again from the root. A missing key at
            // any level throws JSONException and abandons the whole parse, so one absent field
            // costs every page its student answers and video links.
            String quesStatus = obj.getJSONObject("studentResponse").getJSONObject("data").getString("quesStatus");
            // timeDiff sits in the same try block as the other fields. A missing timeDiff key
            // therefore also sends the constructor into the fallback, even when response and
            // quesStatus are present.
            String timeDiff = obj.getJSONObject("studentResponse").getJSONObject("data").getString("timeDiff");

            // The questionVideos object is a second branch of the response, separate from
            // studentResponse. Its three fields are split the same way, and each resulting list
            // must hold at least one entry per page, in question order.
            String serialnumber = obj.getJSONObject("questionVideos").getJSONObject("data").getString("SERIAL_NO");
            String titlename = obj.getJSONObject("questionVideos").getJSONObject("data").getString("TITLE");
            // MOBILE_VIDEO_LINK feeds mobilelinkarray, which decides for each page whether the
            // video icon appears and which link it opens.
            String mobilevideolink = obj.getJSONObject("questionVideos").getJSONObject("data").getString("MOBILE_VIDEO_LINK");

            // The clears run before the reassignments below.
            responsearray.clear();
            quesStatusarray.clear();
            serialnoarray.clear();
            titlearray.clear();
            mobilelinkarray.clear();

            // A limit of -1 keeps trailing empty entries, so "a#b##" yields ["a","b","",""] and
            // blank last entries keep their positions. An interior "a##c" keeps the empty middle
            // entry as "".
            String[] responsearr = response.split("#", -1);
            // Each field gives one entry per question. For example, a quesStatus of "r#w#" with
            // limit -1 splits into ["r","w",""]. The third question then gets an empty status,
            // which is neither "r" nor "w", so its fill-in page shows only the correct answer.
            String[] quesStatusarr = quesStatus.split("#", -1);
            String[] timediffarr = timeDiff.split("#", -1);

            String[] serialnumberarr = serialnumber.split("#", -1);
            String[] titlenamearr = titlename.split("#", -1);
            // A MOBILE_VIDEO_LINK of "u1##x" splits into ["u1","","x"]. Page 0 then shows a video
            // icon that opens "u1", while pages 1 and 2 hide it, because both an empty entry and
            // "x" count as no video.
            String[] mobilevideolinkarr = mobilevideolink.split("#", -1);

            // Arrays.asList wraps the array as a fixed-size list backed by that array. get and set
            // work, but add, remove and clear throw UnsupportedOperationException. After this
            // point these fields may be read or overwritten, but never grown, shrunk or cleared.
            responsearray = Arrays.asList(responsearr);
            quesStatusarray = Arrays.asList(quesStatusarr);
            serialnoarray = Arrays.asList(serialnumberarr);
            titlearray = Arrays.asList(titlenamearr);
            mobilelinkarray = Arrays.asList(mobilevideolinkarr);
        } catch (JSONException e) {
            // The parse failure is printed to the log and construction carries on. The pager still
            // shows every question, only without the student's answers or any video links.
            e.printStackTrace();
            // Every page reads these lists at its position, so each question gets "x": no answer
            // and no video.
            responsearray = Collections.nCopies(questionObjectArrayList.size(), "x");
            // All five fields now point to one immutable list holding getCount() copies of "x", so
            // every page finds an entry at its position. "x" never equals an option letter, a
            // digit, "true" or "false", and never contains a pair key such as "a-p". Each page
            // therefore marks only the correct answer. Because Collections.nCopies is immutable,
            // set on any of these fields throws.
            quesStatusarray = responsearray;
            serialnoarray = responsearray;
            titlearray = responsearray;
            mobilelinkarray = responsearray;
        }
    }

    @Override
    public int getCount() {
        // There is one page per question object. A page whose type matches no builder still counts
        // here, and instantiateItem returns null for it.
        return questionObjectArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires every object returned by instantiateItem to be a ScrollView or null.
        // Each page layout's root view must therefore be a ScrollView, or this method and
        // destroyItem throw ClassCastException. A null object compares unequal to any view.
        return view == (ScrollView) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionObject ques = questionObjectArrayList.get(position);
        // The builder is chosen by QUESTION_TYPE, compared case-insensitively. "7" goes to
        // multipleChoice_7_View, "5" to multipleResponse_5_View, "8" to TrueFalse_8_View, "2" to
        // FillInTheBlanks_2_View, "4" to MatchFollowing_4_View, "3" to MatchMatrix_3_View and "9"
        // to SingleDigit_9_View. Any other code returns null and adds no view. For example, "4"
        // fails four tests before it is handled. The getter is called again for each test, so a
        // null type throws NullPointerException at the first comparison.
        return ques.getQUESTION_TYPE().equalsIgnoreCase("7") ?
                multipleChoice_7_View(container, position) :
                ques.getQUESTION_TYPE().equalsIgnoreCase("5") ?
                        multipleResponse_5_View(container, position) :
                        ques.getQUESTION_TYPE().equalsIgnoreCase("8") ?
                                TrueFalse_8_View(container, position) :
                                ques.getQUESTION_TYPE().equalsIgnoreCase("2") ?
                                        FillInTheBlanks_2_View(container, position) :
                                        ques.getQUESTION_TYPE().equalsIgnoreCase("4") ?
                                                MatchFollowing_4_View(container, position) :
                                                ques.getQUESTION_TYPE().equalsIgnoreCase("3") ?
                                                        MatchMatrix_3_View(container, position) :
                                                        ques.getQUESTION_TYPE().equalsIgnoreCase("9") ?
                                                                SingleDigit_9_View(container, position) : null;


    }

    /**
     * Builds a single-answer page. It inflates the qt7 layout, hides all eight option rows, then
     * shows each non-empty OPT1 to OPT8 under the letters a to h and lets
     * multipleChoiceSelectedOptions colour it. The essay block shows HTML or a playing video,
     * depending on IS_VIDEO. The page is added to the container before it is returned, as the
     * PagerAdapter contract requires.
     */
    public View multipleChoice_7_View(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to false, the inflater uses the container's layout parameters but
        // does not add the view. The addView call at the end does that; adding the view a second
        // time would throw IllegalStateException because it would already have a parent.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt7_new, container, false);

        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        final String showMarksstr = "1";
        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }


        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Builds the page counter. For position 2 of twenty questions it shows "3/20"; position is
        // zero-based, hence the +1.
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);


        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);
        // Only the typeface of these two labels changes here. Their text is whatever the layout
        // gives them.
        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);


        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);

        TextView wrong_marks = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);

        // This card holds the essay text, or the essay video, that comes before the question.
        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);

        WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        // JavaScript is enabled on every web view so that the MathJax script inserted by
        // setHtmlinWebView can run. Without it, content marked with the equation class would show
        // as raw TeX instead of typeset maths.
        essaywebview.getSettings().setJavaScriptEnabled(true);

        WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        RelativeLayout ll_option1 = (RelativeLayout) itemView.findViewById(R.id.ll_option1);
        // The tag is a plain string built by concatenation. Position 0 gives "191081" and position
        // 11 gives "1291081".
        ll_option1.setTag((position + 1) + "91081");
        // Every option row starts hidden, and only options with non-empty text are shown below. A
        // four-option question therefore leaves rows 5 to 8 hidden, and those rows are never
        // coloured.
        ll_option1.setVisibility(View.GONE);

        RelativeLayout ll_option2 = (RelativeLayout) itemView.findViewById(R.id.ll_option2);
        ll_option2.setTag((position + 1) + "91082");
        ll_option2.setVisibility(View.GONE);

        RelativeLayout ll_option3 = (RelativeLayout) itemView.findViewById(R.id.ll_option3);
        ll_option3.setTag((position + 1) + "91083");
        ll_option3.setVisibility(View.GONE);

        RelativeLayout ll_option4 = (RelativeLayout) itemView.findViewById(R.id.ll_option4);
        ll_option4.setTag((position + 1) + "91084");
        ll_option4.setVisibility(View.GONE);

        RelativeLayout ll_option5 = (RelativeLayout) itemView.findViewById(R.id.ll_option5);
        ll_option5.setTag((position + 1) + "91085");
        ll_option5.setVisibility(View.GONE);

        RelativeLayout ll_option6 = (RelativeLayout) itemView.findViewById(R.id.ll_option6);
        ll_option6.setTag((position + 1) + "91086");
        ll_option6.setVisibility(View.GONE);

        RelativeLayout ll_option7 = (RelativeLayout) itemView.findViewById(R.id.ll_option7);
        ll_option7.setTag((position + 1) + "91087");
        ll_option7.setVisibility(View.GONE);

        RelativeLayout ll_option8 = (RelativeLayout) itemView.findViewById(R.id.ll_option8);
        ll_option8.setTag((position + 1) + "91088");
        ll_option8.setVisibility(View.GONE);


        // These badges are filled by multipleChoiceSelectedOptions with "My Answer" or "Correct
        // Answer", or hidden when the option is neither chosen nor correct.
        TextView answerstatus_option1 = (TextView) itemView.findViewById(R.id.answerstatus_option1);
        TextView answerstatus_option2 = (TextView) itemView.findViewById(R.id.answerstatus_option2);
        TextView answerstatus_option3 = (TextView) itemView.findViewById(R.id.answerstatus_option3);
        TextView answerstatus_option4 = (TextView) itemView.findViewById(R.id.answerstatus_option4);

        TextView answerstatus_option5 = (TextView) itemView.findViewById(R.id.answerstatus_option5);
        TextView answerstatus_option6 = (TextView) itemView.findViewById(R.id.answerstatus_option6);
        TextView answerstatus_option7 = (TextView) itemView.findViewById(R.id.answerstatus_option7);
        TextView answerstatus_option8 = (TextView) itemView.findViewById(R.id.answerstatus_option8);

        // Each option has both a WebView and an HtmlTextView in the layout. The option's text
        // decides which of the two is shown and which is hidden.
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


        // An HtmlTextView renders the lighter HTML without a browser. It is used whenever the text
        // has neither an <img nor a <table tag.
        HtmlTextView essayHtmlTextView = (HtmlTextView) itemView.findViewById(R.id.essayHtmlTextView);
        HtmlTextView questionHtmlTextView = (HtmlTextView) itemView.findViewById(R.id.questionHtmlTextView);
        HtmlTextView option1_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option1_HtmlTextView);
        HtmlTextView option2_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option2_HtmlTextView);
        HtmlTextView option3_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option3_HtmlTextView);
        HtmlTextView option4_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option4_HtmlTextView);
        HtmlTextView option5_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option5_HtmlTextView);
        HtmlTextView option6_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option6_HtmlTextView);
        HtmlTextView option7_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option7_HtmlTextView);
        HtmlTextView option8_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option8_HtmlTextView);

        // The essay video views. They are used only when IS_VIDEO is not "0". The progress bar
        // stays visible until the video reports that it is prepared.
        RelativeLayout essayvideo_rl = (RelativeLayout) itemView.findViewById(R.id.essayvideo_rl);
        final VideoView essayvideo = (VideoView) itemView.findViewById(R.id.essayvideo);
        final ProgressBar progress_bar = (ProgressBar) itemView.findViewById(R.id.progress_bar);

        // When IS_VIDEO is "0", the essay card shows HTML, or is hidden when ESSAY_ID is "0". Any
        // other value shows the video player and plays MOBILE_LINK, and ESSAY_ID is then not
        // checked.
        if (questionObjectArrayList.get(position).getIS_VIDEO().equalsIgnoreCase("0")) {

            // ESSAY_ID "0" hides the whole essay card. Any other id shows EASSY_DETAILS, rendered
            // by the same <img or <table test used for the question.
            if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
                crdview_essay.setVisibility(View.GONE);
            } else {
                crdview_essay.setVisibility(View.VISIBLE);
                String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
                // Any <img or <table substring sends the HTML to the WebView, which can load
                // images and lay out tables. Other HTML goes to the HtmlTextView. For example,
                // "<p>Read the passage</p>" uses the text view, while "<p><img src=...></p>" uses
                // the web view.
                if (qhtml.contains("<img") || qhtml.contains("<table")) {
                    essaywebview.setVisibility(View.VISIBLE);
                    essayHtmlTextView.setVisibility(View.GONE);
                    essayvideo_rl.setVisibility(View.GONE);
                    setHtmlinWebView(essaywebview, qhtml);
                } else {
                    essaywebview.setVisibility(View.GONE);
                    essayHtmlTextView.setVisibility(View.VISIBLE);
                    essayvideo_rl.setVisibility(View.GONE);
                    // HtmlResImageGetter looks up image sources among the app's own drawable
                    // resources. Markup with <img tags has already been sent to the WebView branch
                    // above.
                    essayHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(essayHtmlTextView));
                }
            }

        } else {

            // In the video case, the card is shown with only the video container visible; both
            // HTML views are hidden whatever EASSY_DETAILS holds.
            crdview_essay.setVisibility(View.VISIBLE);
            essaywebview.setVisibility(View.GONE);
            essayHtmlTextView.setVisibility(View.GONE);
            essayvideo_rl.setVisibility(View.VISIBLE);

            try {
                MediaController mediaControls = null;
                if (mediaControls == null) {
                    // create an object of media controller class
                    mediaControls = new MediaController(context);

                    // Anchoring the controller to the VideoView places its play, pause and seek
                    // bar over the video.
                    mediaControls.setAnchorView(essayvideo);
                }
                // set the media controller for video view
                essayvideo.setMediaController(mediaControls);
                // The VideoView gets the essay's MOBILE_LINK, which is a field of the question
                // object, not an entry of mobilelinkarray. Calling start() before preparation only
                // records that playback is wanted; it begins once the player is prepared.
                // ViewPager also builds neighbouring pages in advance, so an adjacent page's video
                // can start loading before that page is on screen.
                essayvideo.setVideoPath(questionObjectArrayList.get(position).getMOBILE_LINK());

                essayvideo.start();

                // The listeners are set after start(), yet preparation runs asynchronously and
                // reports back on the main thread later, so onPrepared still arrives and hides the
                // spinner.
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
                        // Shows a short toast and returns false. Returning false leaves the error
                        // unhandled, so VideoView also runs its own default error handling.
                        Toast.makeText(context, "Oops An Error Occur While Playing Video...!!!",
                                Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });
            } catch (Exception e) {
                // An exception while setting up the player is only logged. The page is still
                // built, with the video container left visible.
                e.printStackTrace();
            }
        }


        // The question text uses the same rule as the essay: any <img or <table sends it to the
        // WebView, and anything else goes to the HtmlTextView.
        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        if (qhtml.contains("<img") || qhtml.contains("<table")) {
            questionwebview.setVisibility(View.VISIBLE);
            questionHtmlTextView.setVisibility(View.GONE);
            setHtmlinWebView(questionwebview, qhtml);

        } else {
            questionwebview.setVisibility(View.GONE);
            questionHtmlTextView.setVisibility(View.VISIBLE);
            questionHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(questionHtmlTextView));
        }


        // Option blocks map OPT1 to "a", OPT2 to "b" and so on up to OPT8 and "h".
        // multipleChoiceSelectedOptions compares each letter with the whole response and the whole
        // CORRECT_ANSWER. Those strings must therefore be a single letter, such as "b", for any
        // row to be marked as chosen or correct.
        if (!questionObjectArrayList.get(position).getOPT1().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT1();

            if (o1html.contains("<img") || o1html.contains("<table")) {
                option1_webview.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option1_webview, o1html);
            } else {
                option1_webview.setVisibility(View.GONE);
                option1_HtmlTextView.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option1_HtmlTextView));
            }
            // The row is made visible before it is coloured. Badge visibility is handled inside
            // the marking method, which hides the badge for options that are neither chosen nor
            // correct.
            ll_option1.setVisibility(View.VISIBLE);
            multipleChoiceSelectedOptions("a", ll_option1, position, answerstatus_option1);
        }

        // Second option, compared as "b". With a response of "b" and a correct answer of "d", this
        // row turns red with a red "My Answer" badge, and row d turns green with "Correct Answer".
        if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT2();
            if (o1html.contains("<img") || o1html.contains("<table")) {
                option2_webview.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option2_webview, o1html);
            } else {
                option2_webview.setVisibility(View.GONE);
                option2_HtmlTextView.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option2_HtmlTextView));
            }
            ll_option2.setVisibility(View.VISIBLE);
            multipleChoiceSelectedOptions("b", ll_option2, position, answerstatus_option2);
        }

        // Third option, compared as "c". A CORRECT_ANSWER of "C" still matches, because the
        // comparison ignores case.
        if (!questionObjectArrayList.get(position).getOPT3().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT3();
            if (o1html.contains("<img") || o1html.contains("<table")) {
                option3_webview.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option3_webview, o1html);
            } else {
                option3_webview.setVisibility(View.GONE);
                option3_HtmlTextView.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option3_HtmlTextView));
            }
            ll_option3.setVisibility(View.VISIBLE);
            multipleChoiceSelectedOptions("c", ll_option3, position, answerstatus_option3);
        }

        // Fourth option, compared as "d". A response of "x", as in the parse fallback, matches no
        // letter, so this row is marked only if d is the correct answer.
        if (!questionObjectArrayList.get(position).getOPT4().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT4();
            if (o1html.contains("<img") || o1html.contains("<table")) {
                option4_webview.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option4_webview, o1html);
            } else {
                option4_webview.setVisibility(View.GONE);
                option4_HtmlTextView.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option4_HtmlTextView));
            }
            ll_option4.setVisibility(View.VISIBLE);
            multipleChoiceSelectedOptions("d", ll_option4, position, answerstatus_option4);
        }

        // Options 5 to 8 ("e" to "h") follow the same rule. An empty OPT5 leaves its row hidden
        // and skips the marking call, so a correct answer of "e" on a four-option question is
        // never shown.
        if (!questionObjectArrayList.get(position).getOPT5().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT5();
            if (o1html.contains("<img") || o1html.contains("<table")) {
                option5_webview.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option5_webview, o1html);
            } else {
                option5_webview.setVisibility(View.GONE);
                option5_HtmlTextView.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option5_HtmlTextView));
            }
            ll_option5.setVisibility(View.VISIBLE);
            multipleChoiceSelectedOptions("e", ll_option5, position, answerstatus_option5);
        }

        // Sixth option, compared as "f". When both the response and CORRECT_ANSWER are "f", this
        // row gets the green border and a "My Answer" badge, and every other shown row gets the
        // neutral border.
        if (!questionObjectArrayList.get(position).getOPT6().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT6();
            if (o1html.contains("<img") || o1html.contains("<table")) {
                option6_webview.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option6_webview, o1html);
            } else {
                option6_webview.setVisibility(View.GONE);
                option6_HtmlTextView.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option6_HtmlTextView));
            }
            ll_option6.setVisibility(View.VISIBLE);
            multipleChoiceSelectedOptions("f", ll_option6, position, answerstatus_option6);
        }

        // Seventh option, compared as "g". A response of "g " with a trailing space matches
        // nothing, because the strings are compared whole and not trimmed.
        if (!questionObjectArrayList.get(position).getOPT7().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT7();
            if (o1html.contains("<img") || o1html.contains("<table")) {
                option7_webview.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option7_webview, o1html);
            } else {
                option7_webview.setVisibility(View.GONE);
                option7_HtmlTextView.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option7_HtmlTextView));
            }
            ll_option7.setVisibility(View.VISIBLE);
            multipleChoiceSelectedOptions("g", ll_option7, position, answerstatus_option7);
        }

        // Eighth option, compared as "h", the last letter this page can mark. A correct answer of
        // "i" would leave every row neutral.
        if (!questionObjectArrayList.get(position).getOPT8().isEmpty()) {
            String o1html = questionObjectArrayList.get(position).getOPT8();
            if (o1html.contains("<img") || o1html.contains("<table")) {
                option8_webview.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option8_webview, o1html);
            } else {
                option8_webview.setVisibility(View.GONE);
                option8_HtmlTextView.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option8_HtmlTextView));
            }
            ll_option8.setVisibility(View.VISIBLE);
            multipleChoiceSelectedOptions("h", ll_option8, position, answerstatus_option8);
        }


        // tv_solution is only given a font here. The solution itself is shown in the WebView or
        // HtmlTextView below it.
        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context, tv_solution);

        // get(position) throws IndexOutOfBoundsException if the solution list is shorter than the
        // question list; a null entry is allowed and becomes "-NA-".
        String solutionstr = solutionDetailArray.get(position);
        if (solutionstr == null) {
            solutionstr = "-NA-";
        } else if (solutionstr.isEmpty()) {
            solutionstr = "-NA-";
        } else if (solutionstr.length() == 0) {
            solutionstr = "-NA-";
        } else if (solutionstr.equalsIgnoreCase("")) {
            solutionstr = "-NA-";
        }

        WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        HtmlTextView wv_solution_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.wv_solution_HtmlTextView);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the card colour show through before setHtmlinWebView sets
        // the same background again.
        wv_solution.setBackgroundColor(Color.TRANSPARENT);

        // Both branches load the solution through setHtmlinWebView and keep the HtmlTextView
        // hidden. A "-NA-" placeholder is therefore also shown in the web view.
        if (solutionstr.contains("<img") || solutionstr.contains("<table")) {
            wv_solution.setVisibility(View.VISIBLE);
            wv_solution_HtmlTextView.setVisibility(View.GONE);
            setHtmlinWebView(wv_solution, solutionstr);
        } else {
            wv_solution.setVisibility(View.VISIBLE);
            wv_solution_HtmlTextView.setVisibility(View.GONE);
            setHtmlinWebView(wv_solution, solutionstr);
        }


        // The icon is hidden when the link entry is empty or "x", ignoring case, so "X" also hides
        // it. This is the case for every page after a parse failure.
        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
        if (mobilelinkarray.get(position).equalsIgnoreCase("")) {
            videoimg.setVisibility(View.GONE);
        } else if (mobilelinkarray.get(position).equalsIgnoreCase("x")) {
            videoimg.setVisibility(View.GONE);
        } else {
            videoimg.setVisibility(View.VISIBLE);
            // The click listener reads mobilelinkarray and titlearray when it is clicked, not when
            // the page is built. Both lists must still hold an entry at this position at that
            // time.
            videoimg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //Click to start VideoPlayerActivity
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // The link is passed to VideoPlayerActivity as the "mobilelink" extra, exactly
                    // as split from the JSON, with no trimming.
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    context.startActivity(intent);
                }
            });
        }


        ((ViewPager) container).addView(itemView);
        // The view returned here is the key object the pager later hands to isViewFromObject and
        // destroyItem.
        return itemView;

    }

    /**
     * Colours one single-answer option by whole-string, case-insensitive comparison of the letter
     * with the response and with CORRECT_ANSWER. The four branches are tested in order, so exactly
     * one applies. Response and correct answer are read from the lists at this position, so both
     * must be non-null there.
     */
    public void multipleChoiceSelectedOptions(String alphabetcheckstr, RelativeLayout lloption, int position, TextView answerstatus) {
        // Case 1: the option is both the response and the correct answer, so it gets a green
        // border and a "My Answer" badge in the sign-in colour. A response of "A" matches option
        // "a", but "a " with a trailing space does not.
        if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(responsearray.get(position).toLowerCase()) && alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {
            // setBackground exists only from API 16 (JELLY_BEAN). Older devices use the deprecated
            // setBackgroundDrawable, which sets the same drawable.
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            answerstatus.setText("My Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        } else if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {
            // Case 2: the option is the correct answer but was not chosen. It gets a green border
            // and a "Correct Answer" badge. Case 1 is tested first, so this runs only when the
            // response differs from this letter.
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            answerstatus.setText("Correct Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));
        } else if (!responsearray.get(position).toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase()) && responsearray.get(position).toLowerCase().equalsIgnoreCase(alphabetcheckstr.toLowerCase())) {
            // Case 3: the student chose this option and it is not the correct answer, so it gets a
            // red border and a red "My Answer" badge. With response "b" and correct "c", row b
            // ends here and row c ends in case 2.
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
            }
            answerstatus.setText("My Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.red));
        } else {
            // Case 4: the option is neither chosen nor correct, so it gets the neutral border and
            // its badge is hidden. Cases 1 to 3 never set the badge visible, so they rely on the
            // layout's default visibility to show it.
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.question_border));
            }
            answerstatus.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a single-digit answer page with ten digit views, 0 to 9, each coloured by
     * SingleDigitSelectedOptions. Unlike the option-list pages, the essay, question and solution
     * always go through setHtmlinWebView, and IS_VIDEO is not read.
     */
    public View SingleDigit_9_View(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt9, container, false);


        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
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
        // Builds the page counter, for example "1/15" on the first page of fifteen.
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        // Questions Marks
        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);

        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        //right marks and wrong marks
        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        // The marks come straight from the question object and get the bold typeface.
        right_marks.setText(questionObjectArrayList.get(position).getRIGHT_MARKS());
        Utils.setRobotoBoldFont(context, right_marks);

        TextView wrong_marks = (TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText(questionObjectArrayList.get(position).getWRONG_MARKS());
        Utils.setRobotoBoldFont(context, wrong_marks);

        //Essay
        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        // JavaScript is needed for the MathJax script that setHtmlinWebView adds to equation
        // content.
        essaywebview.getSettings().setJavaScriptEnabled(true);

        //Questions
        WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        //ans options

        TextView txt_singledigit_0 = (TextView) itemView.findViewById(R.id.txt_singledigit_0);
        // Concatenation gives, for example, "191080" for digit 0 on the first page.
        txt_singledigit_0.setTag((position + 1) + "91080");// to differentiate between the answer options
        // Digits are compared whole with the response. With correct "7" and response "07", no
        // digit counts as chosen, and only digit 7 gets the correct-answer background.
        SingleDigitSelectedOptions("0", txt_singledigit_0, position);

        TextView txt_singledigit_1 = (TextView) itemView.findViewById(R.id.txt_singledigit_1);
        txt_singledigit_1.setTag((position + 1) + "91081");// to differentiate between the answer options
        // Digit "1". With response "1" and correct "1", this view gets the selected background and
        // white text.
        SingleDigitSelectedOptions("1", txt_singledigit_1, position);

        TextView txt_singledigit_2 = (TextView) itemView.findViewById(R.id.txt_singledigit_2);
        txt_singledigit_2.setTag((position + 1) + "91082");// to differentiate between the answer options
        // Digit "2". With response "2" and correct "5", this view gets the wrong-answer
        // background.
        SingleDigitSelectedOptions("2", txt_singledigit_2, position);

        TextView txt_singledigit_3 = (TextView) itemView.findViewById(R.id.txt_singledigit_3);
        txt_singledigit_3.setTag((position + 1) + "91083");// to differentiate between the answer options
        // Digit "3". If it is neither the response nor the correct answer, it gets the unselected
        // background and blue text.
        SingleDigitSelectedOptions("3", txt_singledigit_3, position);

        TextView txt_singledigit_4 = (TextView) itemView.findViewById(R.id.txt_singledigit_4);
        txt_singledigit_4.setTag((position + 1) + "91084");// to differentiate between the answer options
        // Digit "4". A response of "x" after a parse failure matches no digit, so only the correct
        // digit is highlighted.
        SingleDigitSelectedOptions("4", txt_singledigit_4, position);

        TextView txt_singledigit_5 = (TextView) itemView.findViewById(R.id.txt_singledigit_5);
        txt_singledigit_5.setTag((position + 1) + "91085");// to differentiate between the answer options
        // Digit "5". The comparison ignores case, but digits have no case, so only the exact
        // character matters.
        SingleDigitSelectedOptions("5", txt_singledigit_5, position);

        TextView txt_singledigit_6 = (TextView) itemView.findViewById(R.id.txt_singledigit_6);
        txt_singledigit_6.setTag((position + 1) + "91086");// to differentiate between the answer options
        // Digit "6". A CORRECT_ANSWER of "6 " with a space matches no digit, and all ten views
        // stay unselected unless the response matches.
        SingleDigitSelectedOptions("6", txt_singledigit_6, position);

        TextView txt_singledigit_7 = (TextView) itemView.findViewById(R.id.txt_singledigit_7);
        txt_singledigit_7.setTag((position + 1) + "91087");// to differentiate between the answer options
        // Digit "7" follows the same four-way test as the other digits.
        SingleDigitSelectedOptions("7", txt_singledigit_7, position);

        TextView txt_singledigit_8 = (TextView) itemView.findViewById(R.id.txt_singledigit_8);
        txt_singledigit_8.setTag((position + 1) + "91088");// to differentiate between the answer options
        // Digit "8". Each call recolours only its own view, so the order of these calls does not
        // matter.
        SingleDigitSelectedOptions("8", txt_singledigit_8, position);

        TextView txt_singledigit_9 = (TextView) itemView.findViewById(R.id.txt_singledigit_9);
        txt_singledigit_9.setTag((position + 1) + "91089");// to differentiate between the answer options
        // Digit "9" is the last. A two-digit correct answer such as "10" matches none of the ten
        // views.
        SingleDigitSelectedOptions("9", txt_singledigit_9, position);

        // ESSAY_ID "0" hides the essay card. Otherwise EASSY_DETAILS always goes to the WebView,
        // even without images or tables.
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

        // On this page the question text always goes to the WebView, whatever tags it holds.
        setHtmlinWebView(questionwebview, qhtml);


        //Solution Text view
        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context, tv_solution);

        String solutionstr = solutionDetailArray.get(position);
        // if the solution text has no content show a placeholder
        if (solutionstr == null || solutionstr.isEmpty() || solutionstr.length() == 0 || solutionstr.equalsIgnoreCase("")) {
            solutionstr = "-NA-";
        }


        WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // The solution, or "-NA-", is loaded into the transparent web view with MathJax support
        // when it carries the equation class.
        setHtmlinWebView(wv_solution, solutionstr);


        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
        // The video icon is shown only when the link entry is neither empty nor "x", ignoring
        // case; the click starts VideoPlayerActivity with the link and title at this position.
        if (!mobilelinkarray.get(position).equalsIgnoreCase("") && !mobilelinkarray.get(position).equalsIgnoreCase("x")) {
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

        } else {
            videoimg.setVisibility(View.GONE);
        }
        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    /**
     * Colours one digit view in four ordered cases, by whole-string comparison of the digit with
     * the response and CORRECT_ANSWER. The view's text colour changes too: white on the three
     * highlighted backgrounds and blue (#0163C6) on the unselected one. Example: with response "3"
     * and correct "5", digit 3 turns to the wrong-answer background, 5 to the correct-answer
     * background, and the rest stay unselected.
     */
    public void SingleDigitSelectedOptions(String alphabetcheckstr, TextView lloption, int position) {
        // Case 1: the digit is both the response and the correct answer, so it gets the selected
        // background.
        if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(responsearray.get(position).toLowerCase()) && alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {

            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_selected_bg));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_selected_bg));
            }
            lloption.setTextColor(Color.parseColor("#FFFFFF"));


        } else if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {

            // Case 2: the digit is the correct answer and was not chosen, so it gets the
            // correct-answer background.
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_correctans_bg));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_correctans_bg));
            }
            lloption.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (!responsearray.get(position).toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase()) && responsearray.get(position).toLowerCase().equalsIgnoreCase(alphabetcheckstr.toLowerCase())) {
            // Case 3: the digit was chosen but the response is not the correct answer, so it gets
            // the wrong-answer background.
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_wrongans_bg));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_wrongans_bg));
            }
            lloption.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            // Case 4: the digit is neither chosen nor correct. It gets the unselected background
            // and blue text, so its background is always replaced, whatever the layout set.
            int sdk = android.os.Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
            }
            lloption.setTextColor(Color.parseColor("#0163C6"));


        }
    }

    /**
     * Builds a multiple-response page. The structure matches multipleChoice_7_View, but each
     * option also has a checkbox icon, and marking uses multipleResponseSelectedOptions. That
     * method tests substrings, so one response such as "ac" can mark several options.
     */
    public View multipleResponse_5_View(ViewGroup container, final int position) {
        // Inflate the page layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, like every other builder; the addView at the end puts it in
        // the pager.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt5_new, container, false);

        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        String showMarksstr = "1";
        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }

        // show which question no
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Builds the page counter, for example "2/10" for position 1.
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        // roboto fonts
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

        // layouts
        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);
        WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);
        RelativeLayout ll_option1 = (RelativeLayout) itemView.findViewById(R.id.ll_option1);
        // Without parentheses, position + 1 is still added first, because + runs left to right.
        // Position 0 therefore gives "191081", not "0191081".
        ll_option1.setTag(position + 1 + "91081");
        ll_option1.setVisibility(View.GONE);
        ImageView option1_checkbox = (ImageView) itemView.findViewById(R.id.option1_checkbox);
        // Each checkbox gets the autoboxed Integer tag 100. multipleResponseSelectedOptions only
        // changes the checkbox's image, never this tag.
        option1_checkbox.setTag(100);
        RelativeLayout ll_option2 = (RelativeLayout) itemView.findViewById(R.id.ll_option2);
        ll_option2.setTag(position + 1 + "91082");
        ll_option2.setVisibility(View.GONE);
        ImageView option2_checkbox = (ImageView) itemView.findViewById(R.id.option2_checkbox);
        option2_checkbox.setTag(100);
        RelativeLayout ll_option3 = (RelativeLayout) itemView.findViewById(R.id.ll_option3);
        ll_option3.setTag(position + 1 + "91083");
        ll_option3.setVisibility(View.GONE);
        ImageView option3_checkbox = (ImageView) itemView.findViewById(R.id.option3_checkbox);
        option3_checkbox.setTag(100);
        RelativeLayout ll_option4 = (RelativeLayout) itemView.findViewById(R.id.ll_option4);
        ll_option4.setTag(position + 1 + "91084");
        ll_option4.setVisibility(View.GONE);
        ImageView option4_checkbox = (ImageView) itemView.findViewById(R.id.option4_checkbox);
        option4_checkbox.setTag(100);
        RelativeLayout ll_option5 = (RelativeLayout) itemView.findViewById(R.id.ll_option5);
        ll_option5.setTag(position + 1 + "91085");
        ll_option5.setVisibility(View.GONE);
        ImageView option5_checkbox = (ImageView) itemView.findViewById(R.id.option5_checkbox);
        option5_checkbox.setTag(100);
        RelativeLayout ll_option6 = (RelativeLayout) itemView.findViewById(R.id.ll_option6);
        ll_option6.setTag(position + 1 + "91086");
        ll_option6.setVisibility(View.GONE);
        ImageView option6_checkbox = (ImageView) itemView.findViewById(R.id.option6_checkbox);
        option6_checkbox.setTag(100);
        RelativeLayout ll_option7 = (RelativeLayout) itemView.findViewById(R.id.ll_option7);
        ll_option7.setTag(position + 1 + "91087");
        ll_option7.setVisibility(View.GONE);
        ImageView option7_checkbox = (ImageView) itemView.findViewById(R.id.option7_checkbox);
        option7_checkbox.setTag(100);
        RelativeLayout ll_option8 = (RelativeLayout) itemView.findViewById(R.id.ll_option8);
        ll_option8.setTag(position + 1 + "91088");
        ll_option8.setVisibility(View.GONE);
        ImageView option8_checkbox = (ImageView) itemView.findViewById(R.id.option8_checkbox);
        option8_checkbox.setTag(100);

        // The badges show "My Answer" or "Correct Answer" for options that are chosen or correct,
        // and are hidden for the others.
        TextView answerstatus_option1 = (TextView) itemView.findViewById(R.id.answerstatus_option1);
        TextView answerstatus_option2 = (TextView) itemView.findViewById(R.id.answerstatus_option2);
        TextView answerstatus_option3 = (TextView) itemView.findViewById(R.id.answerstatus_option3);
        TextView answerstatus_option4 = (TextView) itemView.findViewById(R.id.answerstatus_option4);
        TextView answerstatus_option5 = (TextView) itemView.findViewById(R.id.answerstatus_option5);
        TextView answerstatus_option6 = (TextView) itemView.findViewById(R.id.answerstatus_option6);
        TextView answerstatus_option7 = (TextView) itemView.findViewById(R.id.answerstatus_option7);
        TextView answerstatus_option8 = (TextView) itemView.findViewById(R.id.answerstatus_option8);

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

        HtmlTextView essayHtmlTextView = (HtmlTextView) itemView.findViewById(R.id.essayHtmlTextView);
        HtmlTextView questionHtmlTextView = (HtmlTextView) itemView.findViewById(R.id.questionHtmlTextView);
        HtmlTextView option1_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option1_HtmlTextView);
        HtmlTextView option2_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option2_HtmlTextView);
        HtmlTextView option3_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option3_HtmlTextView);
        HtmlTextView option4_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option4_HtmlTextView);
        HtmlTextView option5_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option5_HtmlTextView);
        HtmlTextView option6_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option6_HtmlTextView);
        HtmlTextView option7_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option7_HtmlTextView);
        HtmlTextView option8_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.option8_HtmlTextView);


        RelativeLayout essayvideo_rl = (RelativeLayout) itemView.findViewById(R.id.essayvideo_rl);
        VideoView essayvideo = (VideoView) itemView.findViewById(R.id.essayvideo);
        final ProgressBar progress_bar = (ProgressBar) itemView.findViewById(R.id.progress_bar);

        // Same essay rule as the single-answer page. IS_VIDEO "0" means HTML, or no card when
        // ESSAY_ID is "0"; any other value plays MOBILE_LINK in the VideoView.
        if (questionObjectArrayList.get(position).getIS_VIDEO().equalsIgnoreCase("0")) {
            if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
                crdview_essay.setVisibility(View.GONE);
            } else {
                crdview_essay.setVisibility(View.VISIBLE);
                String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
                // An <img or <table sends the essay to the WebView; other markup goes to the
                // HtmlTextView.
                if (qhtml.contains("<img") || qhtml.contains("<table")) {
                    essaywebview.setVisibility(View.VISIBLE);
                    essayHtmlTextView.setVisibility(View.GONE);
                    essayvideo_rl.setVisibility(View.GONE);

                    setHtmlinWebView(essaywebview, qhtml);
                } else {
                    essaywebview.setVisibility(View.GONE);
                    essayHtmlTextView.setVisibility(View.VISIBLE);
                    essayvideo_rl.setVisibility(View.GONE);

                    essayHtmlTextView.setHtml(qhtml,
                            new HtmlResImageGetter(essayHtmlTextView));
                }
            }

        } else {

            // In video mode the card is always shown, whatever ESSAY_ID holds.
            crdview_essay.setVisibility(View.VISIBLE);

            essaywebview.setVisibility(View.GONE);
            essayHtmlTextView.setVisibility(View.GONE);
            essayvideo_rl.setVisibility(View.VISIBLE);

            MediaController mediaControls = null;
            try {
                if (mediaControls == null) {
                    mediaControls = new MediaController(context);
                    mediaControls.setAnchorView(essayvideo);
                }
                essayvideo.setMediaController(mediaControls);
                // The video path is the question's MOBILE_LINK field, which is separate from the
                // per-page mobilelinkarray used by the video icon.
                essayvideo.setVideoPath(questionObjectArrayList.get(position).getMOBILE_LINK());
                essayvideo.start();
                // Preparation is asynchronous, so this listener, set after start(), still receives
                // the prepared callback and hides the spinner.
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
                        // Returning false leaves the error to VideoView's default handling after
                        // the toast.
                        Toast.makeText(context, "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });

            } catch (Exception e) {
                // A setup failure is only logged, and the rest of the page is still built.
                e.printStackTrace();
            }

        }


        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        // This test is written the other way round from the single-answer page, but it picks the
        // same view: the HtmlTextView when neither <img nor <table appears.
        if (!qhtml.contains("<img") && !qhtml.contains("<table")) {
            questionwebview.setVisibility(View.GONE);
            questionHtmlTextView.setVisibility(View.VISIBLE);

            questionHtmlTextView.setHtml(qhtml,
                    new HtmlResImageGetter(questionHtmlTextView));
        } else {
            questionwebview.setVisibility(View.VISIBLE);
            questionHtmlTextView.setVisibility(View.GONE);

            setHtmlinWebView(questionwebview, qhtml);
        }

        // OPT1 is letter "a". With response "ab" and correct "ab", rows a and b both get green
        // checkboxes and "My Answer" badges.
        if (questionObjectArrayList.get(position).getOPT1().isEmpty() == false) {

            String o1html = questionObjectArrayList.get(position).getOPT1();
            if (!o1html.contains("<img") && !o1html.contains("<table")) {
                option1_webview.setVisibility(View.GONE);
                option1_HtmlTextView.setVisibility(View.VISIBLE);

                option1_HtmlTextView.setHtml(o1html,
                        new HtmlResImageGetter(option1_HtmlTextView));
            } else {
                option1_webview.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option1_webview, o1html);
            }

            ll_option1.setVisibility(View.VISIBLE);
            // The row is made visible before marking. The checkbox image is always replaced by the
            // marking call.
            multipleResponseSelectedOptions("a", ll_option1, position, option1_checkbox, answerstatus_option1);
        }
        // Example for "b": with response "ac" and correct "ab", b is in the answer but not in the
        // response, so it gets a grey checkbox and a "Correct Answer" badge.
        if (questionObjectArrayList.get(position).getOPT2().isEmpty() == false) {

            String o1html = questionObjectArrayList.get(position).getOPT2();
            if (!o1html.contains("<img") && !o1html.contains("<table")) {
                option2_webview.setVisibility(View.GONE);
                option2_HtmlTextView.setVisibility(View.VISIBLE);

                option2_HtmlTextView.setHtml(o1html,
                        new HtmlResImageGetter(option2_HtmlTextView));
            } else {

                option2_webview.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option2_webview, o1html);
            }
            ll_option2.setVisibility(View.VISIBLE);
            multipleResponseSelectedOptions("b", ll_option2, position, option2_checkbox, answerstatus_option2);
        }
        // Example for "c": with response "ac" and correct "ab", the correct string does not
        // contain "ac" and the response contains "c", so row c turns red with a red checkbox.
        if (questionObjectArrayList.get(position).getOPT3().isEmpty() == false) {

            String o1html = questionObjectArrayList.get(position).getOPT3();
            if (!o1html.contains("<img") && !o1html.contains("<table")) {
                option3_webview.setVisibility(View.GONE);
                option3_HtmlTextView.setVisibility(View.VISIBLE);

                option3_HtmlTextView.setHtml(o1html,
                        new HtmlResImageGetter(option3_HtmlTextView));
            } else {
                option3_webview.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option3_webview, o1html);
            }
            ll_option3.setVisibility(View.VISIBLE);
            multipleResponseSelectedOptions("c", ll_option3, position, option3_checkbox, answerstatus_option3);
        }
        // Example for "d": with response "ac" and correct "ab", d is in neither string, so it gets
        // the neutral border, a grey checkbox and no badge.
        if (questionObjectArrayList.get(position).getOPT4().isEmpty() == false) {

            String o1html = questionObjectArrayList.get(position).getOPT4();
            if (!o1html.contains("<img") && !o1html.contains("<table")) {
                option4_webview.setVisibility(View.GONE);
                option4_HtmlTextView.setVisibility(View.VISIBLE);

                option4_HtmlTextView.setHtml(o1html,
                        new HtmlResImageGetter(option4_HtmlTextView));
            } else {

                option4_webview.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option4_webview, o1html);
            }

            ll_option4.setVisibility(View.VISIBLE);
            multipleResponseSelectedOptions("d", ll_option4, position, option4_checkbox, answerstatus_option4);
        }
        // for 5 options
        if (questionObjectArrayList.get(position).getOPT5().isEmpty() == false) {

            // Option 5 ("e") is marked only when OPT5 has text. An "e" in the correct answer on a
            // four-option question is never shown.
            String o1html = questionObjectArrayList.get(position).getOPT5();
            if (!o1html.contains("<img") && !o1html.contains("<table")) {
                option5_webview.setVisibility(View.GONE);
                option5_HtmlTextView.setVisibility(View.VISIBLE);

                option5_HtmlTextView.setHtml(o1html,
                        new HtmlResImageGetter(option5_HtmlTextView));
            } else {

                option5_webview.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option5_webview, o1html);
            }

            ll_option5.setVisibility(View.VISIBLE);
            multipleResponseSelectedOptions("e", ll_option5, position, option5_checkbox, answerstatus_option5);
        }
        // for 6 options
        if (questionObjectArrayList.get(position).getOPT6().isEmpty() == false) {

            // Option 6 ("f"). An uppercase "F" in the response still counts, because both strings
            // are lowercased before the contains test.
            String o1html = questionObjectArrayList.get(position).getOPT6();
            if (!o1html.contains("<img") && !o1html.contains("<table")) {
                option6_webview.setVisibility(View.GONE);
                option6_HtmlTextView.setVisibility(View.VISIBLE);

                option6_HtmlTextView.setHtml(o1html,
                        new HtmlResImageGetter(option6_HtmlTextView));
            } else {

                option6_webview.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option6_webview, o1html);
            }

            ll_option6.setVisibility(View.VISIBLE);
            multipleResponseSelectedOptions("f", ll_option6, position, option6_checkbox, answerstatus_option6);
        }
        // for 7 options
        if (questionObjectArrayList.get(position).getOPT7().isEmpty() == false) {

            // Option 7 ("g"). Any "g" anywhere in the response marks it as chosen, wherever it
            // sits in the string.
            String o1html = questionObjectArrayList.get(position).getOPT7();
            if (!o1html.contains("<img") && !o1html.contains("<table")) {
                option7_webview.setVisibility(View.GONE);
                option7_HtmlTextView.setVisibility(View.VISIBLE);

                option7_HtmlTextView.setHtml(o1html,
                        new HtmlResImageGetter(option7_HtmlTextView));
            } else {

                option7_webview.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option7_webview, o1html);
            }

            ll_option7.setVisibility(View.VISIBLE);
            multipleResponseSelectedOptions("g", ll_option7, position, option7_checkbox, answerstatus_option7);
        }
        // for 8 options
        if (questionObjectArrayList.get(position).getOPT8().isEmpty() == false) {

            // Option 8 ("h") is the last letter this page marks.
            String o1html = questionObjectArrayList.get(position).getOPT8();
            if (!o1html.contains("<img") && !o1html.contains("<table")) {
                option8_webview.setVisibility(View.GONE);
                option8_HtmlTextView.setVisibility(View.VISIBLE);

                option8_HtmlTextView.setHtml(o1html,
                        new HtmlResImageGetter(option8_HtmlTextView));
            } else {

                option8_webview.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setVisibility(View.GONE);

                setHtmlinWebView(option8_webview, o1html);
            }

            ll_option8.setVisibility(View.VISIBLE);
            multipleResponseSelectedOptions("h", ll_option8, position, option8_checkbox, answerstatus_option8);
        }

        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context, tv_solution);
        // get(position) requires the solution list to be at least as long as the question list.
        String solutionstr = solutionDetailArray.get(position);

        if (solutionstr == null || solutionstr.isEmpty() ||
                solutionstr.length() == 0 ||
                solutionstr.equalsIgnoreCase("")) {
            solutionstr = "-NA-";
        }
        WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        final HtmlTextView wv_solution_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.wv_solution_HtmlTextView);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // Both branches show the WebView, hide the HtmlTextView and load the solution through
        // setHtmlinWebView.
        if (solutionstr.contains("<img") || solutionstr.contains("<table")) {
            wv_solution.setVisibility(View.VISIBLE);
            wv_solution_HtmlTextView.setVisibility(View.GONE);

            setHtmlinWebView(wv_solution, solutionstr);

        } else {
            wv_solution.setVisibility(View.VISIBLE);
            wv_solution_HtmlTextView.setVisibility(View.GONE);

            setHtmlinWebView(wv_solution, solutionstr);

        }

        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);

        // An empty or "x" link hides the icon; any other value makes it clickable.
        if (mobilelinkarray.get(position).equalsIgnoreCase("") || mobilelinkarray.get(position).equalsIgnoreCase("x")) {
            videoimg.setVisibility(View.GONE);
        } else {
            videoimg.setVisibility(View.VISIBLE);

            videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // The link and title are read at click time from the lists at this page's
                    // position.
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    context.startActivity(intent);
                }
            });
        }

        // Add the page to the ViewPager
        ((ViewPager) container).addView(itemView);


        return itemView;
    }

    /**
     * Marks one multiple-response option by substring tests: the option letter is looked for
     * anywhere in the lowercased response and anywhere in the lowercased CORRECT_ANSWER. Any
     * separator format works, but a letter from a to h anywhere in either string counts, so such
     * strings should hold only option letters and separators. The annotation covers the deprecated
     * getDrawable and setBackgroundDrawable calls.
     */
    @SuppressWarnings("deprecation")
    public void multipleResponseSelectedOptions(String alphabetcheckstr, RelativeLayout lloption, int position, ImageView optchkbox, TextView answerstatus) {
        // Case 1: the letter is in both the response and the answer. The row gets a green border,
        // a green checkbox and a "My Answer" badge.
        if (responsearray.get(position).toLowerCase().contains(alphabetcheckstr.toLowerCase()) && questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().contains(alphabetcheckstr.toLowerCase())) {

            int sdk = Build.VERSION.SDK_INT;
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            optchkbox.setImageResource(R.mipmap.checkbox_green_selected);
            answerstatus.setText("My Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        } else if (questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().contains(alphabetcheckstr.toLowerCase())) {

            // Case 2, reached when only the correct answer contains the letter. The row gets a
            // green border, a grey checkbox and a "Correct Answer" badge.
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

            // Case 3 needs the whole response not to be a substring of the correct answer, and the
            // response to contain this letter. With response "a" and correct "ab", "ab" contains
            // "a", so this case is skipped, which is harmless because "a" was already handled in
            // case 1.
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

            // Case 4: the letter is in neither string. The row gets the neutral border, a grey
            // checkbox, and its badge is hidden.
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

        // Builds a true/false page. Row 1 stands for "true" and row 2 for "false", and each row is
        // coloured here by comparing those literals with CORRECT_ANSWER and the response. The
        // essay, question and option texts all go to web views through setHtmlinWebView.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt8, container, false);

        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        String showMarksstr = "1";

        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Builds the page counter, for example "4/12".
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

        // Row 1's tag works as on the other pages, for example "191081" on the first page.
        final RelativeLayout ll_option1 = (RelativeLayout) itemView.findViewById(R.id.ll_option1);
        ll_option1.setTag((position + 1) + "91081");
        ll_option1.setVisibility(View.GONE);
        final ImageView option1_checkbox = (ImageView) itemView.findViewById(R.id.option1_checkbox);
        // The checkbox tag is the autoboxed Integer 100; only the image below changes.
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

        // ESSAY_ID "0" hides the essay card. Otherwise the essay HTML always goes to the WebView.
        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
            crdview_essay.setVisibility(View.GONE);
        } else {
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);
        }

        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        setHtmlinWebView(questionwebview, qhtml);

        // Row 1 shows only when OPT1 has text. Its colouring compares the literal "true", not the
        // option text, so OPT1 must be the true choice.
        if (!questionObjectArrayList.get(position).getOPT1().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT1();
            setHtmlinWebView(option1_webview, o1html);

            ll_option1.setVisibility(View.VISIBLE);

            // The comparison ignores case, so "TRUE" and "True" match. With response "true" and
            // correct "true", row 1 gets a green radio and a "My Answer" badge.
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

                // The correct answer is true but the response is not, so row 1 gets a green
                // border, a grey radio and a "Correct Answer" badge.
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

                // The response is "true" but the correct answer is not, so row 1 turns red with a
                // red radio. With correct "false", row 2 then turns green in its own block.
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

                // Neither condition holds, for example correct "false" and response "x". The row
                // stays neutral with a grey radio and its badge is hidden.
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

        // Row 2 repeats the same four cases against the literal "false", so OPT2 must be the false
        // choice.
        if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPT2();
            setHtmlinWebView(option2_webview, o1html);

            ll_option2.setVisibility(View.VISIBLE);

            // Response "false" with correct "false" gives a green radio and "My Answer" on row 2.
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

                // Correct "false" with response "true" gives row 2 a green border and "Correct
                // Answer", while row 1 shows red.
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

                // Response "false" with correct "true" turns row 2 red.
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

                // Neither matches, so row 2 stays neutral and its badge is hidden. A response of
                // "x" leaves only the correct row highlighted.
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
        // A null or empty solution entry becomes "-NA-"; a missing entry throws
        // IndexOutOfBoundsException.
        String solutionstr = solutionDetailArray.get(position);
        if (solutionstr == null || solutionstr.isEmpty() || solutionstr.length() == 0 || solutionstr.equalsIgnoreCase("")) {
            solutionstr = "-NA-";
        }

        final WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // 0x00000000 is fully transparent ARGB, the same value as Color.TRANSPARENT used
        // elsewhere.
        wv_solution.setBackgroundColor(0x00000000);
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
        // The icon is hidden for an empty or "x" link and otherwise opens the player with this
        // page's link and title.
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

        return itemView;
    }

    // ***************************************** QuestionType (8) => TrueFalse(end) **************************************************

    // ***************************************** QuestionType (2) => FillInTheBlanks (start) **************************************************

    @SuppressWarnings("deprecation")
    public View FillInTheBlanks_2_View(ViewGroup container, int position) {

        // Builds a fill-in-the-blank page. The essay and question go to web views. One card shows
        // either the student's text or the correct answer, depending on quesStatusarray, and a
        // second card is revealed only for a wrong, non-"x" response.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt2, container, false);

        View questionmarksline = itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

        String showMarksstr = "1";

        if (showMarksstr.trim().equalsIgnoreCase("0")) {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        } else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }

        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // Builds the page counter, for example "5/8".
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

        // ESSAY_ID "0" hides the essay card. Otherwise the essay HTML always uses the WebView.
        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
            crdview_essay.setVisibility(View.GONE);
        } else {
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);
        }

        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        setHtmlinWebView(questionwebview, qhtml);

        // The first card always shows one answer; card_fillintheblank_new is made visible only in
        // the "w" branch below, and otherwise keeps the visibility the layout gives it.
        CardView card_fillintheblank = (CardView) itemView.findViewById(R.id.card_fillintheblank);
        EditText fillintheblanks_edittext = (EditText) itemView.findViewById(R.id.fillintheblanks_edittext);
        TextView answerstatus = (TextView) itemView.findViewById(R.id.answerstatus_option);

        // Status "r" (any case) shows the student's response in a green card labelled "My Answer".
        // Any other status, including "w", "x" and "", shows CORRECT_ANSWER labelled "Correct
        // Answer" instead.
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

            // A non-"r" status puts the correct answer in the first card, still with a green
            // border.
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

        // Adds the red card with the student's text when the status is "w" and the response is not
        // "x". For example, status "w", response "Paris" and correct "Rome" shows Rome in green
        // and Paris in red. With response "x", only the correct card shows.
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
        // The solution list must reach this position; a null or empty entry becomes "-NA-".
        String solutionstr = solutionDetailArray.get(position);
        if (solutionstr == null || solutionstr.isEmpty() || solutionstr.length() == 0 || solutionstr.equalsIgnoreCase("")) {
            solutionstr = "-NA-";
        }

        final WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // The transparent ARGB zero lets the card behind the solution show through.
        wv_solution.setBackgroundColor(0x00000000);
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
        // The icon is hidden for an empty or "x" link; otherwise its click opens
        // VideoPlayerActivity with this page's link and title.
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

        return itemView;
    }

    // ***************************************** QuestionType (2) => FillInTheBlanks (end) **************************************************

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ScrollView) object);
    }

    // Builds the solution page of a matching question and adds it to the pager.
    public View MatchFollowing_4_View(ViewGroup container, final int position) {
        // Builds a matching grid page. Left-hand rows A to H come from OPT1 to OPT8 and use
        // letters a to h. Right-hand columns P to W come from OPTB1 to OPTB8 and use letters p to
        // w. For every column that has text, each of its eight row cells is coloured by whether
        // the key for that row and column, such as "c-r", appears in the response and in
        // CORRECT_ANSWER.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // SDK_INT is read once and reused by every grid cell. 16 is JELLY_BEAN, the first API
        // level with setBackground.
        int SDK_INT = Build.VERSION.SDK_INT;

        // The qt4 layout is inflated without attaching; addView at the end attaches it.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt4, container, false);

        final View questionmarksline = itemView.findViewById(R.id.questionmarksline);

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
        // position + 1 is computed before the string is joined, so position 0 shows "1/…", not
        // "01/…".
        String qnnostr4 = position + 1 + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr4);

        TextView ques_no4 = (TextView) itemView.findViewById(R.id.txt_ques_no);

        TextView ques_marks4 = (TextView) itemView.findViewById(R.id.txt_ques_marks);

        Utils.setRobotoRegularFont(context, ques_no4);
        Utils.setRobotoRegularFont(context, ques_marks4);

        final TextView right_marks4 = (TextView) itemView.findViewById(R.id.right_marks);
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

        // The right-hand rows are LinearLayouts in this layout, unlike the RelativeLayout rows of
        // the option pages, so the casts must match the layout's view types.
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


        if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
            crdview_essay4.setVisibility(View.GONE);
        } else {
            crdview_essay4.setVisibility(View.VISIBLE);

            String qhtml4 = questionObjectArrayList.get(position).getEASSY_DETAILS();

            setHtmlinWebView(essaywebview4, qhtml4);
        }

        String qhtml4 = questionObjectArrayList.get(position).getQUESTION_TEXT();

        setHtmlinWebView(questionwebview4, qhtml4);


        // OPTB1 fills the first right-hand entry, column P. An empty OPTB1 hides that entry and,
        // further down, leaves the whole P column of cells hidden.
        if (!questionObjectArrayList.get(position).getOPTB1().isEmpty()) {

            String o1html = questionObjectArrayList.get(position).getOPTB1();
            setHtmlinWebView(option1_webview, o1html);

            ll_option1.setVisibility(View.VISIBLE);
        }

        // OPTB2 fills column Q. Each right-hand entry is independent, so an empty OPTB2 with a
        // filled OPTB3 hides Q but shows R.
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

        // OPTB5 to OPTB8 fill columns T to W on the same pattern.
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


        // The left-hand rows carry the same tag pattern as option rows elsewhere, for example
        // "191081" for row A on the first page.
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

        // OPT1 fills left-hand row A, which is shown only when it has text.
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

        // OPT5 to OPT8 fill rows E to H. A question with four left items shows rows A to D only.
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


        // All 64 cells start hidden, each tagged with position + 1, its row's digits and a
        // two-digit column number. For example, A-P on page one is "19108101" and E-W on page
        // three is "39108508".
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


        // Column P is drawn only when OPTB1 has text. Then all eight of its cells are shown and
        // the loop colours each one.
        if (!questionObjectArrayList.get(position).getOPTB1().isEmpty()) {

            optionA_P_textview.setVisibility(View.VISIBLE);

            optionB_P_textview.setVisibility(View.VISIBLE);

            optionC_P_textview.setVisibility(View.VISIBLE);

            optionD_P_textview.setVisibility(View.VISIBLE);

            optionE_P_textview.setVisibility(View.VISIBLE);

            optionF_P_textview.setVisibility(View.VISIBLE);

            optionG_P_textview.setVisibility(View.VISIBLE);

            optionH_P_textview.setVisibility(View.VISIBLE);

            String mystr = null;
            TextView mytxtView = null;
            // i runs from 1 to 8 and picks row letter a to h together with that row's P cell. Both
            // variables are set on every pass, so no cell is left with a stale reference.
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

                // The keys are lowercase, for example "c-p" for row C, column P.
                final String dj = mystr + "-p";

                // The response is lowercased before this test, so "C-P" in it matches.
                // CORRECT_ANSWER is only trimmed, so its keys must already be lowercase to match.
                if (responsearray.get(position).toLowerCase().contains(dj)) {

                    // The key was chosen and is correct, so the cell turns green.
                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {
                        // The key was chosen but is not in the correct answer, so the cell turns
                        // red. With response "a-p,b-q" and correct "a-p,b-r", cell B-Q is red and
                        // A-P is green.
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_red_selected));
                        }

                    }
                } else {

                    // The key was not chosen but is correct, so the cell also turns green. In the
                    // example above, cell B-R is green even though the student did not pick it.
                    if (questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                        }

                    } else {

                        // The key is in neither string, so the cell gets the neutral border.
                        if (SDK_INT < 16) {
                            mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                        } else {
                            mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                        }

                    }
                }
            }
        }

        // Column Q is drawn only when OPTB2 has text, whatever the other columns hold.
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
            // This pass pairs rows a to h with the Q cells.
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

                // The keys here run from "a-q" to "h-q".
                final String dj = mystr + "-q";

                // With response "d-q" and correct "d-q", cell D-Q turns green here; with correct
                // "d-p" instead, it turns red.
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

                    // A correct key such as "h-q" that the student missed still colours its cell
                    // green.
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


        // Column R is drawn only when OPTB3 has text.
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

                // The keys here run from "a-r" to "h-r". A correct answer of "A-R" in uppercase
                // matches no cell, because only the response is lowercased.
                final String dj = mystr + "-r";

                // With response "c-r" and correct "c-r,d-s", cell C-R turns green here and D-S
                // turns green in its own column.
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

        // Column S is drawn only when OPTB4 has text.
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

                // The keys here run from "a-s" to "h-s".
                final String dj = mystr + "-s";

                // With response "b-s" and correct "a-s", cell B-S turns red and A-S turns green.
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

        // Column T is drawn only when OPTB5 has text, so a four-column question never colours T to
        // W.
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

                // The keys here run from "a-t" to "h-t".
                final String dj = mystr + "-t";

                // A response of "x" contains no key, so every T cell is either green, when
                // correct, or neutral.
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

        // Column U is drawn only when OPTB6 has text.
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

                // The keys here run from "a-u" to "h-u".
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

        // Column V is drawn only when OPTB7 has text.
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

                // The keys here run from "a-v" to "h-v".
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

        // Column W, the last, is drawn only when OPTB8 has text.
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

                // The keys here run from "a-w" to "h-w"; the grid has no column beyond W.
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

        // The solution list must reach this position; a null or empty entry becomes "-NA-".
        String solutionstr = solutionDetailArray.get(position);
        if (solutionstr == null || solutionstr.isEmpty() || solutionstr.length() == 0 || solutionstr.equalsIgnoreCase("")) {
            solutionstr = "-NA-";
        }
        WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // The transparent ARGB zero lets the card behind the solution show through.
        wv_solution.setBackgroundColor(0x00000000);

        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg = (ImageView) itemView.findViewById(R.id.videoimg);

        // The icon is hidden for an empty or "x" link, and otherwise opens the player.
        if (mobilelinkarray.get(position).equalsIgnoreCase("") || mobilelinkarray.get(position).equalsIgnoreCase("x")) {

            videoimg.setVisibility(View.GONE);

        } else {
            videoimg.setVisibility(View.VISIBLE);
            videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // The link and title are read when the icon is clicked, from this page's
                    // position.
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    context.startActivity(intent);
                }
            });
        }


        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    // Builds the page view for one match-matrix question: its marks, essay, question text, options,
    // answer colouring, solution and video link.
    public View MatchMatrix_3_View(ViewGroup container, final int position) {
        // Match-matrix pages inflate the same qt4 layout as MatchFollowing_4_View and use the same
        // ids, tags and cell colouring, so any change to that layout affects both types.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt4, container, false);



        View questionmarksline= itemView.findViewById(R.id.questionmarksline);
        // findViewById without a cast relies on the generic signature that returns the caller's
        // view type; a wrong variable type fails at run time with ClassCastException.
        LinearLayout questionmarksll= itemView.findViewById(R.id.questionmarksll);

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
        // questionNo is one-based, so position 0 shows "1/…".
        int  questionNo=position+1;
        String qnnostr=questionNo+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        TextView ques_no=itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        TextView right_marks=itemView.findViewById(R.id.right_marks);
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

        // The right-hand rows are LinearLayouts, as in MatchFollowing_4_View.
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


        // ESSAY_ID "0" hides the essay card. Otherwise the essay HTML always goes to the WebView.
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
        // OPTB1 to OPTB8 fill the right-hand entries for columns P to W; an empty entry stays
        // hidden.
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
        // (position+1)+"91081" gives the same string as the unparenthesised form in
        // MatchFollowing_4_View, for example "191081" on page one.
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

        // OPT1 to OPT8 fill left-hand rows A to H; an empty entry leaves its row hidden.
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


        optionA_P_textview.setVisibility(View.GONE);
        // The tag uses one literal instead of two joined parts. "9108101" equals "91081"+"01", so
        // A-P on page one is "19108101" in both grid builders.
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

        // Column P is drawn only when OPTB1 has text; then all eight cells are shown and coloured.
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
            // j runs from 1 to 8, pairing letters a to h with the P cells.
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


                // For example, the key is "e-p" on the fifth pass.
                String dj=mystr+"-p";
                // The response is lowercased and CORRECT_ANSWER is only trimmed, so the answer's
                // keys must be lowercase to match.
                if(responsearray.get(position).toLowerCase().contains(dj))
                {
                        // The key was chosen and is correct, so the cell turns green.
                        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)) {
                            int sdk = android.os.Build.VERSION.SDK_INT;
                            if (sdk < 16) {
                                mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                            } else {
                                mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                            }
                        }
                    else {
                            // The key was chosen but is wrong, so the cell turns red. With
                            // response "a-q" and correct "a-p", A-P is green and A-Q is red.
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
                        // A correct key that was not chosen still turns its cell green.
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
                            // The key is in neither string, so the cell gets the neutral border.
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
        // Column Q is drawn only when OPTB2 has text.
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


                // The keys here run from "a-q" to "h-q".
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

        // Column R is drawn only when OPTB3 has text.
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


                // The keys here run from "a-r" to "h-r".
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

        // Column S is drawn only when OPTB4 has text.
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


                // The keys here run from "a-s" to "h-s".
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

        // Column T is drawn only when OPTB5 has text.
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


                // The keys here run from "a-t" to "h-t".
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

        // Column U is drawn only when OPTB6 has text.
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


                // The keys here run from "a-u" to "h-u".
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

        // Column V is drawn only when OPTB7 has text.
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


                // The keys here run from "a-v" to "h-v".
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

        // Column W, the last, is drawn only when OPTB8 has text.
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


                // The keys here run from "a-w" to "h-w".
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

        // A null or empty solution entry becomes "-NA-". The list must reach this position.
        String 	solutionstr=solutionDetailArray.get(position);
        if(solutionstr==null||solutionstr.isEmpty()||solutionstr.length()==0||solutionstr.equalsIgnoreCase(""))
        {
            solutionstr="-NA-";
        }


        WebView wv_solution=itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the card behind the solution show through.
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        setHtmlinWebView(wv_solution,solutionstr);

        final ImageView videoimg=itemView.findViewById(R.id.videoimg);
        // The icon is shown only for a link entry that is neither empty nor "x", ignoring case.
        if(!mobilelinkarray.get(position).equalsIgnoreCase("")&&!mobilelinkarray.get(position).equalsIgnoreCase("x"))
        {
            videoimg.setVisibility(View.VISIBLE);
            videoimg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(context, VideoPlayerActivity.class);
                    // Both values are read at click time from this page's position.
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
     * Loads HTML into a WebView. Content containing class="equation" is wrapped with a MathJax
     * configuration and a MathJax script bundled in the app's assets, so TeX between $…$ or \(…\)
     * is typeset. Anything else is loaded as it is. A null fhtml throws NullPointerException at
     * the contains call.
     */
    public void setHtmlinWebView(WebView webView, String fhtml) {
        if (fhtml.contains("class=\"equation\"")) {
            // loadDataWithBaseURL lets the page's script tag load the bundled MathJax file. TeX
            // input is rendered as HTML-CSS output, and messageStyle "none" turns off MathJax's
            // status messages.
            webView.loadDataWithBaseURL("", "<script type=\"text/x-mathjax-config\">  MathJax.Hub.Config({extensions: [\"tex2jax.js\"],messageStyle:\"none\",jax: [\"input/TeX\",\"output/HTML-CSS\"],tex2jax: {inlineMath: [['$','$'],['\\\\(','\\\\)']]}});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script></head><body>"
                    + fhtml +
                    "</body></html>", "text/html", "utf-8", "");

        }
        else {

            // Plain content is loaded with a null base URL, so relative links and image sources
            // have nothing to resolve against and should be absolute.
            webView.loadDataWithBaseURL(null, fhtml, "text/html", "UTF-8", null);
        }
        // The transparent background is set after loading and still applies, letting the
        // surrounding card show through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // API 19 and later draw the WebView on a hardware layer, while older devices use a
        // software layer.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}// end of ViewPager Solution Adaptor class.
