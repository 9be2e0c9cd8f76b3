/*
 * Hosts one WebView that loads either a URL or a raw HTML string. initialise reads the URL and
 * flags from saved state or arguments, configures the view, attaches the injected client with this
 * fragment as its listener, and then starts a content-type task for the URL. The task's callback
 * sets isUrlPdf and calls loadWebPage, which loads PDFs through a viewer URL string resource and
 * loads any other URL directly. Client events are passed to the host activity, cast to
 * WebViewStateListener, which shows and hides loading. After each finished page a colour-inversion
 * script may be injected, based on what setupDarkMode chose.
 */
package com.cytezo.android.activity.webview.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.cytezo.android.R;
import com.cytezo.android.activity.webview.WebViewStateListener;
import com.cytezo.android.arch.web.http.AppCommandListener;
import com.cytezo.android.arch.web.http.RightmoveWebViewClient;
import com.cytezo.android.arch.web.http.WebViewListener;
import com.cytezo.android.databinding.WebViewFragmentBinding;
import com.cytezo.android.utils.AndroidBuildVersionUtils;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.web.task.PdfContentTypeListener;
import com.cytezo.android.utils.web.task.PdfContentTypeResult;
import com.cytezo.android.utils.web.task.PdfContentTypeResultHandler;
import com.cytezo.android.utils.web.task.PdfContentTypeTask;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Displays a web browser with URL address capabilities. Designed to
 * work for PDFS, HTML web pages, and app commands.
 */
@AndroidEntryPoint(Fragment.class)
public class WebViewFragment extends Hilt_WebViewFragment implements WebViewListener, AppCommandListener, PdfContentTypeListener {

    /** Argument key for providing the URL this fragment should navigate the web view to. */
    public static final String URL_KEY = "url";

    /** Argument key for providing preferred app commands. */
    public static final String APP_COMMANDS_KEY = "appCommands";

    /**
     * Argument used to indicate whether or not the URL loaded is a PDF.
     */
    public static final String IS_PDF_KEY = "isPdf";

    /**
     * Set as the WebView's client in initialise. The setters below also pass it the app command
     * listener and the blocked URL patterns.
     */
    @Inject
    protected RightmoveWebViewClient webViewClient;
    protected String url;
    /**
     * Boxed on purpose: null means the content type is not known yet, and loadWebPage refuses to
     * run until it is set.
     */
    protected Boolean isUrlPdf;
    protected Boolean useAppCommands;

    /**
     * Stays false until setupDarkMode picks the CSS path; when false,
     * injectDarkModeInversionScript does nothing.
     */
    private boolean useCustomDarkMode = false;
    /**
     * Non-null only between onCreateView and onDestroyView; public methods check for null so calls
     * outside that window do nothing.
     */
    private WebViewFragmentBinding binding;

    /** {@inheritDoc} */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = WebViewFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /** {@inheritDoc} */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a URL set later by requestLoadWebPage(String)
        // and then saved is reloaded after recreation.
        if (savedInstanceState != null) {
            initialise(savedInstanceState);
        } else {
            initialise(getArguments());
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not kept; any later callback finds null and returns
        // early.
        binding = null;
    }

    /**
     * Perform all fragment specific web view initialisation. You must ensure that initialise is performed between
     * onCreate and onResume to allow it to function as expected.
     *
     * @param bundle arguments with which to initialise this fragment
     */
    protected void initialise(final Bundle bundle) {
        initialiseWebViewDebuggingIfDebugBuild();
        // With a null bundle the fields keep their current values and no WebView state is
        // restored.
        if (bundle != null) {
            url = bundle.getString(URL_KEY);
            // getBoolean gives false for a missing key, so after this line the flag is false
            // rather than null, even before the content-type task reports.
            isUrlPdf = bundle.getBoolean(IS_PDF_KEY);
            useAppCommands = bundle.getBoolean(APP_COMMANDS_KEY);
            binding.webView.restoreState(bundle);
        }

        // Settings and client are set before requestLoadWebPage so the first load already uses
        // them.
        initialiseWebSettings();
        webViewClient.setListener(this);
        binding.webView.setWebViewClient(webViewClient);
        requestLoadWebPage();
    }

