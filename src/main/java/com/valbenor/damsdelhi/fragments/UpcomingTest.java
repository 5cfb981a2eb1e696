/*
 * Lists the upcoming tests for the selected category. onCreateView reads the cached
 * TestListResponse stored under TEST_LIST_DETAIL and keeps items whose TEST_STATUS equals
 * "upcoming", ignoring case. It also requires TEST_CATEGORY_ID to match the stored selectedcatid,
 * unless that id is "0". Matches go to AllTestAdaptor with the status string "upcoming"; an empty
 * result or a missing cache shows ll_no_test instead of the list.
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

public class UpcomingTest extends Fragment {

    /**
     * Filled anew on every onCreateView, so it reflects the category selected when the view was
     * last built.
     */
    ArrayList<TestListResponse.TestDetailObject> upComingTestArray;

    public UpcomingTest() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_inactive_test, container, false);

        ListView lst_upcomming_test = view.findViewById(R.id.lst_upcomming_test);
        LinearLayout ll_no_test = view.findViewById(R.id.ll_no_test);

        TestListResponse alltests = AppPreferenceManager.getInstance(getActivity()).getTestListObject("TEST_LIST_DETAIL");

        if(alltests !=null){

            String CAT_ID = AppPreferenceManager.getInstance(getActivity()).getString("selectedcatid","");
            AppPreferenceManager.getInstance(getActivity()).getString("selectedcatname","");

            upComingTestArray = new ArrayList<>();

            // Id "0" selects every category. Any other value, including the "" default, must equal
            // the test's category id, ignoring case. With id "12", an "Upcoming" test in category
            // "12" is kept and one in "7" is dropped.
            if(CAT_ID.equalsIgnoreCase("0")){

                for(int i = 0; i< alltests.getData().size(); i++){

                    if(alltests.getData().get(i).getTEST_STATUS().equalsIgnoreCase("upcoming")){
                        upComingTestArray.add(alltests.getData().get(i));
                    }

                }
            }
            else {
                for(int i = 0; i< alltests.getData().size(); i++){

                    if(alltests.getData().get(i).getTEST_STATUS().equalsIgnoreCase("upcoming") &&
                            alltests.getData().get(i).getTEST_CATEGORY_ID().equalsIgnoreCase(CAT_ID)){
                        upComingTestArray.add(alltests.getData().get(i));
                    }

                }
            }



            if(upComingTestArray.size() > 0){
                lst_upcomming_test.setVisibility(View.VISIBLE);
                ll_no_test.setVisibility(View.GONE);

                // The adaptor takes a status string; it gets "upcoming", the same value the filter
                // above used.
                AllTestAdaptor allTestAdaptor = new AllTestAdaptor(getActivity(),upComingTestArray,"upcoming");
                lst_upcomming_test.setAdapter(allTestAdaptor);
            }
            else{
                lst_upcomming_test.setVisibility(View.GONE);
                ll_no_test.setVisibility(View.VISIBLE);
            }

        }
        else{
            // Without a cached list the empty state is shown, as when no test matches.
            lst_upcomming_test.setVisibility(View.GONE);
            ll_no_test.setVisibility(View.VISIBLE);
        }


        return view;
    }
}
