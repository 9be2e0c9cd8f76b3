/*
 * Gives typed access to a ConstraintLayout component showing a background image, a contact prompt
 * and number, and a ComposeView logo. Both inflate overloads lead to bind, which searches for four
 * children by id in a fixed order and throws NullPointerException naming the first one it cannot
 * find. soldByMeAgentFrame is not searched for: it is the root itself, so getRoot() and
 * soldByMeAgentFrame return the same ConstraintLayout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class SoldByMeAgentComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView soldByMeAgentBackground;

  @NonNull
  public final TextView soldByMeAgentContactNumber;

  @NonNull
  public final TextView soldByMeAgentContactPrompt;

  /**
   * The same object as rootView; see the cast in bind.
   */
  @NonNull
  public final ConstraintLayout soldByMeAgentFrame;

  @NonNull
  public final ComposeView soldByMeAgentLogo;

  private SoldByMeAgentComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView soldByMeAgentBackground, @NonNull TextView soldByMeAgentContactNumber,
      @NonNull TextView soldByMeAgentContactPrompt, @NonNull ConstraintLayout soldByMeAgentFrame,
      @NonNull ComposeView soldByMeAgentLogo) {
    this.rootView = rootView;
    this.soldByMeAgentBackground = soldByMeAgentBackground;
    this.soldByMeAgentContactNumber = soldByMeAgentContactNumber;
    this.soldByMeAgentContactPrompt = soldByMeAgentContactPrompt;
    this.soldByMeAgentFrame = soldByMeAgentFrame;
    this.soldByMeAgentLogo = soldByMeAgentLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldByMeAgentComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldByMeAgentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation; attaching happens on the next
    // lines when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sold_by_me_agent_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldByMeAgentComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so the exception below names the view that was absent. If the
    // contact prompt is missing, the background and number lookups have passed and the message is
    // built from R.id.soldByMeAgentContactPrompt.
    missingId: {
      id = R.id.soldByMeAgentBackground;
      ImageView soldByMeAgentBackground = ViewBindings.findChildViewById(rootView, id);
      if (soldByMeAgentBackground == null) {
        break missingId;
      }

      id = R.id.soldByMeAgentContactNumber;
      TextView soldByMeAgentContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (soldByMeAgentContactNumber == null) {
        break missingId;
      }

      id = R.id.soldByMeAgentContactPrompt;
      TextView soldByMeAgentContactPrompt = ViewBindings.findChildViewById(rootView, id);
      if (soldByMeAgentContactPrompt == null) {
        break missingId;
      }

      // The frame needs no null check because it is the root; this step leaves id unchanged, and
      // the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout soldByMeAgentFrame = (ConstraintLayout) rootView;

      id = R.id.soldByMeAgentLogo;
      ComposeView soldByMeAgentLogo = ViewBindings.findChildViewById(rootView, id);
      if (soldByMeAgentLogo == null) {
        break missingId;
      }

      return new SoldByMeAgentComponentBinding((ConstraintLayout) rootView,
          soldByMeAgentBackground, soldByMeAgentContactNumber, soldByMeAgentContactPrompt,
          soldByMeAgentFrame, soldByMeAgentLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
