/*
 * Declares one method that takes a BranchDescriptionActivity to inject into; nothing here
 * implements it.
 */
package com.cytezo.android.activity.branch;

public interface BranchDescriptionActivity_GeneratedInjector {
  void injectBranchDescriptionActivity(BranchDescriptionActivity branchDescriptionActivity);
}
