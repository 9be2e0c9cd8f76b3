/*
 * View binding for the zoomable_photo_gallery layout, exposing a FrameLayout root, a back
 * ImageButton and a CustomViewPager. inflate builds the view tree, attaches it only on request,
 * then calls bind. bind looks up each required child by id, and the first missing one ends the
 * labelled block and raises a NullPointerException naming that id. contentView is the root itself,
 * so it and getRoot() return the same FrameLayout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.CustomViewPager;

public final class ZoomablePhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final CustomViewPager viewPager;

  private ZoomablePhotoGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout contentView,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomablePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomablePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params; a null parent with attachToParent
    // true would fail at addView.
    View root = inflater.inflate(R.layout.zoomable_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomablePhotoGalleryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the shared error below.
    int id;
    missingId: {
      // id is set before each lookup so the shared error below reports the view that failed;
      // backButton is checked before viewPager.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // contentView needs no lookup: it is the root itself, cast to FrameLayout, so a root of
      // another type throws ClassCastException here.
      FrameLayout contentView = (FrameLayout) rootView;

      // Reached only when backButton was found; a missing viewPager now becomes the id named in
      // the error.
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ZoomablePhotoGalleryBinding((FrameLayout) rootView, backButton, contentView,
          viewPager);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
