/*
 * Builds the homework dashboard's side drawer in Compose, in two forms that share the same header
 * and row composables. AppDrawer lays out a fixed set of entries and calls that entry's own
 * callback and then onDismiss. NavigationDrawerContent builds its rows from a list of enum and
 * label pairs, reports the tapped enum to a single handler and shades the selected row. Both forms
 * take the user's name, avatar and subtitle from UserSession and LocaleHelper rather than from
 * parameters. Both headers therefore reflect whatever that shared state holds when they recompose.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageUtil
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import app.notifications.UserSession

/**
 * Every entry runs its action before onDismiss, so the action fires while the drawer is still
 * open. The terms and privacy entries share onTermsToggle and differ only in the Boolean they
 * pass. When model is null, no flow is created, connectedProfiles stays null and the header name
 * is blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppDrawer(
    model: HwMainViewModel?,
    modifier: Modifier = Modifier,
    onMyClassClick: () -> Unit = {},
    onManageProfileClick: () -> Unit = {},
    onTermsToggle: (Boolean) -> Unit = {},
    onSignOutClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Reset on every recomposition, so the name shows only while the current collected value is
    // non-null.
    var userName = ""

    // remember keeps one flow across recompositions, so collection is not restarted each time. It
    // has no key, so a different model passed later still uses the first flow.
    val connectedProfilesFlow = remember { model?.observeConnectedProfiles() }
    // The no-argument collectAsState exists only for StateFlow, so this reads the flow's current
    // value at once and recomposes on each emission.
    val connectedProfiles: DataWrapper<*>? = connectedProfilesFlow?.collectAsState()?.value
    // The selected user's name is only shown once the connected profiles have loaded
    connectedProfiles?.let {
        // The wrapper's content is not inspected. Any non-null value, whatever it holds, makes the
        // name come from UserSession.
        userName = UserSession.homeWorkSelectedUserName
    }

    // The caller's modifier goes to the header, not to this sheet. statusBarsPadding keeps the
    // drawer below the status bar.
    ModalDrawerSheet(
        modifier = Modifier.statusBarsPadding(),
        drawerContainerColor = colorResource(R.color.hwWhiteDefault)
    ) {

        DrawerHeader(
            userName = userName,
            modifier = modifier
        )

        // The padding applies on every side, so this spacer's height is twice the dp_16 dimension.
        Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.dp_16)))

        Divider(
            modifier = Modifier.padding(bottom = 24.dp),
            thickness = 1.dp,
            color = colorResource(R.color.hwLightBlue)
        )

        CustomNavigationDrawerItem(
            label = stringResource(id = R.string.manage_profile_title),
            onClick = {
                onManageProfileClick.invoke()
                onDismiss.invoke()
            },
            icon = {
                Image(painter = painterResource(R.drawable.ic_media_text), contentDescription = "")
            },
            shape = MaterialTheme.shapes.small
        )

        CustomNavigationDrawerItem(
            label = stringResource(id = R.string.hw_navigation_myclass),
            onClick = {
                onMyClassClick.invoke()
                onDismiss.invoke()
            },
            icon = {
                Image(painter = painterResource(R.drawable.ic_avatar_color), contentDescription = "")
            },
            shape = MaterialTheme.shapes.small
        )

        // Passes true for the terms entry. The privacy entry below passes false to the same
        // callback.
        CustomNavigationDrawerItem(
            label = stringResource(id = R.string.terms_and_conditions),
            onClick = {
                onTermsToggle.invoke(true)
                onDismiss.invoke()
            },
            icon = {
                Image(painter = painterResource(R.drawable.ic_media_text), contentDescription = "")
            },
            shape = MaterialTheme.shapes.small
        )

        CustomNavigationDrawerItem(
            label = stringResource(id = R.string.privacy_policy),
            onClick = {
                onTermsToggle.invoke(false)
                onDismiss.invoke()
            },
            icon = {
                Image(painter = painterResource(R.drawable.ic_media_text), contentDescription = "")
            },
            shape = MaterialTheme.shapes.small
        )

        CustomNavigationDrawerItem(
            label = stringResource(id = R.string.sign_out_title),
            onClick = {
                onSignOutClick.invoke()
                onDismiss.invoke()
            },
            icon = {
                Image(painter = painterResource(R.drawable.ic_avatar_color), contentDescription = "")
            },
            shape = MaterialTheme.shapes.small
        )
    }
}

/**
 * The modifier order puts clickable before padding, so the 16dp inset is part of the tap area.
 * Surface draws its shape and containerColor inside that padding, so a shaded row's colour is
 * inset by 16dp.
 */
