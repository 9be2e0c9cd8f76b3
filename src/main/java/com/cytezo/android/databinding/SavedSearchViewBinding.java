/*
 * Binds the saved-search screen layout to typed references for its toolbar, tabs, view pager and
 * offline bar, plus a progress bar. The inflate overloads inflate the layout and pass its root to
 * bind, which looks the views up by id. bind accepts a tree without the progress bar and throws,
 * naming the missing view, only when one of the four other views is absent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.cytezo.android.R;

/**
 * View binding for saved_search_view: toolbar, buy/rent tabs and pager of saved searches, the first-load progress bar (held by some configurations only, so it may be null) and the offline bar.
 */
public final class SavedSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final TextView savedSearchOfflineBottomBar;

  @NonNull
  public final TabLayout savedSearchTabs;

  @NonNull
  public final Toolbar savedSearchToolbar;

  @NonNull
  public final ViewPager savedSearchViewPager;

  private SavedSearchViewBinding(@NonNull LinearLayout rootView, @Nullable ProgressBar progressBar, @NonNull TextView savedSearchOfflineBottomBar, @NonNull TabLayout savedSearchTabs, @NonNull Toolbar savedSearchToolbar, @NonNull ViewPager savedSearchViewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.savedSearchOfflineBottomBar = savedSearchOfflineBottomBar;
    this.savedSearchTabs = savedSearchTabs;
    this.savedSearchToolbar = savedSearchToolbar;
    this.savedSearchViewPager = savedSearchViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; a parent, when given, supplies its layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.saved_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No null check follows, so a missing progress bar leaves the field null. The next
      // assignment overwrites id, so the progress bar's id can never appear in the error message.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.saved_search_offline_bottom_bar;
      TextView savedSearchOfflineBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchOfflineBottomBar == null) {
        break missingId;
      }

      id = R.id.saved_search_tabs;
      TabLayout savedSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchTabs == null) {
        break missingId;
      }

      id = R.id.saved_search_toolbar;
      Toolbar savedSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchToolbar == null) {
        break missingId;
      }

      // The view pager is the last required lookup, so reaching the return means every required
      // view was found.
      id = R.id.saved_search_view_pager;
      ViewPager savedSearchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchViewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new SavedSearchViewBinding((LinearLayout) rootView, progressBar, savedSearchOfflineBottomBar, savedSearchTabs, savedSearchToolbar, savedSearchViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
