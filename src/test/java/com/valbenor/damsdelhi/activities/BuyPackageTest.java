/*
 * Robolectric tests of buying a package, run against the stub server with student 101 signed in.
 * The helpers form a chain: openList, then description (the row's buy button), then checkout, then
 * applyCoupon or payNow, and each builds the next activity from the intent the previous one
 * started. A purchase is judged by the list row's button text, "PURCHASED" against "BUY NOW". The
 * paid case marks the order paid in the store before the gateway screen is built.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.buyPackage;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a package: BuyPackage → PackageDescription → PackageCheckout → Payment_Gateway. */
@RunWith(RobolectricTestRunner.class)
public class BuyPackageTest {

    @Before
    public void setUp() {
        reset();
        signIn("101");
    }

    @Test
    public void listShowsThePackagesAndTheDescriptionOneOfThem() {
        // Marks package 3 as bought by student 101 before the list loads, so its row reads
        // PURCHASED.
        buyPackage("101", "3");
        BuyPackage list = openList();

        assertEquals("PURCHASED", rowButton(list, "Previous Year Pack"));
        assertEquals("BUY NOW", rowButton(list, "Grand Test Series"));

        Activity description = description("Grand Test Series");
        // Tapping the schedule row brings up the package's test names, and idling the main looper
        // runs the posted work so they are on screen.
        description.findViewById(R.id.rl_schedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = visibleTexts(description.getWindow().getDecorView());
        // The texts list is the failure message, so a miss shows everything that was visible; the
        // prices carry the rupee sign and a thousands separator.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Grand Test Series",
                "Total Test : 2", "Validity : 31-12-2099", "\u20B9 1,500", "\u20B9 2,000",
                "Package Test A", "Package Test B")));
    }

    @Test
    public void validCouponLowersTheSubtotal() {
        final Activity checkout = applyCoupon("SAVE20");

        // The Apply label turns into Remove once the server accepts the coupon.
        await("the coupon", () -> text(checkout, R.id.tv_apply).equals("Remove"));

        assertEquals("\u20B9 300", text(checkout, R.id.discount_value));
        // The subtotal is the 1,500 price less the 300 discount: 1,500 − 300 = 1,200.
        assertEquals("\u20B9 1,200", text(checkout, R.id.sub_total_value));
    }

    @Test
    public void expiredCouponIsRefused() {
        final Activity checkout = applyCoupon("OLD50");

        await("the answer", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Coupon has expired", ShadowToast.getTextOfLatestToast());
        // A refused coupon clears the field, keeps the Apply label and leaves the subtotal at the
        // full 1,500.
        assertEquals("", text(checkout, R.id.et_enter_code));
        assertEquals("Apply", text(checkout, R.id.tv_apply));
        assertEquals("\u20B9 1,500", text(checkout, R.id.sub_total_value));
    }

    @Test
    public void freePackageIsBoughtAtOnce() {
        Activity checkout = checkout("Free Starter Pack");

        // A free package skips the gateway: Pay Now goes straight home with the success toast.
        assertHomeOpened(payNow(checkout));
        assertEquals("PURCHASED", rowButton(openList(), "Free Starter Pack"));
    }

    @Test
    public void unpaidOrderIsNotAPurchase() {
        // The order isn't marked paid in the store, so the gateway reports that no purchase was
        // made.
        final Activity gateway = build(payNow(checkout("Grand Test Series")));

        await("the payment answer", () -> text(gateway, R.id.tv_payment_status).contains("The purchase was not made."));

        gateway.onBackPressed();
        // Back on the failed payment finishes the gateway.
        assertTrue(gateway.isFinishing());
        assertEquals("BUY NOW", rowButton(openList(), "Grand Test Series"));
    }

    @Test
    public void orderThePaymentServiceMarksPaidIsAPurchase() {
        Intent toGateway = payNow(checkout("Grand Test Series"));
        // The order id travels in the intent's "orderId" extra; marking it paid before build means
        // the gateway finds it paid on start.
        assertTrue(server().store().markOrderPaid(toGateway.getStringExtra("orderId")));

        Activity gateway = build(toGateway);

        assertHomeOpened(gateway);
        assertEquals("PURCHASED", rowButton(openList(), "Grand Test Series"));
    }

    // ---------------------------------------------------------------- steps

    private static BuyPackage openList() {
        final BuyPackage list = (BuyPackage) build(new Intent(RuntimeEnvironment.getApplication(), BuyPackage.class));
        // The adapter is set only when the packages arrive, so its presence means the list has
        // loaded.
        await("the packages", () -> ((ListView) list.findViewById(R.id.list_buypackage)).getAdapter() != null);
        return list;
    }

    /** The package's row (built by the list's adapter). */
    private static View row(BuyPackage list, String name) {
        ListView lv = (ListView) list.findViewById(R.id.list_buypackage);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a fresh row each call, and the row's click
            // listeners are bound to it.
            View row = lv.getAdapter().getView(i, null, lv);
            if (text(row, R.id.txt_package_Heading).equals(name)) {
                return row;
            }
        }
        // A name with no row fails the test rather than returning null.
        throw new AssertionError("No package " + name);
    }

    private static String rowButton(BuyPackage list, String name) {
        return text(row(list, name), R.id.btn_buynow);
    }

    private static Activity description(String name) {
        BuyPackage list = openList();
        row(list, name).findViewById(R.id.btn_buynow).performClick();
        return build(shadowOf(list).getNextStartedActivity());
    }

    private static Activity checkout(String name) {
        Activity description = description(name);
        description.findViewById(R.id.buynowbtn).performClick();
        return build(shadowOf(description).getNextStartedActivity());
    }

    private static Activity applyCoupon(String code) {
        Activity checkout = checkout("Grand Test Series");
        ((EditText) checkout.findViewById(R.id.et_enter_code)).setText(code);
        checkout.findViewById(R.id.tv_apply).performClick();
        return checkout;
    }

    /** Pay Now, and the screen it opens. */
    private static Intent payNow(final Activity checkout) {
        checkout.findViewById(R.id.paynowtextView).performClick();
        // The sale request is asynchronous; peek waits without taking the intent, and the next
        // line takes it.
        await("the sale", () -> shadowOf(checkout).peekNextStartedActivity() != null);
        return shadowOf(checkout).getNextStartedActivity();
    }

    private static void assertHomeOpened(Intent intent) {
        assertEquals(MyTest.class.getName(), intent.getComponent().getClassName());
        // The flags are compared for equality, so any extra flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertEquals("Product purchased successfully", ShadowToast.getTextOfLatestToast());
    }

    private static void assertHomeOpened(final Activity from) {
        // Home is started only after the gateway's check finishes, hence the wait.
        await("home", () -> shadowOf(from).peekNextStartedActivity() != null);
        assertHomeOpened(shadowOf(from).getNextStartedActivity());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
