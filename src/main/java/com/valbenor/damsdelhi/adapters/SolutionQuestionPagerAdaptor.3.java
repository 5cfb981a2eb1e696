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
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.VideoPlayerActivity;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;
import java.util.List;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

//Adapter for Solution Question
public class SolutionQuestionPagerAdaptor extends PagerAdapter {

    /**
     * Indexed by page position, in step with mobilelinkarray and questionObjectArrayList. It is
     * read only when the video icon is tapped.
     */
    List<String> titlearray = new ArrayList<String>();
    /**
     * An entry of "" or "x" (any case) hides the video icon for that page. Any other value is
     * passed on as the video link.
     */
    List<String> mobilelinkarray = new ArrayList<String>();
    // Declare Variables
    Context context;
    ArrayList<QuestionObject> questionObjectArrayList;
    /**
     * Holds one solution string per page, in the same order as questionObjectArrayList.
     */
    ArrayList<String> solutionDetailArray;


    /**
     * Builds one page of the solution pager for a question with up to eight options. The position
     * must be a valid index in questionObjectArrayList, solutionDetailArray, mobilelinkarray and
     * titlearray, because each list is read at that same index.
     */
    public View multipleResponse_5_View(ViewGroup container, final int position) {
        // Inflate the page layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt5_new, container, false);

        View questionmarksline = (View) itemView.findViewById(R.id.questionmarksline);
        LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        // The value is fixed here, and both branches below hide the marks line and the marks row,
        // so these views always end up GONE.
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
        // Shows a 1-based counter. For example, position 0 in a list of 20 shows "1/20".
        String qnnostr = (position + 1) + "/" + questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);

        // roboto fonts
        TextView ques_no = (TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks = (TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context, ques_no);
        Utils.setRobotoRegularFont(context, ques_marks);

        TextView right_marks = (TextView) itemView.findViewById(R.id.right_marks);
        // The marks come straight from the question object as strings, with no formatting.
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
        // Java evaluates left to right, so position + 1 is added as integers before the string is
        // appended. For example, position 0 gives "191081" and position 11 gives "1291081".
        ll_option1.setTag(position + 1 + "91081");
        // Every option row starts hidden. It is shown below only when its option text is not
        // empty, so questions with fewer than eight options leave the remaining rows GONE.
        ll_option1.setVisibility(View.GONE);
        ImageView option1_checkbox = (ImageView) itemView.findViewById(R.id.option1_checkbox);
        // Each checkbox gets the Integer tag 100 before multipleResponseSelectedOptions is called
        // with it.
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

        // An IS_VIDEO of "0" shows the essay as text. Any other value plays the video at
        // MOBILE_LINK in the essay card. A null IS_VIDEO or ESSAY_ID throws before any branch
        // runs.
        if (questionObjectArrayList.get(position).getIS_VIDEO().equalsIgnoreCase("0")) {
            // An ESSAY_ID of "0" means no essay, so the whole essay card is hidden.
            if (questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")) {
                crdview_essay.setVisibility(View.GONE);
            } else {
                crdview_essay.setVisibility(View.VISIBLE);
                String qhtml = questionObjectArrayList.get(position).getEASSY_DETAILS();
                // HTML containing "<img" or "<table" goes to a WebView, and anything else goes to
                // the HtmlTextView. The check is case-sensitive, so "<IMG" takes the text path.
                if (qhtml.contains("<img") || qhtml.contains("<table")) {
                    essaywebview.setVisibility(View.VISIBLE);
                    essayHtmlTextView.setVisibility(View.GONE);
                    essayvideo_rl.setVisibility(View.GONE);

                    // Only one of the three essay views is VISIBLE in each branch. Keep the three
                    // visibility calls together when changing a branch.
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

            crdview_essay.setVisibility(View.VISIBLE);

            essaywebview.setVisibility(View.GONE);
            essayHtmlTextView.setVisibility(View.GONE);
            essayvideo_rl.setVisibility(View.VISIBLE);

            MediaController mediaControls = null;
            try {
                // mediaControls was just set to null, so every page builds its own controller
                // anchored to its own VideoView.
                if (mediaControls == null) {
                    mediaControls = new MediaController(context);
                    mediaControls.setAnchorView(essayvideo);
                }
                essayvideo.setMediaController(mediaControls);
                essayvideo.setVideoPath(questionObjectArrayList.get(position).getMOBILE_LINK());
                // The progress bar stays visible until the player reports that it is prepared.
                essayvideo.start();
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
                        Toast.makeText(context, "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_SHORT).show();
                        // Returning false tells MediaPlayer that the error was not handled, so the
                        // completion listener is also called after the toast.
                        return false;
                    }
                });

            } catch (Exception e) {
                // Setup failures are only logged. The page is still built with the video area
                // visible.
                e.printStackTrace();
            }

        }


        String qhtml = questionObjectArrayList.get(position).getQUESTION_TEXT();
        // The same img/table rule as for the essay decides between the WebView and the
        // HtmlTextView for the question text.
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

        // An empty option string keeps the row hidden. A null option string throws here.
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
            // Options 1 to 8 are passed as the letters "a" to "h". The letter, row, checkbox and
            // status view must stay paired by index.
            multipleResponseSelectedOptions("a", ll_option1, position, option1_checkbox, answerstatus_option1);
        }
        // The local name o1html is reused for every option, and each block is independent of the
        // others.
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
        // Reads the solution at the same index as the question, so solutionDetailArray must have
        // at least as many entries as questionObjectArrayList.
        String solutionstr = solutionDetailArray.get(position);

        if (solutionstr.isEmpty() || solutionstr.length() == 0 ||
                solutionstr.equalsIgnoreCase("") ||
                solutionstr == null) {
            // An empty solution is shown as "-NA-" rather than as a blank view.
            solutionstr = "-NA-";
        }
        WebView wv_solution = (WebView) itemView.findViewById(R.id.wv_solution);
        final HtmlTextView wv_solution_HtmlTextView = (HtmlTextView) itemView.findViewById(R.id.wv_solution_HtmlTextView);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // The transparent background lets the page layout show behind the solution HTML.
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // Both branches render the solution in the WebView and hide the HtmlTextView, so the
        // img/table test does not change the output here.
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

        // equalsIgnoreCase makes "X" hide the icon as well as "x".
        if (mobilelinkarray.get(position).equalsIgnoreCase("") || mobilelinkarray.get(position).equalsIgnoreCase("x")) {
            videoimg.setVisibility(View.GONE);
        } else {
            videoimg.setVisibility(View.VISIBLE);

            videoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // The extras are read by VideoPlayerActivity under the keys "mobilelink" and
                    // "title". The click uses the position captured when the page was built.
                    intent.putExtra("mobilelink", mobilelinkarray.get(position));
                    intent.putExtra("title", titlearray.get(position));
                    // Starting an activity from this context assumes it is an Activity context,
                    // because no NEW_TASK flag is added.
                    context.startActivity(intent);
                }
            });
        }

        // Add the page to the ViewPager
        ((ViewPager) container).addView(itemView);


        // The page has already been added to the container, and it is returned as the key object
        // for this position.
        return itemView;
    }

}
