/*
 * Binds the caption fragment's footer TextView from an inflated view tree with ButterKnife and
 * clears it on unbind. The lookup throws when the photo_viewer_footer id is absent or is not a
 * TextView.
 */
package com.cytezo.android.activity.property.photo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class PhotoCaptionFragment_ViewBinding implements Unbinder {
  private PhotoCaptionFragment target;

  @UiThread
  public PhotoCaptionFragment_ViewBinding(PhotoCaptionFragment target, View source) {
    this.target = target;

    target.footerText = Utils.findRequiredViewAsType(source, R.id.photo_viewer_footer, "field 'footerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoCaptionFragment target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerText = null;
  }
}
