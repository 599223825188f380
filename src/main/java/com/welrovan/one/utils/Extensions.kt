package com.welrovan.one.utils

import android.content.SharedPreferences
import android.os.Bundle
import com.welrovan.one.icons.IconHandler

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var iconHandler: IconHandler
var ICON_PACK = "default"
const val KEY_ICON_PACK = "icon_pack"


val Any.TAG: String
    get() = javaClass.simpleName


/**
 * Print Bundle Extras for Debugging
 *
 */
fun Bundle.printBundle(): String {

    // joinToString also adds its ", " separator between the "\nkey: value" entries.
    return this.keySet().joinToString {
        "\n$it: ${this.get(it)}"
    }
}
/**We use this function to update the public top level field to changed icon pack*/
fun loadPreferences(prefs: SharedPreferences) {
    // Falls back to "default" when the key is absent; the !! throws if getString still returns
    // null.
    ICON_PACK = prefs.getString(KEY_ICON_PACK, "default")!!
}
