/*
 * Lists PGI-pattern reports from the report list cached under REPORTS_TEST_LIST_DETAIL, shared
 * with the examination and OMR report tabs. Items are kept when REPORT_PATTERN equals pgi ignoring
 * case and, unless the stored selected category id is "0", when TEST_CATEGORY_ID matches that id.
 * Matches go to a PGIReportTestAdaptor. When nothing is cached or nothing matches, the list is
 * hidden behind the no-report layout. The filter runs only in onCreateView, so a new category
 * takes effect when the view is rebuilt.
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
import com.valbenor.damsdelhi.adapters.PGIReportTestAdaptor;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;

import java.util.ArrayList;

public class PGIReport extends Fragment {

    /**
     * Rebuilt on each onCreateView call with only the PGI reports that pass the category check.
     */
    ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> pgiTestArray;

    public PGIReport() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pgireport, container, false);
        ListView lst_pgireport = (ListView) view.findViewById(R.id.lst_pgireport);
        LinearLayout ll_no_pgireport = (LinearLayout) view.findViewById(R.id.ll_no_pgireport);
        // Null when no reports have been cached; that case goes to the final empty-state branch.
        MainReportsTestListResponse mainReportsTestListResponse = AppPreferenceManager.getInstance(getActivity()).getReportTestListObject("REPORTS_TEST_LIST_DETAIL");
        if (mainReportsTestListResponse != null) {
            // This is the same selected-category preference that the test tabs and
            // ExaminationReport read.
            String CAT_ID = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatid", "");
            String CAT_NAME = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatname", "");

            pgiTestArray = new ArrayList<>();

            // For example, with id "0" every pgi report is kept. With id "4" a PGI report in
            // category "4" is kept, while a pgi report in category "6" is not.
            if(CAT_ID.equalsIgnoreCase("0")){
                for (int i = 0; i < mainReportsTestListResponse.getData().size(); i++) {
                    if (mainReportsTestListResponse.getData().get(i).getREPORT_PATTERN().equalsIgnoreCase("pgi")) {
                        pgiTestArray.add(mainReportsTestListResponse.getData().get(i));
                    }
                }
            }
            else{
                for (int i = 0; i < mainReportsTestListResponse.getData().size(); i++) {
                    if (mainReportsTestListResponse.getData().get(i).getREPORT_PATTERN().equalsIgnoreCase("pgi") && mainReportsTestListResponse.getData().get(i).getTEST_CATEGORY_ID().equalsIgnoreCase(CAT_ID)) {
                        pgiTestArray.add(mainReportsTestListResponse.getData().get(i));
                    }
                }
            }
            // A non-empty result shows the list and hides the no-report layout; otherwise the
            // reverse.
            if (pgiTestArray.size() > 0) {
                lst_pgireport.setVisibility(View.VISIBLE);
                ll_no_pgireport.setVisibility(View.GONE);
                PGIReportTestAdaptor pgiReportTestAdaptor = new PGIReportTestAdaptor(getActivity(), pgiTestArray);
                lst_pgireport.setAdapter(pgiReportTestAdaptor);
            } else {
                lst_pgireport.setVisibility(View.GONE);
                ll_no_pgireport.setVisibility(View.VISIBLE);
            }
        } else {
            // No cached reports: the same empty state as a filter with no matches.
            lst_pgireport.setVisibility(View.GONE);
            ll_no_pgireport.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
