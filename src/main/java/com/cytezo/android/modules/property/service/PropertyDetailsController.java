/*
 * Handles the actions on a property details screen. It fetches a property's details through the
 * task machinery inherited from TaskController and logs call requests to misRequestService and the
 * analytics tracker. It also loads the branch logo, saves and deletes saved properties, starts
 * dial and email intents, and picks where "up" navigation goes. requestPropertyDetails builds a
 * PropertyDetailsRequest and passes it to executeRequest; getNewTask supplies the task, and the
 * outcome reaches the caller's PropertyDetailsListener through a PropertyDetailsResultHandler.
 * Navigation reads the stored results-view preference from localStore and map availability from
 * viewHelper; other methods only delegate to the injected collaborators.
 */
package com.cytezo.android.modules.property.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cytezo.android.R;
import com.cytezo.android.activity.user.myrightmove.SavedPropertyCardViewActivity;
import com.cytezo.android.activity.user.myrightmove.SavedPropertyMapViewActivity;
import com.cytezo.android.activity.webview.WebViewActivity;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.controller.TaskController;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.service.AsyncResultTaskManager;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.modules.branch.domain.MISCallBranchInfo;
import com.cytezo.domain.branch.BranchDetails;
import com.cytezo.android.modules.exception.NoImageUrlException;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.domain.PropertyDetailsRequest;
import com.cytezo.android.modules.property.domain.PropertyDetailsResult;
import com.cytezo.android.modules.property.domain.VirtualTour;
import com.cytezo.android.modules.property.service.task.PropertyDetailsRequestTaskFactory;
import com.cytezo.android.modules.property.service.task.PropertyDetailsResultHandler;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.MapPropertySearchActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity;
import com.cytezo.android.modules.search.domain.ResultsViewChoice;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesListener;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesService;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SingletonPerActivity
public class PropertyDetailsController extends TaskController<PropertyDetailsRequest, PropertyDetailsService, PropertyDetailsResult> {

    private PropertyDetailsRequestTaskFactory propertyDetailsRequestTaskFactory;
    private MISRequestService misRequestService;
    private ImageHelper imageHelper;
    private NavigationHelper navigationHelper;
    private LocalStore localStore;
    private ViewHelper viewHelper;
    private RightmoveGoogleAnalyticsTracker googleAnalyticsTracker;
    private final GeneralImageHandler generalImageHandler;
    private final DeleteSavedPropertiesService deleteSavedPropertiesService;
    private final SavePropertyService savePropertyService;

    /**
     * asyncResultTaskManager goes to the TaskController superclass and is not stored here; every
     * other collaborator is kept in a field for the delegating methods below.
     */
    public PropertyDetailsController(PropertyDetailsRequestTaskFactory propertyDetailsRequestTaskFactory,
                                     MISRequestService misRequestService,
                                     ImageHelper imageHelper,
                                     NavigationHelper navigationHelper,
                                     LocalStore localStore,
                                     AsyncResultTaskManager asyncResultTaskManager,
                                     ViewHelper viewHelper,
                                     RightmoveGoogleAnalyticsTracker googleAnalyticsTracker,
                                     GeneralImageHandler generalImageHandler,
                                     DeleteSavedPropertiesService deleteSavedPropertiesService,
                                     SavePropertyService savePropertyService) {
        super(asyncResultTaskManager);

        this.propertyDetailsRequestTaskFactory = propertyDetailsRequestTaskFactory;
        this.misRequestService = misRequestService;
        this.imageHelper = imageHelper;
        this.navigationHelper = navigationHelper;
        this.localStore = localStore;
        this.viewHelper = viewHelper;
        this.googleAnalyticsTracker = googleAnalyticsTracker;
        this.generalImageHandler = generalImageHandler;
        this.deleteSavedPropertiesService = deleteSavedPropertiesService;
        this.savePropertyService = savePropertyService;
    }

