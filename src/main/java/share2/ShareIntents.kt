/*
 * Builds ACTION_SEND intents and either lists the apps that can receive a text share or launches
 * one chosen app. queryShareTargets asks the package manager for default-category handlers of a
 * text intent and drops a fixed set of ignored packages. It lists a fixed set of priority packages
 * first, in their listed order, and then the rest in query order. shareToApp uses the same intent
 * builder, adding an image stream when a Uri is given, and reports success as a Boolean.
 */
package share2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Telephony
import androidx.core.content.ContextCompat
import logging.Logger
import com.zalnonia.jioembibe.common.domain.model.App

object ShareIntents {

    @JvmStatic
    fun queryShareTargets(context: Context?, title: Uri? = null, content : String): List<App> {
        // Stays empty when the context is null or no activity accepts the send intent.
        var appsList :ArrayList<App> = arrayListOf()
        context?.let { contextFromParam ->

            val sendIntent = createShareIntent(null,content)
            if (sendIntent.resolveActivity(contextFromParam.packageManager) != null) {
                // Android 13 (TIRAMISU) added a ResolveInfoFlags overload. Both branches pass the
                // same MATCH_DEFAULT_ONLY flag.
                val activities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    contextFromParam.packageManager.queryIntentActivities(
                        sendIntent,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                    )
                } else {
                    contextFromParam.packageManager.queryIntentActivities(
                        sendIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                }

                // Falls back to a fixed messaging package name when the device reports no default
                // SMS app.
                val defaultSms = Telephony.Sms.getDefaultSmsPackage(contextFromParam) ?: "com.android.mms"

                val priorityPackages = mutableListOf(
                    "com.whatsapp",
                    "org.telegram.messenger",
                    defaultSms,
                    "com.google.android.gm",
                     "com.instagram.android")
                val ignorePackages = mutableListOf("com.android.bips" , "com.google.android.gms")

                appsList = ArrayList()

                // Ignored packages are removed before the priority pass, so they never appear in
                // either part of the list.
                ignorePackages.forEach { ignoredPackage ->
                    activities.removeAll { it.activityInfo.applicationInfo.packageName == ignoredPackage }
                }

                // Populate priority apps
                priorityPackages.forEach { priorityPackage ->
                    val resolveInfo = activities.find { it.activityInfo.applicationInfo.packageName == priorityPackage }
                    if (resolveInfo != null) {
                        val activityInfo = resolveInfo.activityInfo
                        val componentName = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                        val name = resolveInfo.loadLabel(contextFromParam.packageManager).toString()
                        val icon = resolveInfo.loadIcon(contextFromParam.packageManager)

                        // Add to apps list and remove from activities
                        appsList.add(App(name, icon, componentName))
                        // Removing the chosen activity keeps it from being added a second time by
                        // the remaining-apps loop.
                        activities.remove(resolveInfo)
                    }
                }

                // Populate remaining apps
                activities.forEach { activity ->
                    val activityInfo = activity.activityInfo
                    val componentName = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                    val name = activity.loadLabel(contextFromParam.packageManager).toString()
                    val icon = activity.loadIcon(contextFromParam.packageManager)

                    appsList.add(App(name, icon, componentName))
                }
            }
        }
        return appsList
    }

    @JvmStatic
    fun createShareIntent(imageUri: Uri?, content: String?): Intent {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            if (imageUri != null) {
                // Share with image
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            } else {
                // Share with text only (no image)
                type = "text/plain"
            }
            // EXTRA_TEXT is added in both cases, so an image share also carries the text, and a
            // null content is stored as a null extra.
            putExtra(Intent.EXTRA_TEXT, content)
        }
        return sendIntent
    }

    @JvmStatic
    fun shareToApp(context: Context?,component: ComponentName,
                   title: Uri? = null, content : String
    ): Boolean {
        return try {

            if (context == null) {
                // This return leaves the function directly with false and skips the try
                // expression's value.
                return false
            }
            val sendIntent: Intent = createShareIntent(title,content)

            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // An empty class name narrows the intent only to the package, letting the system pick
            // that package's matching activity. Otherwise the exact component is targeted.
            if (component.className.isEmpty()) {
                sendIntent.setPackage(component.packageName)
            } else {
                sendIntent.component = component
            }
            // Checks the target before launching, so a missing app is logged and returns false
            // instead of throwing.
            if (sendIntent.resolveActivity(context.packageManager) != null) {
                ContextCompat.startActivity(context, sendIntent, null)
                true
            } else {
                Logger.log("Error $component")
                false
            }
        } catch (e: Exception) {
            Logger.e("Share App Exception ${e.localizedMessage}")
            false
        }
    }


}
