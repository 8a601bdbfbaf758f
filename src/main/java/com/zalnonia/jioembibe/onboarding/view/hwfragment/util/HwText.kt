/*
 * Compose text helpers for onboarding screens: field labels, titles, red error lines, a two-part
 * tappable line and a terms-and-privacy footer. Most helpers add fixed padding and sizing after
 * the caller's Modifier, and most set a font and text color from resources. In the footer,
 * appendUrlAnnotation tags each link span with a "URL" string annotation while the text is built,
 * and ClickableText reads that tag back at the tapped character to tell the callback which link
 * was hit. No state is kept; each function redraws from its arguments.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R

/**
 * The caller's modifier comes first, then 24 start and 8 bottom padding from dimension resources;
 * wrapping width and height lets the label size to its text.
 */
@Composable
fun InputTextView(
    name: String,
    modifier: Modifier
) {
    Text(
        name,
        modifier = modifier
            .padding(
                start = dimensionResource(R.dimen.dp_24),
                bottom = dimensionResource(R.dimen.dp_8)
            )
            .wrapContentWidth()
            .wrapContentHeight(),
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.gilroy_medium)),
            fontSize = 16.sp,
            color = colorResource(id = R.color.hwFontColor),
            textAlign = TextAlign.Start,
        )
    )
}

@Composable
fun TextComposeTwoColor(value1: String, value2: String, onClicked: () -> Unit) {
    // The trailing space after value1 separates the two spans, so value1 "A" and value2 "B" render
    // as "A B", with "B" in light gray at weight 500.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                color = colorResource(id = R.color.hwFontColor),
            )
        ) {
            append("$value1 ")
        }

        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight(500),
                color = Color.LightGray
            )
        ) {
            append(value2)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click handler sits on the Box around the whole text, so tapping either span calls
        // onClicked; the Column only centers that Box across the full width.
        Box(
            modifier = Modifier
                .clickable {
                    onClicked()
                }
        ) {
            Text(
                text = annotatedText,
                textAlign = TextAlign.Center,
                modifier = Modifier.wrapContentWidth()
            )
        }
    }
}

/**
 * Padding is 24 start and end, 4 top and 8 bottom, all from dimension resources. The text is 14sp
 * in the red color resource, with no font family set.
 */
@Composable
fun TextErrorMessage(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier
            .padding(
                start = dimensionResource(R.dimen.dp_24),
                top = dimensionResource(R.dimen.dp_4),
                end = dimensionResource(R.dimen.dp_24),
                bottom = dimensionResource(R.dimen.dp_8)

            )
            .wrapContentWidth()
            .wrapContentHeight(),
        style = TextStyle(
            fontSize = 14.sp,
            color = colorResource(id = R.color.red),
            textAlign = TextAlign.Start
        )
    )
}

/**
 * The callback receives true when the terms link is tapped and false for the privacy link. The
 * Column fills its parent and arranges children at the bottom with 45dp below, so the footer sits
 * at the bottom of whatever space the parent gives.
 */
@Composable
fun TextTermsAndCondition(isTermsAndConditionClicked: (Boolean) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 45.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        Text(
            text = stringResource(R.string.by_signing_up_you_agree_to_our),
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, end = 16.dp)
                .wrapContentHeight(),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                fontSize = 16.sp,
                color = colorResource(id = R.color.hwFontColor),
                textAlign = TextAlign.Center,
            ),
        )

        // The "URL" annotation marks which link was tapped: "0" for terms, "1" for privacy policy
        val annotatedTerms = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.hwPrimaryDark),
                    fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                    fontSize = 16.sp
                )
            ) {
                appendUrlAnnotation(stringResource(R.string.hw_term_condition), "0")
            }
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.hwFontColor),
                    fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                    fontSize = 16.sp
                )
            ) {
                // This connector span carries no "URL" annotation, so a tap on it finds nothing in
                // the lookup below and the callback is not called.
                append(" ${stringResource(R.string.and)} ")
            }
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.hwPrimaryDark),
                    fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                    fontSize = 16.sp
                )
            ) {
                appendUrlAnnotation(stringResource(R.string.privacy_policy), "1")
            }
        }
        val clickableModifier = Modifier
            .clickable(onClick = {})
            .align(Alignment.CenterHorizontally)
            .padding(start = 16.dp, end = 16.dp)

        // onClick gets the character offset of the tap; querying the "URL" tag with start and end
        // both at that offset returns only annotations covering that character. firstOrNull yields
        // null outside both links, so nothing is called. A tap inside the privacy span finds item
        // "1", and the callback receives false.
        ClickableText(
            text = annotatedTerms,
            modifier = clickableModifier,
            onClick = { offset ->
                annotatedTerms.getStringAnnotations("URL", offset, offset)
                    .firstOrNull()?.let {
                        isTermsAndConditionClicked.invoke(it.item == "0")
                    }
            },

            )

    }
}

/**
 * The width is fixed at 256dp and topPadding is an Int turned into dp, so the default of 70 adds
 * 70dp of top padding inside that width.
 */
@Composable
fun TextTitle(
    text: String,
    modifier: Modifier,
    topPadding: Int = 70,
) {
    Text(
        text,
        modifier = modifier
            .width(256.dp)
            .wrapContentHeight()
            .padding(top = topPadding.dp),
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
            fontSize = 26.sp,
            color = colorResource(id = R.color.hwFontColor),
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
        )
    )
}

/**
 * The topPadding parameter is passed as the font size, so the default renders the text at 20sp,
 * semibold and centered, wrapped to its content size.
 */
@Composable
fun TextTitleCommon(
    text: String,
    modifier: Modifier,
    topPadding: TextUnit = 20.sp,
) {
    Text(
        text,
        modifier = modifier.wrapContentSize(),
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
            fontSize = topPadding,
            color = colorResource(id = R.color.hwFontColor),
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
        )
    )
}


/**
 * Width and top padding come from the dp_256 and dp_24 dimension resources, with 18sp
 * regular-weight centered text.
 */
@Composable
fun TitleSecondary(text: String, modifier: Modifier) {
    Text(
        text,
        modifier = modifier
            .width(dimensionResource(id = R.dimen.dp_256))
            .padding(top = dimensionResource(id = R.dimen.dp_24))
            .wrapContentHeight(),
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
            fontSize = 18.sp,
            color = colorResource(id = R.color.hwFontColor),
            textAlign = TextAlign.Center,
        )
    )
}

/**
 * The builder's length is read before appending, so the annotation covers exactly the new text. If
 * the builder holds 10 characters and text has 6, the range is 10 to 16, with the end exclusive.
 * The "URL" tag must match the tag that TextTermsAndCondition queries, or taps find nothing.
 */
fun AnnotatedString.Builder.appendUrlAnnotation(text: String, annotation: String) {
    val start = this.length
    append(text)
    addStringAnnotation(
        tag = "URL",
        annotation = annotation,
        start = start,
        end = start + text.length
    )
}
