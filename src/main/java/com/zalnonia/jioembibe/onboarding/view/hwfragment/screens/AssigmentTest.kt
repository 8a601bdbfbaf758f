/*
 * Draws a tappable test card as layers in one Box: a thumbnail, an optional subject chip, an
 * optional title for custom tests, and a centred test icon on top. Each layer is decided only from
 * fields of the content, and a tap just passes the content to the caller's callback, with no
 * analytics call as in the practice card.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageUtil

import java.util.Locale

@Composable
fun AssignmentTest(
    backgroundColor: Color,
    content: Content,
    testContent: (Content) -> Unit
) {
    // As in the practice card, size follows padding, so the card spans 220+24 = 244 dp by 98+12 =
    // 110 dp, and all of it is clickable.
    Box(
        modifier = Modifier
            .clickable { testContent(content) }
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
            .height(98.dp)
            .width(220.dp)
    ) {

        AsyncImageUtil(
            imageUrl = content.thumb ?: "",
            placeholder = R.drawable.video_placeholder,
            modifier = Modifier.fillMaxWidth()
        )
        // The chip depends on subjectDisplayName being non-null and non-empty but shows subject,
        // falling back to empty text; its fill is a fixed colour resource rather than
        // backgroundColor.
        content.subjectDisplayName?.let {
            if (it.isNotEmpty())
                Text(
                    text = content.subject ?: "",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(8.dp)
                        .background(
                            colorResource(id = R.color.all_subjects),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = TextStyle(color = colorResource(id = R.color.hwWhiteDefault)),
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_medium))
                )
        }
        content.type?.let {
            // This is a case-insensitive match against both spellings: "CustomTest" and
            // "CUSTOM_TEST" both pass, while "custom-test" or a null type shows no title.
            if (it.lowercase(Locale.ROOT) == "customTest".lowercase(Locale.ROOT) || it.lowercase(
                    Locale.ROOT
                ) == "custom_test".lowercase(Locale.ROOT)
            )
                // The title is aligned to the start edge and centred vertically; the two
                // horizontal paddings add up to 16 dp on each side, with 4 dp above and below.
                Text(
                    text = content.title ?: "",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 8.dp)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = TextStyle(color = colorResource(id = R.color.hwWhiteDefault)),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semibold))
                )
        }

        // The icon is drawn last, so it sits above the thumbnail and title; the 6 dp padding
        // inside the 25 dp size leaves 13 dp for the icon itself.
        AsyncImageUtil(
            imageUrl = "",
            placeholder = R.drawable.ic_test,
            modifier = Modifier
                .size(25.dp)
                .padding(6.dp)
                .align(Alignment.Center),
        )
    }
}
