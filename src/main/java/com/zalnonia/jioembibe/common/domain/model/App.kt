/*
 * Pairs an app's label and icon with the ComponentName that identifies it.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.content.ComponentName
import android.graphics.drawable.Drawable

/**
 * The icon is held as a Drawable, not a resource id.
 */
data class App(val name: String, val icon: Drawable, val componentName: ComponentName)
