/*
 * Binds the lead flow activity layout, whose root is itself the FragmentContainerView, so bind
 * needs no child lookup and puts the same view in both getRoot's field and
 * leadFormFragmentContainer.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class ActivityLeadFlowBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView leadFormFragmentContainer;

  private ActivityLeadFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView leadFormFragmentContainer) {
    this.rootView = rootView;
    this.leadFormFragmentContainer = leadFormFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does so afterwards and throws NullPointerException
    // when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_lead_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadFlowBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is any other view type.
    FragmentContainerView leadFormFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityLeadFlowBinding((FragmentContainerView) rootView,
        leadFormFragmentContainer);
  }
}
