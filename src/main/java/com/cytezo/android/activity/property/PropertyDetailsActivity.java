/*
 * Hosts a property's details screen, made of a details fragment and a contact-agent bar fragment,
 * and coordinates the two over the event bus. Once the details fragment reports its activity
 * creation, the activity resolves the property ID from the intent, posts the fragment its input
 * bundle and builds the presenter. When the details arrive, it decides whether the contact bar is
 * shown and syncs the save icon, which the options menu reads each time it is prepared. The save
 * toggle sends a delete to the controller, or a save when the device is online and the user is
 * signed in. On back, the saved state and the ID go back to the caller as the activity result.
 */
package com.cytezo.android.activity.property;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.LoadingActivity;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.fragment.OnFragmentActivityCreated;
import com.cytezo.android.activity.property.fragment.ContactAgentBarFragment;
import com.cytezo.android.activity.property.fragment.PropertyDetailsFragment;
import com.cytezo.android.activity.property.fragment.event.OnPropertyDetailsLoadedEvent;
import com.cytezo.android.activity.property.fragment.event.OnPropertySavedStateChangedEvent;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.network.ApiError;
import com.cytezo.android.arch.web.api.SynchronisableApiObject;
import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.arch.web.http.url.PropertyDetailsUrlService;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.presentation.PropertyDetailsPresenter;
import com.cytezo.android.modules.property.presentation.PropertyDetailsView;
import com.cytezo.android.modules.property.service.PropertyDetailsController;
import com.cytezo.android.modules.user.presentation.UserAccountRoutes;
import com.cytezo.domain.util.NumberUtil;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyFailureEvent;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertySuccessEvent;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.android.utils.helper.view.MenuHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.routes.Route;
import com.cytezo.routes.Routes;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * View to display the property details, property gallery and Contact Agent option
 */
