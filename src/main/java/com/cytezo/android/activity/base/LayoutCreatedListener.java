/*
 * Callback that receives the saved instance state once a layout has been created.
 */
package com.cytezo.android.activity.base;

import android.os.Bundle;

public interface LayoutCreatedListener {

    void onLayoutCreated(Bundle savedInstanceState);

}
