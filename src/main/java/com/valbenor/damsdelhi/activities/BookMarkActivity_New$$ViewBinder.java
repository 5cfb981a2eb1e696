/*
 * Binds five views from a layout source onto fields of a BookMarkActivity_New target through
 * ButterKnife's Finder, and clears them again in unbind. bind looks each view up by id as required
 * and then casts it to the field's type, so bind must run before the fields are read, and unbind
 * drops the references afterwards.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class BookMarkActivity_New$$ViewBinder<T extends BookMarkActivity_New>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // The description string names the field in the error ButterKnife raises when the id is
        // absent from the source.
        view = (View) finder.findRequiredView(source, R.id.img_previousbtn, "field 'img_previousbtn'");
        target.img_previousbtn = (ImageView) finder.castView(view, R.id.img_previousbtn, "field 'img_previousbtn'");

        view = (View) finder.findRequiredView(source, R.id.img_checkbtn, "field 'img_checkbtn'");
        target.img_checkbtn = (ImageView) finder.castView(view, R.id.img_checkbtn, "field 'img_checkbtn'");

        view = (View) finder.findRequiredView(source, R.id.img_nextbtn, "field 'img_nextbtn'");
        target.img_nextbtn = (ImageView) finder.castView(view, R.id.img_nextbtn, "field 'img_nextbtn'");

        view = (View) finder.findRequiredView(source, R.id.mainbookmark_rl, "field 'mainbookmark_rl'");
        target.mainbookmark_rl = (RelativeLayout) finder.castView(view, R.id.mainbookmark_rl, "field 'mainbookmark_rl'");

        view = (View) finder.findRequiredView(source, R.id.ll_no_bookmark, "field 'll_no_bookmark'");
        target.ll_no_bookmark = (LinearLayout) finder.castView(view, R.id.ll_no_bookmark, "field 'll_no_bookmark'");
    }

    /**
     * Nulls exactly the fields bind set, so the target holds no view references after unbinding.
     */
    @Override public void unbind(T target) {
        target.img_previousbtn = null;
        target.img_checkbtn = null;
        target.img_nextbtn = null;
        target.mainbookmark_rl = null;
        target.ll_no_bookmark = null;
    }
}
