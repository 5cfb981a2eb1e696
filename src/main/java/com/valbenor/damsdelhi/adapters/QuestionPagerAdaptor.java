package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;

public class QuestionPagerAdaptor extends PagerAdapter implements View.OnClickListener {

    Context context;
    ArrayList <QuestionObject> questionObjectArrayList;
    private DBHelper mydb ;
    String instructionResponse;


    /**
     * The list is kept by reference, not copied.
     */
    public QuestionPagerAdaptor(Context context, String instructionResponse, ArrayList<QuestionObject> questionObjectArrayList){
        this.context = context;
        this.questionObjectArrayList = questionObjectArrayList;
        this.instructionResponse = instructionResponse;
        // Each adapter opens its own DBHelper on the given context.
        mydb = new DBHelper(context);
    }

    @Override
    public int getCount() {
        // The pager shows exactly one page per list entry; an empty list gives no pages.
        return  questionObjectArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Every page object returned by instantiateItem is cast to ScrollView here, so each
        // type-specific builder must return a ScrollView or this cast fails.
        return view == ((ScrollView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Build the page layout that matches the question's type code
        QuestionObject ques = questionObjectArrayList.get(position);
        // Type codes are compared as strings; a null QUESTION_TYPE throws before any branch is
        // tried.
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

        // Any type code not listed yields a null page, which isViewFromObject cannot match to a
        // view.
        return null;

    }

}
