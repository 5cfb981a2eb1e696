package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.widget.Button;

import com.valbenor.damsdelhi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InstituteUrlActivityTest {

    @Test
    public void continueWithEmptyFieldAsksForTheInstitute() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstituteUrlActivity.class);
        InstituteUrlActivity activity = Robolectric.buildActivity(InstituteUrlActivity.class, intent).setup().get();

        ((Button) activity.findViewById(R.id.continuebtn)).performClick();

        assertEquals("Enter Institute URL", ShadowToast.getTextOfLatestToast());
    }
}
