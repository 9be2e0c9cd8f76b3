/*
 * Builds AddSavedPropertiesToEnquiriesRepository from two providers, one for the EnquiriesClient
 * and one for CoroutineDispatchers. The providers are stored when create runs and are only asked
 * for their values inside get. get passes the values to newInstance, the single place that calls
 * the repository constructor.
 */
package com.cytezo.enquiries.data;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddSavedPropertiesToEnquiriesRepository_Factory implements Factory<AddSavedPropertiesToEnquiriesRepository> {
  private final Provider<EnquiriesClient> clientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private, so create is the entry point; it stores the providers without
   * resolving them.
   */
  private AddSavedPropertiesToEnquiriesRepository_Factory(
      Provider<EnquiriesClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AddSavedPropertiesToEnquiriesRepository get() {
    // Each call resolves both providers again and constructs a new repository, passing the
    // arguments in the order newInstance declares them.
    return newInstance(clientProvider.get(), dispatchersProvider.get());
  }

  public static AddSavedPropertiesToEnquiriesRepository_Factory create(
      Provider<EnquiriesClient> clientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AddSavedPropertiesToEnquiriesRepository_Factory(clientProvider, dispatchersProvider);
  }

  public static AddSavedPropertiesToEnquiriesRepository newInstance(EnquiriesClient client,
      CoroutineDispatchers dispatchers) {
    return new AddSavedPropertiesToEnquiriesRepository(client, dispatchers);
  }
}
