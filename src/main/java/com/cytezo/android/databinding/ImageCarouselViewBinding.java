/*
 * Binds the image carousel layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate requires a non-null parent and adds the layout's
 * contents to it, then bind looks up the dots RecyclerView, the placeholder ComposeView and the
 * ViewPager2 under that parent. The binding's root is therefore the parent itself, shared with
 * anything else that parent holds.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cytezo.android.R;

public final class ImageCarouselViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView imageCarouselDotsRecyclerView;

  @NonNull
  public final ComposeView imageCarouselPlaceholderImageView;

  @NonNull
  public final ViewPager2 imageCarouselViewPager;

  private ImageCarouselViewBinding(@NonNull View rootView,
      @NonNull RecyclerView imageCarouselDotsRecyclerView,
      @NonNull ComposeView imageCarouselPlaceholderImageView,
      @NonNull ViewPager2 imageCarouselViewPager) {
    this.rootView = rootView;
    this.imageCarouselDotsRecyclerView = imageCarouselDotsRecyclerView;
    this.imageCarouselPlaceholderImageView = imageCarouselPlaceholderImageView;
    this.imageCarouselViewPager = imageCarouselViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only this one inflate overload and no detached form, since the views must land inside
   * a parent.
   */
  @NonNull
  public static ImageCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Although parent is annotated nullable, a null one is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.image_carousel_view, parent);
    // bind receives parent, so the lookups search the parent's descendants and getRoot later
    // returns parent.
    return bind(parent);
  }

  @NonNull
  public static ImageCarouselViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The checks run dots list, then placeholder, then pager; the first one absent is the one
      // named in the exception.
      id = R.id.imageCarouselDotsRecyclerView;

      RecyclerView imageCarouselDotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselDotsRecyclerView == null) {
        break missingId;
      }
      id = R.id.imageCarouselPlaceholderImageView;

      ComposeView imageCarouselPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselPlaceholderImageView == null) {
        break missingId;
      }
      id = R.id.imageCarouselViewPager;

      ViewPager2 imageCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselViewPager == null) {
        break missingId;
      }

      // There is no cast here: the root stays a plain View, matching the return type of getRoot.
      return new ImageCarouselViewBinding(rootView, imageCarouselDotsRecyclerView, imageCarouselPlaceholderImageView, imageCarouselViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
