/*
 * Binds the property summary footer, a FrameLayout root holding a progress bar, a loading text, a
 * load more results container and a result limit message. inflate creates the view tree and passes
 * its root to bind. bind finds four required children by ID, in order, and stores them in final
 * fields. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryFooterBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadPropertiesProgressBar;

  @NonNull
  public final TextView loadPropertiesText;

  /**
   * The same object as rootView, exposed again under the layout's own ID name.
   */
  @NonNull
  public final FrameLayout propertySummaryFooterBase;

  @NonNull
  public final RelativeLayout propertySummaryFooterLoadMoreResults;

  @NonNull
  public final TextView propertySummaryFooterResultLimitReached;

  private PropertySummaryFooterBaseBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadPropertiesProgressBar, @NonNull TextView loadPropertiesText,
      @NonNull FrameLayout propertySummaryFooterBase,
      @NonNull RelativeLayout propertySummaryFooterLoadMoreResults,
      @NonNull TextView propertySummaryFooterResultLimitReached) {
    this.rootView = rootView;
    this.loadPropertiesProgressBar = loadPropertiesProgressBar;
    this.loadPropertiesText = loadPropertiesText;
    this.propertySummaryFooterBase = propertySummaryFooterBase;
    this.propertySummaryFooterLoadMoreResults = propertySummaryFooterLoadMoreResults;
    this.propertySummaryFooterResultLimitReached = propertySummaryFooterResultLimitReached;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryFooterBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryFooterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout parameters still come from the parent, and the view is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.property_summary_footer_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryFooterBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break out of this block, it identifies the
    // view that was not found.
    missingId: {
      id = R.id.load_properties_progress_bar;
      ProgressBar loadPropertiesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadPropertiesProgressBar == null) {
        break missingId;
      }

      id = R.id.load_properties_text;
      TextView loadPropertiesText = ViewBindings.findChildViewById(rootView, id);
      if (loadPropertiesText == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById searches only
      // below the root and would return null for the root's own ID. This step leaves id unchanged.
      FrameLayout propertySummaryFooterBase = (FrameLayout) rootView;

      id = R.id.property_summary_footer_load_more_results;
      RelativeLayout propertySummaryFooterLoadMoreResults = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryFooterLoadMoreResults == null) {
        break missingId;
      }

      id = R.id.property_summary_footer_result_limit_reached;
      TextView propertySummaryFooterResultLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryFooterResultLimitReached == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned non-null views.
      return new PropertySummaryFooterBaseBinding((FrameLayout) rootView,
          loadPropertiesProgressBar, loadPropertiesText, propertySummaryFooterBase,
          propertySummaryFooterLoadMoreResults, propertySummaryFooterResultLimitReached);
    }
    // Converts the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
