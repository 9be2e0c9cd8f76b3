/*
 * Assembles a LocalHomepageGalleryAdapter for Dagger from six dependencies, each held as a
 * Provider and resolved only when get() runs. get() pulls all six values in the parameter order of
 * ViewModule.provideLocalHomepageGalleryAdapter and passes them, with the module, to the static
 * helper, which calls the module and rejects a null adapter. Because the factory stores no
 * adapter, each get() runs the module method again.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.activity.adapter.localhomepage.LocalHomepageGalleryAdapter;
import com.cytezo.android.activity.adapter.localhomepage.LocalHomepageGalleryAdapterImageHandler;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvideLocalHomepageGalleryAdapterFactory implements Factory<LocalHomepageGalleryAdapter> {
  /**
   * Module whose provideLocalHomepageGalleryAdapter does the actual construction, using the
   * activity that module holds.
   */
  private final ViewModule module;

  /**
   * Used by the module to derive the gallery height from the screen width.
   */
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  /**
   * Source of the screen width that fixes the adapter's image dimensions.
   */
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BranchSummaryFormatter> formatterProvider;

  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  private final Provider<LocalHomepageGalleryAdapterImageHandler> localHomepageGalleryAdapterImageHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved at construction, so a dependency that cannot
   * yet be produced does not fail here but on the first get().
   */
  public ViewModule_ProvideLocalHomepageGalleryAdapterFactory(ViewModule module,
      Provider<ImageHelper> imageHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider,
      Provider<LocalHomepageGalleryAdapterImageHandler> localHomepageGalleryAdapterImageHandlerProvider) {
    this.module = module;
    this.imageHelperProvider = imageHelperProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.formatterProvider = formatterProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
    this.localHomepageGalleryAdapterImageHandlerProvider = localHomepageGalleryAdapterImageHandlerProvider;
  }

  @Override
  public LocalHomepageGalleryAdapter get() {
    // Each provider is asked once per call, in argument order; all six types differ, so the
    // compiler rejects any reordering of these values.
    return provideLocalHomepageGalleryAdapter(module, imageHelperProvider.get(), misRequestServiceProvider.get(), viewHelperProvider.get(), formatterProvider.get(), generalImageHandlerProvider.get(), localHomepageGalleryAdapterImageHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static ViewModule_ProvideLocalHomepageGalleryAdapterFactory create(ViewModule module,
      Provider<ImageHelper> imageHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider,
      Provider<LocalHomepageGalleryAdapterImageHandler> localHomepageGalleryAdapterImageHandlerProvider) {
    return new ViewModule_ProvideLocalHomepageGalleryAdapterFactory(module, imageHelperProvider, misRequestServiceProvider, viewHelperProvider, formatterProvider, generalImageHandlerProvider, localHomepageGalleryAdapterImageHandlerProvider);
  }

  /**
   * Can be called directly with already-resolved values; the module call and null check are the
   * same as in get().
   */
  public static LocalHomepageGalleryAdapter provideLocalHomepageGalleryAdapter(ViewModule instance,
      ImageHelper imageHelper, MISRequestService misRequestService, ViewHelper viewHelper,
      BranchSummaryFormatter formatter, GeneralImageHandler generalImageHandler,
      LocalHomepageGalleryAdapterImageHandler localHomepageGalleryAdapterImageHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalHomepageGalleryAdapter(imageHelper, misRequestService, viewHelper, formatter, generalImageHandler, localHomepageGalleryAdapterImageHandler));
  }
}
