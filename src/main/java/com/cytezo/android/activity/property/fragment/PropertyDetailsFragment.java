/*
 * Shows the details of one property and reacts to what the user does on that screen. Work starts
 * when an OnFragmentStateChangedEvent names this fragment: its arguments set the id, rental flag,
 * first photo and saved flag, a presenter is built, and a fetch starts behind a loading state. The
 * presenter then calls back through the PropertyComponentView methods to set text, reveal buttons,
 * build the photo gallery and store the loaded Property. Click handlers log an analytics event and
 * hand the action to the presenter. Save and delete callbacks keep propertySaved current and
 * report it to the host activity as a result intent.
 */
package com.cytezo.android.activity.property.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.property.photo.PropertyPhotoPagerAdapter;
import com.cytezo.android.activity.adapter.property.photo.PropertyPhotoPagerAdapterFactory;
import com.cytezo.android.activity.adapter.property.photo.TapGestureListener;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.activity.event.OnPerformingPropertySearchEvent;
import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.activity.property.PropertyEnquiryListener;
import com.cytezo.android.activity.property.fragment.event.OnPropertyDetailsLoadedEvent;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.view.CustomViewPager;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter;
import com.cytezo.android.modules.property.OnDeleteSavedPropertySuccessEvent;
import com.cytezo.android.modules.property.domain.Photo;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.presentation.PropertyComponentPresenter;
import com.cytezo.android.modules.property.presentation.PropertyComponentView;
import com.cytezo.android.modules.property.service.PropertyDetailsController;
import com.cytezo.domain.util.NumberUtil;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.extensions.ContextExtensionsKt;
import com.cytezo.android.utils.helper.customtabs.CustomTabActivityHelper;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesListener;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertySuccessEvent;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.android.utils.helper.view.CustomTabsExtensions;
import com.cytezo.android.utils.helper.view.DialogHelpers;
import com.cytezo.image.api.ImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.view.StatefulNavigationButton;
import com.cytezo.routes.Route;
import com.cytezo.routes.Routes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Listens to gallery page changes, taps on the gallery, saved-property deletion results and
 * presenter calls, and acts as its own fallback when a Custom Tab cannot be opened.
 */
public class PropertyDetailsFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener, TapGestureListener.OnTapListener, DeleteSavedPropertiesListener, PropertyComponentView, CustomTabActivityHelper.CustomTabFallback {

    /**
     * Photo pager; page changes come back through onPageSelected, which keeps currentPhotoIndex
     * and the counter text in step.
     */
    @BindView(R.id.property_photo_gallery)
    CustomViewPager gallery;

    @BindView(R.id.property_details_scroll_view)
    ScrollView scrollView;

    @BindView(R.id.property_details_gallery_counter)
    TextView galleryCounter;

    @BindView(R.id.loading_property_text)
    TextView loadingPropertyText;

    @BindView(R.id.property_title)
    View propertyTitle;

    @BindView(R.id.property_details_content)
    View contentView;

    /**
     * Shown, with the full content layout below hidden, by showPropertyContentHiddenLayout.
     */
    @BindView(R.id.property_details_hide_content_layout)
    ConstraintLayout propertyDetailsHideContentLayout;

    @BindView(R.id.property_details_full_content_layout)
    FrameLayout propertyDetailsFullContentLayout;

    @BindView(R.id.summary_text_area)
    TextView propertySummaryText;

    @BindView(R.id.property_online_viewing)
    TextView propertyOnlineViewing;

    @BindView(R.id.property_details_no_longer_on_market)
    TextView noLongerOnMarketText;

    @BindView(R.id.price_qualifier)
    TextView priceQualifierText;

    @BindView(R.id.let_fees_apply_message)
    TextView letFeesApplyText;

    @BindView(R.id.property_details_photos_button)
    StatefulNavigationButton photosButton;

    @BindView(R.id.property_details_floorplan_button)
    StatefulNavigationButton floorplansButton;

    @BindView(R.id.property_details_gallery_controls)
    LinearLayout galleryControls;

    @BindView(R.id.property_details_epc_button)
    Button epcsButton;

    @BindView(R.id.external_video_tours_button)
    Button videoTourButton;

    @BindView(R.id.vimeo_button)
    Button vimeoButton;

    @BindView(R.id.youtube_button)
    Button youtubeButton;

    @BindView(R.id.virtual_tour_button)
    Button virtualTourButton;

