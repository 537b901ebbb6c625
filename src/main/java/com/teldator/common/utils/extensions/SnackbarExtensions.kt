package com.teldator.common.utils.extensions

import android.widget.TextView

import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/**
 * Simple extension to get access to TextView which is used to display Text in Snackbar
 */
val Snackbar.textView: TextView
    get() = this.view.findViewById(R.id.snackbar_text)
