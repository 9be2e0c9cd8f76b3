/*
 * Supplies a MISPropertySummaryViewModelFactory straight from
 * MisModule.provideMISPropertySummaryViewFactory. The module method takes no arguments, so the
 * module itself is the only field here.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.mis.domain.MISPropertySummaryViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MisModule_ProvideMISPropertySummaryViewFactoryFactory
		implements Factory<MISPropertySummaryViewModelFactory> {
	private final MisModule module;

	public MisModule_ProvideMISPropertySummaryViewFactoryFactory(MisModule module) {
		this.module = module;
	}

	/**
	 * No instance is kept here, so each call goes back to the module method.
	 */
	@Override
	public MISPropertySummaryViewModelFactory get() {
		return proxyProvideMISPropertySummaryViewFactory(module);
	}

	public static MisModule_ProvideMISPropertySummaryViewFactoryFactory create(
			MisModule module) {
		return new MisModule_ProvideMISPropertySummaryViewFactoryFactory(module);
	}

	public static MISPropertySummaryViewModelFactory proxyProvideMISPropertySummaryViewFactory(MisModule instance) {
		// A null return throws a NullPointerException with this message.
		return Preconditions.checkNotNull(instance.provideMISPropertySummaryViewFactory(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
