/*
 * Robolectric tests for ProfileActivity and EditProfile, run with student 101 signed in. The
 * controller field keeps the profile's lifecycle in reach. The profile is paused while EditProfile
 * is in front and resumed after a save, and the test then waits for the reloaded name. Validation
 * tests blank or shorten a field, tap Save, and compare the latest toast, and the server record
 * must stay unchanged. The photo test registers bytes behind a content URI, returns that URI as a
 * picker result, and checks the upload and the PHOTO pref.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbenor.damsdelhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Arrays;

import stubserver.Api;
import stubserver.Store;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.pref;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Set by openProfile, and used by tests that pause or resume the profile around the edit
     * screen.
     */
    private ActivityController<ProfileActivity> controller;

    @Before
    public void setUp() {
        reset();
        signIn("101");
    }

    @Test
    public void profileShowsTheStoredStudent() {
        // The address is added to the stored record before the screen opens, so the first load
        // shows it.
        server().store().student("101").addProperty("address", "7 Lake View, Pune");

        ProfileActivity profile = openProfile();

        // Each detail is shown with its label prefix, for example "Email : " or "Zip Code : ".
        assertTrue(visibleTexts(profile.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Asha Rao", "Email : asha@example.com", "Mobile : 9876543210", "Course : PG Entrance",
                "Address : 7 Lake View, Pune", "Zip Code : 110001", "Gender : Female")));
    }

    @Test
    public void editIsSavedAndShownWithTheHeaderName() {
        openProfile();
        EditProfile edit = openEditProfile();
        ((EditText) edit.findViewById(R.id.student_name_edit_text)).setText("Asha Menon");
        ((EditText) edit.findViewById(R.id.mobile_edit_text)).setText("9000000001");

        tapSave(edit);
        await("the edit to be saved", edit::isFinishing);
        // Resuming the profile after EditProfile finishes should load the details again. The wait
        // holds until the saved name is shown.
        controller.resume();
        await("the profile to load again", () -> name().equals("Asha Menon"));

        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        JsonObject student = server().store().student("101");
        assertEquals("Asha Menon", Api.str(student, "name"));
        assertEquals("9000000001", Api.str(student, "mobile"));
        assertTrue(visibleTexts(controller.get().getWindow().getDecorView()).contains("Mobile : 9000000001"));
        // The saved name is also written to the STUDENT_NAME pref, the one used for the header
        // name.
        assertEquals("Asha Menon", pref("STUDENT_NAME"));
    }

    @Test
    public void emptyRequiredFieldIsRefused() {
        openProfile();
        EditProfile edit = openEditProfile();
        // Fields and messages are paired by index, so fields[i] left empty should give
        // messages[i].
        int[] fields = {R.id.student_name_edit_text, R.id.mobile_edit_text, R.id.address_edit_text,
                R.id.zipcode_edit_text, R.id.gender_edit_text};
        String[] messages = {"Enter Name", "Enter Mobile Number", "Enter Address", "Enter Zip Code", "Select Gender"};

        for (int i = 0; i < fields.length; i++) {
            EditText field = (EditText) edit.findViewById(fields[i]);
            String before = field.getText().toString();
            // Only one field is blanked at a time and then restored, so each save fails on exactly
            // that field's rule.
            field.setText("");
            assertEquals(messages[i], save(edit));
            field.setText(before);
        }
        assertFalse(edit.isFinishing());
    }

    @Test
    public void shortMobileOrZipCodeIsRefused() {
        openProfile();
        EditProfile edit = openEditProfile();
        EditText mobile = (EditText) edit.findViewById(R.id.mobile_edit_text);
        EditText zip = (EditText) edit.findViewById(R.id.zipcode_edit_text);

        // Nine digits fail the ten-digit rule. The mobile number is then fixed, so the five-digit
        // zip is the only rule that fails next.
        mobile.setText("987654321");
        assertEquals("Enter 10 digit Mobile Number", save(edit));
        mobile.setText("9876543210");
        zip.setText("11000");
        assertEquals("Enter valid zip code", save(edit));

        assertFalse(edit.isFinishing());
        // The refused saves must leave the stored zip code at 110001.
        assertEquals("110001", Api.str(server().store().student("101"), "zipcode"));
    }

    @Test
    public void pickedPhotoIsUploadedAndBecomesThePhotoUrl() {
        ProfileActivity profile = openProfile();
        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5};
        Uri uri = Uri.parse("content://gallery.example/images/42");
        // Registered on the content resolver, so reading the picked URI returns exactly these
        // bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));

        profile.findViewById(R.id.btn_change_photo).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Delivers the URI as the picker's RESULT_OK answer, which starts the upload.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        await("the photo URL", () -> !pref("PHOTO").isEmpty());

        String path = Api.str(server().store().student("101"), "photoUrl");
        // The stored path begins with "/uploads/photo/" and the student id. The PHOTO pref holds
        // the server base URL plus that path, and the upload under that path holds the same bytes.
        assertTrue(path.startsWith("/uploads/photo/101_"));
        assertEquals(server().baseUrl() + path, pref("PHOTO"));
        Store.Upload upload = server().store().upload(path);
        assertTrue(Arrays.equals(image, upload.bytes));
    }

    /** Opens the profile of the signed-in student and waits for its details. */
    private ProfileActivity openProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        // setup() takes the profile through create, start and resume. The controller is kept for
        // the pause and resume later on.
        controller = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        await("the profile", () -> !name().isEmpty());
        return controller.get();
    }

    /** Taps Edit Profile and opens the screen it starts; the profile goes to the background. */
    private EditProfile openEditProfile() {
        controller.get().findViewById(R.id.btn_edit_profile).performClick();
        // Idles so the click's start is recorded before it is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // Pauses the profile as if EditProfile covered it, so a later resume acts as a return to
        // it.
        controller.pause();
        return (EditProfile) build(next);
    }

    private String name() {
        return ((TextView) controller.get().findViewById(R.id.txt_student_name)).getText().toString();
    }

    /** Taps Save and returns the toast it shows. */
    private static String save(EditProfile edit) {
        tapSave(edit);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Touches Save (a RippleButton: it takes no performClick and clicks once its ripple has grown
     * after the finger lifts) and lets the ripple run.
     */
    private static void tapSave(EditProfile edit) {
        View save = edit.findViewById(R.id.btn_SaveProfileData);
        // Touches the centre of the button, halfway across its width and height.
        float x = save.getWidth() / 2f;
        float y = save.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap.
        save.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        save.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Advancing the looper by one second lets the ripple finish and the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
