package com.zalnonia.core.view.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Hands result every value that the screen above left under key in this screen's back-stack entry
 * (savedStateHandle), while this fragment's view lives.
 */
fun <T> Fragment.getBackStackData(key: String, result: (T) -> Unit) {
    NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
        ?.observe(viewLifecycleOwner) { result(it) }
}
