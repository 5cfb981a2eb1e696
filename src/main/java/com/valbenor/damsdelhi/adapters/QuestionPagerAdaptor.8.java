package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;

public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener {
	Context context;
	ArrayList<QuestionObject> questionObjectArrayList;
	private DBHelper mydb;


	/**
	 * Content containing equation markup is wrapped with a MathJax config and the bundled MathJax
	 * script from the app assets. Other content is loaded as plain HTML.
	 */
	public void setHtmlinWebView(WebView webView, String htmlCodeWithoutStyle) {
		if (htmlCodeWithoutStyle.contains("class=\"equation\"")) {
			// The TeX config accepts both $...$ and \(...\) as inline math delimiters. The
			// backslashes are doubled twice so the JavaScript ends up seeing \\( and \\).
			webView.loadDataWithBaseURL("", "<script type=\"text/x-mathjax-config\">  MathJax.Hub" +
					".Config({extensions: [\"tex2jax.js\"],messageStyle:\"none\",jax: [\"input/TeX\",\"output/HTML-CSS\"],tex2jax: {inlineMath: [['$','$'],['\\\\" +
					"(','\\\\)']]}});</script>" +
					"<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script></head><body>" + htmlCodeWithoutStyle + "</body></html>", "text/html", "utf-8", "");
		} else {
			webView.loadData(htmlCodeWithoutStyle,"text/html", "UTF-8");
		}
		// The background is made transparent so the page's own background shows behind the
		// question.
		webView.setBackgroundColor(Color.TRANSPARENT);
		// Hardware layering is used from API 19 upward, and software layering on older versions.
		if (Build.VERSION.SDK_INT >= 19) {
			webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		} else {
			webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		}

	}

	// The clicked view's tag is "<question number>9108<row>0<column>"; toggles the matching
	// row-column pair in the stored answer and updates the option's border.
	public void MatchMatrix_3_clicked(View v){

		// The tag must be a string containing "9108" followed by "<row>0<column>". Without it,
		// arr[1] or arrnew[1] throws ArrayIndexOutOfBoundsException, so a single digit 1-8 on each
		// side is assumed.
		String clickedstr = v.getTag().toString().trim();
		String[] arr = clickedstr.split("9108");
		// Splitting on "0" is only unambiguous because rows and columns are 1-8, so neither half
		// ever contains a zero. For example "39108205" gives question "3", row "2", column "5".
		String[] arrnew = arr[1].split("0");
		String clickedstrparent = arr[0]+"9108"+arrnew[0];
		// The question number in the tag is 1-based, hence the minus one. A number that is not
		// numeric throws NumberFormatException, and one out of range throws
		// IndexOutOfBoundsException.
		QuestionObject ques = questionObjectArrayList.get(Integer.parseInt(arr[0])-1);
		ArrayList<String> chararr = new ArrayList<String>();
		// The stored answer is re-read from the database instead of taken from the in-memory list.
		// That way repeated clicks build on what was last saved.
		QuestionObject questionObject = mydb.getSingleTestData(ques.getID_PRIMARY());
		String str = questionObject.getSTUDENT_ANSWER_RESPONSE().trim();
		// An empty stored answer leaves the list empty. A single pair with no comma is added as
		// one entry, so toggling works the same for one or many pairs.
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
		// Only one value of j can equal the clicked parent tag. The body therefore runs at most
		// once, and not at all when the row is outside 1-8.
		for(int j =1;j<=8;j++){
			String tagstr = arr[0]+"9108"+""+j;
			if(tagstr.equalsIgnoreCase(clickedstrparent)){
				// The row 1-8 maps to a-h and the column 1-8 maps to p-w. For example, row 2,
				// column 5 gives "b-t", which is the format kept in the stored comma list.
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
				// If no row/column branch matched, the value is null. The null is then added to or
				// removed from the list like any other entry.
				if (!chararr.contains(selectedOptionAlphabetChild)) {
					// The option view is looked up by the full clicked tag, starting from the
					// clicked view itself.
					TextView optview = (TextView) v.findViewWithTag(clickedstr);
					int sdk = Build.VERSION.SDK_INT;
					// setBackground exists only from API 16, so older devices use
					// setBackgroundDrawable.
					if (sdk < 16) optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border_selected));
					else optview.setBackground(context.getResources().getDrawable(R.drawable.question_border_selected));
					// Adding a pair marks the option as selected; removing it restores the plain
					// border. The border always reflects whether the pair is in the saved answer.
					chararr.add(selectedOptionAlphabetChild);
				} else {
					TextView optview = (TextView) v.findViewWithTag(clickedstr);
					int sdk = Build.VERSION.SDK_INT;
					if (sdk < 16) optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
					else optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
					chararr.remove(selectedOptionAlphabetChild);
				}
				// The whole selection is rewritten as one comma-joined string on each click. An
				// empty list stores an empty string.
				String finalstr = TextUtils.join(",", chararr);
				mydb.updateTestData(ques.getID_PRIMARY(), finalstr);
			}
		}
	}
}
