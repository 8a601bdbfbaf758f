/*
 * Suspends while MainFragment's loadHomeContent loads the home content.
 */
package com.zalnonia.jioembibe.mobile.home

suspend fun MainFragment.onStartLoadHome() {
        loadHomeContent()
    }
