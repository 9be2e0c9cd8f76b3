/*
 * Contract for one row kind: isForType claims an item, createViewHolder builds its holder, and
 * bind fills it.
 */
package com.cytezo.android.arch.view.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ItemBinder {
    fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder
    fun bind(item: Any, holder: RecyclerView.ViewHolder)
    fun isForType(item: Any): Boolean
}
