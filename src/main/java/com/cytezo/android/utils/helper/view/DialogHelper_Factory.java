/*
 * Dagger factory giving a new DialogHelper per get(), so no two helpers share a remembered dialog.
 */
package com.cytezo.android.utils.helper.view;

import dagger.internal.Factory;

public final class DialogHelper_Factory implements Factory<DialogHelper> {
	private static final DialogHelper_Factory INSTANCE = new DialogHelper_Factory();

	@Override
	public DialogHelper get() {
		return new DialogHelper();
	}

	public static DialogHelper_Factory create() {
		return INSTANCE;
	}
}
