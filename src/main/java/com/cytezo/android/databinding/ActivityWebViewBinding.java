/*
 * Binds the web view activity layout: bind finds the urlProgressBar and webView children of the
 * ConstraintLayout root and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar urlProgressBar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar urlProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.urlProgressBar = urlProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only shapes the root's layout
    // params until addView attaches it below.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The progress bar is looked up before the WebView, so with both missing the error reports
      // urlProgressBar.
      id = R.id.urlProgressBar;
      ProgressBar urlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (urlProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the given view is not a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, urlProgressBar, webView);
    }
    // The name comes back in package:type/entry form, e.g. com.cytezo.android:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