    @TargetApi(19)
    private void initialiseWebViewDebuggingIfDebugBuild() {
        // Debugging is turned on only when both checks pass: API 19 or higher and a debug build.
        if (AndroidBuildVersionUtils.isAndroidVersionEqualToOrAbove(19)) {
            if (AndroidBuildVersionUtils.isDebugBuild(getActivity())) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initialiseWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Keeps the default user agent and appends a fixed app suffix to it.
        webSettings.setUserAgentString(userAgent + " Rightmove/ANDROID");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // Hidden until onPageFinished makes it visible, so the page is not shown while it is still
        // loading.
        binding.webView.setVisibility(View.INVISIBLE);
    }

    /** {@inheritDoc} */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // An empty URL or a null flag is left out. initialise later reads missing flags as false.
        if (!StringUtil.isNullOrEmpty(url)) {
            outState.putSerializable(URL_KEY, url);
        }
        if (isUrlPdf != null) {
            outState.putSerializable(IS_PDF_KEY, isUrlPdf);
        }
        if (useAppCommands != null) {
            outState.putSerializable(APP_COMMANDS_KEY, useAppCommands);
        }
        // WebView state can be saved only while the view exists.
        if (binding != null) {
            binding.webView.saveState(outState);
        }
    }

    @Override
    public void onPageFinished(final WebView webView, final String currentUrl) {
        // The host activity must implement WebViewStateListener, or this cast throws
        // ClassCastException.
        WebViewStateListener listener = (WebViewStateListener) getActivity();

        if (listener != null) {
            listener.onWebFinishedLoading();
            // Boolean.TRUE.equals treats null as not a PDF, so the dark-mode script runs unless
            // the URL is known to be a PDF.
            if (!Boolean.TRUE.equals(isUrlPdf)) {
                injectDarkModeInversionScript();
            }
        }
        // The WebView becomes visible only while the fragment is attached and its activity is not
        // finishing.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            binding.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorReceived(final WebView webView, final int errorCode, final String description, final String failedUrl) {
        WebViewStateListener listener = (WebViewStateListener) getActivity();

        if (listener != null) {
            listener.onWebErrorLoading(description);
        }
    }

    @Override
    public void onSetTitle(final WebView webView, final String title) {
        // Without this check getActivity could be null once the fragment is detached.
        if (isAdded()) {
            getActivity().setTitle(title);
        }
    }

    @Override
    public void onLoadingOn(WebView webView) {
        WebViewStateListener listener = (WebViewStateListener) getActivity();
        if (listener != null) {
            listener.onWebLoading();
        }
    }

    @Override
    public void onLoadingOff(WebView webView) {
        WebViewStateListener listener = (WebViewStateListener) getActivity();
        if (listener != null) {
            listener.onWebFinishedLoading();
        }
    }

    @Override
    public void onTrackEvent(WebView webview, String category, String action, String label) { /* not used */ }

    @Override
    public void onTrackPage(WebView webView, String pageName) { /* not used */ }

    /**
     * Does nothing for a null or empty URL. Otherwise the content type is checked in the
     * background, and the result arrives in onPdfContentTypeReceived or onPdfContentTypeError,
     * which then load the page.
     */
    private void requestLoadWebPage() {
        if (!StringUtil.isNullOrEmpty(url)) {
            PdfContentTypeResultHandler handler = new PdfContentTypeResultHandler(this);
            PdfContentTypeTask pdfContentTypeTask = new PdfContentTypeTask(handler, url);
            pdfContentTypeTask.execute();
        }
    }

    /**
     * Sets the url we should load, then calls requestLoadWebPage
     * @param url the url to load
     */
    public void requestLoadWebPage(String url) {
        this.url = url;
        requestLoadWebPage();
    }

