/*
 * Binds the property_card_indicators layout, a LinearLayout root with three ImageViews, one
 * TextView and one separator that may be any View. bind looks the children up in a fixed order and
 * throws with the first missing id. PropertyCardListMainImageBinding calls this bind on its
 * indicators child, so the same checks also run for that nested layout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyCardIndicatorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView floorplanIndicator;
    /**
     * Typed as plain View, so the separator can be any view class in the layout without failing
     * the lookup.
     */
    @NonNull
    public final View indicatorsSeparator;
    @NonNull
    public final TextView photoCount;
    @NonNull
    public final ImageView photoIndicator;
    @NonNull
    public final ImageView videoIndicator;

    /**
     * photoIndicator and videoIndicator are adjacent ImageView parameters, so swapping them in the
     * call from bind would compile but bind the wrong views.
     */
    private PropertyCardIndicatorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView floorplanIndicator, @NonNull View indicatorsSeparator, @NonNull TextView photoCount, @NonNull ImageView photoIndicator, @NonNull ImageView videoIndicator) {
        this.rootView = rootView;
        this.floorplanIndicator = floorplanIndicator;
        this.indicatorsSeparator = indicatorsSeparator;
        this.photoCount = photoCount;
        this.photoIndicator = photoIndicator;
        this.videoIndicator = videoIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PropertyCardIndicatorsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return PropertyCardIndicatorsBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PropertyCardIndicatorsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and adds the view by hand only when attachToParent is true, which then
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.property_card_indicators, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return PropertyCardIndicatorsBinding.bind(view);
    }

    @NonNull
    public static PropertyCardIndicatorsBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing child view.
        int id;
        // A break leaves id on the child that was missing, and the lines after the block turn it
        // into the exception message.
        missingId:
        {
            id = R.id.floorplanIndicator;
            ImageView floorplanIndicator = ViewBindings.findChildViewById(view, id);
            if (floorplanIndicator == null) {
                break missingId;
            }
            id = R.id.indicatorsSeparator;
            View indicatorsSeparator = ViewBindings.findChildViewById(view, id);
            if (indicatorsSeparator == null) {
                break missingId;
            }
            id = R.id.photoCount;
            TextView photoCount = ViewBindings.findChildViewById(view, id);
            if (photoCount == null) {
                break missingId;
            }
            // This id is snake_case while the field is photoIndicator, so the layout must use
            // photo_indicator.
            id = R.id.photo_indicator;
            ImageView photoIndicator = ViewBindings.findChildViewById(view, id);
            if (photoIndicator == null) {
                break missingId;
            }
            id = R.id.videoIndicator;
            ImageView videoIndicator = ViewBindings.findChildViewById(view, id);
            if (videoIndicator == null) {
                break missingId;
            }
            // When PropertyCardListMainImageBinding calls this, the view is its indicators child,
            // which must therefore be a LinearLayout or this cast throws.
            return new PropertyCardIndicatorsBinding((LinearLayout)view, floorplanIndicator, indicatorsSeparator, photoCount, photoIndicator, videoIndicator);
        }
        // For example, if photoCount is missing after floorplanIndicator and indicatorsSeparator
        // were found, id is R.id.photoCount, and photoIndicator and videoIndicator are never
        // checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
