/*
 * Binds the fragment's eleven view fields to views in an inflated layout by resource ID, then
 * clears them again on unbind. The constructor looks up each view with findRequiredViewAsType,
 * which fails if a view is missing or of the wrong type, naming the field in its message. unbind
 * nulls every field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;
import com.cytezo.android.utils.view.ClearableEditText;

public class PropertyValuationDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind knows which fragment to clear. It is null once unbound.
   */
  private PropertyValuationDetailsFragment target;

  @UiThread
  public PropertyValuationDetailsFragment_ViewBinding(PropertyValuationDetailsFragment target,
      View source) {
    this.target = target;

    // Each ID here must match the @BindView annotation on the fragment field. For example,
    // lastNameText is bound to lva_form_name_text.
    target.propertyValuationHeader = Utils.findRequiredViewAsType(source, R.id.property_valuation_step_header, "field 'propertyValuationHeader'", TextView.class);
    target.postcodeText = Utils.findRequiredViewAsType(source, R.id.lva_form_postcode_text, "field 'postcodeText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.lva_form_title, "field 'titleText'", ClearableEditText.class);
    target.firstnameText = Utils.findRequiredViewAsType(source, R.id.lva_form_firstname_text, "field 'firstnameText'", ClearableEditText.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.lva_form_name_text, "field 'lastNameText'", ClearableEditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.contact_agent_email_text, "field 'emailText'", ClearableEditText.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.contact_agent_phone_text, "field 'phoneText'", ClearableEditText.class);
    target.commentsText = Utils.findRequiredViewAsType(source, R.id.lva_comments_text, "field 'commentsText'", ClearableEditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.lva_form_address_text, "field 'addressText'", ClearableEditText.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.lva_form_address_label, "field 'addressLabel'", TextView.class);
    target.confirmationButton = Utils.findRequiredViewAsType(source, R.id.lva_send_button, "field 'confirmationButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyValuationDetailsFragment target = this.target;
    // Guards against clearing twice. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyValuationHeader = null;
    target.postcodeText = null;
    target.titleText = null;
    target.firstnameText = null;
    target.lastNameText = null;
    target.emailText = null;
    target.phoneText = null;
    target.commentsText = null;
    target.addressText = null;
    target.addressLabel = null;
    target.confirmationButton = null;
  }
}
