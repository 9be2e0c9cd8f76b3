/*
 * Hands out activity-scoped objects built from the one AppCompatActivity passed to the
 * constructor: that activity as a Context, and a LayoutInflater.
 */
package com.cytezo.android.application.modules;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.application.component.SingletonPerActivity;

public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @SingletonPerActivity
    Context provideActivityContext() {
        return activity;
    }

    @SingletonPerActivity
    LayoutInflater provideLayoutInflater() {
        // Looks the inflater up through the held activity, so inflated views keep its theme.
        return activity.getLayoutInflater();
    }
}
