/*
 * Reports an in-app rating request's completed task or its failure exception.
 */
package com.instabug.survey;

import com.google.android.gms.tasks.Task;

public interface InAppRatingRequestCallback {

    void onComplete(Task task);

    void onFailure(Exception e);
}
