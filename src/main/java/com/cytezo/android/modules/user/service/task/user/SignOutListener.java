/*
 * Callback that SignOutTask invokes after its sign-out cleanup finishes.
 */
package com.cytezo.android.modules.user.service.task.user;

public interface SignOutListener {

    void onSignedOut();
}
