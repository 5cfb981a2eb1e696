package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;

public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener{
    Context context;

    private DBHelper mydb;
    ArrayList<QuestionObject> questionObjectArrayList;


    /**TYPE 5**/
    public void multipleResponse_5_clicked(View v){
        String clickedstr=v.getTag().toString().trim();
        // Tags have the form "<question number>9108<option number>", with the question number
        // counting from 1. For example, tag "391082" splits into ["3", "2"], which means question
        // 3, option 2.
        String[] arr=clickedstr.split("9108");
        // The question number counts from 1, so subtract 1 to get the list index. The question
        // object is needed here only for its primary key.
        QuestionObject ques =questionObjectArrayList.get(Integer.parseInt(arr[0])-1);

            //get the stored answers
        ArrayList<String> chararr=new ArrayList<String>();
        // The stored answer is read back from the database on every click, not kept in memory. The
        // database therefore stays the single record of what is selected.
        QuestionObject tempques=mydb.getSingleTestData(ques.getID_PRIMARY());
        // The stored response is a comma-joined list of option letters, such as "a,c". An empty
        // string means nothing is selected yet.
        String str = tempques.getSTUDENT_ANSWER_RESPONSE().trim();

        // An empty response adds nothing, so the list stays empty rather than holding one blank
        // entry.
        if(str.length()>0){
            // A single letter has no comma and is added as it is. Several letters are split into
            // separate entries.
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

        // Only the loop pass whose rebuilt tag equals the clicked tag does any work. This limits
        // handling to option numbers 1 to 8.
        for(int j=1;j<=8;j++){
            String tagstr=arr[0]+"9108"+j;
            if(tagstr.equalsIgnoreCase(clickedstr)){
                String selectedOptionAlphabet=null;
                // Option numbers 1 to 8 map to the letters "a" to "h". These letters are the
                // values stored in the database.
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
                // This is a toggle. An unselected letter is marked and added, and an already
                // selected letter is cleared and removed.
                if(!chararr.contains(selectedOptionAlphabet)){
                    //get the selected item
                    RelativeLayout optview = (RelativeLayout)v.findViewWithTag(clickedstr);
                    // The checkbox image inside each option row carries the tag 100.
                    ImageView chkboximg=(ImageView)  optview.findViewWithTag(100);
                    // setBackground exists only from Jelly Bean on, so older devices use
                    // setBackgroundDrawable.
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
              // The letters are written back in the order they were chosen, not sorted. For
              // example, picking "c" and then "a" stores "c,a".
              String finalstr= TextUtils.join(",", chararr);
              // Every click rewrites the whole stored response for this question.
              mydb.updateTestData(ques.getID_PRIMARY(),finalstr);
            }
        }

    }

    /**TYPE 8***/
    public void TrueFalse_8_clicked(View v){
        // Uses the same "<question>9108<option>" tag format as the multiple-response handler. Only
        // options 1 and 2 are expected here.
        String clickedstr=v.getTag().toString().trim();
        String[] arr=clickedstr.split("9108");
        QuestionObject ques =questionObjectArrayList.get(Integer.parseInt(arr[0])-1);

        String selectedOptionAlphabet=null;
        // A single pass both handles the clicked option and resets the other one. This keeps the
        // pair behaving like a radio group.
        for(int j=1;j<=2;j++){
            String tagstr=arr[0]+"9108"+j;
            if(tagstr.equalsIgnoreCase(clickedstr)){

                QuestionObject tempques=mydb.getSingleTestData(ques.getID_PRIMARY());
                String str = tempques.getSTUDENT_ANSWER_RESPONSE().trim();

                // Option 1 is stored as "true" and option 2 as "false".
                if(arr[1].equalsIgnoreCase("1")){
                    selectedOptionAlphabet="true";
                }
                else
                if(arr[1].equalsIgnoreCase("2")){
                    selectedOptionAlphabet="false";
                }

                LinearLayout optview=(LinearLayout) v.findViewWithTag(clickedstr);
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
                // Only the clicked pass writes to the database. It stores "true", "false" or "".
                mydb.updateTestData(ques.getID_PRIMARY(),selectedOptionAlphabet);
            }
            else{
                // The other option is looked up through the clicked view's parent, because it is a
                // sibling of the clicked view and not a child of it.
                LinearLayout qttype_7_opitions_ll=(LinearLayout) v.getParent();
                // The sibling option's tag is rebuilt from the same question number.
                LinearLayout optview=(LinearLayout) qttype_7_opitions_ll.findViewWithTag(tagstr);
                ImageView chkboximg=(ImageView)  optview.findViewWithTag(100);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    optview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.question_border));
                } else {
                    optview.setBackground(context.getResources().getDrawable(R.drawable.question_border));
                }
                // The option that was not clicked always returns to the unselected look, whatever
                // was stored before.
                chkboximg.setImageResource(R.mipmap.radio_button_gray);
            }
        }
    }

    /**TYPE 4***/
    public void MatchFollowing_4_clicked(View v){
        // Match-the-following tags add a column to the option number:
        // "<question>9108<row>0<column>". For example, "39108204" means question 3, row 2, column
        // 4.
        String clickedstr=v.getTag().toString().trim();
        String[] arr=clickedstr.split("9108");

        // Splitting on "0" separates the row and the column. This relies on both being 1 to 8, so
        // neither contains a zero.
        String[] arrnew=arr[1].split("0");
        // This rebuilds the row's own tag. For example, "39108204" gives "391082", which the loop
        // below matches against.
        String clickedstrparent=arr[0]+"9108"+arrnew[0];

        // The question number counts from 1, as in the other handlers.
        QuestionObject ques =questionObjectArrayList.get(Integer.parseInt(arr[0])-1);

        //get the stored answers
        ArrayList<String> chararr=new ArrayList<String>();
        // The stored response here is a comma-joined list of row-column pairs, such as "a-p,b-r".
        QuestionObject tempques=mydb.getSingleTestData(ques.getID_PRIMARY());
        String str = tempques.getSTUDENT_ANSWER_RESPONSE().trim();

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


        // Only the pass whose rebuilt row tag equals the clicked row does any work. This limits
        // handling to rows 1 to 8.
        for(int j=1;j<=8;j++){
            String tagstr=arr[0]+"9108"+j;
            if(tagstr.equalsIgnoreCase(clickedstrparent)){

                String selectedOptionAlphabetParent=null;
                String selectedOptionAlphabetChild=null;

                // Rows 1 to 8 map to the letters "a" to "h", and columns 1 to 8 map to "p" to "w".
                // For example, row 2, column 4 gives "b-s".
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

                // A pair that is not yet stored becomes the row's single choice. Any earlier pair
                // in the same row is replaced.
                if(!chararr.contains(selectedOptionAlphabetChild)){
                    //reset the whole row to the plain border
                    for(int i=1;i<=8;i++){
                        // Every column tag in the clicked row is rebuilt so that all eight cells
                        // can be cleared before the new one is marked.
                        String tagstrnew=arr[0]+"9108"+arrnew[0]+"0"+i;
                        // The row cells are siblings of the clicked cell, so the search starts at
                        // its parent.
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
                        // A stored pair belongs to this row when it contains the row letter. For
                        // example, "b-q" belongs to row "b".
                        if(chararr.get(w).contains(selectedOptionAlphabetParent)){

                            chararr.remove(w);
                        }
                    }

                    // The clicked cell is marked only after the whole row has been cleared.
                    // Otherwise the reset loop would undo the mark.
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
                    // Clicking the pair that is already stored deselects it. The row is then left
                    // with no choice.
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

                // All rows' pairs are joined into one comma-separated string and stored for the
                // question.
                String finalstr= TextUtils.join(",", chararr);
                mydb.updateTestData(ques.getID_PRIMARY(),finalstr);

            }
        }
    }
}
