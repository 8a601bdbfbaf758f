package assignment.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Returns a [LayoutInflater] built from the context of the given parent [ViewGroup].
 */
internal val _inflaterProvider: (ViewGroup) -> LayoutInflater =
    { parent -> LayoutInflater.from(parent.context) }
