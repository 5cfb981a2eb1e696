/*
 * Supplies the four report pages of a tabbed pager: positions 0 to 3 each map to a new report
 * fragment, while the page count comes from the caller. FragmentStatePagerAdapter calls getCount
 * to learn how many pages exist and getItem to build each page when it is needed.
 */
package com.valbenor.damsdelhi.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valbenor.damsdelhi.fragments.ExaminationReport;
import com.valbenor.damsdelhi.fragments.OMRExaminationReport;
import com.valbenor.damsdelhi.fragments.PGIReport;
import com.valbenor.damsdelhi.fragments.SemiFinalReport;

public class ReportsMainTabsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count reported by getCount. Only positions 0 to 3 have a fragment, so any larger count
     * leads getItem to return null for the extra pages.
     */
    int mNumOfTabs;

    public ReportsMainTabsPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment. The state adapter can call again for a position whose
        // earlier page it destroyed.
        switch (position) {
            case 0:
                ExaminationReport tab1 = new ExaminationReport();
                return tab1;
            case 1:
                OMRExaminationReport tab2 = new OMRExaminationReport();
                return tab2;
            case 2:
                PGIReport tab3 = new PGIReport();
                return tab3;
            case 3:
                SemiFinalReport tab4 = new SemiFinalReport();
                return tab4;
            // Any position outside 0 to 3 yields null.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
