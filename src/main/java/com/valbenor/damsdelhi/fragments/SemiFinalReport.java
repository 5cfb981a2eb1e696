/*
 * Shows the semi-final reports for the selected test category. It reads a cached
 * MainReportsTestListResponse from AppPreferenceManager under REPORTS_TEST_LIST_DETAIL and keeps
 * entries whose REPORT_PATTERN equals "semi final", ignoring case. Unless the stored category id
 * is "0", an entry's TEST_CATEGORY_ID must also match that id. A non-empty result goes to
 * SemiFinalReportTestAdaptor; otherwise, or when nothing is cached, the list is hidden and the
 * empty-state layout is shown.
 */
package com.valbenor.damsdelhi.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.SemiFinalReportTestAdaptor;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;

import java.util.ArrayList;

public class SemiFinalReport extends Fragment {
    /**
     * Rebuilt on each onCreateView call, so it holds only the reports that matched the category
     * when the view was last created.
     */
    ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> semifinalTestArray;
    public SemiFinalReport() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_semifinalreport, container, false);

        ListView lst_semifinalreport = view.findViewById(R.id.lst_semifinalreport);
        LinearLayout ll_no_semifinalreport = view.findViewById(R.id.ll_no_semifinalreport);

        MainReportsTestListResponse mainReportsTestListResponse = AppPreferenceManager.getInstance(getActivity()).getReportTestListObject("REPORTS_TEST_LIST_DETAIL");

        if(mainReportsTestListResponse!=null){

            // With the "" default, the else branch runs and keeps only reports whose category id
            // is empty.
            String CAT_ID = AppPreferenceManager.getInstance(getActivity()).getString("selectedcatid","");
            AppPreferenceManager.getInstance(getActivity()).getString("selectedcatname","");

            semifinalTestArray = new ArrayList<>();

            // Id "0" means all categories: with reports patterned "Semi Final", "semi final" and
            // "final", the first two are kept whatever their category.
            if(CAT_ID.equalsIgnoreCase("0")){

                for(int i=0;i<mainReportsTestListResponse.getData().size();i++){

                    if (mainReportsTestListResponse.getData().get(i).getREPORT_PATTERN().equalsIgnoreCase("semi final")){
                        semifinalTestArray.add(mainReportsTestListResponse.getData().get(i));
                    }
                }
            }
            else {
                for(int i=0;i<mainReportsTestListResponse.getData().size();i++){

                    if (mainReportsTestListResponse.getData().get(i).getREPORT_PATTERN().equalsIgnoreCase("semi final") &&
                            mainReportsTestListResponse.getData().get(i).getTEST_CATEGORY_ID().equalsIgnoreCase(CAT_ID)){
                        semifinalTestArray.add(mainReportsTestListResponse.getData().get(i));
                    }
                }
            }


            // After this branch exactly one of the list and the empty-state layout is visible.
            if(semifinalTestArray.size() > 0){
                lst_semifinalreport.setVisibility(View.VISIBLE);
                ll_no_semifinalreport.setVisibility(View.GONE);

                SemiFinalReportTestAdaptor semiFinalReportTestAdaptor = new SemiFinalReportTestAdaptor(getActivity(),semifinalTestArray);
                lst_semifinalreport.setAdapter(semiFinalReportTestAdaptor);

            }
            else{
                lst_semifinalreport.setVisibility(View.GONE);
                ll_no_semifinalreport.setVisibility(View.VISIBLE);
            }

        }
        else{
            // With no cached response, the same empty state is shown as for an empty filter
            // result.
            lst_semifinalreport.setVisibility(View.GONE);
            ll_no_semifinalreport.setVisibility(View.VISIBLE);
        }


        return view;
    }

}
