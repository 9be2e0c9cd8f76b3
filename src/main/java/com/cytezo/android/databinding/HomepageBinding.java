/*
 * Holds typed references to every tracked view in the homepage layout, so callers use fields
 * instead of repeated id lookups. An instance is only produced through bind, either called
 * directly on an existing view tree or reached through inflate, which first builds the tree from
 * R.layout.homepage. bind looks up each required id in a fixed order, stops at the first one
 * absent and hands all found views to the private constructor. The fields are final and the tree
 * is never queried again, so a view swapped in later is not reflected in any field.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * The class is final and its constructor private, so bind is the single place where the layout's
 * ids and view classes are checked against these fields.
 */
public final class HomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView homepageAgentsHeader;

  @NonNull
  public final AppCompatButton homepageCommercialForSaleButton;

  @NonNull
  public final AppCompatButton homepageCommercialToRentButton;

  @NonNull
  public final TextView homepageMoreFromRightmoveHeader;

  @NonNull
  public final TextView homepageMyRightmoveHeader;

  @NonNull
  public final AppCompatButton homepageSavedPropertiesButton;

  @NonNull
  public final AppCompatButton homepageSavedSearchesButton;

  @NonNull
  public final AppCompatButton overseasButton;

  @NonNull
  public final AppCompatButton propertyValuationButton;

  @NonNull
  public final RecyclerView recentSearchRecyclerView;

  @NonNull
  public final LinearLayout recentSearchView;

  @NonNull
  public final TextView recentSearchesSubheader;

  @NonNull
  public final TextView rentalSearchButton;

  @NonNull
  public final TextView saleSearchButton;

  /**
   * Takes views that bind has already found and checks nothing itself, so every argument must
   * already be non-null, as the annotations state.
   */
  private HomepageBinding(@NonNull LinearLayout rootView, @NonNull TextView clearButton,
      @NonNull TextView homepageAgentsHeader,
      @NonNull AppCompatButton homepageCommercialForSaleButton,
      @NonNull AppCompatButton homepageCommercialToRentButton,
      @NonNull TextView homepageMoreFromRightmoveHeader,
      @NonNull TextView homepageMyRightmoveHeader,
      @NonNull AppCompatButton homepageSavedPropertiesButton,
      @NonNull AppCompatButton homepageSavedSearchesButton,
      @NonNull AppCompatButton overseasButton, @NonNull AppCompatButton propertyValuationButton,
      @NonNull RecyclerView recentSearchRecyclerView, @NonNull LinearLayout recentSearchView,
      @NonNull TextView recentSearchesSubheader, @NonNull TextView rentalSearchButton,
      @NonNull TextView saleSearchButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.homepageAgentsHeader = homepageAgentsHeader;
    this.homepageCommercialForSaleButton = homepageCommercialForSaleButton;
    this.homepageCommercialToRentButton = homepageCommercialToRentButton;
    this.homepageMoreFromRightmoveHeader = homepageMoreFromRightmoveHeader;
    this.homepageMyRightmoveHeader = homepageMyRightmoveHeader;
    this.homepageSavedPropertiesButton = homepageSavedPropertiesButton;
    this.homepageSavedSearchesButton = homepageSavedSearchesButton;
    this.overseasButton = overseasButton;
    this.propertyValuationButton = propertyValuationButton;
    this.recentSearchRecyclerView = recentSearchRecyclerView;
    this.recentSearchView = recentSearchView;
    this.recentSearchesSubheader = recentSearchesSubheader;
    this.rentalSearchButton = rentalSearchButton;
    this.saleSearchButton = saleSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here: a given parent only supplies the root's layout parameters,
    // and attaching is done by the addView below so that the inflater returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.homepage, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException;
    // the one-argument inflate avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root view: it is searched for each id and then cast to
   * LinearLayout.
   */
  @NonNull
  public static HomepageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.clear_button;
      // findChildViewById returns null when no view has the id. The result is cast to the
      // variable's type on assignment, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view message.
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.homepage_agents_header;
      TextView homepageAgentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (homepageAgentsHeader == null) {
        break missingId;
      }

      id = R.id.homepage_commercial_for_sale_button;
      AppCompatButton homepageCommercialForSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (homepageCommercialForSaleButton == null) {
        break missingId;
      }

      id = R.id.homepage_commercial_to_rent_button;
      AppCompatButton homepageCommercialToRentButton = ViewBindings.findChildViewById(rootView, id);
      if (homepageCommercialToRentButton == null) {
        break missingId;
      }

      id = R.id.homepage_more_from_rightmove_header;
      TextView homepageMoreFromRightmoveHeader = ViewBindings.findChildViewById(rootView, id);
      if (homepageMoreFromRightmoveHeader == null) {
        break missingId;
      }

      id = R.id.homepage_my_rightmove_header;
      TextView homepageMyRightmoveHeader = ViewBindings.findChildViewById(rootView, id);
      if (homepageMyRightmoveHeader == null) {
        break missingId;
      }

      id = R.id.homepage_saved_properties_button;
      AppCompatButton homepageSavedPropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (homepageSavedPropertiesButton == null) {
        break missingId;
      }

      id = R.id.homepage_saved_searches_button;
      AppCompatButton homepageSavedSearchesButton = ViewBindings.findChildViewById(rootView, id);
      if (homepageSavedSearchesButton == null) {
        break missingId;
      }

      id = R.id.overseas_button;
      AppCompatButton overseasButton = ViewBindings.findChildViewById(rootView, id);
      if (overseasButton == null) {
        break missingId;
      }

      id = R.id.property_valuation_button;
      AppCompatButton propertyValuationButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationButton == null) {
        break missingId;
      }

      id = R.id.recent_search_recycler_view;
      RecyclerView recentSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_search_view;
      LinearLayout recentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchView == null) {
        break missingId;
      }

      id = R.id.recent_searches_subheader;
      TextView recentSearchesSubheader = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSubheader == null) {
        break missingId;
      }

      id = R.id.rental_search_button;
      TextView rentalSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (rentalSearchButton == null) {
        break missingId;
      }

      id = R.id.sale_search_button;
      TextView saleSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saleSearchButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new HomepageBinding((LinearLayout) rootView, clearButton, homepageAgentsHeader,
          homepageCommercialForSaleButton, homepageCommercialToRentButton,
          homepageMoreFromRightmoveHeader, homepageMyRightmoveHeader, homepageSavedPropertiesButton,
          homepageSavedSearchesButton, overseasButton, propertyValuationButton,
          recentSearchRecyclerView, recentSearchView, recentSearchesSubheader, rentalSearchButton,
          saleSearchButton);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName renders it
    // in package:type/entry form ending in id/clear_button when clear_button is absent. Because
    // the lookups stop at the first failure, if clear_button and sale_search_button are both
    // missing, only clear_button is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a missing view shows up as a crash at bind time rather than
    // as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
