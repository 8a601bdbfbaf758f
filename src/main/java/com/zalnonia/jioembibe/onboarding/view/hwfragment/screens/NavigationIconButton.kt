/*
 * Shows the menu icon button that starts opening the navigation drawer when tapped.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun NavigationIconButton(
    scope: CoroutineScope,
    drawerState: DrawerState
) {
    val modifier = Modifier.padding(end = 8.dp)
    // A new click object is built on each composition and holds the scope and drawer state passed
    // in; opening happens inside that scope's coroutine.
    val onClick = DrawerOpenClick(scope, drawerState)
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
    }
}
