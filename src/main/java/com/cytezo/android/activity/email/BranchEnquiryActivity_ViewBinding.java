/*
 * Binds three views of a BranchEnquiryActivity to its fields and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view. The two-argument form takes
 * any root view and lets the superclass bind its own fields first. unbind nulls this class's
 * fields before calling the superclass, and a second call throws IllegalStateException.
 */
package com.cytezo.android.activity.email;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cytezo.android.R;

public class BranchEnquiryActivity_ViewBinding extends AbstractEmailAgentActivity_ViewBinding {
  private BranchEnquiryActivity target;

  @UiThread
  public BranchEnquiryActivity_ViewBinding(BranchEnquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchEnquiryActivity_ViewBinding(BranchEnquiryActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.branchName = Utils.findRequiredViewAsType(source, R.id.brand_name_text, "field 'branchName'", TextView.class);
    target.branchAddress = Utils.findRequiredViewAsType(source, R.id.branch_name_text, "field 'branchAddress'", TextView.class);
    target.branchLogoImageView = Utils.findRequiredViewAsType(source, R.id.branch_logo_image, "field 'branchLogoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BranchEnquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchName = null;
    target.branchAddress = null;
    target.branchLogoImageView = null;

    super.unbind();
  }
}
