/*
 * Holds typed references to the eleven views the branch details code uses, three of them nested
 * bindings for the branch card, the header and the summary text. Inflation runs through the
 * inflate overloads into bind, which resolves the children in a fixed order and binds each
 * included layout as soon as its view is found. The binding is constructed only when all of them
 * are present, and the first absent view stops the process with an exception naming it.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Binding for the branch details screen: header, branch photo, summary, branch card and the
 * buttons to its properties, about text and map, with the contact bar and a progress bar.
 */
public final class BranchDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button aboutBranchButton;

  /**
   * Wraps the included card layout, so its inner views are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final BranchCardBinding branchCard;

  @NonNull
  public final LinearLayout branchDetailsContent;

  @NonNull
  public final BranchTitleBinding branchDetailsHeader;

  /**
   * Hosts Compose content inside the view hierarchy; this binding only holds the reference and
   * sets no content on it.
   */
  @NonNull
  public final ComposeView contactAgentBar;

  @NonNull
  public final ImageView mainBranchImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BranchSummaryTextBinding summaryText;

  @NonNull
  public final Button viewBranchOnMapButton;

  @NonNull
  public final Button viewRentPropertiesButton;

  @NonNull
  public final Button viewSalesPropertiesButton;

  private BranchDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button aboutBranchButton,
      @NonNull BranchCardBinding branchCard,
      @NonNull LinearLayout branchDetailsContent,
      @NonNull BranchTitleBinding branchDetailsHeader,
      @NonNull ComposeView contactAgentBar,
      @NonNull ImageView mainBranchImage,
      @NonNull ProgressBar progressBar,
      @NonNull BranchSummaryTextBinding summaryText,
      @NonNull Button viewBranchOnMapButton,
      @NonNull Button viewRentPropertiesButton,
      @NonNull Button viewSalesPropertiesButton) {
    this.rootView = rootView;
    this.aboutBranchButton = aboutBranchButton;
    this.branchCard = branchCard;
    this.branchDetailsContent = branchDetailsContent;
    this.branchDetailsHeader = branchDetailsHeader;
    this.contactAgentBar = contactAgentBar;
    this.mainBranchImage = mainBranchImage;
    this.progressBar = progressBar;
    this.summaryText = summaryText;
    this.viewBranchOnMapButton = viewBranchOnMapButton;
    this.viewRentPropertiesButton = viewRentPropertiesButton;
    this.viewSalesPropertiesButton = viewSalesPropertiesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a hierarchy or set
    // it as content itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static BranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDetailsBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.about_branch_button;
      Button aboutBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutBranchButton == null) {
        break missingId;
      }

      id = R.id.branch_card;
      View branchCard = ViewBindings.findChildViewById(rootView, id);
      if (branchCard == null) {
        break missingId;
      }
      BranchCardBinding binding_branchCard = BranchCardBinding.bind(branchCard);

      id = R.id.branch_details_content;
      LinearLayout branchDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (branchDetailsContent == null) {
        break missingId;
      }

      id = R.id.branch_details_header;
      View branchDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (branchDetailsHeader == null) {
        break missingId;
      }
      // BranchTitleBinding.bind requires the logo image, branch name and brand name inside the
      // header and casts its root to LinearLayout. A header missing one of those views therefore
      // throws from there, naming the inner id, before the later outer lookups run.
      BranchTitleBinding binding_branchDetailsHeader = BranchTitleBinding.bind(branchDetailsHeader);

      id = R.id.contact_agent_bar;
      ComposeView contactAgentBar = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentBar == null) {
        break missingId;
      }

      id = R.id.main_branch_image;
      ImageView mainBranchImage = ViewBindings.findChildViewById(rootView, id);
      if (mainBranchImage == null) {
        break missingId;
      }

      // findChildViewById searches only below this rootView, so a progress_bar id used in another
      // layout does not interfere.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.summary_text;
      View summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }
      // BranchSummaryTextBinding.bind casts this view to FrameLayout and also stores it as
      // summaryTextLayout, so the included layout's root must be a FrameLayout.
      BranchSummaryTextBinding binding_summaryText = BranchSummaryTextBinding.bind(summaryText);

      id = R.id.view_branch_on_map_button;
      Button viewBranchOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBranchOnMapButton == null) {
        break missingId;
      }

      id = R.id.view_rent_properties_button;
      Button viewRentPropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRentPropertiesButton == null) {
        break missingId;
      }

      id = R.id.view_sales_properties_button;
      Button viewSalesPropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesPropertiesButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments are Buttons,
      // so swapping two would still compile but wire the wrong button to each field.
      return new BranchDetailsBinding((FrameLayout) rootView, aboutBranchButton, binding_branchCard, branchDetailsContent, binding_branchDetailsHeader, contactAgentBar, mainBranchImage, progressBar, binding_summaryText, viewBranchOnMapButton, viewRentPropertiesButton, viewSalesPropertiesButton);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name, such as
    // one ending in id/view_rent_properties_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
