/*
 * Binds the activity's billboard ImageView and one string resource into its fields, searching the
 * window decor view by default. unbind clears only the view reference and throws if it is called a
 * second time.
 */
package com.cytezo.android.activity.branch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class LocalHomepageBillboardActivity_ViewBinding implements Unbinder {
  private LocalHomepageBillboardActivity target;

  @UiThread
  public LocalHomepageBillboardActivity_ViewBinding(LocalHomepageBillboardActivity target) {
    // Searching the decor view means the activity's content layout must already be set, or the
    // required image lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalHomepageBillboardActivity_ViewBinding(LocalHomepageBillboardActivity target, View source) {
    this.target = target;

    target.billboardImage = Utils.findRequiredViewAsType(source, R.id.billboard_image, "field 'billboardImage'", ImageView.class);

    Context context = source.getContext();
    // The string is read once from the source view's resources; unbind leaves it in place because
    // it holds no view.
    target.whoDestinationAction = context.getResources().getString(R.string.ga_who_destination_action);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHomepageBillboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billboardImage = null;
  }
}
