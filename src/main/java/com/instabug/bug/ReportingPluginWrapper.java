/*
 * Builds the list of reporting prompt options from feature and report-type settings, and sets up
 * the plugin. getReportingOptions and getPromptOptions each return a new list, in bug, feedback,
 * ask-a-question order. getPromptOptions filters by each type's status in BugSettings and, for
 * questions, also by the in-app messaging state. init first initializes BugSettings, then clears
 * stored bug reports on a worker thread if this is the first run after an encryptor update.
 */
package com.instabug.bug;

import android.content.Context;

import com.instabug.bug.di.ServiceLocator;
import com.instabug.bug.reportingpromptitems.AskQuestionPromptItem;
import com.instabug.bug.reportingpromptitems.BugReportingPromptItem;
import com.instabug.bug.reportingpromptitems.FeedbackPromptItem;
import com.instabug.bug.settings.BugSettings;
import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.internal.orchestrator.ActionsOrchestrator;

import java.util.ArrayList;

public abstract class ReportingPluginWrapper {

    /**
     * Per-type status is not consulted here. The result holds all three options when emptyCase is
     * true or bug reporting is enabled, and is empty only when emptyCase is false and bug
     * reporting is disabled.
     */
    static ArrayList<PluginPromptOption> getReportingOptions(boolean emptyCase, Context context) {
        ArrayList<PluginPromptOption> options = new ArrayList<>();
        if (emptyCase || !InstabugCore.isFeatureEnabled("BUG_REPORTING")) {
            if (emptyCase) {
                options.add(new BugReportingPromptItem().getItemOption(context));
                options.add(new FeedbackPromptItem().getItemOption(context));
                options.add(new AskQuestionPromptItem().getItemOption(context));
            }
            return options;
        }
        options.add(new BugReportingPromptItem().getItemOption(context));
        options.add(new FeedbackPromptItem().getItemOption(context));
        options.add(new AskQuestionPromptItem().getItemOption(context));
        return options;
    }

    static ArrayList<PluginPromptOption> getPromptOptions(Context context) {
        ArrayList<PluginPromptOption> options = new ArrayList<>();
        // With bug reporting disabled, the list is returned empty regardless of any report-type
        // status.
        if (InstabugCore.isFeatureEnabled("BUG_REPORTING")) {
            if (isReportTypeEnabled("bug")) {
                options.add(new BugReportingPromptItem().getItemOption(context));
            }
            if (isReportTypeEnabled("feedback")) {
                options.add(new FeedbackPromptItem().getItemOption(context));
            }
            if (isReportTypeEnabled("ask a question")) {
                // The "ask a question" status is checked again inside addAskQuestionOption, which
                // also requires in-app messaging.
                addAskQuestionOption(options, context);
            }
        }
        return options;
    }

    private static void addAskQuestionOption(ArrayList<PluginPromptOption> options, Context context) {
        //add ask a question item
        if (isMessagingEnabled() && isAskQuestionEnabled()) {
            options.add(new AskQuestionPromptItem().getItemOption(context));
        }
    }

    private static boolean isAskQuestionEnabled() {
        return BugSettings.getInstance().getReportTypeStatus("ask a question");
    }

    private static boolean isReportTypeEnabled(String reportType) {
        return BugSettings.getInstance().getReportTypeStatus(reportType);
    }

    private static boolean isMessagingEnabled() {
        // Only the exact ENABLED state counts; any other state drops the ask-a-question option.
        return InstabugCore.getFeatureState("IN_APP_MESSAGING") == Feature.State.ENABLED;
    }

    /**
     * This method is intended to enable the plugin and
     * setup all plugin requirements
     *
     * @param context application context
     */
    public static void init(Context context) {
        BugSettings.init(context);

        checkEncryptorVersion();

    }

    private static void checkEncryptorVersion() {
        if (BugSettings.getInstance().isFirstRunAfterEncryptorUpdate()) {
            dropBugsDatabaseTable();
        }
    }

    private static void dropBugsDatabaseTable() {
        // The deletion is queued on a worker thread, so init returns before stored reports are
        // gone.
        ActionsOrchestrator.obtainOrchestrator().addWorkerThreadAction(() -> {
            ServiceLocator.getBugReportsDbHelper().deleteAll();
            // The flag is cleared only after deleteAll in the same action, so a run that never
            // reaches this line repeats the wipe next time.
            BugSettings.getInstance().setFirstRunAfterEncryptorUpdate(false);
        }).orchestrate();
    }

    /**
     * Releases the plugin; currently there is nothing to release.
     */
    public static void release() {

    }

    /**
     * Sets the default availability state of the prompt options
     * (bug, feedback and ask a question).
     */
    public static void initDefaultPromptOptionAvailabilityState() {
        // Marks all three report types as available by default.
        BugReportingWrapper.setReportTypes(
                BugReporting.ReportType.BUG,
                BugReporting.ReportType.FEEDBACK,
                BugReporting.ReportType.QUESTION
        );
    }
}
