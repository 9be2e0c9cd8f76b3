/*
 * Binds the activity's property_details view into its field and clears it again. The
 * single-argument constructor searches the window's decor view, and findRequiredView fails if the
 * ID is missing. unbind nulls the field and its own target, so a second call throws
 * IllegalStateException.
 */
package com.cytezo.android.activity.property;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class PropertyDetailsActivity_ViewBinding implements Unbinder {
  private PropertyDetailsActivity target;

  @UiThread
  public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target, View source) {
    this.target = target;

    target.propertyDetailsView = Utils.findRequiredView(source, R.id.property_details, "field 'propertyDetailsView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyDetailsView = null;
  }
}
