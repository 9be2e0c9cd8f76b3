/*
 * Account screen that leads to saved properties, saved searches, password change, contact
 * preferences and sign out. Dependencies arrive through inject, and views and click handlers
 * through annotation binding. Each button hands off to the controller or to a route. The activity
 * closes itself in two cases: when the password change screen returns RESULT_OK, and when
 * onSignedOut is called.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.myrightmove.service.MyRightmoveController;
import com.cytezo.android.modules.user.presentation.UserAccountRoutes;
import com.cytezo.android.modules.user.service.task.user.SignOutListener;
import com.cytezo.routes.Routes;

import javax.inject.Inject;

public class MyRightmoveActivity extends NavigableFragmentActivity implements SignOutListener {

    /**
     * Matched in onActivityResult to recognise the password change result; any other request code,
     * or a result other than RESULT_OK, leaves the activity open.
     */
    private static final int CHANGE_PASSWORD_REQUEST_CODE = 123;

    @Inject protected MyRightmoveController myRightmoveController;
    @Inject protected LocalStore localStore;

    @BindView(R.id.my_rightmove_view) protected View myRightmoveView;
    @BindView(R.id.my_rightmove_saved_properties_button) protected Button savedPropertiesButton;
    @BindView(R.id.my_rightmove_saved_searches_button) protected Button savedSearchesButton;

    /**
     * Must run before the controller or local store is used, since both fields stay null until the
     * activity component fills them.
     */
    @Override
    protected void inject() {
        ((RightmoveApplication) this.getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_rightmove);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHANGE_PASSWORD_REQUEST_CODE && resultCode == RESULT_OK) {
            this.finish();
        }
    }

    @OnClick(R.id.change_password_button)
    protected void changePassword() {
        Routes.startActivityForResult(this, UserAccountRoutes.createChangePasswordRoute(), CHANGE_PASSWORD_REQUEST_CODE);
    }

    @OnClick(R.id.my_rightmove_saved_properties_button)
    protected void startSavedPropertiesActivity() {
        myRightmoveController.startSavedPropertyView(this);
    }

    @OnClick(R.id.my_rightmove_saved_searches_button)
    protected void startSavedSearchesActivity() {
        myRightmoveController.startSavedSearchView(this);
    }

    @OnClick(R.id.sign_out_button)
    protected void signOut() {

        String signOutWarning = getString(R.string.sign_out_warning);

        // Sign-out only starts once the user confirms; declining leaves the session and the screen
        // as they were.
        dialogHelper.createYesNoDialog(this,
                getString(R.string.sign_out_action),
                signOutWarning,
                (DialogInterface dialog, int id) -> {
                    // The confirm dialog is dismissed first, then the sign-out request is made,
                    // and only after that is the progress dialog shown.
                    dialogHelper.dismissCurrentDialog();
                    myRightmoveController.signOut(this);
                    dialogHelper.showProgressDialog(MyRightmoveActivity.this, R.string.signing_out);
                })
                .show();
    }

    @Override
    public void onSignedOut() {
        // SignOutListener callback; signOut passes this activity as the listener to the
        // controller.
        this.finish();
    }

    @OnClick(R.id.contact_preferences_button)
    void visitContactPreferencesSite() {
        myRightmoveController.visitContactPreferences(this);
    }
}
