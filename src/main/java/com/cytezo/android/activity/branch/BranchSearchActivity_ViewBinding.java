/*
 * Binds the branch search screen's search button into its activity. The single-argument
 * constructor uses the activity's window decor view as the lookup root, the other finds the Button
 * by id and stores it in the activity field, and unbind nulls it.
 */
package com.cytezo.android.activity.branch;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class BranchSearchActivity_ViewBinding implements Unbinder {
  private BranchSearchActivity target;

  @UiThread
  public BranchSearchActivity_ViewBinding(BranchSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchSearchActivity_ViewBinding(BranchSearchActivity target, View source) {
    this.target = target;

    target.branchSearchButton = Utils.findRequiredViewAsType(source, R.id.branch_search_button, "field 'branchSearchButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchSearchActivity target = this.target;
    // Throws on a repeated unbind because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchSearchButton = null;
  }
}
