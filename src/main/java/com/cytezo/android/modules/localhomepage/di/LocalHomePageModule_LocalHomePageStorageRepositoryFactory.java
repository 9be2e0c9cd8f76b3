/*
 * Supplies a LocalHomePageStorageRepository to Dagger, built by LocalHomePageModule from an
 * ORMLite Dao for LocalHomepage rows keyed by Long. The Dao arrives through a provider, is
 * resolved on each get call and is then handed to the module. The static proxy method does the
 * same with a Dao the caller already holds.
 */
package com.cytezo.android.modules.localhomepage.di;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalHomePageModule_LocalHomePageStorageRepositoryFactory implements Factory<LocalHomePageStorageRepository> {
    private final LocalHomePageModule module;

    private final Provider<Dao<LocalHomepage, Long>> localHomepageDaoProvider;

    public LocalHomePageModule_LocalHomePageStorageRepositoryFactory(LocalHomePageModule module,
            Provider<Dao<LocalHomepage, Long>> localHomepageDaoProvider) {
        this.module = module;
        this.localHomepageDaoProvider = localHomepageDaoProvider;
    }

    @Override
    public LocalHomePageStorageRepository get() {
        // Each call of get asks the Dao provider afresh and calls the module again, because no
        // repository is cached in this class.
        LocalHomePageStorageRepository provided = module.localHomePageStorageRepository(localHomepageDaoProvider.get());
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of handing null to the caller.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static LocalHomePageModule_LocalHomePageStorageRepositoryFactory create(
            LocalHomePageModule module,
            Provider<Dao<LocalHomepage, Long>> localHomepageDaoProvider) {
        return new LocalHomePageModule_LocalHomePageStorageRepositoryFactory(module, localHomepageDaoProvider);
    }

    public static LocalHomePageStorageRepository proxyLocalHomePageStorageRepository(
            LocalHomePageModule instance, Dao<LocalHomepage, Long> localHomepageDao) {
        LocalHomePageStorageRepository provided = instance.localHomePageStorageRepository(localHomepageDao);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
