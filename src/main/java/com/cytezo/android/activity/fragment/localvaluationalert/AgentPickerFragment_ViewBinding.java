/*
 * Binds AgentPickerFragment's four view fields to views found by id, using Butterknife helpers,
 * and clears them on unbind. The constructor assigns the header, progress bar, agent list and
 * confirm button. unbind nulls them and forgets the target, so it works once per binding.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class AgentPickerFragment_ViewBinding implements Unbinder {
  private AgentPickerFragment target;

  @UiThread
  public AgentPickerFragment_ViewBinding(AgentPickerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the error.
    target.propertyValuationHeader =
        Utils.findRequiredViewAsType(
            source, R.id.property_valuation_step_header, "field 'propertyValuationHeader'", TextView.class);
    target.propertyValuationProgressBar =
        Utils.findRequiredViewAsType(
            source,
            R.id.property_valuation_progress_bar,
            "field 'propertyValuationProgressBar'",
            ProgressBar.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.lva_agent_list_view, "field 'recyclerView'", RecyclerView.class);
    target.confirmButton =
        Utils.findRequiredViewAsType(
            source, R.id.lva_agent_confirm_button, "field 'confirmButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPickerFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyValuationHeader = null;
    target.propertyValuationProgressBar = null;
    target.recyclerView = null;
    target.confirmButton = null;
  }
}
