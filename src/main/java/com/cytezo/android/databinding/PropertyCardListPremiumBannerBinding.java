/*
 * Wraps the property_card_list_premium_banner layout, giving typed access to its root LinearLayout
 * and its TextView premiumLabel. Both inflate overloads build the view tree and pass it to bind.
 * bind looks the label up once and keeps it in a final field, so callers read it later without
 * searching again.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyCardListPremiumBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumLabel;

  private PropertyCardListPremiumBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumLabel) {
    this.rootView = rootView;
    this.premiumLabel = premiumLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyCardListPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyCardListPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can apply the parent's layout
    // params to the root. The view is added only when attachToParent is true, and that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.property_card_list_premium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyCardListPremiumBannerBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, control breaks out of this block with id still set to the missing view's
    // id, so the code after it can report which one was absent.
    missingId: {
      id = R.id.premiumLabel;
      TextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      return new PropertyCardListPremiumBannerBinding((LinearLayout) rootView, premiumLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout without
    // premiumLabel produces a message that names premiumLabel rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
