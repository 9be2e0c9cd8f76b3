/*
 * Binds the location search activity's ScrollView with ButterKnife and clears it on unbind. The
 * one-argument constructor searches the window decor view, so the activity's content must already
 * be set when it runs.
 */
package com.cytezo.android.activity.search.location;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class LocationSearchOverlayActivity_ViewBinding implements Unbinder {
  private LocationSearchOverlayActivity target;

  @UiThread
  public LocationSearchOverlayActivity_ViewBinding(LocationSearchOverlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSearchOverlayActivity_ViewBinding(LocationSearchOverlayActivity target,
      View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.location_search_scroll_container, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchOverlayActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
  }
}
