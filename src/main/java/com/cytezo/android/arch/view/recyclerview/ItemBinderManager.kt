/*
 * Routes RecyclerView items to binders, using each binder's list index as its view type.
 * getViewType picks the first binder that claims an item, and create builds a holder for that
 * index. bind then reads the holder's stored view type to reach the same binder, so holders must
 * come from create.
 */
package com.cytezo.android.arch.view.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemBinderManager(binders: List<ItemBinder>) {
    // View type 0 is reserved for a fallback binder that renders an empty view
    private val _binders = binders.toMutableList().apply {
        add(0, DefaultItemBinder())
    }

    internal class DefaultItemBinder : ItemBinder {
        override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(View(parent!!.context)) {}
        }

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        }

        override fun isForType(item: Any): Boolean {
            return false
        }
    }

    fun bind(items: List<Any>, holder: RecyclerView.ViewHolder, position: Int) {
        _binders[holder.itemViewType].bind(items[position], holder)
    }

    fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        _binders[viewType].createViewHolder(parent)

    fun getViewType(items: List<Any>, position: Int) =
        _binders.indices.find { _binders[it].isForType(items[position]) } ?: 0
}
