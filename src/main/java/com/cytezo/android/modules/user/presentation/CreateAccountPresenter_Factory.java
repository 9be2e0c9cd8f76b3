package com.cytezo.android.modules.user.presentation;

import com.cytezo.android.modules.config.domain.RemoteConfigUseCase;
import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.android.modules.user.domain.track.CreateAccountTracker;
import com.cytezo.android.modules.user.domain.usecase.CreateAccountUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

/**
 * Builds CreateAccountPresenter instances. Six dependencies come from javax.inject Providers, and
 * the caller supplies two values per call: a title-required flag and the view. create stores the
 * providers. get pulls a fresh value from each provider and hands everything to newInstance, which
 * calls the presenter constructor. Neither runtime value is stored, so one factory can build
 * presenters for different screens, with or without a title field.
 */
public final class CreateAccountPresenter_Factory {
  private final Provider<CreateAccountUseCase> createAccountProvider;

  private final Provider<LoadUserUseCase> loadUserProvider;

  private final Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider;

  private final Provider<CreateAccountTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public CreateAccountPresenter_Factory(
      Provider<CreateAccountUseCase> createAccountProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<CreateAccountTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.createAccountProvider = createAccountProvider;
    this.loadUserProvider = loadUserProvider;
    this.globalAttributesUseCaseProvider = globalAttributesUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The constructor order places the flag fourth, after the global attributes use case, and the
   * view seventh, just before the dispatchers. Swapping the flag with a neighbour would not
   * compile, but reordering providers of the same type would.
   */
  public CreateAccountPresenter get(boolean isTitleRequired, CreateAccountView view) {
    return newInstance(
        createAccountProvider.get(),
        loadUserProvider.get(),
        globalAttributesUseCaseProvider.get(),
        isTitleRequired,
        trackerProvider.get(),
        remoteConfigProvider.get(),
        view,
        dispatchersProvider.get());
  }

  public static CreateAccountPresenter_Factory create(
      Provider<CreateAccountUseCase> createAccountProvider,
      Provider<LoadUserUseCase> loadUserProvider,
      Provider<GlobalAttributesUseCase> globalAttributesUseCaseProvider,
      Provider<CreateAccountTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // The parameter order follows this factory's constructor, which differs from the presenter's
    // constructor because the flag and view are not providers.
    return new CreateAccountPresenter_Factory(createAccountProvider, loadUserProvider, globalAttributesUseCaseProvider, trackerProvider, remoteConfigProvider, dispatchersProvider);
  }

  /**
   * Builds the presenter directly from ready values. Its parameters must stay in the same order as
   * the CreateAccountPresenter constructor.
   */
  public static CreateAccountPresenter newInstance(
      CreateAccountUseCase createAccount, LoadUserUseCase loadUser, GlobalAttributesUseCase globalAttributesUseCase, boolean isTitleRequired, CreateAccountTracker tracker, RemoteConfigUseCase remoteConfig, CreateAccountView view, CoroutineDispatchers dispatchers) {
    return new CreateAccountPresenter(createAccount, loadUser, globalAttributesUseCase, isTitleRequired, tracker, remoteConfig, view, dispatchers);
  }
}
