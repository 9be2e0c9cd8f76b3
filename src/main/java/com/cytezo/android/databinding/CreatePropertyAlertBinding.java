/*
 * Binds the create_property_alert layout, rooted in a FrameLayout, to typed fields for its
 * buttons, frequency slider and settings layout, progress bar and two included sub-layouts.
 * inflate builds the tree and hands it to bind, which looks up each id in a fixed order, wraps the
 * two included views in their own bindings, and passes everything to the private constructor. The
 * first id not found stops bind with a NullPointerException naming it.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * View binding for create_property_alert: the search criteria, the alert frequency text and slider, the create-alert and save-search-only buttons, and the progress bar.
 */
public final class CreatePropertyAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's final cast makes a root that is not a FrameLayout fail with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button createAlertButton;

  @NonNull
  public final SeekBar createAlertFrequencySeekBar;

  @NonNull
  public final LinearLayout createAlertFrequencySettingsLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested bindings for included layouts; the edit-alert binding uses the same two binding types
   * and ids.
   */
  @NonNull
  public final PropertyAlertSearchCriteriaBinding propertyAlertCriteria;

  @NonNull
  public final PropertyAlertFrequencyBinding propertyAlertFrequency;

  @NonNull
  public final Button saveSearchOnlyButton;

  private CreatePropertyAlertBinding(@NonNull FrameLayout rootView, @NonNull Button createAlertButton, @NonNull SeekBar createAlertFrequencySeekBar, @NonNull LinearLayout createAlertFrequencySettingsLayout, @NonNull ProgressBar progressBar, @NonNull PropertyAlertSearchCriteriaBinding propertyAlertCriteria, @NonNull PropertyAlertFrequencyBinding propertyAlertFrequency, @NonNull Button saveSearchOnlyButton) {
    this.rootView = rootView;
    this.createAlertButton = createAlertButton;
    this.createAlertFrequencySeekBar = createAlertFrequencySeekBar;
    this.createAlertFrequencySettingsLayout = createAlertFrequencySettingsLayout;
    this.progressBar = progressBar;
    this.propertyAlertCriteria = propertyAlertCriteria;
    this.propertyAlertFrequency = propertyAlertFrequency;
    this.saveSearchOnlyButton = saveSearchOnlyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePropertyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout_ attributes are not applied until the caller adds the
    // view to a container with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePropertyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root rather than parent;
    // attaching is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.create_property_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePropertyAlertBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a break leaves the block it still holds the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.create_alert_button;
      Button createAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (createAlertButton == null) {
        break missingId;
      }

      id = R.id.create_alert_frequency_seek_bar;
      SeekBar createAlertFrequencySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (createAlertFrequencySeekBar == null) {
        break missingId;
      }

      id = R.id.create_alert_frequency_settings_layout;
      LinearLayout createAlertFrequencySettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAlertFrequencySettingsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // An included layout: the found view goes to the nested binding's bind, and any exception
      // from that call leaves this method before save_search_only_button is looked up.
      id = R.id.property_alert_criteria;
      View propertyAlertCriteria = ViewBindings.findChildViewById(rootView, id);
      if (propertyAlertCriteria == null) {
        break missingId;
      }
      PropertyAlertSearchCriteriaBinding binding_propertyAlertCriteria = PropertyAlertSearchCriteriaBinding.bind(propertyAlertCriteria);

      id = R.id.property_alert_frequency;
      View propertyAlertFrequency = ViewBindings.findChildViewById(rootView, id);
      if (propertyAlertFrequency == null) {
        break missingId;
      }
      PropertyAlertFrequencyBinding binding_propertyAlertFrequency = PropertyAlertFrequencyBinding.bind(propertyAlertFrequency);

      id = R.id.save_search_only_button;
      Button saveSearchOnlyButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchOnlyButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded, so every constructor argument is
      // non-null.
      return new CreatePropertyAlertBinding((FrameLayout) rootView, createAlertButton, createAlertFrequencySeekBar, createAlertFrequencySettingsLayout, progressBar, binding_propertyAlertCriteria, binding_propertyAlertFrequency, saveSearchOnlyButton);
    }
    // getResourceName expands the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
