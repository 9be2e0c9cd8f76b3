package com.cytezo.android.modules.savedsearch.presentation.presenter;

import com.cytezo.android.modules.savedsearch.domain.service.DeleteSavedSearchUseCase;
import com.cytezo.android.modules.user.service.EditPropertyAlertController;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type compiler warnings for the whole class.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EditSavedSearchPresenter_Factory_Factory implements Factory<EditSavedSearchPresenter.Factory> {
  // Holds the controller source, which is queried only when get() runs, not when this factory is
  // built.
  private final Provider<EditPropertyAlertController> editPropertyAlertControllerProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // Only stores the three providers without calling them, so building this factory creates none of
  // its dependencies.
  public EditSavedSearchPresenter_Factory_Factory(
      Provider<EditPropertyAlertController> editPropertyAlertControllerProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.editPropertyAlertControllerProvider = editPropertyAlertControllerProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public EditSavedSearchPresenter.Factory get() {
    // Each call builds a new EditSavedSearchPresenter.Factory, asking every provider once in
    // argument order: controller, use case, dispatchers. Whether those values are shared between
    // calls depends on how each provider is bound.
    return new EditSavedSearchPresenter.Factory(editPropertyAlertControllerProvider.get(), deleteSavedSearchUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  // Static entry point that does the same as the constructor, taking the same three providers in
  // the same order.
  public static EditSavedSearchPresenter_Factory_Factory create(
      Provider<EditPropertyAlertController> editPropertyAlertControllerProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new EditSavedSearchPresenter_Factory_Factory(editPropertyAlertControllerProvider, deleteSavedSearchUseCaseProvider, coroutineDispatchersProvider);
  }
}
