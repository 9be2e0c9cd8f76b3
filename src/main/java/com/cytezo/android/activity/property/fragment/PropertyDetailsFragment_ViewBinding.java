/*
 * Attaches the views of an inflated property-details layout to the fields of a
 * PropertyDetailsFragment and routes clicks on seventeen of those views to methods on the
 * fragment. The constructor looks up each view by ID in the source view, assigns it to the
 * fragment, and for clickable views installs a listener that calls the matching fragment method.
 * Every view that gets a listener is also kept in a private field here, so unbind can later detach
 * the listeners. Calling unbind clears the fragment's view fields and those listeners. After that,
 * this object cannot be used again.
 */
package com.cytezo.android.activity.property.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.CustomViewPager;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent;
import com.cytezo.android.utils.view.StatefulNavigationButton;

/**
 * Holds the fragment only between construction and unbind. The seventeen view fields below exist
 * only so their click listeners can be removed later.
 */
public class PropertyDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it being null to detect a second call.
   */
  private PropertyDetailsFragment target;

  /**
   * Views that received a click listener in the constructor. Each field pairs with one
   * setOnClickListener(null) call in unbind, so adding a listener means adding a field and a
   * clearing step as well.
   */
  private View view2131362838;

  private View view2131362507;

  private View view2131362806;

  private View view2131362755;

  private View view2131362813;

  private View view2131362827;

  private View view2131362787;

  private View view2131362778;

  private View view2131362927;

  private View view2131362920;

  private View view2131362830;

  private View view2131362929;

  private View view2131362928;

  private View view2131362924;

  private View view2131362880;

  private View view2131362811;

  private View view2131362724;

  /**
   * Must run on the UI thread because it touches views and sets listeners. Every lookup uses the
   * required variants. A missing ID or a view of the wrong class throws an exception whose message
   * names the field or method. Binding therefore fails at once rather than leaving a null field
   * behind.
   */
  @UiThread
  public PropertyDetailsFragment_ViewBinding(final PropertyDetailsFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field assignment and a listener.
    View view;
    target.addressText = Utils.findRequiredViewAsType(source, R.id.property_address, "field 'addressText'", TextView.class);
    target.propertyPriceText = Utils.findRequiredViewAsType(source, R.id.property_price, "field 'propertyPriceText'", TextView.class);
    target.priceQualifierText = Utils.findRequiredViewAsType(source, R.id.price_qualifier, "field 'priceQualifierText'", TextView.class);
    target.commercialSizeInformation = Utils.findRequiredViewAsType(source, R.id.commercial_size_information, "field 'commercialSizeInformation'", TextView.class);
    target.propertyTypeText = Utils.findRequiredViewAsType(source, R.id.property_type, "field 'propertyTypeText'", TextView.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.property_photo_gallery, "field 'gallery'", CustomViewPager.class);
    target.galleryControls = Utils.findRequiredViewAsType(source, R.id.property_details_gallery_controls, "field 'galleryControls'", LinearLayout.class);
    // Looked up untyped first so the same view object can be cast for the field and also given a
    // listener. The description string names both uses, so an error message points at the field
    // and at showFullDescription.
    view = Utils.findRequiredView(source, R.id.summary_text_area, "field 'propertySummaryText' and method 'showFullDescription'");
    target.propertySummaryText = Utils.castView(view, R.id.summary_text_area, "field 'propertySummaryText'", TextView.class);
    view2131362880 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled and re-enabled, so a quick double tap does not run the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFullDescription();
      }
    });
    // contentView and propertyTitle are bound as plain View with no cast, so any view class in the
    // layout is accepted for them.
    target.contentView = Utils.findRequiredView(source, R.id.property_details_content, "field 'contentView'");
    target.galleryCounter = Utils.findRequiredViewAsType(source, R.id.property_details_gallery_counter, "field 'galleryCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_details_photos_button, "field 'photosButton' and method 'viewPhotos'");
    // The photo, floor plan and map buttons are cast to StatefulNavigationButton. The EPC, street
    // view and other buttons are cast to Button. Changing the widget in the layout without
    // changing the cast here makes binding throw.
    target.photosButton = Utils.castView(view, R.id.property_details_photos_button, "field 'photosButton'", StatefulNavigationButton.class);
    view2131362838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPhotos();
      }
    });
    view = Utils.findRequiredView(source, R.id.property_details_floorplan_button, "field 'floorplansButton' and method 'viewFloorPlans'");
    target.floorplansButton = Utils.castView(view, R.id.property_details_floorplan_button, "field 'floorplansButton'", StatefulNavigationButton.class);
    view2131362811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewFloorPlans();
      }
    });
    view = Utils.findRequiredView(source, R.id.property_details_epc_button, "field 'epcsButton' and method 'viewEpcs'");
    target.epcsButton = Utils.castView(view, R.id.property_details_epc_button, "field 'epcsButton'", Button.class);
    view2131362787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewEpcs();
      }
    });
    view = Utils.findRequiredView(source, R.id.property_show_on_map_button, "field 'showOnAMapButton' and method 'showMapView'");
    target.showOnAMapButton = Utils.castView(view, R.id.property_show_on_map_button, "field 'showOnAMapButton'", StatefulNavigationButton.class);
    view2131362929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMapView();
      }
    });
    view = Utils.findRequiredView(source, R.id.property_details_streetview_button, "field 'streetViewButton' and method 'showStreetView'");
    target.streetViewButton = Utils.castView(view, R.id.property_details_streetview_button, "field 'streetViewButton'", Button.class);
    view2131362830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStreetView();
      }
    });
    view = Utils.findRequiredView(source, R.id.school_checker_button, "field 'schoolCheckerButton' and method 'showSchoolChecker'");
    target.schoolCheckerButton = Utils.castView(view, R.id.school_checker_button, "field 'schoolCheckerButton'", Button.class);
    view2131362778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSchoolChecker();
      }
    });
    view = Utils.findRequiredView(source, R.id.market_info_button, "field 'marketInfoButton' and method 'showMarketInfo'");
    target.marketInfoButton = Utils.castView(view, R.id.market_info_button, "field 'marketInfoButton'", Button.class);
    view2131362755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMarketInfo();
      }
    });
    target.branchText = Utils.findRequiredViewAsType(source, R.id.property_branch_text, "field 'branchText'", TextView.class);
    // The let-fees message is a TextView, yet it still takes a listener that calls
    // showFeesApplyDialog, so tapping the text opens the dialog.
    view = Utils.findRequiredView(source, R.id.let_fees_apply_message, "field 'letFeesApplyText' and method 'showFeesApplyDialog'");
    target.letFeesApplyText = Utils.castView(view, R.id.let_fees_apply_message, "field 'letFeesApplyText'", TextView.class);
    view2131362813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFeesApplyDialog();
      }
    });
    target.soldStcIndicator = Utils.findRequiredViewAsType(source, R.id.property_sold_stc_indicator, "field 'soldStcIndicator'", TextView.class);
    target.letAgreedIndicator = Utils.findRequiredViewAsType(source, R.id.property_let_agreed_indicator, "field 'letAgreedIndicator'", TextView.class);
    target.noLongerOnMarketText = Utils.findRequiredViewAsType(source, R.id.property_details_no_longer_on_market, "field 'noLongerOnMarketText'", TextView.class);
    target.propertyOnlineViewing = Utils.findRequiredViewAsType(source, R.id.property_online_viewing, "field 'propertyOnlineViewing'", TextView.class);
    target.brandPlusLogo = Utils.findRequiredViewAsType(source, R.id.property_brand_plus_logo, "field 'brandPlusLogo'", ImageView.class);
    target.loadingPropertyText = Utils.findRequiredViewAsType(source, R.id.loading_property_text, "field 'loadingPropertyText'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.property_details_scroll_view, "field 'scrollView'", ScrollView.class);
    // The header contact button calls emailAgent, not a method named after the button. Renaming
    // either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.contact_agent_header_button, "field 'contactAgentHeaderButton' and method 'emailAgent'");
    target.contactAgentHeaderButton = Utils.castView(view, R.id.contact_agent_header_button, "field 'contactAgentHeaderButton'", Button.class);
    view2131362507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailAgent();
      }
    });
    target.propertyTitle = Utils.findRequiredView(source, R.id.property_title, "field 'propertyTitle'");
    view = Utils.findRequiredView(source, R.id.create_reminder_button, "field 'createReminderButton' and method 'createReminder'");
    target.createReminderButton = Utils.castView(view, R.id.create_reminder_button, "field 'createReminderButton'", Button.class);
    view2131362724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube_button, "field 'youtubeButton' and method 'viewYoutubeTours'");
    target.youtubeButton = Utils.castView(view, R.id.youtube_button, "field 'youtubeButton'", Button.class);
    view2131362927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewYoutubeTours();
      }
    });
    // vimeoButton is only assigned, with no listener attached, so it has no matching view field
    // and is not cleared in the listener section of unbind.
    target.vimeoButton = Utils.findRequiredViewAsType(source, R.id.vimeo_button, "field 'vimeoButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.virtual_tour_button, "field 'virtualTourButton' and method 'viewVirtualTours'");
    target.virtualTourButton = Utils.castView(view, R.id.virtual_tour_button, "field 'virtualTourButton'", Button.class);
    view2131362924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewVirtualTours();
      }
    });
    view = Utils.findRequiredView(source, R.id.external_video_tours_button, "field 'videoTourButton' and method 'openExternalVideoTour'");
    target.videoTourButton = Utils.castView(view, R.id.external_video_tours_button, "field 'videoTourButton'", Button.class);
    view2131362920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openExternalVideoTour();
      }
    });
    // The hide-content and full-content layouts are cast to different classes, ConstraintLayout
    // and FrameLayout. Each must match the layout exactly.
    target.propertyDetailsHideContentLayout = Utils.findRequiredViewAsType(source, R.id.property_details_hide_content_layout, "field 'propertyDetailsHideContentLayout'", ConstraintLayout.class);
    target.propertyDetailsFullContentLayout = Utils.findRequiredViewAsType(source, R.id.property_details_full_content_layout, "field 'propertyDetailsFullContentLayout'", FrameLayout.class);
    target.mortgageCalculator = Utils.findRequiredViewAsType(source, R.id.propertyDetailsMortgageCalculator, "field 'mortgageCalculator'", MortgageCalculatorComponent.class);
    target.listingDate = Utils.findRequiredViewAsType(source, R.id.property_listing_date, "field 'listingDate'", TextView.class);
    // Bound for its click only: the fragment has no field for this view, so it is reachable
    // afterwards only through view2131362928.
    view = Utils.findRequiredView(source, R.id.send_to_a_friend_button, "method 'sendToAFriend'");
    view2131362928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendToAFriend();
      }
    });
    // This is the second of three views that trigger showFullDescription, after the summary text
    // area. The read-more link below is the third. A tap on any of them runs the same fragment
    // method.
    view = Utils.findRequiredView(source, R.id.property_details_description_button, "method 'showFullDescription'");
    view2131362827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFullDescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.summary_text_read_more, "method 'showFullDescription'");
    view2131362806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFullDescription();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment after this.target is set to null.
    PropertyDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call is still
    // rejected by the check above.
    this.target = null;

    // Nulls all thirty-seven fragment fields assigned in the constructor, so the fragment keeps no
    // references to views from the layout being torn down. Code in the fragment that runs after
    // unbind will see null for every bound view.
    target.addressText = null;
    target.propertyPriceText = null;
    target.priceQualifierText = null;
    target.commercialSizeInformation = null;
    target.propertyTypeText = null;
    target.gallery = null;
    target.galleryControls = null;
    target.propertySummaryText = null;
    target.contentView = null;
    target.galleryCounter = null;
    target.photosButton = null;
    target.floorplansButton = null;
    target.epcsButton = null;
    target.showOnAMapButton = null;
    target.streetViewButton = null;
    target.schoolCheckerButton = null;
    target.marketInfoButton = null;
    target.branchText = null;
    target.letFeesApplyText = null;
    target.soldStcIndicator = null;
    target.letAgreedIndicator = null;
    target.noLongerOnMarketText = null;
    target.propertyOnlineViewing = null;
    target.brandPlusLogo = null;
    target.loadingPropertyText = null;
    target.scrollView = null;
    target.contactAgentHeaderButton = null;
    target.propertyTitle = null;
    target.createReminderButton = null;
    target.youtubeButton = null;
    target.vimeoButton = null;
    target.virtualTourButton = null;
    target.videoTourButton = null;
    target.propertyDetailsHideContentLayout = null;
    target.propertyDetailsFullContentLayout = null;
    target.mortgageCalculator = null;
    target.listingDate = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, since each
    // one captured target. Nulling the field afterwards releases the view itself. These steps rely
    // on the fields still being set, which holds because the null check at the top lets them run
    // only once.
    view2131362880.setOnClickListener(null);
    view2131362880 = null;
    view2131362838.setOnClickListener(null);
    view2131362838 = null;
    view2131362811.setOnClickListener(null);
    view2131362811 = null;
    view2131362787.setOnClickListener(null);
    view2131362787 = null;
    view2131362929.setOnClickListener(null);
    view2131362929 = null;
    view2131362830.setOnClickListener(null);
    view2131362830 = null;
    view2131362778.setOnClickListener(null);
    view2131362778 = null;
    view2131362755.setOnClickListener(null);
    view2131362755 = null;
    view2131362813.setOnClickListener(null);
    view2131362813 = null;
    view2131362507.setOnClickListener(null);
    view2131362507 = null;
    view2131362724.setOnClickListener(null);
    view2131362724 = null;
    view2131362927.setOnClickListener(null);
    view2131362927 = null;
    view2131362924.setOnClickListener(null);
    view2131362924 = null;
    view2131362920.setOnClickListener(null);
    view2131362920 = null;
    view2131362928.setOnClickListener(null);
    view2131362928 = null;
    view2131362827.setOnClickListener(null);
    view2131362827 = null;
    // Last of the seventeen pairs. Each view field set in the constructor is cleared here exactly
    // once, in a different order from binding, but the order has no effect because each pair is
    // independent.
    view2131362806.setOnClickListener(null);
    view2131362806 = null;
  }
}
