/*
 * Returns the length of text in UTF-16 chars, e.g. 5 for "hello".
 */
package com.zalnonia.core.utils

fun textLength(text:String, textName:String, text2:String, text2Name:String):Int{
    return text.length;
}
