/*
 * Binds the frequently asked questions layout to its one view with an id used here, the
 * RecyclerView. The inflate methods build the layout from its resource and pass the root to bind.
 * bind looks the RecyclerView up beneath that root and returns a binding holding both, or throws a
 * NullPointerException naming the id when it is not found.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * View binding for activity_frequently_asked_questions: the list of frequently asked questions.
 */
public final class ActivityFrequentlyAskedQuestionsBinding implements ViewBinding {
  /**
   * The layout's root view, which bind casts to FrameLayout and getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private ActivityFrequentlyAskedQuestionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and the root is then added by hand. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_frequently_asked_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block to the error below, and a successful lookup
    // returns from inside it.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityFrequentlyAskedQuestionsBinding((FrameLayout) rootView, recycler);
    }
    // getResourceName gives the name in "package:type/name" form, so the message ends in
    // "id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
