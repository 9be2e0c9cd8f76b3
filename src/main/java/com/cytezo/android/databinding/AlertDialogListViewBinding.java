/*
 * Binds the alert dialog list item layout, whose whole layout is a single TextView. The root is
 * therefore the only view exposed, and bind just checks it for null and casts it.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class AlertDialogListViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Takes the root TextView only, because the layout has no child views to bind.
   */
  private AlertDialogListViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. If attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogListViewBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since @NonNull is only an annotation and is not checked at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw a ClassCastException.
    return new AlertDialogListViewBinding((TextView) rootView);
  }
}
