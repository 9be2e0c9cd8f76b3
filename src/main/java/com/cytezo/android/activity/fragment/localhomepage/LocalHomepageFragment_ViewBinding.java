/*
 * Looks up the gallery and title text views by id in the given view and assigns them to the
 * fragment's fields. unbind clears those fields and the stored target again, so the fragment no
 * longer keeps the views after unbinding.
 */
package com.cytezo.android.activity.fragment.localhomepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.image.SlowScrollGallery;

public class LocalHomepageFragment_ViewBinding implements Unbinder {
  private LocalHomepageFragment target;

  @UiThread
  public LocalHomepageFragment_ViewBinding(LocalHomepageFragment target, View source) {
    this.target = target;

    target.localHomepageGallery = Utils.findRequiredViewAsType(source, R.id.local_homepage_gallery, "field 'localHomepageGallery'", SlowScrollGallery.class);
    target.localHomePageTitleBar = Utils.findRequiredViewAsType(source, R.id.local_homepage_title_text, "field 'localHomePageTitleBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHomepageFragment target = this.target;
    // A second unbind throws instead of doing nothing. The target is cleared before the fields, so
    // any repeat call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localHomepageGallery = null;
    target.localHomePageTitleBar = null;
  }
}