    /**
     * Records an outgoing call for a property in two places: first with misRequestService, then as
     * an analytics page view. The page view's name is derived from the property's transaction type
     * combined with the call-agent string resource.
     */
    public void logCallRequest(@NonNull Property propertyDetails) {
        misRequestService.logCallRequest(propertyDetails);

        final String trackingEvent = googleAnalyticsTracker
                .getTransactionTypeAnalyticsString(propertyDetails.getTransactionType(), R.string.ga_call_agent);
        googleAnalyticsTracker.trackPageView(trackingEvent);
    }

    /**
     * Starts the asynchronous details fetch for propertyId. The listener is wrapped in a
     * PropertyDetailsResultHandler, so the loaded Property or the failure comes back through
     * PropertyDetailsListener once the task completes.
     */
    public void requestPropertyDetails(Context context, long propertyId, PropertyDetailsListener listener) {
        PropertyDetailsRequest request = new PropertyDetailsRequest(propertyId);
        PropertyDetailsResultHandler resultHandler = new PropertyDetailsResultHandler(listener);
        // A checked exception thrown while starting the request is rethrown unchecked, so it
        // reaches the caller at once and does not arrive through onPropertyDetailsFailed.
        try {
            executeRequest(context, request, resultHandler);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows the branch logo only for brand-plus properties. The large logo URL is preferred, and
     * the regular logo URL is used when the large one is null or empty. For example, large "" and
     * regular "x" loads "x"; if both are empty, the view stays hidden.
     */
    public void loadBrandPlusImageIfRequired(Property propertyDetails, ImageView agentLogoView) {
        // Hiding first means a non-brand-plus property, or one with no usable URL, never shows a
        // logo left from an earlier bind of the same view.
        imageHelper.hideImage(agentLogoView);
        if (propertyDetails.hasBrandPlus()) {
            String url = propertyDetails.getBranch().getLargeBranchLogoUrl();
            String fullUrl = propertyDetails.getBranch().getBranchLogoUrl();
            if (StringUtil.isNullOrEmpty(url)) {
                if (StringUtil.isNullOrEmpty(fullUrl)) {
                    // With no URL at all, the missing image is reported to ErrorTracker with the
                    // property identifier, and the method returns with the view still hidden.
                    ErrorTracker.log(this, NoImageUrlException.getNoBrandPlusImageUrlException(propertyDetails.getIdentifier()));
                    return;
                }
                url = fullUrl;
            }

            generalImageHandler.loadImageFromUrlWithNoFadeIntoImageView(url, agentLogoView);
            // The view is made visible only after a load has been requested with a non-empty URL.
            agentLogoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * deleteSavedProperties takes a list, so the single identifier is wrapped in a one-element
     * immutable list after conversion to int with intValue(); the outcome is reported to listener.
     */
    public void deleteProperty(Property propertyDetails, DeleteSavedPropertiesListener listener) {
        deleteSavedPropertiesService.deleteSavedProperties(listener, Collections.singletonList(propertyDetails.getIdentifier().intValue()));
    }

    public void saveProperty(Long propertyId) {
        savePropertyService.saveProperty(propertyId);
    }

    /**
     * ACTION_DIAL opens the dialler with the number filled in but does not place the call. The
     * number is appended to the "tel:" scheme as given, and the intent is started from the
     * supplied context.
     */
    public void callTelephoneNumber(Context context, String telephoneNumber){
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + telephoneNumber));
        context.startActivity(callIntent);
    }

    /**
     * Picks the up destination from the class of the activity the user came from. A search origin
     * returns to property search in the stored results-view mode. With a property, the saved card
     * or map views return to the saved list for its transaction type, a web view is finished, and
     * any other class goes to location search. With no property and a non-search origin, it goes
     * to the homepage.
     */
    public void navigateUpFromPropertyDetails(Activity activity, Class<? extends Activity> upActivityClass, Property property) {
        try {
            if(isSearchActivity(upActivityClass)){
                ResultsViewChoice resultsViewChoice = localStore.loadResultViewPreference();
                navigationHelper.navigateUpToPropertySearch(activity, resultsViewChoice.getResultsViewType());
            } else if(property != null) {
                if (SavedPropertyCardViewActivity.class.equals(upActivityClass)) {
                    navigationHelper.navigateUpToSavedPropertyView(activity, property.getTransactionType());
                } else if (viewHelper.isGoogleMapsAvailable() && SavedPropertyMapViewActivity.class.equals(upActivityClass)) {
                    navigationHelper.navigateUpToSavedPropertyMapView(activity, property.getTransactionType());
                } else if (WebViewActivity.class.equals(upActivityClass)) {
                    // finish() closes the details activity rather than starting a new one, so the
                    // web view beneath it is shown again.
                    activity.finish();
                } else {
                    navigationHelper.navigateUpToLocationSearch(activity, property.getTransactionType());
                }
            } else {
                navigationHelper.navigateUpToHomepage(activity);
            }
        } catch (SerializationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * PropertySearchResultsActivity always counts as a search origin; MapPropertySearchActivity
     * counts only while maps are available. Without maps, it is handled by the property branch of
     * navigateUpFromPropertyDetails.
     */
    private boolean isSearchActivity(Class<? extends Activity> upActivityClass) {
        return (viewHelper.isGoogleMapsAvailable()
                && MapPropertySearchActivity.class.equals(upActivityClass))
                || PropertySearchResultsActivity.class.equals(upActivityClass);
    }

    /**
     * Asks navigationHelper for an email intent built from branchDetails and starts it from the
     * given activity.
     */
    public void emailAgent(Activity context, BranchDetails branchDetails){
        context.startActivity(navigationHelper.getBranchDetailsEmailAgentIntent(context, branchDetails));
    }

    /**
     * Overload for calls made from branch information. It logs through misRequestService with the
     * caller's analytics choice text, then records a page view and an event whose category, action
     * and label are fixed string resources.
     */
    public void logCallRequest(MISCallBranchInfo misBranchInfo, String analyticsChoiceText) {
        misRequestService.logCallRequest(misBranchInfo, analyticsChoiceText);
        googleAnalyticsTracker.trackPageView(R.string.ga_agent_call_agent);
        googleAnalyticsTracker.trackEvent(R.string.ga_find_agent_page_category, R.string.ga_call_action, R.string.ga_unknown_location_label);
    }

    /**
     * Overrides the TaskController hook that supplies a task for a request. Creation is delegated
     * to propertyDetailsRequestTaskFactory with the caller's context, handler and request, plus
     * PropertyDetailsResult as the result class.
     */
    @Override
    protected ApiServiceTask<PropertyDetailsRequest, PropertyDetailsService, PropertyDetailsResult> getNewTask(Context context, PropertyDetailsRequest request, ResultHandler<PropertyDetailsResult> resultHandler) {
        return propertyDetailsRequestTaskFactory.create(context, resultHandler, request, PropertyDetailsResult.class);
    }

    /**
     * Collects, in iteration order, the URI of each virtual tour whose type string equals
     * type.apiValue; duplicates are kept. For example, tours (match, "a") and (other, "b") yield
     * ["a"]. A null tour collection gives an empty mutable list. type must be non-null because
     * apiValue is read from it.
     */
    public List<String> getVideoIds(@NonNull Property propertyDetails, VirtualTour.Type type) {
        List<String> videoIds = new ArrayList<>();
        Collection<VirtualTour> virtualTours = propertyDetails.getVirtualTours();
        if (virtualTours != null) {
            for (VirtualTour virtualTour : virtualTours) {
                // Calling equals on apiValue means a tour with a null type simply does not match.
                if (type.apiValue.equals(virtualTour.getType())) {
                    videoIds.add(virtualTour.getUri());
                }
            }
        }
        return videoIds;
    }
}
