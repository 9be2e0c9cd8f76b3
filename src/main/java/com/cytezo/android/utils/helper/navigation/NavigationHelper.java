/*
 * Builds explicit Intents for branch description, map pin, property details and street view
 * screens, packing the data each screen reads as extras under fixed string keys. The methods keep
 * no state and only construct Intents; the caller must start them. The street view variants take
 * coordinates from either a Property or a MapPin. The Property variant prefers
 * street-view-specific values and adds optional camera extras only when present.
 */
package com.cytezo.android.utils.helper.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.cytezo.android.activity.branch.BranchDescriptionActivity;
import com.cytezo.android.activity.property.maps.MapPinActivity;
import com.cytezo.android.activity.property.streetview.StreetViewActivity;
import com.cytezo.android.arch.web.maps.MapPin;
import com.cytezo.domain.branch.BranchDetails;
import com.cytezo.android.modules.branch.presentation.BranchMapPin;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity;
import com.cytezo.domain.search.Ordinal;

@Deprecated
public class NavigationHelper {

    public Intent getBranchDescriptionIntent(Context context, BranchDetails branchDetails) {
        Intent intent = new Intent(context, BranchDescriptionActivity.class);
        // The cast means branchDetails must be Parcelable at runtime, or a ClassCastException is
        // thrown.
        intent.putExtra("branch", (Parcelable) branchDetails);
        return intent;
    }


    public Intent getBranchMapPinIntent(Context context, BranchMapPin branchMapPin) {
        Intent intent = new Intent(context, MapPinActivity.class);
        // The brand name goes under "header" alongside the pin itself.
        intent.putExtra("header", branchMapPin.getBrandName());
        intent.putExtra("mapPin", branchMapPin);
        return intent;
    }

    public Intent getPropertyDetailsIntent(Context context, long propertyId) {
        Intent intent = new Intent(context, PropertyDetailsActivity.class);
        // Stored as a long, so the receiver must read it with a long getter under
        // "PROPERTY_ID_KEY".
        intent.putExtra("PROPERTY_ID_KEY", propertyId);
        return intent;
    }

    public Intent getStreetViewIntent(Context context, Property property) {
        Intent intent = new Intent(context, StreetViewActivity.class);
        Ordinal latitude = property.getStreetViewLatitude();
        // Falls back to the property's own position when no street-view coordinate is set; if both
        // are null, getValue below throws.
        if (latitude == null) {
            latitude = property.getLatitude();
        }
        Ordinal longitude = property.getStreetViewLongitude();
        if (longitude == null) {
            longitude = property.getLongitude();
        }
        intent.putExtra("latitude", latitude.getValue());
        intent.putExtra("longitude", longitude.getValue());

        Double heading = property.getStreetViewHeading();
        // Heading, pitch and zoom are optional extras, left out when null so the receiving screen
        // sees them as absent rather than zero.
        if (heading != null) {
            intent.putExtra("heading", heading);
        }

        Double pitch = property.getStreetViewPitch();
        if (pitch != null) {
            intent.putExtra("pitch", pitch);
        }

        Integer zoom = property.getStreetViewZoom();
        if (zoom != null) {
            intent.putExtra("zoom", zoom);
        }
        return intent;
    }

    public Intent getStreetViewIntent(Context context, MapPin mapPin) {
        Intent intent = new Intent(context, StreetViewActivity.class);
        // Only a position is passed here, with no heading, pitch or zoom, and both pin coordinates
        // must be non-null.
        intent.putExtra("latitude", mapPin.getLatitude().getValue());
        intent.putExtra("longitude", mapPin.getLongitude().getValue());
        return intent;
    }
}
