/*
 * Holds the injectable dependencies of EnquiryRepository and leaves two values to the caller: the
 * Enquiry itself and the CoroutineScope the repository is given. Unlike the other factories here,
 * it does not implement Factory, because get needs those runtime arguments.
 * EnquiryRepository_Factory_Impl adapts it to the EnquiryRepository.Factory interface. get
 * combines the caller's two arguments with five provider values and forwards all seven to
 * newInstance.
 */
package com.cytezo.enquiries.data;

import com.cytezo.domain.propertynote.PropertyNoteEventSub;
import com.cytezo.enquiries.domain.Enquiry;
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Nothing specific to one enquiry is stored here, so one factory can build repositories for any
 * number of enquiries.
 */
public final class EnquiryRepository_Factory {
  private final Provider<PropertyNoteEventSub> noteEventsProvider;

  private final Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusProvider;

  private final Provider<RenterChecklistEvents> checklistEventsProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiryRepository_Factory(Provider<PropertyNoteEventSub> noteEventsProvider,
      Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusProvider,
      Provider<RenterChecklistEvents> checklistEventsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.noteEventsProvider = noteEventsProvider;
    this.updateEnquiryStatusProvider = updateEnquiryStatusProvider;
    this.checklistEventsProvider = checklistEventsProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The caller's enquiry and scope come first, followed by the provider values in field order; the
   * repository constructor expects exactly this sequence of seven arguments. All five providers
   * are queried on every call.
   */
  public EnquiryRepository get(Enquiry enquiry, CoroutineScope scope) {
    return newInstance(enquiry, scope, noteEventsProvider.get(), updateEnquiryStatusProvider.get(), checklistEventsProvider.get(), stringResolverProvider.get(), dispatchersProvider.get());
  }

  public static EnquiryRepository_Factory create(Provider<PropertyNoteEventSub> noteEventsProvider,
      Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusProvider,
      Provider<RenterChecklistEvents> checklistEventsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiryRepository_Factory(noteEventsProvider, updateEnquiryStatusProvider, checklistEventsProvider, stringResolverProvider, dispatchersProvider);
  }

  /**
   * Direct construction path for when every argument, including the injected ones, is already at
   * hand.
   */
  public static EnquiryRepository newInstance(Enquiry enquiry, CoroutineScope coroutineScope,
      PropertyNoteEventSub noteEvents, UpdateEnquiryStatusUseCase updateEnquiryStatusUseCase,
      RenterChecklistEvents checklistEvents, StringResolver stringResolver,
      CoroutineDispatchers dispatchers) {
    return new EnquiryRepository(enquiry, coroutineScope, noteEvents, updateEnquiryStatusUseCase, checklistEvents, stringResolver, dispatchers);
  }
}
