/*
 * Wires ChangePasswordActivity's text views, save-button click and password resources onto the
 * activity's fields, and later undoes that wiring. The one-argument constructor binds against the
 * window's decor view, and the two-argument one does the lookups, attaches a debounced click
 * handler that calls savePassword, and reads the length limits and strings from resources. unbind
 * clears the view fields and the click listener and may run only once.
 */
package com.cytezo.android.modules.user.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can detach the click listener from the save button.
   */
  private View view7f0a00be;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.passwordDescriptionText = Utils.findRequiredViewAsType(source, R.id.change_password_text, "field 'passwordDescriptionText'", TextView.class);
    target.oldPasswordText = Utils.findRequiredViewAsType(source, R.id.change_password_old_password_text, "field 'oldPasswordText'", EditText.class);
    target.password1Text = Utils.findRequiredViewAsType(source, R.id.change_password_password1_text, "field 'password1Text'", EditText.class);
    target.password2Text = Utils.findRequiredViewAsType(source, R.id.change_password_password2_text, "field 'password2Text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_save_password_button, "method 'savePassword'");
    view7f0a00be = view;
    // Debouncing drops taps that follow in quick succession, so a double tap does not call
    // savePassword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePassword();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource values are read once at bind time; unbind leaves these fields set because they hold
    // no view references.
    target.minPasswordLength = res.getInteger(R.integer.password_min_length);
    target.maxPasswordLength = res.getInteger(R.integer.password_max_length);
    target.passwordHint = res.getString(R.string.password_hint);
    target.passwordDescription = res.getString(R.string.password_description);
    target.passwordLengthError = res.getString(R.string.password_length_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordDescriptionText = null;
    target.oldPasswordText = null;
    target.password1Text = null;
    target.password2Text = null;

    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
  }
}
