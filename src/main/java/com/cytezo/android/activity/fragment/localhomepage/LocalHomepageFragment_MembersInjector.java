/*
 * Dagger members injector that fills LocalHomepageFragment's package-private fields from
 * providers. injectMembers takes one value from each provider per call, sets the view helper
 * through the base fragment's injector first, then the gallery adapter, page helper and presenter
 * factory. The static inject methods each set a single field and can be used on their own.
 */
package com.cytezo.android.activity.fragment.localhomepage;

import com.cytezo.android.activity.adapter.localhomepage.LocalHomepageGalleryAdapter;
import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.modules.localhomepage.presentation.LocalHomepagePresenter;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalHomepageFragment_MembersInjector implements MembersInjector<LocalHomepageFragment> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<LocalHomepageGalleryAdapter> localHomepageGalleryAdapterProvider;

  private final Provider<ApplicationPageHelper> pageHelperProvider;

  private final Provider<LocalHomepagePresenter.Factory> factoryProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public LocalHomepageFragment_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<LocalHomepageGalleryAdapter> localHomepageGalleryAdapterProvider,
      Provider<ApplicationPageHelper> pageHelperProvider,
      Provider<LocalHomepagePresenter.Factory> factoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.localHomepageGalleryAdapterProvider = localHomepageGalleryAdapterProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point that wraps the four providers in a new injector.
   */
  public static MembersInjector<LocalHomepageFragment> create(
      Provider<ViewHelper> viewHelperProvider,
      Provider<LocalHomepageGalleryAdapter> localHomepageGalleryAdapterProvider,
      Provider<ApplicationPageHelper> pageHelperProvider,
      Provider<LocalHomepagePresenter.Factory> factoryProvider) {
    return new LocalHomepageFragment_MembersInjector(viewHelperProvider, localHomepageGalleryAdapterProvider, pageHelperProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LocalHomepageFragment instance) {
    // The base-class field is filled first, then the fields declared on LocalHomepageFragment
    // itself.
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    // Each get() may return a new or a shared instance, depending on how the binding is scoped in
    // the component.
    injectLocalHomepageGalleryAdapter(instance, localHomepageGalleryAdapterProvider.get());
    injectPageHelper(instance, pageHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes straight to the package-private field, which is why this class lives in the fragment's
   * package.
   */
  public static void injectLocalHomepageGalleryAdapter(LocalHomepageFragment instance,
          LocalHomepageGalleryAdapter localHomepageGalleryAdapter) {
    instance.localHomepageGalleryAdapter = localHomepageGalleryAdapter;
  }

  public static void injectPageHelper(LocalHomepageFragment instance,
          ApplicationPageHelper pageHelper) {
    instance.pageHelper = pageHelper;
  }

  public static void injectFactory(LocalHomepageFragment instance,
          LocalHomepagePresenter.Factory factory) {
    instance.factory = factory;
  }
}
