/*
 * Supplies a BranchSummaryAdapterProvider for BranchSearchSummary items by delegating to
 * ViewModule. The constructor or create stores the module and four dependency Providers without
 * resolving them. Each get then resolves all four and hands them to the module's provide method,
 * rejecting a null result. The static proxy method runs the same module call and null check for
 * callers that already hold the four instances.
 */
package com.cytezo.android.application.modules;

import android.content.Context;

import com.cytezo.android.activity.adapter.CheckableListAdapterViewHelper;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.application.provider.view.BranchSummaryAdapterProvider;
import com.cytezo.android.modules.branch.domain.BranchSearchSummary;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvideBranchSummaryAdapterProviderBranchSearchSummaryFactory implements Factory<BranchSummaryAdapterProvider<BranchSearchSummary>> {
  /**
   * Module whose provide method builds the result; it is called again on every get, so any reuse
   * of instances depends on the module and the providers.
   */
  private final ViewModule module;
  private final Provider<Context> contextProvider;
  private final Provider<CheckableListAdapterViewHelper<BranchSearchSummary>> checkableListAdapterViewHelperProvider;
  private final Provider<BranchSummaryFormatter> formatterProvider;
  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  /**
   * Stores the arguments as given with no null checks, so a null module or provider surfaces only
   * later, as a NullPointerException inside get.
   */
  public ViewModule_ProvideBranchSummaryAdapterProviderBranchSearchSummaryFactory(ViewModule module, Provider<Context> contextProvider, Provider<CheckableListAdapterViewHelper<BranchSearchSummary>> checkableListAdapterViewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider, Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkableListAdapterViewHelperProvider = checkableListAdapterViewHelperProvider;
    this.formatterProvider = formatterProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  @Override
  public BranchSummaryAdapterProvider<BranchSearchSummary> get() {
    // Java evaluates arguments left to right, so context, helper, formatter and image handler are
    // resolved in that order; if one provider throws, the later ones and the module method are not
    // called.
    BranchSummaryAdapterProvider<BranchSearchSummary> provider = module.provideBranchSummaryAdapterProviderBranchSearchSummary(contextProvider.get(), checkableListAdapterViewHelperProvider.get(), formatterProvider.get(), generalImageHandlerProvider.get());
    // A null from the module becomes a NullPointerException with this message, so callers of get
    // never receive null.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  /**
   * Static equivalent of the constructor; it also resolves nothing until get is called.
   */
  public static ViewModule_ProvideBranchSummaryAdapterProviderBranchSearchSummaryFactory create(ViewModule module, Provider<Context> contextProvider, Provider<CheckableListAdapterViewHelper<BranchSearchSummary>> checkableListAdapterViewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider, Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new ViewModule_ProvideBranchSummaryAdapterProviderBranchSearchSummaryFactory(module, contextProvider, checkableListAdapterViewHelperProvider, formatterProvider, generalImageHandlerProvider);
  }

  /**
   * Skips the Providers: the caller passes already-resolved instances straight to the module,
   * under the same null rule as get.
   */
  public static BranchSummaryAdapterProvider<BranchSearchSummary> proxyProvideBranchSummaryAdapterProviderBranchSearchSummary(ViewModule instance, Context context, CheckableListAdapterViewHelper<BranchSearchSummary> checkableListAdapterViewHelper, BranchSummaryFormatter formatter, GeneralImageHandler generalImageHandler) {
    BranchSummaryAdapterProvider<BranchSearchSummary> provider = instance.provideBranchSummaryAdapterProviderBranchSearchSummary(context, checkableListAdapterViewHelper, formatter, generalImageHandler);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
