/*
 * Binds a MapPropertySearchActivity's view fields, one click handler and three resource values
 * from its layout, and later clears those links on unbind. The two-argument constructor looks up
 * each required view under a source root. It keeps the target so unbind can null the fields, and
 * keeps the clickable card in view7f0a0308 so its listener can be detached later. unbind works
 * once; a second call throws.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.image.SlowScrollGallery;
import com.cytezo.android.utils.view.FadeInOutButton;

public class MapPropertySearchActivity_ViewBinding implements Unbinder {
  private MapPropertySearchActivity target;

  private View view7f0a0308;

  @UiThread
  public MapPropertySearchActivity_ViewBinding(MapPropertySearchActivity target) {
    // Uses the window's decor view as the source, so every lookup searches the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapPropertySearchActivity_ViewBinding(final MapPropertySearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.entire_property_summary_map_view, "field 'rootView'", RelativeLayout.class);
    target.summaryGallery = Utils.findRequiredViewAsType(source, R.id.map_summary_gallery, "field 'summaryGallery'", SlowScrollGallery.class);
    target.noResultsView = Utils.findRequiredView(source, R.id.map_no_results_view, "field 'noResultsView'");
    target.galleryCount = Utils.findRequiredViewAsType(source, R.id.map_summary_gallery_count_text, "field 'galleryCount'", TextView.class);
    target.premiumDisplayTab = Utils.findRequiredViewAsType(source, R.id.map_summary_premium_display_text, "field 'premiumDisplayTab'", TextView.class);
    target.searchDescriptionLine1Text = Utils.findRequiredViewAsType(source, R.id.map_title_bar_line_1_text, "field 'searchDescriptionLine1Text'", TextView.class);
    target.searchDescriptionLine2Text = Utils.findRequiredViewAsType(source, R.id.map_title_bar_line_2_text, "field 'searchDescriptionLine2Text'", TextView.class);
    target.searchHereButton = Utils.findRequiredViewAsType(source, R.id.map_search_here_button, "field 'searchHereButton'", FadeInOutButton.class);
    target.searchDescriptionHeader = Utils.findRequiredView(source, R.id.map_title_bar, "field 'searchDescriptionHeader'");
    target.loadMoreText = Utils.findRequiredViewAsType(source, R.id.map_summary_gallery_load_more_text, "field 'loadMoreText'", TextView.class);
    // The quoted text names the handler method rather than a field, for the error raised when the
    // card is missing.
    view = Utils.findRequiredView(source, R.id.map_results_counter_card, "method 'clickMapResultsCounterCard'");
    view7f0a0308 = view;
    // The debouncing listener ignores clicks that arrive right after one already handled, so a
    // quick double tap calls clickMapResultsCounterCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMapResultsCounterCard();
      }
    });

    // Resources come from the source view's context, the same context that inflated the bound
    // views.
    Resources resources = source.getContext().getResources();

    target.tabsMarginInDp = resources.getInteger(R.integer.gallery_premium_display_counter_tabs_margin_in_dp);
    target.noResultsTotal = resources.getString(R.string.no_results_total);
    target.totalShowingMessage = resources.getString(R.string.total_showing_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapPropertySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Only view fields are nulled; tabsMarginInDp and the two strings keep their values after
    // unbind.
    target.rootView = null;
    target.summaryGallery = null;
    target.noResultsView = null;
    target.galleryCount = null;
    target.premiumDisplayTab = null;
    target.searchDescriptionLine1Text = null;
    target.searchDescriptionLine2Text = null;
    target.searchHereButton = null;
    target.searchDescriptionHeader = null;
    target.loadMoreText = null;

    // Removing the listener drops the card's reference to the anonymous class that captures the
    // target.
    view7f0a0308.setOnClickListener(null);
    view7f0a0308 = null;
  }
}
