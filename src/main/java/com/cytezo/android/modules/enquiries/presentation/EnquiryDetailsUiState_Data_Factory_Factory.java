/*
 * Supplies EnquiryDetailsUiState.Data.Factory objects, the type EnquiryDetailsViewModel_Factory
 * asks for through its dataFactoryProvider. create stores twelve providers, and none is read until
 * get() takes one value from each and passes them by position to newInstance, which runs the
 * Data.Factory constructor. Since get() takes no arguments, the class implements Dagger's Factory
 * directly. Its inputs leave out the tracker, scope and onCommand callback that
 * EnquiryDetailsUiState_Data_Factory.get requires. The enquiry details use case arrives as
 * EnquiryDetailsUseCase.Factory rather than as a built use case.
 */
package com.cytezo.android.modules.enquiries.presentation;

import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper;
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase;
import com.cytezo.enquiries.domain.EnquiryDetailsUseCase;
import com.cytezo.enquiries.presentation.RenterChecklistMessages;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() returns a new Data.Factory; no instance is retained between calls.
 */
public final class EnquiryDetailsUiState_Data_Factory_Factory implements Factory<EnquiryDetailsUiState.Data.Factory> {
  /**
   * Listed first here, whereas EnquiryDetailsUiState_Data_Factory keeps its EnquiryDetailsUiMapper
   * provider eighth, so the two classes do not share an argument order.
   */
  private final Provider<EnquiryDetailsUiMapper> mapperProvider;

  private final Provider<EnquiryMapper> enquiryMapperProvider;

  private final Provider<PropertyNoteLauncher> notesLauncherProvider;

  private final Provider<SavePropertyUseCase> savePropertyUseCaseProvider;

  private final Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Holds a provider of EnquiryDetailsUseCase.Factory, not of EnquiryDetailsUseCase; the factory
   * object is what reaches the Data.Factory constructor.
   */
  private final Provider<EnquiryDetailsUseCase.Factory> enquiryDetailsUseCaseFactoryProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  /**
   * The renter checklist use case and its messages are injected here as ready objects, the same
   * way EnquiryDetailsUiState_Data_Factory takes them.
   */
  private final Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider;

  private final Provider<RenterChecklistMessages> renterChecklistMessagesProvider;

  private final Provider<SavedEventUiMapper> savedEventUiMapperProvider;

  /**
   * Private, so create is the only way in; it keeps the providers in the constructor's parameter
   * order.
   */
  private EnquiryDetailsUiState_Data_Factory_Factory(
      Provider<EnquiryDetailsUiMapper> mapperProvider,
      Provider<EnquiryMapper> enquiryMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<SavePropertyUseCase> savePropertyUseCaseProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
      Provider<StringResolver> stringResProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<EnquiryDetailsUseCase.Factory> enquiryDetailsUseCaseFactoryProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<SavedEventUiMapper> savedEventUiMapperProvider) {
    this.mapperProvider = mapperProvider;
    this.enquiryMapperProvider = enquiryMapperProvider;
    this.notesLauncherProvider = notesLauncherProvider;
    this.savePropertyUseCaseProvider = savePropertyUseCaseProvider;
    this.unsavePropertyUseCaseProvider = unsavePropertyUseCaseProvider;
    this.stringResProvider = stringResProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.enquiryDetailsUseCaseFactoryProvider = enquiryDetailsUseCaseFactoryProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.createRenterChecklistUseCaseProvider = createRenterChecklistUseCaseProvider;
    this.renterChecklistMessagesProvider = renterChecklistMessagesProvider;
    this.savedEventUiMapperProvider = savedEventUiMapperProvider;
  }

  @Override
  public EnquiryDetailsUiState.Data.Factory get() {
    // All twelve providers are read on each call, in field order, which is also the Data.Factory
    // constructor's parameter order.
    return newInstance(mapperProvider.get(), enquiryMapperProvider.get(), notesLauncherProvider.get(), savePropertyUseCaseProvider.get(), unsavePropertyUseCaseProvider.get(), stringResProvider.get(), dispatchersProvider.get(), enquiryDetailsUseCaseFactoryProvider.get(), shareHelperProvider.get(), createRenterChecklistUseCaseProvider.get(), renterChecklistMessagesProvider.get(), savedEventUiMapperProvider.get());
  }

  /**
   * Captures the providers only, so no dependency is requested here.
   */
  public static EnquiryDetailsUiState_Data_Factory_Factory create(
      Provider<EnquiryDetailsUiMapper> mapperProvider,
      Provider<EnquiryMapper> enquiryMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<SavePropertyUseCase> savePropertyUseCaseProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
      Provider<StringResolver> stringResProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<EnquiryDetailsUseCase.Factory> enquiryDetailsUseCaseFactoryProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<SavedEventUiMapper> savedEventUiMapperProvider) {
    return new EnquiryDetailsUiState_Data_Factory_Factory(mapperProvider, enquiryMapperProvider, notesLauncherProvider, savePropertyUseCaseProvider, unsavePropertyUseCaseProvider, stringResProvider, dispatchersProvider, enquiryDetailsUseCaseFactoryProvider, shareHelperProvider, createRenterChecklistUseCaseProvider, renterChecklistMessagesProvider, savedEventUiMapperProvider);
  }

  /**
   * Builds the Data.Factory straight from values a caller already holds, skipping the providers.
   */
  public static EnquiryDetailsUiState.Data.Factory newInstance(EnquiryDetailsUiMapper mapper,
      EnquiryMapper enquiryMapper, PropertyNoteLauncher notesLauncher,
      SavePropertyUseCase savePropertyUseCase, UnsavePropertyUseCase unsavePropertyUseCase,
      StringResolver stringRes, CoroutineDispatchers dispatchers,
      EnquiryDetailsUseCase.Factory enquiryDetailsUseCaseFactory, ShareHelper shareHelper,
      CreateRenterChecklistUseCase createRenterChecklistUseCase,
      RenterChecklistMessages renterChecklistMessages, SavedEventUiMapper savedEventUiMapper) {
    return new EnquiryDetailsUiState.Data.Factory(mapper, enquiryMapper, notesLauncher, savePropertyUseCase, unsavePropertyUseCase, stringRes, dispatchers, enquiryDetailsUseCaseFactory, shareHelper, createRenterChecklistUseCase, renterChecklistMessages, savedEventUiMapper);
  }
}
