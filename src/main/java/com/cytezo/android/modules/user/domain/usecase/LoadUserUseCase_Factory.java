/*
 * Supplies LoadUserUseCase instances to Dagger: get pulls a UserRepository from the stored
 * provider and newInstance passes it straight to the constructor.
 */
package com.cytezo.android.modules.user.domain.usecase;

import com.cytezo.android.modules.user.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUserUseCase_Factory implements Factory<LoadUserUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public LoadUserUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadUserUseCase get() {
    // A new use case object is built on every call; only the repository may be shared, depending
    // on how it is bound.
    return newInstance(repositoryProvider.get());
  }

  public static LoadUserUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new LoadUserUseCase_Factory(repositoryProvider);
  }

  public static LoadUserUseCase newInstance(UserRepository repository) {
    return new LoadUserUseCase(repository);
  }
}
