package com.cytezo.android.activity;

/**
 * Activity that supports a loading operation.
 */
public interface LoadingActivity
{
    /**
     * @return {@code true} if activity is currently in a loading state
     * else {@code false}.
     */
    boolean isLoading();
}
