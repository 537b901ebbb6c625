package com.teldator.common.utils.databinding

import android.text.util.Linkify
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

/**
 * Animates to [text] through the switcher; the same text again changes nothing.
 */
@Suppress("unused")
@BindingAdapter("switchText")
fun TextSwitcher.switchText(text: String?) {
  if ((currentView as? TextView)?.text?.toString() != text) setText(text)
}

/**
 * An empty or null text clears the error.
 */
@Suppress("unused")
@BindingAdapter("showError")
fun TextInputLayout.showError(errorText: String?) {
  error = errorText?.takeIf { it.isNotEmpty() }
}

/**
 * Makes web addresses, e-mail addresses and phone numbers in the text clickable.
 */
@Suppress("unused")
@BindingAdapter("addLinks")
fun TextView.addLinks(isEnabled: Boolean) {
  if (isEnabled) Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
}
