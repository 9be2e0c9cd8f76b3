/*
 * Creates SavedPropertyMapGalleryAdapter instances for Dagger from seven stored providers. The
 * constructor or create only records the providers. Every get() call resolves all seven and passes
 * them by position to the adapter's constructor, always returning a newly built adapter. Whether
 * the collaborators inside two such adapters are shared is decided by the providers, not by this
 * class.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.content.Context;

import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavedPropertyMapGalleryAdapter_Factory implements Factory<SavedPropertyMapGalleryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Feeds the adapter's branchSummaryFormatter parameter; the names differ, but get() passes it
   * fifth, matching that parameter's position.
   */
  private final Provider<BranchSummaryFormatter> formatterProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  public SavedPropertyMapGalleryAdapter_Factory(Provider<Context> contextProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<BranchSummaryFormatter> formatterProvider,
      Provider<EventBus> busProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.contextProvider = contextProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.formatterProvider = formatterProvider;
    this.busProvider = busProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in constructor order;
   * if one throws, the remaining ones are not called and no adapter is created.
   */
  @Override
  public SavedPropertyMapGalleryAdapter get() {
    return new SavedPropertyMapGalleryAdapter(contextProvider.get(), imageHelperProvider.get(), misRequestServiceProvider.get(), viewHelperProvider.get(), formatterProvider.get(), busProvider.get(), generalImageHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns the concrete factory type and, like the
   * constructor, does not call any provider.
   */
  public static SavedPropertyMapGalleryAdapter_Factory create(
      Provider<Context> contextProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider,
      Provider<EventBus> busProvider, Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new SavedPropertyMapGalleryAdapter_Factory(contextProvider, imageHelperProvider, misRequestServiceProvider, viewHelperProvider, formatterProvider, busProvider, generalImageHandlerProvider);
  }
}
