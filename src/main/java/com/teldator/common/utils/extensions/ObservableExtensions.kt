package com.teldator.common.utils.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

/**
 * Runs [action] on every change of this observable, with the observable as receiver and argument.
 * Returns the observable, so it can end a declaration.
 */
fun <T : Observable> T.onChange(action: T.(T) -> Unit): T = apply {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = action(this@apply, this@apply)
    })
}

/**
 * Runs [action] on every change of this list, whatever the change.
 */
fun <E, L : ObservableList<E>> L.onChange(action: L.(L) -> Unit): L = apply {
    addOnListChangedCallback(object : ObservableList.OnListChangedCallback<L>() {
        override fun onChanged(sender: L) = action(this@apply, this@apply)
        override fun onItemRangeChanged(sender: L, positionStart: Int, itemCount: Int) = onChanged(sender)
        override fun onItemRangeInserted(sender: L, positionStart: Int, itemCount: Int) = onChanged(sender)
        override fun onItemRangeMoved(sender: L, fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged(sender)
        override fun onItemRangeRemoved(sender: L, positionStart: Int, itemCount: Int) = onChanged(sender)
    })
}

fun ObservableInt.inc(): ObservableInt = apply { set(get() + 1) }

fun ObservableInt.dec(): ObservableInt = apply { set(get() - 1) }

fun ObservableBoolean.invert() = set(!get())

/**
 * Makes the list, from [fromIndex] on, equal to [newItems]: items are set in place where the list
 * has them and added past its end, and those left after the new items are removed. An observable
 * list so reports changed, inserted and removed ranges rather than one reset. Returns the list.
 */
fun <T> MutableList<T>.replaceFromIndexBy(newItems: List<T>, fromIndex: Int = 0): MutableList<T> {
    newItems.forEachIndexed { i, item ->
        if (fromIndex + i < size) set(fromIndex + i, item) else add(item)
    }
    val end = fromIndex + newItems.size
    if (size > end) subList(end, size).clear()
    return this
}

/**
 * Replaces the whole content by [newItems]. The result is that of the addAll.
 */
fun <T> MutableList<T>.replaceAllBy(newItems: List<T>): Boolean {
    clear()
    return addAll(newItems)
}

/**
 * Like mapTo, but [destination] ends up holding only the mapped items (see replaceFromIndexBy).
 */
fun <T, R> List<T>.mapToWithReplace(destination: MutableList<R>, transform: (T) -> R): MutableList<R> =
    destination.replaceFromIndexBy(map(transform))
