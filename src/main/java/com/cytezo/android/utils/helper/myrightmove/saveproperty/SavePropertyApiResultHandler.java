/*
 * Turns the outcome of a save-property API call into a locally saved property or a failure event.
 * On SUCCESS it saves only the first returned property through SavePropertyLocallyService. On
 * FAILURE, or when the call throws, it logs through ErrorTracker and posts a
 * SavePropertyFailureEvent on the EventBus for subscribers to display.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.myrightmove.getsavedproperties.SavedPropertiesResult;
import com.cytezo.android.utils.helper.myrightmove.savepropertylocally.SavePropertyLocallyService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SavePropertyApiResultHandler implements ResultHandler<SavedPropertiesResult> {

    private final EventBus eventBus;
    private final SavePropertyLocallyService savePropertyLocallyService;
    private final MyRightmoveErrorMessageHelper errorMessageHelper;

    public SavePropertyApiResultHandler(final EventBus eventBus,
                                        final SavePropertyLocallyService savePropertyLocallyService,
                                        final MyRightmoveErrorMessageHelper errorMessageHelper) {
        this.eventBus = eventBus;
        this.savePropertyLocallyService = savePropertyLocallyService;
        this.errorMessageHelper = errorMessageHelper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleResult(final SavedPropertiesResult result) throws Exception {
        switch (result.getResult()) {
            case SUCCESS:
                // An empty list on success is skipped silently: nothing is saved and no event is
                // posted.
                if (!result.getSavedProperties().isEmpty()) {
                    savePropertyLocallyService.save(result.getSavedProperties().get(0));
                }
                break;
            case FAILURE:
                logFailure(result);
                eventBus.post(new SavePropertyFailureEvent(
                            errorMessageHelper.getDisplayErrorMessage(result.getErrorInfo().getErrors())));
                break;
            // Any other result value is ignored, with no logging and no event.
            default:
                break;
        }
    }

    private void logFailure(SavedPropertiesResult result) {
        // A null list falls back to a fixed message. Otherwise the list's toString becomes the
        // exception text, e.g. "[a, b]" for a standard list holding a and b.
        List<String> errors = result.getErrorInfo().getErrors();
        if (errors != null) {
            ErrorTracker.log(this, new Exception(errors.toString()));
        } else {
            ErrorTracker.log(this, new Exception("Unknown error happened when saving a property"));
        }
    }

    @Override
    public void handleException(final Exception e) throws RuntimeException {
        // No error list exists here, so the failure event carries the helper's default message.
        ErrorTracker.log(this, e);
        eventBus.post(new SavePropertyFailureEvent(errorMessageHelper.getDefaultMessage()));
    }
}