public class PropertyDetailsActivity extends NavigableFragmentActivity implements LoadingActivity,
        PropertyEnquiryListener, PropertyDetailsView {

    /**
     * Bound to the property_details view by the view-binding class.
     */
    @BindView(R.id.property_details)
    View propertyDetailsView;

    /**
     * Found in the layout in onCreate; share, save and isLoading all read the loaded property or
     * the loading state from it.
     */
    private PropertyDetailsFragment propertyDetailsFragment;
    private ContactAgentBarFragment contactAgentBarFragment;
    /**
     * Set only in updatePropertyDetailsFragment, so it stays null until the details fragment has
     * reported creation; onBackPressed returns it to the caller.
     */
    private Long propertyId;
    /**
     * The one source of the save icon's checked state: the menu reads it on every prepare, it is
     * kept across recreation, and it is returned on back.
     */
    private boolean isSaveIconChecked;
    /**
     * Built only after the details fragment reports creation, because it needs the property ID
     * resolved at that point.
     */
    private PropertyDetailsPresenter presenter;
    /**
     * Gates the details-loaded and saved-state events, so they are ignored until this activity's
     * own details fragment has been set up.
     */
    private boolean initialised = false;


    /**
     * Injected fields are package-private because the members injector assigns them directly.
     */
    @Inject
    PropertyDetailsController controller;

    @Inject
    ShareHelper shareHelper;

    @Inject
    MenuHelper menuHelper;

    @Inject
    PropertyDetailsUrlService propertyDetailsUrlService;

    @Inject
    LocalStore localStore;

    @Inject
    ConnectivityService connectivityService;

    @Inject
    ProgressDialogHelper progressDialogHelper;
    @Inject
    PropertyDetailsPresenter.Factory presenterFactory;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_details);
        setTitle(R.string.property_details_header);
        // Both fragments are declared in the layout, so they exist after setContentView and are
        // looked up by ID rather than added here.
        propertyDetailsFragment =
                (PropertyDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.property_details_fragment);

        contactAgentBarFragment =
                (ContactAgentBarFragment) getSupportFragmentManager().findFragmentById(R.id.contact_agent_bar_fragment);


    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity from the controller before the base teardown runs.
        controller.unregisterInterest(this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the gallery on every resume; the two null checks cover a fragment that was not
        // found and a gallery that has not been built yet.
        if (propertyDetailsFragment != null && propertyDetailsFragment.getGalleryAdapter() != null) {
            propertyDetailsFragment.getGalleryAdapter().notifyDataSetChanged();
        }
    }


    @Override
    public void onBackPressed() {
        // Hands the saved state and the ID back with RESULT_OK; the ID is null if the details
        // fragment never reported creation.
        Intent data = new Intent();
        data.putExtra("PROPERTY_SAVED_KEY", isSaveIconChecked);
        data.putExtra("PROPERTY_ID_KEY", propertyId);
        setResult(Activity.RESULT_OK, data);
        super.onBackPressed();
    }


    @Subscribe
    public void onEvent(OnFragmentActivityCreated event) {
        if (!isFinishing()) {
            // Only the details fragment's callback starts setup, and the order matters:
            // initialised opens the event gates, the fragment gets its input, then the presenter
            // is built with the ID that updatePropertyDetailsFragment has just resolved.
            if(event.getFragment().equals(propertyDetailsFragment)) {
                initialised = true;
                updatePropertyDetailsFragment();
                presenter = presenterFactory.create(this, propertyId);
            }
        }
    }


    /**
     * Builds the details fragment's input and sends it over the bus instead of calling the
     * fragment directly.
     */
    private void updatePropertyDetailsFragment() {
        Bundle data = new Bundle();
        propertyId = getPropertyId();
        Property property = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            property = (Property) bundle.getSerializable("PROPERTY_KEY");
        }

        // An ID wins over a serialized property. With ID 123, only the ID is passed. With a null
        // or 0 ID, the PROPERTY_KEY extra is passed instead, and if that is also missing the
        // bundle carries neither.
        if (!NumberUtil.isNullOrZero(propertyId)) {
            data.putLong("PROPERTY_ID_KEY", propertyId);
        } else if (property != null) {
            data.putSerializable("PROPERTY_KEY", property);
        }

        // The bundle also carries the current icon state and the rental flag read from the intent.
        data.putBoolean("PROPERTY_SAVED_KEY", isSaveIconChecked);
        data.putBoolean("PROPERTY_IS_RENTAL_KEY",getBooleanExtra("PROPERTY_IS_RENTAL_KEY"));

        bus.post(new OnFragmentStateChangedEvent(propertyDetailsFragment, data));
    }

    @Subscribe
    public void onEvent(OnPropertyDetailsLoadedEvent event) {
        if (initialised) {
            // Tablets always hide the contact bar. Phones show it, with the property under
            // "property", only when the property is visible and its content is not hidden, and
            // hide it otherwise.
            if (viewHelper.isTablet()) {
                getSupportFragmentManager().beginTransaction().hide(contactAgentBarFragment).commit();
            } else if (event.getProperty().isVisible() && !event.getProperty().isPropertyContentHidden()) {
                Bundle data = new Bundle();
                data.putSerializable("property", event.getProperty());
                bus.post(new OnFragmentStateChangedEvent(contactAgentBarFragment, data));
            } else {
                getSupportFragmentManager().beginTransaction().hide(contactAgentBarFragment).commit();
            }
            // The loaded property's saved flag then replaces whatever icon state was restored or
            // passed in earlier.
            setSaveIconChecked(event.getProperty().isSaved());
        }
    }

    @Override
    protected void onSaveInstanceState(@SuppressWarnings("NullableProblems") Bundle outState) {
        // Persists the icon state so a recreated activity starts with the same checked state.
        outState.putBoolean("PROPERTY_SAVED_KEY", isSaveIconChecked);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@SuppressWarnings("NullableProblems") @NonNull Bundle savedInstanceState) {
        isSaveIconChecked = savedInstanceState.getBoolean("PROPERTY_SAVED_KEY");
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu, so the menu follows isSaveIconChecked and
        // whether Maps is available.
        menuHelper.preparePropertyDetailsMenu(menu, propertyDetailsFragment, isSaveIconChecked, viewHelper.isGoogleMapsAvailable());
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.property_details_menu, menu);
        // Applies the same preparation right after inflation, so the first menu shown is already
        // correct.
        menuHelper.preparePropertyDetailsMenu(menu, propertyDetailsFragment, isSaveIconChecked, viewHelper.isGoogleMapsAvailable());
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // Home is treated as back, so the result extras are set on either path.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            case R.id.share_menu_item:
                handleShare();
                result = true;
                break;
            case R.id.save_property_menu_item:
                toggleSaveProperty();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void handleShare() {
        // Does nothing until the fragment has a property; the analytics category comes from the
        // property's transaction type.
        if (propertyDetailsFragment.getProperty() != null) {
            googleAnalyticsTracker.trackEvent(
                    googleAnalyticsTracker.getTransactionTypeAnalyticsString(
                            propertyDetailsFragment.getProperty().getTransactionType(),
                            R.string.ga_property_details_category),
                    R.string.ga_action_bar_action,
                    R.string.ga_share_label
            );
            shareHelper.shareProperty(this, propertyDetailsFragment.getProperty());
        }
    }

    private void toggleSaveProperty() {
        // The icon flips first, so the branches below read the new state: a checked icon means the
        // user asked to save.
        setSaveIconChecked(!isSaveIconChecked);
        String category;

        // Analytics are recorded only when switching to saved, and are skipped when no property is
        // loaded.
        if (isSaveIconChecked) {
            category = getGoogleAnalyticsCategory();
            if (category != null) {
                googleAnalyticsTracker.trackEvent(category, R.string.ga_action_bar_action, R.string.ga_save_property_label);
            }
        }

        Property property = propertyDetailsFragment.getProperty();
        // With no loaded property the icon still flips, but no request is made.
        if (property != null) {
            if (!isSaveIconChecked) {
                controller.deleteProperty(property, propertyDetailsFragment);
            } else {
                saveProperty(property);
            }
        }

    }

    private void saveProperty(Property property) {
        // Offline shows an alert and a signed-out user is asked to sign in; only a connected,
        // signed-in user reaches the controller with the property's identifier.
        if (connectivityService.isConnected()) {
            if (userIsSignedIn()) {
                controller.saveProperty(property.getIdentifier());
            } else {
                askUserToSignIn();
            }
        } else {
            dialogHelper.createAlertDialog(this, R.string.saved_properties_no_network_connectivity_error_message, R.string.ok).show();
        }
    }

    private void setSaveIconChecked(Boolean isSaved) {
        // Setting the field and invalidating the menu together makes onPrepareOptionsMenu redraw
        // the save icon.
        isSaveIconChecked = isSaved;
        invalidateOptionsMenu();
    }

    private String getGoogleAnalyticsCategory() {
        SynchronisableApiObject property = propertyDetailsFragment.getProperty();
        // Returns null when no property is loaded, which toggleSaveProperty treats as "skip
        // tracking".
        if (property != null) {
            return googleAnalyticsTracker.getTransactionTypeAnalyticsString(property.getTransactionType(), R.string.ga_property_details_category);
        }
        return null;
    }

    @Override
    public boolean isLoading() {
        // Loading state is owned by the details fragment.
        return propertyDetailsFragment.isLoading();
    }

    private Long getPropertyId() {
        // The ID extra takes precedence; otherwise the ID is parsed from the intent's data URI.
        // Returns null if neither yields one.
        Long propertyId = getLongExtra("PROPERTY_ID_KEY");
        if (propertyId == null) {
            Uri uriData = getIntent().getData();
            if (uriData != null) {
                propertyId = propertyDetailsUrlService.getPropertyIdFromPropertyDetailsUrl(uriData.toString());
            }
        }
        return propertyId;
    }

    private boolean userIsSignedIn() {
        // "Signed in" here means the local store holds a user auth key.
        return localStore.containsUserAuthKey();
    }


    private void askUserToSignIn() {
        // The positive button opens the sign-in route; no title and no negative action are given.
        dialogHelper.createCustomPositiveNegativeDialog(this,
                null,
                getString(R.string.save_properties_sign_in_message),
                R.string.ok,
                R.string.cancel,
                (dialog, which) -> Routes.startActivity(PropertyDetailsActivity.this, UserAccountRoutes.createSignInRoute()),
                null).show();
    }

    @Subscribe
    public void onEvent(SavePropertySuccessEvent event) {
        // Either outcome closes the dialog currently shown; on failure, an error dialog is then
        // built with the event's display message.
        dialogHelper.dismissCurrentDialog();
    }

    @Subscribe
    public void onEvent(SavePropertyFailureEvent event) {
        dialogHelper.dismissCurrentDialog();
        dialogHelper.createDefaultAlertDialog(this, R.string.saved_properties_save_property_error_title, event.getDisplayErrorMessage());
    }


    @Subscribe
    public void onEvent(OnPropertySavedStateChangedEvent event) {
        // Unlike toggleSaveProperty, this only mirrors a state change reported through the bus and
        // sends no request.
        if (initialised) {
            isSaveIconChecked = event.isSaved();
            invalidateOptionsMenu();
        }
    }


    @Override
    public void navigateToLeadForm(PropertyEnquiryInfo propertyEnquiryInfo) {
        // Enquiries go through the presenter, which exists only after setup in
        // onEvent(OnFragmentActivityCreated).
        presenter.sendEmail(propertyEnquiryInfo);
    }


    @Override
    public void showDetails(com.cytezo.android.modules.property.domain.entity.Property property) {

    }

    @Override
    public void navigateTo(Route route) {
        // Navigation requested by the presenter starts the route's activity from here.
        Routes.startActivity(this, route);
    }

    @Override
    public void showUnexpectedError(Throwable unexpectedError) {
    }

    @Override
    public void showApiError(ApiError apiError) {
    }
}
