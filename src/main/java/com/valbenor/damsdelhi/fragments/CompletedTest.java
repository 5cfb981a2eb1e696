/*
 * Builds the completed-tests tab from the test list cached under TEST_LIST_DETAIL, the same cache
 * the active and missed tabs read. Only items with status completed are kept, further limited to
 * the stored selected category unless that id is "0". Matches go to a CompletedTestAdaptor. A
 * missing cache or an empty result hides the list and shows the empty-state layout. The filtering
 * runs only in onCreateView, so a new category selection appears once the view is recreated.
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
import com.valbenor.damsdelhi.adapters.CompletedTestAdaptor;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;

public class CompletedTest extends Fragment {

    /**
     * Rebuilt as a new list on each onCreateView call, holding only the items that passed the
     * filter.
     */
    ArrayList<TestListResponse.TestDetailObject> completedTestArray;

    public CompletedTest() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_completed_test, container, false);

        ListView lst_complete_test = (ListView) view.findViewById(R.id.lst_complete_test);
        LinearLayout ll_no_test = (LinearLayout) view.findViewById(R.id.ll_no_test);
        // Null when no test list has been cached, which sends control to the final empty-state
        // branch.
        TestListResponse testListResponse = AppPreferenceManager.getInstance(getActivity()).getTestListObject("TEST_LIST_DETAIL");
        if (testListResponse != null) {
            String CAT_ID = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatid", "");
            String CAT_NAME = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatname", "");
            completedTestArray = new ArrayList<>();
            // For example, with id "0" every completed test is listed. With id "12" a completed
            // test whose TEST_CATEGORY_ID is "7" is skipped.
            if (CAT_ID.equalsIgnoreCase("0")) {
                for (int i = 0; i < testListResponse.getData().size(); i++) {
                    if (testListResponse.getData().get(i).getTEST_STATUS().equalsIgnoreCase("completed")) {
                        completedTestArray.add(testListResponse.getData().get(i));
                    }
                }
            } else {
                for (int i = 0; i < testListResponse.getData().size(); i++) {
                    if ((testListResponse.getData().get(i).getTEST_STATUS().equalsIgnoreCase("completed")) && testListResponse.getData().get(i).getTEST_CATEGORY_ID().equalsIgnoreCase(CAT_ID)) {
                        completedTestArray.add(testListResponse.getData().get(i));
                    }
                }
            }

            // A non-empty result shows the list and hides the empty-state layout; otherwise the
            // reverse.
            if (completedTestArray.size() > 0) {
                lst_complete_test.setVisibility(View.VISIBLE);
                ll_no_test.setVisibility(View.GONE);
                // Unlike the active and missed tabs, this adaptor takes only the list and no mode
                // tag.
                CompletedTestAdaptor completedTestAdaptor = new CompletedTestAdaptor(getActivity(), completedTestArray);
                lst_complete_test.setAdapter(completedTestAdaptor);
            } else {
                lst_complete_test.setVisibility(View.GONE);
                ll_no_test.setVisibility(View.VISIBLE);
            }
        } else {
            // No cached response: the same empty state as when no test matches.
            lst_complete_test.setVisibility(View.GONE);
            ll_no_test.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
