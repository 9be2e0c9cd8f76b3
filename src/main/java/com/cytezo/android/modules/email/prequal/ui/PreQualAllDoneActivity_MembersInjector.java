/*
 * Sets the activity's view model factory from a Dagger provider. create wraps the provider, and
 * injectMembers calls get() on it once per injection and hands the result to
 * injectViewModelFactory. That static method can also be called on its own with a factory already
 * in hand.
 */
package com.cytezo.android.modules.email.prequal.ui;

import com.cytezo.android.modules.email.prequal.presentation.PreQualAllDoneViewModel;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Assigns the activity's view model factory directly, so that field cannot be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PreQualAllDoneActivity_MembersInjector implements MembersInjector<PreQualAllDoneActivity> {
  // Read on every injectMembers call, so each injected activity gets whatever factory the provider
  // returns at that moment.
  private final Provider<PreQualAllDoneViewModel.Factory> viewModelFactoryProvider;

  private PreQualAllDoneActivity_MembersInjector(
      Provider<PreQualAllDoneViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreQualAllDoneActivity> create(
      Provider<PreQualAllDoneViewModel.Factory> viewModelFactoryProvider) {
    return new PreQualAllDoneActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreQualAllDoneActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PreQualAllDoneActivity instance,
      PreQualAllDoneViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
