/*
 * Holds ready-made icon slots for the app drawer entries. Each value is a composable lambda that
 * loads a vector drawable by resource id and draws it as an Icon with a 2 dp start inset and no
 * content description. Because the lambdas are object properties, each is created once and every
 * drawer entry gets the same inset.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.zalnonia.homework.R

object AppDrawerComposables {

    val profileIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_hw_profile
            ),
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp)
        )
    }

    val classRoomIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_hw_class_room
            ),
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp)
        )
    }

    val termsIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_hw_terms_and_condition
            ),
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp)
        )
    }

    /**
     * Draws the same drawable with the same padding as termsIconContent. It is a separate lambda,
     * so changing one leaves the other as it is.
     */
    val termsConditionIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_hw_terms_and_condition
            ),
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp)
        )
    }

    val signOutIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_hw_sign_out
            ),
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp)
        )
    }

}
