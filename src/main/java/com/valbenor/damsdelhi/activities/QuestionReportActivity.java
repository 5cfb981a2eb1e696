/*
 * Loads and shows the question-wise report of one completed test. onCreate takes the test from the
 * intent, Base64-decodes its id into a small JSON parameter and sends it through getScoreCard.
 * Only a successful response fills the header and builds a one-page ViewPager whose fragment
 * receives the whole report. When the network is down or the call times out, the no-internet
 * screen opens, and a RESULT_OK return from it repeats the same request.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.fragments.QuestionReport;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.QuestionReportObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class QuestionReportActivity extends BaseActivity {
    private ViewPager viewPager;
    /**
     * Set in onCreate from the CompletedTestObj extra. Its id builds the request, and its name and
     * date fill the header after a successful response.
     */
    TestListResponse.TestDetailObject completedTestDetail;
    TextView tv_test_name,tv_test_date;
    /**
     * Holds the latest response body. setupViewPager reads it, so it must be set before that call.
     */
    QuestionReportObject questionReportObject;
    private static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_questionreport);
            tv_test_name = (TextView) findViewById(R.id.test_name);
            tv_test_date = (TextView) findViewById(R.id.test_date);
            completedTestDetail = (TestListResponse.TestDetailObject) getIntent().getSerializableExtra("CompletedTestObj");
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("QUESTIONS REPORT");
            }

            // The id is Base64-decoded to UTF-8 text and placed into hand-built JSON; for example,
            // a decoded id of 42 gives {"testId":"42"}.
            byte[] data = Base64.decode(completedTestDetail.getTEST_ID(), Base64.DEFAULT);
            String decodedtestId = null;
            try {
                decodedtestId = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String parameter = "{\"testId\":\"" + decodedtestId + "\"}";

            // Wraps the parameter into the post body the service expects. An exception anywhere
            // before this point skips the request entirely and leaves the screen empty.
            String postDataStr = Utils.getRequestDataString(context, "TEMbl", "getQuestionWise", parameter);
            getScoreCard(postDataStr);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Keeps fragments and their titles in two lists that addFragment grows together, so a position
     * maps to the same index in both. All fragments must be added before the adapter is set,
     * because the page count is read from the list.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<String>();
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back online from the no-internet screen: the report is asked for again.
        if (requestCode == Constants.REQUEST_NO_INTERNET && resultCode == RESULT_OK) {
            try {
                // Rebuilds the same parameter as onCreate from the stored test, so the retry asks
                // for the same report.
                String parameter = "{\"testId\":\"" + new String(Base64.decode(completedTestDetail.getTEST_ID(), Base64.DEFAULT), "UTF-8") + "\"}";
                getScoreCard(Utils.getRequestDataString(context, "TEMbl", "getQuestionWise", parameter));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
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

    private void getScoreCard(String data) {
        // Checks connectivity before calling, so no progress dialog is shown while offline.
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {
            try {
                showProgressDialog();
                // The call runs asynchronously. Both callbacks dismiss the dialog shown above
                // before doing anything else.
                ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getQuestionWiseReport(data).enqueue(new Callback<QuestionReportObject>() {
                    @Override
                    public void onResponse(Response<QuestionReportObject> response, Retrofit retrofit) {
                        dismissProgressDialog();
                        try {
                            questionReportObject = response.body();

                            // A null body is reported as a connection problem. A body whose result
                            // is not "success", compared after trimming and ignoring case, gets
                            // the generic error instead.
                            if (questionReportObject != null) {
                                if (questionReportObject.getResult().trim().equalsIgnoreCase("success")) {
                                    tv_test_name.setText(completedTestDetail.getTEST_NAME());
                                    tv_test_date.setText(completedTestDetail.getEXAM_DATE());
                                    // The pager is looked up and filled only here, so until a
                                    // successful response arrives it has no adapter.
                                    viewPager = (ViewPager) findViewById(R.id.viewpager_reports);
                                    setupViewPager(viewPager);
                                } else {
                                    Utils.showAlertDialog(context, "Something went wrong. Please try again.");
                                }
                            } else {
                                Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(Throwable t) {
                        t.printStackTrace();
                        dismissProgressDialog();
                        // Only timeouts and unknown hosts go to the no-internet screen. Other
                        // failures show a message.
                        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
                        } else {
                            Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a single page whose fragment gets the report in its arguments under
     * questionReportObject. Each call creates a fresh adapter, replacing any adapter set before.
     */
    private void setupViewPager(ViewPager viewPager) {
        QuestionReport frag1 = new QuestionReport();

        Bundle bundle = new Bundle();
        bundle.putSerializable("questionReportObject", questionReportObject);
        frag1.setArguments(bundle);
        QuestionReportActivity.ViewPagerAdapter adapter = new
                QuestionReportActivity.ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(frag1, "QUESTION REPORT");

        viewPager.setAdapter(adapter);

    }
}
