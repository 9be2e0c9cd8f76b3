/*
 * Builds the auth layer in two steps: tokenStore wraps a LegacyKeyValueStore in a LocalTokenStore,
 * and authContext wraps that TokenStore in a LocalAuthContext.
 */
package com.cytezo.android.modules.auth.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.LegacyKeyValueStore;
import com.cytezo.android.modules.auth.data.storage.LocalAuthContext;
import com.cytezo.android.modules.auth.data.storage.LocalTokenStore;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.auth.domain.TokenStore;

public class AuthModule {
    /**
     * Returns a new instance on every call; nothing is cached here.
     */
    public TokenStore tokenStore(LegacyKeyValueStore store) {
        return new LocalTokenStore(store);
    }

    public AuthContext authContext(TokenStore tokenStore){
        return new LocalAuthContext(tokenStore);
    }
}
