package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Pager of solved questions with one page per QuestionObject. Each page shows the question, its
 * options with the student's answer status, the solution text and an optional video link. Page
 * positions index questionObjectArrayList, solutionDetailArray and the '#'-split lists below in
 * the same order.
 */
public class SolutionQuestionPagerAdaptor extends PagerAdapter {

    Context context;
    ArrayList<QuestionObject> questionObjectArrayList;
    String getAllSolutionServiceresponseData;
    ArrayList<String> solutionDetailArray;
    private DBHelper mydb;
    /**
     * These lists are filled in the constructor with one entry per question, indexed by pager
     * position. If the JSON cannot be parsed they stay empty, and any get(position) on them then
     * throws.
     */
    List<String> responsearray = new ArrayList<String>();
    List<String> quesStatusarray = new ArrayList<String>();
    List<String> serialnoarray = new ArrayList<String>();
    List<String> titlearray = new ArrayList<String>();
    List<String> mobilelinkarray = new ArrayList<String>();

    /**
     * The service response must hold studentResponse.data and questionVideos.data, each field as a
     * '#'-joined string. For example, a MOBILE_VIDEO_LINK of "u1#x#u3" gives ["u1","x","u3"] for
     * positions 0 to 2.
     */
    public SolutionQuestionPagerAdaptor(Context active, String getAllSolutionServiceData, ArrayList<QuestionObject> questionobjectlist,
                                        ArrayList<String> solutionDetailArrayList) {
        this.context = active;
        this.questionObjectArrayList = questionobjectlist;
        this.getAllSolutionServiceresponseData = getAllSolutionServiceData;
        this.solutionDetailArray = solutionDetailArrayList;

        mydb = new DBHelper(context);
        try {
            JSONObject obj = new JSONObject(getAllSolutionServiceresponseData);
            // A missing key throws JSONException, so nothing after the failing lookup is assigned.
            String response = obj.getJSONObject("studentResponse").getJSONObject("data").getString("response");
            String quesStatus = obj.getJSONObject("studentResponse").getJSONObject("data").getString("quesStatus");
            String timeDiff = obj.getJSONObject("studentResponse").getJSONObject("data").getString("timeDiff");

            String serialnumber = obj.getJSONObject("questionVideos").getJSONObject("data").getString("SERIAL_NO");
            String titlename = obj.getJSONObject("questionVideos").getJSONObject("data").getString("TITLE");
            String mobilevideolink = obj.getJSONObject("questionVideos").getJSONObject("data").getString("MOBILE_VIDEO_LINK");

            // The clears run before the reassignments below, so on a parse failure past this point
            // the lists are left empty.
            responsearray.clear();
            quesStatusarray.clear();
            serialnoarray.clear();
            titlearray.clear();
            mobilelinkarray.clear();

            // String.split drops trailing empty entries, so "a#b##" yields only ["a","b"]. An
            // interior "a##c" keeps the empty middle entry as "".
            String[] responsearr = response.split("#");
            String[] quesStatusarr = quesStatus.split("#");
            String[] timediffarr = timeDiff.split("#");

            String[] serialnumberarr = serialnumber.split("#");
            String[] titlenamearr = titlename.split("#");
            String[] mobilevideolinkarr = mobilevideolink.split("#");

            // Arrays.asList returns fixed-size lists backed by the split arrays, so add or remove
            // on these lists throws.
            responsearray = Arrays.asList(responsearr);
            quesStatusarray = Arrays.asList(quesStatusarr);
            serialnoarray = Arrays.asList(serialnumberarr);
            titlearray = Arrays.asList(titlenamearr);
            mobilelinkarray = Arrays.asList(mobilevideolinkarr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // The page count follows the question list alone, so each split list needs at least this
        // many entries.
        return questionObjectArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page root returned from instantiateItem. The cast requires that
        // root to be a ScrollView, or every lookup throws ClassCastException.
        return view == (ScrollView) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionObject ques = questionObjectArrayList.get(position);
        // QUESTION_TYPE is compared as a string, ignoring case. A type not listed here yields null
        // instead of a page.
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
     * Builds a page for question type 7 with up to eight options, labelled "a" to "h". Options
     * with empty text stay hidden.
     */
    public View multipleChoice_7_View(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt7_new, container, false);

        View questionmarksline = (View) itemView.findViewById(R.id.questionmarksline);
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
        // The counter is one-based, so position 2 of 10 shows "3/10".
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

        LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);

        WebView essaywebview = (WebView) itemView.findViewById(R.id.essaywebview);
        essaywebview.getSettings().setJavaScriptEnabled(true);

        WebView questionwebview = (WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        // Every option starts hidden and is shown only further down when its text is non-empty.
        // Tags are string concatenations, not sums: position 0, option 3 gives "1" + "91083" =
        // "191083".
        RelativeLayout ll_option1 = (RelativeLayout) itemView.findViewById(R.id.ll_option1);
        ll_option1.setTag((position + 1) + "91081");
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
        final VideoView essayvideo = (VideoView) itemView.findViewById(R.id.essayvideo);
        final ProgressBar progress_bar = (ProgressBar) itemView.findViewById(R.id.progress_bar);

        // IS_VIDEO "0" means a text essay, and ESSAY_ID "0" means the question has no essay, so
        // its card is hidden.
        if (questionObjectArrayList.get(position).getIS_VIDEO().equalsIgnoreCase("0")) {

            if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
                crdview_essay.setVisibility(View.GONE);
            } else {
                crdview_essay.setVisibility(View.VISIBLE);
                String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
                // Markup with images or tables goes to a WebView, and anything else to the lighter
                // HtmlTextView. The same rule is repeated for the question text and each option.
                if (qhtml.contains("<img") || qhtml.contains("<table")) {
                    essaywebview.setVisibility(View.VISIBLE);
                    essayHtmlTextView.setVisibility(View.GONE);
                    essayvideo_rl.setVisibility(View.GONE);
                    setHtmlinWebView(essaywebview, qhtml);
                } else {
                    essaywebview.setVisibility(View.GONE);
                    essayHtmlTextView.setVisibility(View.VISIBLE);
                    essayvideo_rl.setVisibility(View.GONE);
                    essayHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(essayHtmlTextView));
                }
            }

        } else {

            // Video essays show only the player area and hide both HTML views.
            crdview_essay.setVisibility(View.VISIBLE);
            essaywebview.setVisibility(View.GONE);
            essayHtmlTextView.setVisibility(View.GONE);
            essayvideo_rl.setVisibility(View.VISIBLE);

            try {
                MediaController mediaControls = null;
                if (mediaControls == null) {
                    // create an object of media controller class
                    mediaControls = new MediaController(context);

                    mediaControls.setAnchorView(essayvideo);
                }
                // set the media controller for video view
                essayvideo.setMediaController(mediaControls);
                // The path comes from the question's MOBILE_LINK, not from the '#'-split video
                // list used for the icon below.
                essayvideo.setVideoPath(questionObjectArrayList.get(position).getMOBILE_LINK());

                // VideoView defers playback until it is prepared, so calling start before the
                // listeners are set still plays.
                essayvideo.start();

                essayvideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The spinner stays up until the stream is prepared, and it stays up as
                        // well if preparing fails.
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
                        Toast.makeText(context, "Oops An Error Occur While Playing Video...!!!",
                                Toast.LENGTH_SHORT).show();
                        // Returning false tells VideoView the error was not handled, so it goes on
                        // with its own error handling after the toast.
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
            questionHtmlTextView.setVisibility(View.GONE);
            setHtmlinWebView(questionwebview, qhtml);

        } else {
            questionwebview.setVisibility(View.GONE);
            questionHtmlTextView.setVisibility(View.VISIBLE);
            questionHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(questionHtmlTextView));
        }


        // Each option block runs only for non-empty text. This lets a question use fewer than
        // eight options, with the unused rows kept GONE.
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
            ll_option1.setVisibility(View.VISIBLE);
            // Option letters map by order: OPT1 is "a" through OPT8 "h".
            multipleChoiceSelectedOptions("a", ll_option1, position, answerstatus_option1);
        }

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


        TextView tv_solution = (TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context, tv_solution);

        // A null or empty solution is shown as "-NA-" so that the solution view never renders
        // blank.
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
        wv_solution.setBackgroundColor(Color.TRANSPARENT);

        // Both branches render the solution in the WebView, whatever markup it holds.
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
        // An empty entry or "x" in the video list means there is no video for this question, so
        // the icon is hidden.
        if (mobilelinkarray.get(position).equalsIgnoreCase("")) {
            videoimg.setVisibility(View.GONE);
        } else if (mobilelinkarray.get(position).equalsIgnoreCase("x")) {
            videoimg.setVisibility(View.GONE);
        } else {
            videoimg.setVisibility(View.VISIBLE);
            videoimg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //Click to start VideoPlayerActivity
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // The listener reads position, mobilelinkarray and titlearray when clicked.
                    // The title list must have an entry at this index too.
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    context.startActivity(intent);
                }
            });
        }


        ((ViewPager) container).addView(itemView);
        // The page has to be added to the container before it is returned, because PagerAdapter
        // leaves attaching it to instantiateItem. The returned view also serves as the key checked
        // in isViewFromObject.
        return itemView;

    }

}// end of ViewPager Solution Adaptor class.
