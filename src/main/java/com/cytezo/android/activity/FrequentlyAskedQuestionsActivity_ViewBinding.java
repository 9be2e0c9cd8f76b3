/*
 * Finds the required RecyclerView under a root view and stores it in the activity's recycler
 * field; unbind() nulls that field once and rejects any later call.
 */
package com.cytezo.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class FrequentlyAskedQuestionsActivity_ViewBinding implements Unbinder {
  private FrequentlyAskedQuestionsActivity target;

  @UiThread
  public FrequentlyAskedQuestionsActivity_ViewBinding(FrequentlyAskedQuestionsActivity target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrequentlyAskedQuestionsActivity_ViewBinding(FrequentlyAskedQuestionsActivity target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.frequently_asked_questions_recycler_view, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequentlyAskedQuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes every later unbind() call throw.
    this.target = null;

    target.recycler = null;
  }
}
