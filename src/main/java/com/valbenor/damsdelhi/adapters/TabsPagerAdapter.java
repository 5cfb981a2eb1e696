/*
 * Supplies the test-list tabs to a ViewPager: positions 0 to 3 map to new ActiveTest,
 * UpcomingTest, MissedTest and CompletedTest fragments, and the tab count comes from the
 * constructor.
 */
package com.valbenor.damsdelhi.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valbenor.damsdelhi.fragments.ActiveTest;
import com.valbenor.damsdelhi.fragments.CompletedTest;
import com.valbenor.damsdelhi.fragments.MissedTest;
import com.valbenor.damsdelhi.fragments.UpcomingTest;

public class TabsPagerAdapter extends FragmentStatePagerAdapter {
  int mNumOfTabs;

  public TabsPagerAdapter(FragmentManager fm, int NumOfTabs) {
    super(fm);
    this.mNumOfTabs = NumOfTabs;
  }

  @Override public Fragment getItem(int position) {

    // The pager calls this only when it needs a new fragment; any other position returns null, so
    // the count passed in should not exceed four.
    switch (position) {
      case 0:
        ActiveTest tab1 = new ActiveTest();
        return tab1;
      case 1:
        UpcomingTest tab2 = new UpcomingTest();
        return tab2;
      case 2:
        MissedTest tab3 = new MissedTest();
        return tab3;
      case 3:
        CompletedTest tab4 = new CompletedTest();
        return tab4;

      default:
        return null;
    }
  }

  @Override public int getCount() {
    return mNumOfTabs;
  }
}
