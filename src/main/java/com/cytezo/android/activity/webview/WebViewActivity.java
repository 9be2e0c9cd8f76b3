package com.cytezo.android.activity.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.SystemBarStyle;

import com.cytezo.android.R;
import com.cytezo.android.activity.LoadingActivity;
import com.cytezo.android.activity.webview.fragment.WebViewFragment;
import com.cytezo.android.databinding.WebViewBinding;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.ui.support.EdgeToEdgeSupportKt;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Displays a full screen web browser with URL address capabilities. Designed to
 * work for PDFs and HTML web pages.
 */
@AndroidEntryPoint(BaseWebViewActivity.class)
public class WebViewActivity extends Hilt_WebViewActivity implements LoadingActivity {

    /** Extra providing the URL this activity should navigate the web view to. */
    public static final String WEB_VIEW_URL_EXTRA = "webViewUrl";

    /** Extra providing the data this activity should load in the web view. */
    public static final String WEB_VIEW_DATA_EXTRA = "webViewData";

    /**
     * Extra indicating preferred dark mode type.
     * If set to TRUE, we prefer algorithmic darkening if the api level and webview version support is.
     * If set to FALSE, we prefer custom darkening (i.e changing color scheme based on local device setting)
     **/
    public static final String WEB_VIEW_PREFER_ALGORITHMIC_DARKENING_EXTRA = "preferAlgorithmicDarkening";

    /** Extra indicating if app commands are enabled. */
    public static final String WEB_VIEW_APP_COMMANDS_EXTRA = "appCommands";

    /** Extra indicating the url regexps that the webview should not load. */
    public static final String WEB_VIEW_BLOCKED_URL_REGEXPS_EXTRA = "blockedUrls";

    private WebViewBinding binding;
    private WebViewFragment webViewFragment;

    @Override
    protected void initialiseView(Bundle savedInstanceState) {
        // Inflation must come first, because showLoading and the fragment lookup both need the
        // binding and content view.
        inflateView();
        showLoading();
        webViewFragment = (WebViewFragment) getSupportFragmentManager()
                .findFragmentById(R.id.web_view_fragment);
        // Runs on a fresh start or when the last page never finished. After a recreation with a
        // loaded page, the fragment restores its own URL and state.
        if (!loaded) {
            final String urlPath = getStringExtra(WEB_VIEW_URL_EXTRA);
            final String data = getStringExtra(WEB_VIEW_DATA_EXTRA);
            final String[] blockedUrls = getStringArrayExtra(WEB_VIEW_BLOCKED_URL_REGEXPS_EXTRA);
            final boolean appCommands = getBooleanExtra(WEB_VIEW_APP_COMMANDS_EXTRA);

            // Set before any load request, so the client already has the command listener and
            // blocked patterns when the first page is fetched.
            webViewFragment.setUseAppCommands(appCommands);
            webViewFragment.setBlockedUrlRegexps(blockedUrls);
            //for whatever reason if url is null we'll try and pull data
            if (!StringUtil.isNullOrEmpty(urlPath)) {
                // The URL takes precedence. Data loads only when no non-empty URL was given, and
                // with neither nothing loads.
                webViewFragment.requestLoadWebPage(urlPath);
            } else if (!StringUtil.isNullOrEmpty(data)) {
                webViewFragment.loadData(data);
            }
        }
        // Applied on every start, including recreation, because the fragment does not save this
        // choice.
        boolean preferAlgorithmicDarkening = getBooleanExtra(WEB_VIEW_PREFER_ALGORITHMIC_DARKENING_EXTRA);
        webViewFragment.setupDarkMode(preferAlgorithmicDarkening);
    }

    private void inflateView() {
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdgeSupportKt.enableEdgeToEdgeSupport(this, binding.getRoot(),
                SystemBarStyle.dark(getColor(com.cytezo.ui.R.color.kanso_berry)), true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;

        // The back key steps through web page history first. Only when there is none does the
        // activity handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && handleBackPressed(webViewFragment)) {
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    public boolean isLoading() {
        // Reports loading until a page finishes, and also after a load error.
        return !loaded;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        // The toolbar home button behaves like back, stepping through page history before leaving.
        if (item.getItemId() == android.R.id.home && handleBackPressed(webViewFragment)) {
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    protected void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }
}
