/*
 * Supplies a CheckableListAdapterViewHelper for BranchSearchSummary items. It needs nothing but
 * the ViewModule instance, and every get asks that module's provide method for the helper. A null
 * result is rejected with a NullPointerException. The static proxy method does the same work for a
 * caller that holds the module.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.modules.branch.domain.BranchSearchSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvideCheckableListAdapterBranchSearchSummaryFactory implements Factory<CheckableListAdapterViewHelper<BranchSearchSummary>> {
  /**
   * The only state; the factory has no other dependencies, so get takes no providers.
   */
  private final ViewModule module;

  public ViewModule_ProvideCheckableListAdapterBranchSearchSummaryFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CheckableListAdapterViewHelper<BranchSearchSummary> get() {
    CheckableListAdapterViewHelper<BranchSearchSummary> checkableListAdapterViewHelper = module.provideCheckableListAdapterBranchSearchSummary();
    // Makes a null from the module fail here with this message rather than reach code that uses
    // the helper.
    Preconditions.checkNotNull(checkableListAdapterViewHelper, "Cannot return null from a non-@Nullable @Provides method");
    return checkableListAdapterViewHelper;
  }

  public static ViewModule_ProvideCheckableListAdapterBranchSearchSummaryFactory create(ViewModule module) {
    return new ViewModule_ProvideCheckableListAdapterBranchSearchSummaryFactory(module);
  }

  /**
   * Same module call and null check as get, with the module passed in directly.
   */
  public static CheckableListAdapterViewHelper<BranchSearchSummary> proxyProvideCheckableListAdapterBranchSearchSummary(ViewModule instance) {
    CheckableListAdapterViewHelper<BranchSearchSummary> checkableListAdapterViewHelper = instance.provideCheckableListAdapterBranchSearchSummary();
    Preconditions.checkNotNull(checkableListAdapterViewHelper, "Cannot return null from a non-@Nullable @Provides method");
    return checkableListAdapterViewHelper;
  }
}
