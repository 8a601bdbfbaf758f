package com.zalnonia.core.utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * With a non-null parent, inflate takes layout params from it without attaching. cancelable covers only touches
 * outside the dialog. block runs on the created dialog, which is also returned.
 */
inline fun Context.createDialog(
    layoutId: Int, parent: ViewGroup? = null, builder: AlertDialog.Builder,
    cancelable: Boolean = false, block: AlertDialog.() -> Unit
) =
    LayoutInflater.from(this)
        .inflate(layoutId, parent, false).apply { builder.setView(this) }
        .let { v ->
            builder.create().apply { setCanceledOnTouchOutside(cancelable) }
        }.apply(block)
