/*
 * Declares one method that injects dependencies into a given PropertyNoteActivity instance.
 */
package com.cytezo.android.modules.propertynote.view;

public interface PropertyNoteActivity_GeneratedInjector {
  void injectPropertyNoteActivity(PropertyNoteActivity propertyNoteActivity);
}
