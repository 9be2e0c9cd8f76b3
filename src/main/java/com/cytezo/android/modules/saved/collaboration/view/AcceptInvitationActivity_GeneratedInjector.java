/*
 * Declares a single injection hook for AcceptInvitationActivity instances.
 */
package com.cytezo.android.modules.saved.collaboration.view;

public interface AcceptInvitationActivity_GeneratedInjector {
    void injectAcceptInvitationActivity(AcceptInvitationActivity acceptInvitationActivity);
}
