/*
 * Binds the branch description screen's text view into its activity and clears it again. The
 * one-argument constructor uses the activity window's decor view as the lookup root, the
 * two-argument one finds the view by id and assigns it to the activity field, and unbind nulls
 * that field.
 */
package com.cytezo.android.activity.branch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class BranchDescriptionActivity_ViewBinding implements Unbinder {
  private BranchDescriptionActivity target;

  @UiThread
  public BranchDescriptionActivity_ViewBinding(BranchDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchDescriptionActivity_ViewBinding(BranchDescriptionActivity target, View source) {
    this.target = target;

    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.branch_description_text, "field 'descriptionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchDescriptionActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
  }
}
