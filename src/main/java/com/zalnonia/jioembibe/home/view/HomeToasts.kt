package com.zalnonia.jioembibe.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding

/** A short toast of the message alone, in the app's toast layout without its icon. */
fun layoutCustomToastWithoutIconAndBgEmailNavigation(layoutInflater: LayoutInflater, context: Context, toastMsg: String) {
    val binding = IconTextBinding.inflate(layoutInflater)
    binding.labelText.text = toastMsg
    binding.iconImage.visibility = View.GONE
    val toast = Toast(context)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = binding.root
    toast.show()
}
