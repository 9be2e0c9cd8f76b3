/*
 * ButterKnife Unbinder that fills the branch results fragment's view and resource fields from its
 * inflated layout. The constructor looks up each required view by id in the root view, then reads
 * one integer and two strings from resources. unbind clears the view fields once, and a second
 * call throws.
 */
package com.cytezo.android.activity.fragment.branch;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.utils.view.FiltersAppliedTextView;

public class BranchSearchResultsListFragment_ViewBinding implements Unbinder {
  private BranchSearchResultsListFragment target;

  @UiThread
  public BranchSearchResultsListFragment_ViewBinding(BranchSearchResultsListFragment target,
      View source) {
    this.target = target;

    // A missing view or one of the wrong type throws IllegalStateException naming the field, so
    // the layout must contain every one of these ids.
    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
    target.emptyLoadingTextView = Utils.findRequiredViewAsType(source, R.id.empty_loading_text, "field 'emptyLoadingTextView'", TextView.class);
    target.noResultsFilterButton = Utils.findRequiredViewAsType(source, R.id.no_results_filter_button, "field 'noResultsFilterButton'", FiltersAppliedTextView.class);
    // Bound as a plain View, so any view type in the layout is accepted.
    target.noResultsLayout = Utils.findRequiredView(source, R.id.no_results_layout, "field 'noResultsLayout'");
    target.searchLocationText = Utils.findRequiredViewAsType(source, R.id.search_location_text, "field 'searchLocationText'", TextView.class);
    target.resultsText = Utils.findRequiredViewAsType(source, R.id.results_text, "field 'resultsText'", TextView.class);
    target.filtersAppliedText = Utils.findRequiredViewAsType(source, R.id.filters_applied_text, "field 'filtersAppliedText'", TextView.class);

    // Resources come from the root view's context, so they follow its configuration, such as
    // locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.maxBranches = res.getInteger(R.integer.branch_download_max_size);
    target.totalShowingMessage = res.getString(R.string.total_showing_message);
    target.noResultsTotal = res.getString(R.string.no_results_total);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchSearchResultsListFragment target = this.target;
    // Guards against a second unbind, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the integer and string resource fields keep their values after
    // unbinding.
    target.listView = null;
    target.emptyLoadingTextView = null;
    target.noResultsFilterButton = null;
    target.noResultsLayout = null;
    target.searchLocationText = null;
    target.resultsText = null;
    target.filtersAppliedText = null;
  }
}
