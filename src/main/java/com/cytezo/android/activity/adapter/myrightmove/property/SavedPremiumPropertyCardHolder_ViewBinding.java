/*
 * ButterKnife binding for the premium holder. The constructor lets the base binding fill the
 * common fields and click listeners first, then looks up the four premium views as optional,
 * leaving a field null when its id is absent from the layout. unbind clears this class's fields,
 * then calls the base unbind, and a second call throws.
 */
package com.cytezo.android.activity.adapter.myrightmove.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cytezo.android.R;

public class SavedPremiumPropertyCardHolder_ViewBinding extends SavedPropertyCardHolder_ViewBinding {
  private SavedPremiumPropertyCardHolder target;

  @UiThread
  public SavedPremiumPropertyCardHolder_ViewBinding(SavedPremiumPropertyCardHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.subPropertyPhoto1 = Utils.findOptionalViewAsType(source, R.id.sub_property_photo_1, "field 'subPropertyPhoto1'", ImageView.class);
    target.subPropertyPhoto2 = Utils.findOptionalViewAsType(source, R.id.sub_property_photo_2, "field 'subPropertyPhoto2'", ImageView.class);
    target.subPropertyPhoto3 = Utils.findOptionalViewAsType(source, R.id.sub_property_photo_3, "field 'subPropertyPhoto3'", ImageView.class);
    target.premiumLabel = Utils.findOptionalViewAsType(source, R.id.premium_label, "field 'premiumLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SavedPremiumPropertyCardHolder target = this.target;
    // Guards against unbinding twice; this target reference is cleared before the base unbind,
    // which clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subPropertyPhoto1 = null;
    target.subPropertyPhoto2 = null;
    target.subPropertyPhoto3 = null;
    target.premiumLabel = null;

    // Called last so the base binding also nulls its fields and removes its click listeners.
    super.unbind();
  }
}
