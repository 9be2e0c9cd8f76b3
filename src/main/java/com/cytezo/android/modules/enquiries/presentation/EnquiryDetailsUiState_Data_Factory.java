/*
 * Builds EnquiryDetailsUiState.Data objects that mix three values known only at the call site with
 * twelve injected dependencies. The tracker, the CoroutineScope and the onCommand callback come in
 * through get(). The use cases for enquiry details, saving, unsaving and renter checklists, the
 * mappers, the note launcher, string resolver, dispatchers and share helper come from providers
 * stored by create. Because get() needs those caller values, the class does not implement Dagger's
 * Factory and has to be called directly. Each get() reads every provider once and forwards all
 * fifteen values to newInstance, which calls the Data constructor.
 */
package com.cytezo.android.modules.enquiries.presentation;

import com.cytezo.android.modules.enquiries.domain.EnquiryDetailTracker;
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

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike EnquiryDetailsUiState_Data_Factory_Factory, this class produces Data itself rather than
 * Data.Factory, and it takes a finished EnquiryDetailsUseCase instead of
 * EnquiryDetailsUseCase.Factory.
 */
public final class EnquiryDetailsUiState_Data_Factory {
  private final Provider<EnquiryDetailsUseCase> enquiryDetailsUseCaseProvider;

  private final Provider<EnquiryMapper> enquiryMapperProvider;

  private final Provider<PropertyNoteLauncher> notesLauncherProvider;

  private final Provider<SavePropertyUseCase> savePropertyUseCaseProvider;

  private final Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Same EnquiryDetailsUiMapper type that EnquiryDetailsUiMapper_Factory produces.
   */
  private final Provider<EnquiryDetailsUiMapper> mapperProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider;

  private final Provider<RenterChecklistMessages> renterChecklistMessagesProvider;

  private final Provider<SavedEventUiMapper> savedEventUiMapperProvider;

  /**
   * Private; instances come only from create, which fixes the order in which the twelve providers
   * are stored.
   */
  private EnquiryDetailsUiState_Data_Factory(
      Provider<EnquiryDetailsUseCase> enquiryDetailsUseCaseProvider,
      Provider<EnquiryMapper> enquiryMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<SavePropertyUseCase> savePropertyUseCaseProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
      Provider<StringResolver> stringResProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<EnquiryDetailsUiMapper> mapperProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<SavedEventUiMapper> savedEventUiMapperProvider) {
    this.enquiryDetailsUseCaseProvider = enquiryDetailsUseCaseProvider;
    this.enquiryMapperProvider = enquiryMapperProvider;
    this.notesLauncherProvider = notesLauncherProvider;
    this.savePropertyUseCaseProvider = savePropertyUseCaseProvider;
    this.unsavePropertyUseCaseProvider = unsavePropertyUseCaseProvider;
    this.stringResProvider = stringResProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.createRenterChecklistUseCaseProvider = createRenterChecklistUseCaseProvider;
    this.renterChecklistMessagesProvider = renterChecklistMessagesProvider;
    this.savedEventUiMapperProvider = savedEventUiMapperProvider;
  }

  /**
   * tracker, scope and onCommand are passed through as given, with no checks; the wildcard on
   * onCommand lets a callback typed for any supertype of EnquiryDetailsCommand be used.
   */
  public EnquiryDetailsUiState.Data get(EnquiryDetailTracker tracker,
      CoroutineScope scope,
      Function1<? super EnquiryDetailsCommand, Unit> onCommand) {
    // The three caller values come first and the twelve provider values follow in field order,
    // matching newInstance position by position. Every call reads all twelve providers again, so
    // each Data gets whatever those providers return at that moment.
    return newInstance(tracker, scope, onCommand, enquiryDetailsUseCaseProvider.get(), enquiryMapperProvider.get(), notesLauncherProvider.get(), savePropertyUseCaseProvider.get(), unsavePropertyUseCaseProvider.get(), stringResProvider.get(), dispatchersProvider.get(), mapperProvider.get(), shareHelperProvider.get(), createRenterChecklistUseCaseProvider.get(), renterChecklistMessagesProvider.get(), savedEventUiMapperProvider.get());
  }

  /**
   * Stores the providers without reading them; nothing is resolved until get() runs.
   */
  public static EnquiryDetailsUiState_Data_Factory create(
      Provider<EnquiryDetailsUseCase> enquiryDetailsUseCaseProvider,
      Provider<EnquiryMapper> enquiryMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<SavePropertyUseCase> savePropertyUseCaseProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
      Provider<StringResolver> stringResProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<EnquiryDetailsUiMapper> mapperProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<SavedEventUiMapper> savedEventUiMapperProvider) {
    return new EnquiryDetailsUiState_Data_Factory(enquiryDetailsUseCaseProvider, enquiryMapperProvider, notesLauncherProvider, savePropertyUseCaseProvider, unsavePropertyUseCaseProvider, stringResProvider, dispatchersProvider, mapperProvider, shareHelperProvider, createRenterChecklistUseCaseProvider, renterChecklistMessagesProvider, savedEventUiMapperProvider);
  }

  /**
   * Static route for callers holding all fifteen values, which bypasses the providers entirely.
   */
  public static EnquiryDetailsUiState.Data newInstance(EnquiryDetailTracker tracker,
      CoroutineScope scope, Function1<? super EnquiryDetailsCommand, Unit> onCommand,
      EnquiryDetailsUseCase enquiryDetailsUseCase, EnquiryMapper enquiryMapper,
      PropertyNoteLauncher notesLauncher, SavePropertyUseCase savePropertyUseCase,
      UnsavePropertyUseCase unsavePropertyUseCase, StringResolver stringRes,
      CoroutineDispatchers dispatchers, EnquiryDetailsUiMapper mapper, ShareHelper shareHelper,
      CreateRenterChecklistUseCase createRenterChecklistUseCase,
      RenterChecklistMessages renterChecklistMessages, SavedEventUiMapper savedEventUiMapper) {
    // Argument order here is the Data constructor's, which follows the field order except that the
    // three caller values lead.
    return new EnquiryDetailsUiState.Data(tracker, scope, onCommand, enquiryDetailsUseCase, enquiryMapper, notesLauncher, savePropertyUseCase, unsavePropertyUseCase, stringRes, dispatchers, mapper, shareHelper, createRenterChecklistUseCase, renterChecklistMessages, savedEventUiMapper);
  }
}
