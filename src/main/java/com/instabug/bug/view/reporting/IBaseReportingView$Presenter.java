/*
 * Declares the calls a reporting screen makes on its presenter: lifecycle and state saving,
 * screenshots, gallery and video capture, attachment removal, text changes, disclaimers and
 * sending. The boolean queries let the screen decide which options and checks to show.
 */
package com.instabug.bug.view.reporting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.model.Attachment;

public interface IBaseReportingView$Presenter extends BaseContract.Presenter {

    void takeScreenshot();

    void onSendClicked();

    void onStart();

    void onStop();

    void pickPhotoFromGallery();

    String getTitle();

    String getMessageHint();

    void refreshAttachments();

    void onSaveInstanceState(Bundle outState);

    /**
     * The bundle may be null, so implementations must handle the absence of saved state.
     */
    void onRestoreInstanceState(@Nullable Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void handleInstabugDisclaimer();

    void handleVisualUserStepsDisclaimer(String directions, String customTextPlaceHolder);

    void openVideoRecorder();

    void onMessageChanged(String message);

    void onEmailChanged(String email);

    void removeAttachment(@NonNull Attachment attachment);

    boolean shouldShowScreenRecording();

    boolean hasExtendedReport();

    boolean shouldShowExtraScreenshot();

    boolean isAttachmentBeingRemoved(Attachment attachment);

    boolean hasValidConsents();
}
