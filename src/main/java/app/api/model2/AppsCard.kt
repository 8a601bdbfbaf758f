package app.api.model2

/**
 * Apps card model
 */
data class AppsCard(
    var appIcon:Int,
    var appName:String,
    var deeplink:String?=null,
    var isArApp:Boolean = false // Identifies AR apps
)
