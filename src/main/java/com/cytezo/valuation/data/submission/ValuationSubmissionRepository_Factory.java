/*
 * Builds a ValuationSubmissionRepository for Dagger from four dependencies: a submission client, a
 * data mapper, a consumer-details use case and a lead-permissions saver. create captures one
 * provider per dependency. get resolves all four in that fixed order on every call, and
 * newInstance passes them positionally to the repository constructor.
 */
package com.cytezo.valuation.data.submission;

import com.cytezo.domain.commspreferences.SaveLeadPermissions;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValuationSubmissionRepository_Factory implements Factory<ValuationSubmissionRepository> {
  private final Provider<ValuationSubmissionClient> clientProvider;

  private final Provider<ValuationSubmissionDataMapper> mapperProvider;

  private final Provider<ConsumerDetailsUseCase> consumerDetailsProvider;

  private final Provider<SaveLeadPermissions> saveLeadPermissionsProvider;

  /**
   * Private, so instances come only from create; the parameter order here must stay the same as in
   * create and newInstance.
   */
  private ValuationSubmissionRepository_Factory(
      Provider<ValuationSubmissionClient> clientProvider,
      Provider<ValuationSubmissionDataMapper> mapperProvider,
      Provider<ConsumerDetailsUseCase> consumerDetailsProvider,
      Provider<SaveLeadPermissions> saveLeadPermissionsProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.consumerDetailsProvider = consumerDetailsProvider;
    this.saveLeadPermissionsProvider = saveLeadPermissionsProvider;
  }

  @Override
  public ValuationSubmissionRepository get() {
    // Each call resolves every provider and constructs a new repository; any sharing of the client
    // or use cases comes from the providers themselves.
    return newInstance(clientProvider.get(), mapperProvider.get(), consumerDetailsProvider.get(), saveLeadPermissionsProvider.get());
  }

  public static ValuationSubmissionRepository_Factory create(
      Provider<ValuationSubmissionClient> clientProvider,
      Provider<ValuationSubmissionDataMapper> mapperProvider,
      Provider<ConsumerDetailsUseCase> consumerDetailsProvider,
      Provider<SaveLeadPermissions> saveLeadPermissionsProvider) {
    return new ValuationSubmissionRepository_Factory(clientProvider, mapperProvider, consumerDetailsProvider, saveLeadPermissionsProvider);
  }

  /**
   * Lets callers that already hold the four values build the repository without going through
   * providers.
   */
  public static ValuationSubmissionRepository newInstance(ValuationSubmissionClient client,
      ValuationSubmissionDataMapper mapper, ConsumerDetailsUseCase consumerDetailsUseCase,
      SaveLeadPermissions saveLeadPermissions) {
    return new ValuationSubmissionRepository(client, mapper, consumerDetailsUseCase, saveLeadPermissions);
  }
}
