/*
 * Binds the property_card_list_card_sub_images layout, a LinearLayout root with two required
 * ComposeView children; both inflate overloads end in bind.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyCardListCardSubImagesBinding implements ViewBinding {
    /**
     * Both photo fields are ComposeView, so only the constructor argument order decides which
     * field holds which view; bind passes subPropertyPhoto1 first.
     */
    public final ComposeView subPropertyPhoto1;
    public final ComposeView subPropertyPhoto2;
    private final LinearLayout rootView;

    private PropertyCardListCardSubImagesBinding(LinearLayout rootView, ComposeView subPropertyPhoto1, ComposeView subPropertyPhoto2) {
        super();
        this.rootView = rootView;
        this.subPropertyPhoto1 = subPropertyPhoto1;
        this.subPropertyPhoto2 = subPropertyPhoto2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PropertyCardListCardSubImagesBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PropertyCardListCardSubImagesBinding inflate(
            final LayoutInflater inflater, final @Nullable ViewGroup parent, final boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params; with attachToParent true a
        // null parent throws at addView.
        View view = inflater.inflate(R.layout.property_card_list_card_sub_images, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PropertyCardListCardSubImagesBinding bind(final View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // A missing subPropertyPhoto1 stops the search before subPropertyPhoto2 is looked up, so
        // the message names only one id even if both are absent.
        missingId:
        {
            id = R.id.subPropertyPhoto1;
            ComposeView subPropertyPhoto1 = ViewBindings.findChildViewById(rootView, id);
            if (subPropertyPhoto1 == null) {
                break missingId;
            }
            id = R.id.subPropertyPhoto2;
            ComposeView subPropertyPhoto2 = ViewBindings.findChildViewById(rootView, id);
            if (subPropertyPhoto2 == null) {
                break missingId;
            }
            // The root cast throws ClassCastException after both lookups succeed if the root is
            // not a LinearLayout.
            return new PropertyCardListCardSubImagesBinding((LinearLayout) rootView, subPropertyPhoto1, subPropertyPhoto2);
        }
        // Only the break reaches this line, and id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
