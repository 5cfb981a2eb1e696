/*
 * Feeds a FragmentStatePagerAdapter with a fixed tab count and a stored profile response, both
 * taken from the constructor.
 */
package com.valbenor.damsdelhi.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valbenor.damsdelhi.pojos.ProfileResponse;

public class ProfilePagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    ProfileResponse profileResponse;

    public ProfilePagerAdapter(FragmentManager fm, int NumOfTabs, ProfileResponse profileResponse) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;

            this.profileResponse = profileResponse;
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 packs the profile into a new Bundle under the key "profileResponse".
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putSerializable("profileResponse", profileResponse);
                break;

            default:
                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        // The tab count is whatever the caller passed; it is not derived from the profile.
        return mNumOfTabs;
    }

}
