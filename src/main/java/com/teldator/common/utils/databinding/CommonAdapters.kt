/*
 * Two conversions turn a plain or observable boolean into VISIBLE or GONE, never INVISIBLE. The
 * onClick adapter runs the bound Runnable on each click.
 */
package com.teldator.common.utils.databinding

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.databinding.ObservableBoolean

@Suppress("unused")
@BindingConversion
fun convertBooleanToVisibility(visible: ObservableBoolean): Int = if (visible.get()) View.VISIBLE else View.GONE

@Suppress("unused")
@BindingAdapter("onClick")
fun View.bindOnClick(runnable: Runnable) = setOnClickListener { runnable.run() }

@Suppress("unused")
@BindingConversion
fun convertBooleanToVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
