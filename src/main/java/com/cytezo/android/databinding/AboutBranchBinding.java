/*
 * Binds the about_branch layout, whose root is a ScrollView, to a typed object that exposes its
 * descriptionText TextView. Both inflate overloads end in bind. bind looks up the child by id and
 * either builds the binding or throws a NullPointerException naming the missing resource.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class AboutBranchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descriptionText;

  private AboutBranchBinding(@NonNull ScrollView rootView, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params. The attach step is
    // done explicitly below.
    View root = inflater.inflate(R.layout.about_branch, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBranchBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ScrollView.
      return new AboutBranchBinding((ScrollView) rootView, descriptionText);
    }
    // The numeric id is turned back into its resource name, so the error shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
