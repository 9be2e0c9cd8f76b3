/*
 * Dagger factory for PropertyComponentPresenter.Factory that hands construction to
 * PropertyDetailsModule.componentPresenter. It keeps the module plus seven providers. On each get
 * it resolves all seven once, in componentPresenter's parameter order, and then calls the module.
 * A null result from the module becomes a NullPointerException instead of reaching the graph.
 * proxyComponentPresenter offers the same call for callers that already hold the dependency
 * values.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.modules.property.domain.usecase.GetPropertyDetailsUseCase;
import com.cytezo.android.modules.property.presentation.PropertyComponentPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.android.utils.DeviceInfo;
import com.cytezo.android.utils.helper.calendar.CalendarService;
import com.cytezo.utility.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyDetailsModule_ComponentPresenterFactory implements Factory<PropertyComponentPresenter.Factory> {
  /**
   * The module is kept by reference, so every get call on this factory goes through the same
   * module instance.
   */
  private final PropertyDetailsModule module;

  private final Provider<BranchSummaryFormatter> branchSummaryFormatterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * This provider is the last argument to both the constructor and componentPresenter. Keeping
   * those positions aligned is what binds it to the module method's final parameter.
   */
  private final Provider<GetPropertyDetailsUseCase> propertyDetailsUseCaseProvider;

  public PropertyDetailsModule_ComponentPresenterFactory(
      PropertyDetailsModule module,
      Provider<BranchSummaryFormatter> branchSummaryFormatterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<GetPropertyDetailsUseCase> propertyDetailsUseCaseProvider) {
    this.module = module;
    this.branchSummaryFormatterProvider = branchSummaryFormatterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.propertyDetailsUseCaseProvider = propertyDetailsUseCaseProvider;
  }

  @Override
  public PropertyComponentPresenter.Factory get() {
    // Every provider's get runs on each call, so each presenter factory receives freshly resolved
    // dependencies unless a provider caches its value. If componentPresenter returns null, a
    // NullPointerException is thrown with the quoted message.
    return Preconditions.checkNotNull(
        module.componentPresenter(
            branchSummaryFormatterProvider.get(), deviceInfoProvider.get(), calendarServiceProvider.get(), shareHelperProvider.get(), dispatchersProvider.get(), trackEventUseCaseProvider.get(), propertyDetailsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and the seven providers without resolving any of them. The argument order
   * must match the constructor's.
   */
  public static PropertyDetailsModule_ComponentPresenterFactory create(
      PropertyDetailsModule module,
      Provider<BranchSummaryFormatter> branchSummaryFormatterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<GetPropertyDetailsUseCase> propertyDetailsUseCaseProvider) {
    return new PropertyDetailsModule_ComponentPresenterFactory(module, branchSummaryFormatterProvider, deviceInfoProvider, calendarServiceProvider, shareHelperProvider, dispatchersProvider, trackEventUseCaseProvider, propertyDetailsUseCaseProvider);
  }

  /**
   * The caller passes concrete values, and the module method is invoked with them directly under
   * the same non-null check as get.
   */
  public static PropertyComponentPresenter.Factory proxyComponentPresenter(
      PropertyDetailsModule instance,
      BranchSummaryFormatter branchSummaryFormatter,
      DeviceInfo deviceInfo,
      CalendarService calendarService,
      ShareHelper shareHelper,
      CoroutineDispatchers dispatchers,
      TrackEventUseCase trackEventUseCase,
      GetPropertyDetailsUseCase propertyDetailsUseCase) {
    return Preconditions.checkNotNull(
        instance.componentPresenter(branchSummaryFormatter, deviceInfo, calendarService, shareHelper, dispatchers, trackEventUseCase, propertyDetailsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
