/*
 * Supplies NewHomesEnquiryDataMapper instances, which need no dependencies. The factory holds no
 * state, so create returns one shared factory from InstanceHolder, while each get call still
 * constructs a new mapper.
 */
package com.cytezo.android.modules.email.newhomes.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewHomesEnquiryDataMapper_Factory implements Factory<NewHomesEnquiryDataMapper> {
  @Override
  public NewHomesEnquiryDataMapper get() {
    return newInstance();
  }

  public static NewHomesEnquiryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewHomesEnquiryDataMapper newInstance() {
    return new NewHomesEnquiryDataMapper();
  }

  private static final class InstanceHolder {
    static final NewHomesEnquiryDataMapper_Factory INSTANCE = new NewHomesEnquiryDataMapper_Factory();
  }
}
