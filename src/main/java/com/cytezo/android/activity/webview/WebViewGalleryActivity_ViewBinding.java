/*
 * Binds WebViewGalleryActivity's view fields to views in its layout and reads one string resource;
 * unbind() clears the view fields again. The one-argument constructor searches the activity
 * window's decor view, so it only succeeds once the layout is in place.
 */
package com.cytezo.android.activity.webview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.CustomViewPager;

public class WebViewGalleryActivity_ViewBinding implements Unbinder {
  private WebViewGalleryActivity target;

  @UiThread
  public WebViewGalleryActivity_ViewBinding(WebViewGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewGalleryActivity_ViewBinding(WebViewGalleryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has the wrong type, naming the quoted
    // field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.web_view_pager, "field 'viewPager'", CustomViewPager.class);
    target.navigationBar = Utils.findRequiredView(source, R.id.navigation_bar, "field 'navigationBar'");
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'leftButton'", ImageButton.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", ImageButton.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.gallery_total_text, "field 'totalText'", TextView.class);
    // The string is read once at bind time and, unlike the view fields, is not cleared by
    // unbind().
    target.totalShowingMessage = source.getContext().getResources().getString(R.string.total_showing_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewGalleryActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigationBar = null;
    target.leftButton = null;
    target.rightButton = null;
    target.totalText = null;
  }
}
