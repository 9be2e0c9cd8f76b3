/*
 * ButterKnife binding for the base card holder. The constructor looks up each required view by id,
 * stores it in the holder's field, and attaches click listeners to the call, email and
 * saved-indicator views that call the holder's handler methods. A required lookup fails when its
 * id is missing, unlike the premium binding's optional lookups. unbind clears the target, nulls
 * every field, and detaches the three listeners; a second call throws.
 */
package com.cytezo.android.activity.adapter.myrightmove.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class SavedPropertyCardHolder_ViewBinding implements Unbinder {
  private SavedPropertyCardHolder target;

  /**
   * The three view fields are kept only so unbind can remove their listeners.
   */
  private View callButtonView;

  private View emailButtonView;

  private View savedPropertyIndicatorView;

  @UiThread
  public SavedPropertyCardHolder_ViewBinding(final SavedPropertyCardHolder target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    target.photo = Utils.findRequiredViewAsType(source, R.id.property_card_photo, "field 'photo'", ImageView.class);
    target.photoCount = Utils.findRequiredViewAsType(source, R.id.property_card_photo_photo_count, "field 'photoCount'", TextView.class);
    target.floorplanIndicator = Utils.findRequiredViewAsType(source, R.id.property_card_photo_floorplan_indicator, "field 'floorplanIndicator'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.property_card_price, "field 'price'", TextView.class);
    target.secondaryPrice = Utils.findRequiredViewAsType(source, R.id.property_card_secondary_price, "field 'secondaryPrice'", TextView.class);
    target.priceQualifier = Utils.findRequiredViewAsType(source, R.id.property_card_price_qualifier, "field 'priceQualifier'", TextView.class);
    target.propertyType = Utils.findRequiredViewAsType(source, R.id.property_card_property_type, "field 'propertyType'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.property_card_address, "field 'address'", TextView.class);
    target.brandPlusImage = Utils.findRequiredViewAsType(source, R.id.property_card_brand_plus_image, "field 'brandPlusImage'", ImageView.class);
    target.updatedStatus = Utils.findRequiredViewAsType(source, R.id.property_card_status_updated, "field 'updatedStatus'", TextView.class);
    target.channel = Utils.findRequiredViewAsType(source, R.id.property_card_channel, "field 'channel'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.property_card_status, "field 'status'", TextView.class);
    target.propertySavedOn = Utils.findRequiredViewAsType(source, R.id.property_saved_on, "field 'propertySavedOn'", TextView.class);
    // The call button is both a holder field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.property_saved_call_button, "field 'callButton' and method 'callButtonClicked'");
    target.callButton = view;
    callButtonView = view;
    // A debouncing listener, so a quick double tap reaches the holder's handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callButtonClicked();
      }
    });
    // The email button has no holder field; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.property_saved_email_button, "method 'emailButtonClicked'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emailButtonClicked();
      }
    });
    // The saved indicator also has no field, and tapping it posts the saved-indicator event
    // through the holder.
    view = Utils.findRequiredView(source, R.id.property_saved_indicator, "method 'savedPropertyIndicatorClicked'");
    savedPropertyIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savedPropertyIndicatorClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedPropertyCardHolder target = this.target;
    // Throws on a second call, because the target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.photoCount = null;
    target.floorplanIndicator = null;
    target.price = null;
    target.secondaryPrice = null;
    target.priceQualifier = null;
    target.propertyType = null;
    target.address = null;
    target.brandPlusImage = null;
    target.updatedStatus = null;
    target.channel = null;
    target.status = null;
    target.propertySavedOn = null;
    target.callButton = null;

    // Removing the listeners stops these views from still referring to the holder after unbinding.
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    savedPropertyIndicatorView.setOnClickListener(null);
    savedPropertyIndicatorView = null;
  }
}
