/*
 * Receives either a successful lookup result with a context, or a failure.
 */
package com.cytezo.android.modules.product;

import android.content.Context;

public interface UrlToMobileApplicationListener {
    void onSuccess(Context context, UrlToMobileApplicationResult result);
    void onFailure(Exception e);
}
