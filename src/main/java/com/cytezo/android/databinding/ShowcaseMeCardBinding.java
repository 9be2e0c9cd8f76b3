/*
 * Binds a layout whose root is itself a ComposeView, so no child search is done. bind checks the
 * view for null, casts it, and uses the same object as both root and showcaseMeImage.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class ShowcaseMeCardBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView showcaseMeImage;

  private ShowcaseMeCardBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView showcaseMeImage) {
    this.rootView = rootView;
    this.showcaseMeImage = showcaseMeImage;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.showcase_me_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseMeCardBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, rather than through a missing-id
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // showcaseMeImage and rootView are one view; a root of any other type fails here with
    // ClassCastException.
    ComposeView showcaseMeImage = (ComposeView) rootView;

    return new ShowcaseMeCardBinding((ComposeView) rootView, showcaseMeImage);
  }
}
