/*
 * Binds the property search map screen, exposing its map container, a summary gallery with count
 * and load-more texts, a results counter, a search-here button, premium text, a progress bar and
 * two nested bindings for the no-results panel and the title bar. bind resolves every view by ID
 * in a fixed sequence. Two of the found views are handed to their own binding classes' bind
 * methods, so this object holds those sub-bindings rather than the raw views. Any missing required
 * ID aborts the sequence and raises a NullPointerException carrying that ID's resource name.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.image.SlowScrollGallery;
import com.cytezo.android.utils.view.FadeInOutButton;

public final class PropertySummaryMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the very same object that getRoot returns, typed as a public field.
   */
  @NonNull
  public final RelativeLayout entirePropertySummaryMapView;

  @NonNull
  public final LinearLayout mapContainer;

  /**
   * A nested binding built from the map_no_results_layout child, not that child view itself.
   */
  @NonNull
  public final NoResultsMapBinding mapNoResultsLayout;

  @NonNull
  public final CardView mapResultsCounterCard;

  @NonNull
  public final FadeInOutButton mapSearchHereButton;

  @NonNull
  public final SlowScrollGallery mapSummaryGallery;

  @NonNull
  public final LinearLayout mapSummaryGalleryCountLayout;

  @NonNull
  public final TextView mapSummaryGalleryCountText;

  @NonNull
  public final FrameLayout mapSummaryGalleryLayout;

  @NonNull
  public final TextView mapSummaryGalleryLoadMoreText;

  @NonNull
  public final FrameLayout mapSummaryLayout;

  @NonNull
  public final TextView mapSummaryPremiumDisplayText;

  /**
   * Likewise a nested binding, built from the map_title_bar child.
   */
  @NonNull
  public final PropertySearchDescriptionHeaderBinding mapTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  private PropertySummaryMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout entirePropertySummaryMapView, @NonNull LinearLayout mapContainer,
      @NonNull NoResultsMapBinding mapNoResultsLayout, @NonNull CardView mapResultsCounterCard,
      @NonNull FadeInOutButton mapSearchHereButton, @NonNull SlowScrollGallery mapSummaryGallery,
      @NonNull LinearLayout mapSummaryGalleryCountLayout,
      @NonNull TextView mapSummaryGalleryCountText, @NonNull FrameLayout mapSummaryGalleryLayout,
      @NonNull TextView mapSummaryGalleryLoadMoreText, @NonNull FrameLayout mapSummaryLayout,
      @NonNull TextView mapSummaryPremiumDisplayText,
      @NonNull PropertySearchDescriptionHeaderBinding mapTitleBar,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.entirePropertySummaryMapView = entirePropertySummaryMapView;
    this.mapContainer = mapContainer;
    this.mapNoResultsLayout = mapNoResultsLayout;
    this.mapResultsCounterCard = mapResultsCounterCard;
    this.mapSearchHereButton = mapSearchHereButton;
    this.mapSummaryGallery = mapSummaryGallery;
    this.mapSummaryGalleryCountLayout = mapSummaryGalleryCountLayout;
    this.mapSummaryGalleryCountText = mapSummaryGalleryCountText;
    this.mapSummaryGalleryLayout = mapSummaryGalleryLayout;
    this.mapSummaryGalleryLoadMoreText = mapSummaryGalleryLoadMoreText;
    this.mapSummaryLayout = mapSummaryLayout;
    this.mapSummaryPremiumDisplayText = mapSummaryPremiumDisplayText;
    this.mapTitleBar = mapTitleBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only informs layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.property_summary_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root containing all thirteen IDs looked up below;
   * ViewBindings.findChildViewById searches beneath the root rather than matching the root itself.
   */
  @NonNull
  public static PropertySummaryMapBinding bind(@NonNull View rootView) {
    // The root view itself is the entire summary map view.
    RelativeLayout entirePropertySummaryMapView = (RelativeLayout) rootView;
    // A single int tracks the ID currently being looked up, so every failure shares the one
    // exception path below.
    int id;
    missingId: {
      id = R.id.map_container;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_no_results_layout;
      // Found as a plain View and checked for null before being handed to
      // NoResultsMapBinding.bind, so that bind is only ever called with a non-null view.
      View mapNoResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapNoResultsLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining IDs are checked, so it has already run
      // even when a later lookup in this method fails.
      NoResultsMapBinding binding_mapNoResultsLayout = NoResultsMapBinding.bind(mapNoResultsLayout);

      id = R.id.map_results_counter_card;
      CardView mapResultsCounterCard = ViewBindings.findChildViewById(rootView, id);
      if (mapResultsCounterCard == null) {
        break missingId;
      }

      id = R.id.map_search_here_button;
      FadeInOutButton mapSearchHereButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchHereButton == null) {
        break missingId;
      }

      id = R.id.map_summary_gallery;
      SlowScrollGallery mapSummaryGallery = ViewBindings.findChildViewById(rootView, id);
      if (mapSummaryGallery == null) {
        break missingId;
      }

      id = R.id.map_summary_gallery_count_layout;
      LinearLayout mapSummaryGalleryCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSummaryGalleryCountLayout == null) {
        break missingId;
      }

      id = R.id.map_summary_gallery_count_text;
      TextView mapSummaryGalleryCountText = ViewBindings.findChildViewById(rootView, id);
      if (mapSummaryGalleryCountText == null) {
        break missingId;
      }

      id = R.id.map_summary_gallery_layout;
      FrameLayout mapSummaryGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSummaryGalleryLayout == null) {
        break missingId;
      }

      id = R.id.map_summary_gallery_load_more_text;
      TextView mapSummaryGalleryLoadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (mapSummaryGalleryLoadMoreText == null) {
        break missingId;
      }

      id = R.id.map_summary_layout;
      FrameLayout mapSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSummaryLayout == null) {
        break missingId;
      }

      id = R.id.map_summary_premium_display_text;
      TextView mapSummaryPremiumDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (mapSummaryPremiumDisplayText == null) {
        break missingId;
      }

      id = R.id.map_title_bar;
      // Same two-step pattern as the no-results panel: the title bar view must exist before
      // PropertySearchDescriptionHeaderBinding.bind is called on it.
      View mapTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mapTitleBar == null) {
        break missingId;
      }
      PropertySearchDescriptionHeaderBinding binding_mapTitleBar = PropertySearchDescriptionHeaderBinding.bind(mapTitleBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as entirePropertySummaryMapView; a root that is
      // not a RelativeLayout never gets here, since the cast before the lookups already throws
      // ClassCastException.
      return new PropertySummaryMapBinding((RelativeLayout) rootView, entirePropertySummaryMapView,
          mapContainer, binding_mapNoResultsLayout, mapResultsCounterCard, mapSearchHereButton,
          mapSummaryGallery, mapSummaryGalleryCountLayout, mapSummaryGalleryCountText,
          mapSummaryGalleryLayout, mapSummaryGalleryLoadMoreText, mapSummaryLayout,
          mapSummaryPremiumDisplayText, binding_mapTitleBar, progressBar);
    }
    // If everything up to map_summary_layout is found but map_summary_premium_display_text is
    // missing, id holds that ID and the exception names it; later IDs such as progressBar are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
