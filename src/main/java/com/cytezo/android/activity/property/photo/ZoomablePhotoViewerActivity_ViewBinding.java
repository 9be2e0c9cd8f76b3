/*
 * Binds the zoomable photo viewer activity's content view and CustomViewPager with ButterKnife,
 * then releases both on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's content must already be set; the two-argument form accepts any root view.
 */
package com.cytezo.android.activity.property.photo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.CustomViewPager;

public class ZoomablePhotoViewerActivity_ViewBinding implements Unbinder {
  private ZoomablePhotoViewerActivity target;

  @UiThread
  public ZoomablePhotoViewerActivity_ViewBinding(ZoomablePhotoViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoomablePhotoViewerActivity_ViewBinding(ZoomablePhotoViewerActivity target, View source) {
    this.target = target;

    // contentView is bound as a plain View, so only its presence is checked, while viewPager must
    // also be a CustomViewPager.
    target.contentView = Utils.findRequiredView(source, R.id.photo_gallery_content_view, "field 'contentView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_pager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomablePhotoViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.viewPager = null;
  }
}
