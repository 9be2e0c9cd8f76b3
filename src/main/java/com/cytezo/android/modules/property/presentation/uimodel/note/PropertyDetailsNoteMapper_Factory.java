/*
 * Supplies PropertyDetailsNoteMapper instances, which need no dependencies. One shared factory
 * object therefore serves every request, while each get still builds a new mapper.
 */
package com.cytezo.android.modules.property.presentation.uimodel.note;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsNoteMapper_Factory implements Factory<PropertyDetailsNoteMapper> {
  @Override
  public PropertyDetailsNoteMapper get() {
    return newInstance();
  }

  public static PropertyDetailsNoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyDetailsNoteMapper newInstance() {
    return new PropertyDetailsNoteMapper();
  }

  // The holder class is loaded, and INSTANCE built, only when create first reads it.
  private static final class InstanceHolder {
    static final PropertyDetailsNoteMapper_Factory INSTANCE = new PropertyDetailsNoteMapper_Factory();
  }
}
