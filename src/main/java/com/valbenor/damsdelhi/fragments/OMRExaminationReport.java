/*
 * Lists OMR reports from the report list cached under REPORTS_TEST_LIST_DETAIL, the cache the
 * examination and PGI report tabs also read. It keeps only items whose REPORT_PATTERN equals omr
 * ignoring case. Unlike those tabs, it never reads the selected category, so every OMR report is
 * shown. Matches go to an OMRExaminationReportTestAdaptor, and a missing cache or empty result
 * shows the no-report layout.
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
import com.valbenor.damsdelhi.adapters.OMRExaminationReportTestAdaptor;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;

import java.util.ArrayList;

public class OMRExaminationReport extends Fragment {

    /**
     * Replaced with a new list on every onCreateView call.
     */
    ArrayList<MainReportsTestListResponse.ReportsTestDetailObject> omrTestArray;

    public OMRExaminationReport() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_omrreport, container, false);
        ListView lst_omrreport = (ListView) view.findViewById(R.id.lst_omrreport);
        LinearLayout ll_no_omrreport = (LinearLayout) view.findViewById(R.id.ll_no_omrreport);
        // A null response means no reports are cached; the final branch then shows the empty
        // state.
        MainReportsTestListResponse mainReportsTestListResponse = AppPreferenceManager.getInstance(getActivity()).getReportTestListObject("REPORTS_TEST_LIST_DETAIL");
        if (mainReportsTestListResponse != null) {
            omrTestArray = new ArrayList<>();
            // For example, patterns omr, pgi and OMR give two items, since the match ignores case
            // and no category check applies.
            for (int i = 0; i < mainReportsTestListResponse.getData().size(); i++) {
                if (mainReportsTestListResponse.getData().get(i).getREPORT_PATTERN().equalsIgnoreCase("omr")) {
                    omrTestArray.add(mainReportsTestListResponse.getData().get(i));
                }
            }
            // Exactly one of the list and the no-report layout is visible afterwards.
            if (omrTestArray.size() > 0) {
                lst_omrreport.setVisibility(View.VISIBLE);
                ll_no_omrreport.setVisibility(View.GONE);
                OMRExaminationReportTestAdaptor omrReportTestAdaptor = new OMRExaminationReportTestAdaptor(getActivity(), omrTestArray);
                lst_omrreport.setAdapter(omrReportTestAdaptor);
            } else {
                lst_omrreport.setVisibility(View.GONE);
                ll_no_omrreport.setVisibility(View.VISIBLE);
            }
        } else {
            // No cached reports: the same empty state as when nothing matches.
            lst_omrreport.setVisibility(View.GONE);
            ll_no_omrreport.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
