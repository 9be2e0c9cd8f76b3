/*
 * Binds the user details layout to its three text views. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up the email, name and telephone views in that
 * order and builds the binding only when all three exist; the first one missing is named in the
 * thrown NullPointerException. The fields are final, so each binding keeps the views of the one
 * tree it was bound from.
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

/**
 * Binding for the signed-in user's contact details: name, email and telephone.
 */
public final class UserDetailsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userDetailsEmail;

  @NonNull
  public final TextView userDetailsName;

  @NonNull
  public final TextView userDetailsTelephone;

  private UserDetailsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userDetailsEmail,
      @NonNull TextView userDetailsName,
      @NonNull TextView userDetailsTelephone) {
    this.rootView = rootView;
    this.userDetailsEmail = userDetailsEmail;
    this.userDetailsName = userDetailsName;
    this.userDetailsTelephone = userDetailsTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container;
    // the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static UserDetailsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_details_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsComponentBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.userDetailsEmail;
      TextView userDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsEmail == null) {
        break missingId;
      }

      id = R.id.userDetailsName;
      TextView userDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsName == null) {
        break missingId;
      }

      id = R.id.userDetailsTelephone;
      TextView userDetailsTelephone = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsTelephone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so binding a tree with another root type fails with
      // ClassCastException.
      return new UserDetailsComponentBinding((LinearLayout) rootView, userDetailsEmail, userDetailsName, userDetailsTelephone);
    }
    // For example, a tree holding only the email view breaks at the name check, and the message
    // ends with the resource name id/userDetailsName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
