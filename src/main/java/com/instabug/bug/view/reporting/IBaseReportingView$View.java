/*
 * Declares what the reporting presenter can ask of its screen. This covers listing attachments and
 * consents, reading the entered email and localized strings, showing errors, alerts and
 * disclaimers, and opening and dismissing a preparing dialog. It also covers starting gallery or
 * media-projection requests and moving to the success or extra-fields screen.
 */
package com.instabug.bug.view.reporting;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.instabug.bug.userConsent.UserConsent;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.model.Attachment;

import java.util.List;

/**
 * View contract for the reporting screen, bound to a Fragment through BaseContract.View.
 */
public interface IBaseReportingView$View extends BaseContract.View<Fragment> {

    void setAttachments(List<Attachment> attachments);

    void showUserConsents(List<UserConsent> logConsent);

    void requestMediaProjectionPermission();

    Context getContext();

    Activity getActivity();

    void startGalleryPicker();

    String getEnteredEmail();

    void navigateToSuccessFragment();

    /**
     * The argument must be a string resource ID, as the StringRes annotation requires.
     */
    String getLocalizedString(@StringRes int resId);

    void notifyAttachmentRemoved(Attachment attachment);

    void showInstabugDisclaimer(Spanned text);

    void hideInstabugDisclaimer();

    /**
     * The second argument is passed as a plain string alongside the styled disclaimer text.
     */
    void showVisualUserStepDisclaimer(Spanned visualUserStepsDisclaimer,
                                      String recordButtonAccessibilityState);

    void hideVisualUserStepDisclaimer();

    void showVideoLengthAlert();

    void showMediaFileSizeAlert();

    void showCommentError(String errorMessage);

    void showPreparingDialog();

    void dismissPreparingDialog();

    void showEmailError(String errorMessage);

    void navigateToExtraFieldsFragment();

    void notifyFragmentVisibilityChanged(boolean isVisible);

    /**
     * Supplies the default title and hint message text.
     */
    String provideDefaultTitle();

    String provideDefaultHintMessage();

}
