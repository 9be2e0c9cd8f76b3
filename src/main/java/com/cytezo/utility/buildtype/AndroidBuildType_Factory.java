/*
 * Dagger factory for AndroidBuildType: get builds a new instance on every call, while create
 * returns one shared factory held in a lazily initialised holder class.
 */
package com.cytezo.utility.buildtype;

import dagger.internal.Factory;

public final class AndroidBuildType_Factory implements Factory<AndroidBuildType> {
    @Override
    public AndroidBuildType get() {
        return newInstance();
    }

    public static AndroidBuildType_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AndroidBuildType newInstance() {
        return new AndroidBuildType();
    }

    private static final class InstanceHolder {
        static final AndroidBuildType_Factory INSTANCE = new AndroidBuildType_Factory();
    }
}
