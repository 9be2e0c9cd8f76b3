/*
 * Binds the contact bar layout's three views to ContactAgentBarFragment's fields. The constructor
 * looks each view up by id in the inflated root and casts it to the field's type. unbind clears
 * the fields once and rejects a second call.
 */
package com.cytezo.android.activity.property.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class ContactAgentBarFragment_ViewBinding implements Unbinder {
  private ContactAgentBarFragment target;

  @UiThread
  public ContactAgentBarFragment_ViewBinding(ContactAgentBarFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not the expected type; the quoted field name is
    // used in that error message.
    target.contactAgentBar = Utils.findRequiredViewAsType(source, R.id.contact_agent_bar, "field 'contactAgentBar'", LinearLayout.class);
    target.callAgentButton = Utils.findRequiredViewAsType(source, R.id.call_agent_button, "field 'callAgentButton'", Button.class);
    target.emailAgentButton = Utils.findRequiredViewAsType(source, R.id.email_agent_button, "field 'emailAgentButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAgentBarFragment target = this.target;
    // A second unbind fails with IllegalStateException because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the fragment is no longer held by this
    // binding.
    this.target = null;

    target.contactAgentBar = null;
    target.callAgentButton = null;
    target.emailAgentButton = null;
  }
}
