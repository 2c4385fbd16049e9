/*
 * Describes one kind of list item for a recycler adapter. A subclass supplies a layout id and a
 * bind routine. The base inflates that layout into a BaseViewHolder and keeps lists of child view
 * ids for click and long-click. Most hooks are open, with empty bodies or a false result, so a
 * subclass overrides only what it needs.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.ViewInflateUtils

abstract class BaseItemProvider<T> {

    /**
     * Has no value until it is assigned from outside; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Created on first access with no locking, so this list and the one below should be touched
     * from one thread only.
     */
    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    /**
     * Returns the list field itself, so ids the caller adds stay in this provider.
     */
    fun getChildLongClickViewIds() = longClickViewIds

    fun getChildClickViewIds() = clickViewIds

    /**
     * Inflates the layout id from getLayoutId() into parent; viewType is not used here.
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ViewInflateUtils.inflate(parent, getLayoutId()))
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * The payload overload does nothing by default; the abstract two-argument convert is the one a
     * subclass must supply.
     */
    open fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    open fun ጷ(holder: BaseViewHolder) {}

    open fun ᖽ(holder: BaseViewHolder) {}

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun ଌ(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    open fun ዩ(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    open fun ࠕ(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean =
        false

    open fun ᕡ(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean =
        false

}
