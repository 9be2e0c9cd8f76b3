/*
 * Assembles EnquiriesArchiveRepository from four dependencies: the enquiries client, the
 * EnquiriesMapper, UpdateEnquiryStatusUseCase and the coroutine dispatchers. create stores one
 * provider per dependency. get resolves all four in constructor order and delegates to
 * newInstance, which does the construction. The factory keeps no state beyond the providers, so
 * one instance can serve any number of get calls.
 */
package com.cytezo.enquiries.data;

import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesArchiveRepository_Factory implements Factory<EnquiriesArchiveRepository> {
  private final Provider<EnquiriesClient> clientProvider;

  private final Provider<EnquiriesMapper> mapperProvider;

  private final Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesArchiveRepository_Factory(Provider<EnquiriesClient> clientProvider,
      Provider<EnquiriesMapper> mapperProvider,
      Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.updateEnquiryStatusUseCaseProvider = updateEnquiryStatusUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesArchiveRepository get() {
    // Providers are read in a fixed order: client, mapper, use case, then dispatchers. This order
    // must stay aligned with the newInstance and repository constructor signatures.
    return newInstance(clientProvider.get(), mapperProvider.get(), updateEnquiryStatusUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesArchiveRepository_Factory create(Provider<EnquiriesClient> clientProvider,
      Provider<EnquiriesMapper> mapperProvider,
      Provider<UpdateEnquiryStatusUseCase> updateEnquiryStatusUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesArchiveRepository_Factory(clientProvider, mapperProvider, updateEnquiryStatusUseCaseProvider, dispatchersProvider);
  }

  /**
   * Builds the repository directly from concrete objects, without creating any providers.
   */
  public static EnquiriesArchiveRepository newInstance(EnquiriesClient client,
      EnquiriesMapper mapper, UpdateEnquiryStatusUseCase updateEnquiryStatusUseCase,
      CoroutineDispatchers dispatchers) {
    return new EnquiriesArchiveRepository(client, mapper, updateEnquiryStatusUseCase, dispatchers);
  }
}
