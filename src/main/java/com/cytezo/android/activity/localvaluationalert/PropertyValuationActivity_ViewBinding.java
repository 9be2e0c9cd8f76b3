/*
 * Binds the header LinearLayout of PropertyValuationActivity. The constructor finds the view by id
 * and assigns it to the activity, and unbind clears that field.
 */
package com.cytezo.android.activity.localvaluationalert;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class PropertyValuationActivity_ViewBinding implements Unbinder
{
  private PropertyValuationActivity target;

  @UiThread
  public PropertyValuationActivity_ViewBinding(PropertyValuationActivity target)
  {
    // With no source view given, the search covers the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyValuationActivity_ViewBinding(PropertyValuationActivity target, View source)
  {
    this.target = target;

    // Throws when no view has this id, or when the view is not a LinearLayout.
    target.propertyValuationHeader = Utils.findRequiredViewAsType(source, R.id.property_valuation_header, "field 'propertyValuationHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    PropertyValuationActivity target = this.target;
    // target is cleared below, so a second unbind throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyValuationHeader = null;
  }
}
