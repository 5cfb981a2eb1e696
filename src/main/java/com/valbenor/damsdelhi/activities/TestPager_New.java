package com.valbenor.damsdelhi.activities;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Test-taking screen, started by Instructions with the extras "TestObj", "instructionResponse",
 * "language" and "testFlag".
 * Skeleton: the screen itself is not built yet; the fields are the ones TestPager_New$$ViewBinder binds.
 */
public class TestPager_New extends BaseActivity {

    ImageView img_previousbtn;
    ImageView img_checkbtn;
    ImageView img_nextbtn;
    TextView gotoreviewtxt;
    TextView submittesttxt;
    RelativeLayout reviewpagerl;
    RelativeLayout calcpagerl;
    WebView calcwebView;
    GridView reviewgridView;
    RecyclerView reviewrecycleView;
    TextView quesRemaintxt;
    TextView quesmarkreviewtxt;
    TextView quesattemptedtxt;
    TextView quesskippedtxt;
    TextView subject_txt;
    RelativeLayout activity_test_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Opens the calculator overlay (calcpagerl); called from the question pages. Not built yet. */
    public void showCalculator() {
    }
}
