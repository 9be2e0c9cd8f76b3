/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.cytezo.android.application;

public final class HiltRightmoveApplication_ComponentTreeDeps {
}
