/*
 * Builds the missed-tests tab from the test list cached under TEST_LIST_DETAIL. It keeps items
 * whose status is missed, limited to the stored selected category unless that id is "0". The
 * result goes to an AllTestAdaptor tagged "missed", the same adaptor class the active tab uses
 * with "active". When nothing is cached or nothing matches, the empty-state layout replaces the
 * list. Filtering happens only while the view is created.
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
import com.valbenor.damsdelhi.adapters.AllTestAdaptor;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;

public class MissedTest extends Fragment {

    /**
     * Filled fresh in every onCreateView call with the missed tests that pass the category check.
     */
    ArrayList<TestListResponse.TestDetailObject> missedTestArray;

    public MissedTest() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_missed_test, container, false);
        ListView lst_missed_test = (ListView) view.findViewById(R.id.lst_missed_test);
        LinearLayout ll_no_test = (LinearLayout) view.findViewById(R.id.ll_no_test);
        // Null when no test list has been cached; that case falls to the final empty-state branch.
        TestListResponse testListResponse = AppPreferenceManager.getInstance(getActivity()).getTestListObject("TEST_LIST_DETAIL");
        if (testListResponse != null) {
            String CAT_ID = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatid", "");
            String CAT_NAME = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatname", "");

            missedTestArray = new ArrayList<>();

            // For example, with id "0" both a missed test in category "2" and one in category "9"
            // are listed. With id "2" only the first is.
            if(CAT_ID.equalsIgnoreCase("0")){
                for (int i = 0; i < testListResponse.getData().size(); i++) {
                    if (testListResponse.getData().get(i).getTEST_STATUS().equalsIgnoreCase("missed")) {
                        missedTestArray.add(testListResponse.getData().get(i));
                    }
                }
            }
            else{
                for (int i = 0; i < testListResponse.getData().size(); i++) {
                    if ((testListResponse.getData().get(i).getTEST_STATUS().equalsIgnoreCase("missed")) && testListResponse.getData().get(i).getTEST_CATEGORY_ID().equalsIgnoreCase(CAT_ID)) {
                        missedTestArray.add(testListResponse.getData().get(i));
                    }
                }
            }
            // A non-empty result shows the list and hides the empty-state layout; otherwise the
            // reverse.
            if (missedTestArray.size() > 0) {
                lst_missed_test.setVisibility(View.VISIBLE);
                ll_no_test.setVisibility(View.GONE);
                // The "missed" tag is what separates this use of AllTestAdaptor from the active
                // tab's.
                AllTestAdaptor allTestAdaptor = new AllTestAdaptor(getActivity(), missedTestArray, "missed");
                lst_missed_test.setAdapter(allTestAdaptor);
            } else {
                lst_missed_test.setVisibility(View.GONE);
                ll_no_test.setVisibility(View.VISIBLE);
            }

        } else {
            // No cached response: the same empty state as a filter with no matches.
            lst_missed_test.setVisibility(View.GONE);
            ll_no_test.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
