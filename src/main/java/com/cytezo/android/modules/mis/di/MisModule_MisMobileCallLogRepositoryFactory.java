/*
 * Supplies a MisMobileCallLogRepository by taking a MisMobileCallLogClient from its provider and
 * handing it to MisModule.misMobileCallLogRepository. Each get() call asks the provider for a
 * client and calls the module method again, so whether repositories are shared depends on the
 * provider and module, not on this class.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.mis.data.MisMobileCallLogClient;
import com.cytezo.android.modules.mis.domain.MisMobileCallLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_MisMobileCallLogRepositoryFactory implements Factory<MisMobileCallLogRepository> {
	private final MisModule module;
	private final Provider<MisMobileCallLogClient> misMobileCallLogClientProvider;

	public MisModule_MisMobileCallLogRepositoryFactory(MisModule module,
													   Provider<MisMobileCallLogClient> misMobileCallLogClientProvider) {
		this.module = module;
		this.misMobileCallLogClientProvider = misMobileCallLogClientProvider;
	}

	/**
	 * The client is fetched at call time, so constructing this factory does not build a client.
	 */
	@Override
	public MisMobileCallLogRepository get() {
		return proxyMisMobileCallLogRepository(module, misMobileCallLogClientProvider.get());
	}

	public static MisModule_MisMobileCallLogRepositoryFactory create(MisModule module,
			Provider<MisMobileCallLogClient> misMobileCallLogClientProvider) {
		return new MisModule_MisMobileCallLogRepositoryFactory(module, misMobileCallLogClientProvider);
	}

	/**
	 * Static entry point for callers that already hold a client; it skips the provider but keeps
	 * the same null check.
	 */
	public static MisMobileCallLogRepository proxyMisMobileCallLogRepository(MisModule instance,
																		MisMobileCallLogClient misMobileCallLogClient) {
		return Preconditions.checkNotNull(instance.misMobileCallLogRepository(misMobileCallLogClient), "Cannot return null from a non-@Nullable @Provides method");
	}
}
