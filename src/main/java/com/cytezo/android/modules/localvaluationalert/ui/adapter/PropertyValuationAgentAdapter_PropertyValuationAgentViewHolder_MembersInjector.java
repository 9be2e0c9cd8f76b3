/*
 * Fills the imageHandler field of a PropertyValuationAgentViewHolder after the holder has been
 * constructed, asking the held provider for one ImageHandler on each injectMembers call.
 */
package com.cytezo.android.modules.localvaluationalert.ui.adapter;

import com.cytezo.image.api.ImageHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyValuationAgentAdapter_PropertyValuationAgentViewHolder_MembersInjector implements MembersInjector<PropertyValuationAgentAdapter.PropertyValuationAgentViewHolder> {
  private final Provider<ImageHandler> imageHandlerProvider;

  public PropertyValuationAgentAdapter_PropertyValuationAgentViewHolder_MembersInjector(
      Provider<ImageHandler> imageHandlerProvider) {
    this.imageHandlerProvider = imageHandlerProvider;
  }

  public static MembersInjector<PropertyValuationAgentAdapter.PropertyValuationAgentViewHolder> create(
      Provider<ImageHandler> imageHandlerProvider) {
    return new PropertyValuationAgentAdapter_PropertyValuationAgentViewHolder_MembersInjector(imageHandlerProvider);
  }

  @Override
  public void injectMembers(PropertyValuationAgentAdapter.PropertyValuationAgentViewHolder instance) {
    injectImageHandler(instance, imageHandlerProvider.get());
  }

  // Assigns the field directly, so imageHandler has to be non-private and reachable from this
  // package; the static form lets code that already holds an ImageHandler set it without a
  // provider.
  public static void injectImageHandler(
      PropertyValuationAgentAdapter.PropertyValuationAgentViewHolder instance,
      ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }
}
