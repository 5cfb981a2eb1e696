/*
 * Builds the active-tests tab from the test list cached in AppPreferenceManager under
 * TEST_LIST_DETAIL. It keeps items whose status is start or incomplete, and narrows them to the
 * stored selected category unless that id is "0". The kept items feed an AllTestAdaptor built with
 * the "active" tag. When nothing is cached or nothing matches, the list is hidden and the
 * empty-state layout is shown. All of this runs once per view creation, so a changed cache or
 * category only shows after the view is rebuilt.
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

public class ActiveTest extends Fragment {

    /**
     * Filtered result of the latest onCreateView; it is replaced with a new list each time, so
     * items never carry over from an earlier view.
     */
    ArrayList<TestListResponse.TestDetailObject> activeTestArray;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public ActiveTest() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_active_test, container, false);
        ListView lst_active_test = (ListView) view.findViewById(R.id.lst_active_test);
        LinearLayout ll_no_test = (LinearLayout) view.findViewById(R.id.ll_no_test);
        // A null result means no test list has been cached, which leads to the empty-state branch
        // at the end.
        TestListResponse testListResponse = AppPreferenceManager.getInstance(getActivity()).getTestListObject("TEST_LIST_DETAIL");
        if (testListResponse != null) {
            String CAT_ID = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatid", "");
            String CAT_NAME = AppPreferenceManager.getInstance(getActivity()).getString(
                    "selectedcatname", "");
            activeTestArray = new ArrayList<>();
            // With category id "0" every start or incomplete test is kept. With any other id, say
            // "5", TEST_CATEGORY_ID must also equal "5", compared ignoring case.
            if (CAT_ID.equalsIgnoreCase("0")) {
                for (int i = 0; i < testListResponse.getData().size(); i++) {
                    if (testListResponse.getData().get(i).getTEST_STATUS().equalsIgnoreCase("start") || testListResponse.getData().get(i).getTEST_STATUS().equalsIgnoreCase("incomplete")) {
                        activeTestArray.add(testListResponse.getData().get(i));
                    }
                }
            } else {
                for (int i = 0; i < testListResponse.getData().size(); i++) {
                    if ((testListResponse.getData().get(i).getTEST_STATUS().equalsIgnoreCase("start") || (testListResponse.getData().get(i).getTEST_STATUS().equalsIgnoreCase("incomplete"))) && testListResponse.getData().get(i).getTEST_CATEGORY_ID().equalsIgnoreCase(CAT_ID)) {
                        activeTestArray.add(testListResponse.getData().get(i));
                    }
                }
            }
            // Exactly one of the list and the empty-state layout is visible after this block.
            if (activeTestArray.size() > 0) {
                lst_active_test.setVisibility(View.VISIBLE);
                ll_no_test.setVisibility(View.GONE);
                // The "active" tag separates this list from MissedTest, which builds the same
                // adaptor class with "missed".
                AllTestAdaptor allTestAdaptor = new AllTestAdaptor(getActivity(), activeTestArray, "active");
                lst_active_test.setAdapter(allTestAdaptor);
            } else {
                lst_active_test.setVisibility(View.GONE);
                ll_no_test.setVisibility(View.VISIBLE);
            }
        } else {
            // With no cached response the screen looks the same as a filter with no matches.
            lst_active_test.setVisibility(View.GONE);
            ll_no_test.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
