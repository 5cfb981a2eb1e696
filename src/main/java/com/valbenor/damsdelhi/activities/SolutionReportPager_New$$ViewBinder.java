package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class SolutionReportPager_New$$ViewBinder<T extends SolutionReportPager_New>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = (View) finder.findRequiredView(source, R.id.activity_solutionreport_pager_rl, "field 'activity_solutionreport_pager_rl'");
        target.activity_solutionreport_pager_rl = (RelativeLayout) finder.castView(view, R.id.activity_solutionreport_pager_rl, "field 'activity_solutionreport_pager_rl'");

        view = (View) finder.findRequiredView(source, R.id.subject_txt, "field 'subject_txt'");
        target.subject_txt = (TextView) finder.castView(view, R.id.subject_txt, "field 'subject_txt'");

        view = (View) finder.findRequiredView(source, R.id.img_checkbtn, "field 'img_checkbtn'");
        target.img_checkbtn = (ImageView) finder.castView(view, R.id.img_checkbtn, "field 'img_checkbtn'");

        view = (View) finder.findRequiredView(source, R.id.img_nextbtn, "field 'img_nextbtn'");
        target.img_nextbtn = (ImageView) finder.castView(view, R.id.img_nextbtn, "field 'img_nextbtn'");

        view = (View) finder.findRequiredView(source, R.id.img_previousbtn, "field 'img_previousbtn'");
        target.img_previousbtn = (ImageView) finder.castView(view, R.id.img_previousbtn, "field 'img_previousbtn'");

        view = (View) finder.findRequiredView(source, R.id.reviewpagerl, "field 'reviewpagerl'");
        target.reviewpagerl = (RelativeLayout) finder.castView(view, R.id.reviewpagerl, "field 'reviewpagerl'");

        view = (View) finder.findRequiredView(source, R.id.gotoreviewtxt, "field 'gotoreviewtxt'");
        target.gotoreviewtxt = (TextView) finder.castView(view, R.id.gotoreviewtxt, "field 'gotoreviewtxt'");

        view = (View) finder.findRequiredView(source, R.id.quesRemaintxt, "field 'quesRemaintxt'");
        target.quesRemaintxt = (TextView) finder.castView(view, R.id.quesRemaintxt, "field 'quesRemaintxt'");

        view = (View) finder.findRequiredView(source, R.id.quesattemptedrighttxt, "field 'quesattemptedrighttxt'");
        target.quesattemptedrighttxt = (TextView) finder.castView(view, R.id.quesattemptedrighttxt, "field 'quesattemptedrighttxt'");

        view = (View) finder.findRequiredView(source, R.id.quesattemptedwrongtxt, "field 'quesattemptedwrongtxt'");
        target.quesattemptedwrongtxt = (TextView) finder.castView(view, R.id.quesattemptedwrongtxt, "field 'quesattemptedwrongtxt'");

        view = (View) finder.findRequiredView(source, R.id.quesskippedtxt, "field 'quesskippedtxt'");
        target.quesskippedtxt = (TextView) finder.castView(view, R.id.quesskippedtxt, "field 'quesskippedtxt'");
    }

    @Override public void unbind(T target) {
        target.activity_solutionreport_pager_rl = null;
        target.subject_txt = null;
        target.img_checkbtn = null;
        target.img_nextbtn = null;
        target.img_previousbtn = null;
        target.reviewpagerl = null;
        target.gotoreviewtxt = null;
        target.quesRemaintxt = null;
        target.quesattemptedrighttxt = null;
        target.quesattemptedwrongtxt = null;
        target.quesskippedtxt = null;
    }
}
