/*
 * Renders the dashboard's app drawer and a sign-out confirmation dialog. It wires the drawer's
 * menu actions to navigation, to fragment actions and to state flags owned by the caller. The
 * caller supplies the fragment, the nav controller, the coroutine scope and the drawer state.
 * Invoke must run inside composition because it uses remember and string resources. Confirming
 * sign-out broadcasts a local "logout" intent and then forwards a sign-out action to the fragment.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import app.analytics5.ModuleEventTracker
import android.content.Intent
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.CustomDialog
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import kotlinx.coroutines.launch
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.os.bundleOf
import androidx.navigation.NavController

internal class DashboardScreenContent(
    private val model: HwMainViewModel,
    private val drawerOpen: MutableState<Boolean>,
    private val toggleState: MutableState<Boolean>,
    private val menuVisible: MutableState<Boolean>,
    private val fragment: HwMainFragment,
    private val navController: NavController?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val drawerState: DrawerState,
) {

    @Composable
    operator fun invoke() {
        // Dialog visibility is local to this composition; the sign-out menu item sets it and the
        // dialog's dismiss callback clears it.
        var dialogVisible by remember { mutableStateOf(false) }
        if (dialogVisible) {
            val message = stringResource(R.string.hw_sign_out_popup)
            val no = stringResource(R.string.no)
            val yes = stringResource(R.string.yes)
            CustomDialog(
                titleText = message,
                negativeText = no,
                positiveText = yes,
                isConfirmButton = {
                    val intent = Intent("logout")
                    (fragment.activity)?.let {
                        // This is skipped when the fragment has no activity, but the fragment
                        // action below still runs.
                        LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                    }
                    fragment.handleAction("homework_sign_out", bundleOf())
                }) { dialogVisible = false }
        }

        AppDrawer(
            model = model,
            modifier = Modifier,
            onMyClassClick = {
                ModuleEventTracker.trackModuleClick(
                    moduleName = "Account", screenName = "Account", featureName = "Account",
                    eventAction = "Menu_My_Classroom_Click", eventCategory = "My_Classrooms"
                )
                navController?.navigate("ClassRoomScreen")
            },
            onManageProfileClick = { drawerOpen.value = true },
            onTermsToggle = { toggleState.value = it; menuVisible.value = true },
            onSignOutClick = { dialogVisible = true }
        ) {
            // The trailing callback closes the drawer, and closing suspends, so it is launched in
            // the supplied scope.
            scope.launch {
                dashboardScreenEffect(drawerState)
            }
        }
    }
}
