/*
 * Routes user actions: it opens the saved-search and saved-property screens through intents from
 * the navigation helper, starts a sign-out task, and hands a fixed preferences page to the
 * web-view helper. It keeps no state beyond its three injected collaborators, so the methods are
 * independent and may be called in any order.
 */
package com.cytezo.android.modules.myrightmove.service;

import android.content.Context;
import android.content.Intent;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.user.service.task.user.SignOutListener;
import com.cytezo.android.modules.user.service.task.user.SignOutTaskFactory;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.user.WebViewHelper;

@SingletonPerActivity
public class MyRightmoveController {
    private final SignOutTaskFactory signOutTaskFactory;
    private final NavigationHelper navigationHelper;
    private final WebViewHelper webViewHelper;

    public MyRightmoveController(SignOutTaskFactory signOutTaskFactory,
                                NavigationHelper navigationHelper,
                                WebViewHelper webViewHelper) {

        this.signOutTaskFactory = signOutTaskFactory;
        this.navigationHelper = navigationHelper;
        this.webViewHelper = webViewHelper;
    }

    public void startSavedSearchView(Context context) {
        Intent savedSearchIntent = navigationHelper.getSavedSearchViewIntent(context);
        context.startActivity(savedSearchIntent);
    }

    public void startSavedPropertyView(Context context) {
        Intent savedPropertyIntent = navigationHelper.getSavedPropertyViewIntent(context);
        context.startActivity(savedPropertyIntent);
    }

    public void signOut(SignOutListener signOutListener) {
        // A new task is created for every call and executed at once; the outcome reaches the
        // caller only through the listener.
        signOutTaskFactory.create(signOutListener).execute();
    }

    public void visitContactPreferences(Context context) {
        // The address is hard-coded, so pointing at a different page means editing this call.
        webViewHelper.forceOpenUrlInNonRightmoveApplication(context, "https://www.property-portal.example/preferences.html");
    }
}
