/*
 * Supplies the assignment screen's search and filter icon slots. Each icon is tinted with the
 * shadow colour resource and has no content description. The filter lambdas take BoxScope as their
 * receiver, which matches the content slot of a Box-based container. The row-scoped lambda fits
 * text content inside a row.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import com.zalnonia.homework.R

object HomeAssignmentComposables {

    /**
     * Loads the search icon as an ImageVector, while the filter icons below load through
     * painterResource.
     */
    val searchIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_hw_search
            ),
            tint = colorResource(id = R.color.hwShadowColor),
            contentDescription = null
        )
    }

    val badgeEmptyContent: @Composable RowScope.() -> Unit = {
        Text("")
    }

    val filterBadgedIconContent: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_hw_filter
            ),
            tint = colorResource(id = R.color.hwShadowColor),
            contentDescription = null
        )
    }

    /**
     * Identical to filterBadgedIconContent. As a separate value it can be restyled without
     * affecting the other.
     */
    val filterBadgedIconContentTwo: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_hw_filter
            ),
            tint = colorResource(id = R.color.hwShadowColor),
            contentDescription = null
        )
    }

}
