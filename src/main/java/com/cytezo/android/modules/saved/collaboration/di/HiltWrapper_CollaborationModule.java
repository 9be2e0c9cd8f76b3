/*
 * Holds an empty final class with no fields, constructors or methods.
 */
package com.cytezo.android.modules.saved.collaboration.di;

public final class HiltWrapper_CollaborationModule {}
