/*
 * Lists examination-pattern reports from the report list cached under REPORTS_TEST_LIST_DETAIL.
 * OMRExaminationReport and PGIReport read the same cache and keep the omr and pgi patterns
 * instead. Items are kept when REPORT_PATTERN equals examination ignoring case and, unless the
 * stored selected category id is "0", when their category id matches it. Matches go to an
 * ExaminationReportTestAdaptor. A missing cache or an empty result shows the no-report layout in
 * place of the list. Everything is computed once in onCreateView.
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
import com.valbenor.damsdelhi.adapters.ExaminationReportTestAdaptor;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;

import java.util.ArrayList;

public class ExaminationReport extends Fragment {

    /**
     * Recreated on each onCreateView call and filled only with the examination reports that pass
     * the category check.
     */
    ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> examinationTestArray;

    public ExaminationReport() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_examinationreport, container, false);
        ListView lst_examinationreport = (ListView) view.findViewById(R.id.lst_examinationreport);
        LinearLayout ll_no_examinationreport = (LinearLayout) view.findViewById(R.id.ll_no_examinationreport);
        // A null response means no report list has been cached and leads straight to the
        // empty-state branch.
        MainReportsTestListResponse mainReportsTestListResponse = AppPreferenceManager.getInstance(getActivity()).getReportTestListObject("REPORTS_TEST_LIST_DETAIL");
        if (mainReportsTestListResponse != null) {
            // The category id comes from the same preference store the test-list tabs use, so one
            // selection filters both kinds of screen.
            String CAT_ID = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatid", "");
            String CAT_NAME = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatname", "");
            examinationTestArray = new ArrayList<>();
            // For example, with id "0", reports with patterns Examination, omr and examination
            // give two items. With id "3" each of those two must also have TEST_CATEGORY_ID "3".
            if (CAT_ID.equalsIgnoreCase("0")) {
                for (int i = 0; i < mainReportsTestListResponse.getData().size(); i++) {
                    if (mainReportsTestListResponse.getData().get(i).getREPORT_PATTERN().equalsIgnoreCase("examination")) {
                        examinationTestArray.add(mainReportsTestListResponse.getData().get(i));
                    }
                }
            } else {
                for (int i = 0; i < mainReportsTestListResponse.getData().size(); i++) {
                    if (mainReportsTestListResponse.getData().get(i).getREPORT_PATTERN().equalsIgnoreCase("examination") && mainReportsTestListResponse.getData().get(i).getTEST_CATEGORY_ID().equalsIgnoreCase(CAT_ID)) {
                        examinationTestArray.add(mainReportsTestListResponse.getData().get(i));
                    }
                }
            }
            // Exactly one of the report list and the no-report layout ends up visible.
            if (examinationTestArray.size() > 0) {
                lst_examinationreport.setVisibility(View.VISIBLE);
                ll_no_examinationreport.setVisibility(View.GONE);
                // The adaptor receives this fragment's own list; it is not shared with the other
                // report tabs.
                ExaminationReportTestAdaptor examinationReportTestAdaptor = new ExaminationReportTestAdaptor(getActivity(), examinationTestArray);
                lst_examinationreport.setAdapter(examinationReportTestAdaptor);
            } else {
                lst_examinationreport.setVisibility(View.GONE);
                ll_no_examinationreport.setVisibility(View.VISIBLE);
            }
        } else {
            // No cached reports: the same empty state as a filter with no matches.
            lst_examinationreport.setVisibility(View.GONE);
            ll_no_examinationreport.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
