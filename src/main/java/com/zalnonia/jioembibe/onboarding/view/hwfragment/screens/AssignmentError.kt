/*
 * Shows a fixed screen with no parameters for the case where there is no assignment. A 256 dp
 * image with a drawable placeholder is centred in a full-width ConstraintLayout, and a localized
 * title sits under it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageUtil
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.TextTitleCommon as CommonTitleText

/**
 *
 * A composable function that displays an error screen with an image and text
 *
 * */
@Composable
fun AssignmentErrorScreen() {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The text's constraints refer to the image reference, so removing or renaming the image
        // ref also breaks where the text is placed.
        val (image, text) = createRefs()
        AsyncImageUtil(
            imageUrl = "",
            placeholder = R.drawable.ic_hw_no_assignment,
            modifier = Modifier
                .constrainAs(image) {
                    // Linking start/end and top/bottom to the parent centres the 256 dp image on
                    // both axes of the layout.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(256.dp)
        )

        // This is TextTitleCommon under an import alias. Its topPadding is given in sp and is
        // separate from the 24 dp modifier padding.
        CommonTitleText(
            text = stringResource(id = R.string.hw_no_assignment),
            modifier = Modifier
                .constrainAs(
                    text
                ) {
                    // Start and end are linked to the image, not the parent, so the text is
                    // centred across the image's 256 dp width.
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    // The text's top follows the image's bottom, and the 24 dp padding below adds
                    // the gap between them.
                    top.linkTo(image.bottom)
                }
                .padding(top = 24.dp),
            topPadding = 18.sp
        )
    }
}
