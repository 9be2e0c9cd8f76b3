/*
 * Creates PropertyNoteUseCase objects from a Property passed in at call time and a
 * PropertyNoteData drawn from the stored provider on each get. A new use case results from every
 * call.
 */
package com.cytezo.android.modules.property.domain.usecase;

import com.cytezo.android.modules.propertynote.domain.PropertyNoteData;
import com.cytezo.domain.property.Property;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyNoteUseCase_Factory {
  private final Provider<PropertyNoteData> noteDataProvider;

  private PropertyNoteUseCase_Factory(Provider<PropertyNoteData> noteDataProvider) {
    this.noteDataProvider = noteDataProvider;
  }

  public PropertyNoteUseCase get(Property property) {
    // The caller's property goes first and the note data second, matching the use case
    // constructor. This is the reverse of where each value comes from in this class.
    return newInstance(property, noteDataProvider.get());
  }

  public static PropertyNoteUseCase_Factory create(
      Provider<PropertyNoteData> noteDataProvider) {
    return new PropertyNoteUseCase_Factory(noteDataProvider);
  }

  public static PropertyNoteUseCase newInstance(Property property, PropertyNoteData noteData) {
    return new PropertyNoteUseCase(property, noteData);
  }
}
