/*
 * Shows one purchasable test package passed in through the launching intent: its image, name,
 * validity, test count, HTML description, price, struck-through list price and a collapsible
 * schedule of its tests. onCreate fills every view once from the intent's PackageDetail, and the
 * buy button forwards that same object to the checkout screen. While the screen is in the
 * foreground it listens on the default EventBus for connectivity changes. Losing the connection
 * opens the no-internet screen, and returning from it with anything but RESULT_OK closes this
 * screen too.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.PackageDescAdapter;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.PackageResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PackageDescription extends BaseActivity {

    @Bind(R.id.package_DescImg)
    ImageView package_DescImg;
    /**
     * Tracks whether the schedule list is collapsed. It starts true to match the list being hidden
     * in onCreate, and each click on the schedule header flips it.
     */
    Boolean isschedulehide = true;

    @Bind(R.id.txt_package_Heading)
    TextView txt_package_Heading;

    @Bind(R.id.txt_Validity)
    TextView txt_Validity;


    @Bind(R.id.txt_desc_costprice)
    TextView txt_desc_costprice;

    @Bind(R.id.package_desc_scroll_view)
    ScrollView package_desc_scroll_view;


    @Bind(R.id.txt_desc_mrp)
    TextView txt_desc_mrp;

    @Bind(R.id.txt_totl_test)
    TextView txt_totl_test;

    @Bind(R.id.txt_schedule)
    TextView txt_schedule;

    @Bind(R.id.buynowbtn)
    TextView buynowbtn;


    @Bind(R.id.schedule_image)
    ImageView schedule_image;

    /**
     * Read once from the intent in onCreate and reused by the buy button. It stays null if
     * onCreate fails before reading it.
     */
    PackageResponse.PackageDetail packageDetails;
    ListView lst_package_desc;

    @Bind(R.id.list_package)
    LinearLayout list_package;

    @Bind(R.id.txt_decsription)
    WebView txt_decsription;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The whole setup sits in one try, so a missing extra or a null field on the package logs
        // a stack trace and leaves the remaining views unfilled instead of crashing.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_package_description);
            // Binding must follow setContentView, because the generated binder looks the views up
            // in the layout that was just set.
            ButterKnife.bind(PackageDescription.this );

            Utils.setRobotoBoldFont(context, txt_package_Heading);
            Utils.setRobotoRegularFont(context, txt_totl_test);
            Utils.setRobotoRegularFont(context, txt_Validity);
            Utils.setRobotoBoldFont(context, txt_schedule);
            Utils.setRobotoBoldFont(context, txt_desc_costprice);
            Utils.setRobotoRegularFont(context, txt_desc_mrp);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("Product Description");
            }

            // The package arrives serialized under the key packageDetails, and the same key is
            // used when it is passed on to checkout.
            packageDetails = (PackageResponse.PackageDetail) getIntent().getSerializableExtra("packageDetails");

            String imageURL = packageDetails.getImage().trim();

            Picasso.with(context).load(imageURL).into(package_DescImg);
            txt_package_Heading.setText(packageDetails.getPackageName().trim());
            txt_Validity.setText("Validity : " + packageDetails.getEndDate().trim());
            txt_totl_test.setText("Total Test : " + packageDetails.getExamCount().trim());

            txt_decsription.getSettings().setJavaScriptEnabled(true);
            // The HTML description is rendered with an empty base URL and with JavaScript enabled,
            // so scripts in the markup can run inside this view.
            txt_decsription.loadDataWithBaseURL("", packageDetails.getPackageDescription().trim(), "text/html", "UTF-8", "");

            try {
                // Cost is parsed as a whole number and grouped by the default locale, e.g. "12500"
                // becomes "12,500". A value with decimals or other text throws
                // NumberFormatException, which is ignored, so the price view keeps its layout
                // text.
                String costprice = String.format("%,d", Long.parseLong(packageDetails.getPackageCost().trim().toString()));
                // Currency code "2" picks the dollar sign; any other code gets the rupee sign.
                if (packageDetails.getCurrency().trim().equalsIgnoreCase("2")) {
                    txt_desc_costprice.setText("$ " + costprice);
                }
                else {
                    txt_desc_costprice.setText("\u20B9 " + costprice);
                }

            } catch (NumberFormatException e) {

            }


            // When cost and MRP are the same trimmed text, the list price is hidden rather than
            // shown crossed out. The check compares strings, so "500" and "0500" count as
            // different.
            if(packageDetails.getPackageCost().trim().equals(packageDetails.getPackageMRP().trim()))
            {
                txt_desc_mrp.setVisibility(View.GONE);
            }
            else {
                try {
                    String mrp = String.format("%,d", Long.parseLong(packageDetails.getPackageMRP().trim()));
                    if (packageDetails.getCurrency().trim().equalsIgnoreCase("2")) {
                        txt_desc_mrp.setText("$ "+mrp);
                    } else {
                        txt_desc_mrp.setText("\u20B9 " + mrp);
                    }

                } catch (NumberFormatException e) {

                }
            }
            // The strike-through flag is set whether or not the MRP view is visible. It only shows
            // when the list price differs from the cost.
            txt_desc_mrp.setPaintFlags(txt_desc_mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



            RelativeLayout rl_schedule = (RelativeLayout) findViewById(R.id.rl_schedule);
            ArrayList<String> schedule_list ;
            ArrayList<String> date ;
            ArrayList<String> time ;
            // A comma in the test name means several tests. Name, start date and duration are each
            // split on commas and paired by index, so all three fields need the same number of
            // entries, e.g. "A,B" with "d1,d2" and "60,90" gives two rows. Without a comma in the
            // name, each list holds one whole entry.
            if (packageDetails.getTestName().trim().contains(",")) {

                String[] arr1 = packageDetails.getTestName().trim().split(",");
                String[] arr2 = packageDetails.getTestStartDate().trim().split(",");
                String[] arr3 = packageDetails.getDuration().trim().split(",");

                schedule_list = new ArrayList<>(Arrays.asList(arr1));
                date = new ArrayList<>(Arrays.asList(arr2));
                time = new ArrayList<>(Arrays.asList(arr3));

            } else {
                date = new ArrayList<>();
                schedule_list = new ArrayList<>();
                time = new ArrayList<>();
                date.add(packageDetails.getTestStartDate().trim());
                schedule_list.add(packageDetails.getTestName().trim());
                time.add(packageDetails.getDuration().trim());
            }
            lst_package_desc = (ListView) findViewById(R.id.lst_package_desc);
            PackageDescAdapter packageDescAdapter = new PackageDescAdapter(context, schedule_list,date,time);
            lst_package_desc.setAdapter(packageDescAdapter);
            // The list sits inside a scroll view, so it gets a fixed height covering all its rows
            // instead of scrolling on its own.
            setListViewHeightBasedOnChildren(lst_package_desc);
            // The schedule starts collapsed with a down arrow, matching isschedulehide starting as
            // true.
            list_package.setVisibility(View.GONE);
            schedule_image.setImageResource(R.drawable.schedule_down_arrow);

            rl_schedule.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    if (isschedulehide) {

                        list_package.setVisibility(View.VISIBLE);

                        isschedulehide = false;
                        schedule_image.setImageResource(R.drawable.schedule_up_arrow);
                        // The scroll is posted so it runs after the next layout pass, once the
                        // newly visible list has added to the scroll view's height; scrolling at
                        // once would stop at the old bottom.
                        package_desc_scroll_view.post(new Runnable() {
                            @Override
                            public void run() {
                                package_desc_scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });


                    } else {
                        list_package.setVisibility(View.GONE);
                        isschedulehide = true;
                        schedule_image.setImageResource(R.drawable.schedule_down_arrow);
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the same package object to checkout under the same key. The generated binder calls
     * this through its debouncing click listener.
     */
    @OnClick(R.id.buynowbtn)
    public void buynowbtn_click() {
        Intent nxtPackageScreen = new Intent(PackageDescription.this, PackageCheckout.class);
        nxtPackageScreen.putExtra("packageDetails", packageDetails);
        startActivity(nxtPackageScreen);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(PackageDescription.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means connectivity events reach onEvent
        // only while this screen is in the foreground.
        EventBus.getDefault().register(PackageDescription.this);
    }



    /**
     * Gives the list an explicit height: the sum of its rows' measured heights, plus 40 pixels,
     * plus one divider between each pair of rows. For example, three rows of 50 px with 2 px
     * dividers give 150 + 40 + 4 = 194. Does nothing if no adapter is set.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing the previous row back as the convert view lets the adapter reuse one view to
            // measure every row.
            view = listAdapter.getView(i, view, listView);
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (40) + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    /**
     * Receives Boolean events posted on the default EventBus. False opens the no-internet screen
     * with a request code, so its result comes back to onActivityResult.
     */
    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK from the no-internet screen closes this screen; an OK
        // result leaves it open as it was.
        if (resultCode != RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_NO_INTERNET:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
