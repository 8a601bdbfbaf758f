/*
 * Implements the six-argument callback type; invoke returns without touching any of its arguments.
 */
package com.zalnonia.jioembibe.myschool.view

object ClassesUnusedCallback : Function6<Any, String, String, Int, Int, Int, Unit> {
    override fun invoke(item: Any, action: String, title: String, position: Int, headerPosition: Int, childPosition: Int) {
    }
}
