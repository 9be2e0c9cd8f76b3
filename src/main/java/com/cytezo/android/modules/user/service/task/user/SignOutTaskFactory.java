/*
 * Creates a SignOutTask that will report completion to the given listener.
 */
package com.cytezo.android.modules.user.service.task.user;

public interface SignOutTaskFactory {

    SignOutTask create(SignOutListener signOutListener);
}
