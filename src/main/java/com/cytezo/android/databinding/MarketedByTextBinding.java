/*
 * Gives typed access to the marketed_by_text layout: a LinearLayout root and the
 * premium_branch_text TextView. Either inflate overload builds the tree and calls bind. bind can
 * also be called directly on an existing view, provided it contains that id.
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

public final class MarketedByTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever an instance exists, since bind throws rather than construct with an absent
   * view.
   */
  @NonNull
  public final TextView premiumBranchText;

  private MarketedByTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumBranchText) {
    this.rootView = rootView;
    this.premiumBranchText = premiumBranchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketedByTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketedByTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketed_by_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketedByTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets the single lookup leave by break to the shared error code below; on
    // success the method returns from inside the block.
    missingId: {
      id = R.id.premium_branch_text;
      TextView premiumBranchText = ViewBindings.findChildViewById(rootView, id);
      if (premiumBranchText == null) {
        break missingId;
      }

      return new MarketedByTextBinding((LinearLayout) rootView, premiumBranchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
