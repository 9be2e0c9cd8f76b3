/*
 * Declares the injection entry point that supplies a BranchDetailsActivity with its dependencies.
 */
package com.cytezo.android.modules.branch.presentation.ui;

public interface BranchDetailsActivity_GeneratedInjector {
  void injectBranchDetailsActivity(BranchDetailsActivity branchDetailsActivity);
}
