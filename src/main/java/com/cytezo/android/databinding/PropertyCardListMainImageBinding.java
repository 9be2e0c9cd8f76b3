/*
 * Binds the property_card_list_main_image layout, a RelativeLayout root holding an indicators
 * child and a ComposeView photo. bind finds the indicators view first and hands it to
 * PropertyCardIndicatorsBinding.bind to check that view's own children. It then looks up the
 * photo, so a failure can be thrown from either class.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyCardListMainImageBinding implements ViewBinding {
    /**
     * Holds the nested binding rather than the raw view, and its getRoot returns the indicators
     * LinearLayout.
     */
    public final PropertyCardIndicatorsBinding indicators;
    public final ComposeView photo;
    private final RelativeLayout rootView;

    private PropertyCardListMainImageBinding(
            RelativeLayout rootView, PropertyCardIndicatorsBinding indicators, ComposeView photo) {
        super();
        this.rootView = rootView;
        this.indicators = indicators;
        this.photo = photo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PropertyCardListMainImageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PropertyCardListMainImageBinding inflate(
            final LayoutInflater inflater, final @Nullable ViewGroup parent, final boolean attachToParent) {
        // Inflates detached and adds the view only when attachToParent is true, which then needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.property_card_list_main_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PropertyCardListMainImageBinding bind(final View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.indicators;
            // Fetched as plain View because only the id is checked here; the nested bind checks
            // the type and the children.
            View indicators = ViewBindings.findChildViewById(rootView, id);
            if (indicators == null) {
                break missingId;
            }
            // Nested failures throw from PropertyCardIndicatorsBinding.bind and skip this method's
            // message. For example, if photoCount is missing inside indicators, that id is
            // reported and photo is never looked up.
            PropertyCardIndicatorsBinding indicatorsBinding = PropertyCardIndicatorsBinding.bind(indicators);
            id = R.id.photo;
            ComposeView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or this cast throws ClassCastException after both
            // lookups succeed.
            return new PropertyCardListMainImageBinding((RelativeLayout) rootView, indicatorsBinding, photo);
        }
        // Only the indicators or photo id can reach here, since misses inside the nested layout
        // have already thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
