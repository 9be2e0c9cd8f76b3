/*
 * Uses Butter Knife to connect the three widgets of BranchFiltersFragment to their ids in a source
 * view. unbind later drops those references from the fragment.
 */
package com.cytezo.android.activity.fragment.branch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.utils.view.ClearableEditText;
import com.cytezo.android.utils.view.SingleTapSpinner;

public class BranchFiltersFragment_ViewBinding implements Unbinder {
  private BranchFiltersFragment target;

  @UiThread
  public BranchFiltersFragment_ViewBinding(BranchFiltersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type.
    target.radiusSpinner = Utils.findRequiredViewAsType(source, R.id.branch_search_radius_spinner, "field 'radiusSpinner'", SingleTapSpinner.class);
    target.branchTypeSpinner = Utils.findRequiredViewAsType(source, R.id.branch_type_spinner, "field 'branchTypeSpinner'", SingleTapSpinner.class);
    target.brandNameText = Utils.findRequiredViewAsType(source, R.id.brand_name_text, "field 'brandNameText'", ClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchFiltersFragment target = this.target;
    // Each binding can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the bound views.
    target.radiusSpinner = null;
    target.branchTypeSpinner = null;
    target.brandNameText = null;
  }
}
