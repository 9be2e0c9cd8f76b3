/*
 * Builds MyPlaceViewModel instances by combining four values given on each call (identifier,
 * searchId, selectedTransportId, property) with ten dependencies taken from stored providers. The
 * static create method wires the providers once. get is then called for each new view model: it
 * asks every provider for a value and hands everything to newInstance, which calls the constructor
 * in a fixed argument order. The class holds no state beyond the providers, so one instance can
 * serve any number of view models.
 */
package com.cytezo.myplaces.detail.presentation;

import com.cytezo.myplaces.common.domain.usecase.AddMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.DeleteMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.EditMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase;
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceForm;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidator;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class MyPlaceViewModel_Factory {
  /**
   * Each provider is queried once per get call. Whether the view model receives a shared or a
   * fresh object therefore depends on how that provider was bound, not on this class.
   */
  private final Provider<MyPlaceForm> formProvider;

  private final Provider<MyPlaceValidator> validatorProvider;

  private final Provider<MyPlaceMapper> mapperProvider;

  private final Provider<MyPlacesUseCase> myPlacesUseCaseProvider;

  private final Provider<EditMyPlaceUseCase> editMyPlaceUseCaseProvider;

  private final Provider<AddMyPlaceUseCase> addMyPlaceUseCaseProvider;

  private final Provider<DeleteMyPlaceUseCase> deleteMyPlaceUseCaseProvider;

  private final Provider<MyPlaceFormTracker.Factory> trackerFactoryProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only from create. It just stores the providers and calls none of
   * them, so no dependency is resolved until get runs.
   */
  private MyPlaceViewModel_Factory(Provider<MyPlaceForm> formProvider,
      Provider<MyPlaceValidator> validatorProvider, Provider<MyPlaceMapper> mapperProvider,
      Provider<MyPlacesUseCase> myPlacesUseCaseProvider,
      Provider<EditMyPlaceUseCase> editMyPlaceUseCaseProvider,
      Provider<AddMyPlaceUseCase> addMyPlaceUseCaseProvider,
      Provider<DeleteMyPlaceUseCase> deleteMyPlaceUseCaseProvider,
      Provider<MyPlaceFormTracker.Factory> trackerFactoryProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.formProvider = formProvider;
    this.validatorProvider = validatorProvider;
    this.mapperProvider = mapperProvider;
    this.myPlacesUseCaseProvider = myPlacesUseCaseProvider;
    this.editMyPlaceUseCaseProvider = editMyPlaceUseCaseProvider;
    this.addMyPlaceUseCaseProvider = addMyPlaceUseCaseProvider;
    this.deleteMyPlaceUseCaseProvider = deleteMyPlaceUseCaseProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The four per-call arguments pass through unchanged, including null for the boxed searchId and
   * selectedTransportId. Java evaluates the provider calls left to right in constructor order, so
   * if any provider throws, no view model is constructed.
   */
  public MyPlaceViewModel get(String identifier, Long searchId, Integer selectedTransportId,
      MyPlacesPropertyDetails property) {
    return newInstance(identifier, searchId, selectedTransportId, property, formProvider.get(), validatorProvider.get(), mapperProvider.get(), myPlacesUseCaseProvider.get(), editMyPlaceUseCaseProvider.get(), addMyPlaceUseCaseProvider.get(), deleteMyPlaceUseCaseProvider.get(), trackerFactoryProvider.get(), stringResolverProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point in place of the private constructor. The providers are kept exactly as
   * given and are not checked for null here.
   */
  public static MyPlaceViewModel_Factory create(Provider<MyPlaceForm> formProvider,
      Provider<MyPlaceValidator> validatorProvider, Provider<MyPlaceMapper> mapperProvider,
      Provider<MyPlacesUseCase> myPlacesUseCaseProvider,
      Provider<EditMyPlaceUseCase> editMyPlaceUseCaseProvider,
      Provider<AddMyPlaceUseCase> addMyPlaceUseCaseProvider,
      Provider<DeleteMyPlaceUseCase> deleteMyPlaceUseCaseProvider,
      Provider<MyPlaceFormTracker.Factory> trackerFactoryProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MyPlaceViewModel_Factory(formProvider, validatorProvider, mapperProvider, myPlacesUseCaseProvider, editMyPlaceUseCaseProvider, addMyPlaceUseCaseProvider, deleteMyPlaceUseCaseProvider, trackerFactoryProvider, stringResolverProvider, dispatchersProvider);
  }

  /**
   * Lets a caller build the view model from ready objects without going through any provider. Its
   * argument list mirrors the MyPlaceViewModel constructor, so changing that constructor means
   * changing this method and get together.
   */
  public static MyPlaceViewModel newInstance(String identifier, Long searchId,
      Integer selectedTransportId, MyPlacesPropertyDetails property, MyPlaceForm form,
      MyPlaceValidator validator, MyPlaceMapper mapper, MyPlacesUseCase myPlacesUseCase,
      EditMyPlaceUseCase editMyPlaceUseCase, AddMyPlaceUseCase addMyPlaceUseCase,
      DeleteMyPlaceUseCase deleteMyPlaceUseCase, MyPlaceFormTracker.Factory trackerFactory,
      StringResolver stringResolver, CoroutineDispatchers dispatchers) {
    return new MyPlaceViewModel(identifier, searchId, selectedTransportId, property, form, validator, mapper, myPlacesUseCase, editMyPlaceUseCase, addMyPlaceUseCase, deleteMyPlaceUseCase, trackerFactory, stringResolver, dispatchers);
  }
}
