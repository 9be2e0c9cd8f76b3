package com.cytezo.android.activity.webview;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.webview.fragment.WebViewFragment;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.view.DialogHelpers;

/**
 * Contains all functional tasks common to activities that contain a web view.
 */
public abstract class BaseWebViewActivity extends NavigableFragmentActivity implements WebViewStateListener {

    /** Extra providing this activities header title. */
    public static final String WEB_VIEW_HEADER_TITLE_EXTRA = "webViewHeaderTitle";

    /**
     * Saved across recreation so a restored activity does not load again a page that already
     * finished. False until a page finishes loading, and reset by loading and error callbacks.
     */
    public static final String LOADED_KEY = "loaded";
    protected boolean loaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Optional: allow child class to inject configuration specific to it's intent from a bundle extra to set it's
        // title.
        String webViewHeaderTitle = getStringExtra(WEB_VIEW_HEADER_TITLE_EXTRA);
        if (!StringUtil.isNullOrEmpty(webViewHeaderTitle)) {
            setTitle(webViewHeaderTitle);
        }

        // Restored before initialiseView runs, so subclasses can skip the initial load when a page
        // had already finished.
        if (savedInstanceState != null) {
            loaded = savedInstanceState.getBoolean(LOADED_KEY, false);
        }
        initialiseView(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(LOADED_KEY, loaded);
        super.onSaveInstanceState(outState);
    }

    /**
     * Handle back key for webpage navigation.
     *
     * @param webViewFragment the web view fragment this action originated from
     * @return true if the back press is consumed by the web page navigation.
     *         Or false if it should be treated as the native "back" action instead.
     */
    protected boolean handleBackPressed(WebViewFragment webViewFragment) {
        boolean consumed;

        // The press is consumed only when the page has history. Otherwise the caller falls back to
        // native back handling.
        if (webViewFragment.canGoBack()) {
            webViewFragment.goBack();
            consumed = true;
        } else {
            consumed = false;
        }
        return consumed;
    }

    /**
     * Perform all activity specific UI initialisation.
     *
     * @param savedInstanceState if the activity is being re-initialized after previously being shut down then this
     *                           Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     *                           Note: Otherwise it is null.
     */
    protected abstract void initialiseView(Bundle savedInstanceState);

    @Override
    public void onWebLoading() {
        showLoading();
        loaded = false;
    }

    @Override
    public void onWebFinishedLoading() {
        hideLoading();
        loaded = true;
    }

    @Override
    public void onWebErrorLoading(@NonNull String description) {
        hideLoading();
        DialogHelpers.createDialog(this, getString(R.string.an_error_occurred), description).show();
        // An error leaves the flag false, so isLoading keeps reporting true and a recreated
        // activity treats the page as not loaded.
        loaded = false;
    }

    /** Show the loading view. */
    protected abstract void showLoading();

    /** Hide the loading view. */
    protected abstract void hideLoading();
}
