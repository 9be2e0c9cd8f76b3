/*
 * Binds currentLocationView from the inflated layout when constructed, and clears it, together
 * with its own target reference, on unbind.
 */
package com.cytezo.android.activity.fragment.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class CurrentLocationFragment_ViewBinding implements Unbinder {
  private CurrentLocationFragment target;

  @UiThread
  public CurrentLocationFragment_ViewBinding(CurrentLocationFragment target, View source) {
    this.target = target;

    // The Butterknife utility throws when the id is missing or the view is not a TextView.
    target.currentLocationView = Utils.findRequiredViewAsType(source, R.id.current_location_search, "field 'currentLocationView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentLocationFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentLocationView = null;
  }
}
