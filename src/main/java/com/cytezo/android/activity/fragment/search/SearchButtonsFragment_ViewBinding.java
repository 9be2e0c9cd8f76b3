/*
 * Binds SearchButtonsFragment's search button, reset button and their container from an inflated
 * view and loads two strings for the clear-filters confirmation. A missing id or wrong view type
 * fails at once in the library lookup.
 */
package com.cytezo.android.activity.fragment.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class SearchButtonsFragment_ViewBinding implements Unbinder {
  private SearchButtonsFragment target;

  @UiThread
  public SearchButtonsFragment_ViewBinding(SearchButtonsFragment target, View source) {
    this.target = target;

    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", Button.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.reset_button, "field 'resetButton'", Button.class);
    target.searchButtons = Utils.findRequiredViewAsType(source, R.id.search_buttons, "field 'searchButtons'", RelativeLayout.class);

    // The strings come from the view's context, so they follow its current locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clearFiltersHeader = res.getString(R.string.clear_filters);
    target.clearFiltersMessage = res.getString(R.string.reset_filters_confirm_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchButtonsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the two strings stay set on the fragment.
    target.searchButton = null;
    target.resetButton = null;
    target.searchButtons = null;
  }
}
