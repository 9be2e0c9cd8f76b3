/*
 * Binds the branch card layout, a LinearLayout root with three required text views for the
 * address, brand and telephone number. bind looks these up by ID in that order, and the first one
 * missing makes it throw with that ID's resource name. The branchCardLayout field is the root
 * itself, so it needs no lookup and can never be reported as missing.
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

public final class BranchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchCardAddressText;

  @NonNull
  public final TextView branchCardBrandText;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout branchCardLayout;

  @NonNull
  public final TextView branchCardTelephoneText;

  private BranchCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchCardAddressText, @NonNull TextView branchCardBrandText,
      @NonNull LinearLayout branchCardLayout, @NonNull TextView branchCardTelephoneText) {
    this.rootView = rootView;
    this.branchCardAddressText = branchCardAddressText;
    this.branchCardBrandText = branchCardBrandText;
    this.branchCardLayout = branchCardLayout;
    this.branchCardTelephoneText = branchCardTelephoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters. When
    // attachToParent is true the view is added by hand, so a null parent then throws.
    View root = inflater.inflate(R.layout.branch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchCardBinding bind(@NonNull View rootView) {
    // Tracks the ID last searched for, so the error path can name the view that was missing.
    int id;
    missingId: {
      // Checks run in the order address, brand, telephone. With both brand and telephone missing,
      // the message names branchCardBrandText.
      id = R.id.branchCardAddressText;
      TextView branchCardAddressText = ViewBindings.findChildViewById(rootView, id);
      if (branchCardAddressText == null) {
        break missingId;
      }

      id = R.id.branchCardBrandText;
      TextView branchCardBrandText = ViewBindings.findChildViewById(rootView, id);
      if (branchCardBrandText == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than an ID lookup, so a root that is not a
      // LinearLayout throws a ClassCastException instead of reaching the missing-view message.
      LinearLayout branchCardLayout = (LinearLayout) rootView;

      id = R.id.branchCardTelephoneText;
      TextView branchCardTelephoneText = ViewBindings.findChildViewById(rootView, id);
      if (branchCardTelephoneText == null) {
        break missingId;
      }

      return new BranchCardBinding((LinearLayout) rootView, branchCardAddressText,
          branchCardBrandText, branchCardLayout, branchCardTelephoneText);
    }
    // Reached only by a break, where id still holds the failed lookup. getResourceName converts it
    // to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
