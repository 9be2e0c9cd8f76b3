/*
 * Supplies a BranchSummaryAdapterProvider for LocalValuationAlertAgentSummary items by delegating
 * to ViewModule. The dependencies are a context, a checkable list helper typed to the same item
 * class, a formatter and an image handler. They are held as Providers and resolved only when get
 * runs. The module method and the null check are shared by get and the static proxy method, which
 * differ only in whether the dependencies come from Providers or are passed in directly.
 */
package com.cytezo.android.application.modules;

import android.content.Context;

import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.application.provider.view.BranchSummaryAdapterProvider;
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvideBranchSummaryAdapterProviderLocalValuationAlertAgentSummaryFactory implements Factory<BranchSummaryAdapterProvider<LocalValuationAlertAgentSummary>> {
  /**
   * Target of every get call; nothing is cached here, so each get asks the module for a fresh
   * result.
   */
  private final ViewModule module;
  private final Provider<Context> contextProvider;
  /**
   * Its item type must match this factory's type argument, which keeps the helper and the adapter
   * provider working on the same summary class.
   */
  private final Provider<CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary>> checkableListAdapterViewHelperProvider;
  private final Provider<BranchSummaryFormatter> formatterProvider;
  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  /**
   * Keeps references only; no provider is called at construction, so building the factory has no
   * side effects on the dependencies.
   */
  public ViewModule_ProvideBranchSummaryAdapterProviderLocalValuationAlertAgentSummaryFactory(ViewModule module, Provider<Context> contextProvider, Provider<CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary>> checkableListAdapterViewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider, Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkableListAdapterViewHelperProvider = checkableListAdapterViewHelperProvider;
    this.formatterProvider = formatterProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  @Override
  public BranchSummaryAdapterProvider<LocalValuationAlertAgentSummary> get() {
    // Each call pulls one value from each of the four Providers, left to right, then invokes the
    // module; an exception from any provider stops the call before the module runs.
    BranchSummaryAdapterProvider<LocalValuationAlertAgentSummary> provider = module.provideBranchSummaryAdapterProviderLocalValuationAlertAgentSummary(contextProvider.get(), checkableListAdapterViewHelperProvider.get(), formatterProvider.get(), generalImageHandlerProvider.get());
    // Turns a null module result into a NullPointerException carrying this message instead of
    // returning null.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  /**
   * Static equivalent of the constructor, taking the same five arguments in the same order.
   */
  public static ViewModule_ProvideBranchSummaryAdapterProviderLocalValuationAlertAgentSummaryFactory create(ViewModule module, Provider<Context> contextProvider, Provider<CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary>> checkableListAdapterViewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider, Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new ViewModule_ProvideBranchSummaryAdapterProviderLocalValuationAlertAgentSummaryFactory(module, contextProvider, checkableListAdapterViewHelperProvider, formatterProvider, generalImageHandlerProvider);
  }

  /**
   * Uses instances the caller already holds rather than Providers, then applies the same null rule
   * as get.
   */
  public static BranchSummaryAdapterProvider<LocalValuationAlertAgentSummary> proxyProvideBranchSummaryAdapterProviderLocalValuationAlertAgentSummary(ViewModule instance, Context context, CheckableListAdapterViewHelper<LocalValuationAlertAgentSummary> checkableListAdapterViewHelper, BranchSummaryFormatter formatter, GeneralImageHandler generalImageHandler) {
    BranchSummaryAdapterProvider<LocalValuationAlertAgentSummary> provider = instance.provideBranchSummaryAdapterProviderLocalValuationAlertAgentSummary(context, checkableListAdapterViewHelper, formatter, generalImageHandler);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
