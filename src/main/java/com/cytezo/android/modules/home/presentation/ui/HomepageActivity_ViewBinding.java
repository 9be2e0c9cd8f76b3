/*
 * Connects HomepageActivity to its layout: the constructor looks up each view by resource id under
 * a root view, stores it on one of the activity's fields and, for clickable views, attaches a
 * debouncing listener that calls an activity method. Each view that gets a listener is also kept
 * in a private field, so that unbind can later detach the listeners and clear the activity's
 * fields. The constructor must run before unbind, and unbind may run only once, because a second
 * call throws.
 */
package com.cytezo.android.modules.home.presentation.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

/**
 * Implements Butterknife's Unbinder, so the activity can hold this object and release every
 * binding through a single unbind call.
 */
public class HomepageActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; unbind then uses null as its marker that the bindings are
   * already cleared.
   */
  private HomepageActivity target;

  /**
   * Each of these view fields keeps one clickable view only so that unbind can remove its
   * listener; they are never read anywhere else.
   */
  private View view7f0a0494;

  private View view7f0a0482;

  private View view7f0a0462;

  private View view7f0a0397;

  private View view7f0a01d4;

  private View view7f0a01d5;

  private View view7f0a01a3;

  private View view7f0a01cd;

  private View view7f0a01ce;

  @UiThread
  public HomepageActivity_ViewBinding(HomepageActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomepageActivity_ViewBinding(final HomepageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if no view with this id exists under source; the text names the field
    // and method so that the error message identifies the missing binding.
    view = Utils.findRequiredView(source, R.id.sale_search_button, "field 'salesSearchButton' and method 'salesSearch'");
    // castView fails if the view found is not a LinearLayout, so the layout and the field type
    // must agree.
    target.salesSearchButton = Utils.castView(view, R.id.sale_search_button, "field 'salesSearchButton'", LinearLayout.class);
    view7f0a0494 = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // it, so a quick double tap calls salesSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rental_search_button, "field 'rentalSearchButton' and method 'rentalSearch'");
    target.rentalSearchButton = Utils.castView(view, R.id.rental_search_button, "field 'rentalSearchButton'", LinearLayout.class);
    view7f0a0482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rentalSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.property_valuation_button, "field 'propertyValuationButton' and method 'propertyValuation'");
    target.propertyValuationButton = Utils.castView(view, R.id.property_valuation_button, "field 'propertyValuationButton'", Button.class);
    view7f0a0462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.propertyValuation();
      }
    });
    view = Utils.findRequiredView(source, R.id.overseas_button, "field 'overseasHotPropertiesButton' and method 'handleOverseasMobileSite'");
    target.overseasHotPropertiesButton = Utils.castView(view, R.id.overseas_button, "field 'overseasHotPropertiesButton'", Button.class);
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOverseasMobileSite();
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_saved_properties_button, "field 'savedPropertiesButton' and method 'onClickSavedPropertiesButton'");
    target.savedPropertiesButton = Utils.castView(view, R.id.homepage_saved_properties_button, "field 'savedPropertiesButton'", Button.class);
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavedPropertiesButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_saved_searches_button, "field 'savedSearchesButton' and method 'onClickSavedSearchesButton'");
    target.savedSearchesButton = Utils.castView(view, R.id.homepage_saved_searches_button, "field 'savedSearchesButton'", Button.class);
    view7f0a01d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavedSearchesButton();
      }
    });
    // homepageContent is typed as a plain View, so no cast is needed here.
    target.homepageContent = Utils.findRequiredView(source, R.id.homepage_content, "field 'homepageContent'");
    // findRequiredViewAsType combines the lookup and the cast in one call, for fields that have no
    // click method.
    target.recentSearchView = Utils.findRequiredViewAsType(source, R.id.recent_search_view, "field 'recentSearchView'", LinearLayout.class);
    target.recentSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.recent_search_recycler_view, "field 'recentSearchRecyclerView'", RecyclerView.class);
    // This button has a click method but no field, so the view is kept only in view7f0a01a3 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.find_agent_button, "method 'findAgent'");
    view7f0a01a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findAgent();
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_commercial_for_sale_button, "method 'handleCommercialPropertiesForSaleClicked'");
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCommercialPropertiesForSaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_commercial_to_rent_button, "method 'handleCommercialPropertiesToRent'");
    view7f0a01ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCommercialPropertiesToRent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageActivity target = this.target;
    // Throws if unbind is called twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so this object no longer holds the activity.
    this.target = null;

    // Nulling the activity's fields stops the activity from keeping the views alive after unbind.
    target.salesSearchButton = null;
    target.rentalSearchButton = null;
    target.propertyValuationButton = null;
    target.overseasHotPropertiesButton = null;
    target.savedPropertiesButton = null;
    target.savedSearchesButton = null;
    target.homepageContent = null;
    target.recentSearchView = null;
    target.recentSearchRecyclerView = null;

    // Each anonymous listener captures target, so a listener left on its view would keep the
    // activity reachable from that view. Clearing both the listener and the stored view removes
    // that link.
    view7f0a0494.setOnClickListener(null);
    view7f0a0494 = null;
    view7f0a0482.setOnClickListener(null);
    view7f0a0482 = null;
    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
    view7f0a01d5.setOnClickListener(null);
    view7f0a01d5 = null;
    view7f0a01a3.setOnClickListener(null);
    view7f0a01a3 = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a01ce.setOnClickListener(null);
    view7f0a01ce = null;
  }
}
