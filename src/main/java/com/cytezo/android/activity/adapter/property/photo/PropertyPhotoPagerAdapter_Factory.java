/*
 * Builds PropertyPhotoPagerAdapter for Dagger from three providers: the layout inflater, the photo
 * list and the image handler. create wraps the providers, and get pulls one value from each
 * provider per call. newInstance lets the adapter be built directly from ready values.
 */
package com.cytezo.android.activity.adapter.property.photo;

import android.view.LayoutInflater;

import com.cytezo.android.modules.property.domain.PropertyPhoto;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PropertyPhotoPagerAdapter_Factory implements Factory<PropertyPhotoPagerAdapter> {
    private final Provider<LayoutInflater> layoutInflaterProvider;

    private final Provider<List<PropertyPhoto>> propertyPhotosProvider;

    private final Provider<GeneralImageHandler> generalImageHandlerProvider;

    public PropertyPhotoPagerAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
            Provider<List<PropertyPhoto>> propertyPhotosProvider,
            Provider<GeneralImageHandler> generalImageHandlerProvider) {
        this.layoutInflaterProvider = layoutInflaterProvider;
        this.propertyPhotosProvider = propertyPhotosProvider;
        this.generalImageHandlerProvider = generalImageHandlerProvider;
    }

    @Override
    public PropertyPhotoPagerAdapter get() {
        // Calls every provider again on each get, so each call yields a new adapter; whether the
        // list or handler is shared depends on the providers' scope.
        return newInstance(layoutInflaterProvider.get(), propertyPhotosProvider.get(), generalImageHandlerProvider.get());
    }

    public static PropertyPhotoPagerAdapter_Factory create(
            Provider<LayoutInflater> layoutInflaterProvider,
            Provider<List<PropertyPhoto>> propertyPhotosProvider,
            Provider<GeneralImageHandler> generalImageHandlerProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        return new PropertyPhotoPagerAdapter_Factory(layoutInflaterProvider, propertyPhotosProvider, generalImageHandlerProvider);
    }

    /**
     * Passes the arguments in the constructor's order: inflater, photos, then handler.
     */
    public static PropertyPhotoPagerAdapter newInstance(LayoutInflater layoutInflater,
                                                        List<PropertyPhoto> propertyPhotos, GeneralImageHandler generalImageHandler) {
        return new PropertyPhotoPagerAdapter(layoutInflater, propertyPhotos, generalImageHandler);
    }
}
