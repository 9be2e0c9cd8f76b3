/*
 * Binds the views of a BranchDetailsActivity layout to that activity's fields and later clears
 * them, following ButterKnife's Unbinder contract. One constructor looks up each view by resource
 * id under a given root view. The other uses the activity window's decor view as that root. The
 * activity reference is the binding's only state: unbind nulls it along with every bound field, so
 * a binding can be unbound once.
 */
package com.cytezo.android.modules.branch.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class BranchDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; a null value marks the binding as already cleared.
   */
  private BranchDetailsActivity target;

  @UiThread
  public BranchDetailsActivity_ViewBinding(BranchDetailsActivity target) {
    // Searches the whole window, so the activity's layout must already be set; otherwise the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchDetailsActivity_ViewBinding(BranchDetailsActivity target, View source) {
    // Stored before any lookup so unbind has a target even though the fields are filled one by
    // one.
    this.target = target;

    // Each required lookup throws if the id is absent under source, and the quoted text names the
    // field in that error. The typed variants also fail when the view is not of the given class,
    // while contentView is kept as a plain View with no cast.
    target.contentView = Utils.findRequiredView(source, R.id.branch_details_content, "field 'contentView'");
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name_text, "field 'brandName'", TextView.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_name_text, "field 'branchName'", TextView.class);
    target.branchLogoImage = Utils.findRequiredViewAsType(source, R.id.branch_logo_image, "field 'branchLogoImage'", ImageView.class);
    target.mainBranchImage = Utils.findRequiredViewAsType(source, R.id.main_branch_image, "field 'mainBranchImage'", ImageView.class);
    target.branchCardBrandText = Utils.findRequiredViewAsType(source, R.id.branch_card_brand_text, "field 'branchCardBrandText'", TextView.class);
    target.branchCardAddressText = Utils.findRequiredViewAsType(source, R.id.branch_card_address_text, "field 'branchCardAddressText'", TextView.class);
    target.branchCardTelephoneText = Utils.findRequiredViewAsType(source, R.id.branch_card_telephone_text, "field 'branchCardTelephoneText'", TextView.class);
    target.summaryTextLayout = Utils.findRequiredViewAsType(source, R.id.summary_frame_layout, "field 'summaryTextLayout'", FrameLayout.class);
    target.summaryTextArea = Utils.findRequiredViewAsType(source, R.id.summary_text_area, "field 'summaryTextArea'", TextView.class);
    target.readMoreLink = Utils.findRequiredViewAsType(source, R.id.summary_text_read_more, "field 'readMoreLink'", TextView.class);
    target.branchCardLayout = Utils.findRequiredViewAsType(source, R.id.branch_card_layout, "field 'branchCardLayout'", LinearLayout.class);
    target.viewSalesPropertiesButton = Utils.findRequiredViewAsType(source, R.id.view_branch_sales_properties_button, "field 'viewSalesPropertiesButton'", Button.class);
    target.viewRentPropertiesButton = Utils.findRequiredViewAsType(source, R.id.view_branch_rent_properties_button, "field 'viewRentPropertiesButton'", Button.class);
    target.aboutBranchButton = Utils.findRequiredViewAsType(source, R.id.about_branch_button, "field 'aboutBranchButton'", Button.class);
    target.viewBranchOnMapButton = Utils.findRequiredViewAsType(source, R.id.view_branch_on_map_button, "field 'viewBranchOnMapButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the lines below can still reach the
    // activity.
    BranchDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so double unbinding shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the activity from holding its views after unbinding, and later
    // use of a field fails with a NullPointerException.
    target.contentView = null;
    target.brandName = null;
    target.branchName = null;
    target.branchLogoImage = null;
    target.mainBranchImage = null;
    target.branchCardBrandText = null;
    target.branchCardAddressText = null;
    target.branchCardTelephoneText = null;
    target.summaryTextLayout = null;
    target.summaryTextArea = null;
    target.readMoreLink = null;
    target.branchCardLayout = null;
    target.viewSalesPropertiesButton = null;
    target.viewRentPropertiesButton = null;
    target.aboutBranchButton = null;
    target.viewBranchOnMapButton = null;
  }
}
