package com.zalnonia.core.utils

import android.app.AlertDialog
import android.content.Context

/**
 * Creates an AlertDialog.Builder on this context, runs block on it and returns that builder.
 */
inline fun Context.createBuilder(block: AlertDialog.Builder.() -> Unit) = AlertDialog.Builder(this).apply(block)