    @BindView(R.id.property_show_on_map_button)
    StatefulNavigationButton showOnAMapButton;

    @BindView(R.id.contact_agent_header_button)
    Button contactAgentHeaderButton;

    @BindView(R.id.school_checker_button)
    Button schoolCheckerButton;

    @BindView(R.id.market_info_button)
    Button marketInfoButton;

    /**
     * Stays hidden until showMortgageCalculator renders a model into it.
     */
    @BindView(R.id.propertyDetailsMortgageCalculator)
    MortgageCalculatorComponent mortgageCalculator;

    @BindView(R.id.create_reminder_button)
    Button createReminderButton;

    @BindView(R.id.property_details_streetview_button)
    Button streetViewButton;

    @BindView(R.id.property_sold_stc_indicator)
    TextView soldStcIndicator;

    @BindView(R.id.property_let_agreed_indicator)
    TextView letAgreedIndicator;

    @BindView(R.id.property_listing_date)
    TextView listingDate;

    /*Data display components*/
    @BindView(R.id.property_details_header_address_value)
    TextView addressText;

    @BindView(R.id.property_details_header_price_value)
    TextView propertyPriceText;

    @BindView(R.id.property_details_header_type_value)
    TextView propertyTypeText;

    @BindView(R.id.property_branch_text)
    TextView branchText;

    @BindView(R.id.commercial_size_information)
    TextView commercialSizeInformation;

    @BindView(R.id.property_brand_plus_logo)
    ImageView brandPlusLogo;

    /**
     * On phones the progress dialog it shows is the loading indicator, and isLoading reads it.
     */
    ProgressDialogHelper dialogHelper;

    /**
     * These dependencies are set by inject() rather than a constructor, so they are only usable
     * once inject() has run.
     */
    PropertyPhotoPagerAdapterFactory propertyPhotoPagerAdapterFactory;
    PropertyComponentPresenter.Factory presenterFactory;
    ShareHelper shareHelper;
    PropertyDetailsController controller;
    ImageHandler imageHandler;
    ImageHelper imageHelper;
    BranchSummaryFormatter formatter;

    /**
     * Built by initialiseFragment only while the fragment is added, so onDestroyView checks it for
     * null.
     */
    private PropertyComponentPresenter presenter;

    /**
     * Set by the presenter through setProperty; null before loading and after resetProperty, and
     * most click handlers do nothing while it is null.
     */
    @Nullable private Property property;
    /**
     * Boxed so it can be null; NumberUtil.isNullOrZero treats both null and 0 as meaning no id.
     */
    private Long propertyId;
    /**
     * Sent with the id to presenter.fetchProperty.
     */
    private boolean isRental;
    /**
     * Reported to the host activity by setResultIntent.
     */
    private boolean propertySaved;
    /**
     * Null until showImageGallery builds it.
     */
    private PropertyPhotoPagerAdapter galleryAdapter;
    /**
     * The page selected first when the gallery is built; 0 unless the arguments carry a photo
     * index.
     */
    private Integer initialGalleryPhotoIndex = 0;
    /**
     * The page last shown; it is written to saved state and used by onTap to open the photos at
     * that page.
     */
    private int currentPhotoIndex;
    /**
     * Created in onActivityCreated, then bound in onStart and unbound in onStop, so its session is
     * only live while the fragment is started.
     */
    private CustomTabActivityHelper customTabActivityHelper;

    /**
     * Makes the gallery clearing in cleanUp run once per initialisation; initialiseFragment resets
     * it.
     */
    private boolean hasCleanedUp;

    /**
     * True when a property is loaded or a non-zero id is waiting to be fetched; with no property
     * and an id of 0 or null it is false.
     */
    public boolean hasPropertyToShow() {
        return getProperty() != null || !NumberUtil.isNullOrZero(propertyId);
    }

    @Nullable public Property getProperty() {
        return property;
    }

    /**
     * Clears both the loaded property and the id so hasPropertyToShow returns false; the views and
     * the presenter are left as they are.
     */
    public void resetProperty() {
        property = null;
        propertyId = null;
    }

