/*
 * Shows an auto-scrolling gallery of local homepages and passes every user action to a presenter,
 * which decides titles and navigation. Injection fills the adapter, page helper and presenter
 * factory, and onCreate then builds the presenter with this fragment as its view. Each resume
 * clears the adapter and asks the presenter to load again, and the presenter answers through
 * displayLocalHomepages, setTitle or the navigate methods. Taps, selection changes and swipes on
 * the gallery are each resolved to a LocalHomepage by looking up their position in the shared
 * adapter before they reach the presenter.
 */
package com.cytezo.android.activity.fragment.localhomepage;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytezo.android.R;
import com.cytezo.android.activity.LocalHomepageGalleryGestureDetector;
import com.cytezo.android.activity.adapter.localhomepage.LocalHomepageGalleryAdapter;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.databinding.LocalHomepageBinding;
import com.cytezo.android.modules.applicationpage.domain.MobileApplicationPageResult;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.modules.localhomepage.presentation.BannerCallback;
import com.cytezo.android.modules.localhomepage.presentation.LocalHomepagePresenter;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.android.utils.view.OnItemSingleTapListener;
import com.cytezo.routes.Route;
import com.cytezo.routes.Routes;

import java.util.List;

public class LocalHomepageFragment extends BaseFragment implements LocalHomepagePresenter.View {
    /**
     * Read from resources in onAttach and passed to startAutoScroll on every resume.
     */
    private int localHomepageScrollInterval;
    /**
     * Package-private so the generated members injector can assign it directly.
     */
    LocalHomepageGalleryAdapter localHomepageGalleryAdapter;
    ApplicationPageHelper pageHelper;
    /**
     * Non-null only between onCreateView and onDestroyView, so setTitle or a gallery call outside
     * that window throws NullPointerException.
     */
    private LocalHomepageBinding binding;
    private LocalHomepagePresenter presenter;
    LocalHomepagePresenter.Factory factory;

    @Override
    protected void inject() {
        // Throws ClassCastException if the host activity is not a BaseFragmentActivity.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        ((RightmoveApplication) baseFragmentActivity.getApplication())
            .getActivityComponent(baseFragmentActivity)
            .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory must already have been injected here, otherwise this line throws
        // NullPointerException.
        presenter = factory.create(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreate and onResume, so the interval is always set before
        // auto-scroll starts.
        localHomepageScrollInterval = activity.getResources()
            .getInteger(R.integer.local_homepage_scroll_interval);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = LocalHomepageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        initialiseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the fragment always shows freshly loaded
        // homepages.
        refreshLocalHomepageSlot();
        binding.localHomepageGallery.startAutoScroll(localHomepageScrollInterval);
        presenter.viewVisible();
    }

    @Override
    public void onPause() {
        // Auto-scroll is stopped before the base pause so the gallery does not keep advancing
        // while the fragment is not visible.
        binding.localHomepageGallery.stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down together with the view, and the binding is dropped so the
        // view hierarchy is not held after destruction.
        presenter.destroy();
        binding = null;
    }

    @Override
    public void setTitle(@NonNull String title) {
        binding.localHomePageTitleBar.setText(title);
    }

    @Override
    public void navigateTo(@NonNull Route route) {
        Routes.startActivity(requireActivity(), route);
    }

    @Override
    public void navigateToApplicationPage(@NonNull MobileApplicationPageResult applicationPageResult) {
        pageHelper.startApplicationPage(requireContext(), applicationPageResult);
    }

    @Override
    public void displayLocalHomepages(@NonNull List<? extends LocalHomepage> localHomepages) {
        Debug.debug("Populating Local Homepage Slot");
        // Items are appended to what the adapter already holds; only refreshLocalHomepageSlot
        // clears it, so two calls without a refresh show duplicates.
        for (LocalHomepage localHomepage : localHomepages) {
            localHomepageGalleryAdapter.add(localHomepage);
        }
        localHomepageGalleryAdapter.notifyDataSetChanged();
    }

    private void refreshLocalHomepageSlot() {
        // Clearing and invalidating first means stale homepages are not shown while the presenter
        // loads new ones.
        localHomepageGalleryAdapter.clear();
        localHomepageGalleryAdapter.notifyDataSetInvalidated();
        presenter.loadLocalHomepages();
    }

    private void initialiseAdapter() {
        BannerCallback bannerCallback = new Callback();

        binding.localHomepageGallery.setAdapter(localHomepageGalleryAdapter);
        binding.localHomepageGallery.setOnItemClickListener(new OnItemSingleTapListener() {
            @Override
            public void onItemSingleTap(AdapterView<?> parent, View view, int position, long id) {
                // The gallery position is used as an index into the adapter; a null item is
                // ignored rather than forwarded.
                LocalHomepage localHomepage = localHomepageGalleryAdapter.getItem(position);
                if(localHomepage != null) {
                    presenter.localHomepageSelected(localHomepage, position);
                }
            }
        });
        binding.localHomepageGallery.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        LocalHomepage localHomepage = localHomepageGalleryAdapter.getItem(position);
                        if(localHomepage != null) {
                            presenter.determineTitle(localHomepage);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });
        // Swipes detected here are reported through the Callback below, which turns the gallery
        // position into a homepage for the presenter.
        GestureDetector gestureDetector = new GestureDetector(new LocalHomepageGalleryGestureDetector(bannerCallback, binding.localHomepageGallery));
        // Feed touches to the swipe detector without consuming them, so the gallery still handles them
        View.OnTouchListener gestureDetectorTouchListener = (view, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        };
        binding.localHomepageGallery.setOnTouchListener(gestureDetectorTouchListener);
    }

    /**
     * Resolves a swiped position to its homepage and tells the presenter the swipe direction and
     * whether the item is a Rightmove ad.
     */
    private class Callback implements BannerCallback {

        @Override
        public void onBannerSwiped(boolean isSwipeNext, int selectedViewPosition) {
            LocalHomepage localHomepage = localHomepageGalleryAdapter.getItem(selectedViewPosition);
            if(localHomepage != null) {
                presenter.onBannerSwiped(localHomepage.isRightmoveAd(), selectedViewPosition, isSwipeNext);
            }
        }
    }
}
