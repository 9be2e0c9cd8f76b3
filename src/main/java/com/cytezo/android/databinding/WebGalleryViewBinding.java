/*
 * Gives typed access to the views of the web_gallery_view layout: left and right image buttons, a
 * navigation bar, a progress bar, a total text and a CustomViewPager under a RelativeLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up all six children by id and
 * builds the binding only if every one is present; otherwise it throws naming the first missing
 * id.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.arch.view.CustomViewPager;

public final class WebGalleryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CustomViewPager viewPager;

  private WebGalleryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton leftButton, @NonNull RelativeLayout navigationBar,
      @NonNull ProgressBar progressBar, @NonNull ImageButton rightButton,
      @NonNull TextView totalText, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.rightButton = rightButton;
    this.totalText = totalText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when attachToParent is true,
    // so the returned binding always wraps the layout root rather than the parent. Passing true
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.web_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id, and each step records its id first. For example, if
    // leftButton and navigationBar exist but progressBar does not, the block exits with id equal
    // to R.id.progressBar and the later three are never searched.
    missingId: {
      id = R.id.leftButton;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new WebGalleryViewBinding((RelativeLayout) rootView, leftButton, navigationBar,
          progressBar, rightButton, totalText, viewPager);
    }
    // getResourceName gives the full package:type/name form of the missing id, which makes the
    // exception message identify the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
