/*
 * Builds the pages of a ViewPager that shows bookmarked questions as solutions, one page per entry
 * of the list passed to the constructor. instantiateItem reads the entry's QUESTION_TYPE code and
 * hands off to one builder per code ("7", "5", "8", "2", "4", "3", "9"). Each builder inflates its
 * own layout and fills in the essay, question, options and solution from the same list entry. It
 * marks the correct answer from CORRECT_ANSWER, adds the page to the pager itself and returns the
 * page root as the page key. HTML goes either to an HtmlTextView or, through setHtmlinWebView, to
 * a WebView, which wraps equation markup with MathJax scripts. destroyItem detaches a page again,
 * and getItemPosition returning POSITION_NONE makes the pager rebuild every page after
 * notifyDataSetChanged.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.BookMarkSingleQuestionObject;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The adapter keeps no per-page state. Every builder looks up its entry with
 * questionObjectArrayList.get(position) each time it needs a field, so the list must still hold an
 * entry at that position while the page is being built; otherwise get throws
 * IndexOutOfBoundsException. The context field supplies the inflater, drawables, colors and fonts
 * for all pages.
 */
public class BookMarkQuestionPagerAdaptor extends PagerAdapter {




    // Declare Variables
    Context context;
    /**
     * The constructor assigns the caller's list here without copying it, so later changes to that
     * list change getCount and the content of the next page built. Pages already on screen change
     * only when the pager asks for pages again.
     */
    ArrayList<BookMarkSingleQuestionObject> questionObjectArrayList;


    /**
     * Neither argument is checked. A null list fails at the first getCount call, and a null
     * context fails as soon as a builder asks it for the layout inflater.
     */
    public BookMarkQuestionPagerAdaptor(Context context, ArrayList<BookMarkSingleQuestionObject> questionObjects) {
        this.context = context;
        this.questionObjectArrayList = questionObjects;
    }

