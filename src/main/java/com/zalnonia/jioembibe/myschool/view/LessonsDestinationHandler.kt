/*
 * Accepts any destination name and bundle, and acts on neither.
 */
package com.zalnonia.jioembibe.myschool.view

import android.os.Bundle

object LessonsDestinationHandler : Function2<String, Bundle, Unit> {
    override fun invoke(destination: String, bundle: Bundle) {
    }
}
