/*
 * Dependency-injection factory for CommercialService. It gets the WebViewHelper from its provider
 * on each get() call and builds a new service.
 */
package com.cytezo.android.modules.commercial;

import com.cytezo.android.utils.helper.user.WebViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommercialService_Factory implements Factory<CommercialService> {
  private final Provider<WebViewHelper> webViewHelperProvider;

  public CommercialService_Factory(Provider<WebViewHelper> webViewHelperProvider) {
    this.webViewHelperProvider = webViewHelperProvider;
  }

  @Override
  public CommercialService get() {
    return new CommercialService(webViewHelperProvider.get());
  }

  public static CommercialService_Factory create(Provider<WebViewHelper> webViewHelperProvider) {  
    return new CommercialService_Factory(webViewHelperProvider);
  }

  /**
   * Builds a service directly from a helper, without a provider. Because it lives in the same
   * package, it can reach the package-private constructor.
   */
  public static CommercialService newCommercialService(WebViewHelper webViewHelper) {    
    return new CommercialService(webViewHelper);
  }
}