    @Override
    public int getCount() {
        // Read on every call, so the page count follows the shared list. An empty list gives zero
        // pages, and instantiateItem is then never called.
        return questionObjectArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A builder returns the inflated root view itself as the page key, so the identity
        // comparison is enough to pair a page with its key. The cast requires that root to be a
        // ScrollView in every layout used here; any other root type throws ClassCastException here
        // and in destroyItem.
        return view == ((ScrollView) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The type code is a String compared ignoring case, so a null QUESTION_TYPE throws
        // NullPointerException at the first comparison. Example: "5" goes to
        // multipleResponse_5_View and "3" to MatchMatrix_3_View. Codes "4" and "3" end up with the
        // same layout.
        BookMarkSingleQuestionObject ques= questionObjectArrayList.get(position);
        // The tests are exact-match and mutually exclusive, so their order does not change which
        // builder runs. The chosen builder also adds the page to the container before returning
        // it.
        if (ques.getQUESTION_TYPE().equalsIgnoreCase("7")) {
            return multipleChoice_7_View(container,position);
        }else if (ques.getQUESTION_TYPE().equalsIgnoreCase("5")) {
            return multipleResponse_5_View(container, position);
        }else if (ques.getQUESTION_TYPE().equalsIgnoreCase("8")) {
            return TrueFalse_8_View(container,position);
        }else if (ques.getQUESTION_TYPE().equalsIgnoreCase("2")) {
            return FillInTheBlanks_2_View(container,position);
        }else if (ques.getQUESTION_TYPE().equalsIgnoreCase("4")) {
            return MatchFollowing_4_View(container,position);
        }else if (ques.getQUESTION_TYPE().equalsIgnoreCase("3")) {
            return MatchMatrix_3_View(container,position);
        }else if (ques.getQUESTION_TYPE().equalsIgnoreCase("9")) {
            return SingleDigit_9_View(container,position);
        }
        // Any other code, such as "1" or "7" with a surrounding space, builds nothing, adds
        // nothing to the pager and returns null as the page key.
        return null;
    }

    /********************************************************************************************************
     *  multiple choice view start here
     *******************************************************************************************************/

    public View multipleChoice_7_View(ViewGroup container, final int position){
        // attachToRoot is false, so the inflated tree is detached while it is filled. It is added
        // to the ViewPager only at the end of this method.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt7_new, container,false);
        final View questionmarksline=itemView.findViewById(R.id.questionmarksline);
        final LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        final String showMarksstr="1";
        if(showMarksstr.trim().equalsIgnoreCase("0")){
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        // position is zero-based, so the counter reads one higher than the index. Example: the
        // first of 25 bookmarks shows "1/25" and the last "25/25".
        String qnnostr=(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);


        final TextView ques_no=(TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=(TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);

        // Unlike the type 2, 3, 4, 8 and 9 builders, this one gives the right and wrong mark
        // labels a font but sets no "NA" text, so they keep the text the layout defines.
        final TextView right_marks=(TextView) itemView.findViewById(R.id.right_marks);
        Utils.setRobotoBoldFont(context,right_marks);
        final TextView wrong_marks=(TextView) itemView.findViewById(R.id.wrong_marks);
        Utils.setRobotoBoldFont(context,wrong_marks);



        // The essay, the question and each option have two renderers in this layout, a WebView and
        // an HtmlTextView. The code below makes exactly one of each pair visible, depending on the
        // content.
        final LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        final WebView essaywebview =(WebView) itemView.findViewById(R.id.essaywebview);
        // JavaScript must be enabled for the MathJax scripts that setHtmlinWebView puts around
        // equation content to run. Without it, equations are left as raw TeX source.
        essaywebview.getSettings().setJavaScriptEnabled(true);
        final WebView questionwebview =(WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);



        final RelativeLayout ll_option1= (RelativeLayout)itemView.findViewById(R.id.ll_option1);
        // The tag is a String built from the one-based position followed by a fixed suffix. For
        // position 0, row a gets "191081" and row h gets "191088".
        ll_option1.setTag(""+(position+1)+"91081");
        // Every row starts hidden and is shown below only when its OPTn text is non-empty.
        // Example: a question with four filled options shows rows a to d, and rows e to h stay
        // GONE.
        ll_option1.setVisibility(View.GONE);

        final RelativeLayout ll_option2= (RelativeLayout)itemView.findViewById(R.id.ll_option2);
        ll_option2.setTag(""+(position+1)+"91082");
        ll_option2.setVisibility(View.GONE);

        final RelativeLayout ll_option3= (RelativeLayout)itemView.findViewById(R.id.ll_option3);
        ll_option3.setTag(""+(position+1)+"91083");
        ll_option3.setVisibility(View.GONE);

        final RelativeLayout ll_option4= (RelativeLayout)itemView.findViewById(R.id.ll_option4);
        ll_option4.setTag(""+(position+1)+"91084");
        ll_option4.setVisibility(View.GONE);

        final RelativeLayout ll_option5= (RelativeLayout)itemView.findViewById(R.id.ll_option5);
        ll_option5.setTag(""+(position+1)+"91085");
        ll_option5.setVisibility(View.GONE);

        final RelativeLayout ll_option6= (RelativeLayout)itemView.findViewById(R.id.ll_option6);
        ll_option6.setTag(""+(position+1)+"91086");
        ll_option6.setVisibility(View.GONE);

        final RelativeLayout ll_option7= (RelativeLayout)itemView.findViewById(R.id.ll_option7);
        ll_option7.setTag(""+(position+1)+"91087");
        ll_option7.setVisibility(View.GONE);

        final RelativeLayout ll_option8= (RelativeLayout)itemView.findViewById(R.id.ll_option8);
        ll_option8.setTag(""+(position+1)+"91088");
        ll_option8.setVisibility(View.GONE);

        // The status labels are handed, one per option, to multipleChoiceSelectedOptions. It fills
        // the label of the matching letter and hides the others, so the layout's default label
        // text never shows on a wrong option.
        final TextView answerstatus_option1 = (TextView) itemView.findViewById(R.id.answerstatus_option1);
        final TextView answerstatus_option2 = (TextView) itemView.findViewById(R.id.answerstatus_option2);
        final TextView answerstatus_option3 = (TextView) itemView.findViewById(R.id.answerstatus_option3);
        final TextView answerstatus_option4 = (TextView) itemView.findViewById(R.id.answerstatus_option4);
        final TextView answerstatus_option5 = (TextView) itemView.findViewById(R.id.answerstatus_option5);
        final TextView answerstatus_option6 = (TextView) itemView.findViewById(R.id.answerstatus_option6);
        final TextView answerstatus_option7 = (TextView) itemView.findViewById(R.id.answerstatus_option7);
        final TextView answerstatus_option8 = (TextView) itemView.findViewById(R.id.answerstatus_option8);


        final WebView option1_webview =(WebView) itemView.findViewById(R.id.option1_webview);
        // Each option WebView gets JavaScript before any content is loaded. Option content can be
        // routed to a WebView and passed through setHtmlinWebView, which may add MathJax.
        option1_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option2_webview =(WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option3_webview =(WebView) itemView.findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option4_webview =(WebView) itemView.findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option5_webview =(WebView) itemView.findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option6_webview =(WebView) itemView.findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option7_webview =(WebView) itemView.findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option8_webview =(WebView) itemView.findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);

        // These HtmlTextViews render content that has no <img and no <table tag. They are used
        // only when the matching WebView is hidden.
        final HtmlTextView essayHtmlTextView=(HtmlTextView)itemView.findViewById(R.id.essayHtmlTextView);
        final HtmlTextView questionHtmlTextView=(HtmlTextView)itemView.findViewById(R.id.questionHtmlTextView);

        final HtmlTextView option1_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option1_HtmlTextView);
        final HtmlTextView option2_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option2_HtmlTextView);
        final HtmlTextView option3_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option3_HtmlTextView);
        final HtmlTextView option4_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option4_HtmlTextView);
        final HtmlTextView option5_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option5_HtmlTextView);
        final HtmlTextView option6_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option6_HtmlTextView);
        final HtmlTextView option7_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option7_HtmlTextView);
        final HtmlTextView option8_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option8_HtmlTextView);

        //set essay

        if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")){
            // Only an ESSAY_ID equal to "0" hides the essay card. Any other value, including an
            // empty string, shows the card and reads EASSY_DETAILS, and a null ESSAY_ID throws at
            // equalsIgnoreCase.
            crdview_essay.setVisibility(View.GONE);
        }else{
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml= questionObjectArrayList.get(position).getEASSY_DETAILS();
            // Content with "<img" or "<table" goes to the WebView and everything else to the
            // HtmlTextView. contains is case-sensitive, so a fragment written with "<IMG" takes
            // the HtmlTextView path. Example: "<p>Read the passage</p>" is shown by
            // essayHtmlTextView.
            if(qhtml.contains("<img") || qhtml.contains("<table")) {
                essaywebview.setVisibility(View.VISIBLE);
                essayHtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(essaywebview, qhtml);
            }else {
                essaywebview.setVisibility(View.GONE);
                essayHtmlTextView.setVisibility(View.VISIBLE);
                // HtmlResImageGetter looks images up among the app's drawable resources. Content
                // with an <img tag never reaches it, because the test above sends such content to
                // the WebView.
                essayHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(essayHtmlTextView));
            }
        }
        /*
         * set question
         */
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();
        // This is the same routing as for the essay, with the test written in negated form.
        // Example: "<p>2+2=?</p>" is shown by questionHtmlTextView, and a question containing
        // "<table>" is loaded into questionwebview.
        if(!qhtml.contains("<img") && !qhtml.contains("<table")) {


            questionwebview.setVisibility(View.GONE);
            questionHtmlTextView.setVisibility(View.VISIBLE);
            // Both visibility calls come before the content is set, so only one renderer is on
            // screen for the question, whichever path is taken.
            questionHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(questionHtmlTextView));

        }else {

            questionwebview.setVisibility(View.VISIBLE);
            questionHtmlTextView.setVisibility(View.GONE);
            // WebView content loads asynchronously, so the question may appear after the page has
            // been added to the pager.
            setHtmlinWebView(questionwebview, qhtml);

        }



        /*
         * set Options
         */
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty()){
            // An OPT1 of "" skips the block, so row a stays hidden and is never marked. A null
            // OPT1 throws NullPointerException at isEmpty.
            String o1html=questionObjectArrayList.get(position).getOPT1();
            // The routing test is repeated per option, so one question can mix renderers. Example:
            // option a as plain text in its HtmlTextView and option b with an image in its
            // WebView.
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option1_webview.setVisibility(View.GONE);
                option1_HtmlTextView.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option1_HtmlTextView));

            }else {
                option1_webview.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option1_webview, o1html);
            }
            // The row is shown only once its content is set. Marking follows right after, so a
            // visible row always carries either the green or the plain border.
            ll_option1.setVisibility(View.VISIBLE);
            // The letter passed here, not the row index, ties the option to CORRECT_ANSWER. Rows b
            // to h below pass "b" to "h" in the same way.
            multipleChoiceSelectedOptions("a", ll_option1,position,answerstatus_option1);
        }
        // Option b follows the same steps. Example: CORRECT_ANSWER "B" marks this row green,
        // because multipleChoiceSelectedOptions compares ignoring case.
        if(!questionObjectArrayList.get(position).getOPT2().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT2();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option2_webview.setVisibility(View.GONE);
                option2_HtmlTextView.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option2_HtmlTextView));

            }else {
                option2_webview.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option2_webview, o1html);
            }
            ll_option2.setVisibility(View.VISIBLE);
            // Letter "b" is compared to the whole answer string, so an answer "b" matches here and
            // an answer "ab" matches no row at all.
            multipleChoiceSelectedOptions("b", ll_option2,position,answerstatus_option2);
        }
        // Option c is rendered and shown only when OPT3 is non-empty. A question with options a, b
        // and d but an empty c leaves a gap at row c.
        if(!questionObjectArrayList.get(position).getOPT3().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT3();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option3_webview.setVisibility(View.GONE);
                option3_HtmlTextView.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option3_HtmlTextView));

            }else {
                option3_webview.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option3_webview, o1html);
            }
            ll_option3.setVisibility(View.VISIBLE);
            // Example: CORRECT_ANSWER "c" gives row c the green border and the "Correct Answer"
            // label, and hides the labels of every other visible row.
            multipleChoiceSelectedOptions("c", ll_option3,position,answerstatus_option3);
        }
        // Option d uses its own WebView and HtmlTextView pair. Showing one never affects the
        // renderers of the other options.
        if(!questionObjectArrayList.get(position).getOPT4().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT4();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option4_webview.setVisibility(View.GONE);
                option4_HtmlTextView.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option4_HtmlTextView));

            }else {
                option4_webview.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option4_webview, o1html);
            }
            ll_option4.setVisibility(View.VISIBLE);
            // Letter "d" for row 4. Rows hidden because their OPTn is empty are never passed to
            // multipleChoiceSelectedOptions and keep the layout's own background.
            multipleChoiceSelectedOptions("d", ll_option4,position,answerstatus_option4);
        }
        // Option e is the first of the four rows that many questions leave empty. It appears only
        // when OPT5 has text.
        if(!questionObjectArrayList.get(position).getOPT5().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT5();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option5_webview.setVisibility(View.GONE);
                option5_HtmlTextView.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option5_HtmlTextView));

            }else {
                option5_webview.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option5_webview, o1html);
            }
            ll_option5.setVisibility(View.VISIBLE);
            // Row e is matched against "e". An answer of "E" also selects it after case folding.
            multipleChoiceSelectedOptions("e", ll_option5,position,answerstatus_option5);
        }

        // Option f, shown only when OPT6 is non-empty.
        if(!questionObjectArrayList.get(position).getOPT6().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT6();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option6_webview.setVisibility(View.GONE);
                option6_HtmlTextView.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option6_HtmlTextView));

            }else {
                option6_webview.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option6_webview, o1html);
            }
            ll_option6.setVisibility(View.VISIBLE);
            // Letter "f" for the sixth row.
            multipleChoiceSelectedOptions("f", ll_option6, position, answerstatus_option6);
        }

        // Option g, shown only when OPT7 is non-empty.
        if(!questionObjectArrayList.get(position).getOPT7().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT7();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option7_webview.setVisibility(View.GONE);
                option7_HtmlTextView.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option7_HtmlTextView));

            }else {
                option7_webview.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option7_webview, o1html);
            }
            ll_option7.setVisibility(View.VISIBLE);
            // Letter "g" for the seventh row. Exactly one row of a type 7 page can match, since
            // each comparison is an exact whole-string equality.
            multipleChoiceSelectedOptions("g", ll_option7,position,answerstatus_option7);
        }

        // Option h, the last of the eight rows the layout provides. A ninth option has no row in
        // this layout and no code path here.
        if(!questionObjectArrayList.get(position).getOPT8().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT8();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option8_webview.setVisibility(View.GONE);
                option8_HtmlTextView.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option8_HtmlTextView));

            }else {

                option8_webview.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option8_webview, o1html);
            }
            ll_option8.setVisibility(View.VISIBLE);
            // Letter "h" for row 8. After this call, every visible row has been marked against the
            // same answer string.
            multipleChoiceSelectedOptions("h", ll_option8, position, answerstatus_option8);
        }


        /*
         * Set Solution Start here
         */
        TextView tv_solution=(TextView) itemView.findViewById(R.id.tv_solution);
        // The solution heading gets its font before the solution body is loaded below.
        Utils.setRobotoMediumFont(context,tv_solution);
        final WebView wv_solution=(WebView) itemView.findViewById(R.id.wv_solution);
        final HtmlTextView wv_solution_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.wv_solution_HtmlTextView);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the layout behind the solution show through instead of the
        // WebView's default white page.
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // SOLUTION is read untrimmed here, so a solution made only of spaces is loaded as it is
        // and is not replaced.
        String solutionstr=questionObjectArrayList.get(position).getSOLUTION();
        // The null test comes first, so a null solution is replaced by "-NA-" before isEmpty is
        // reached. An empty string is replaced as well.
        if(solutionstr==null || solutionstr.isEmpty() || solutionstr.length()==0 || solutionstr.equalsIgnoreCase("")){
            solutionstr="-NA-";

        }
        if(solutionstr.contains("<img") ||solutionstr.contains("<table")) {


            wv_solution.setVisibility(View.VISIBLE);
            wv_solution_HtmlTextView.setVisibility(View.GONE);
            // In both branches the solution is loaded into wv_solution and the HtmlTextView is
            // hidden. "-NA-" and plain-text solutions are therefore rendered by the WebView too.
            setHtmlinWebView(wv_solution, solutionstr);


        }else {


            wv_solution.setVisibility(View.VISIBLE);
            wv_solution_HtmlTextView.setVisibility(View.GONE);
            setHtmlinWebView(wv_solution, solutionstr);


        }


        ImageView videoimg=(ImageView) itemView.findViewById(R.id.videoimg);

        // The video image is hidden on every page, whatever the question entry holds.
        videoimg.setVisibility(View.GONE);

        ((ViewPager) container).addView(itemView);
        // The page is already attached to the pager at this point. This same view object comes
        // back later as the key in isViewFromObject and destroyItem.
        return itemView;
    }

    /**
     * Marks one option row of a single-answer page. The letter and CORRECT_ANSWER are compared as
     * whole strings ignoring case: answer "c" or "C" marks only option c, and "c " with a trailing
     * space marks none. A null CORRECT_ANSWER throws NullPointerException at toLowerCase.
     */
    public void multipleChoiceSelectedOptions(String alphabetcheckstr,RelativeLayout lloption,int position,TextView answerstatus) {
        if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {
            // setBackground exists only from API 16 (JELLY_BEAN). Older devices take the
            // deprecated setBackgroundDrawable, which sets the same drawable.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            // The matching row gets the green border and a "Correct Answer" label colored with
            // colorSignInbtn.
            answerstatus.setText("Correct Answer");
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));
        } else {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                // A non-matching row gets the plain question border, so wrong options look the
                // same as in an unanswered question.
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
            } else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.question_border));
            }
            // Non-matching labels are set to GONE rather than emptied, so they take no space, and
            // only the correct row carries a label.
            answerstatus.setVisibility(View.GONE);
        }

    }

	/*****************************************************************************************
	 *  SingleDigit view start here
	 ****************************************************************************************/

    public View SingleDigit_9_View(ViewGroup container, final int position){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The type 9 layout has no option rows. It has ten digit cells that are marked directly,
        // without an essay or question routing test.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt9, container,false);
        final View questionmarksline=itemView.findViewById(R.id.questionmarksline);
        final LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        // With the fixed value "0", the first branch runs and the marks line and marks row are
        // hidden on this page.
        final String showMarksstr="0";
        if(showMarksstr.trim().equalsIgnoreCase("0")){
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);
        }
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        String qnnostr=(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);


        final TextView ques_no=(TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=(TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);

        final TextView right_marks=(TextView) itemView.findViewById(R.id.right_marks);
        // Both mark labels are set to "NA" before the font is applied, though the marks row that
        // holds them is hidden above.
        right_marks.setText("NA");
        Utils.setRobotoBoldFont(context,right_marks);
        final TextView wrong_marks=(TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText("NA");
        Utils.setRobotoBoldFont(context,wrong_marks);





        final LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        final WebView essaywebview =(WebView) itemView.findViewById(R.id.essaywebview);
        // On this page the essay, question and solution always go to WebViews, so JavaScript is
        // enabled for each before loading.
        essaywebview.getSettings().setJavaScriptEnabled(true);

        final WebView questionwebview =(WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        final TextView txt_singledigit_0=(TextView) itemView.findViewById(R.id.txt_singledigit_0);
        // The digit cell tags follow the option-row pattern, with the digit as last character. For
        // position 0, digit 0 gets "191080" and digit 9 gets "191089".
        txt_singledigit_0.setTag(""+(position+1)+"91080");

        // Each cell is colored as soon as it is found. Example: CORRECT_ANSWER "7" leaves cells 0
        // to 6, 8 and 9 in the unselected style and gives cell 7 the correct-answer circle.
        SingleDigitSelectedOptions("0",txt_singledigit_0,position);

        final TextView txt_singledigit_1=(TextView) itemView.findViewById(R.id.txt_singledigit_1);
        txt_singledigit_1.setTag(""+(position+1)+"91081");
        // Cell 1 is tested on its own against the whole answer. An answer of "10" matches neither
        // cell 1 nor cell 0, since only whole strings are compared.
        SingleDigitSelectedOptions("1",txt_singledigit_1,position);

        final TextView txt_singledigit_2=(TextView) itemView.findViewById(R.id.txt_singledigit_2);
        txt_singledigit_2.setTag(""+(position+1)+"91082");
        // Cell 2. Surrounding spaces in CORRECT_ANSWER are not trimmed, so " 2" matches no cell.
        SingleDigitSelectedOptions("2",txt_singledigit_2,position);

        final TextView txt_singledigit_3=(TextView) itemView.findViewById(R.id.txt_singledigit_3);
        txt_singledigit_3.setTag(""+(position+1)+"91083");
        // Cell 3 is compared with the digit string "3". Lowercasing has no effect on digits but
        // keeps the comparison in the same form as the letter-based checks.
        SingleDigitSelectedOptions("3", txt_singledigit_3, position);

        final TextView txt_singledigit_4=(TextView) itemView.findViewById(R.id.txt_singledigit_4);
        txt_singledigit_4.setTag(""+(position+1)+"91084");
        // Cell 4. The ten calls mark at most one cell, because each compares a different single
        // digit with the same answer.
        SingleDigitSelectedOptions("4", txt_singledigit_4,position);

        final TextView txt_singledigit_5=(TextView) itemView.findViewById(R.id.txt_singledigit_5);
        txt_singledigit_5.setTag(""+(position+1)+"91085");
        // Cell 5, tagged with the suffix ending in 5.
        SingleDigitSelectedOptions("5", txt_singledigit_5,position);

        final TextView txt_singledigit_6=(TextView) itemView.findViewById(R.id.txt_singledigit_6);
        txt_singledigit_6.setTag(""+(position+1)+"91086");
        // Cell 6. An answer containing a letter, such as "a", leaves all ten cells in the
        // unselected style.
        SingleDigitSelectedOptions("6", txt_singledigit_6,position);

        final TextView txt_singledigit_7=(TextView) itemView.findViewById(R.id.txt_singledigit_7);
        txt_singledigit_7.setTag(""+(position+1)+"91087");
        // Cell 7, same test.
        SingleDigitSelectedOptions("7", txt_singledigit_7,position);

        final TextView txt_singledigit_8=(TextView) itemView.findViewById(R.id.txt_singledigit_8);
        txt_singledigit_8.setTag(""+(position+1)+"91088");
        // Cell 8, same test.
        SingleDigitSelectedOptions("8",txt_singledigit_8,position);

        final TextView txt_singledigit_9=(TextView) itemView.findViewById(R.id.txt_singledigit_9);
        txt_singledigit_9.setTag(""+(position+1)+"91089");
        // Cell 9, the last cell the layout provides. Answers above 9 have no cell to mark.
        SingleDigitSelectedOptions("9", txt_singledigit_9,position);

        //set essay

        if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")){
            // ESSAY_ID "0" hides the essay card. Any other value shows it and loads EASSY_DETAILS
            // straight into the WebView, with no HtmlTextView alternative on this page.
            crdview_essay.setVisibility(View.GONE);
        }else{
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml= questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);
        }
        /*
         * set question
         */
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();
        // The question always goes to the WebView here, whether or not it holds images or tables.
        setHtmlinWebView(questionwebview, qhtml);

        /*
         * Set Solution Start here
         */
        TextView tv_solution=(TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context,tv_solution);
        final WebView wv_solution=(WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // The solution is trimmed before the emptiness test, so a whitespace-only solution also
        // becomes "-NA-" on this page.
        String solutionstr=questionObjectArrayList.get(position).getSOLUTION().trim();
        if(solutionstr==null || solutionstr.isEmpty() || solutionstr.length()==0 || solutionstr.equalsIgnoreCase("")){
            solutionstr="-NA-";
        }
        // One WebView shows every solution on this page, including the "-NA-" placeholder.
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg=(ImageView) itemView.findViewById(R.id.videoimg);

        // The video image is hidden on this page as on every other page type.
        videoimg.setVisibility(View.GONE);

        ((ViewPager) container).addView(itemView);
        // The page is already added to the container and is returned as its own key.
        return itemView;
    }


    /**
     * Marks one digit cell. The cell whose digit equals CORRECT_ANSWER gets the correct-answer
     * circle and white text, and every other cell gets the unselected circle and the other fixed
     * text color. Both cases set both properties, so each cell's look depends only on this
     * comparison. A null answer throws NullPointerException.
     */
    public void SingleDigitSelectedOptions(String alphabetcheckstr,TextView lloption,int position){
        if (alphabetcheckstr.toLowerCase().equalsIgnoreCase(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase())) {
            int sdk=Build.VERSION.SDK_INT;
            // Below API 16, setBackground is missing, so setBackgroundDrawable is used instead.
            if(sdk< Build.VERSION_CODES.JELLY_BEAN){
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_correctans_bg));
            }else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_correctans_bg));
            }

            // Color.parseColor accepts "#RRGGBB", so "#FFFFFF" gives opaque white text on the
            // correct-answer circle.
            lloption.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            int sdk=Build.VERSION.SDK_INT;
            if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
            }else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.singledigit_options_circular_unselected_bg));
            }
            // Non-matching digits get an explicit text color, so the cell's look does not depend
            // on the layout default.
            lloption.setTextColor(Color.parseColor("#0163C6"));
        }
    }


    /********************************************************************************************************
     *  multiple Response view start here
     *******************************************************************************************************/

    public View multipleResponse_5_View(ViewGroup container, final int position){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The type 5 layout has a checkbox image next to each of the eight option rows, in
        // addition to the parts the type 7 page uses.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt5_new, container,false);
        final View questionmarksline=itemView.findViewById(R.id.questionmarksline);
        final LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        final String showMarksstr="1";
        if(showMarksstr.trim().equalsIgnoreCase("0")){
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }else {
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        String qnnostr=(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);


        // Only the two header labels get a font here. No question number or marks text is set on
        // this page.
        TextView ques_no=(TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=(TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);

        // As on the type 7 page, the mark labels get a font but no "NA" text.
        final TextView right_marks=(TextView) itemView.findViewById(R.id.right_marks);
        Utils.setRobotoBoldFont(context,right_marks);
        final TextView wrong_marks=(TextView) itemView.findViewById(R.id.wrong_marks);
        Utils.setRobotoBoldFont(context,wrong_marks);





        final LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        final WebView essaywebview =(WebView) itemView.findViewById(R.id.essaywebview);
        // JavaScript is enabled on every WebView before loading, since setHtmlinWebView may insert
        // MathJax for any of them.
        essaywebview.getSettings().setJavaScriptEnabled(true);

        final WebView questionwebview =(WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        final RelativeLayout ll_option1= (RelativeLayout)itemView.findViewById(R.id.ll_option1);
        // Row tags use the same pattern as on the type 7 page, for example "191081" for row a at
        // position 0.
        ll_option1.setTag(""+(position+1)+"91081");
        ll_option1.setVisibility(View.GONE);
        final ImageView option1_checkbox=(ImageView)itemView.findViewById(R.id.option1_checkbox);
        // The checkbox tags are the Integer 100, while the row tags are Strings. Code that reads
        // tags back from these views must expect both types.
        option1_checkbox.setTag(100);


        final RelativeLayout ll_option2= (RelativeLayout)itemView.findViewById(R.id.ll_option2);
        ll_option2.setTag(""+(position+1)+"91082");
        // Row b starts hidden like every row and is shown below only when OPT2 has text.
        ll_option2.setVisibility(View.GONE);
        final ImageView option2_checkbox=(ImageView)itemView.findViewById(R.id.option2_checkbox);
        // Every checkbox starts with the same Integer tag, and nothing in this page changes it
        // afterwards.
        option2_checkbox.setTag(100);


        final  RelativeLayout ll_option3= (RelativeLayout)itemView.findViewById(R.id.ll_option3);
        ll_option3.setTag(""+(position+1)+"91083");
        // Row c, hidden until OPT3 is found non-empty.
        ll_option3.setVisibility(View.GONE);
        final  ImageView option3_checkbox=(ImageView)itemView.findViewById(R.id.option3_checkbox);
        option3_checkbox.setTag(100);


        final RelativeLayout ll_option4= (RelativeLayout)itemView.findViewById(R.id.ll_option4);
        ll_option4.setTag(""+(position+1)+"91084");
        // Row d, hidden until OPT4 is found non-empty.
        ll_option4.setVisibility(View.GONE);
        final ImageView option4_checkbox=(ImageView)itemView.findViewById(R.id.option4_checkbox);
        option4_checkbox.setTag(100);


        final RelativeLayout ll_option5= (RelativeLayout)itemView.findViewById(R.id.ll_option5);
        ll_option5.setTag(""+(position+1)+"91085");
        // Row e and its checkbox, set up like the rows above.
        ll_option5.setVisibility(View.GONE);
        final ImageView option5_checkbox=(ImageView)itemView.findViewById(R.id.option5_checkbox);
        option5_checkbox.setTag(100);


        final RelativeLayout ll_option6= (RelativeLayout)itemView.findViewById(R.id.ll_option6);
        ll_option6.setTag(""+(position+1)+"91086");
        // Row f and its checkbox, set up like the rows above.
        ll_option6.setVisibility(View.GONE);
        final ImageView option6_checkbox=(ImageView)itemView.findViewById(R.id.option6_checkbox);
        option6_checkbox.setTag(100);


        final RelativeLayout ll_option7= (RelativeLayout)itemView.findViewById(R.id.ll_option7);
        ll_option7.setTag(""+(position+1)+"91087");
        // Row g and its checkbox, set up like the rows above.
        ll_option7.setVisibility(View.GONE);
        final ImageView option7_checkbox=(ImageView)itemView.findViewById(R.id.option7_checkbox);
        option7_checkbox.setTag(100);


        final RelativeLayout ll_option8= (RelativeLayout)itemView.findViewById(R.id.ll_option8);
        ll_option8.setTag(""+(position+1)+"91088");
        // Row h, the last of the eight rows, with its checkbox.
        ll_option8.setVisibility(View.GONE);
        final ImageView option8_checkbox=(ImageView)itemView.findViewById(R.id.option8_checkbox);
        option8_checkbox.setTag(100);


        // These labels are filled or hidden per option by multipleResponseSelectedOptions. Several
        // of them can read "Correct Answer" on one page.
        final TextView answerstatus_option1 = (TextView) itemView.findViewById(R.id.answerstatus_option1);
        final TextView answerstatus_option2 = (TextView) itemView.findViewById(R.id.answerstatus_option2);
        final TextView answerstatus_option3 = (TextView) itemView.findViewById(R.id.answerstatus_option3);
        final TextView answerstatus_option4 = (TextView) itemView.findViewById(R.id.answerstatus_option4);
        final TextView answerstatus_option5 = (TextView) itemView.findViewById(R.id.answerstatus_option5);
        final TextView answerstatus_option6 = (TextView) itemView.findViewById(R.id.answerstatus_option6);
        final TextView answerstatus_option7 = (TextView) itemView.findViewById(R.id.answerstatus_option7);
        final TextView answerstatus_option8 = (TextView) itemView.findViewById(R.id.answerstatus_option8);

        // The option WebViews take content with an <img or <table tag. The HtmlTextViews below
        // take everything else.
        final WebView option1_webview =(WebView) itemView.findViewById(R.id.option1_webview);
        option1_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option2_webview =(WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option3_webview =(WebView) itemView.findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option4_webview =(WebView) itemView.findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option5_webview =(WebView) itemView.findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option6_webview =(WebView) itemView.findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option7_webview =(WebView) itemView.findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option8_webview =(WebView) itemView.findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);



        // These text views render the essay, question and options when their content has no image
        // or table tag.
        final HtmlTextView essayHtmlTextView=(HtmlTextView)itemView.findViewById(R.id.essayHtmlTextView);
        final HtmlTextView questionHtmlTextView=(HtmlTextView)itemView.findViewById(R.id.questionHtmlTextView);

        final HtmlTextView option1_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option1_HtmlTextView);
        final HtmlTextView option2_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option2_HtmlTextView);
        final HtmlTextView option3_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option3_HtmlTextView);
        final HtmlTextView option4_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option4_HtmlTextView);
        final HtmlTextView option5_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option5_HtmlTextView);
        final HtmlTextView option6_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option6_HtmlTextView);
        final HtmlTextView option7_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option7_HtmlTextView);
        final HtmlTextView option8_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.option8_HtmlTextView);

        //set essay

        if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")){
            // ESSAY_ID "0" hides the essay card. Otherwise the essay is routed by the same
            // image-or-table test as the question and options.
            crdview_essay.setVisibility(View.GONE);
        }else{
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml= questionObjectArrayList.get(position).getEASSY_DETAILS();
            // Example: an essay containing "<table>" is loaded into essaywebview, and
            // essayHtmlTextView is hidden.
            if(qhtml.contains("<img") || qhtml.contains("<table")) {
                essaywebview.setVisibility(View.VISIBLE);
                essayHtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(essaywebview, qhtml);
            }else {
                essaywebview.setVisibility(View.GONE);
                essayHtmlTextView.setVisibility(View.VISIBLE);
                // Plain essay HTML is rendered by the text view, with images resolved from
                // drawable resources.
                essayHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(essayHtmlTextView));
            }
        }
        /*
         * set question
         */
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();
        // Same routing as the essay. The question uses the HtmlTextView only when neither tag is
        // present.
        if(!qhtml.contains("<img") && !qhtml.contains("<table")) {


            questionwebview.setVisibility(View.GONE);
            questionHtmlTextView.setVisibility(View.VISIBLE);
            questionHtmlTextView.setHtml(qhtml, new HtmlResImageGetter(questionHtmlTextView));

        }else {

            questionwebview.setVisibility(View.VISIBLE);
            questionHtmlTextView.setVisibility(View.GONE);
            // Tagged question content goes through setHtmlinWebView, which may add MathJax.
            setHtmlinWebView(questionwebview, qhtml);

        }


        /*
         * set Options
         */
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty()){
            // Option a is rendered and shown only when OPT1 is non-empty. An empty option keeps
            // its row, checkbox and label hidden.
            String o1html=questionObjectArrayList.get(position).getOPT1();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option1_webview.setVisibility(View.GONE);
                option1_HtmlTextView.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option1_HtmlTextView));

            }else {
                option1_webview.setVisibility(View.VISIBLE);
                option1_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option1_webview, o1html);
            }
            ll_option1.setVisibility(View.VISIBLE);
            // Example: CORRECT_ANSWER "a,c" contains "a", so row a gets the green border, the
            // green checkbox and the "Correct Answer" label.
            multipleResponseSelectedOptions("a", ll_option1,position,option1_checkbox,answerstatus_option1);
        }
        if(!questionObjectArrayList.get(position).getOPT2().isEmpty()){
            // Option b follows the same routing as option a.
            String o1html = questionObjectArrayList.get(position).getOPT2();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option2_webview.setVisibility(View.GONE);
                option2_HtmlTextView.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option2_HtmlTextView));

            }else {
                option2_webview.setVisibility(View.VISIBLE);
                option2_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option2_webview, o1html);
            }

            ll_option2.setVisibility(View.VISIBLE);
            // With CORRECT_ANSWER "a,c", "b" is not found, so row b gets the plain border and the
            // gray checkbox, and its label is hidden.
            multipleResponseSelectedOptions("b", ll_option2,position,option2_checkbox,answerstatus_option2);
        }
        if(!questionObjectArrayList.get(position).getOPT3().isEmpty()){
            // Option c content is routed the same way.
            String o1html = questionObjectArrayList.get(position).getOPT3();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option3_webview.setVisibility(View.GONE);
                option3_HtmlTextView.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option3_HtmlTextView));

            }else {
                option3_webview.setVisibility(View.VISIBLE);
                option3_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option3_webview, o1html);
            }
            ll_option3.setVisibility(View.VISIBLE);
            // With "a,c", "c" is found, so a second row on the same page is marked correct.
            multipleResponseSelectedOptions("c", ll_option3,position,option3_checkbox,answerstatus_option3);
        }
        if(!questionObjectArrayList.get(position).getOPT4().isEmpty()){
            // Option d, shown only when OPT4 is non-empty.
            String o1html = questionObjectArrayList.get(position).getOPT4();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option4_webview.setVisibility(View.GONE);
                option4_HtmlTextView.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option4_HtmlTextView));

            }else {
                option4_webview.setVisibility(View.VISIBLE);
                option4_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option4_webview, o1html);
            }
            ll_option4.setVisibility(View.VISIBLE);
            // Letter "d" is searched for anywhere in the lowercased answer, so its position in the
            // answer string does not matter: "d,a" marks rows a and d just as "a,d" does.
            multipleResponseSelectedOptions("d", ll_option4,position,option4_checkbox,answerstatus_option4);
        }
        if(!questionObjectArrayList.get(position).getOPT5().isEmpty()){
            // Option e, shown only when OPT5 is non-empty.
            String o1html = questionObjectArrayList.get(position).getOPT5();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option5_webview.setVisibility(View.GONE);
                option5_HtmlTextView.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option5_HtmlTextView));

            }else {
                option5_webview.setVisibility(View.VISIBLE);
                option5_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option5_webview, o1html);
            }
            ll_option5.setVisibility(View.VISIBLE);
            // Letter "e" for row 5.
            multipleResponseSelectedOptions("e", ll_option5, position,option5_checkbox, answerstatus_option5);
        }
        if(!questionObjectArrayList.get(position).getOPT6().isEmpty()){
            // Option f, shown only when OPT6 is non-empty.
            String o1html = questionObjectArrayList.get(position).getOPT6();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option6_webview.setVisibility(View.GONE);
                option6_HtmlTextView.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option6_HtmlTextView));

            }else {
                option6_webview.setVisibility(View.VISIBLE);
                option6_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option6_webview, o1html);
            }
            ll_option6.setVisibility(View.VISIBLE);
            // Letter "f" for row 6.
            multipleResponseSelectedOptions("f",ll_option6,position,option6_checkbox,answerstatus_option6);

        }

        if(!questionObjectArrayList.get(position).getOPT7().isEmpty()){
            // Option g, shown only when OPT7 is non-empty.
            String o1html = questionObjectArrayList.get(position).getOPT7();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option7_webview.setVisibility(View.GONE);
                option7_HtmlTextView.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option7_HtmlTextView));

            }else {
                option7_webview.setVisibility(View.VISIBLE);
                option7_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option7_webview, o1html);
            }
            ll_option7.setVisibility(View.VISIBLE);
            // Letter "g" for row 7.
            multipleResponseSelectedOptions("g", ll_option7, position,option7_checkbox, answerstatus_option7);

        }

        if(!questionObjectArrayList.get(position).getOPT8().isEmpty()){
            // Option h, the last row the layout provides.
            String o1html = questionObjectArrayList.get(position).getOPT8();
            if(!o1html.contains("<img") && !o1html.contains("<table")) {

                option8_webview.setVisibility(View.GONE);
                option8_HtmlTextView.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setHtml(o1html, new HtmlResImageGetter(option8_HtmlTextView));

            }else {
                option8_webview.setVisibility(View.VISIBLE);
                option8_HtmlTextView.setVisibility(View.GONE);
                setHtmlinWebView(option8_webview, o1html);
            }
            ll_option8.setVisibility(View.VISIBLE);
            // Letter "h" for row 8. After this call, the green rows are exactly those whose letter
            // occurs in the answer.
            multipleResponseSelectedOptions("h",ll_option8,position,option8_checkbox,answerstatus_option8);

        }


        /*
         * Set Solution Start here
         */
        TextView tv_solution=(TextView) itemView.findViewById(R.id.tv_solution);
        // The solution heading gets its font before the body is loaded.
        Utils.setRobotoMediumFont(context,tv_solution);
        final WebView wv_solution=(WebView) itemView.findViewById(R.id.wv_solution);
        final HtmlTextView wv_solution_HtmlTextView=(HtmlTextView)itemView.findViewById(R.id.wv_solution_HtmlTextView);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        // A transparent background lets the layout behind the solution show through.
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // SOLUTION is not trimmed on this page, so text made only of spaces is loaded unchanged.
        String solutionstr=questionObjectArrayList.get(position).getSOLUTION();
        // A null or empty solution becomes "-NA-". The null test runs first, so null never reaches
        // isEmpty.
        if(solutionstr==null || solutionstr.isEmpty() || solutionstr.length()==0 || solutionstr.equalsIgnoreCase("")){
            solutionstr="-NA-";

        }
        if(solutionstr.contains("<img") || solutionstr.contains("<table")) {


            wv_solution.setVisibility(View.VISIBLE);
            wv_solution_HtmlTextView.setVisibility(View.GONE);
            // Both branches put the solution into wv_solution and hide its HtmlTextView. The
            // WebView renders every solution on this page.
            setHtmlinWebView(wv_solution, solutionstr);


        }else {


            wv_solution.setVisibility(View.VISIBLE);
            wv_solution_HtmlTextView.setVisibility(View.GONE);
            setHtmlinWebView(wv_solution, solutionstr);

        }





        ImageView videoimg=(ImageView) itemView.findViewById(R.id.videoimg);

        // The video image is hidden here too.
        videoimg.setVisibility(View.GONE);

        ((ViewPager) container).addView(itemView);
        // The page is attached before it is returned as its own key.
        return itemView;
    }

    /**
     * Marks one option of a multi-answer page. The answer is lowercased and searched for the
     * option letter as a substring. Example: "A,D" becomes "a,d", so rows a and d turn green with
     * green checkboxes, and rows b and c stay plain with gray ones. Any separator in the answer
     * works, because only the presence of each letter is tested.
     */
    public void multipleResponseSelectedOptions(String alphabetcheckstr,RelativeLayout lloption,int position,ImageView optchkbox,TextView answerstatus){
        if(questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().contains(alphabetcheckstr.toLowerCase())){
            int sdk=Build.VERSION.SDK_INT;
            if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                // Below API 16 the background is set with setBackgroundDrawable, since
                // setBackground is missing there.
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
            }
            // The checkbox image is replaced outright, so a correct row shows the green checkbox
            // whatever image the layout set.
            optchkbox.setImageResource(R.mipmap.checkbox_green_selected);
            answerstatus.setText("Correct Answer");
            // The correct label uses the colorSignInbtn color resource as its background.
            answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        }else{
            int sdk=Build.VERSION.SDK_INT;
            if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                lloption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
            }else {
                lloption.setBackground(context.getResources().getDrawable(R.drawable.question_border));
            }
            // Non-matching rows get the gray checkbox and lose their label, mirroring the correct
            // branch.
            optchkbox.setImageResource(R.mipmap.check_box_gray);
            answerstatus.setVisibility(View.GONE);
        }
    }


    /*******************************************************************************************************************************
     *  True False view start here
     * ******************************************************************************************************************************/

    public View TrueFalse_8_View(ViewGroup container, final int position){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The type 8 layout holds two option rows, each with a radio image in the view named as a
        // checkbox.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt8, container,false);
        final View questionmarksline=itemView.findViewById(R.id.questionmarksline);
        final LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        // With the fixed value "0", the marks line and marks row are hidden.
        final String showMarksstr="0";
        if(showMarksstr.trim().equalsIgnoreCase("0")){
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);
        }
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        String qnnostr=(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);


        final TextView right_marks=(TextView) itemView.findViewById(R.id.right_marks);
        // Both mark labels read "NA" on this page.
        right_marks.setText("NA");
        Utils.setRobotoBoldFont(context,right_marks);

        final TextView wrong_marks=(TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText("NA");
        Utils.setRobotoBoldFont(context,wrong_marks);




        final TextView ques_no=(TextView) itemView.findViewById(R.id.txt_ques_no);
        // The header labels get a font. No text is set on them here.
        final TextView ques_marks=(TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);

        final LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        final WebView essaywebview =(WebView) itemView.findViewById(R.id.essaywebview);
        // The essay, question, options and solution on this page always go to WebViews, so each
        // one gets JavaScript.
        essaywebview.getSettings().setJavaScriptEnabled(true);
        final WebView questionwebview =(WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        final RelativeLayout ll_option1= (RelativeLayout)itemView.findViewById(R.id.ll_option1);
        // Row tags follow the pattern of the other pages, for example "191081" and "191082" at
        // position 0.
        ll_option1.setTag(""+(position+1)+"91081");
        ll_option1.setVisibility(View.GONE);
        final ImageView option1_checkbox=(ImageView)itemView.findViewById(R.id.option1_checkbox);
        // The radio image view carries the Integer tag 100, like the checkboxes on the type 5
        // page.
        option1_checkbox.setTag(100);

        final RelativeLayout ll_option2= (RelativeLayout)itemView.findViewById(R.id.ll_option2);
        // Row 2 starts hidden like row 1.
        ll_option2.setTag(""+(position+1)+"91082");
        ll_option2.setVisibility(View.GONE);
        final ImageView option2_checkbox=(ImageView)itemView.findViewById(R.id.option2_checkbox);
        option2_checkbox.setTag(100);



        // Only two status labels exist here, one per row.
        final  TextView answerstatus_option1 = (TextView) itemView.findViewById(R.id.answerstatus_option1);
        final  TextView answerstatus_option2 = (TextView) itemView.findViewById(R.id.answerstatus_option2);

        final WebView option1_webview =(WebView) itemView.findViewById(R.id.option1_webview);
        // Both option WebViews are loaded through setHtmlinWebView, whatever their content.
        option1_webview.getSettings().setJavaScriptEnabled(true);
        final WebView option2_webview =(WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);

        /*
         * setting the essay
         */
        if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")){
            // ESSAY_ID "0" hides the essay card. Any other value loads EASSY_DETAILS into the
            // WebView.
            crdview_essay.setVisibility(View.GONE);
        }else{
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml= questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);
        }
        /*
         * set question
         */
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();
        // The question goes to the WebView unconditionally on this page.
        setHtmlinWebView(questionwebview, qhtml);
        /*
         * set Options
         */
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty()){
            // Row 1 is rendered only when OPT1 has text. Its content is loaded before the row is
            // marked.
            String o1html=questionObjectArrayList.get(position).getOPT1();
            setHtmlinWebView(option1_webview, o1html);

            ll_option1.setVisibility(View.VISIBLE);
            // Row 1 is correct when CORRECT_ANSWER equals "true" ignoring case, for example
            // "TRUE". The row's own text is not consulted, so row 1 stands for true whatever OPT1
            // says.
            if (questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().equalsIgnoreCase("true")) {

                int sdk=Build.VERSION.SDK_INT;
                if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                    ll_option1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                }else {
                    ll_option1.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                }
                // The correct row gets the green radio image, the green border and the "Correct
                // Answer" label.
                option1_checkbox.setImageResource(R.mipmap.radio_button_green_selected);
                answerstatus_option1.setText("Correct Answer");
                answerstatus_option1.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));
            } else {
                int sdk=Build.VERSION.SDK_INT;
                // Below API 16 the plain border goes through setBackgroundDrawable.
                if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                    ll_option1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                }else {
                    ll_option1.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                }
                // The gray radio image and the hidden label mark row 1 as not correct.
                option1_checkbox.setImageResource(R.mipmap.radio_button_gray);
                answerstatus_option1.setVisibility(View.GONE);
            }

        }
        if(!questionObjectArrayList.get(position).getOPT2().isEmpty()){
            // Row 2 is rendered only when OPT2 has text.
            String o1html=questionObjectArrayList.get(position).getOPT2();
            setHtmlinWebView(option2_webview, o1html);

            ll_option2.setVisibility(View.VISIBLE);
            // Row 2 is correct when CORRECT_ANSWER equals "false" ignoring case. An answer that is
            // neither "true" nor "false", such as "T", leaves both rows plain.
            if (questionObjectArrayList.get(position).getCORRECT_ANSWER().toLowerCase().equalsIgnoreCase("false")) {

                int sdk=Build.VERSION.SDK_INT;
                if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                    ll_option2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                }else {
                    ll_option2.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                }
                // The correct row 2 gets the same green radio image and label as a correct row 1.
                option2_checkbox.setImageResource(R.mipmap.radio_button_green_selected);
                answerstatus_option2.setText("Correct Answer");
                answerstatus_option2.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));
            } else {
                int sdk=Build.VERSION.SDK_INT;
                if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                    ll_option2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                }else {
                    ll_option2.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                }
                // Row 2 is plain whenever the answer is not "false".
                option2_checkbox.setImageResource(R.mipmap.radio_button_gray);
                answerstatus_option2.setVisibility(View.GONE);
            }

        }

        /*
         * Set Solution Start here
         */
        TextView tv_solution=(TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context,tv_solution);
        final WebView wv_solution=(WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // The solution is trimmed first, so text made only of spaces becomes "-NA-".
        String solutionstr=questionObjectArrayList.get(position).getSOLUTION().trim();
        if(solutionstr==null || solutionstr.isEmpty() || solutionstr.length()==0 || solutionstr.equalsIgnoreCase("")){
            solutionstr="-NA-";
        }
        // The solution or "-NA-" is always loaded into the WebView.
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg=(ImageView) itemView.findViewById(R.id.videoimg);
        // The video image is hidden here too.
        videoimg.setVisibility(View.GONE);

        ((ViewPager) container).addView(itemView);
        // The page is returned after being attached to the pager.
        return itemView;
    }

    /************************************************************************************************************************************
     *  fill in the blanks start here
     *  *********************************************************************************************************************************/

    public View FillInTheBlanks_2_View(ViewGroup container, final int position){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The type 2 layout holds one answer card with an edit field instead of option rows.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt2, container,false);
        final View questionmarksline=itemView.findViewById(R.id.questionmarksline);
        final LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        // With the fixed value "0", the marks line and marks row are hidden.
        final String showMarksstr="0";
        if(showMarksstr.trim().equalsIgnoreCase("0")){
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);
        }
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        String qnnostr=(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);


        final TextView right_marks=(TextView) itemView.findViewById(R.id.right_marks);
        // Both mark labels read "NA".
        right_marks.setText("NA");
        Utils.setRobotoBoldFont(context,right_marks);

        final TextView wrong_marks=(TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText("NA");
        Utils.setRobotoBoldFont(context,wrong_marks);




        TextView ques_no=(TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=(TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);

        final LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        final WebView essaywebview =(WebView) itemView.findViewById(R.id.essaywebview);
        // The essay, question and solution all go to WebViews on this page.
        essaywebview.getSettings().setJavaScriptEnabled(true);
        final WebView questionwebview =(WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        //set essay

        if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")){
            // ESSAY_ID "0" hides the essay card. Any other value loads EASSY_DETAILS into the
            // WebView.
            crdview_essay.setVisibility(View.GONE);
        }else{
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml= questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview,qhtml);
        }
        /*
         * set question
         */
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();
        // The question is loaded into the WebView whatever its content.
        setHtmlinWebView(questionwebview,qhtml);



        // The answer card is looked up to receive the green border below.
        final CardView card_fillintheblank = (CardView) itemView.findViewById(R.id.card_fillintheblank);

        final EditText fillintheblanks_edittext = (EditText) itemView.findViewById(R.id.fillintheblanks_edittext);
        final TextView answerstatus = (TextView) itemView.findViewById(R.id.answerstatus_option);


        // The field is filled with CORRECT_ANSWER itself, so no comparison takes place. The card
        // always shows the expected answer and is always marked correct. A null answer is passed
        // to setText as it is.
        fillintheblanks_edittext.setText(questionObjectArrayList.get(position).getCORRECT_ANSWER());
        int sdk=Build.VERSION.SDK_INT;
        // Below API 16 the card background is set with setBackgroundDrawable.
        if(sdk<Build.VERSION_CODES.JELLY_BEAN){
            card_fillintheblank.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
        }else {
            card_fillintheblank.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
        }
        // The single status label always reads "Correct Answer" on this page.
        answerstatus.setText("Correct Answer");
        answerstatus.setBackgroundColor(context.getResources().getColor(R.color.colorSignInbtn));

        /*
         * Set Solution Start here
         */
        TextView tv_solution=(TextView) itemView.findViewById(R.id.tv_solution);
        Utils.setRobotoMediumFont(context,tv_solution);
        final WebView wv_solution=(WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // The solution is trimmed, so a whitespace-only solution becomes "-NA-".
        String solutionstr=questionObjectArrayList.get(position).getSOLUTION().trim();
        if(solutionstr==null || solutionstr.isEmpty() || solutionstr.length()==0 || solutionstr.equalsIgnoreCase("")){
            solutionstr="-NA-";
        }
        // The solution or "-NA-" is loaded into the WebView.
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg=(ImageView) itemView.findViewById(R.id.videoimg);
        // The video image is hidden here too.
        videoimg.setVisibility(View.GONE);

        ((ViewPager) container).addView(itemView);
        // The page is returned after being attached to the pager.
        return itemView;
    }


    /**
     * Receives the root view a builder returned and detaches it from the pager. The cast expects
     * that root to be a ScrollView, as isViewFromObject does.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ScrollView) object);

    }


    /***************************************************************************************************************************************
     *  match the following start here
     * **************************************************************************************************************************************/

    public View MatchFollowing_4_View(ViewGroup container, final int position){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The type 4 layout has a list of eight rows, a second list of eight rows A to H, and an 8
        // by 8 grid of pair cells.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt4, container,false);
        final View questionmarksline=itemView.findViewById(R.id.questionmarksline);
        final LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        // With the fixed value "0", the marks line and marks row are hidden.
        final String showMarksstr="0";
        if(showMarksstr.trim().equalsIgnoreCase("0")){
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);
        }
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        String qnnostr=(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);


        TextView ques_no=(TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=(TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);


        final TextView right_marks=(TextView) itemView.findViewById(R.id.right_marks);
        // Both mark labels read "NA".
        right_marks.setText("NA");
        Utils.setRobotoBoldFont(context,right_marks);

        final TextView wrong_marks=(TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText("NA");
        Utils.setRobotoBoldFont(context,wrong_marks);



        final LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        final WebView essaywebview =(WebView) itemView.findViewById(R.id.essaywebview);
        // JavaScript is enabled on the essay and question WebViews, which are loaded
        // unconditionally below.
        essaywebview.getSettings().setJavaScriptEnabled(true);
        final WebView questionwebview =(WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);


        LinearLayout ll_option1= (LinearLayout)itemView.findViewById(R.id.ll_option1);
        // These rows are LinearLayouts in this layout, unlike the RelativeLayout rows of the other
        // pages. They start hidden and are shown per non-empty OPTB value.
        ll_option1.setVisibility(View.GONE);
        LinearLayout ll_option2= (LinearLayout)itemView.findViewById(R.id.ll_option2);
        ll_option2.setVisibility(View.GONE);
        LinearLayout ll_option3= (LinearLayout)itemView.findViewById(R.id.ll_option3);
        ll_option3.setVisibility(View.GONE);
        LinearLayout ll_option4= (LinearLayout)itemView.findViewById(R.id.ll_option4);
        ll_option4.setVisibility(View.GONE);
        LinearLayout ll_option5= (LinearLayout)itemView.findViewById(R.id.ll_option5);
        ll_option5.setVisibility(View.GONE);
        LinearLayout ll_option6= (LinearLayout)itemView.findViewById(R.id.ll_option6);
        ll_option6.setVisibility(View.GONE);
        LinearLayout ll_option7= (LinearLayout)itemView.findViewById(R.id.ll_option7);
        ll_option7.setVisibility(View.GONE);
        LinearLayout ll_option8= (LinearLayout)itemView.findViewById(R.id.ll_option8);
        ll_option8.setVisibility(View.GONE);


        final WebView option1_webview =(WebView) itemView.findViewById(R.id.option1_webview);
        // The row WebViews show OPTB1 to OPTB8.
        option1_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option2_webview =(WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option3_webview =(WebView) itemView.findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option4_webview =(WebView) itemView.findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option5_webview =(WebView) itemView.findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option6_webview =(WebView) itemView.findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option7_webview =(WebView) itemView.findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option8_webview =(WebView) itemView.findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);



        if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")){
            // ESSAY_ID "0" hides the essay card. Any other value loads the essay into the WebView.
            crdview_essay.setVisibility(View.GONE);
        }else{
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml= questionObjectArrayList.get(position).getEASSY_DETAILS();

            setHtmlinWebView(essaywebview, qhtml);
        }
        /*
         * set question
         */
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();

        // The question goes into the WebView whatever its content.
        setHtmlinWebView(questionwebview, qhtml);

        // Rows 1 to 8 of this list show OPTB1 to OPTB8. The same OPTB values later decide which
        // grid columns P to W appear, so list row n and column n are both controlled by OPTBn.
        if(!questionObjectArrayList.get(position).getOPTB1().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB1();

            setHtmlinWebView(option1_webview, o1html);

            // Row 1 appears only after its content is loaded.
            ll_option1.setVisibility(View.VISIBLE);
        }
        // Row 2, controlled by OPTB2.
        if(!questionObjectArrayList.get(position).getOPTB2().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB2();

            setHtmlinWebView(option2_webview, o1html);

            ll_option2.setVisibility(View.VISIBLE);
        }
        // Row 3, controlled by OPTB3.
        if(!questionObjectArrayList.get(position).getOPTB3().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB3();

            setHtmlinWebView(option3_webview, o1html);

            ll_option3.setVisibility(View.VISIBLE);
        }
        // Row 4, controlled by OPTB4.
        if(!questionObjectArrayList.get(position).getOPTB4().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB4();

            setHtmlinWebView(option4_webview, o1html);

            ll_option4.setVisibility(View.VISIBLE);
        }
        // Row 5, controlled by OPTB5.
        if(!questionObjectArrayList.get(position).getOPTB5().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB5();

            setHtmlinWebView(option5_webview, o1html);

            ll_option5.setVisibility(View.VISIBLE);
        }

        // Row 6, controlled by OPTB6.
        if(!questionObjectArrayList.get(position).getOPTB6().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB6();

            setHtmlinWebView(option6_webview, o1html);

            ll_option6.setVisibility(View.VISIBLE);
        }

        // Row 7, controlled by OPTB7.
        if(!questionObjectArrayList.get(position).getOPTB7().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB7();

            setHtmlinWebView(option7_webview, o1html);

            ll_option7.setVisibility(View.VISIBLE);
        }

        // Row 8, controlled by OPTB8.
        if(!questionObjectArrayList.get(position).getOPTB8().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB8();

            setHtmlinWebView(option8_webview, o1html);

            ll_option8.setVisibility(View.VISIBLE);
        }



        /*
         * Option A,B,C,D,E,F,G,H
         */


        final RelativeLayout ll_optionA= (RelativeLayout)itemView.findViewById(R.id.ll_optionA);
        // Rows A to H take the same tag strings as option rows 1 to 8 on the other pages, for
        // example "191081" for row A at position 0.
        ll_optionA.setTag(""+(position+1)+"91081");
        // Each lettered row starts hidden and is shown below when its OPTn value has text.
        ll_optionA.setVisibility(View.GONE);

        final RelativeLayout ll_optionB= (RelativeLayout)itemView.findViewById(R.id.ll_optionB);
        ll_optionB.setTag(""+(position+1)+"91082");
        ll_optionB.setVisibility(View.GONE);

        final RelativeLayout ll_optionC= (RelativeLayout)itemView.findViewById(R.id.ll_optionC);
        ll_optionC.setTag(""+(position+1)+"91083");
        ll_optionC.setVisibility(View.GONE);

        final RelativeLayout ll_optionD= (RelativeLayout)itemView.findViewById(R.id.ll_optionD);
        ll_optionD.setTag(""+(position+1)+"91084");
        ll_optionD.setVisibility(View.GONE);

        final RelativeLayout ll_optionE= (RelativeLayout)itemView.findViewById(R.id.ll_optionE);
        ll_optionE.setTag(""+(position+1)+"91085");
        ll_optionE.setVisibility(View.GONE);

        final RelativeLayout ll_optionF= (RelativeLayout)itemView.findViewById(R.id.ll_optionF);
        ll_optionF.setTag(""+(position+1)+"91086");
        ll_optionF.setVisibility(View.GONE);

        final RelativeLayout ll_optionG= (RelativeLayout)itemView.findViewById(R.id.ll_optionG);
        ll_optionG.setTag(""+(position+1)+"91087");
        ll_optionG.setVisibility(View.GONE);

        final RelativeLayout ll_optionH= (RelativeLayout)itemView.findViewById(R.id.ll_optionH);
        ll_optionH.setTag(""+(position+1)+"91088");
        ll_optionH.setVisibility(View.GONE);


        final WebView wv_optionA =(WebView) itemView.findViewById(R.id.wv_optionA);
        // JavaScript is enabled on each lettered-row WebView before loading.
        wv_optionA.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionB =(WebView) itemView.findViewById(R.id.wv_optionB);
        wv_optionB.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionC =(WebView) itemView.findViewById(R.id.wv_optionC);
        wv_optionC.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionD =(WebView) itemView.findViewById(R.id.wv_optionD);
        wv_optionD.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionE =(WebView) itemView.findViewById(R.id.wv_optionE);
        wv_optionE.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionF =(WebView) itemView.findViewById(R.id.wv_optionF);
        wv_optionF.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionG =(WebView) itemView.findViewById(R.id.wv_optionG);
        wv_optionG.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionH =(WebView) itemView.findViewById(R.id.wv_optionH);
        wv_optionH.getSettings().setJavaScriptEnabled(true);


        // Rows A to H show OPT1 to OPT8, so OPTn is the item named by letter a to h in
        // CORRECT_ANSWER pairs.
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT1();

            setHtmlinWebView(wv_optionA, o1html);

            // Row A appears only after its content is loaded.
            ll_optionA.setVisibility(View.VISIBLE);
        }
        // Row B, controlled by OPT2.
        if(!questionObjectArrayList.get(position).getOPT2().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT2();

            setHtmlinWebView(wv_optionB, o1html);

            ll_optionB.setVisibility(View.VISIBLE);
        }
        // Row C, controlled by OPT3.
        if(!questionObjectArrayList.get(position).getOPT3().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT3();

            setHtmlinWebView(wv_optionC, o1html);

            ll_optionC.setVisibility(View.VISIBLE);
        }
        // Row D, controlled by OPT4.
        if(!questionObjectArrayList.get(position).getOPT4().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT4();

            setHtmlinWebView(wv_optionD, o1html);

            ll_optionD.setVisibility(View.VISIBLE);
        }
        // Row E, controlled by OPT5.
        if(!questionObjectArrayList.get(position).getOPT5().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT5();

            setHtmlinWebView(wv_optionE, o1html);

            ll_optionE.setVisibility(View.VISIBLE);
        }
        // Row F, controlled by OPT6.
        if(!questionObjectArrayList.get(position).getOPT6().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT6();

            setHtmlinWebView(wv_optionF, o1html);

            ll_optionF.setVisibility(View.VISIBLE);
        }
        // Row G, controlled by OPT7.
        if(!questionObjectArrayList.get(position).getOPT7().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT7();

            setHtmlinWebView(wv_optionG, o1html);

            ll_optionG.setVisibility(View.VISIBLE);
        }
        // Row H, controlled by OPT8.
        if(!questionObjectArrayList.get(position).getOPT8().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT8();

            setHtmlinWebView(wv_optionH, o1html);

            ll_optionH.setVisibility(View.VISIBLE);
        }


        // In each cell name, the first letter is the grid row (A to H, items from OPT1 to OPT8)
        // and the second the grid column (P to W, items from OPTB1 to OPTB8). Example: cell
        // optionC_R stands for the pair "c-r" in CORRECT_ANSWER.
        final TextView optionA_P_textview = (TextView) itemView.findViewById(R.id.optionA_P_textview);
        final TextView optionA_Q_textview = (TextView) itemView.findViewById(R.id.optionA_Q_textview);
        final TextView optionA_R_textview = (TextView) itemView.findViewById(R.id.optionA_R_textview);
        final TextView optionA_S_textview = (TextView) itemView.findViewById(R.id.optionA_S_textview);
        final TextView optionA_T_textview = (TextView) itemView.findViewById(R.id.optionA_T_textview);
        final TextView optionA_U_textview = (TextView) itemView.findViewById(R.id.optionA_U_textview);
        final TextView optionA_V_textview = (TextView) itemView.findViewById(R.id.optionA_V_textview);
        final TextView optionA_W_textview = (TextView) itemView.findViewById(R.id.optionA_W_textview);

        final TextView optionB_P_textview = (TextView) itemView.findViewById(R.id.optionB_P_textview);
        final TextView optionB_Q_textview = (TextView) itemView.findViewById(R.id.optionB_Q_textview);
        final TextView optionB_R_textview = (TextView) itemView.findViewById(R.id.optionB_R_textview);
        final TextView optionB_S_textview = (TextView) itemView.findViewById(R.id.optionB_S_textview);
        final TextView optionB_T_textview = (TextView) itemView.findViewById(R.id.optionB_T_textview);
        final TextView optionB_U_textview = (TextView) itemView.findViewById(R.id.optionB_U_textview);
        final TextView optionB_V_textview = (TextView) itemView.findViewById(R.id.optionB_V_textview);
        final TextView optionB_W_textview = (TextView) itemView.findViewById(R.id.optionB_W_textview);

        final TextView optionC_P_textview = (TextView) itemView.findViewById(R.id.optionC_P_textview);
        final TextView optionC_Q_textview = (TextView) itemView.findViewById(R.id.optionC_Q_textview);
        final TextView optionC_R_textview = (TextView) itemView.findViewById(R.id.optionC_R_textview);
        final TextView optionC_S_textview = (TextView) itemView.findViewById(R.id.optionC_S_textview);
        final TextView optionC_T_textview = (TextView) itemView.findViewById(R.id.optionC_T_textview);
        final TextView optionC_U_textview = (TextView) itemView.findViewById(R.id.optionC_U_textview);
        final TextView optionC_V_textview = (TextView) itemView.findViewById(R.id.optionC_V_textview);
        final TextView optionC_W_textview = (TextView) itemView.findViewById(R.id.optionC_W_textview);

        final TextView optionD_P_textview = (TextView) itemView.findViewById(R.id.optionD_P_textview);
        final TextView optionD_Q_textview = (TextView) itemView.findViewById(R.id.optionD_Q_textview);
        final TextView optionD_R_textview = (TextView) itemView.findViewById(R.id.optionD_R_textview);
        final TextView optionD_S_textview = (TextView) itemView.findViewById(R.id.optionD_S_textview);
        final TextView optionD_T_textview = (TextView) itemView.findViewById(R.id.optionD_T_textview);
        final TextView optionD_U_textview = (TextView) itemView.findViewById(R.id.optionD_U_textview);
        final TextView optionD_V_textview = (TextView) itemView.findViewById(R.id.optionD_V_textview);
        final TextView optionD_W_textview = (TextView) itemView.findViewById(R.id.optionD_W_textview);

        final TextView optionE_P_textview = (TextView) itemView.findViewById(R.id.optionE_P_textview);
        final TextView optionE_Q_textview = (TextView) itemView.findViewById(R.id.optionE_Q_textview);
        final TextView optionE_R_textview = (TextView) itemView.findViewById(R.id.optionE_R_textview);
        final TextView optionE_S_textview = (TextView) itemView.findViewById(R.id.optionE_S_textview);
        final TextView optionE_T_textview = (TextView) itemView.findViewById(R.id.optionE_T_textview);
        final TextView optionE_U_textview = (TextView) itemView.findViewById(R.id.optionE_U_textview);
        final TextView optionE_V_textview = (TextView) itemView.findViewById(R.id.optionE_V_textview);
        final TextView optionE_W_textview = (TextView) itemView.findViewById(R.id.optionE_W_textview);

        final TextView optionF_P_textview = (TextView) itemView.findViewById(R.id.optionF_P_textview);
        final TextView optionF_Q_textview = (TextView) itemView.findViewById(R.id.optionF_Q_textview);
        final TextView optionF_R_textview = (TextView) itemView.findViewById(R.id.optionF_R_textview);
        final TextView optionF_S_textview = (TextView) itemView.findViewById(R.id.optionF_S_textview);
        final TextView optionF_T_textview = (TextView) itemView.findViewById(R.id.optionF_T_textview);
        final TextView optionF_U_textview = (TextView) itemView.findViewById(R.id.optionF_U_textview);
        final TextView optionF_V_textview = (TextView) itemView.findViewById(R.id.optionF_V_textview);
        final TextView optionF_W_textview = (TextView) itemView.findViewById(R.id.optionF_W_textview);

        final TextView optionG_P_textview = (TextView) itemView.findViewById(R.id.optionG_P_textview);
        final TextView optionG_Q_textview = (TextView) itemView.findViewById(R.id.optionG_Q_textview);

        final TextView optionG_R_textview = (TextView) itemView.findViewById(R.id.optionG_R_textview);
        final TextView optionG_S_textview = (TextView) itemView.findViewById(R.id.optionG_S_textview);
        final TextView optionG_T_textview = (TextView) itemView.findViewById(R.id.optionG_T_textview);
        final TextView optionG_U_textview = (TextView) itemView.findViewById(R.id.optionG_U_textview);
        final TextView optionG_V_textview = (TextView) itemView.findViewById(R.id.optionG_V_textview);
        final TextView optionG_W_textview = (TextView) itemView.findViewById(R.id.optionG_W_textview);

        final TextView optionH_P_textview = (TextView) itemView.findViewById(R.id.optionH_P_textview);
        final TextView optionH_Q_textview = (TextView) itemView.findViewById(R.id.optionH_Q_textview);
        final TextView optionH_R_textview = (TextView) itemView.findViewById(R.id.optionH_R_textview);
        final TextView optionH_S_textview = (TextView) itemView.findViewById(R.id.optionH_S_textview);
        final TextView optionH_T_textview = (TextView) itemView.findViewById(R.id.optionH_T_textview);
        final TextView optionH_U_textview = (TextView) itemView.findViewById(R.id.optionH_U_textview);
        final TextView optionH_V_textview = (TextView) itemView.findViewById(R.id.optionH_V_textview);
        final TextView optionH_W_textview = (TextView) itemView.findViewById(R.id.optionH_W_textview);

        optionA_P_textview.setVisibility(View.GONE);
        // Every cell starts hidden and gets a String tag built from the one-based position and a
        // fixed suffix. For position 0, cell A-P gets "19108101" and cell H-W gets "19108808".
        optionA_P_textview.setTag(""+(position+1)+"9108101");
        optionA_Q_textview.setVisibility(View.GONE);
        optionA_Q_textview.setTag(""+(position+1)+"9108102");
        optionA_R_textview.setVisibility(View.GONE);
        optionA_R_textview.setTag(""+(position+1)+"9108103");
        optionA_S_textview.setVisibility(View.GONE);
        optionA_S_textview.setTag(""+(position+1)+"9108104");
        optionA_T_textview.setVisibility(View.GONE);
        optionA_T_textview.setTag(""+(position+1)+"9108105");
        optionA_U_textview.setVisibility(View.GONE);
        optionA_U_textview.setTag(""+(position+1)+"9108106");
        optionA_V_textview.setVisibility(View.GONE);
        optionA_V_textview.setTag(""+(position+1)+"9108107");
        optionA_W_textview.setVisibility(View.GONE);
        optionA_W_textview.setTag(""+(position+1)+"9108108");

        optionB_P_textview.setVisibility(View.GONE);
        // Row B cells, hidden and tagged like row A.
        optionB_P_textview.setTag(""+(position+1)+"9108201");
        optionB_Q_textview.setVisibility(View.GONE);
        optionB_Q_textview.setTag(""+(position+1)+"9108202");
        optionB_R_textview.setVisibility(View.GONE);
        optionB_R_textview.setTag(""+(position+1)+"9108203");
        optionB_S_textview.setVisibility(View.GONE);
        optionB_S_textview.setTag(""+(position+1)+"9108204");
        optionB_T_textview.setVisibility(View.GONE);
        optionB_T_textview.setTag(""+(position+1)+"9108205");
        optionB_U_textview.setVisibility(View.GONE);
        optionB_U_textview.setTag(""+(position+1)+"9108206");
        optionB_V_textview.setVisibility(View.GONE);
        optionB_V_textview.setTag(""+(position+1)+"9108207");
        optionB_W_textview.setVisibility(View.GONE);
        optionB_W_textview.setTag(""+(position+1)+"9108208");

        optionC_P_textview.setVisibility(View.GONE);
        // Row C cells, hidden and tagged like row A.
        optionC_P_textview.setTag(""+(position+1)+"9108301");
        optionC_Q_textview.setVisibility(View.GONE);
        optionC_Q_textview.setTag(""+(position+1)+"9108302");
        optionC_R_textview.setVisibility(View.GONE);
        optionC_R_textview.setTag(""+(position+1)+"9108303");
        optionC_S_textview.setVisibility(View.GONE);
        optionC_S_textview.setTag(""+(position+1)+"9108304");
        optionC_T_textview.setVisibility(View.GONE);
        optionC_T_textview.setTag(""+(position+1)+"9108305");
        optionC_U_textview.setVisibility(View.GONE);
        optionC_U_textview.setTag(""+(position+1)+"9108306");
        optionC_V_textview.setVisibility(View.GONE);
        optionC_V_textview.setTag(""+(position+1)+"9108307");
        optionC_W_textview.setVisibility(View.GONE);
        optionC_W_textview.setTag(""+(position+1)+"9108308");

        optionD_P_textview.setVisibility(View.GONE);
        // Row D cells, hidden and tagged like row A.
        optionD_P_textview.setTag(""+(position+1)+"9108401");
        optionD_Q_textview.setVisibility(View.GONE);
        optionD_Q_textview.setTag(""+(position+1)+"9108402");
        optionD_R_textview.setVisibility(View.GONE);
        optionD_R_textview.setTag(""+(position+1)+"9108403");
        optionD_S_textview.setVisibility(View.GONE);
        optionD_S_textview.setTag(""+(position+1)+"9108404");
        optionD_T_textview.setVisibility(View.GONE);
        optionD_T_textview.setTag(""+(position+1)+"9108405");
        optionD_U_textview.setVisibility(View.GONE);
        optionD_U_textview.setTag(""+(position+1)+"9108406");
        optionD_V_textview.setVisibility(View.GONE);
        optionD_V_textview.setTag(""+(position+1)+"9108407");
        optionD_W_textview.setVisibility(View.GONE);
        optionD_W_textview.setTag(""+(position+1)+"9108408");

        optionE_P_textview.setVisibility(View.GONE);
        // Row E cells, hidden and tagged like row A.
        optionE_P_textview.setTag(""+(position+1)+"9108501");
        optionE_Q_textview.setVisibility(View.GONE);
        optionE_Q_textview.setTag(""+(position+1)+"9108502");
        optionE_R_textview.setVisibility(View.GONE);
        optionE_R_textview.setTag(""+(position+1)+"9108503");
        optionE_S_textview.setVisibility(View.GONE);
        optionE_S_textview.setTag(""+(position+1)+"9108504");
        optionE_T_textview.setVisibility(View.GONE);
        optionE_T_textview.setTag(""+(position+1)+"9108505");
        optionE_U_textview.setVisibility(View.GONE);
        optionE_U_textview.setTag(""+(position+1)+"9108506");
        optionE_V_textview.setVisibility(View.GONE);
        optionE_V_textview.setTag(""+(position+1)+"9108507");
        optionE_W_textview.setVisibility(View.GONE);
        optionE_W_textview.setTag(""+(position+1)+"9108508");

        optionF_P_textview.setVisibility(View.GONE);
        // Row F cells, hidden and tagged like row A.
        optionF_P_textview.setTag(""+(position+1)+"9108601");
        optionF_Q_textview.setVisibility(View.GONE);
        optionF_Q_textview.setTag(""+(position+1)+"9108602");
        optionF_R_textview.setVisibility(View.GONE);
        optionF_R_textview.setTag(""+(position+1)+"9108603");
        optionF_S_textview.setVisibility(View.GONE);
        optionF_S_textview.setTag(""+(position+1)+"9108604");
        optionF_T_textview.setVisibility(View.GONE);
        optionF_T_textview.setTag(""+(position+1)+"9108605");
        optionF_U_textview.setVisibility(View.GONE);
        optionF_U_textview.setTag(""+(position+1)+"9108606");
        optionF_V_textview.setVisibility(View.GONE);
        optionF_V_textview.setTag(""+(position+1)+"9108607");
        optionF_W_textview.setVisibility(View.GONE);
        optionF_W_textview.setTag(""+(position+1)+"9108608");

        optionG_P_textview.setVisibility(View.GONE);
        // Row G cells, hidden and tagged like row A.
        optionG_P_textview.setTag(""+(position+1)+"9108701");
        optionG_Q_textview.setVisibility(View.GONE);
        optionG_Q_textview.setTag(""+(position+1)+"9108702");
        optionG_R_textview.setVisibility(View.GONE);
        optionG_R_textview.setTag(""+(position+1)+"9108703");
        optionG_S_textview.setVisibility(View.GONE);
        optionG_S_textview.setTag(""+(position+1)+"9108704");
        optionG_T_textview.setVisibility(View.GONE);
        optionG_T_textview.setTag(""+(position+1)+"9108705");
        optionG_U_textview.setVisibility(View.GONE);
        optionG_U_textview.setTag(""+(position+1)+"9108706");
        optionG_V_textview.setVisibility(View.GONE);
        optionG_V_textview.setTag(""+(position+1)+"9108707");
        optionG_W_textview.setVisibility(View.GONE);
        optionG_W_textview.setTag(""+(position+1)+"9108708");

        optionH_P_textview.setVisibility(View.GONE);
        // Row H cells, the last row of the grid.
        optionH_P_textview.setTag(""+(position+1)+"9108801");
        optionH_Q_textview.setVisibility(View.GONE);
        optionH_Q_textview.setTag(""+(position+1)+"9108802");
        optionH_R_textview.setVisibility(View.GONE);
        optionH_R_textview.setTag(""+(position+1)+"9108803");
        optionH_S_textview.setVisibility(View.GONE);
        optionH_S_textview.setTag(""+(position+1)+"9108804");
        optionH_T_textview.setVisibility(View.GONE);
        optionH_T_textview.setTag(""+(position+1)+"9108805");
        optionH_U_textview.setVisibility(View.GONE);
        optionH_U_textview.setTag(""+(position+1)+"9108806");
        optionH_V_textview.setVisibility(View.GONE);
        optionH_V_textview.setTag(""+(position+1)+"9108807");
        optionH_W_textview.setVisibility(View.GONE);
        optionH_W_textview.setTag(""+(position+1)+"9108808");



        //optionA_P_textview
        if(!questionObjectArrayList.get(position).getOPTB1().isEmpty()) {


            // A whole column is shown when its OPTB value is non-empty. All eight of its cells
            // become visible even when some lettered rows are hidden. Example: with OPTB1 to OPTB3
            // filled, columns P, Q and R appear and S to W stay hidden.
            optionA_P_textview.setVisibility(View.VISIBLE);
            optionB_P_textview.setVisibility(View.VISIBLE);
            optionC_P_textview.setVisibility(View.VISIBLE);
            optionD_P_textview.setVisibility(View.VISIBLE);
            optionE_P_textview.setVisibility(View.VISIBLE);
            optionF_P_textview.setVisibility(View.VISIBLE);
            optionG_P_textview.setVisibility(View.VISIBLE);
            optionH_P_textview.setVisibility(View.VISIBLE);



            // mystr and mytxtView are set on each pass by the if chain below. It maps j = 1 to 8
            // onto letters a to h and the matching cell of column P.
            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_P_textview;}else if(j==2){mystr="b";mytxtView=optionB_P_textview;}else if(j==3){mystr="c";mytxtView=optionC_P_textview;}else if(j==4){mystr="d";mytxtView=optionD_P_textview;}else if(j==5){mystr="e";mytxtView=optionE_P_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_P_textview;}else if(j==7){mystr="g";mytxtView=optionG_P_textview;}else if(j==8){mystr="h";mytxtView=optionH_P_textview;}
                // The pair key is the row letter, a hyphen and the column letter. For j = 3 it is
                // "c-p".
                String dj=mystr+"-p";
                // This is a case-sensitive substring test on the trimmed answer. Example: answer
                // "a-q,c-p" marks cell C-P green in this pass and A-Q in the Q pass, while "C-P"
                // in capitals matches nothing. Cells not named get the plain border.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        // Below API 16 the cell background is set with setBackgroundDrawable.
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        // Unmatched cells get the plain border, so within a visible column the
                        // background shows exactly the pairs named in the answer.
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }


        //optionA_Q_textview
        if(!questionObjectArrayList.get(position).getOPTB2().isEmpty()) {


            // Column Q appears when OPTB2 is non-empty.
            optionA_Q_textview.setVisibility(View.VISIBLE);
            optionB_Q_textview.setVisibility(View.VISIBLE);
            optionC_Q_textview.setVisibility(View.VISIBLE);
            optionD_Q_textview.setVisibility(View.VISIBLE);
            optionE_Q_textview.setVisibility(View.VISIBLE);
            optionF_Q_textview.setVisibility(View.VISIBLE);
            optionG_Q_textview.setVisibility(View.VISIBLE);
            optionH_Q_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_Q_textview;}else if(j==2){mystr="b";mytxtView=optionB_Q_textview;}else if(j==3){mystr="c";mytxtView=optionC_Q_textview;}else if(j==4){mystr="d";mytxtView=optionD_Q_textview;}else if(j==5){mystr="e";mytxtView=optionE_Q_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_Q_textview;}else if(j==7){mystr="g";mytxtView=optionG_Q_textview;}else if(j==8){mystr="h";mytxtView=optionH_Q_textview;}
                // Keys for this column end in "-q". For j = 8 the key is "h-q".
                String dj=mystr+"-q";
                // Each cell is tested on its own, so one column can hold several correct rows.
                // Example: answer "b-q,d-q" marks both B-Q and D-Q.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }
        //optionA_R_textview
        if(!questionObjectArrayList.get(position).getOPTB3().isEmpty()) {


            // Column R appears when OPTB3 is non-empty.
            optionA_R_textview.setVisibility(View.VISIBLE);
            optionB_R_textview.setVisibility(View.VISIBLE);
            optionC_R_textview.setVisibility(View.VISIBLE);
            optionD_R_textview.setVisibility(View.VISIBLE);
            optionE_R_textview.setVisibility(View.VISIBLE);
            optionF_R_textview.setVisibility(View.VISIBLE);
            optionG_R_textview.setVisibility(View.VISIBLE);
            optionH_R_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_R_textview;}else if(j==2){mystr="b";mytxtView=optionB_R_textview;}else if(j==3){mystr="c";mytxtView=optionC_R_textview;}else if(j==4){mystr="d";mytxtView=optionD_R_textview;}else if(j==5){mystr="e";mytxtView=optionE_R_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_R_textview;}else if(j==7){mystr="g";mytxtView=optionG_R_textview;}else if(j==8){mystr="h";mytxtView=optionH_R_textview;}
                // Keys for this column end in "-r", from "a-r" to "h-r".
                String dj=mystr+"-r";
                // One row can also be linked to several columns. Example: "a-p,a-r" marks A-P in
                // the P pass and A-R here.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }

        //optionA_S_textview
        if(!questionObjectArrayList.get(position).getOPTB4().isEmpty()) {


            // Column S appears when OPTB4 is non-empty.
            optionA_S_textview.setVisibility(View.VISIBLE);
            optionB_S_textview.setVisibility(View.VISIBLE);
            optionC_S_textview.setVisibility(View.VISIBLE);
            optionD_S_textview.setVisibility(View.VISIBLE);
            optionE_S_textview.setVisibility(View.VISIBLE);
            optionF_S_textview.setVisibility(View.VISIBLE);
            optionG_S_textview.setVisibility(View.VISIBLE);
            optionH_S_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_S_textview;}else if(j==2){mystr="b";mytxtView=optionB_S_textview;}else if(j==3){mystr="c";mytxtView=optionC_S_textview;}else if(j==4){mystr="d";mytxtView=optionD_S_textview;}else if(j==5){mystr="e";mytxtView=optionE_S_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_S_textview;}else if(j==7){mystr="g";mytxtView=optionG_S_textview;}else if(j==8){mystr="h";mytxtView=optionH_S_textview;}
                // Keys for this column end in "-s".
                String dj=mystr+"-s";
                // Spaces inside the answer do not matter to the test. Example: "e-s, f-t" still
                // contains "e-s", so cell E-S turns green.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }


        //optionA_T_textview
        if(!questionObjectArrayList.get(position).getOPTB5().isEmpty()) {


            // Column T appears when OPTB5 is non-empty.
            optionA_T_textview.setVisibility(View.VISIBLE);
            optionB_T_textview.setVisibility(View.VISIBLE);
            optionC_T_textview.setVisibility(View.VISIBLE);
            optionD_T_textview.setVisibility(View.VISIBLE);
            optionE_T_textview.setVisibility(View.VISIBLE);
            optionF_T_textview.setVisibility(View.VISIBLE);
            optionG_T_textview.setVisibility(View.VISIBLE);
            optionH_T_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_T_textview;}else if(j==2){mystr="b";mytxtView=optionB_T_textview;}else if(j==3){mystr="c";mytxtView=optionC_T_textview;}else if(j==4){mystr="d";mytxtView=optionD_T_textview;}else if(j==5){mystr="e";mytxtView=optionE_T_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_T_textview;}else if(j==7){mystr="g";mytxtView=optionG_T_textview;}else if(j==8){mystr="h";mytxtView=optionH_T_textview;}
                // Keys for this column end in "-t".
                String dj=mystr+"-t";
                // Example: answer "c-t" marks only C-T in this column. All other T cells get the
                // plain border.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }
        //optionA_U_textview
        if(!questionObjectArrayList.get(position).getOPTB6().isEmpty()) {


            // Column U appears when OPTB6 is non-empty.
            optionA_U_textview.setVisibility(View.VISIBLE);
            optionB_U_textview.setVisibility(View.VISIBLE);
            optionC_U_textview.setVisibility(View.VISIBLE);
            optionD_U_textview.setVisibility(View.VISIBLE);
            optionE_U_textview.setVisibility(View.VISIBLE);
            optionF_U_textview.setVisibility(View.VISIBLE);
            optionG_U_textview.setVisibility(View.VISIBLE);
            optionH_U_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_U_textview;}else if(j==2){mystr="b";mytxtView=optionB_U_textview;}else if(j==3){mystr="c";mytxtView=optionC_U_textview;}else if(j==4){mystr="d";mytxtView=optionD_U_textview;}else if(j==5){mystr="e";mytxtView=optionE_U_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_U_textview;}else if(j==7){mystr="g";mytxtView=optionG_U_textview;}else if(j==8){mystr="h";mytxtView=optionH_U_textview;}
                // Keys for this column end in "-u".
                String dj=mystr+"-u";
                // Example: answer "g-u,h-u" marks the last two cells of column U.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains( dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }

        //optionA_V_textview
        if(!questionObjectArrayList.get(position).getOPTB7().isEmpty()) {


            // Column V appears when OPTB7 is non-empty.
            optionA_V_textview.setVisibility(View.VISIBLE);
            optionB_V_textview.setVisibility(View.VISIBLE);
            optionC_V_textview.setVisibility(View.VISIBLE);
            optionD_V_textview.setVisibility(View.VISIBLE);
            optionE_V_textview.setVisibility(View.VISIBLE);
            optionF_V_textview.setVisibility(View.VISIBLE);
            optionG_V_textview.setVisibility(View.VISIBLE);
            optionH_V_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_V_textview;}else if(j==2){mystr="b";mytxtView=optionB_V_textview;}else if(j==3){mystr="c";mytxtView=optionC_V_textview;}else if(j==4){mystr="d";mytxtView=optionD_V_textview;}else if(j==5){mystr="e";mytxtView=optionE_V_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_V_textview;}else if(j==7){mystr="g";mytxtView=optionG_V_textview;}else if(j==8){mystr="h";mytxtView=optionH_V_textview;}
                // Keys for this column end in "-v".
                String dj=mystr+"-v";
                // Example: answer "d-v" marks D-V green. The other seven V cells stay plain.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }


        //optionA_W_textview
        if(!questionObjectArrayList.get(position).getOPTB8().isEmpty()) {


            // Column W, the last column, appears when OPTB8 is non-empty.
            optionA_W_textview.setVisibility(View.VISIBLE);
            optionB_W_textview.setVisibility(View.VISIBLE);
            optionC_W_textview.setVisibility(View.VISIBLE);
            optionD_W_textview.setVisibility(View.VISIBLE);
            optionE_W_textview.setVisibility(View.VISIBLE);
            optionF_W_textview.setVisibility(View.VISIBLE);
            optionG_W_textview.setVisibility(View.VISIBLE);
            optionH_W_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_W_textview;}else if(j==2){mystr="b";mytxtView=optionB_W_textview;}else if(j==3){mystr="c";mytxtView=optionC_W_textview;}else if(j==4){mystr="d";mytxtView=optionD_W_textview;}else if(j==5){mystr="e";mytxtView=optionE_W_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_W_textview;}else if(j==7){mystr="g";mytxtView=optionG_W_textview;}else if(j==8){mystr="h";mytxtView=optionH_W_textview;}
                // Keys for this column end in "-w".
                String dj=mystr+"-w";
                // Example: answer "h-w" marks the bottom-right cell H-W green.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }

        /*
         * Set Solution Start here
         */
        TextView tv_solution=(TextView) itemView.findViewById(R.id.tv_solution);
        // The solution heading gets its font before the body is loaded.
        Utils.setRobotoMediumFont(context,tv_solution);
        final WebView wv_solution=(WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // The solution is trimmed first, so a whitespace-only solution becomes "-NA-".
        String solutionstr=questionObjectArrayList.get(position).getSOLUTION().trim();
        if(solutionstr==null || solutionstr.isEmpty() || solutionstr.length()==0 || solutionstr.equalsIgnoreCase("")){
            solutionstr="-NA-";
        }
        // The solution or "-NA-" is loaded into the WebView.
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg=(ImageView) itemView.findViewById(R.id.videoimg);
        // The video image is hidden here too.
        videoimg.setVisibility(View.GONE);


        ((ViewPager) container).addView(itemView);
        // The page is returned after being attached to the pager.
        return itemView;
    }

    /**********************************************************************************************************************************
     *  match matrix start here
     *********************************************************************************************************************************/

    public View MatchMatrix_3_View(ViewGroup container, final int position){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 3 inflates the same qt4 layout as type 4 and fills it by the same steps. The two
        // types differ only in the code that selects them.
        View itemView = inflater.inflate(R.layout.solution_viewpager_items_qt4, container,false);
        final View questionmarksline=itemView.findViewById(R.id.questionmarksline);
        final LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);
        // With the fixed value "0", the marks line and marks row are hidden.
        final String showMarksstr="0";
        if(showMarksstr.trim().equalsIgnoreCase("0")){
            questionmarksline.setVisibility(View.GONE);
            questionmarksll.setVisibility(View.GONE);
        }else {
            questionmarksline.setVisibility(View.VISIBLE);
            questionmarksll.setVisibility(View.VISIBLE);
        }
        TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
        String qnnostr=(position+1)+"/"+questionObjectArrayList.size();
        qnnotxt.setText(qnnostr);


        TextView ques_no=(TextView) itemView.findViewById(R.id.txt_ques_no);
        TextView ques_marks=(TextView) itemView.findViewById(R.id.txt_ques_marks);
        Utils.setRobotoRegularFont(context,ques_no);
        Utils.setRobotoRegularFont(context,ques_marks);


        final TextView right_marks=(TextView) itemView.findViewById(R.id.right_marks);
        // Both mark labels read "NA".
        right_marks.setText("NA");
        Utils.setRobotoBoldFont(context,right_marks);

        final TextView wrong_marks=(TextView) itemView.findViewById(R.id.wrong_marks);
        wrong_marks.setText("NA");
        Utils.setRobotoBoldFont(context,wrong_marks);


        final LinearLayout crdview_essay = (LinearLayout) itemView.findViewById(R.id.crdview_essay);
        final WebView essaywebview =(WebView) itemView.findViewById(R.id.essaywebview);
        // JavaScript is enabled on the essay and question WebViews.
        essaywebview.getSettings().setJavaScriptEnabled(true);
        final WebView questionwebview =(WebView) itemView.findViewById(R.id.questionwebview);
        questionwebview.getSettings().setJavaScriptEnabled(true);

        LinearLayout ll_option1= (LinearLayout)itemView.findViewById(R.id.ll_option1);
        // The numbered rows start hidden and are shown per non-empty OPTB1 to OPTB8.
        ll_option1.setVisibility(View.GONE);
        LinearLayout ll_option2= (LinearLayout)itemView.findViewById(R.id.ll_option2);
        ll_option2.setVisibility(View.GONE);
        LinearLayout ll_option3= (LinearLayout)itemView.findViewById(R.id.ll_option3);
        ll_option3.setVisibility(View.GONE);
        LinearLayout ll_option4= (LinearLayout)itemView.findViewById(R.id.ll_option4);
        ll_option4.setVisibility(View.GONE);
        LinearLayout ll_option5= (LinearLayout)itemView.findViewById(R.id.ll_option5);
        ll_option5.setVisibility(View.GONE);
        LinearLayout ll_option6= (LinearLayout)itemView.findViewById(R.id.ll_option6);
        ll_option6.setVisibility(View.GONE);
        LinearLayout ll_option7= (LinearLayout)itemView.findViewById(R.id.ll_option7);
        ll_option7.setVisibility(View.GONE);
        LinearLayout ll_option8= (LinearLayout)itemView.findViewById(R.id.ll_option8);
        ll_option8.setVisibility(View.GONE);


        final WebView option1_webview =(WebView) itemView.findViewById(R.id.option1_webview);
        // These WebViews show the OPTB items of the numbered rows.
        option1_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option2_webview =(WebView) itemView.findViewById(R.id.option2_webview);
        option2_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option3_webview =(WebView) itemView.findViewById(R.id.option3_webview);
        option3_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option4_webview =(WebView) itemView.findViewById(R.id.option4_webview);
        option4_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option5_webview =(WebView) itemView.findViewById(R.id.option5_webview);
        option5_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option6_webview =(WebView) itemView.findViewById(R.id.option6_webview);
        option6_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option7_webview =(WebView) itemView.findViewById(R.id.option7_webview);
        option7_webview.getSettings().setJavaScriptEnabled(true);

        final WebView option8_webview =(WebView) itemView.findViewById(R.id.option8_webview);
        option8_webview.getSettings().setJavaScriptEnabled(true);



        //set essay

        if(questionObjectArrayList.get(position).getESSAY_ID().equalsIgnoreCase("0")){
            // ESSAY_ID "0" hides the essay card. Any other value loads the essay into the WebView.
            crdview_essay.setVisibility(View.GONE);
        }else{
            crdview_essay.setVisibility(View.VISIBLE);
            String qhtml= questionObjectArrayList.get(position).getEASSY_DETAILS();
            setHtmlinWebView(essaywebview, qhtml);
        }
        /*
         * set question
         */
        String qhtml=questionObjectArrayList.get(position).getQUESTION_TEXT();
        // The question goes into the WebView whatever its content.
        setHtmlinWebView(questionwebview, qhtml);

        // Numbered row 1 shows OPTB1. The same value later controls grid column P.
        if(!questionObjectArrayList.get(position).getOPTB1().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB1();
            setHtmlinWebView(option1_webview, o1html);

            ll_option1.setVisibility(View.VISIBLE);
        }
        // Row 2, controlled by OPTB2.
        if(!questionObjectArrayList.get(position).getOPTB2().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB2();
            setHtmlinWebView(option2_webview, o1html);

            ll_option2.setVisibility(View.VISIBLE);
        }
        // Row 3, controlled by OPTB3.
        if(!questionObjectArrayList.get(position).getOPTB3().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB3();
            setHtmlinWebView(option3_webview, o1html);

            ll_option3.setVisibility(View.VISIBLE);
        }
        // Row 4, controlled by OPTB4.
        if(!questionObjectArrayList.get(position).getOPTB4().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB4();
            setHtmlinWebView(option4_webview, o1html);

            ll_option4.setVisibility(View.VISIBLE);
        }
        // Row 5, controlled by OPTB5.
        if(!questionObjectArrayList.get(position).getOPTB5().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB5();
            setHtmlinWebView(option5_webview, o1html);

            ll_option5.setVisibility(View.VISIBLE);
        }
        // Row 6, controlled by OPTB6.
        if(!questionObjectArrayList.get(position).getOPTB6().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB6();
            setHtmlinWebView(option6_webview, o1html);

            ll_option6.setVisibility(View.VISIBLE);
        }

        // Row 7, controlled by OPTB7.
        if(!questionObjectArrayList.get(position).getOPTB7().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB7();
            setHtmlinWebView(option7_webview, o1html);

            ll_option7.setVisibility(View.VISIBLE);
        }

        // Row 8, controlled by OPTB8.
        if(!questionObjectArrayList.get(position).getOPTB8().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPTB8();
            setHtmlinWebView(option8_webview, o1html);

            ll_option8.setVisibility(View.VISIBLE);
        }



        /*
         * Option A,B,C,D,E,F,G,H
         */

        final RelativeLayout ll_optionA= (RelativeLayout)itemView.findViewById(R.id.ll_optionA);
        // Lettered rows A to H take tags like "191081" at position 0 and start hidden.
        ll_optionA.setTag(""+(position+1)+"91081");
        ll_optionA.setVisibility(View.GONE);

        final RelativeLayout ll_optionB= (RelativeLayout)itemView.findViewById(R.id.ll_optionB);
        ll_optionB.setTag(""+(position+1)+"91082");
        ll_optionB.setVisibility(View.GONE);

        final RelativeLayout ll_optionC= (RelativeLayout)itemView.findViewById(R.id.ll_optionC);
        ll_optionC.setTag(""+(position+1)+"91083");
        ll_optionC.setVisibility(View.GONE);

        final RelativeLayout ll_optionD= (RelativeLayout)itemView.findViewById(R.id.ll_optionD);
        ll_optionD.setTag(""+(position+1)+"91084");
        ll_optionD.setVisibility(View.GONE);

        final RelativeLayout ll_optionE= (RelativeLayout)itemView.findViewById(R.id.ll_optionE);
        ll_optionE.setTag(""+(position+1)+"91085");
        ll_optionE.setVisibility(View.GONE);

        final RelativeLayout ll_optionF= (RelativeLayout)itemView.findViewById(R.id.ll_optionF);
        ll_optionF.setTag(""+(position+1)+"91086");
        ll_optionF.setVisibility(View.GONE);

        final RelativeLayout ll_optionG= (RelativeLayout)itemView.findViewById(R.id.ll_optionG);
        ll_optionG.setTag(""+(position+1)+"91087");
        ll_optionG.setVisibility(View.GONE);

        final RelativeLayout ll_optionH= (RelativeLayout)itemView.findViewById(R.id.ll_optionH);
        ll_optionH.setTag(""+(position+1)+"91088");
        ll_optionH.setVisibility(View.GONE);


        final WebView wv_optionA =(WebView) itemView.findViewById(R.id.wv_optionA);
        // JavaScript is enabled on each lettered-row WebView.
        wv_optionA.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionB =(WebView) itemView.findViewById(R.id.wv_optionB);
        wv_optionB.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionC =(WebView) itemView.findViewById(R.id.wv_optionC);
        wv_optionC.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionD =(WebView) itemView.findViewById(R.id.wv_optionD);
        wv_optionD.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionE =(WebView) itemView.findViewById(R.id.wv_optionE);
        wv_optionE.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionF =(WebView) itemView.findViewById(R.id.wv_optionF);
        wv_optionF.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionG =(WebView) itemView.findViewById(R.id.wv_optionG);
        wv_optionG.getSettings().setJavaScriptEnabled(true);

        final WebView wv_optionH =(WebView) itemView.findViewById(R.id.wv_optionH);
        wv_optionH.getSettings().setJavaScriptEnabled(true);


        // Rows A to H show OPT1 to OPT8 when non-empty. OPTn is the item named by letter a to h in
        // the answer pairs.
        if(!questionObjectArrayList.get(position).getOPT1().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT1();
            setHtmlinWebView(wv_optionA, o1html);

            ll_optionA.setVisibility(View.VISIBLE);
        }
        // Row B, controlled by OPT2.
        if(!questionObjectArrayList.get(position).getOPT2().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT2();
            setHtmlinWebView(wv_optionB, o1html);

            ll_optionB.setVisibility(View.VISIBLE);
        }
        // Row C, controlled by OPT3.
        if(!questionObjectArrayList.get(position).getOPT3().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT3();
            setHtmlinWebView(wv_optionC, o1html);

            ll_optionC.setVisibility(View.VISIBLE);
        }
        // Row D, controlled by OPT4.
        if(!questionObjectArrayList.get(position).getOPT4().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT4();
            setHtmlinWebView(wv_optionD, o1html);

            ll_optionD.setVisibility(View.VISIBLE);
        }
        // Row E, controlled by OPT5.
        if(!questionObjectArrayList.get(position).getOPT5().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT5();
            setHtmlinWebView(wv_optionE, o1html);

            ll_optionE.setVisibility(View.VISIBLE);
        }
        // Row F, controlled by OPT6.
        if(!questionObjectArrayList.get(position).getOPT6().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT6();
            setHtmlinWebView(wv_optionF, o1html);

            ll_optionF.setVisibility(View.VISIBLE);
        }
        // Row G, controlled by OPT7.
        if(!questionObjectArrayList.get(position).getOPT7().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT7();
            setHtmlinWebView(wv_optionG, o1html);

            ll_optionG.setVisibility(View.VISIBLE);
        }
        // Row H, controlled by OPT8.
        if(!questionObjectArrayList.get(position).getOPT8().isEmpty()){
            String o1html=questionObjectArrayList.get(position).getOPT8();
            setHtmlinWebView(wv_optionH, o1html);

            ll_optionH.setVisibility(View.VISIBLE);
        }


        // The grid cells are named row letter then column letter, as on the type 4 page. Cell
        // optionB_S stands for the pair "b-s".
        final TextView optionA_P_textview = (TextView) itemView.findViewById(R.id.optionA_P_textview);
        final TextView optionA_Q_textview = (TextView) itemView.findViewById(R.id.optionA_Q_textview);
        final TextView optionA_R_textview = (TextView) itemView.findViewById(R.id.optionA_R_textview);
        final TextView optionA_S_textview = (TextView) itemView.findViewById(R.id.optionA_S_textview);
        final TextView optionA_T_textview = (TextView) itemView.findViewById(R.id.optionA_T_textview);
        final TextView optionA_U_textview = (TextView) itemView.findViewById(R.id.optionA_U_textview);
        final TextView optionA_V_textview = (TextView) itemView.findViewById(R.id.optionA_V_textview);
        final TextView optionA_W_textview = (TextView) itemView.findViewById(R.id.optionA_W_textview);

        final TextView optionB_P_textview = (TextView) itemView.findViewById(R.id.optionB_P_textview);
        final TextView optionB_Q_textview = (TextView) itemView.findViewById(R.id.optionB_Q_textview);
        final TextView optionB_R_textview = (TextView) itemView.findViewById(R.id.optionB_R_textview);
        final TextView optionB_S_textview = (TextView) itemView.findViewById(R.id.optionB_S_textview);
        final TextView optionB_T_textview = (TextView) itemView.findViewById(R.id.optionB_T_textview);
        final TextView optionB_U_textview = (TextView) itemView.findViewById(R.id.optionB_U_textview);
        final TextView optionB_V_textview = (TextView) itemView.findViewById(R.id.optionB_V_textview);
        final TextView optionB_W_textview = (TextView) itemView.findViewById(R.id.optionB_W_textview);

        final TextView optionC_P_textview = (TextView) itemView.findViewById(R.id.optionC_P_textview);
        final TextView optionC_Q_textview = (TextView) itemView.findViewById(R.id.optionC_Q_textview);
        final TextView optionC_R_textview = (TextView) itemView.findViewById(R.id.optionC_R_textview);
        final TextView optionC_S_textview = (TextView) itemView.findViewById(R.id.optionC_S_textview);
        final TextView optionC_T_textview = (TextView) itemView.findViewById(R.id.optionC_T_textview);
        final TextView optionC_U_textview = (TextView) itemView.findViewById(R.id.optionC_U_textview);
        final TextView optionC_V_textview = (TextView) itemView.findViewById(R.id.optionC_V_textview);
        final TextView optionC_W_textview = (TextView) itemView.findViewById(R.id.optionC_W_textview);

        final TextView optionD_P_textview = (TextView) itemView.findViewById(R.id.optionD_P_textview);
        final TextView optionD_Q_textview = (TextView) itemView.findViewById(R.id.optionD_Q_textview);
        final TextView optionD_R_textview = (TextView) itemView.findViewById(R.id.optionD_R_textview);
        final TextView optionD_S_textview = (TextView) itemView.findViewById(R.id.optionD_S_textview);
        final TextView optionD_T_textview = (TextView) itemView.findViewById(R.id.optionD_T_textview);
        final TextView optionD_U_textview = (TextView) itemView.findViewById(R.id.optionD_U_textview);
        final TextView optionD_V_textview = (TextView) itemView.findViewById(R.id.optionD_V_textview);
        final TextView optionD_W_textview = (TextView) itemView.findViewById(R.id.optionD_W_textview);

        final TextView optionE_P_textview = (TextView) itemView.findViewById(R.id.optionE_P_textview);
        final TextView optionE_Q_textview = (TextView) itemView.findViewById(R.id.optionE_Q_textview);
        final TextView optionE_R_textview = (TextView) itemView.findViewById(R.id.optionE_R_textview);
        final TextView optionE_S_textview = (TextView) itemView.findViewById(R.id.optionE_S_textview);
        final TextView optionE_T_textview = (TextView) itemView.findViewById(R.id.optionE_T_textview);
        final TextView optionE_U_textview = (TextView) itemView.findViewById(R.id.optionE_U_textview);
        final TextView optionE_V_textview = (TextView) itemView.findViewById(R.id.optionE_V_textview);
        final TextView optionE_W_textview = (TextView) itemView.findViewById(R.id.optionE_W_textview);

        final TextView optionF_P_textview = (TextView) itemView.findViewById(R.id.optionF_P_textview);
        final TextView optionF_Q_textview = (TextView) itemView.findViewById(R.id.optionF_Q_textview);
        final TextView optionF_R_textview = (TextView) itemView.findViewById(R.id.optionF_R_textview);
        final TextView optionF_S_textview = (TextView) itemView.findViewById(R.id.optionF_S_textview);
        final TextView optionF_T_textview = (TextView) itemView.findViewById(R.id.optionF_T_textview);
        final TextView optionF_U_textview = (TextView) itemView.findViewById(R.id.optionF_U_textview);
        final TextView optionF_V_textview = (TextView) itemView.findViewById(R.id.optionF_V_textview);
        final TextView optionF_W_textview = (TextView) itemView.findViewById(R.id.optionF_W_textview);

        final TextView optionG_P_textview = (TextView) itemView.findViewById(R.id.optionG_P_textview);
        final TextView optionG_Q_textview = (TextView) itemView.findViewById(R.id.optionG_Q_textview);

        final TextView optionG_R_textview = (TextView) itemView.findViewById(R.id.optionG_R_textview);
        final TextView optionG_S_textview = (TextView) itemView.findViewById(R.id.optionG_S_textview);
        final TextView optionG_T_textview = (TextView) itemView.findViewById(R.id.optionG_T_textview);
        final TextView optionG_U_textview = (TextView) itemView.findViewById(R.id.optionG_U_textview);
        final TextView optionG_V_textview = (TextView) itemView.findViewById(R.id.optionG_V_textview);
        final TextView optionG_W_textview = (TextView) itemView.findViewById(R.id.optionG_W_textview);

        final TextView optionH_P_textview = (TextView) itemView.findViewById(R.id.optionH_P_textview);
        final TextView optionH_Q_textview = (TextView) itemView.findViewById(R.id.optionH_Q_textview);
        final TextView optionH_R_textview = (TextView) itemView.findViewById(R.id.optionH_R_textview);
        final TextView optionH_S_textview = (TextView) itemView.findViewById(R.id.optionH_S_textview);
        final TextView optionH_T_textview = (TextView) itemView.findViewById(R.id.optionH_T_textview);
        final TextView optionH_U_textview = (TextView) itemView.findViewById(R.id.optionH_U_textview);
        final TextView optionH_V_textview = (TextView) itemView.findViewById(R.id.optionH_V_textview);
        final TextView optionH_W_textview = (TextView) itemView.findViewById(R.id.optionH_W_textview);

        optionA_P_textview.setVisibility(View.GONE);
        // Every cell starts hidden with a String tag. For position 4, cell A-P gets "59108101".
        optionA_P_textview.setTag(""+(position+1)+"9108101");
        optionA_Q_textview.setVisibility(View.GONE);
        optionA_Q_textview.setTag(""+(position+1)+"9108102");
        optionA_R_textview.setVisibility(View.GONE);
        optionA_R_textview.setTag(""+(position+1)+"9108103");
        optionA_S_textview.setVisibility(View.GONE);
        optionA_S_textview.setTag(""+(position+1)+"9108104");
        optionA_T_textview.setVisibility(View.GONE);
        optionA_T_textview.setTag(""+(position+1)+"9108105");
        optionA_U_textview.setVisibility(View.GONE);
        optionA_U_textview.setTag(""+(position+1)+"9108106");
        optionA_V_textview.setVisibility(View.GONE);
        optionA_V_textview.setTag(""+(position+1)+"9108107");
        optionA_W_textview.setVisibility(View.GONE);
        optionA_W_textview.setTag(""+(position+1)+"9108108");

        optionB_P_textview.setVisibility(View.GONE);
        // Row B cells, hidden and tagged like row A.
        optionB_P_textview.setTag(""+(position+1)+"9108201");
        optionB_Q_textview.setVisibility(View.GONE);
        optionB_Q_textview.setTag(""+(position+1)+"9108202");
        optionB_R_textview.setVisibility(View.GONE);
        optionB_R_textview.setTag(""+(position+1)+"9108203");
        optionB_S_textview.setVisibility(View.GONE);
        optionB_S_textview.setTag(""+(position+1)+"9108204");
        optionB_T_textview.setVisibility(View.GONE);
        optionB_T_textview.setTag(""+(position+1)+"9108205");
        optionB_U_textview.setVisibility(View.GONE);
        optionB_U_textview.setTag(""+(position+1)+"9108206");
        optionB_V_textview.setVisibility(View.GONE);
        optionB_V_textview.setTag(""+(position+1)+"9108207");
        optionB_W_textview.setVisibility(View.GONE);
        optionB_W_textview.setTag(""+(position+1)+"9108208");

        optionC_P_textview.setVisibility(View.GONE);
        // Row C cells, hidden and tagged like row A.
        optionC_P_textview.setTag(""+(position+1)+"9108301");
        optionC_Q_textview.setVisibility(View.GONE);
        optionC_Q_textview.setTag(""+(position+1)+"9108302");
        optionC_R_textview.setVisibility(View.GONE);
        optionC_R_textview.setTag(""+(position+1)+"9108303");
        optionC_S_textview.setVisibility(View.GONE);
        optionC_S_textview.setTag(""+(position+1)+"9108304");
        optionC_T_textview.setVisibility(View.GONE);
        optionC_T_textview.setTag(""+(position+1)+"9108305");
        optionC_U_textview.setVisibility(View.GONE);
        optionC_U_textview.setTag(""+(position+1)+"9108306");
        optionC_V_textview.setVisibility(View.GONE);
        optionC_V_textview.setTag(""+(position+1)+"9108307");
        optionC_W_textview.setVisibility(View.GONE);
        optionC_W_textview.setTag(""+(position+1)+"9108308");

        optionD_P_textview.setVisibility(View.GONE);
        // Row D cells, hidden and tagged like row A.
        optionD_P_textview.setTag(""+(position+1)+"9108401");
        optionD_Q_textview.setVisibility(View.GONE);
        optionD_Q_textview.setTag(""+(position+1)+"9108402");
        optionD_R_textview.setVisibility(View.GONE);
        optionD_R_textview.setTag(""+(position+1)+"9108403");
        optionD_S_textview.setVisibility(View.GONE);
        optionD_S_textview.setTag(""+(position+1)+"9108404");
        optionD_T_textview.setVisibility(View.GONE);
        optionD_T_textview.setTag(""+(position+1)+"9108405");
        optionD_U_textview.setVisibility(View.GONE);
        optionD_U_textview.setTag(""+(position+1)+"9108406");
        optionD_V_textview.setVisibility(View.GONE);
        optionD_V_textview.setTag(""+(position+1)+"9108407");
        optionD_W_textview.setVisibility(View.GONE);
        optionD_W_textview.setTag(""+(position+1)+"9108408");

        optionE_P_textview.setVisibility(View.GONE);
        // Row E cells, hidden and tagged like row A.
        optionE_P_textview.setTag(""+(position+1)+"9108501");
        optionE_Q_textview.setVisibility(View.GONE);
        optionE_Q_textview.setTag(""+(position+1)+"9108502");
        optionE_R_textview.setVisibility(View.GONE);
        optionE_R_textview.setTag(""+(position+1)+"9108503");
        optionE_S_textview.setVisibility(View.GONE);
        optionE_S_textview.setTag(""+(position+1)+"9108504");
        optionE_T_textview.setVisibility(View.GONE);
        optionE_T_textview.setTag(""+(position+1)+"9108505");
        optionE_U_textview.setVisibility(View.GONE);
        optionE_U_textview.setTag(""+(position+1)+"9108506");
        optionE_V_textview.setVisibility(View.GONE);
        optionE_V_textview.setTag(""+(position+1)+"9108507");
        optionE_W_textview.setVisibility(View.GONE);
        optionE_W_textview.setTag(""+(position+1)+"9108508");

        optionF_P_textview.setVisibility(View.GONE);
        // Row F cells, hidden and tagged like row A.
        optionF_P_textview.setTag(""+(position+1)+"9108601");
        optionF_Q_textview.setVisibility(View.GONE);
        optionF_Q_textview.setTag(""+(position+1)+"9108602");
        optionF_R_textview.setVisibility(View.GONE);
        optionF_R_textview.setTag(""+(position+1)+"9108603");
        optionF_S_textview.setVisibility(View.GONE);
        optionF_S_textview.setTag(""+(position+1)+"9108604");
        optionF_T_textview.setVisibility(View.GONE);
        optionF_T_textview.setTag(""+(position+1)+"9108605");
        optionF_U_textview.setVisibility(View.GONE);
        optionF_U_textview.setTag(""+(position+1)+"9108606");
        optionF_V_textview.setVisibility(View.GONE);
        optionF_V_textview.setTag(""+(position+1)+"9108607");
        optionF_W_textview.setVisibility(View.GONE);
        optionF_W_textview.setTag(""+(position+1)+"9108608");

        optionG_P_textview.setVisibility(View.GONE);
        // Row G cells, hidden and tagged like row A.
        optionG_P_textview.setTag(""+(position+1)+"9108701");
        optionG_Q_textview.setVisibility(View.GONE);
        optionG_Q_textview.setTag(""+(position+1)+"9108702");
        optionG_R_textview.setVisibility(View.GONE);
        optionG_R_textview.setTag(""+(position+1)+"9108703");
        optionG_S_textview.setVisibility(View.GONE);
        optionG_S_textview.setTag(""+(position+1)+"9108704");
        optionG_T_textview.setVisibility(View.GONE);
        optionG_T_textview.setTag(""+(position+1)+"9108705");
        optionG_U_textview.setVisibility(View.GONE);
        optionG_U_textview.setTag(""+(position+1)+"9108706");
        optionG_V_textview.setVisibility(View.GONE);
        optionG_V_textview.setTag(""+(position+1)+"9108707");
        optionG_W_textview.setVisibility(View.GONE);
        optionG_W_textview.setTag(""+(position+1)+"9108708");

        optionH_P_textview.setVisibility(View.GONE);
        // Row H cells, the last grid row.
        optionH_P_textview.setTag(""+(position+1)+"9108801");
        optionH_Q_textview.setVisibility(View.GONE);
        optionH_Q_textview.setTag(""+(position+1)+"9108802");
        optionH_R_textview.setVisibility(View.GONE);
        optionH_R_textview.setTag(""+(position+1)+"9108803");
        optionH_S_textview.setVisibility(View.GONE);
        optionH_S_textview.setTag(""+(position+1)+"9108804");
        optionH_T_textview.setVisibility(View.GONE);
        optionH_T_textview.setTag(""+(position+1)+"9108805");
        optionH_U_textview.setVisibility(View.GONE);
        optionH_U_textview.setTag(""+(position+1)+"9108806");
        optionH_V_textview.setVisibility(View.GONE);
        optionH_V_textview.setTag(""+(position+1)+"9108807");
        optionH_W_textview.setVisibility(View.GONE);
        optionH_W_textview.setTag(""+(position+1)+"9108808");



        //optionA_P_textview

        if(!questionObjectArrayList.get(position).getOPTB1().isEmpty()) {

            // A column becomes visible as a whole when its OPTB value has text. Cells of hidden
            // lettered rows are shown too.
            optionA_P_textview.setVisibility(View.VISIBLE);
            optionB_P_textview.setVisibility(View.VISIBLE);
            optionC_P_textview.setVisibility(View.VISIBLE);
            optionD_P_textview.setVisibility(View.VISIBLE);
            optionE_P_textview.setVisibility(View.VISIBLE);
            optionF_P_textview.setVisibility(View.VISIBLE);
            optionG_P_textview.setVisibility(View.VISIBLE);
            optionH_P_textview.setVisibility(View.VISIBLE);

            // The if chain maps j = 1 to 8 onto letters a to h and the matching cell of column P.
            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_P_textview;}else if(j==2){mystr="b";mytxtView=optionB_P_textview;}else if(j==3){mystr="c";mytxtView=optionC_P_textview;}else if(j==4){mystr="d";mytxtView=optionD_P_textview;}else if(j==5){mystr="e";mytxtView=optionE_P_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_P_textview;}else if(j==7){mystr="g";mytxtView=optionG_P_textview;}else if(j==8){mystr="h";mytxtView=optionH_P_textview;}
                // For j = 1 the key is "a-p", for j = 8 "h-p".
                String dj=mystr+"-p";
                // This is a case-sensitive substring test on the trimmed answer. Example: answer
                // "a-p,a-q,b-r" marks A-P here, A-Q in the Q pass and B-R in the R pass. In a
                // matrix answer one row can have several columns.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    // Unmatched cells get the plain border.
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }


        //optionA_Q_textview
        if(!questionObjectArrayList.get(position).getOPTB2().isEmpty()) {


            // Column Q appears when OPTB2 is non-empty.
            optionA_Q_textview.setVisibility(View.VISIBLE);
            optionB_Q_textview.setVisibility(View.VISIBLE);
            optionC_Q_textview.setVisibility(View.VISIBLE);
            optionD_Q_textview.setVisibility(View.VISIBLE);
            optionE_Q_textview.setVisibility(View.VISIBLE);
            optionF_Q_textview.setVisibility(View.VISIBLE);
            optionG_Q_textview.setVisibility(View.VISIBLE);
            optionH_Q_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_Q_textview;}else if(j==2){mystr="b";mytxtView=optionB_Q_textview;}else if(j==3){mystr="c";mytxtView=optionC_Q_textview;}else if(j==4){mystr="d";mytxtView=optionD_Q_textview;}else if(j==5){mystr="e";mytxtView=optionE_Q_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_Q_textview;}else if(j==7){mystr="g";mytxtView=optionG_Q_textview;}else if(j==8){mystr="h";mytxtView=optionH_Q_textview;}
                // Keys for this column end in "-q".
                String dj=mystr+"-q";
                // Example: with answer "a-p,a-q,b-r", only A-Q turns green in this column.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }
        //optionA_R_textview
        if(!questionObjectArrayList.get(position).getOPTB3().isEmpty()) {


            // Column R appears when OPTB3 is non-empty.
            optionA_R_textview.setVisibility(View.VISIBLE);
            optionB_R_textview.setVisibility(View.VISIBLE);
            optionC_R_textview.setVisibility(View.VISIBLE);
            optionD_R_textview.setVisibility(View.VISIBLE);
            optionE_R_textview.setVisibility(View.VISIBLE);
            optionF_R_textview.setVisibility(View.VISIBLE);
            optionG_R_textview.setVisibility(View.VISIBLE);
            optionH_R_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_R_textview;}else if(j==2){mystr="b";mytxtView=optionB_R_textview;}else if(j==3){mystr="c";mytxtView=optionC_R_textview;}else if(j==4){mystr="d";mytxtView=optionD_R_textview;}else if(j==5){mystr="e";mytxtView=optionE_R_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_R_textview;}else if(j==7){mystr="g";mytxtView=optionG_R_textview;}else if(j==8){mystr="h";mytxtView=optionH_R_textview;}
                // Keys for this column end in "-r".
                String dj=mystr+"-r";
                // Example: with answer "a-p,a-q,b-r", only B-R turns green in this column.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }

        //optionA_S_textview
        if(!questionObjectArrayList.get(position).getOPTB4().isEmpty()) {


            // Column S appears when OPTB4 is non-empty.
            optionA_S_textview.setVisibility(View.VISIBLE);
            optionB_S_textview.setVisibility(View.VISIBLE);
            optionC_S_textview.setVisibility(View.VISIBLE);
            optionD_S_textview.setVisibility(View.VISIBLE);
            optionE_S_textview.setVisibility(View.VISIBLE);
            optionF_S_textview.setVisibility(View.VISIBLE);
            optionG_S_textview.setVisibility(View.VISIBLE);
            optionH_S_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_S_textview;}else if(j==2){mystr="b";mytxtView=optionB_S_textview;}else if(j==3){mystr="c";mytxtView=optionC_S_textview;}else if(j==4){mystr="d";mytxtView=optionD_S_textview;}else if(j==5){mystr="e";mytxtView=optionE_S_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_S_textview;}else if(j==7){mystr="g";mytxtView=optionG_S_textview;}else if(j==8){mystr="h";mytxtView=optionH_S_textview;}
                // Keys for this column end in "-s".
                String dj=mystr+"-s";
                // Example: answer "c-s,d-s" marks two cells of column S.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }


        //optionA_T_textview
        if(!questionObjectArrayList.get(position).getOPTB5().isEmpty()) {


            // Column T appears when OPTB5 is non-empty.
            optionA_T_textview.setVisibility(View.VISIBLE);
            optionB_T_textview.setVisibility(View.VISIBLE);
            optionC_T_textview.setVisibility(View.VISIBLE);
            optionD_T_textview.setVisibility(View.VISIBLE);
            optionE_T_textview.setVisibility(View.VISIBLE);
            optionF_T_textview.setVisibility(View.VISIBLE);
            optionG_T_textview.setVisibility(View.VISIBLE);
            optionH_T_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_T_textview;}else if(j==2){mystr="b";mytxtView=optionB_T_textview;}else if(j==3){mystr="c";mytxtView=optionC_T_textview;}else if(j==4){mystr="d";mytxtView=optionD_T_textview;}else if(j==5){mystr="e";mytxtView=optionE_T_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_T_textview;}else if(j==7){mystr="g";mytxtView=optionG_T_textview;}else if(j==8){mystr="h";mytxtView=optionH_T_textview;}
                // Keys for this column end in "-t".
                String dj=mystr+"-t";
                // A pair for a row or column that is hidden, such as "h-t" with OPT8 empty, still
                // colors cell H-T as long as column T is visible.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }
        //optionA_U_textview
        if(!questionObjectArrayList.get(position).getOPTB6().isEmpty()) {


            // Column U appears when OPTB6 is non-empty.
            optionA_U_textview.setVisibility(View.VISIBLE);
            optionB_U_textview.setVisibility(View.VISIBLE);
            optionC_U_textview.setVisibility(View.VISIBLE);
            optionD_U_textview.setVisibility(View.VISIBLE);
            optionE_U_textview.setVisibility(View.VISIBLE);
            optionF_U_textview.setVisibility(View.VISIBLE);
            optionG_U_textview.setVisibility(View.VISIBLE);
            optionH_U_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_U_textview;}else if(j==2){mystr="b";mytxtView=optionB_U_textview;}else if(j==3){mystr="c";mytxtView=optionC_U_textview;}else if(j==4){mystr="d";mytxtView=optionD_U_textview;}else if(j==5){mystr="e";mytxtView=optionE_U_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_U_textview;}else if(j==7){mystr="g";mytxtView=optionG_U_textview;}else if(j==8){mystr="h";mytxtView=optionH_U_textview;}
                // Keys for this column end in "-u".
                String dj=mystr+"-u";
                // Example: answer "e-u" marks E-U green. The other U cells stay plain.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }

        //optionA_V_textview
        if(!questionObjectArrayList.get(position).getOPTB7().isEmpty()) {


            // Column V appears when OPTB7 is non-empty.
            optionA_V_textview.setVisibility(View.VISIBLE);
            optionB_V_textview.setVisibility(View.VISIBLE);
            optionC_V_textview.setVisibility(View.VISIBLE);
            optionD_V_textview.setVisibility(View.VISIBLE);
            optionE_V_textview.setVisibility(View.VISIBLE);
            optionF_V_textview.setVisibility(View.VISIBLE);
            optionG_V_textview.setVisibility(View.VISIBLE);
            optionH_V_textview.setVisibility(View.VISIBLE);
            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_V_textview;}else if(j==2){mystr="b";mytxtView=optionB_V_textview;}else if(j==3){mystr="c";mytxtView=optionC_V_textview;}else if(j==4){mystr="d";mytxtView=optionD_V_textview;}else if(j==5){mystr="e";mytxtView=optionE_V_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_V_textview;}else if(j==7){mystr="g";mytxtView=optionG_V_textview;}else if(j==8){mystr="h";mytxtView=optionH_V_textview;}
                // Keys for this column end in "-v".
                String dj=mystr+"-v";
                // Example: answer "f-v,g-v" marks F-V and G-V.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }


        //optionA_W_textview
        if(!questionObjectArrayList.get(position).getOPTB8().isEmpty()) {


            // Column W appears when OPTB8 is non-empty.
            optionA_W_textview.setVisibility(View.VISIBLE);
            optionB_W_textview.setVisibility(View.VISIBLE);
            optionC_W_textview.setVisibility(View.VISIBLE);
            optionD_W_textview.setVisibility(View.VISIBLE);
            optionE_W_textview.setVisibility(View.VISIBLE);
            optionF_W_textview.setVisibility(View.VISIBLE);
            optionG_W_textview.setVisibility(View.VISIBLE);
            optionH_W_textview.setVisibility(View.VISIBLE);



            String mystr=null;
            TextView mytxtView = null;
            for (int j=1;j<=8;j++){
                if(j==1){mystr="a";mytxtView=optionA_W_textview;}else if(j==2){mystr="b";mytxtView=optionB_W_textview;}else if(j==3){mystr="c";mytxtView=optionC_W_textview;}else if(j==4){mystr="d";mytxtView=optionD_W_textview;}else if(j==5){mystr="e";mytxtView=optionE_W_textview;}
                else if(j==6){mystr="f";mytxtView=optionF_W_textview;}else if(j==7){mystr="g";mytxtView=optionG_W_textview;}else if(j==8){mystr="h";mytxtView=optionH_W_textview;}
                // Keys for this column end in "-w".
                String dj=mystr+"-w";
                // Example: answer "a-w" marks the top-right cell A-W.
                if(questionObjectArrayList.get(position).getCORRECT_ANSWER().trim().contains(dj)){

                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.solution_border_green_selected));
                    }

                }else {
                    int sdk=Build.VERSION.SDK_INT;
                    if(sdk<Build.VERSION_CODES.JELLY_BEAN){
                        mytxtView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                    }else {
                        mytxtView.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                    }
                }
            }

        }


        /*
         * Set Solution Start here
         */
        TextView tv_solution=(TextView) itemView.findViewById(R.id.tv_solution);
        // The solution heading gets its font before the body is loaded.
        Utils.setRobotoMediumFont(context,tv_solution);
        final WebView wv_solution=(WebView) itemView.findViewById(R.id.wv_solution);
        wv_solution.getSettings().setJavaScriptEnabled(true);
        wv_solution.setBackgroundColor(Color.TRANSPARENT);
        // The solution is trimmed first, so a whitespace-only solution becomes "-NA-".
        String solutionstr=questionObjectArrayList.get(position).getSOLUTION().trim();
        if(solutionstr==null || solutionstr.isEmpty() || solutionstr.length()==0 || solutionstr.equalsIgnoreCase("")){
            solutionstr="-NA-";
        }
        // The solution or "-NA-" is loaded into the WebView.
        setHtmlinWebView(wv_solution, solutionstr);

        ImageView videoimg=(ImageView) itemView.findViewById(R.id.videoimg);
        // The video image is hidden here too.
        videoimg.setVisibility(View.GONE);


        ((ViewPager) container).addView(itemView);
        // The page is returned after being attached to the pager.
        return itemView;
    }

    /**
     * Loads one HTML fragment into a WebView, and every builder uses it for WebView content. A
     * fragment containing exactly the text class="equation" is wrapped with a MathJax
     * configuration and the MathJax script from the app's assets; other fragments are loaded
     * unchanged. Example: <span class="equation">$x^2$</span> gets the wrapper, and <p>x</p> does
     * not.
     */
    public void setHtmlinWebView(WebView webView,String html){
        if(html.contains("class=\"equation\"")){
            // The configuration reads TeX between $ and $ or between \( and \) and outputs
            // HTML-CSS. messageStyle "none" keeps MathJax's status messages off the page. The
            // script is loaded from the MathJax folder under the app's assets, so that folder must
            // ship with the app, and JavaScript must be enabled on the WebView for any of this to
            // render.
            webView.loadDataWithBaseURL("", "<script type=\"text/x-mathjax-config\">  MathJax.Hub.Config({extensions: [\"tex2jax.js\"],messageStyle:\"none\",jax: [\"input/TeX\",\"output/HTML-CSS\"],tex2jax: {inlineMath: [['$','$'],['\\\\(','\\\\)']]}});</script>" +
                    "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script></head>" +
                    "<body>"+html+"</body></html>", "text/html", "utf-8","");

        }else{
            // Plain fragments are loaded with loadDataWithBaseURL, which does not treat characters
            // such as '#' or '%' in the data as URL syntax.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        }
    }


    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE tells the ViewPager that no existing page keeps its place. After
        // notifyDataSetChanged every page is destroyed and rebuilt through instantiateItem, so
        // changes to the shared list reach the screen.
        return POSITION_NONE;
    }
}
