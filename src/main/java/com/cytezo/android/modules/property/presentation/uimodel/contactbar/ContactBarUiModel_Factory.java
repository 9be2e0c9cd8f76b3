/*
 * Builds ContactBarUiModel objects that need both per-call values and injected services. The
 * caller passes get a property, a coroutine scope, a tracker and three callbacks. The factory adds
 * a LogPropertyPhoneCallUseCase and a ContactBarUiMapper taken from its two providers. newInstance
 * then forwards all eight values to the constructor, with the caller's values first. It has no
 * argument-free get, so callers reach it through ContactBarUiModel_Factory_Impl.
 */
package com.cytezo.android.modules.property.presentation.uimodel.contactbar;

import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase;
import com.cytezo.android.modules.property.domain.track.ContactBarTracker;
import com.cytezo.android.modules.property.presentation.contactbar.ContactBarUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactBarUiModel_Factory {
  private final Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider;

  private final Provider<ContactBarUiMapper> mapperProvider;

  private ContactBarUiModel_Factory(Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider,
      Provider<ContactBarUiMapper> mapperProvider) {
    this.logPhoneCallProvider = logPhoneCallProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Both providers are resolved again on each call, so one factory can build many ui models, each
   * with its own property, scope and callbacks.
   */
  public ContactBarUiModel get(Property property, UiModelCoroutineScope coroutineScope,
      ContactBarTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onNavigationSelected,
      Function1<? super String, Unit> onPhoneNumberSelected, Function0<Unit> onToggleDescription) {
    return newInstance(property, coroutineScope, tracker, onNavigationSelected, onPhoneNumberSelected, onToggleDescription, logPhoneCallProvider.get(), mapperProvider.get());
  }

  public static ContactBarUiModel_Factory create(
      Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider,
      Provider<ContactBarUiMapper> mapperProvider) {
    return new ContactBarUiModel_Factory(logPhoneCallProvider, mapperProvider);
  }

  /**
   * Argument order must match the ContactBarUiModel constructor: the six per-call values, then the
   * phone-call use case, then the mapper.
   */
  public static ContactBarUiModel newInstance(Property property,
      UiModelCoroutineScope coroutineScope, ContactBarTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onNavigationSelected,
      Function1<? super String, Unit> onPhoneNumberSelected, Function0<Unit> onToggleDescription,
      LogPropertyPhoneCallUseCase logPropertyPhoneCallUseCase, ContactBarUiMapper mapper) {
    return new ContactBarUiModel(property, coroutineScope, tracker, onNavigationSelected, onPhoneNumberSelected, onToggleDescription, logPropertyPhoneCallUseCase, mapper);
  }
}
