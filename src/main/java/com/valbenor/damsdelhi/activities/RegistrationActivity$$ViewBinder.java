package com.valbenor.damsdelhi.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;

/**
 * Binds each layout view to its field on RegistrationActivity and attaches the two click handlers.
 * Field names here must match the activity fields exactly.
 */
public class RegistrationActivity$$ViewBinder<T extends RegistrationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, so every listed view must
        // exist in activity_registration.
        view = finder.findRequiredView(source, R.id.et_Username, "field 'et_Username'");
        target.et_Username = finder.castView(view, R.id.et_Username, "field 'et_Username'");
        view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
        target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
        view = finder.findRequiredView(source, R.id.et_mobilenumber, "field 'et_mobilenumber'");
        target.et_mobilenumber = finder.castView(view, R.id.et_mobilenumber, "field 'et_mobilenumber'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
        target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
        view = finder.findRequiredView(source, R.id.select_course_spinner, "field 'select_course_spinner'");
        target.select_course_spinner = finder.castView(view, R.id.select_course_spinner, "field 'select_course_spinner'");
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'Registerbtn_click'");
        target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'");
        // DebouncingOnClickListener ignores rapid repeat taps, which limits duplicate newUser
        // requests from double taps on the button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Registerbtn_click();
            }
        });
        // The field tv_sign_up is bound to the tv_sign_in id. Renaming either side requires
        // changing both the field and this lookup.
        view = finder.findRequiredView(source, R.id.tv_sign_in, "field 'tv_sign_up'");
        target.tv_sign_up = finder.castView(view, R.id.tv_sign_in, "field 'tv_sign_up'");
        view = finder.findRequiredView(source, R.id.tv_sign_in_only, "field 'tv_sign_in_only'");
        target.tv_sign_in_only = finder.castView(view, R.id.tv_sign_in_only, "field 'tv_sign_in_only'");
        view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'et_confirm_password'");
        target.et_confirm_password = finder.castView(view, R.id.et_confirm_password, "field 'et_confirm_password'");
        // ll_sign_in gets only a click listener and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.ll_sign_in, "method 'SignIn_click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SignIn_click();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.et_Username = null;
        target.et_email = null;
        target.et_mobilenumber = null;
        target.et_password = null;
        target.select_course_spinner = null;
        target.btn_register = null;
        target.tv_sign_up = null;
        target.tv_sign_in_only = null;
        target.et_confirm_password = null;
    }
}
