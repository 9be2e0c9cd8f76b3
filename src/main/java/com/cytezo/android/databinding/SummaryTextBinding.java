/*
 * Binds the summary_text layout: a title, a text field and a read-more ComposeView inside a
 * LinearLayoutCompat root. The inflate overloads inflate the layout and defer to bind, which looks
 * up the three children by ID and stores them with the root through the private constructor. The
 * root is exposed twice, through getRoot() and as summaryTextLayout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class SummaryTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView readMoreButton;

  @NonNull
  public final TextView summaryTextField;

  /**
   * This is the same object as rootView. bind fills it from a cast of the root rather than a
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat summaryTextLayout;

  @NonNull
  public final TextView summaryTitle;

  private SummaryTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView readMoreButton, @NonNull TextView summaryTextField,
      @NonNull LinearLayoutCompat summaryTextLayout, @NonNull TextView summaryTitle) {
    this.rootView = rootView;
    this.readMoreButton = readMoreButton;
    this.summaryTextField = summaryTextField;
    this.summaryTextLayout = summaryTextLayout;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in PropertyTitleBinding, parent only supplies layout params here. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.summary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order readMoreButton, summaryTextField, summaryTitle. If summaryTextField
    // is absent, id holds its ID at the break, and the message below names it.
    missingId: {
      id = R.id.readMoreButton;
      ComposeView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.summaryTextField;
      TextView summaryTextField = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextField == null) {
        break missingId;
      }

      // The root view itself is the summary text layout.
      LinearLayoutCompat summaryTextLayout = (LinearLayoutCompat) rootView;

      // The root cast above has already run, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException before this lookup is tried.
      id = R.id.summaryTitle;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      return new SummaryTextBinding((LinearLayoutCompat) rootView, readMoreButton, summaryTextField,
          summaryTextLayout, summaryTitle);
    }
    // Resolves the ID left in id to its resource name; only the first absent child appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