@Composable
fun CustomNavigationDrawerItem(
    label: String,
    onClick: () -> Unit,
    icon: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.small,
    containerColor: Color = Color.Transparent
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        shape = shape,
        color = containerColor
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon the row shows only the text, which still keeps its 16dp start
            // padding.
            icon?.invoke()
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = label,
                style = TextStyle(
                    color = colorResource(R.color.hwFontColor),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.gilroy_medium))
                )
            )
        }
    }
}


/**
 * The same modifier is applied to the Row and again to the text Column. Anything passed in, such
 * as NavigationDrawerContent's click handler, therefore acts on both.
 */
@Composable
fun DrawerHeader(modifier: Modifier, userName: String) {

    Row(
        modifier = modifier
            .padding(start = 24.dp, top = 34.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 70dp circular clip crops the avatar, which is inset 4dp inside it.
        Box(
            modifier = Modifier
                .size(70.dp)
                .clip(CircleShape)
        ) {
            // The image source is read from UserSession on each composition, not passed in, so
            // both drawers show the same avatar.
            AsyncImageUtil(
                imageUrl = UserSession.avatarUrl,
                placeholder = R.drawable.ic_avatar_4,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp)
            )
        }

        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {

            val title = userName
            // The subtitle also comes from shared state through LocaleHelper, keyed by the
            // session's pendingLabel and the fixed key here. Callers cannot change it.
            val subtitle = LocaleHelper.getStoredValue(UserSession.pendingLabel, "home_Work_selected_exam")

            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 16.dp),
                text = title,
                style = TextStyle(
                    color = colorResource(R.color.hwFontColor),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.gilroy_semibold))
                )
            )

            // The subtitle is capped at two lines, and longer text is cut off.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 16.dp, end = 16.dp),
                text = subtitle,
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(R.color.hwFontColor),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_medium))
                )
            )
        }
    }

}

/** The homework dashboard drawer's entries: its header (the user) and the items below it. */
enum class NavigationItemData { UserProfile, EditProfile, HelpAndSupport, TermsAndCondition, Close }

/**
 * The homework dashboard's drawer: the user's header, then manage profile, help, terms and close;
 * each tap hands its entry to onItemClick, and the selected one is shaded.
 */
@Composable
fun NavigationDrawerContent(
    selectedItem: NavigationItemData?,
    onItemClick: (NavigationItemData) -> Unit
) {
    // The list order is the order of the rows. UserProfile is left out because only the header
    // reports it, so that entry is never shaded.
    val labels = listOf(
        NavigationItemData.EditProfile to R.string.manage_profile_title,
        NavigationItemData.HelpAndSupport to R.string.help_center,
        NavigationItemData.TermsAndCondition to R.string.terms_and_conditions,
        NavigationItemData.Close to R.string.close
    )
    ModalDrawerSheet(
        modifier = Modifier.statusBarsPadding(),
        drawerContainerColor = colorResource(R.color.hwWhiteDefault)
    ) {
        // Unlike AppDrawer, the name is read straight from UserSession without waiting for any
        // profiles to load.
        DrawerHeader(
            modifier = Modifier.clickable { onItemClick(NavigationItemData.UserProfile) },
            userName = UserSession.homeWorkSelectedUserName
        )
        // Spacing here is 24dp above and below the divider, whereas AppDrawer uses a spacer plus
        // 24dp below.
        Divider(
            modifier = Modifier.padding(vertical = 24.dp),
            thickness = 1.dp,
            color = colorResource(R.color.hwLightBlue)
        )
        // A row is shaded only when its item equals selectedItem. For example, HelpAndSupport
        // shades the second row, and a null selectedItem leaves every row transparent.
        labels.forEach { (item, label) ->
            CustomNavigationDrawerItem(
                label = stringResource(id = label),
                onClick = { onItemClick(item) },
                icon = {
                    Image(painter = painterResource(R.drawable.ic_media_text), contentDescription = "")
                },
                containerColor = if (item == selectedItem) colorResource(R.color.hwLightBlue) else Color.Transparent
            )
        }
    }
}
