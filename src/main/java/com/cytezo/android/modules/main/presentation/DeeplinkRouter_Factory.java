/*
 * Constructs DeeplinkRouter objects from four dependencies: a UriParser, a
 * BranchDetailsUrlService, a DeeplinkValidator and a RemoteConfigUseCase, each held behind its own
 * provider. create stores the four providers, get resolves them in that order and forwards the
 * results to newInstance, and newInstance calls the DeeplinkRouter constructor with the same
 * argument order.
 */
package com.cytezo.android.modules.main.presentation;

import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService;
import com.cytezo.android.modules.property.domain.DeeplinkValidator;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.uri.UriParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeeplinkRouter_Factory implements Factory<DeeplinkRouter> {
  private final Provider<UriParser> uriParserProvider;

  private final Provider<BranchDetailsUrlService> branchDetailsUrlServiceProvider;

  private final Provider<DeeplinkValidator> deeplinkValidatorProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * the fields.
   */
  private DeeplinkRouter_Factory(Provider<UriParser> uriParserProvider,
      Provider<BranchDetailsUrlService> branchDetailsUrlServiceProvider,
      Provider<DeeplinkValidator> deeplinkValidatorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.uriParserProvider = uriParserProvider;
    this.branchDetailsUrlServiceProvider = branchDetailsUrlServiceProvider;
    this.deeplinkValidatorProvider = deeplinkValidatorProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public DeeplinkRouter get() {
    // Nothing is cached, so every get builds a new DeeplinkRouter, although whether its
    // dependencies are shared depends on how their providers are scoped.
    return newInstance(uriParserProvider.get(), branchDetailsUrlServiceProvider.get(), deeplinkValidatorProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static DeeplinkRouter_Factory create(Provider<UriParser> uriParserProvider,
      Provider<BranchDetailsUrlService> branchDetailsUrlServiceProvider,
      Provider<DeeplinkValidator> deeplinkValidatorProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new DeeplinkRouter_Factory(uriParserProvider, branchDetailsUrlServiceProvider, deeplinkValidatorProvider, remoteConfigUseCaseProvider);
  }

  public static DeeplinkRouter newInstance(UriParser uriParser,
      BranchDetailsUrlService branchDetailsUrlService, DeeplinkValidator deeplinkValidator,
      RemoteConfigUseCase remoteConfigUseCase) {
    return new DeeplinkRouter(uriParser, branchDetailsUrlService, deeplinkValidator, remoteConfigUseCase);
  }
}
