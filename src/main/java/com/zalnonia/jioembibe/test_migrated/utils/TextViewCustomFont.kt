/*
 * Text view that picks a typeface from two string attributes in its XML. Index 0 of
 * ThemeAttrs.attrs is read as the family and index 1 as the style. The typed array is recycled
 * before a font is chosen. With family "gilroy", each known style maps to its own asset file and
 * style "default" means regular. Family "default" uses the regular file whatever the style.
 */
package com.zalnonia.jioembibe.test_migrated.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import feedback.ThemeAttrs

class TextViewCustomFont @JvmOverloads constructor(context: Context, attrs: AttributeSet
) : AppCompatTextView(context, attrs) {
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0)
        var fontFamily: String
        var textStyle: String
        try {
            // The !! makes inflation throw when either attribute is missing from the XML.
            fontFamily = typedArray.getString(0)!!
            textStyle = typedArray.getString(1)!!
        } finally {
            typedArray.recycle()
        }
        var typeface: Typeface? = null
        if (fontFamily == "gilroy") {
            if (textStyle == "regular") {
                typeface = Typeface.createFromAsset(getContext().assets, "fonts/gilroy_regular.ttf")
            } else if (textStyle == "medium") {
                typeface = Typeface.createFromAsset(getContext().assets, "fonts/gilroy_medium.ttf")
            } else if (textStyle == "bold") {
                typeface = Typeface.createFromAsset(getContext().assets, "fonts/gilroy_bold.ttf")
            } else if (textStyle == "semibold") {
                typeface = Typeface.createFromAsset(getContext().assets, "fonts/gilroy_semibold.ttf")
            } else if (textStyle == "default") {
                typeface = Typeface.createFromAsset(getContext().assets, "fonts/gilroy_regular.ttf")
            }
        } else if (fontFamily == "default") {
            typeface = Typeface.createFromAsset(getContext().assets, "fonts/gilroy_regular.ttf")
        }
        // An unknown family, or gilroy with an unknown style, passes null here.
        setTypeface(typeface)
    }
}
