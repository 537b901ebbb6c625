package com.teldator.common.utils.databinding.interfaces

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * A view model that layouts bind to. Bindings watch it as an Observable; its callbacks are kept in
 * [propertyChangeRegistry], which is made when the first one is added.
 */
interface IViewModel : Observable {

    var propertyChangeRegistry: PropertyChangeRegistry?

    fun handleNetworkException(t: Throwable)

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        (propertyChangeRegistry ?: PropertyChangeRegistry().also { propertyChangeRegistry = it }).add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry?.remove(callback)
    }
}
