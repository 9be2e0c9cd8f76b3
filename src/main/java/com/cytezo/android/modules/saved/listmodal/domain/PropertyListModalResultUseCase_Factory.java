/*
 * Produces PropertyListModalResultUseCase objects from five providers: a combined
 * property-and-list use case, save and unsave property action use cases, a list modal event
 * publisher and coroutine dispatchers. Unlike the view model factories, it needs no values from
 * the caller, so it implements dagger's Factory and its get takes no arguments. create stores the
 * providers. get resolves all five and passes them in order to newInstance, which calls the use
 * case constructor.
 */
package com.cytezo.android.modules.saved.listmodal.domain;

import com.cytezo.android.modules.saved.PropertyAndListUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListModalEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyActionUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyActionUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Factory lets this object stand wherever a provider of the use case is expected.
 */
public final class PropertyListModalResultUseCase_Factory implements Factory<PropertyListModalResultUseCase> {
  private final Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider;

  private final Provider<SavePropertyActionUseCase> savePropertyActionUseCaseProvider;

  private final Provider<UnsavePropertyActionUseCase> unsavePropertyActionUseCaseProvider;

  private final Provider<PropertyListModalEventPublisher> publisherProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyListModalResultUseCase_Factory(
      Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider,
      Provider<SavePropertyActionUseCase> savePropertyActionUseCaseProvider,
      Provider<UnsavePropertyActionUseCase> unsavePropertyActionUseCaseProvider,
      Provider<PropertyListModalEventPublisher> publisherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.propertyAndListUseCaseProvider = propertyAndListUseCaseProvider;
    this.savePropertyActionUseCaseProvider = savePropertyActionUseCaseProvider;
    this.unsavePropertyActionUseCaseProvider = unsavePropertyActionUseCaseProvider;
    this.publisherProvider = publisherProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Builds a new use case on every call; any sharing of its dependencies across calls comes from
   * how the five providers are bound.
   */
  @Override
  public PropertyListModalResultUseCase get() {
    // Arguments follow the constructor's order: combined use case, save, unsave, publisher,
    // dispatchers. SavePropertyActionUseCase and UnsavePropertyActionUseCase are distinct types,
    // so swapping them here would fail to compile rather than silently mix them up.
    return newInstance(propertyAndListUseCaseProvider.get(), savePropertyActionUseCaseProvider.get(), unsavePropertyActionUseCaseProvider.get(), publisherProvider.get(), dispatchersProvider.get());
  }

  public static PropertyListModalResultUseCase_Factory create(
      Provider<PropertyAndListUseCase> propertyAndListUseCaseProvider,
      Provider<SavePropertyActionUseCase> savePropertyActionUseCaseProvider,
      Provider<UnsavePropertyActionUseCase> unsavePropertyActionUseCaseProvider,
      Provider<PropertyListModalEventPublisher> publisherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyListModalResultUseCase_Factory(propertyAndListUseCaseProvider, savePropertyActionUseCaseProvider, unsavePropertyActionUseCaseProvider, publisherProvider, dispatchersProvider);
  }

  /**
   * Builds the use case from values that are already resolved. get routes through here so the
   * constructor call exists in one place.
   */
  public static PropertyListModalResultUseCase newInstance(
      PropertyAndListUseCase propertyAndListUseCase,
      SavePropertyActionUseCase savePropertyActionUseCase,
      UnsavePropertyActionUseCase unsavePropertyActionUseCase,
      PropertyListModalEventPublisher publisher, CoroutineDispatchers dispatchers) {
    return new PropertyListModalResultUseCase(propertyAndListUseCase, savePropertyActionUseCase, unsavePropertyActionUseCase, publisher, dispatchers);
  }
}
