/*
 * Provides a MigrateUserService built by UserModule.migrateUserService from a UserRepository and
 * two thread types, a ComputationThread and a MainThread. Unlike the other factories in this
 * package, it uses the email module's UserRepository. It also uses the clean-architecture
 * scheduler types rather than coroutine dispatchers. The three providers are resolved in order
 * inside get() and passed to the static proxy, which calls the module and rejects null.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.arch.cleanarchitecture.presentation.scheduler.ComputationThread;
import com.cytezo.android.arch.cleanarchitecture.presentation.scheduler.MainThread;
import com.cytezo.android.modules.email.domain.repository.UserRepository;
import com.cytezo.android.modules.user.domain.usecase.MigrateUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_MigrateUserServiceFactory implements Factory<MigrateUserService> {
  private final UserModule module;

  /**
   * Imported from the email module's repository package. It is a different type from the user
   * module's UserRepository even though the simple name is the same.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Named executionThread here. Its value is the ComputationThread, passed as the second module
   * argument.
   */
  private final Provider<ComputationThread> executionThreadProvider;

  /**
   * The MainThread is passed as the post-execution thread, the third module argument.
   */
  private final Provider<MainThread> postExecutionThreadProvider;

  public UserModule_MigrateUserServiceFactory(UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ComputationThread> executionThreadProvider,
      Provider<MainThread> postExecutionThreadProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MigrateUserService get() {
    return proxyMigrateUserService(module, userRepositoryProvider.get(), executionThreadProvider.get(), postExecutionThreadProvider.get());
  }

  public static UserModule_MigrateUserServiceFactory create(UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ComputationThread> executionThreadProvider,
      Provider<MainThread> postExecutionThreadProvider) {
    return new UserModule_MigrateUserServiceFactory(module, userRepositoryProvider, executionThreadProvider, postExecutionThreadProvider);
  }

  public static MigrateUserService proxyMigrateUserService(UserModule instance,
      UserRepository userRepository, ComputationThread executionThread,
      MainThread postExecutionThread) {
    return Preconditions.checkNotNull(instance.migrateUserService(userRepository, executionThread, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
