/*
 * Exposes ContactBarUiModel_Factory through the ContactBarUiModel.Factory interface, so callers
 * ask for a ui model with create and never touch the providers. create forwards its six arguments
 * unchanged to the delegate's get, which adds the injected services. Each of the two static
 * methods wraps one new Impl in an InstanceFactory. One is typed as javax.inject.Provider and the
 * other as dagger.internal.Provider, and either returns that same Impl on every get.
 */
package com.cytezo.android.modules.property.presentation.uimodel.contactbar;

import com.cytezo.android.modules.property.domain.track.ContactBarTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactBarUiModel_Factory_Impl implements ContactBarUiModel.Factory {
  private final ContactBarUiModel_Factory delegateFactory;

  public ContactBarUiModel_Factory_Impl(ContactBarUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactBarUiModel create(Property property, UiModelCoroutineScope coroutineScope,
      ContactBarTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onNavigationSelected,
      Function1<? super String, Unit> onPhoneNumberSelected, Function0<Unit> onToggleDescription) {
    return delegateFactory.get(property, coroutineScope, tracker, onNavigationSelected, onPhoneNumberSelected, onToggleDescription);
  }

  public static Provider<ContactBarUiModel.Factory> create(ContactBarUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactBarUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ContactBarUiModel.Factory> createFactoryProvider(
      ContactBarUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactBarUiModel_Factory_Impl(delegateFactory));
  }
}