    @Override
    protected void inject() {
        // Fills the dependency fields from the host's component; the cast requires the host to be
        // an AppCompatActivity.
        ContextExtensionsKt.getComponent((AppCompatActivity)getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.property_details_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onStart, onStop and onDestroyView all use this helper, so they depend on
        // onActivityCreated having run first.
        customTabActivityHelper = new CustomTabActivityHelper();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects to the Custom Tabs service while visible; launchChromeCustomTab takes its
        // session from this connection.
        customTabActivityHelper.bindCustomTabsService(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        customTabActivityHelper.unbindCustomTabsService(getActivity());
    }

    /**
     * The presenter is destroyed before cleanUp hides any loading indicator and clears the
     * gallery, and the Custom Tabs callback is dropped before the view goes away.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.destroy();
        }
        cleanUp();
        customTabActivityHelper.setConnectionCallback(null);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The id is only written when it is neither null nor 0, so putLong never unboxes a null.
        if (!NumberUtil.isNullOrZero(propertyId)) {
            outState.putLong("PROPERTY_ID_KEY", propertyId);
        }
        if (gallery != null && currentPhotoIndex >= 0) {
            // Uses the same key that initialiseFragment reads as the initial gallery page.
            outState.putInt("PROPERTY_PHOTO_INDEX_KEY", currentPhotoIndex);
        }

        outState.putBoolean("PROPERTY_SAVED_KEY", propertySaved);
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs on each OnFragmentStateChangedEvent for this fragment. A key is only read when present,
     * so a missing key keeps the value from an earlier initialisation. For example, arguments
     * holding only an id of 42 change the id and leave the photo index and saved flag as they
     * were.
     */
    private void initialiseFragment(Bundle arguments) {
        hasCleanedUp = false;
        if (arguments != null) {
            if (arguments.containsKey("PROPERTY_ID_KEY")) {
                propertyId = arguments.getLong("PROPERTY_ID_KEY");
                // Records the id as crash extra data, so a crash report shows which property was
                // open.
                ErrorTracker.addCrashExtraData("last-property-viewed", propertyId.toString());
            }
            // A missing flag leaves isRental at whatever it already held.
            if (arguments.containsKey("PROPERTY_IS_RENTAL_KEY")) {
                isRental = arguments.getBoolean("PROPERTY_IS_RENTAL_KEY");
            }
            if (arguments.containsKey("PROPERTY_PHOTO_INDEX_KEY")) {
                initialGalleryPhotoIndex = arguments.getInt("PROPERTY_PHOTO_INDEX_KEY");
            }
            if (arguments.containsKey("PROPERTY_SAVED_KEY")) {
                propertySaved = arguments.getBoolean("PROPERTY_SAVED_KEY");
            }
        }
        // When the fragment is not added, the fields are updated but no presenter is built and
        // nothing is fetched.
        if (isAdded()) {
            // YouTube availability is checked once per initialisation and passed to the presenter
            // factory.
            boolean isYouTubeApiAvailable = (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(getContext()) == YouTubeInitializationResult.SUCCESS);
            presenter = this.presenterFactory.create(this, isYouTubeApiAvailable);
            requestPropertyDetails();
        }
    }

    /**
     * Always returns RESULT_OK; the saved flag is only added to the intent once a property has
     * loaded, so before that the intent has no extras.
     */
    private void setResultIntent() {
        Intent resultIntent = new Intent();
        if (property != null) {
            resultIntent.putExtra("PROPERTY_SAVED_KEY", propertySaved);
        }
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
    }

    /**
     * Matches the two forms of showLoadingState: on phones a progress dialog, on other devices the
     * visible loading text.
     */
    public boolean isLoading() {
        if (viewHelper.isPhone()) {
            return dialogHelper.isProgressDialogShowing();
        } else {
            return loadingPropertyText.getVisibility() == View.VISIBLE;
        }
    }

    @OnClick(R.id.send_friend_header_button)
    void sendToAFriend() {
        if (property != null && getActivity() != null) {
            googleAnalyticsTracker.trackEvent(
                    googleAnalyticsTracker.getTransactionTypePropertyDetailsAnalyticsString(
                            property.getTransactionType()),
                    R.string.ga_features_action,
                    R.string.ga_send_to_a_friend_label);
            presenter.selectSendToAFriend(getActivity());
        }
    }

    @OnClick(R.id.create_reminder_button)
    void createReminder() {
        if (property != null && getActivity() != null) {
            presenter.selectCreateReminder(getActivity());
        }
    }

    /**
     * Tapping the summary text, the full description button or its layout all open the full
     * description.
     */
    @OnClick({R.id.summary_text_area, R.id.full_description_button, R.id.full_description_layout})
    void showFullDescription() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_full_description_label);
            presenter.selectFullDescription();
        }
    }

    @OnClick(R.id.school_checker_button)
    void showSchoolChecker() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_schools_label);
            presenter.selectSchoolChecker();
        }
    }

    @OnClick(R.id.market_info_button)
    void showMarketInfo() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_market_info_label);
            presenter.selectMarketInformation();
        }
    }

    @OnClick(R.id.property_details_streetview_button)
    void showStreetView() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_streetview_label);
            presenter.selectStreetView();
        }
    }

    @OnClick(R.id.contact_agent_header_button)
    void emailAgent() {
        // Unlike the other handlers, this one makes no property check before calling the
        // presenter.
        presenter.selectEmail();
    }

    @OnClick(R.id.details_tenancy_layout)
    void showFeesApplyDialog() {
        if (property != null) {
            presenter.selectTenancyInfoText();
        }
    }

    @OnClick(R.id.youtube_button)
    void viewYoutubeTours() {
        // Logs the same label and makes the same presenter call as openExternalVideoTour; the
        // fragment does not choose between showYouTubeTours, showVimeoTour and showVideoTour, the
        // presenter does.
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_video_tours_label);
            presenter.selectVideoTour();
        }
    }

    @OnClick(R.id.external_video_tours_button)
    void openExternalVideoTour() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_video_tours_label);
            presenter.selectVideoTour();
        }
    }

    @OnClick(R.id.virtual_tour_button)
    void viewVirtualTours() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_virtual_tours_label);
            presenter.selectVirtualTour();
        }
    }

    @OnClick(R.id.property_details_epc_button)
    void viewEpcs() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_epcs_label);
            presenter.selectEpcs();
        }
    }

    @OnClick(R.id.property_details_photos_button)
    void viewPhotos() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_photos_label);
            // The photos button always opens at the first photo, while a tap on the gallery opens
            // at the page being shown.
            presenter.selectPropertyPhotos(0);
        }
    }

    @OnClick(R.id.property_details_floorplan_button)
    void viewFloorPlans() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_floorplans_label);
            presenter.selectFloorplans();
        }
    }

    @OnClick(R.id.property_show_on_map_button)
    void showMapView() {
        if (property != null) {
            googleAnalyticsTracker.trackEvent(
                    getAnalyticsCategory(),
                    R.string.ga_features_action,
                    R.string.ga_view_on_a_map_label);
            presenter.selectMap();
        }
    }

    @Subscribe
    public void onEvent(OnFragmentStateChangedEvent event) {
        // Every fragment subscribed to the bus receives this event, so only the fragment named in
        // it initialises from the arguments.
        if (this.equals(event.getFragment())) {
            initialiseFragment(event.getArguments());
        }
    }

    @Subscribe
    public void onEvent(OnPerformingPropertySearchEvent event) {
        // Only a new search on a tablet in landscape, while this fragment is visible, puts the
        // details pane back into its loading state.
        if (isVisible() && event.isNewSearch() && viewHelper.isTabletInLandscapeOrientation()) {
            showLoadingState();
        }
    }

    /**
     * Scrolls to the top so the next property starts there, and hides both the phone and the
     * tablet indicators whatever the device.
     */
    @Override
    public void hideLoadingState() {
        scrollView.fullScroll(View.FOCUS_UP);
        loadingPropertyText.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        propertyTitle.setVisibility(View.VISIBLE);
        dialogHelper.dismissCurrentDialog();
    }

    /**
     * Phones hide the content and show a progress dialog; other devices hide the content and title
     * and show the loading text in their place.
     */
    private void showLoadingState() {
        if (viewHelper.isPhone()) {
            loadingPropertyText.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            dialogHelper.showProgressDialog(getActivity(), R.string.retrieving_property_details);
        } else {
            loadingPropertyText.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            propertyTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the property id if a property is loaded and hides any loading indicator every time; the
     * gallery is only cleared on the first call after initialiseFragment.
     */
    public void cleanUp() {
        if (property != null) {
            Debug.debug("Cleaning up property: " + property.getIdentifier());
        }
        if (isLoading()) {
            hideLoadingState();
        }
        if (!hasCleanedUp) {
            if (galleryAdapter != null) {
                galleryAdapter.clear();
                // ViewPager must be told the data changed after clear(), otherwise its pages go
                // out of step with the now empty adapter.
                galleryAdapter.notifyDataSetChanged();
            }
            hasCleanedUp = true;
        }
    }

    /**
     * Hiding first dismisses any dialog left from an earlier request and scrolls to the top, so
     * the loading state shown after the fetch starts does not stack a second dialog.
     */
    private void requestPropertyDetails() {
        hideLoadingState();
        presenter.fetchProperty(propertyId, isRental);
        showLoadingState();
    }

    /**
     * The Boolean is unboxed into the field, so passing null throws NullPointerException.
     */
    public void setPropertySaved(Boolean saved) {
        this.propertySaved = saved;
    }

    /**
     * Returns null when no property is loaded; the handlers only call it after checking for a
     * property.
     */
    private String getAnalyticsCategory() {
        if (property != null) {
            return googleAnalyticsTracker.getTransactionTypePropertyDetailsAnalyticsString(
                    property.getTransactionType());
        }
        return null;
    }

    /**
     * DeleteSavedPropertiesListener methods
     **/
    @Override
    public void onDeleteSavedPropertiesSuccess(List<Integer> deletedPropertyIds) {
        dialogHelper.dismissCurrentDialog();

        // Only the first id is compared, so an empty list throws IndexOutOfBoundsException. For
        // example, deleting [42] while property 42 is shown posts the success event and clears the
        // saved flag, while deleting [7] leaves it unchanged.
        Integer deletedPropertyId = deletedPropertyIds.get(0);
        Property property = getProperty();
        // The Long identifier is narrowed with intValue() before being compared with the Integer
        // from the list.
        if (isAdded() && property != null && deletedPropertyId.equals(getProperty().getIdentifier().intValue())) {
            bus.post(new OnDeleteSavedPropertySuccessEvent());
            setPropertySaved(false);
            setResultIntent();
        }
    }

    @Override
    public void onDeleteSavedPropertiesError(String error) {
        dialogHelper.dismissCurrentDialog();

        // The cast requires the host to be a BaseFragmentActivity; the dialog is skipped once
        // detached.
        BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
        if (activity != null && isAdded()) {
            DialogHelpers.createDialog(activity, getString(R.string.saved_properties_delete_error_title), error);
        }
    }

    @Override
    public void onDeleteSavedPropertiesNoConnection() {
        dialogHelper.dismissCurrentDialog();

        BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
        if (activity != null && isAdded()) {
            DialogHelpers.createDialog(
                    activity,
                    R.string.saved_properties_delete_error_title,
                    R.string.saved_properties_no_network_connectivity_error_message);
        }
    }

    /**
     * Any save success marks the current property as saved; the event's contents are not checked.
     */
    @Subscribe
    public void onEvent(SavePropertySuccessEvent event) {
        setPropertySaved(true);
        setResultIntent();
    }

    @Override
    public void setSummary(String summary) {
        // The summary is treated as HTML, and its markup is rendered as styled text.
        propertySummaryText.setText(Html.fromHtml(summary));
    }

    @Override
    public void showVideoTour(String url) {
        // Opens in a Custom Tab; if that is not possible, openUri on this fragment handles the
        // URL.
        launchChromeCustomTab(url);
    }

    @Override
    public void showVirtualTour(String url) {
        launchChromeCustomTab(url);
    }

    @Override
    public void setAddress(String address) {
        addressText.setText(Html.fromHtml(address));
    }

    @Override
    public void setPropertyType(String propertyType) {
        propertyTypeText.setText(propertyType);
    }

    @Override
    public void showVirtualTourErrorMessage() {
        if (getActivity() != null) {
            DialogHelpers.createDialog(getActivity(), -1, R.string.video_tour_unavailable);
        }
    }

    /**
     * Fallback for launchChromeCustomTab, which starts a plain ACTION_VIEW intent through the
     * fragment.
     */
    @Override
    public void openUri(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void showMortgageCalculator(MortgageCalculatorComponentPresenter.Model initialMortgageModel) {
        // The model is rendered before the component is made visible, so it never appears empty.
        mortgageCalculator.render(initialMortgageModel);
        mortgageCalculator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOnlineViewingLozenge() {
        propertyOnlineViewing.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTenancyInfoText() {
        letFeesApplyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLettingFeesMessage(String message) {
        if (getActivity() != null) {
            // The message is trimmed and stripped of HTML to plain text before it goes into a
            // dialog with a tenancy title and a close button.
            dialogHelper.createAlertDialog(
                    getActivity(),
                    R.string.property_details_tenancy_information,
                    Html.fromHtml(message.trim()).toString(),
                    R.string.close).show();
        }
    }

    @Override
    public void setBranchText(String branchText) {
        this.branchText.setText(Html.fromHtml(branchText));
    }

    @Override
    public void showBranchLogo(String brandPlusLogoUrl) {
        // The image is loaded into the logo view before the view is made visible.
        imageHandler.render(brandPlusLogoUrl, brandPlusLogo);
        brandPlusLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhotoButton(int numberOfPropertyPhotos) {
        // A count of 0 disables the button. The count both picks the plural form and fills it in:
        // 1 gives the singular text and 3 gives the plural text with 3.
        photosButton.setEnabled(numberOfPropertyPhotos > 0);
        String photosButtonText = getResources().getQuantityString(R.plurals.photos_button_text, numberOfPropertyPhotos, numberOfPropertyPhotos);
        photosButton.setText(photosButtonText);
    }

    @Override
    public void showFloorPlanButton(int numberOfFloorplans) {
        floorplansButton.setEnabled(numberOfFloorplans > 0);
        String floorplansButtonText = getResources().getQuantityString(R.plurals.floorplans_button_text, numberOfFloorplans, numberOfFloorplans);
        floorplansButton.setText(floorplansButtonText);
    }

    @Override
    public void showEpcButton(int numberOfEpcViews) {
        // The EPC button is shown whatever the count, unlike the photo and floorplan buttons,
        // which are disabled at 0.
        epcsButton.setVisibility(View.VISIBLE);
        String epcsButtonText = getResources().getQuantityString(R.plurals.epcs_button_text, numberOfEpcViews, numberOfEpcViews);
        epcsButton.setText(epcsButtonText);
    }

    @Override
    public void showMapButton(boolean enabled) {
        showOnAMapButton.setEnabled(enabled);
    }

    @Override
    public void showSchoolCheckerButton() {
        schoolCheckerButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMarketInfoButton() {
        marketInfoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCreateReminderButton() {
        createReminderButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStreetViewButton() {
        streetViewButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateTo(Route route) {
        // Skipped when the fragment has no context, that is when it is detached.
        if (getContext() != null) {
            Routes.startActivity(getContext(), route);
        }
    }

    @Override
    public void showTabletEmailDeveloperButton() {
        // Shares its button with showTabletEmailAgentButton, so the text set by the last call
        // wins.
        contactAgentHeaderButton.setVisibility(View.VISIBLE);
        contactAgentHeaderButton.setText(getString(R.string.email_developer));
    }

    @Override
    public void showTabletEmailAgentButton() {
        contactAgentHeaderButton.setVisibility(View.VISIBLE);
        contactAgentHeaderButton.setText(getString(R.string.email_agent));
    }

    @Override
    public void showNoLongerOnTheMarketText() {
        noLongerOnMarketText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPropertyContentHiddenLayout() {
        // Nothing in this fragment makes the full layout visible again after this runs.
        propertyDetailsHideContentLayout.setVisibility(View.VISIBLE);
        propertyDetailsFullContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPropertyContentLayout() {
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSoldStcIndicator() {
        soldStcIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLetAgreedIndicator() {
        letAgreedIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDisplayPrice(String displayPrice) {
        propertyPriceText.setText(displayPrice);
    }

    @Override
    public void setPriceQualifier(String priceQualifier) {
        priceQualifierText.setText(priceQualifier);
    }

    @Override
    public void sendEmail(final PropertyEnquiryInfo info) {
        // The host activity must implement PropertyEnquiryListener or the cast throws
        // ClassCastException; a null activity is skipped.
        PropertyEnquiryListener listener = (PropertyEnquiryListener) getActivity();
        if (listener != null) {
            listener.navigateToLeadForm(info);
        }
    }

    @Override
    public void showVirtualTourButton() {
        virtualTourButton.setVisibility(View.VISIBLE);
        virtualTourButton.setText(getResources().getString(R.string.virtual_tours_action));
    }

    /**
     * Builds a new adapter, sizes the pager, routes taps to onTap, selects the initial page and
     * refreshes the counter; the pager is only made visible here.
     */
    @Override
    public void showImageGallery(List<? extends Photo> photos) {
        int galleryImageHeight = imageHelper.getGalleryImageDimensions().getHeight();
        gallery.setVisibility(View.VISIBLE);
        // The photos are copied into a new ArrayList before they are passed to the adapter
        // factory.
        galleryAdapter = propertyPhotoPagerAdapterFactory.create(new ArrayList<>(photos));
        initialiseGalleryLayout(galleryImageHeight);
        gallery.addOnPageChangeListener(this);

        final GestureDetector tapGestureListener = new GestureDetector(getActivity(), new TapGestureListener(this));

        // Taps are passed to the gesture detector; returning false leaves
        // the normal touch handling of the pager in place.
        gallery.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tapGestureListener.onTouchEvent(event);
                return false;
            }
        });

        // ViewPager limits an out-of-range index to the pages it has.
        gallery.setCurrentItem(initialGalleryPhotoIndex);
        galleryControls.setVisibility(View.VISIBLE);
        // The counter reads the pager's actual current item rather than initialGalleryPhotoIndex,
        // so it always shows the page that was really selected.
        refreshGalleryCount(gallery.getCurrentItem());
    }

    /**
     * The adapter must be set before the layout params, and the caller only selects a page after
     * both.
     */
    private void initialiseGalleryLayout(int galleryImageHeight) {
        gallery.setAdapter(galleryAdapter);

        // Full width, with the height taken from the gallery image dimensions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, galleryImageHeight);
        gallery.setLayoutParams(layoutParams);
    }

    /**
     * Stores the page and formats a 1-based count: page index 2 of 5 photos shows "3 of 5". A
     * hidden gallery or an empty adapter shows the no-photos text instead.
     */
    private void refreshGalleryCount(int currentPageIndex) {
        currentPhotoIndex = currentPageIndex;
        String galleryControlsText = gallery.getVisibility() == View.VISIBLE && galleryAdapter.getCount() > 0 ?
                (currentPageIndex + 1) + " of " + galleryAdapter.getCount() :
                getResources().getString(R.string.no_photos_button_text);
        galleryCounter.setText(galleryControlsText);
    }

    public PropertyPhotoPagerAdapter getGalleryAdapter() {
        return galleryAdapter;
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPhotoIndex and the counter in step with swipes.
        refreshGalleryCount(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing required
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Nothing required
    }

    @Override
    public void onTap(MotionEvent e) {
        // Opens the photos at the page being shown; a tap is ignored while the view is unavailable
        // or no property has loaded.
        if (isViewAvailable() && property != null) {
            presenter.selectPropertyPhotos(currentPhotoIndex);
        }
    }

    private void launchChromeCustomTab(String url) {
        if (getActivity() != null) {
            // The session comes from the bound helper; this fragment is passed as the fallback
            // used when a Custom Tab cannot be opened.
            CustomTabsIntent customTabsIntent = CustomTabsExtensions.createCustomTabs(getActivity(), customTabActivityHelper.getSession());
            CustomTabActivityHelper.
                    openCustomTab(
                            getActivity(),
                            customTabsIntent,
                            Uri.parse(url),
                            this);
        }
    }

    @Override
    public void showVideoTourButton() {
        videoTourButton.setVisibility(View.VISIBLE);
        // A quantity of 1 selects the singular form; no format arguments are given.
        videoTourButton.setText(getResources().getQuantityString(R.plurals.video_tours_action, 1));
    }

    @Override
    public void showYouTubeTours(List<String> urls) {
        if (getActivity() != null) {
            // Starts the standalone YouTube player with the given list of videos, using the
            // developer key from resources.
            startActivity(YouTubeStandalonePlayer.createVideosIntent(getActivity(), getString(R.string.youtube_developer_key), urls));
        }
    }

    @Override
    public void showVimeoTour(Route url) {
        if (getContext() != null) {
            Routes.startActivity(getContext(), url);
        }
    }

    /**
     * Takes the saved flag from the loaded property and posts the property on the bus so other
     * subscribers know it has loaded.
     */
    @Override
    public void setProperty(Property property) {
        this.property = property;
        setPropertySaved(property.isSaved());
        bus.post(new OnPropertyDetailsLoadedEvent(property));
    }

    @Override
    public void showErrorMessage(Throwable throwable) {
        // The loading indicator, including the phone progress dialog, is hidden before the error
        // dialog is shown.
        hideLoadingState();
        dialogHelper.showFinishingErrorDialog(getActivity(), throwable);
    }

    @Override
    public void showDateListed(String dateListed) {
        // The date text starts hidden and is only revealed here.
        listingDate.setVisibility(View.VISIBLE);
        listingDate.setText(dateListed);
    }
}
