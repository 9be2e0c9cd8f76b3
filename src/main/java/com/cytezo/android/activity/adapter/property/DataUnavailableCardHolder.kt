/*
 * A bare RecyclerView holder that adds no binding or state to the view it wraps.
 */
package com.cytezo.android.activity.adapter.property

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DataUnavailableCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
