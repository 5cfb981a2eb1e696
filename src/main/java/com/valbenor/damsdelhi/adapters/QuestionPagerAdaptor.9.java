package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener {
	ArrayList<QuestionObject> questionObjectArrayList;
	Context context;
	private DBHelper mydb;
	String instructionResponse;

	public View SingleDigit_9_View(ViewGroup container, int position) {
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = mLayoutInflater.inflate(R.layout.viewpager_items_qt9, container, false);
		View questionmarksline = itemView.findViewById(R.id.questionmarksline);
		LinearLayout questionmarksll = (LinearLayout) itemView.findViewById(R.id.questionmarksll);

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

		// A showMarks value of "0", ignoring case and surrounding spaces, hides the marks row. Any
		// other value shows it.
		if (showMarksstr.trim().equalsIgnoreCase("0")) {
			questionmarksline.setVisibility(View.GONE);
			questionmarksll.setVisibility(View.GONE);
		} else {
			questionmarksline.setVisibility(View.VISIBLE);
			questionmarksll.setVisibility(View.VISIBLE);
		}
		TextView qnnotxt = (TextView) itemView.findViewById(R.id.qnnotxt);
		// The counter is shown 1-based against the total number of questions, for example "3/20"
		// on page 2.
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

		// The calculator button appears only when the instruction template is "2".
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

		TextView txt_singledigit_0 = (TextView) itemView.findViewById(R.id.txt_singledigit_0);
		// Each digit gets a tag built from the 1-based page number, the fixed "9108" marker and
		// the digit. On page 0 the digit 0 gets "191080". The same scheme rebuilds tags when
		// restoring and handling selections, so all three places must change together.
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

		// The answer is read from the database rather than from the list entry, so a choice made
		// earlier in this test is shown again when the page is recreated.
		QuestionObject questionObject = mydb.getSingleTestData(questionObjectArrayList.get(position).getID_PRIMARY());
		String selectstr = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();
		if (!selectstr.trim().isEmpty()) {
			// Restores the saved answer by rebuilding the tag for the stored digit. If nothing was
			// answered, the lookup is skipped and no digit is highlighted.
			selectedllopt = (TextView) itemView.findViewWithTag(position + 1 + "9108" + selectstr.trim());
		}
		if (selectedllopt != null) {
			int sdk = android.os.Build.VERSION.SDK_INT;
			// setBackground exists only from Jelly Bean onward. Older devices fall back to
			// setBackgroundDrawable, and the text colour is set the same way on both paths.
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
				// The calculator can only be opened when the adapter's context is the TestPager
				// activity. With any other context the tap does nothing.
				if (context instanceof TestPager) {
					((TestPager) context).showCalculator();
				}
			}
		});

		((ViewPager) container).addView(itemView);
		return itemView;
	}

	/**
	 * Toggles a single-digit answer. Tapping the digit that is already stored clears it, so an
	 * empty string is saved. Tapping any other digit selects it. The loop then resets the other
	 * nine digits to the unselected style.
	 */
	public void singledigit_9_clicked(View v) {
		String clickedstr = v.getTag().toString().trim();
		// The tag has the form (position + 1) + "9108" + digit, so splitting on "9108" gives the
		// 1-based page number and the digit. For example, "191083" splits into "1" and "3", which
		// is page 0 with digit 3.
		String[] arr = clickedstr.split("9108");
		QuestionObject ques = questionObjectArrayList.get(Integer.parseInt(arr[0]) - 1);
		for (int j = 0; j <= 9; j++) {
			String tagstr = arr[0] + "9108" + j;
			if (tagstr.equalsIgnoreCase(clickedstr)) {

				// The stored answer is re-read at click time to decide whether this tap selects
				// the digit or clears it.
				QuestionObject questionObject = mydb.getSingleTestData(ques.getID_PRIMARY());
				String str = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();
				String selectedOptionAlphabet = arr[1];
				TextView optview = (TextView) v.findViewWithTag(clickedstr);
				if (selectedOptionAlphabet.equalsIgnoreCase(str)) {
					// The same API-level split applies here. The selected style is a filled
					// background with white text, and the unselected style is the plain background
					// with blue text.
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
				// Runs for the clicked digit only. It saves either the new digit or an empty
				// string when the digit is deselected.
				mydb.updateTestData(ques.getID_PRIMARY(), selectedOptionAlphabet);
			} else {
				// The sibling digits are found through the clicked view's grandparent, so all ten
				// digits must stay inside that two-level layout. If a tag is not found there, that
				// digit is skipped.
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
		private static final long MAX_TOUCH_DURATION = 100L;
		long m_DownTime;
		private int fingerState = FINGER_RELEASED;
		private ViewGroup vg;
		private WebView wv;

		public WebViewClickListener(WebView wv, ViewGroup vg) {
			this.vg = vg;
			this.wv = wv;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					m_DownTime = event.getEventTime();
					break;
				case MotionEvent.ACTION_UP:
					// A press counts as a tap only if the finger lifts within MAX_TOUCH_DURATION,
					// which is 100 ms of event time after the down event. Longer presses and drags
					// are not forwarded.
					if (event.getEventTime() - m_DownTime <= MAX_TOUCH_DURATION) {
						sendClick();
					}
					break;
				default:
					break;
			}
			// Returning false leaves the event unconsumed, so the WebView still scrolls and
			// handles its own touches.
			return false;
		}

		public void sendClick() {
			// The parent given to the constructor must be a RelativeLayout, or this cast throws.
			RelativeLayout lv = (RelativeLayout) vg;
			lv.performClick();
		}
	}

	/** Forwards a click on an HtmlTextView as a click on its parent layout. */
	private class HtmltextViewClickListener implements View.OnClickListener {
		private ViewGroup vg;
		private HtmlTextView wv;

		public HtmltextViewClickListener(HtmlTextView wv, ViewGroup vg) {
			this.vg = vg;
			this.wv = wv;
		}

		public void sendClick() {
			// The same rule applies here: the parent must be a RelativeLayout for the forwarded
			// click to work.
			RelativeLayout lv = (RelativeLayout) vg;
			lv.performClick();
		}

		@Override
		public void onClick(View v) {
			sendClick();
		}
	}
}
