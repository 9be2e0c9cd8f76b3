package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Binding for the branch summary: a text area inside a FrameLayout root, which is also bound.
 */
public final class BranchSummaryTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView summaryTextArea;

  @NonNull
  public final FrameLayout summaryTextLayout;

  private BranchSummaryTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView summaryTextArea,
      @NonNull FrameLayout summaryTextLayout) {
    this.rootView = rootView;
    this.summaryTextArea = summaryTextArea;
    this.summaryTextLayout = summaryTextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchSummaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static BranchSummaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_summary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchSummaryTextBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.summary_text_area;
      TextView summaryTextArea = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextArea == null) {
        break missingId;
      }

      FrameLayout summaryTextLayout = (FrameLayout) rootView;

      return new BranchSummaryTextBinding((FrameLayout) rootView, summaryTextArea, summaryTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
