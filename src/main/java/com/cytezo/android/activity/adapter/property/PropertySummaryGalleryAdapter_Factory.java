/*
 * Creates PropertySummaryGalleryAdapter instances for Dagger. It holds one Provider per
 * constructor argument; get() asks every provider for a value in the adapter constructor's order
 * and passes them to newInstance, so each call builds a new adapter. create wraps a set of
 * providers into a factory, and newInstance builds an adapter straight from already resolved
 * values.
 */
package com.cytezo.android.activity.adapter.property;

import android.content.Context;

import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.modules.propertysearch.domain.usecase.PropertySummaryViewHandler;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameter only flows into the adapter type returned; the providers themselves do not
 * depend on it.
 */
public final class PropertySummaryGalleryAdapter_Factory<S extends PropertySummary> implements Factory<PropertySummaryGalleryAdapter<S>> {
  private final Provider<Context> contextProvider;
  private final Provider<ImageHelper> imageHelperProvider;
  private final Provider<PropertySummaryViewHandler> propertySummaryViewHandlerProvider;
  private final Provider<ViewHelper> viewHelperProvider;
  private final Provider<BranchSummaryFormatter> formatterProvider;
  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public PropertySummaryGalleryAdapter_Factory(Provider<Context> contextProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<PropertySummaryViewHandler> propertySummaryViewHandlerProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.contextProvider = contextProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.propertySummaryViewHandlerProvider = propertySummaryViewHandlerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.formatterProvider = formatterProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  /**
   * Resolves all six providers on every call, so a provider that returns new objects gives each
   * adapter its own helpers.
   */
  @Override
  public PropertySummaryGalleryAdapter<S> get() {
    return newInstance(
        contextProvider.get(),
        imageHelperProvider.get(),
        propertySummaryViewHandlerProvider.get(),
        viewHelperProvider.get(),
        formatterProvider.get(),
        generalImageHandlerProvider.get());
  }

  /**
   * Static entry point that fixes the type parameter and wraps the same six providers in a new
   * factory.
   */
  public static <S extends PropertySummary> PropertySummaryGalleryAdapter_Factory<S> create(
      Provider<Context> contextProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<PropertySummaryViewHandler> propertySummaryViewHandlerProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<BranchSummaryFormatter> formatterProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new PropertySummaryGalleryAdapter_Factory<S>(contextProvider, imageHelperProvider, propertySummaryViewHandlerProvider, viewHelperProvider, formatterProvider, generalImageHandlerProvider);
  }

  /**
   * Argument order must match the adapter constructor, where the view helper sits between the view
   * handler and the formatter.
   */
  public static <S extends PropertySummary> PropertySummaryGalleryAdapter<S> newInstance(
      Context context,
      ImageHelper imageHelper,
      PropertySummaryViewHandler propertySummaryViewHandler,
      ViewHelper viewHelper,
      BranchSummaryFormatter formatter,
      GeneralImageHandler generalImageHandler) {
    return new PropertySummaryGalleryAdapter<S>(context, imageHelper, propertySummaryViewHandler, viewHelper, formatter, generalImageHandler);
  }
}
