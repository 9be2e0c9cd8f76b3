/*
 * Gives typed access to the local homepage layout, which has a title TextView and a
 * SlowScrollGallery under a LinearLayout root. inflate creates the tree from
 * R.layout.local_homepage and passes it to bind, which checks both ids in order before building
 * the binding.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.image.SlowScrollGallery;

public final class LocalHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localHomePageTitleBar;

  /**
   * The layout must hold a SlowScrollGallery or a subclass under this id; another class fails the
   * cast on lookup rather than giving the missing-view message.
   */
  @NonNull
  public final SlowScrollGallery localHomepageGallery;

  private LocalHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView localHomePageTitleBar,
      @NonNull SlowScrollGallery localHomepageGallery) {
    this.rootView = rootView;
    this.localHomePageTitleBar = localHomePageTitleBar;
    this.localHomepageGallery = localHomepageGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done separately below, so
    // the layout root is what gets bound.
    View root = inflater.inflate(R.layout.local_homepage, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.localHomePageTitleBar;
      TextView localHomePageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (localHomePageTitleBar == null) {
        break missingId;
      }

      // The gallery is checked only after the title bar is found, so if both are missing the error
      // names localHomePageTitleBar.
      id = R.id.localHomepageGallery;
      SlowScrollGallery localHomepageGallery = ViewBindings.findChildViewById(rootView, id);
      if (localHomepageGallery == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new LocalHomepageBinding((LinearLayout) rootView, localHomePageTitleBar,
          localHomepageGallery);
    }
    // Renders the missing id in package:type/entry form, for example ending in
    // id/localHomepageGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
