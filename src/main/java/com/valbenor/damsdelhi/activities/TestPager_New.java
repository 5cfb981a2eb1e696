package com.valbenor.damsdelhi.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.QuestionPagerAdaptor;
import com.valbenor.damsdelhi.adapters.SectionedGridRecyclerViewAdapter;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.QuestionObject;
import com.valbenor.damsdelhi.pojos.TestJsonObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Test-taking screen, started by Instructions with the extras "TestObj" and "instructionResponse"
 * (its "language" and "testFlag" are not read here). The questions are stored as rows through
 * DBHelper, where the pages of QuestionPagerAdaptor write each answer; this screen adds the time
 * per question and the review marks, counts down the test's DURATION and submits everything with
 * updateTestData. A submit that cannot be sent is kept under "STUDENT_ID#TEST_ID#updateTestData"
 * for Instructions to send.
 */
public class TestPager_New extends BaseActivity {

    @Bind(R.id.img_previousbtn)
    ImageView img_previousbtn;
    @Bind(R.id.img_checkbtn)
    ImageView img_checkbtn;
    @Bind(R.id.img_nextbtn)
    ImageView img_nextbtn;
    @Bind(R.id.gotoreviewtxt)
    TextView gotoreviewtxt;
    @Bind(R.id.submittesttxt)
    TextView submittesttxt;
    @Bind(R.id.reviewpagerl)
    RelativeLayout reviewpagerl;
    @Bind(R.id.calcpagerl)
    RelativeLayout calcpagerl;
    @Bind(R.id.calcwebView)
    WebView calcwebView;
    @Bind(R.id.reviewgridView)
    GridView reviewgridView;
    @Bind(R.id.reviewrecycleView)
    RecyclerView reviewrecycleView;
    @Bind(R.id.quesRemaintxt)
    TextView quesRemaintxt;
    @Bind(R.id.quesmarkreviewtxt)
    TextView quesmarkreviewtxt;
    @Bind(R.id.quesattemptedtxt)
    TextView quesattemptedtxt;
    @Bind(R.id.quesskippedtxt)
    TextView quesskippedtxt;
    @Bind(R.id.subject_txt)
    TextView subject_txt;
    @Bind(R.id.activity_test_pager)
    RelativeLayout activity_test_pager;

    ViewPager questionpager;
    TextView testtimer_txt;

    private DBHelper mydb;
    TestListResponse.TestDetailObject testObj;
    String instructionResponse;

    //The stored rows of this test; ID_PRIMARY is the row ID that DBHelper matches
    ArrayList<QuestionObject> questionObjectArrayList;

    //0-based index of the question shown, and when it was shown (elapsed realtime, ms)
    int serialNo;
    long questionShownAt;

    //Subjects in order of first appearance and the 0-based index of each one's first question
    ArrayList<String> subjectarray;
    ArrayList<Integer> subjectfirstserialarray;
    int dropdownmenuclickedindex;

    CountDownTimer countDownTimer;

    //"testpage", "reviewpage" or "calcpage": what Back closes first
    String backfrom;

    //<editor-fold desc="OnCreate Code">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // FLAG_SECURE keeps the questions out of screenshots and recent-apps thumbnails.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

            setContentView(R.layout.activity_test_pager_new);
            ButterKnife.bind(this);

            // The content stays hidden until the questions are drawn.
            activity_test_pager.setVisibility(View.GONE);

