/*
 * Fills a six-argument callback slot with an invoke that does nothing at all.
 */
package com.zalnonia.jioembibe.myschool.view

object LessonsUnusedCallback : Function6<Any, String, String, Int, Int, Int, Unit> {
    override fun invoke(item: Any, action: String, title: String, position: Int, headerPosition: Int, childPosition: Int) {
    }
}
