/*
 * Compose text inputs for the onboarding screens. BorderedCustomTextField sizes and pads a field,
 * builds a hint Text, and hands both to CustomTextField. CustomTextField keeps its own copy of the
 * text in remembered state, draws a border that turns red when isError is set, and shows the hint
 * only while that state is empty. CustomSearchTextField instead writes each edit into a
 * MutableState owned by the caller, so the caller can read or reset the query, and then passes the
 * same text to searchString.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils

@Composable
fun BorderedCustomTextField(
    modifier: Modifier,
    isError: Boolean,
    onTextChanged: (String) -> Unit,
    hint:String = "",
    readOnly: Boolean = false,
    backgroundColor: Int=R.color.hwWhiteDefault,
    text:String="",
) {

    // Tablets get a fixed 376dp width; on phones the width comes only from the caller's modifier.
    val sizedModifier = if (Utils.isTablet(LocalContext.current)) modifier.width(376.dp) else modifier

    // Height and padding are chained before CustomTextField adds its border, so the border sits
    // inside the 24dp side insets. For example, a 300dp-wide slot leaves a bordered box 252dp wide
    // and 48dp tall.
    CustomTextField(readOnly,
        isError,
        text,
        sizedModifier.height(
            48.dp
        )
            .padding(
                start = dimensionResource(id = R.dimen.dp_24),
                end = dimensionResource(id = R.dimen.dp_24)
            ),
        onTextChanged,
        backgroundColor = backgroundColor, hint = {
            Text(text = hint,
                color = colorResource(id = R.color.hwFontHintColor),
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(R.font.gilroy_regular)
                ))
        })

}

@Composable
fun CustomSearchTextField(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: String = "Placeholder",
    searchString: (String) -> Unit,
    query: MutableState<String>,
    readOnly: Boolean = false
) {
    // The field shows query.value, so a write to that state from outside, such as clearing it,
    // changes what is displayed.
    BasicTextField(
        value = query.value,
        onValueChange = remember(query, searchString) {
            { newText ->
                query.value = newText
                // query is updated before the callback runs, so searchString and any reader of
                // query inside it see the same new text.
                searchString(newText)
            }
        },
        modifier = modifier
            .background(colorResource(id = R.color.hwWhiteDefault))
            .fillMaxWidth(),
        readOnly = readOnly,
        textStyle = LocalTextStyle.current.copy(
            color = colorResource(id = R.color.hwFontColor),
            fontSize = 16.sp
        ),
        singleLine = true,
        cursorBrush = SolidColor(colorResource(id = R.color.hwFontColor)),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // leadingIcon and trailingIcon are optional and are simply skipped when null.
                leadingIcon?.invoke()
                // weight(1f) gives the input all the width the icons leave over, which keeps the
                // trailing icon at the row's end.
                Box(modifier = Modifier.weight(1f).padding(8.dp)) {
                    // The placeholder is composed before innerTextField in the same Box, so the
                    // input is drawn on top of it. It disappears as soon as the first character is
                    // typed.
                    if (query.value.isEmpty()) {
                        Text(
                            text = placeholder,
                            style = LocalTextStyle.current.copy(
                                color = colorResource(id = R.color.hwShadowColor),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.gilroy_medium)
                                )
                            )
                        )
                    }
                    innerTextField()
                }
                trailingIcon?.invoke()
            }
        }
    )
}

@Composable
fun CustomTextField(
    readOnly: Boolean = false,
    isError: Boolean,
    text: String = "",
    modifier: Modifier = Modifier,
    onChanged: (String) -> Unit,
    backgroundColor: Int=R.color.hwWhiteDefault,
    hint: @Composable () -> Unit
) {
    // The remember has no key, so text is read only on the first composition. A later change to
    // the text argument does not reach the field; only user edits update it.
    val textValue = remember {
        mutableStateOf(text)
    }
    // isError only changes the border colour. The text style and the hint stay the same.
    val borderColor = if (isError) R.color.red else R.color.hwShadowColor

    Box(
        modifier = modifier
            .border(
                width = dimensionResource(id = R.dimen.dp_1),
                color = colorResource(borderColor),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_4))
            ),
            contentAlignment = Alignment.CenterStart
    ) {
    // The background is applied before the padding, so it also fills the 8dp and 12dp padding area
    // around the text.
    BasicTextField(
            value = textValue.value,
            onValueChange = remember(textValue, onChanged) {
                { newText ->
                    textValue.value = newText
                    // The local state is written first, so the displayed text and the hint check
                    // follow the edit even if onChanged ignores it.
                    onChanged(newText)
                }
            },
            modifier = Modifier
                .background(colorResource(id = backgroundColor))
                .padding(horizontal = 8.dp, vertical = 12.dp)
                .align(Alignment.Center)
                .fillMaxSize(),
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                color = colorResource(id = R.color.hwFontColor),
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            ),
            singleLine = true,
            maxLines = 1

        )
        // The hint is only drawn while the field is empty
        if (textValue.value.isEmpty()) {
            // The hint Box is composed after the text field, so it is drawn above it. It is placed
            // by its own start, top and bottom padding rather than the field's padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_12),
                        top = dimensionResource(id = R.dimen.dp_14),
                        bottom = dimensionResource(id = R.dimen.dp_14)
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // The caller's hint content is drawn here as given, so its colour and font come
                // from the caller.
                hint.invoke()
            }
        }
}
}
