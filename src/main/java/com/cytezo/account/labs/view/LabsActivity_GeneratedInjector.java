/*
 * Declares one method that performs injection on a given LabsActivity.
 */
package com.cytezo.account.labs.view;

public interface LabsActivity_GeneratedInjector {
  void injectLabsActivity(LabsActivity labsActivity);
}
