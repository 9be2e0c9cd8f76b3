/*
 * Supplies a CheckableListAdapterViewHelper for LocalValuationAlertAgentSummary items from the
 * ViewModule alone. Each get calls the module's provide method once and returns its result after a
 * null check. Whether callers receive the same helper or a new one depends entirely on the module
 * method, because nothing is cached here. The static proxy method repeats that call for a given
 * module instance.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvideCheckableListAdapterLocalValuationAlertAgentSummaryFactory implements Factory<CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary>> {
  /**
   * Held as given; a null module fails only when get or the proxy dereferences it.
   */
  private final ViewModule module;

  public ViewModule_ProvideCheckableListAdapterLocalValuationAlertAgentSummaryFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary> get() {
    CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary> checkableListAdapterViewHelper = module.provideCheckableListAdapterLocalValuationAlertAgentSummary();
    // A null from the module becomes a NullPointerException with this message, so get never
    // returns null.
    Preconditions.checkNotNull(checkableListAdapterViewHelper, "Cannot return null from a non-@Nullable @Provides method");
    return checkableListAdapterViewHelper;
  }

  /**
   * Static equivalent of the constructor; it builds the factory without calling the module.
   */
  public static ViewModule_ProvideCheckableListAdapterLocalValuationAlertAgentSummaryFactory create(
      ViewModule module) {
    return new ViewModule_ProvideCheckableListAdapterLocalValuationAlertAgentSummaryFactory(module);
  }

  /**
   * Calls the module directly with no factory instance, under the same null rule as get.
   */
  public static CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary> proxyProvideCheckableListAdapterLocalValuationAlertAgentSummary(
      ViewModule instance) {
    CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary> checkableListAdapterViewHelper = instance.provideCheckableListAdapterLocalValuationAlertAgentSummary();
    Preconditions.checkNotNull(checkableListAdapterViewHelper, "Cannot return null from a non-@Nullable @Provides method");
    return checkableListAdapterViewHelper;
  }
}
