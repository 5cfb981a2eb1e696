package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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
import com.valbenor.damsdelhi.activities.TestPager;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener{
	ArrayList<QuestionObject> questionObjectArrayList;
	Context context;
	private DBHelper mydb;
	String instructionResponse;

	/**
	 * The option is found through the child tagged with the Integer 100, so each option's checkbox
	 * image must carry that tag.
	 */
	public void setselectedoptionView_5(RelativeLayout optll){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			optll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
		} else {
			optll.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
		}
		ImageView optcheckbox = (ImageView) optll.findViewWithTag(100);
		optcheckbox.setImageResource(R.mipmap.check_box);
	}

	public void setselectedoptionView_8(LinearLayout optll,ImageView optchkbox){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			optll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
		} else {
			optll.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
		}
		optchkbox.setImageResource(R.mipmap.radio_button);
	}

	/**
	 * Marks every given TextView as selected. An empty list does nothing.
	 */
	public void setselectedoptionText_4AND3(ArrayList<TextView> selectedOptionTextView){

		for (int x=0; x<selectedOptionTextView.size(); x++){
			TextView optll = (TextView) selectedOptionTextView.get(x);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				optll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
			} else {
				optll.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
			}
		}


	}


	/**
	 * Builds one True/False page and adds it to the pager. The two options stay hidden unless OPT1
	 * or OPT2 is non-empty, and are labelled "True" and "False" whatever their text.
	 */
	public View TrueFalse_8_View(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.viewpager_items_qt8, container, false);

		View questionmarksline = (View) itemView.findViewById(R.id.questionmarksline);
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


		// If parsing instructionResponse threw, showMarksstr and template are still null and this
		// call throws. Both fields must be present under testSetting.data and instruction.data.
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

		View calculatorline = (View) itemView.findViewById(R.id.calculatorline);
		ImageView calculatorimg = (ImageView) itemView.findViewById(R.id.calculatorimg);
		// Template "2" turns on the calculator button. The same test limits the fill-in-the-blanks
		// input to signed decimal digits.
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
		// The tag is the question's 1-based position, "9108", then the option number, e.g.
		// position 4, option 1 gives "59108" + "1" = "591081". onClick splits on "9108" to find
		// the question and option, so the separator must not appear inside the question number.
		String opt1_tagstr = (position + 1) + "9108" + 1;
		ll_option1.setTag(opt1_tagstr);
		ll_option1.setVisibility(View.GONE);

		ll_option1.setOnClickListener(this);

		ImageView option1_checkbox = (ImageView) itemView.findViewById(R.id.option1_checkbox);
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




		// ESSAY_ID "0" means there is no passage, and the essay card is hidden.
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
			option1_textView.setText("True");
			ll_option1.setVisibility(View.VISIBLE);
		}

		if (!questionObjectArrayList.get(position).getOPT2().isEmpty()) {
			option2_textView.setText("False");
			ll_option2.setVisibility(View.VISIBLE);
		}


		// The saved answer is read back from the database rather than from the list item, so a
		// page built again shows the latest choice. A True/False answer is stored as "true" or
		// "false", compared without regard to case.
		QuestionObject questionObject = mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY());
		String selectstr = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();

		if (selectstr.equalsIgnoreCase("true")){
			setselectedoptionView_8(ll_option1, option1_checkbox);
		}else if (selectstr.equalsIgnoreCase("false")){
			setselectedoptionView_8(ll_option2, option2_checkbox);
		}

		calculatorimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context instanceof TestPager){
					((TestPager)context).showCalculator();
				}
			}
		});


		((ViewPager) container).addView(itemView);


		return itemView;
	}

	/**
	 * Builds one fill-in-the-blanks page. The typed text is the answer and is written to the
	 * database as it changes.
	 */
	public View FillInTheBlanks_2_View(ViewGroup container, int position) {
		// Held in a one-element array so the anonymous TextWatcher can change it. It is true only
		// while the stored answer is put back into the field.
		final boolean[] isSetInitialText = { false };
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.viewpager_items_qt2, container, false);

		View questionmarksline = (View) itemView.findViewById(R.id.questionmarksline);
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



		View calculatorline = (View) itemView.findViewById(R.id.calculatorline);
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

		if (template.trim().equalsIgnoreCase("2")){
			fillintheblanks_edittext.setKeyListener(DigitsKeyListener.getInstance("0123456789.-"));
			// This second call replaces the listener set on the line above, so only the
			// signed-decimal DigitsKeyListener stays in effect.
			fillintheblanks_edittext.setKeyListener(DigitsKeyListener.getInstance(true, true));
		}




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
					// position is captured from the enclosing call, so each page saves to its own
					// question's ID_PRIMARY on every keystroke, after trimming.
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


		// An empty stored answer leaves the flag false and the field untouched. Otherwise the flag
		// must be set before setText, because setText fires onTextChanged at once.
		if (selectstr.length()!=0){
			isSetInitialText[0] = true;
			fillintheblanks_edittext.setText(selectstr);
		}


		calculatorimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context instanceof TestPager){
					((TestPager)context).showCalculator();
				}
			}
		});

		((ViewPager) container).addView(itemView);


		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((ScrollView) object);

	}


	@Override
	public void onClick(View v) {
		String tag = v.getTag().toString().trim();
		// For the tag "591081", the split gives ["5", "1"]. arr[0] is the 1-based question number,
		// so question - 1 indexes questionObjectArrayList.
		String[] arr = tag.split("9108");
		int question = Integer.parseInt(arr[0]);
		QuestionObject ques = questionObjectArrayList.get(question - 1);


		// Dispatch is by QUESTION_TYPE as text: "7" multiple choice, "5" multiple response, "8"
		// true/false, "4" match the following, "3" match matrix, "9" single digit. Types 2 and
		// others do nothing here.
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
		String clickedstr = v.getTag().toString().trim();
		String arr[] = clickedstr.split("9108");

		int question = Integer.parseInt(arr[0]);
		QuestionObject ques = questionObjectArrayList.get(question - 1);

		String selectedOptionAlphabet = null;
		// Walks option numbers 1 to 8 and rebuilds each tag to compare with the clicked one, so
		// more than eight options are never handled.
		for (int j = 1; j <= 8; j++) {
			String tagstr = arr[0] + "9108" + j;
			if (tagstr.equalsIgnoreCase(clickedstr)) {

				QuestionObject questionObject = mydb.getSingleTestData(ques.getID_PRIMARY());
				String str = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();


				// Option numbers 1 to 8 map to the stored letters "a" to "h", e.g. tag "591083"
				// stores "c". Any other number leaves the letter null, and the comparison below
				// then throws.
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


				// findViewWithTag also checks the view itself, so this returns v when v carries
				// the tag. v must then be a RelativeLayout.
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
				// The letter, or "" when the choice was cleared, overwrites the stored answer.
				mydb.updateTestData(ques.getID_PRIMARY(), selectedOptionAlphabet);


			} else {
				// The sibling options are looked up in the clicked view's parent. A missing option
				// number gives null and is skipped.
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




}
