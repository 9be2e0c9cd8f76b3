/*
 * Serves a branch details screen with four actions: drawing the branch photo and large logo
 * through ImageHandler, building a property-search route for the branch, and launching the map and
 * description screens through NavigationHelper. The route reads the saved results-view preference
 * from LocalStore on each call, so a changed preference applies to the next search. The
 * constructor sets all three collaborators and they never change afterwards; the methods need no
 * particular call order.
 */
package com.cytezo.android.modules.branch.service;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.branch.data.AdaptersKt;
import com.cytezo.domain.branch.BranchDetails;
import com.cytezo.android.modules.locationsearch.domain.entity.SearchableLocation;
import com.cytezo.android.modules.propertysearch.domain.entity.Channel;
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria;
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchFilters;
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes;
import com.cytezo.android.modules.search.domain.ResultsViewType;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.image.api.ImageHandler;
import com.cytezo.routes.Route;

import java.util.HashSet;

/**
 * Responsibility:
 * Serves actions relating to details screen of a branch
 */
@SingletonPerActivity
@Deprecated
public class BranchDetailsController {

    private final ImageHandler imageHandler;
    private final NavigationHelper navigationHelper;
    private final LocalStore localStore;

    public BranchDetailsController(
        ImageHandler imageHandler,
        NavigationHelper navigationHelper,
        LocalStore localStore) {
        this.imageHandler = imageHandler;
        this.navigationHelper = navigationHelper;
        this.localStore = localStore;
    }

    /**
     * Both images go through the same handler. The main view gets the photo URL and the logo view
     * gets the large logo URL, so swapping the view arguments swaps the pictures.
     */
    public void loadBranchImages(@NonNull ImageView mainBranchImageView, @NonNull ImageView branchLogoImageView, @NonNull BranchDetails branch) {
        imageHandler.render(branch.getBranchPhotoUrl(), mainBranchImageView);
        imageHandler.render(branch.getLargeBranchLogoUrl(), branchLogoImageView);
    }

    @NonNull
    public Route buildSearchRoute(@NonNull Channel channel, @NonNull BranchDetails branch) {
        // The preference is read here on each call and not cached, so the route follows the latest
        // stored choice.
        ResultsViewType resultsViewType = localStore.loadResultViewPreference().getResultsViewType();
        SearchableLocation branchSearchLocation = SearchableLocation.Companion.fromBranch(branch);
        PropertySearchFilters filters = createFiltersForBranch();
        // The branch identifier is passed alongside the criteria, so the route carries both the
        // location derived from the branch and the branch itself.
        return PropertySearchRoutes.createBranchSearchRoute(resultsViewType,
                new PropertySearchCriteria(branchSearchLocation, channel, filters),
                branch.getIdentifier());
    }

    public void showOnMap(@NonNull Context context, @NonNull BranchDetails branch) {
        // The branch is converted to a map pin before the intent is built, and the activity is
        // started from the given context.
        context.startActivity(
            navigationHelper.getBranchMapPinIntent(context, AdaptersKt.toMapPin(branch))
        );
    }

    public void showBranchDescription(@NonNull Context context, BranchDetails branch) {
        // Unlike showOnMap, this passes the branch to the intent builder unchanged, with no
        // conversion.
        context.startActivity(
            navigationHelper.getBranchDescriptionIntent(context, branch)
        );
    }

    @NonNull
    private PropertySearchFilters createFiltersForBranch(){
        // Builds filters with a first value of 0.0, nulls for the optional fields, one true flag
        // and empty sets. New HashSets are made on each call, so no two searches share a mutable
        // set.
        return new PropertySearchFilters(
                0.0, null, null,
                null, null, null,
                true, new HashSet<>(),
                new HashSet<>(), null, new HashSet<>(),
                new HashSet<>(), new HashSet<>()
        );
    }
}
