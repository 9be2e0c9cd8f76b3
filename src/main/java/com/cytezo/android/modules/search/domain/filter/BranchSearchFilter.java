/*
 * Holds the criteria of a branch search as a serializable mutable bean: a location, a brand name,
 * a branch type and a radius. toMap turns these into string-keyed parameters.
 * BranchSearchFilterFactory reads the same keys back from a Uri, so key names and value formats
 * must stay in step between the two. hasFiltersExcludingLocation tells whether anything besides
 * the location narrows the search.
 */
package com.cytezo.android.modules.search.domain.filter;

import com.cytezo.android.arch.Mappable;
import com.cytezo.android.modules.branch.domain.BranchSearchType;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.domain.propertysearch.Radius;
import com.cytezo.android.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BranchSearchFilter implements Serializable, Mappable {

    private SearchableLocation searchableLocation;

    private String brandName;

    private BranchSearchType branchSearchType;

    private Radius radius;

    public SearchableLocation getSearchableLocation() {
        return searchableLocation;
    }

    public void setSearchableLocation(SearchableLocation searchableLocation) {
        this.searchableLocation = searchableLocation;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public BranchSearchType getBranchSearchType() {
        return branchSearchType;
    }

    public void setBranchSearchType(BranchSearchType branchSearchType) {
        this.branchSearchType = branchSearchType;
    }

    public Radius getRadius() {
        return radius;
    }

    public void setRadius(Radius radius) {
        this.radius = radius;
    }


    /**
     * A null radius and THIS_AREA_ONLY both count as no radius filter, and a null or empty brand
     * counts as no brand. For example, a filter with only a location and brandName "" gives false.
     */
    public boolean hasFiltersExcludingLocation() {
        return (radius != null && radius != Radius.THIS_AREA_ONLY) ||
                branchSearchType != null || !StringUtil.isNullOrEmpty(brandName);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BranchSearchFilter that = (BranchSearchFilter) o;

        if (branchSearchType != that.branchSearchType) {
            return false;
        }
        if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
            return false;
        }
        // The radius and the branch type (above) are compared by identity, not with equals.
        if (radius != that.radius) {
            return false;
        }
        return searchableLocation != null ? searchableLocation.equals(that.searchableLocation) : that.searchableLocation == null;
    }

    @Override
    public int hashCode() {
        int result = searchableLocation != null ? searchableLocation.hashCode() : 0;
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (branchSearchType != null ? branchSearchType.hashCode() : 0);
        result = 31 * result + (radius != null ? radius.hashCode() : 0);
        return result;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();

        // The location must be set before calling, since a null searchableLocation throws
        // NullPointerException here. The identifier itself may be null and is stored as is.
        map.put("locationIdentifier", searchableLocation.getIdentifier());

        // A missing type is written as ALL instead of being left out, so the map always has the
        // locationIdentifier and branchType keys.
        if(branchSearchType != null) {
            map.put("branchType", branchSearchType.name());
        } else {
            map.put("branchType", BranchSearchType.ALL.name());
        }

        // The brand and the radius are added only when present, so these keys may be absent.
        if (!StringUtil.isNullOrEmpty(brandName)) {
            map.put("brandName", brandName);
        }

        if (radius != null) {
            // The radius is written as its getValue() result, which the factory parses back as a
            // double and passes to Radius.from.
            map.put("radius", radius.getValue());
        }

        return map;
    }
}
