/*
 * Rebuilds a BranchSearchFilter from a Uri's query parameters, using the keys that
 * BranchSearchFilter.toMap writes. The class is scoped one per activity. A parameter that is
 * absent leaves its field null, except the location, which is always wrapped in a
 * SearchableLocation even when its identifier is null.
 */
package com.cytezo.android.modules.search.domain.filter;

import android.net.Uri;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.branch.domain.BranchSearchType;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.domain.propertysearch.Radius;

@SingletonPerActivity
public class BranchSearchFilterFactory {

    /**
     * Constructs a BranchSearchFilter from the query parameters of the given uri
     * @param uri from which to extract the query parameters
     * @return the new filter instance
     */
    public BranchSearchFilter getBranchSearchFilterFromUri(Uri uri) {

        BranchSearchFilter branchSearchFilter = new BranchSearchFilter();

        String locationIdentifierFromUri = uri.getQueryParameter("locationIdentifier");
        branchSearchFilter.setSearchableLocation(new SearchableLocation(locationIdentifierFromUri));

        String branchTypeFromUri = uri.getQueryParameter("branchType");
        if(branchTypeFromUri != null) {
            // valueOf throws IllegalArgumentException unless the text exactly matches a constant
            // name, such as the name() output that toMap writes.
            branchSearchFilter.setBranchSearchType(BranchSearchType.valueOf(branchTypeFromUri));
        }

        String brandNameFromUri = uri.getQueryParameter("brandName");
        // Stored as is: a missing parameter gives a null brand and an empty one gives "", and the
        // filter treats both as no brand.
        branchSearchFilter.setBrandName(brandNameFromUri);

        String radiusFromUri = uri.getQueryParameter("radius");
        if (radiusFromUri != null) {
            // Double.valueOf throws NumberFormatException on text that is not a number. For
            // example, radius=0.5 becomes Radius.from(0.5).
            branchSearchFilter.setRadius(Radius.from(Double.valueOf(radiusFromUri)));
        }

        return branchSearchFilter;
    }
}
