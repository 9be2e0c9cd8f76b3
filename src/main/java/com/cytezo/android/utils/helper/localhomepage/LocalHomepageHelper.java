/*
 * Builds the list of local homepage banners shown in a gallery and handles what happens when one
 * is tapped. Stored banners come from an ORMLite DAO, with those for the requested location first
 * and each group shuffled. Two built-in sold-price banners are appended and the result is cut to
 * four. Gallery setup wires tap, selection and touch listeners that track analytics, update a
 * title bar and open either a billboard screen or an application page. The analytics label strings
 * are read from resources once at construction and reused by every tracked tap.
 */
package com.cytezo.android.utils.helper.localhomepage;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.cytezo.android.R;
import com.cytezo.android.activity.LocalHomepageGalleryGestureDetector;
import com.cytezo.android.activity.adapter.localhomepage.LocalHomepageGalleryAdapter;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.view.image.SlowScrollGallery;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.modules.localhomepage.presentation.BannerCallback;
import com.cytezo.android.modules.search.domain.MobileApplicationPage;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.view.OnItemSingleTapListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalHomepageHelper {

    private static final String SOLD_PRICES_HOMEPAGE_TITLE = "CHECK THE LATEST SOLD PRICES NEAR YOU";
    private static final String SOLD_PRICES_URL = "http://www.property-portal.example/house-prices.html";

    private Dao<LocalHomepage, Long> localHomepageDao;
    private Dao<BranchSummary, Long> branchDao;
    private LocalStore localStore;
    private ApplicationPageHelper applicationPageHelper;
    private RightmoveGoogleAnalyticsTracker googleAnalyticsTracker;
    private NavigationHelper navigationHelper;
    /**
     * A format string and its two fill-in values, read once by initialiseGoogleAnalyticsVariables
     * and combined in trackLocalHomePageAction.
     */
    private String whoDestinationLabel;
    private String whoRightmove;
    private String whoCustomer;
    private Resources resources;
    private MISRequestService misRequestService;

    public LocalHomepageHelper(
            Dao<LocalHomepage, Long> localHomepageDao,
            Dao<BranchSummary, Long> branchDao,
            LocalStore localStore,
            ApplicationPageHelper applicationPageHelper,
            RightmoveGoogleAnalyticsTracker googleAnalyticsTracker,
            NavigationHelper navigationHelper,
            Resources resources,
            MISRequestService misRequestService
    ) {
        this.localHomepageDao = localHomepageDao;
        this.branchDao = branchDao;
        this.localStore = localStore;
        this.applicationPageHelper = applicationPageHelper;
        this.googleAnalyticsTracker = googleAnalyticsTracker;
        this.navigationHelper = navigationHelper;
        this.resources = resources;
        this.misRequestService = misRequestService;

        // This must run after resources is assigned above, because it reads the three analytics
        // strings from it.
        initialiseGoogleAnalyticsVariables();
    }

    /**
     * Returns a new list on each call holding the two built-in sold-price banners, A then B, so
     * the caller can append it without sharing state.
     */
    private List<LocalHomepage> getDefaultLocalHomepages() {
        List<LocalHomepage> localHomepages = new ArrayList<>();

        localHomepages.add(getSoldPricesAHomepage());
        localHomepages.add(getSoldPricesBHomepage());

        return localHomepages;
    }

    private void initialiseGoogleAnalyticsVariables() {
        whoDestinationLabel = resources.getString(R.string.ga_who_destination_label);
        whoRightmove = resources.getString(R.string.ga_who_rightmove);
        whoCustomer = resources.getString(R.string.ga_who_customer);
    }

    /**
     * The DAO is queried only when it holds rows; otherwise the result is just the two built-in
     * banners. For example, 3 location rows, 2 other rows and 2 built-ins make 7 entries, trimmed
     * to the 3 location rows plus one other row. With 2 stored rows in total, both built-ins
     * survive, giving 4. Any SQLException from the count, a query or a branch refresh propagates
     * to the caller.
     */
    public List<LocalHomepage> getLocalHomepages() throws SQLException {
        List<LocalHomepage> localHomepages = new ArrayList<LocalHomepage>();

        if (localHomepageDao.countOf() > 0) {
            QueryBuilder<LocalHomepage, Long> localHomepagesForRequestedLocationQuery = localHomepageDao.queryBuilder();
            localHomepagesForRequestedLocationQuery.where().eq("isForRequestedLocation", true);

            List<LocalHomepage> localHomepagesForRequestedLocation = localHomepageDao.query(localHomepagesForRequestedLocationQuery.prepare());
            // Shuffling each group separately varies the order within a group while keeping every
            // location-specific banner ahead of the others.
            Collections.shuffle(localHomepagesForRequestedLocation);

            QueryBuilder<LocalHomepage, Long> rightmoveAdQuery = localHomepageDao.queryBuilder();
            rightmoveAdQuery.where().eq("isForRequestedLocation", false);

            List<LocalHomepage> defaultLocalHomepages = localHomepageDao.query(rightmoveAdQuery.prepare());
            Collections.shuffle(defaultLocalHomepages);

            localHomepages.addAll(localHomepagesForRequestedLocation);
            localHomepages.addAll(defaultLocalHomepages);
        }

        // Always append the default homepages
        localHomepages.addAll(getDefaultLocalHomepages());

        // Limit to four homepages
        if (localHomepages.size() > 4) {
            // subList returns a view of the first four entries backed by the larger list, not a
            // copy.
            localHomepages = localHomepages.subList(0, 4);
        }

        // Refresh the branches of homepages that have one
        for (LocalHomepage localHomepage : localHomepages) {
            if (localHomepage.getBranch() != null) {
                // refresh reloads the branch's fields from its table in place, so each stored
                // banner's branch is filled in before the list is returned.
                branchDao.refresh(localHomepage.getBranch());
            }
        }

        return localHomepages;
    }

    /**
     * Tracking info is saved on every call, before deciding what to open. If ignoreBillboard is
     * true or the banner has no billboard image URL, the application page opens only when one is
     * set; otherwise nothing opens. A banner with a billboard URL and ignoreBillboard false goes
     * to the billboard screen instead.
     */
    public void performLocalHomepageAction(Context context, LocalHomepage localHomepage, boolean ignoreBillboard, int position) {
        misRequestService.saveLocalHomepageTrackingInfo(localHomepage, position);

        if (ignoreBillboard || StringUtil.isNullOrEmpty(localHomepage.getBillboardImageUrl())) {
            if (localHomepage.getMobileApplicationPage() != null) {
                applicationPageHelper.startApplicationPage(context, localHomepage);
            }
        } else {
            showBillboardView(context, localHomepage, position);
        }
    }

    /**
     * Built-in banner with identifier 1. It differs from the B banner only in its identifier and
     * banner image, and it opens the sold-prices URL as an internal web page.
     */
    private LocalHomepage getSoldPricesAHomepage() {
        LocalHomepage localHomepage = new LocalHomepage();
        localHomepage.setIdentifier(1L);
        localHomepage.setName(SOLD_PRICES_HOMEPAGE_TITLE);
        localHomepage.setImageResourceId(R.drawable.sold_prices_banner_1);
        localHomepage.setRightmoveAd(true);
        localHomepage.setMobileApplicationPage(MobileApplicationPage.WEBPAGE_INTERNAL);
        localHomepage.setOriginalUrl(SOLD_PRICES_URL);

        return localHomepage;
    }

    private LocalHomepage getSoldPricesBHomepage() {
        LocalHomepage localHomepage = new LocalHomepage();
        localHomepage.setIdentifier(2L);
        localHomepage.setName(SOLD_PRICES_HOMEPAGE_TITLE);
        localHomepage.setImageResourceId(R.drawable.sold_prices_banner_2);
        localHomepage.setRightmoveAd(true);
        localHomepage.setMobileApplicationPage(MobileApplicationPage.WEBPAGE_INTERNAL);
        localHomepage.setOriginalUrl(SOLD_PRICES_URL);

        return localHomepage;
    }

    /**
     * Starts the billboard activity with an intent built from the banner and its gallery position.
     */
    private void showBillboardView(Context context, LocalHomepage selectedLocalHomepage, int position) {
        context.startActivity(navigationHelper.getLocalHomepageBillboardIntent(context, selectedLocalHomepage, position));
    }

    /**
     * Attaches the adapter and three listeners to the gallery and returns the same adapter it was
     * given. The listeners read the adapter when an event fires, so they see items added later.
     * Each one checks that the adapter is non-empty before calling getItem.
     */
    public LocalHomepageGalleryAdapter initialiseLocalHomepageSlot(final Context context, SlowScrollGallery localHomepagesGallery, final TextView localHomePageTitleBar, final LocalHomepageGalleryAdapter localHomepageGalleryAdapter, final BannerCallback callback) {
        localHomepagesGallery.setAdapter(localHomepageGalleryAdapter);

        localHomepagesGallery.setOnItemClickListener(new OnItemSingleTapListener() {

            @Override
            public void onItemSingleTap(AdapterView<?> parent, View view,
                                        int position, long id) {

                if (localHomepageGalleryAdapter.size() > 0) {
                    LocalHomepage localHomepageSelected = localHomepageGalleryAdapter
                            .getItem(position);
                    // The callback gets true for banners not flagged isRightmoveAd and false for
                    // flagged ones, because the flag is negated.
                    callback.onBannerClicked(!localHomepageSelected.isRightmoveAd());
                    trackLocalHomePageAction(localHomepageSelected, position);
                    // Passing false means a banner with a billboard image opens the billboard
                    // screen rather than its application page.
                    performLocalHomepageAction(context, localHomepageSelected, false, position);
                }
            }
        });

        localHomepagesGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (localHomepageGalleryAdapter.size() > 0) {
                    LocalHomepage localHomepage = localHomepageGalleryAdapter
                            .getItem(position);

                    // A blank or null name clears the title bar; any other name is shown
                    // upper-cased.
                    if (StringUtil.isNullOrEmpty(localHomepage.getName())) {
                        localHomePageTitleBar.setText("");
                    } else {
                        localHomePageTitleBar.setText(localHomepage.getName()
                                .toUpperCase());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // One detector is built per gallery setup and shared by the touch listener below.
        final GestureDetector gestureDetector = new GestureDetector(new LocalHomepageGalleryGestureDetector(googleAnalyticsTracker, callback, localHomepagesGallery));

        localHomepagesGallery.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                // Returning false leaves the touch unconsumed, so the gallery still scrolls and
                // reports item taps after the detector has seen the event.
                return false;
            }
        });

        return localHomepageGalleryAdapter;
    }

    /**
     * The action comes from the banner's transaction type. The label fills the destination format
     * string with either the rightmove or the customer label, depending on isRightmoveAd. The
     * click is then also logged with the MIS service, passing false.
     */
    private void trackLocalHomePageAction(LocalHomepage localHomepage, int position) {
        String eventAction = googleAnalyticsTracker.getTransactionTypeAnalyticsString(localHomepage.getTransactionType(), R.string.ga_local_homepage_channel_action);
        String eventLabel = String.format(whoDestinationLabel, localHomepage.isRightmoveAd() ? whoRightmove : whoCustomer);

        googleAnalyticsTracker.trackEvent(R.string.ga_homepage_category, eventAction, eventLabel);
        misRequestService.logLocalHomepageClick(localHomepage, position, false);
    }

}
