/*
 * Binds the property_card_list_header layout, a LinearLayout root with two required TextView
 * children, price and secondaryPrice, looked up in that order.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyCardListHeaderBinding implements ViewBinding {
    /**
     * price and secondaryPrice are both TextView, so only the constructor argument order keeps
     * them apart.
     */
    public final TextView price;
    public final TextView secondaryPrice;
    private final LinearLayout rootView;

    private PropertyCardListHeaderBinding(LinearLayout rootView, TextView price, TextView secondaryPrice) {
        super();
        this.rootView = rootView;
        this.price = price;
        this.secondaryPrice = secondaryPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PropertyCardListHeaderBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PropertyCardListHeaderBinding inflate(
            final LayoutInflater inflater, final @Nullable ViewGroup parent, final boolean attachToParent) {
        // Inflates detached and attaches only when asked, so attachToParent true needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.property_card_list_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PropertyCardListHeaderBinding bind(final View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.secondaryPrice;
            // Reached only after price was found, so if both children are missing the message
            // names price.
            TextView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPrice == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, even with both
            // children present.
            return new PropertyCardListHeaderBinding((LinearLayout) rootView, price, secondaryPrice);
        }
        // getResourceName returns a package:type/name string, so a missing secondaryPrice gives a
        // message ending in ":id/secondaryPrice".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
