/*
 * Two-way binds a theme name to a RadioGroup. The setter checks the button for a name, the inverse
 * adapter reads the checked button back as a name, and the listener adapter reports each change to
 * data binding.
 */
package com.teldator.common.utils.databinding

import android.widget.RadioGroup

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.teldator.common.R

@Suppress("unused")
@BindingAdapter("checkedButton")
fun RadioGroup.setTheme(themeName: String) {
  // Any name other than LIGHT_MODE or DARK_MODE, AUTO_MODE included, checks the auto button.
  check(
    when (themeName) {
      "LIGHT_MODE" -> R.id.rb_light_theme
      "DARK_MODE" -> R.id.rb_dark_theme
      else -> R.id.rb_auto_theme
    }
  )
}

@Suppress("unused")
@InverseBindingAdapter(attribute = "checkedButton")
fun RadioGroup.getTheme(): String =
  when (checkedRadioButtonId) {
    R.id.rb_light_theme -> "LIGHT_MODE"
    R.id.rb_dark_theme -> "DARK_MODE"
    else -> "AUTO_MODE"
  }

@Suppress("unused")
@BindingAdapter(value = ["onCheckedChanged", "checkedButtonAttrChanged"], requireAll = false)
fun RadioGroup.setListeners(listener: RadioGroup.OnCheckedChangeListener?, attrChange: InverseBindingListener?) {
  if (attrChange == null) {
    setOnCheckedChangeListener(listener)
  } else {
    // The user listener runs first and attrChange second, so data binding reads getTheme back
    // after every check change.
    setOnCheckedChangeListener { radioGroup, id ->
      listener?.onCheckedChanged(radioGroup, id)
      attrChange.onChange()
    }
  }
}
