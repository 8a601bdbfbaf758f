package com.zalnonia.jioembibe.home.adapters

object CapitalizeWordsFunction : (String) -> String {
    /**
     * Upper-cases only the first character; the rest of the word is unchanged.
     */
    override fun invoke(word: String): String {
        return word.capitalize()
    }
}
