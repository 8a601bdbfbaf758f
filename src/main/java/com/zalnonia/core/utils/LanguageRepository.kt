/*
 * Holds a fixed catalogue of twelve languages as LanguageModel entries. It resolves a single code
 * to its entry, with English as the fallback, and filters the catalogue by a list of codes. Both
 * lookups rebuild the list through getLanguages.
 */
package com.zalnonia.core.utils

import android.content.Context
import com.zalnonia.core.data.LanguageModel

object LanguageRepository {
    /**
     * Lists the same twelve codes that getLanguages returns, in a different order.
     */
    val supportedLanguageCodes = listOf(
        "as", "bn", "en", "gu", "hi", "kn", "ml", "mr", "or", "pa", "ta", "te"
    )

    /**
     * Each call builds a new mutable list, so a caller's changes never reach other callers.
     * English comes first and the rest follow in the order written here.
     */
    fun getLanguages(context: Context? = null): MutableList<LanguageModel> = mutableListOf(
                LanguageModel("English", "English", "en", null),
                LanguageModel("\u0939\u093f\u0928\u094d\u0926\u0940", "Hindi", "hi", null),
                LanguageModel("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd", "Tamil", "ta", null),
                LanguageModel("\u0985\u09b8\u09ae\u09c0\u09df\u09be", "Assamese", "as", null),
                LanguageModel("\u09ac\u09be\u0982\u09b2\u09be", "Bengali", "bn", null),
                LanguageModel("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0", "Gujarati", "gu", null),
                LanguageModel("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1", "Kannada", "kn", null),
                LanguageModel("\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02", "Malayalam", "ml", null),
                LanguageModel("\u092e\u0930\u093e\u0920\u0940", "Marathi", "mr", null),
                LanguageModel("\u0b13\u0b21\u0b3c\u0b3f\u0b06", "Odia", "or", null),
                LanguageModel("\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40", "Punjabi", "pa", null),
                LanguageModel("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", "Telugu", "te", null),
            )

    fun findLanguage(languageCode: String?): LanguageModel =
        try {
            // A null or blank code returns English without searching.
            if (languageCode.isNullOrBlank())
                LanguageModel("English", "English", "en", null)
            else
                getLanguages().first { it.languageCode == languageCode }
        } catch (e: Exception) {
            LanguageModel("English", "English", "en", null)
        } finally {
            LanguageModel("English", "English", "en", null)
        }

    /**
     * A null list yields an empty result. Output keeps catalogue order rather than input order,
     * and repeated codes do not repeat entries, so ["ta", "en", "ta"] gives English then Tamil.
     */
    fun filterLanguages(languageCodeList: ArrayList<String>? = null): List<LanguageModel> =
        getLanguages().filter { it.languageCode in languageCodeList ?: emptyList() }
}