            mydb = new DBHelper(this);
            testObj = (TestListResponse.TestDetailObject) getIntent().getSerializableExtra("TestObj");
            instructionResponse = getIntent().getStringExtra("instructionResponse");

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            testtimer_txt = (TextView) toolbar.findViewById(R.id.testtimer_txt);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(testObj.getTEST_NAME());
            }

            questionpager = (ViewPager) findViewById(R.id.questionpager);
            backfrom = "testpage";
            serialNo = 0;

            // An incomplete test goes on from the rows stored when it was started; otherwise the
            // questions are downloaded into fresh rows.
            ArrayList<QuestionObject> storedRows = mydb.getAllTestData(testObj.getTEST_ID().trim(), getStudentId());
            if (testObj.getTEST_STATUS().trim().equalsIgnoreCase("incomplete") && storedRows.size() > 0) {
                questionObjectArrayList = storedRows;
                drawQuestionsView();
            } else {
                mydb.deleteAllTestData(testObj.getTEST_ID().trim(), getStudentId());
                getQuestions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="getQuestions Method">
    /**
     * Method to download the test's questions (TEST_JSON_URL + "/Mobile" + decoded TEST_ID +
     * ".json") and store them as this student's rows, unanswered
     */
    private void getQuestions() {
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {
            try {
                showProgressDialog();
                // TEST_ID is held Base64-encoded, and the file name needs the decoded form.
                byte[] data1 = Base64.decode(testObj.getTEST_ID(), Base64.DEFAULT);
                String decodedtestId = new String(data1, "UTF-8");

                String JSON_URL = AppPreferenceManager.getInstance(context).getString(Constants.TEST_JSON_URL, "");
                String url = JSON_URL + "/Mobile" + decodedtestId + ".json";

                ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getTestQuestions(url).enqueue(new Callback<ArrayList<TestJsonObject>>() {
                    @Override
                    public void onResponse(Response<ArrayList<TestJsonObject>> response, Retrofit retrofit) {
                        dismissProgressDialog();
                        try {
                            ArrayList<TestJsonObject> testJsonObjectArrayList = response.body();
                            if (testJsonObjectArrayList == null || testJsonObjectArrayList.size() == 0) {
                                Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                            } else {
                                String testid = testObj.getTEST_ID().trim();
                                for (TestJsonObject q : testJsonObjectArrayList) {
                                    // Each question starts unanswered, with no time taken and no
                                    // review mark.
                                    mydb.insertTestData(testid, q.getQN_ID(), q.getQUESTION_TEXT(), q.getOPT1(), q.getOPT2(), q.getOPT3(), q.getOPT4(),
                                            q.getOPT5(), q.getOPT6(), q.getOPT7(), q.getOPT8(), q.getCORRECT_ANSWER(), q.getESSAY_ID(), q.getSUBJECT_NAME(),
                                            q.getQUESTION_TYPE(), q.getRIGHT_MARKS(), q.getWRONG_MARKS(), q.getEASSY_DETAILS(), "",
                                            q.getOPTB1(), q.getOPTB2(), q.getOPTB3(), q.getOPTB4(), q.getOPTB5(), q.getOPTB6(),
                                            q.getOPTB7(), q.getOPTB8(),
                                            "0", "0", getStudentId(), q.getIS_VIDEO(),
                                            q.getMOBILE_LINK(), q.getVIDEO_LINK());
                                }
                                // Read back, so that ID_PRIMARY is each row's ID.
                                questionObjectArrayList = mydb.getAllTestData(testid, getStudentId());

                                // Will call saveTestData :: the attempt is started
                                String parameter = "{\"testId\":\"" + testObj.getTEST_ID() + "\"}";
                                callsaveTestData(Utils.getRequestDataString(context, "TEMbl", Constants.saveTestData, parameter));

                                drawQuestionsView();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        t.printStackTrace();
                        dismissProgressDialog();
                        if (t instanceof java.net.SocketTimeoutException || t instanceof java.net.UnknownHostException) {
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
     * Tells the server that the student has started the test, so the list shows it to resume
     */
    private void callsaveTestData(String data) {
        ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).saveTestData(data).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response, Retrofit retrofit) {
                try {
                    if (response.body() != null) {
                        JSONObject obj = new JSONObject(response.body());
                        if (obj.getString("result").equalsIgnoreCase("success")) {
                            AppPreferenceManager.getInstance(context).saveString(Constants.ACCESS_TOKEN, obj.getString("ACCESS_TOKEN"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="drawQuestionsView Method">
    /**
     * Draws the pages, the subject chooser, the buttons and the countdown
     */
    public void drawQuestionsView() {
        subjectarray = new ArrayList<>();
        subjectfirstserialarray = new ArrayList<>();
        for (int i = 0; i < questionObjectArrayList.size(); i++) {
            String subject = questionObjectArrayList.get(i).getSUBJECT_NAME().trim();
            if (!subjectarray.contains(subject)) {
                subjectarray.add(subject);
                subjectfirstserialarray.add(i);
            }
        }

        questionpager.setAdapter(new QuestionPagerAdaptor(context, instructionResponse, questionObjectArrayList));
        questionpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The time on the page left is stored before the new page starts its own.
                updateQuestionTimeTaken();
                serialNo = position;
                checkmarkorunmarkreview(position);
            }
        });

        img_previousbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serialNo > 0) {
                    questionpager.setCurrentItem(serialNo - 1);
                }
            }
        });
        img_nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serialNo < questionObjectArrayList.size() - 1) {
                    questionpager.setCurrentItem(serialNo + 1);
                }
            }
        });
        img_checkbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark or unmark the question shown for review.
                String id = questionObjectArrayList.get(serialNo).getID_PRIMARY();
                String mark = mydb.getSingleTestData(id).getQN_REVIEW_MARK().trim().equals("1") ? "0" : "1";
                mydb.updateQuestionMarkReview(id, mark);
                checkmarkorunmarkreview(serialNo);
            }
        });
        gotoreviewtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestionTimeTaken();
                showReviewScreen();
                backfrom = "reviewpage";
                reviewpagerl.setVisibility(View.VISIBLE);
            }
        });
        submittesttxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(testObj.getTEST_NAME());
                builder.setMessage("Do you really want to submit the test?");
                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        submitTest();
                    }
                });
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
            }
        });
        subject_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int[] checkedItem = {dropdownmenuclickedindex};
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Choose Subject");
                builder.setSingleChoiceItems(subjectarray.toArray(new String[subjectarray.size()]), checkedItem[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedItem[0] = which;
                    }
                });
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Jump to the chosen subject's first question.
                        questionpager.setCurrentItem(subjectfirstserialarray.get(checkedItem[0]));
                    }
                });
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
            }
        });

        questionShownAt = SystemClock.elapsedRealtime();
        checkmarkorunmarkreview(serialNo);
        // The time already stored on the questions is taken off the test's duration.
        long spentSeconds = 0;
        for (QuestionObject q : questionObjectArrayList) {
            spentSeconds += Long.parseLong(q.getQN_TIME_TAKEN().trim());
        }
        startCountDown(Math.max(0, Long.parseLong(testObj.getDURATION().trim()) * 60 * 1000 - spentSeconds * 1000));
        activity_test_pager.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the subject of the question at page and whether it is marked for review
     */
    public void checkmarkorunmarkreview(int page) {
        QuestionObject ques = mydb.getSingleTestData(questionObjectArrayList.get(page).getID_PRIMARY());
        dropdownmenuclickedindex = subjectarray.indexOf(ques.getSUBJECT_NAME().trim());
        subject_txt.setText(ques.getSUBJECT_NAME().trim());
        if (ques.getQN_REVIEW_MARK().trim().equals("1")) {
            img_checkbtn.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.check_box));
        } else {
            img_checkbtn.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.check_box_gray));
        }
    }

    /**
     * Adds the seconds since the question shown was opened to its stored time
     */
    public void updateQuestionTimeTaken() {
        if (questionObjectArrayList == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        String id = questionObjectArrayList.get(serialNo).getID_PRIMARY();
        long stored = Long.parseLong(mydb.getSingleTestData(id).getQN_TIME_TAKEN().trim());
        mydb.updateQuestionTimeTakenData(id, String.valueOf(stored + (now - questionShownAt) / 1000));
        questionShownAt = now;
    }
    //</editor-fold>

    //<editor-fold desc="Timer Methods">
    /**
     * Counts down in the toolbar; at zero the test is submitted as it stands
     */
    private void startCountDown(long millis) {
        testtimer_txt.setText(formatTime(millis));
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                testtimer_txt.setText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                testtimer_txt.setText(formatTime(0));
                submitTest();
            }
        }.start();
    }

    private String formatTime(long millis) {
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
    //</editor-fold>

    //<editor-fold desc="Review Screen Methods">
    /**
     * Fills the four counters and the question grid by subject. Answered: an answer is stored;
     * not visited: no answer and no time; skipped: no answer after some time on it; marked: the
     * review mark is set, whatever the answer.
     */
    public void showReviewScreen() {
        String query = "select * from " + DBHelper.TEST_QUESTION + " where " + DBHelper.TEST_ID + " = ? AND " + DBHelper.STUDENT_EMAILID + " = ?";
        String testid = testObj.getTEST_ID().trim();
        quesattemptedtxt.setText("" + mydb.getRowsCount(query + " AND " + DBHelper.STUDENT_ANSWER_RESPONSE + " != ''", testid, getStudentId()));
        quesRemaintxt.setText("" + mydb.getRowsCount(query + " AND " + DBHelper.STUDENT_ANSWER_RESPONSE + " = '' AND " + DBHelper.QN_TIME_TAKEN + " = '0'", testid, getStudentId()));
        quesskippedtxt.setText("" + mydb.getRowsCount(query + " AND " + DBHelper.STUDENT_ANSWER_RESPONSE + " = '' AND " + DBHelper.QN_TIME_TAKEN + " != '0'", testid, getStudentId()));
        quesmarkreviewtxt.setText("" + mydb.getRowsCount(query + " AND " + DBHelper.QN_REVIEW_MARK + " = '1'", testid, getStudentId()));

        reviewrecycleView.setHasFixedSize(true);
        // The review grid is five question numbers wide.
        reviewrecycleView.setLayoutManager(new GridLayoutManager(this, 5));
        ReviewGridAdaptor mAdapter = new ReviewGridAdaptor(this, mydb.getAllTestData(testid, getStudentId()));

        // One section per subject, starting at its first question.
        List<SectionedGridRecyclerViewAdapter.Section> sections = new ArrayList<SectionedGridRecyclerViewAdapter.Section>();
        for (int j = 0; j < subjectarray.size(); j++) {
            sections.add(new SectionedGridRecyclerViewAdapter.Section(subjectfirstserialarray.get(j), subjectarray.get(j)));
        }
        SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                SectionedGridRecyclerViewAdapter(this, R.layout.section, R.id.section_text, reviewrecycleView, mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));
        reviewrecycleView.setAdapter(mSectionedAdapter);
    }

    /**
     * The question numbers of the review grid, coloured by the state of each question; a tap
     * opens that question
     */
    public class ReviewGridAdaptor extends RecyclerView.Adapter<ReviewGridAdaptor.SimpleViewHolder> {

        private final Context mContext;
        private final ArrayList<QuestionObject> mItems;

        public class SimpleViewHolder extends RecyclerView.ViewHolder {
            public final TextView title;

            public SimpleViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
            }
        }

        public ReviewGridAdaptor(Context context, ArrayList<QuestionObject> items) {
            mContext = context;
            mItems = items;
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item, parent, false);
            return new SimpleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
            QuestionObject ques = mItems.get(position);
            holder.title.setText(String.valueOf(position + 1));
            if (ques.getQN_REVIEW_MARK().trim().equals("1")) {
                holder.title.setTextColor(Color.parseColor("#000000"));
                holder.title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.question_border_selected));
            } else if (!ques.getSTUDENT_ANSWER_RESPONSE().trim().isEmpty()) {
                holder.title.setTextColor(Color.parseColor("#FFFFFF"));
                holder.title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.review_right_ques_border));
            } else if (ques.getQN_TIME_TAKEN().trim().equals("0")) {
                holder.title.setTextColor(Color.parseColor("#000000"));
                holder.title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.review_ques_remaining_border));
            } else {
                holder.title.setTextColor(Color.parseColor("#FFFFFF"));
                holder.title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.review_ques_skipped_border));
            }

            // Tapping a number goes to that question and closes the review screen.
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    questionpager.setCurrentItem(position);
                    backfrom = "testpage";
                    reviewpagerl.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Calculator Method">
    /**
     * Opens the calculator overlay (calcpagerl); called from the question pages
     */
    public void showCalculator() {
        calcwebView.getSettings().setJavaScriptEnabled(true);
        calcwebView.loadUrl("file:///android_asset/calculator.html");
        backfrom = "calcpage";
        calcpagerl.setVisibility(View.VISIBLE);
    }
    //</editor-fold>

    //<editor-fold desc="Submit Methods">
    /**
     * Sends every question's answer ("x" for none), time in seconds and review mark, '#'-joined in
     * question order, as updateTestData
     */
    public void submitTest() {
        updateQuestionTimeTaken();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ArrayList<QuestionObject> rows = mydb.getAllTestData(testObj.getTEST_ID().trim(), getStudentId());
        StringBuilder response = new StringBuilder();
        StringBuilder timeDiff = new StringBuilder();
        StringBuilder reviewMark = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            if (i > 0) {
                response.append("#");
                timeDiff.append("#");
                reviewMark.append("#");
            }
            // '#' joins the answers, so it cannot be part of one.
            String answer = rows.get(i).getSTUDENT_ANSWER_RESPONSE().replace("#", "").trim();
            response.append(answer.isEmpty() ? "x" : answer);
            timeDiff.append(rows.get(i).getQN_TIME_TAKEN().trim());
            reviewMark.append(rows.get(i).getQN_REVIEW_MARK().trim());
        }
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("testId", testObj.getTEST_ID());
            parameter.put("response", response.toString());
            parameter.put("timeDiff", timeDiff.toString());
            parameter.put("reviewMark", reviewMark.toString());
            callupdateTestData(Utils.getRequestDataString(context, "TEMbl", Constants.updateTestData, parameter.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callupdateTestData(final String data) {
        if (!Utils.networkAvailable(context)) {
            keepSubmit(data);
            return;
        }
        showProgressDialog();
        ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).updateTestData(data).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response, Retrofit retrofit) {
                dismissProgressDialog();
                try {
                    JSONObject obj = response.body() == null ? null : new JSONObject(response.body());
                    if (obj != null && obj.getString("result").trim().equalsIgnoreCase("success")) {
                        AppPreferenceManager.getInstance(context).saveString(Constants.ACCESS_TOKEN, obj.getString("ACCESS_TOKEN"));
                        AppPreferenceManager.getInstance(context).clear(getSubmitKey());
                        mydb.deleteAllTestData(testObj.getTEST_ID().trim(), getStudentId());
                        // No rows are left to take the time of the question shown.
                        questionObjectArrayList = null;
                        // The test list fetches its tests again when it comes back.
                        AppPreferenceManager.getInstance(context).saveString(Constants.testsubmitornot, "1");

                        Intent intent = new Intent(context, MyTest.class);
                        intent.putExtra("CompletedTestObj", testObj);
                        startActivity(intent);
                        finish();
                    } else {
                        keepSubmit(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    keepSubmit(data);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
                keepSubmit(data);
            }
        });
    }

    /**
     * Keeps the submit request that could not be sent; Instructions sends it before the test can
     * be opened again
     */
    private void keepSubmit(String data) {
        AppPreferenceManager.getInstance(context).saveString(getSubmitKey(), data);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Your test could not be submitted now. It is saved and will be submitted when you open this test again.");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.create().show();
    }

    private String getSubmitKey() {
        return getStudentId() + "#" + testObj.getTEST_ID().trim() + "#updateTestData";
    }

    private String getStudentId() {
        return AppPreferenceManager.getInstance(context).getString(Constants.STUDENT_ID, "");
    }
    //</editor-fold>

    //<editor-fold desc="Back Methods">
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open overlay first; leaving the test keeps its answers for a resume.
        if (backfrom.equalsIgnoreCase("reviewpage")) {
            backfrom = "testpage";
            reviewpagerl.setVisibility(View.GONE);
        } else if (backfrom.equalsIgnoreCase("calcpage")) {
            backfrom = "testpage";
            calcpagerl.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Do you want to leave the test? Your answers are kept and you can resume it later.");
            builder.setPositiveButton("Leave", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.create().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    //</editor-fold>

    //<editor-fold desc="onEvent Method">

    /**
     * check internet available or not; the time on the question shown is stored while the screen
     * is away
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        updateQuestionTimeTaken();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        questionShownAt = SystemClock.elapsedRealtime();
    }

    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }

    //</editor-fold>

    //<editor-fold desc="onActivityResult Method">
    /**
     * Event for NoInternetActivity Result: the questions are fetched again if they had not come;
     * answers already given are local, so the test stays open
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_NO_INTERNET && questionObjectArrayList == null) {
            if (resultCode == RESULT_OK) {
                getQuestions();
            } else {
                finish();
            }
        }
    }
    //</editor-fold>
}
