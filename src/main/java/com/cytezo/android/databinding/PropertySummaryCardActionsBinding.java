/*
 * Binds the property card actions layout, whose call, email and saved buttons plus a divider are
 * placed directly into a caller-supplied parent. Unlike the other bindings here, the parent itself
 * becomes the root and no parentless inflate exists, so the parent must be non-null and the four
 * children must end up inside it. bind looks the children up in a fixed order and throws on the
 * first missing one.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryCardActionsBinding implements ViewBinding {
      /**
       * Typed as plain View because it is the parent handed to inflate or the view given to bind,
       * not a view from this layout.
       */
      @NonNull
    private final View rootView;

    @NonNull
  public final ImageButton callButton;

    @NonNull
  public final ImageButton emailButton;

    @NonNull
  public final View propertyCardActionsDivider;

    @NonNull
  public final ImageButton savedPropertyIndicator;

  private PropertySummaryCardActionsBinding(@NonNull View rootView,
                                            @NonNull ImageButton callButton, @NonNull ImageButton emailButton,
                                            @NonNull View propertyCardActionsDivider, @NonNull ImageButton savedPropertyIndicator) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.propertyCardActionsDivider = propertyCardActionsDivider;
    this.savedPropertyIndicator = savedPropertyIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryCardActionsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with a clear message before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's content to the parent at once, so there is
    // no attachToParent flag and no separate addView.
    inflater.inflate(R.layout.property_summary_card_actions, parent);
    // Binding the parent works because the inflated children are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static PropertySummaryCardActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go callButton, emailButton, divider, saved indicator; the first one absent leaves
      // id naming it for the error below.
      id = R.id.callButton;
      ImageButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.emailButton;
      ImageButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.property_card_actions_divider;
      View propertyCardActionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (propertyCardActionsDivider == null) {
        break missingId;
      }

      id = R.id.saved_property_indicator;
      ImageButton savedPropertyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (savedPropertyIndicator == null) {
        break missingId;
      }

      // No cast is needed since the root stays a plain View.
      return new PropertySummaryCardActionsBinding(rootView, callButton, emailButton,
          propertyCardActionsDivider, savedPropertyIndicator);
    }
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
