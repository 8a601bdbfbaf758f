/*
 * Suspending wrapper that loads home content through the fragment's loadHomeContent.
 */
package com.zalnonia.jioembibe.mobile.home

internal suspend fun MainFragment.setHomeViewCoroutine() {
    loadHomeContent()
}
