/*
 * Binds the hidden-property card layout to typed references for its title, action and
 * feedback-title text views and its show-more and show-less image buttons. It also holds the
 * feedback section, an included layout, as its own nested binding. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks each id in turn and either returns a binding
 * with every required view present or throws, naming the first view it could not find.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * View binding for property_hide_card_content: the card left in the results list for a hidden property, with its show-again action and the feedback choices that open under it.
 */
public final class PropertyHideCardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hiddenPropertyAction;

  @NonNull
  public final PropertyHideCardFeedbackContentBinding hiddenPropertyFeedbackContent;

  @NonNull
  public final TextView hiddenPropertyFeedbackTitle;

  @NonNull
  public final ImageView hiddenPropertyShowLessButton;

  @NonNull
  public final ImageView hiddenPropertyShowMoreButton;

  @NonNull
  public final TextView propertyHiddenTitleTextView;

  private PropertyHideCardContentBinding(@NonNull LinearLayout rootView, @NonNull TextView hiddenPropertyAction, @NonNull PropertyHideCardFeedbackContentBinding hiddenPropertyFeedbackContent, @NonNull TextView hiddenPropertyFeedbackTitle, @NonNull ImageView hiddenPropertyShowLessButton, @NonNull ImageView hiddenPropertyShowMoreButton, @NonNull TextView propertyHiddenTitleTextView) {
    this.rootView = rootView;
    this.hiddenPropertyAction = hiddenPropertyAction;
    this.hiddenPropertyFeedbackContent = hiddenPropertyFeedbackContent;
    this.hiddenPropertyFeedbackTitle = hiddenPropertyFeedbackTitle;
    this.hiddenPropertyShowLessButton = hiddenPropertyShowLessButton;
    this.hiddenPropertyShowMoreButton = hiddenPropertyShowMoreButton;
    this.propertyHiddenTitleTextView = propertyHiddenTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyHideCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and not attached; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyHideCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the manual addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.property_hide_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyHideCardContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hidden_property_action;
      TextView hiddenPropertyAction = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyAction == null) {
        break missingId;
      }

      id = R.id.hidden_property_feedback_content;
      // The feedback section is first found as a plain view by its include id, and only a non-null
      // root is handed to the nested binding's bind; any exception that bind throws passes
      // straight out of this method.
      View hiddenPropertyFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyFeedbackContent == null) {
        break missingId;
      }
      PropertyHideCardFeedbackContentBinding binding_hiddenPropertyFeedbackContent = PropertyHideCardFeedbackContentBinding.bind(hiddenPropertyFeedbackContent);

      id = R.id.hidden_property_feedback_title;
      TextView hiddenPropertyFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.hidden_property_show_less_button;
      ImageView hiddenPropertyShowLessButton = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyShowLessButton == null) {
        break missingId;
      }

      // Both the show-less and the show-more buttons are required, so a layout lacking either one
      // fails to bind.
      id = R.id.hidden_property_show_more_button;
      ImageView hiddenPropertyShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyShowMoreButton == null) {
        break missingId;
      }

      id = R.id.property_hidden_title_text_view;
      TextView propertyHiddenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyHiddenTitleTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails with ClassCastException
      // rather than with the missing-view message.
      return new PropertyHideCardContentBinding((LinearLayout) rootView, hiddenPropertyAction, binding_hiddenPropertyFeedbackContent, hiddenPropertyFeedbackTitle, hiddenPropertyShowLessButton, hiddenPropertyShowMoreButton, propertyHiddenTitleTextView);
    }
    // id still holds the last id assigned; for example, if only the title text view is missing,
    // the message ends with id/property_hidden_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
