/*
 * Binds the local homepage image layout, which has an ImageView and a loading TextView inside a
 * FrameLayout root. inflate builds the tree from R.layout.local_homepage_image and hands it to
 * bind, which looks up both ids in order and fails on the first missing one.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class LocalHomepageImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Any view class deriving from ImageView passes the cast in bind; an unrelated class under this
   * id throws ClassCastException.
   */
  @NonNull
  public final ImageView localHomepageImageView;

  @NonNull
  public final TextView localHomepageLoadingTextView;

  private LocalHomepageImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView localHomepageImageView, @NonNull TextView localHomepageLoadingTextView) {
    this.rootView = rootView;
    this.localHomepageImageView = localHomepageImageView;
    this.localHomepageLoadingTextView = localHomepageLoadingTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalHomepageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalHomepageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView below, so the
    // FrameLayout root is what gets bound.
    View root = inflater.inflate(R.layout.local_homepage_image, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalHomepageImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.local_homepage_image_view;
      ImageView localHomepageImageView = ViewBindings.findChildViewById(rootView, id);
      if (localHomepageImageView == null) {
        break missingId;
      }

      // Checked only if the image view was found, so when both are absent the error names
      // local_homepage_image_view.
      id = R.id.local_homepage_loading_text_view;
      TextView localHomepageLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (localHomepageLoadingTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new LocalHomepageImageBinding((FrameLayout) rootView, localHomepageImageView,
          localHomepageLoadingTextView);
    }
    // Message example: if the loading text view is missing, it ends in
    // id/local_homepage_loading_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
