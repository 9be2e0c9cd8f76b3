/*
 * Wraps the multi_select_view layout, a ScrollView root with one required child,
 * multiSelectContainer. Both inflate overloads build the layout and call bind, which looks up that
 * child by id and throws, naming the id, if it is absent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class MultiSelectViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout multiSelectContainer;

  private MultiSelectViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout multiSelectContainer) {
    this.rootView = rootView;
    this.multiSelectContainer = multiSelectContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so it returns the ScrollView rather than parent; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static MultiSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectViewBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    // With a single lookup, the only way to break out is a missing multiSelectContainer, so that
    // is the only id the message can name.
    missingId: {
      id = R.id.multiSelectContainer;
      LinearLayout multiSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectContainer == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a ScrollView but holds the
      // container throws ClassCastException here.
      return new MultiSelectViewBinding((ScrollView) rootView, multiSelectContainer);
    }
    // getResourceName turns the id into its full resource name, giving a message ending in
    // id/multiSelectContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
