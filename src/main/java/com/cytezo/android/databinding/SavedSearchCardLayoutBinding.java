/*
 * Wraps the saved-search card layout, giving typed access to the card root and the six views
 * inside it: an action row, an alerts dropdown row, a delete button and three text views. inflate
 * inflates the layout and hands the root to bind. bind looks each child up by ID in a fixed order
 * and either builds a binding with every field non-null or throws, naming the first ID it could
 * not find. The card field is not looked up; it is the root itself.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.SavedSearchDropdownRow;

public final class SavedSearchCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout savedSearchActionView;

  /**
   * Typed as the app's SavedSearchDropdownRow view, so a view of another class at this ID makes
   * the assignment from findChildViewById fail with ClassCastException.
   */
  @NonNull
  public final SavedSearchDropdownRow savedSearchAlertsDropDown;

  @NonNull
  public final TextView savedSearchAreaName;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final CardView savedSearchCard;

  @NonNull
  public final ImageButton savedSearchDeleteButton;

  @NonNull
  public final TextView savedSearchEmailAlertsIcon;

  @NonNull
  public final TextView savedSearchPropertyType;

  private SavedSearchCardLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout savedSearchActionView,
      @NonNull SavedSearchDropdownRow savedSearchAlertsDropDown,
      @NonNull TextView savedSearchAreaName, @NonNull CardView savedSearchCard,
      @NonNull ImageButton savedSearchDeleteButton,
      @NonNull TextView savedSearchEmailAlertsIcon, @NonNull TextView savedSearchPropertyType) {
    this.rootView = rootView;
    this.savedSearchActionView = savedSearchActionView;
    this.savedSearchAlertsDropDown = savedSearchAlertsDropDown;
    this.savedSearchAreaName = savedSearchAreaName;
    this.savedSearchCard = savedSearchCard;
    this.savedSearchDeleteButton = savedSearchDeleteButton;
    this.savedSearchEmailAlertsIcon = savedSearchEmailAlertsIcon;
    this.savedSearchPropertyType = savedSearchPropertyType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.saved_search_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchCardLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // The six lookups run in field order, each storing its ID in id first, so a break leaves the
    // failing ID behind. For example, if the delete button is absent, the action view, dropdown
    // and area name pass, the root cast succeeds, and the message names savedSearchDeleteButton.
    missingId: {
      id = R.id.savedSearchActionView;
      LinearLayout savedSearchActionView = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchActionView == null) {
        break missingId;
      }

      id = R.id.savedSearchAlertsDropDown;
      SavedSearchDropdownRow savedSearchAlertsDropDown = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchAlertsDropDown == null) {
        break missingId;
      }

      id = R.id.savedSearchAreaName;
      TextView savedSearchAreaName = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchAreaName == null) {
        break missingId;
      }

      // The card is the root itself, so there is no lookup; a non-CardView root throws
      // ClassCastException here rather than the missing-view error.
      CardView savedSearchCard = (CardView) rootView;

      id = R.id.savedSearchDeleteButton;
      ImageButton savedSearchDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDeleteButton == null) {
        break missingId;
      }

      id = R.id.savedSearchEmailAlertsIcon;
      TextView savedSearchEmailAlertsIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchEmailAlertsIcon == null) {
        break missingId;
      }

      id = R.id.savedSearchPropertyType;
      TextView savedSearchPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchPropertyType == null) {
        break missingId;
      }

      return new SavedSearchCardLayoutBinding((CardView) rootView, savedSearchActionView,
          savedSearchAlertsDropDown, savedSearchAreaName, savedSearchCard,
          savedSearchDeleteButton, savedSearchEmailAlertsIcon, savedSearchPropertyType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
