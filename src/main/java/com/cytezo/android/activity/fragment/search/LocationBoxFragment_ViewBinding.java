/*
 * Binds LocationBoxFragment's text field and cancel button from an inflated view and clears them
 * again; the library lookup fails at once if either id is missing or has another type.
 */
package com.cytezo.android.activity.fragment.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class LocationBoxFragment_ViewBinding implements Unbinder {
  private LocationBoxFragment target;

  @UiThread
  public LocationBoxFragment_ViewBinding(LocationBoxFragment target, View source) {
    this.target = target;

    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", EditText.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.location_cancel_button, "field 'cancelButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationBoxFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationText = null;
    target.cancelButton = null;
  }
}
