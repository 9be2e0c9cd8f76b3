/*
 * Binds the checkable_row layout: a RelativeLayout root holding a check box and a label. The
 * container field refers to the root itself. inflate inflates the layout and passes it to bind.
 * bind finds the check box and label by id, reuses the root as the container, and throws if either
 * child is missing.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class CheckableRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkableRowCheckBox;

  @NonNull
  public final RelativeLayout checkableRowContainer;

  @NonNull
  public final TextView checkableRowLabel;

  private CheckableRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkableRowCheckBox,
      @NonNull RelativeLayout checkableRowContainer, @NonNull TextView checkableRowLabel) {
    this.rootView = rootView;
    this.checkableRowCheckBox = checkableRowCheckBox;
    this.checkableRowContainer = checkableRowContainer;
    this.checkableRowLabel = checkableRowLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root comes back. A parent, for example a list or
    // group the row will sit in, supplies its layout params.
    View root = inflater.inflate(R.layout.checkable_row, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in this order, so when both children are missing the check box is the one
      // reported.
      id = R.id.checkableRowCheckBox;
      AppCompatCheckBox checkableRowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkableRowCheckBox == null) {
        break missingId;
      }

      // The container is the root view itself and is not looked up. It can never be reported
      // missing, and it is the same object getRoot returns.
      RelativeLayout checkableRowContainer = (RelativeLayout) rootView;

      id = R.id.checkableRowLabel;
      TextView checkableRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkableRowLabel == null) {
        break missingId;
      }

      return new CheckableRowBinding((RelativeLayout) rootView, checkableRowCheckBox,
          checkableRowContainer, checkableRowLabel);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
