/*
 * Supplies CollaborationSurveyUseCase instances to Dagger. get() pulls a survey trigger, a remote
 * config use case and a survey data source from their providers and passes them to newInstance,
 * which calls the constructor. create() only stores the three providers, so no dependency is
 * resolved until get() runs.
 */
package com.cytezo.android.modules.saved.propertylist.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.feedback.SurveyTrigger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollaborationSurveyUseCase_Factory implements Factory<CollaborationSurveyUseCase> {
  private final Provider<SurveyTrigger> surveyTriggerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CollaborationSurveyDataSource> dataSourceProvider;

  private CollaborationSurveyUseCase_Factory(Provider<SurveyTrigger> surveyTriggerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CollaborationSurveyDataSource> dataSourceProvider) {
    this.surveyTriggerProvider = surveyTriggerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Resolves all three providers on each call, so each call builds a new use case around whatever
   * those providers return.
   */
  @Override
  public CollaborationSurveyUseCase get() {
    return newInstance(surveyTriggerProvider.get(), remoteConfigProvider.get(), dataSourceProvider.get());
  }

  public static CollaborationSurveyUseCase_Factory create(
      Provider<SurveyTrigger> surveyTriggerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CollaborationSurveyDataSource> dataSourceProvider) {
    return new CollaborationSurveyUseCase_Factory(surveyTriggerProvider, remoteConfigProvider, dataSourceProvider);
  }

  /**
   * Lets callers build the use case directly from ready objects, bypassing the providers; the
   * argument order mirrors the constructor.
   */
  public static CollaborationSurveyUseCase newInstance(SurveyTrigger surveyTrigger,
      RemoteConfigUseCase remoteConfigUseCase, CollaborationSurveyDataSource dataSource) {
    return new CollaborationSurveyUseCase(surveyTrigger, remoteConfigUseCase, dataSource);
  }
}
