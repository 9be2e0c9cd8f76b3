/*
 * Produces EnquiriesCategoryRepository.Factory, the type nested in the category repository, rather
 * than a repository. It keeps five providers: client, mapper, EnquiriesUpdateCategoryRepository,
 * EnquiriesWhatsNextUseCase and dispatchers. get resolves them and passes them through newInstance
 * into the nested Factory's constructor, so that object receives concrete dependencies, not
 * providers.
 */
package com.cytezo.enquiries.data;

import com.cytezo.enquiries.domain.EnquiriesWhatsNextUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The doubled suffix follows the nested type name. The value provided is the Factory class nested
 * in EnquiriesCategoryRepository.
 */
public final class EnquiriesCategoryRepository_Factory_Factory implements Factory<EnquiriesCategoryRepository.Factory> {
  private final Provider<EnquiriesClient> clientProvider;

  private final Provider<EnquiriesMapper> mapperProvider;

  private final Provider<EnquiriesUpdateCategoryRepository> repositoryProvider;

  private final Provider<EnquiriesWhatsNextUseCase> whatsNextUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesCategoryRepository_Factory_Factory(Provider<EnquiriesClient> clientProvider,
      Provider<EnquiriesMapper> mapperProvider,
      Provider<EnquiriesUpdateCategoryRepository> repositoryProvider,
      Provider<EnquiriesWhatsNextUseCase> whatsNextUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.whatsNextUseCaseProvider = whatsNextUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesCategoryRepository.Factory get() {
    // A new nested Factory object is built on every call, and all five providers are queried each
    // time in constructor order.
    return newInstance(clientProvider.get(), mapperProvider.get(), repositoryProvider.get(), whatsNextUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesCategoryRepository_Factory_Factory create(
      Provider<EnquiriesClient> clientProvider, Provider<EnquiriesMapper> mapperProvider,
      Provider<EnquiriesUpdateCategoryRepository> repositoryProvider,
      Provider<EnquiriesWhatsNextUseCase> whatsNextUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesCategoryRepository_Factory_Factory(clientProvider, mapperProvider, repositoryProvider, whatsNextUseCaseProvider, dispatchersProvider);
  }

  /**
   * The argument order here matches the nested Factory constructor exactly.
   */
  public static EnquiriesCategoryRepository.Factory newInstance(EnquiriesClient client,
      EnquiriesMapper mapper, EnquiriesUpdateCategoryRepository repository,
      EnquiriesWhatsNextUseCase whatsNextUseCase, CoroutineDispatchers dispatchers) {
    return new EnquiriesCategoryRepository.Factory(client, mapper, repository, whatsNextUseCase, dispatchers);
  }
}
