/*
 * Builds ImageCarouselUiMapper objects that need both injected services and a caller-supplied
 * Actions value. The two providers are stored when create runs, and each get call asks them again
 * and combines their results with the given actions.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel;

import com.cytezo.android.modules.property.presentation.EnquiryFormatter;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Provider;

public final class ImageCarouselUiMapper_Factory {
  private final Provider<EnquiryFormatter> enquiryFormatterProvider;

  private final Provider<StringResolver> stringResProvider;

  private ImageCarouselUiMapper_Factory(Provider<EnquiryFormatter> enquiryFormatterProvider,
      Provider<StringResolver> stringResProvider) {
    this.enquiryFormatterProvider = enquiryFormatterProvider;
    this.stringResProvider = stringResProvider;
  }

  /**
   * Both providers are read at call time, not at construction, so the mapper gets whatever they
   * hand out now. The actions value is passed through unchanged as the last constructor argument.
   */
  public ImageCarouselUiMapper get(ImageCarouselUiMapper.Actions actions) {
    return newInstance(enquiryFormatterProvider.get(), stringResProvider.get(), actions);
  }

  public static ImageCarouselUiMapper_Factory create(
      Provider<EnquiryFormatter> enquiryFormatterProvider,
      Provider<StringResolver> stringResProvider) {
    return new ImageCarouselUiMapper_Factory(enquiryFormatterProvider, stringResProvider);
  }

  public static ImageCarouselUiMapper newInstance(EnquiryFormatter enquiryFormatter,
      StringResolver stringRes, ImageCarouselUiMapper.Actions actions) {
    return new ImageCarouselUiMapper(enquiryFormatter, stringRes, actions);
  }
}