    @SuppressLint({"InlinedApi", "RequiresFeature"}) // Gated on feature support check.
    public void setupDarkMode(boolean preferAlgorithmicDarkening) {
        if (binding == null) {
            return;
        }
        // Algorithmic darkening is used only when it is both requested and supported by the
        // WebView. Otherwise the CSS inversion path is chosen. Without a binding the choice is
        // left unchanged.
        if (preferAlgorithmicDarkening && WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.webView.getSettings(), true);
            useCustomDarkMode = false;
        } else {
            useCustomDarkMode = true;
        }

    }

    /**
     * Builds JavaScript that first adds a width=device-width viewport meta tag and then a style
     * element. The style inverts the whole page with a 180° hue turn, and inverts images and
     * videos again so they keep their colours. With the flag set, the rules sit inside a
     * prefers-color-scheme dark media query, so the page follows the system setting.
     */
    private String getDarkModeScript(boolean isNewerThanAndroid9) {
        String darkModeStyleSheet =
                "html { filter: invert(1) hue-rotate(180deg); background-color: black; }" +
                " img, video { filter: invert(1) hue-rotate(180deg); }";

        String backGroundStyle = darkModeStyleSheet;
        if (isNewerThanAndroid9) {
            backGroundStyle = "@media (prefers-color-scheme: dark) { " + darkModeStyleSheet + " }";
        }
        String scriptToAddBackground = "var style = document.createElement('style'); " +
                "style.innerHTML = '" + backGroundStyle + "';" +
                " document.head.appendChild(style);";

        String forceMobileStyleSheet = "var meta = document.createElement('meta');" +
                " meta.setAttribute('name', 'viewport');" +
                " meta.setAttribute('content', 'width=device-width');" +
                " document.getElementsByTagName('head')[0].appendChild(meta); ";

        return forceMobileStyleSheet + scriptToAddBackground;
    }

    private boolean isDeviceInDarkMode() {
        if (getContext() == null) {
            return false;
        }

        // uiMode holds several fields; masking with UI_MODE_NIGHT_MASK leaves only the night bits,
        // which are then compared with UI_MODE_NIGHT_YES.
        int nightModeFlags =
                getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Injects an inverted colour scheme into the page.
     * This only runs if non-algorithmic darkening preferred.
     * On API 29 and above the style is wrapped in a prefers-color-scheme media query.
     * Below API 29 it is only injected if the current device is in dark mode.
     */
    private void injectDarkModeInversionScript() {
        if (binding == null) {
            return;
        }
        if (useCustomDarkMode) {
            // From API 29 the script is always injected and its media query decides whether it
            // applies. Below that it is injected only if the device is in dark mode when the page
            // finishes.
            boolean isNewerThanAndroid9 = Build.VERSION.SDK_INT >= 29;
            if (isNewerThanAndroid9) {
                String script = getDarkModeScript(true);
                binding.webView.evaluateJavascript(script, null);
            } else if (isDeviceInDarkMode()) {
                String script = getDarkModeScript(false);
                binding.webView.evaluateJavascript(script, null);
            }
        }
    }

    private void loadWebPage() {
        // Loads only when the view, the URL and the content-type result are all present; if any is
        // missing, nothing happens.
        if (binding == null || url == null || isUrlPdf == null) {
            return;
        }
        // Zoom is turned on only for URLs known not to be PDFs.
        if (Boolean.FALSE.equals(isUrlPdf)) {
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
        }

        WebViewStateListener listener = (WebViewStateListener) getActivity();
        if (listener != null) {
            listener.onWebLoading();
        }

        // For a PDF, the URL is formatted into the viewer string resource and that address is
        // loaded instead.
        binding.webView.loadUrl(Boolean.TRUE.equals(isUrlPdf) ? getString(R.string.google_docs_viewer_url, url) : url);
    }

    /**
     * Loads an HTML string with no content-type check. Zoom is always turned on, and the encoding
     * argument is null.
     */
    public void loadData(String data) {
        if (binding == null) {
            return;
        }
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        WebViewStateListener listener = (WebViewStateListener) getActivity();
        if (listener != null) {
            listener.onWebLoading();
        }

        String mimeType = "text/html";
        binding.webView.loadData(data, mimeType, null);
    }

    public boolean canGoBack() {
        if (binding == null) {
            return false;
        }
        return binding.webView.canGoBack();
    }

    public void goBack() {
        if (binding == null) {
            return;
        }
        binding.webView.goBack();
    }

    @Override
    public void onPdfContentTypeReceived(final PdfContentTypeResult pdfContentType) {
        // Stores the result's PDF flag, then loads, since loadWebPage waits for this flag.
        isUrlPdf = pdfContentType.isUrlPdf();
        loadWebPage();
    }

    @Override
    public void onPdfContentTypeError() {
        // A failed check counts as not a PDF, so the URL is still loaded directly.
        isUrlPdf = Boolean.FALSE;
        loadWebPage();
    }

    public void reload() {
        if (binding == null) {
            return;
        }
        binding.webView.reload();
    }

    /**
     * The listener is registered only for true; passing false does not remove one that was set
     * earlier.
     */
    public void setUseAppCommands(boolean useAppCommands) {
        this.useAppCommands = useAppCommands;
        if (useAppCommands) {
            webViewClient.setAppCommandListener(this);
        }
    }

    /**
     * A null array leaves the client's current patterns as they are.
     */
    public void setBlockedUrlRegexps(String[] blockedUrlRegexps) {
        if (blockedUrlRegexps != null) {
            webViewClient.setBlockedUrlRegexps(blockedUrlRegexps);
        }
    }
}
