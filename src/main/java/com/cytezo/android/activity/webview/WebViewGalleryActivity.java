/*
 * Shows one web page per URL from the intent extra in a pager, one page at a time. initialiseView
 * builds one fragment description per URL, each carrying its URL under WebViewFragment.URL_KEY,
 * and gives the list to the adapter. Swiping is turned off, so with two or more URLs the user
 * moves only through the left and right buttons, and each page change refreshes the "position of
 * total" text. The back key first goes to the fragment on the current page, so that page can step
 * back through its own history before the activity handles it.
 */
package com.cytezo.android.activity.webview;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.SystemBarStyle;
import androidx.viewpager.widget.ViewPager;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.ViewPagerAdapter;
import com.cytezo.android.activity.adapter.ViewPagerFragmentInfo;
import com.cytezo.android.activity.webview.fragment.WebViewFragment;
import com.cytezo.android.databinding.WebGalleryViewBinding;
import com.cytezo.ui.support.EdgeToEdgeSupportKt;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Presents a gallery of web views via pagination.
 */
@AndroidEntryPoint(BaseWebViewActivity.class)
public class WebViewGalleryActivity extends Hilt_WebViewGalleryActivity
        implements ViewPager.OnPageChangeListener {

    /** Extra providing the URL this activity should navigate the web views to. */
    public static final String WEB_VIEW_URLS_EXTRA = "webViewUrls";

    /**
     * Set by inflateView and read by every view method, so initialiseView must call inflateView
     * before anything else touches the layout.
     */
    WebGalleryViewBinding binding;

    /**
     * Holds the fragments built from urls; getCurrentFragment looks up the visible page through
     * it.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Read from the intent once in initialiseView; its length is the page count for the buttons
     * and the total text.
     */
    private String[] urls;

    @Override
    protected void initialiseView(Bundle savedInstanceState) {
        inflateView();
        // The progress bar stays visible until the base class's finished or error callback calls
        // hideLoading.
        showLoading();

        urls = getStringArrayExtra(WEB_VIEW_URLS_EXTRA);

        viewPagerAdapter = new ViewPagerAdapter(this, createFragmentInfo());
        binding.viewPager.setAdapter(viewPagerAdapter);
        // With paging turned off, the buttons in initialiseNavigationBar are the only way to
        // change pages.
        binding.viewPager.setPagingEnabled(false);
        // Registers this activity so onPageSelected can keep the total text in step with the
        // current page.
        binding.viewPager.setOnPageChangeListener(this);

        initialiseNavigationBar();
    }

    private void inflateView() {
        binding = WebGalleryViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdgeSupportKt.enableEdgeToEdgeSupport(this, binding.getRoot(),
                SystemBarStyle.dark(getColor(com.cytezo.ui.R.color.kanso_berry)), true);
    }

    /**
     * Uses each URL as the page title and also as its argument. For example, two URLs give two
     * WebViewFragment entries, each with a bundle holding its own URL.
     */
    private List<ViewPagerFragmentInfo> createFragmentInfo() {
        List<ViewPagerFragmentInfo> fragmentInfo = new ArrayList<>();

        for (String url : urls) {
            Bundle urlBundle = new Bundle();
            urlBundle.putString(WebViewFragment.URL_KEY, url);
            fragmentInfo.add(new ViewPagerFragmentInfo(WebViewFragment.class, url, urlBundle));
        }
        return fragmentInfo;
    }

    private void initialiseNavigationBar() {
        // For zero or one URL there is nothing to move between, so the bar is hidden and no button
        // listeners or total text are set up.
        if (urls.length <= 1) {
            binding.navigationBar.setVisibility(View.GONE);
        } else {
            binding.navigationBar.setVisibility(View.VISIBLE);

            binding.leftButton.setOnClickListener(v -> {
                int currentPos = binding.viewPager.getCurrentItem();
                // Stops at the first page; a press on page 0 does nothing.
                if (currentPos > 0) {
                    binding.viewPager.setCurrentItem(currentPos - 1);
                }
            });
            binding.rightButton.setOnClickListener(v -> {
                int currentPos = binding.viewPager.getCurrentItem();
                // Stops at the last page. For example, with 3 URLs the right button moves only
                // from positions 0 and 1.
                if (currentPos < urls.length - 1) {
                    binding.viewPager.setCurrentItem(currentPos + 1);
                }
            });
            refreshTotalText();
        }
    }

    /**
     * Back goes to web history first; only when the current page cannot go back does the default
     * key handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebViewFragment currentWebViewFragment = getCurrentFragment();
        boolean consumed;

        if (keyCode == KeyEvent.KEYCODE_BACK && (handleBackPressed(currentWebViewFragment))) {
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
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

    /**
     * Asks the adapter for the fragment at the pager's current position and casts it to
     * WebViewFragment.
     */
    private WebViewFragment getCurrentFragment() {
        int currentPagerPosition = binding.viewPager.getCurrentItem();
        return ((WebViewFragment) viewPagerAdapter.getFragmentAtIndex(
                binding.viewPager, currentPagerPosition));
    }

    /**
     * Positions are zero-based, so one is added for display. For example, item 0 of 3 URLs formats
     * the message with 1 and 3.
     */
    private void refreshTotalText() {
        Resources resources = getResources();
        String totalText = resources.getString(R.string.total_showing_message,
                binding.viewPager.getCurrentItem() + 1, urls.length);
        binding.totalText.setText(totalText);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        //do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //do nothing
    }

    /**
     * Only page selection matters here; the two scroll callbacks above do nothing.
     */
    @Override
    public void onPageSelected(int position) {
        refreshTotalText();
    }
}
