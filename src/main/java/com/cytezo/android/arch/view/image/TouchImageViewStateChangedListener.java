/*
 * Callback that is handed the new TouchImageView.State when it is notified of a state change.
 */
package com.cytezo.android.arch.view.image;

public interface TouchImageViewStateChangedListener {
    void onStateChanged(TouchImageView.State state);
}
