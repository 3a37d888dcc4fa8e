/*
 * Holds a RecyclerView adapter's rows in a list and, for each new list, runs DiffUtil against the
 * previous list so that only the changed rows are notified. Subclasses supply view holders,
 * binding, and item and content equality. The private Diff callback holds both lists and forwards
 * each DiffUtil query to those abstract methods, passing the items looked up by position. Item
 * access and counts read only the newest list.
 */
package co.dorsator.app.util

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleRecyclerViewDiffAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

  private val diff = Diff()

  fun setData(newList: List<T>) {
    // The previous new list becomes the old list: setData(A) then setData(B) diffs A against B,
    // and the first call diffs against an empty list, so every item is dispatched as an insert.
    diff.oldList = diff.newList
    diff.newList = newList
    // newList is already assigned here, so getItemCount reports the new size while the dispatched
    // notifications are handled.
    DiffUtil.calculateDiff(diff)
      .dispatchUpdatesTo(this)
  }

  /**
   * Throws for an out-of-range position; getItemOrNull returns null instead.
   */
  fun getItem(position: Int): T = diff.newList[position]

  fun getItemOrNull(position: Int): T? = diff.newList.getOrNull(position)

  override fun getItemCount(): Int {
    return diff.newList.size
  }

  abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

  abstract override fun onBindViewHolder(holder: VH, position: Int)

  /**
   * The item arguments come from getOrNull, so they are null for a position outside the list or
   * for a null element.
   */
  abstract fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int, oldItem: T?, newItem: T?): Boolean

  abstract fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int, oldItem: T?, newItem: T?): Boolean

  /**
   * Returning null sends the change without a payload, which leads to a full rebind.
   */
  open fun getChangePayload(oldItemPosition: Int, newItemPosition: Int, oldItem: T?, newItem: T?): Any? = null

  private inner class Diff : DiffUtil.Callback() {

    var oldList: List<T> = listOf()
    var newList: List<T> = listOf()

    override fun getOldListSize(): Int {
      return oldList.size
    }

    override fun getNewListSize(): Int {
      return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return this@SimpleRecyclerViewDiffAdapter.areItemsTheSame(oldItemPosition, newItemPosition, oldList.getOrNull(oldItemPosition), newList.getOrNull(newItemPosition))
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return this@SimpleRecyclerViewDiffAdapter.areContentsTheSame(oldItemPosition, newItemPosition, oldList.getOrNull(oldItemPosition), newList.getOrNull(newItemPosition))
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
      return this@SimpleRecyclerViewDiffAdapter.getChangePayload(oldItemPosition, newItemPosition, oldList.getOrNull(oldItemPosition), newList.getOrNull(newItemPosition))
    }

  }
}
