/*
 * Base RecyclerView holder that binds annotated views onto its item view, then asks the
 * application's activity component to inject the shared event bus into the protected bus field.
 * Subclasses can use bus as soon as this constructor returns.
 */
package com.cytezo.android.activity.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cytezo.android.application.RightmoveApplication;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    @Inject
    protected EventBus bus;

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The context must be an AppCompatActivity; any other context type throws
        // ClassCastException here, before injection runs.
        AppCompatActivity activity = (AppCompatActivity) itemView.getContext();
        ((RightmoveApplication) activity.getApplication()).getActivityComponent(activity).inject(this);
    }

}
