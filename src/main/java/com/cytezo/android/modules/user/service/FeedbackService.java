/*
 * Opens the Instabug bug-reporting prompt by calling BugReporting.show with the fixed argument 1.
 */
package com.cytezo.android.modules.user.service;

import com.instabug.bug.BugReporting;

public class FeedbackService {

    public void showReportFeedback() {
        BugReporting.show(1);
    }
}
