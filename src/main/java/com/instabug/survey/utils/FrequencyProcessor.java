/*
 * Decides from a survey's frequency settings and recorded state whether it may be shown again.
 */
package com.instabug.survey.utils;

import com.instabug.library.util.TimeUtils;
import com.instabug.survey.common.models.Frequency;
import com.instabug.survey.models.Survey;

import java.util.concurrent.TimeUnit;

public class FrequencyProcessor {

    FrequencyProcessor() {

    }

    /**
     * Check if the survey frequency has passed or not
     * @param survey current survey
     */
    boolean checkFrequencyValidity(Survey survey) {
        Frequency frequency = survey.getTarget().getFrequency();
        int frequencyType = frequency.getType();
        boolean isReshowAfterDismiss = survey.shouldReshowAfterDismiss();
        // For type 1, && binds before ||: a reshow-after-dismiss survey always passes; otherwise
        // it must be neither paused, answered, cancelled nor last dismissed.
        if (frequencyType == 1) {
            return isReshowAfterDismiss || !survey.isPaused() && !survey.isAnswered()
                    && !survey.isCancelled() && !survey.isLastEventDismiss();
        }

        int showingInterval = frequency.getShowingInterval(); //Value in days
        // shownAt is in seconds, hence the factor of 1000. Shown 47 hours ago gives 1 day, so with
        // an interval of 2 the survey is not yet due.
        int lastShownDays = getDifferenceDays(survey.getShownAt() * 1000L, TimeUtils.currentTimeMillis());
        // Any type other than 0 or 1 passes only through the reshow flag.
        boolean isFrequencyTypeZero = frequency.getType() == 0;
        return isReshowAfterDismiss || isFrequencyTypeZero && lastShownDays >= showingInterval; //That means the period has been passed
    }

    int getDifferenceDays(long startTimestamp, long currentTimestamp) {
        long mills = currentTimestamp - startTimestamp;
        // The conversion truncates toward zero, so 47 hours becomes 1 day.
        return (int) TimeUnit.DAYS.convert(mills, TimeUnit.MILLISECONDS);
    }

    boolean isFrequentSurvey(Survey survey) {
        return checkFrequencyValidity(survey);
    }
}
