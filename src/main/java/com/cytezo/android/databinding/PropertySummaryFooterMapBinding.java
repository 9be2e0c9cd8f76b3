/*
 * Wraps the map footer layout, which exposes no child views: inflate creates the layout and bind
 * only stores its root, typed as a LinearLayout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class PropertySummaryFooterMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PropertySummaryFooterMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryFooterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryFooterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still provides layout parameters; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.property_summary_footer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryFooterMapBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard: casting null succeeds in Java,
    // so without it a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    return new PropertySummaryFooterMapBinding((LinearLayout) rootView);
  }
}
