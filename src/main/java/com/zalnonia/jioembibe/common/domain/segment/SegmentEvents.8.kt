package com.zalnonia.jioembibe.common.domain.segment

class SegmentEvents private constructor() {

    object Source {
        const val AndroidWebView = "android_webview"
        const val Android = "android"
    }
    
    /**
     * Throws UninitializedPropertyAccessException until eventCodeMap is assigned; a null or
     * unknown key returns null.
     */
    fun getEventCode(key: String?): String? = eventCodeMap[key]

    companion object {
        private var instance: SegmentEvents? = null
        var APP_SOURCE_WEBVIEW = "webview"
        var APP_SOURCE_ANDROID = "android"
        var APP_NAME =  "Zalnonia Learning Outcomes"
        var APP_PLATFORM = "android"
        var currentScreen: String = ""

        fun getDisplayName(): String = when (currentScreen) {
            "User Home" -> "MyHome Home"
            "Learn" -> "Learn Home"
            "Practice" -> "Practice Home"
            "Test" -> "Test Home"
            else -> ""
        }

        private lateinit var eventCodeMap : Map<String, String>
        @JvmStatic
        fun getEmbiumEventIds()= embiumEventIds
        @JvmStatic
        fun getEmbiumEventsList() = embiumEventsList

        /**
         * Case-sensitive: "Achieve" and "achieve" give different names. Any other screen,
         * including the empty default, gives an empty string.
         */
        fun getNotificationScreenName(): String = when (currentScreen) {
            "User Home" -> "Home"
            "Learn" -> "Learn"
            "Achieve" -> "Achieve Landing"
            "Test" -> "Test"
            "Practice" -> "Practice"
            "achieve" -> "Achieve Home"
            else -> ""
        }

        @JvmStatic
        fun getInstance(): SegmentEvents {
            if (instance == null) {
                synchronized(SegmentIO::class.java) {
                    // Checked again under the lock so two threads that both saw null don't each
                    // create an instance.
                    if (instance == null) {
                        instance = SegmentEvents()
                    }
                }
            }
            return instance as SegmentEvents
        }
    }
}
