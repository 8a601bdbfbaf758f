/*
 * Gathers the app's UI, formatting and analytics helpers in one class, and nearly all of them are
 * in its companion object, which callers can reach as Utils.helper. Several helpers read the
 * subscription state from PersistenceManager under the keys "VALIDITY", "SUBSCRIPTION_TYPE" and
 * "USER_SUBSCRIPTION_STATUS" and turn it into floater text, day counts or a paid check. Dialogs go
 * through showCustomDialog, which keeps one CustomScreenDialog in a companion field, dismisses it
 * and replaces it on every show. The companion vars and the Session and ContentHolder objects are
 * plain process-wide state with no locking. The rest of the class maps subject names, content
 * types and raw numbers to colours, drawables, labels and formatted strings, and forwards screen
 * views to SegmentIO.
 */
package com.zalnonia.jioembibe.stylekit.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.inapp.InAppController
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.AnnotationAttribute
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Data
import com.zalnonia.jioembibe.common.domain.model.DataBanner
import com.zalnonia.jioembibe.common.domain.segment.SearchData
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog
import com.zalnonia.jioembibe.stylekit.model.CheatSheet
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import app.config.AppConfig
import app.databinding6.FloatingPlanBaseBinding
import app.imageloader.GlideImageLoader
import app.notifications.UserSession
import app.webbridge.DialogActionListener
import app.util2.hide
import app.util2.show
import config.FeatureFlags
import image.ImageModel
import image.loading.GlideLoadListener
import logging.Logger
import more.MoreModel
import androidx.core.view.WindowInsetsControllerCompat
import timeutils.remainingTimeIn
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Only a few helpers need an instance (the floater, touch, theme, immersive-mode and banner
 * methods). Everything in the companion is called on the class or through Utils.helper.
 */
class Utils {

    /**
     * Acts only on true: false leaves in-app notifications as they are, with no pause call. When
     * CleverTapAPI has no default instance for AppGlobals.context, the call is skipped.
     */
    fun resumeInAppNotifications(isChecked: Boolean) {
        isChecked.let {
            if (it) {
                val cleverTapAPI = CleverTapAPI.getDefaultInstance(AppGlobals.context)
                if (cleverTapAPI != null) {
                    cleverTapAPI.resumeInAppNotifications()
                }
            }
        }
    }

    /**
     * Sets the floater's visibility and texts from stored subscription data. Learners whose
     * allowed verticals leave out UserSession.primaryExam get an upgrade prompt. All others get a
     * days-left label or a countdown, the plan name, and finally the expired state. The container
     * becomes visible only when isLoggedIn is true. A null binding makes every UI write a no-op,
     * but the stored values are still read and the countdown callback can still run.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun floaterViewUiProperties(
        binding: FloatingPlanBaseBinding?,
        isLoggedIn: Boolean,
        persistenceManager: PersistenceManager,
        context: Context,
        createCountDownTimerForFloater: (remainingMillis: Long) -> Unit
    ) {
        // A null or empty allowedVerticals list always leads to the else branch, and so does a
        // stored status of "EXPIRED", even when the exam is outside the list.
        val verticals: List<String>? = persistenceManager.allowedVerticals
        if (!verticals.isNullOrEmpty() && !verticals.contains(UserSession.primaryExam) &&
            persistenceManager.getString2("USER_SUBSCRIPTION_STATUS") != "EXPIRED"
        ) {
            // The plan name is hidden here, so the upgrade path shows only the button text.
            binding?.container?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            binding?.actionButton?.text = context.getString(R.string.upgrade_plan)
            binding?.planName?.hide()
        } else {
            // The unit passed is one day in milliseconds (24 × 60 × 60 × 1000).
            val remainingDays = remainingTimeIn(persistenceManager.getLongValue("VALIDITY"), 86400000L)
            // A positive count is shown one higher and anything else becomes 0. For example, 4
            // becomes 5, while 0 or a negative value becomes 0. The trip through a string keeps
            // the same whole number.
            val days = (if (remainingDays > 0) (remainingDays + 1).toString() else "0").toInt()
            // The range is inclusive on both ends, so with a plan limit of 7 the days-left label
            // shows for 1 to 7 days. A limit below 1 makes the range empty.
            if (days in 1..LocaleHelper.getPlanLimit(persistenceManager)) {
                binding?.container?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                binding?.actionButton?.text =
                    context.getString(R.string.days_left, "$days ")
            } else if (days < 1) {
                // The raw milliseconds are used here, so a plan with only hours left still gets
                // the countdown. When the time is zero or below, the container's visibility is not
                // changed in this branch.
                val remainingTime: Long = (persistenceManager.getLongValue("VALIDITY") - System.currentTimeMillis())
                if (remainingTime > 0) {
                    binding?.container?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                    // The callback receives the milliseconds still left and is responsible for the
                    // running timer.
                    createCountDownTimerForFloater.invoke(remainingTime)
                }
            } else {
                // More days than the plan limit hides the floater whether or not the user is
                // logged in.
                binding?.container?.visibility = View.GONE
            }
            // The plan name is shown on every path of this branch, even when the container was
            // just hidden.
            binding?.planName?.show()
            // A stored type of "TRIAL" shows the free-trial string. Any other value, including a
            // missing one, shows AppConstants.subscriptionPlanName.
            binding?.planName?.text = if (persistenceManager.getString2("SUBSCRIPTION_TYPE") == "TRIAL") {
                context.getString(R.string.free_trial)
            } else {
                AppConstants.subscriptionPlanName
            }

            // This block runs after the days and plan-name writes above, so any text it sets
            // replaces the days-left or countdown label.
            persistenceManager.runIfExpired {
                binding?.container?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                binding?.actionButton?.text = context.getString(R.string.expired)
                // Once binding?.planName?.text is non-empty text, binding is known to be non-null,
                // which is what allows the plain binding access below.
                if (binding?.planName?.text?.isEmpty() == true) {
                    binding.planName?.hide()
                }
            }
        }
    }

    /**
     * Groups thousands and keeps at most two decimals with no trailing zeros. For example,
     * 1234567.891 gives "1,234,567.89" and 12.0 gives "12". The separators follow the device's
     * default locale.
     */
    fun formatNumber(number: Double): String {
        val mFormat: DecimalFormat? = DecimalFormat("#,###.##")
        return mFormat?.format(number)!!
    }

    /**
     * Uses the same day rule as the floater, so 0 or less becomes 0 and n > 0 becomes n + 1. It
     * reads VALIDITY through a new PersistenceManager built on AppGlobals.context.
     */
    fun getValidityDays(): Int {
        val remainingDays =
            remainingTimeIn(PersistenceManager(AppGlobals.context).getLongValue("VALIDITY"), 86400000L)
        return (if (remainingDays > 0) (remainingDays + 1).toString() else "0").toInt()
    }

    /** Hides the soft keyboard from the activity's focused view (its window when none has focus). */
    fun hideKeyboard(activity: Activity) =
        app.gesture.KeyboardUtils.hideKeyboard(activity, activity.currentFocus ?: activity.window.decorView)

    /**
     * Lets a floating button be dragged over its screen: a touch that doesn't move past the touch
     * slop is a tap (onClick), and the end of a drag calls onDrag.
     */
    fun setupFloatingButtonTouch(view: View?, activity: Activity, onClick: () -> Unit, onDrag: () -> Unit) {
        // The touch slop is the platform's distance a finger may wander before a touch counts as a
        // drag, scaled to this device.
        val slop = android.view.ViewConfiguration.get(activity).scaledTouchSlop
        // These locals are captured by the listener and shared by every event of one gesture.
        // ACTION_DOWN resets them.
        var startX = 0f
        var startY = 0f
        var moved = false
        view?.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    // The start point stores the finger's offset from the view's current
                    // translation, so a second drag continues from where the first one left the
                    // view instead of jumping back.
                    startX = event.rawX - v.translationX
                    startY = event.rawY - v.translationY
                    moved = false
                }
                android.view.MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX - startX
                    val y = event.rawY - startY
                    // Until the gesture has moved, a step must exceed the slop in x or y. For
                    // example, with a slop of 16 px a 10 px wobble stays a tap, while a 20 px move
                    // starts the drag. After that, every move follows the finger.
                    if (moved || kotlin.math.abs(x - v.translationX) > slop || kotlin.math.abs(y - v.translationY) > slop) {
                        moved = true
                        v.translationX = x
                        v.translationY = y
                    }
                }
                // There is no ACTION_CANCEL branch, so a cancelled gesture calls neither onClick
                // nor onDrag.
                android.view.MotionEvent.ACTION_UP -> if (moved) onDrag() else onClick()
            }
            // Returning true consumes every event, so the view's own click handling never sees
            // them, and taps reach the caller only through onClick.
            true
        }
    }

    /**
     * Builds a new map on each call, so a caller may change its copy without affecting others.
     * Note that the "red_theme" key maps to the Cherry style.
     */
    fun getThemeStyles(): MutableMap<String, Int> {
        return mutableMapOf(
            "purple_theme" to R.style.Theme_Purple_NoActionBar,
            "blue_theme" to R.style.Theme_Blue_NoActionBar,
            "cyan_theme" to R.style.Theme_Cyan_NoActionBar,
            "green_theme" to R.style.Theme_Green_NoActionBar,
            "yellow_theme" to R.style.Theme_Yellow_NoActionBar,
            "orange_theme" to R.style.Theme_Orange_NoActionBar,
            "red_theme" to R.style.Theme_Cherry_NoActionBar,
            "pink_theme" to R.style.Theme_Pink_NoActionBar
        )
    }

    fun handleTouchListenerOnFloatingButton(
        view: View?,
        context: Activity,
        performClick: () -> Unit,
        performDrag: () -> Unit
    ) {
        // The listener setup is only built here; it is never run.
        val enabled: () -> Unit = {
            view?.setOnTouchListener(DraggableTouchListener(view, performClick, performDrag))
        }
    }

    /**
     * A null activity or a missing window returns without changing anything.
     */
    fun setImmersiveMode(activity: Activity?) {
        if (activity?.window == null || activity.window.decorView == null) {
            return
        }

        val window = activity.window
        val decorView = window.decorView
        // The compat controller gives one way to hide the bars on old and new API levels alike.
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)

        // Hide the system bars; they reappear transiently on swipe.
        windowInsetsController.hide(7)
        windowInsetsController.setSystemBarsBehavior(2)
    }

    /** Notes for this run whether the fingerprint video has played. */
    fun setFingerprintVideoPlayed(played: Boolean) {
        Session.isFingerprintVideoPlayed = played
    }

    /**
     * duration and embiumCoins become their toString text, because Data holds them as strings.
     */
    fun bannerToData(dataBanner: DataBanner): Data {
        // A banner fills only its own fields; the rest of the Data stays empty.
        return Data(
            book_id = null, content = null, sectionId = null, sectionName = null,
            buttonText = dataBanner.buttonText,
            conceptCount = null,
            description = dataBanner.description,
            shortDescription = null,
            duration = dataBanner.duration.toString(),
            embiumCoins = dataBanner.embiumCoins.toString(),
            id = dataBanner.id,
            imageUrl = dataBanner.imageUrl,
            moveFocus = null,
            ownerInfo = dataBanner.ownerInfo,
            previewUrl = null, social = null, subject = null,
            title = dataBanner.title,
            titleImageUrl = null,
            type = dataBanner.type,
            videoUrl = null, learningMap = null, learnmapId = null, learnpathName = null, length = null,
            subtype = null, learnpathFormatName = null, testList = null,
            teaserUrl = dataBanner.teaserUrl,
            cdnUrl = dataBanner.cdnUrl,
            tag = dataBanner.tag,
            deep_link = dataBanner.deepLink,
        )
    }

    /**
     * A companion named Helper, so Java and Kotlin callers can write Utils.Helper or Utils.helper.
     * Its vars live for the whole process and are reset only when the process restarts.
     */
    companion object Helper {
        // The companion under the name its callers read it by
        @JvmField val helper: Helper = this

        var inAppPaused: Boolean = false
        var floaterShown: Boolean = false
        var subscriptionChecked: Boolean = false
        var validityCheckTime: Long = 0
        var cheatSheet: CheatSheet? = null
        @JvmField var customScreenDialog: CustomScreenDialog? = null

        /** An attempt type as a title: "too_fast_correct" or "too fast correct" reads "Too Fast Correct". */
        fun formatAttemptType(attemptType: String): String =
            attemptType.replace('_', ' ').split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

        /** Tells the user that a tile with a count of 0 has nothing to show. */
        fun showNoDataMessage(view: View, context: Context) {
            // Snackbar.make needs a view inside a layout it can attach to, and the message lasts
            // LENGTH_SHORT.
            com.google.android.material.snackbar.Snackbar.make(
                view, context.getString(R.string.no_data_available), com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
            ).show()
        }

        /**
         * Both search slots start as SearchData(-1, -1, "") and keep whatever a caller last
         * assigned until the process ends.
         */
        var searchDataPrimary = SearchData(-1, -1, "")
        var searchDataSecondary = SearchData(-1, -1, "")
        var lastSearchQuery = ""
        var lastSearchSubject = ""

        /**
         * The cheatSheet var already generates a JVM setCheatSheet(CheatSheet) setter, so this
         * function needs another JVM name to avoid a clash. Java callers see it as
         * assignCheatSheet.
         */
        @JvmName("assignCheatSheet")
        fun setCheatSheet(cheatSheet: CheatSheet?) {
            // The Helper qualifier points the assignment at the companion property rather than at
            // the parameter of the same name.
            Helper.cheatSheet = cheatSheet
        }

        /**
         * A new Gson is built on each call with default settings, which leave null fields out of
         * the JSON. The call goes through GsonInstrumentation rather than Gson.toJson directly.
         */
        fun toJson(data: Any): String = GsonInstrumentation.toJson(Gson(), data).toString()

        /** A content as the JSON the video player opens it from (the video summary's banner). */
        fun getShareUrl(content: Content): String = toJson(content)

        /**
         * Only name, userId and mAccountId reach the event. primaryGoal, primaryExam and
         * examCategory are accepted but not sent.
         */
        fun pushOpenScreen(
            name: String,
            primaryGoal: String = "",
            primaryExam: String = "",
            userId: String = "",
            examCategory: String = "",
            mAccountId: String = ""
        ) {
            SegmentIO.getInstance()
                .pushOpenScreenEvent(name, userId, mAccountId)
        }

        /**
         * Shows a message dialog with an image URL and no annotation, token or activity callback.
         */
        fun showDialog(
            dialogConstant: String,
            message: String,
            fragmentManager: FragmentManager,
            buttonClickListener: DialogActionListener,
            webpUrl: String,
        ) {
            showCustomDialog(
                dialogConstant, fragmentManager, buttonClickListener, null, "", null, message, webpUrl
            )
        }

        /**
         * Shows dialogType as the one current custom dialog. The previous dialog is dismissed
         * first, so two never stack. Each field is then copied onto a new instance before show is
         * called with dialogType as the fragment tag.
         */
        fun showCustomDialog(
            dialogType: String,
            fragmentManager: FragmentManager,
            dialogActionListener: DialogActionListener?,
            annotationAttribute: AnnotationAttribute?,
            token: String,
            activityCallback: CustomScreenDialog.ActivityCallback?,
            message: String?,
            imageUrl: String,
        ) {

            try {
                // This dismisses the previous instance before the field is overwritten. Without
                // this line, the old dialog would stay on screen with nothing left pointing to it.
                customScreenDialog?.dismissDialog()
                customScreenDialog = CustomScreenDialog()
                // A null or empty message leaves the dialog's own default text in place.
                message?.let {
                    if (it.isNotEmpty()) customScreenDialog?.text = it
                }
                customScreenDialog?.dialogType = dialogType
                // A null listener leaves eventListener at the new dialog's default instead of
                // setting it.
                dialogActionListener?.let { customScreenDialog?.eventListener = it }
                customScreenDialog?.annotationAttribute = annotationAttribute
                customScreenDialog?.token = token
                customScreenDialog?.activityCallback = activityCallback
                customScreenDialog?.imageUrl = imageUrl

                // When the FragmentManager refuses the show, for example after its state has been
                // saved, the IllegalStateException below is only printed. The field then still
                // holds the new, unshown instance, and the next call dismisses that instance.
                customScreenDialog?.show(
                    fragmentManager, dialogType
                )
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        /**
         * Passes empty message and image strings. Because showCustomDialog skips an empty message,
         * these dialogs show their default text.
         */
        fun showDialogWithToken(
            dialogConstant: String,
            fragmentManager: FragmentManager,
            buttonClickListener: DialogActionListener,
            annotationAttribute: AnnotationAttribute?,
            tocken: String = "",
            activityCallback: CustomScreenDialog.ActivityCallback? = null,
        ) {
            showCustomDialog(
                dialogConstant, fragmentManager, buttonClickListener, annotationAttribute, tocken, activityCallback, "", ""
            )
        }

        fun showToast(msg: String, context: Context) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * Builds a status label for an event window. The checks run in order: expired when now is
         * past endTime, ongoing when startTime <= now < endTime, "starts at <time>" when the start
         * is today, and otherwise "starts at <time> on dd/MM/yyyy".
         */
        fun getStatusText(context: Context, startTime: Long, endTime: Long): String {
            // With no locale given, both formatters use the device's default locale, so the AM/PM
            // markers are localized.
            val simpleFormatterH = SimpleDateFormat("hh:mm aa")
            val simpleFormatterD = SimpleDateFormat("dd/MM/yyyy")
            val timeZone = TimeZone.getDefault()
            simpleFormatterD.timeZone = timeZone
            simpleFormatterH.timeZone = timeZone
            // currentTime is compared directly with startTime and endTime, so all three must be
            // epoch milliseconds.
            val currentTime = LocaleHelper().getCurrentTime()
            return when {
                // When now equals endTime exactly, neither of the first two cases holds, so the
                // label falls through to the start-time cases.
                currentTime > endTime -> {
                    val text = context.getString(R.string.expired)
                    text
                }
                (startTime.toLong() <= currentTime) && (currentTime < endTime.toLong()) -> {
                    val text = context.getString(R.string.ongoing)
                    text
                }
                DateUtils.isToday(startTime) -> {
                    val text = context.getString(
                        R.string.start_at_time, simpleFormatterH.format(
                            Date(startTime)
                        )
                    )
                    text
                }
                else -> {
                    val text = simpleFormatterD.format(
                        Date(startTime)
                    )
                    context.getString(
                        R.string.start_at_time_date,
                        simpleFormatterH.format(
                            Date(startTime)
                        ),
                        text
                    )
                }
            }
        }

        /**
         * Takes a duration in minutes. Below one minute, it shows whole seconds. From one minute
         * up, it shows minutes and then seconds, leaving the seconds out when they are 0. The
         * labels already end in a space, so a result ends with one.
         */
        fun formatDuration(context: Context, duration: Double): String {
            val tmp: Double
            val pair: Pair<Int, Int>

            val df: DecimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH))
            df.roundingMode = RoundingMode.FLOOR

            when {
                duration >= 0.0 && duration < 1.0 -> {
                    // For example, 0.5 minutes is 30.0 seconds, which gives "30 secs ". 0.0 gives
                    // "0 sec ", because only counts above 1 use the plural label.
                    tmp = df.format(duration * 60).toDouble()
                    val secs = kotlin.math.round(tmp).toInt()
                    return "$secs ${getSecondsLabel(context, secs > 1)}"
                }
                else -> {
                    // For example, 1.5 gives 1 minute and 30 seconds, which reads "1 min  30 secs
                    // ". The double space comes from the label's own trailing space plus the space
                    // in the template. The single decimal limits seconds to steps of 6.
                    tmp = df.format(duration).toDouble()
                    val mins = tmp.toInt()
                    val secs = ((tmp - mins) * 60).toInt()
                    pair = Pair(mins, secs)
                }
            }

            return when {
                pair.second > 0 -> "${pair.first} ${
                    getMinutesLabel(context, pair.first > 1)
                } ${pair.second} ${
                    getSecondsLabel(context, pair.second > 1)
                }"
                else -> "${pair.first} ${getMinutesLabel(context, pair.first > 1)}"
            }
        }

        /**
         * The R.bool.isTablet value comes from resource qualifiers, so it follows the
         * configuration of AppGlobals.context.
         */
        fun isTabletResource(): Boolean = AppGlobals.context.resources.getBoolean(R.bool.isTablet)

        /**
         * timeString must hold epoch milliseconds as digits. Any parse or format error returns "".
         * Below 100 percent, the label is due today, delayed when the date has passed, or due on
         * the date. At 100 percent or more, it reads completed today or completed on the date.
         */
        fun getDueStatusWithTime(context: Context, timeString: String, percent: Int): String {
            return try {
                // With Locale.ENGLISH, month names and AM/PM stay English whatever the app's
                // language.
                val formatterH = SimpleDateFormat("dd MMM, yyyy, hh:mm a", Locale.ENGLISH)
                val endTime = timeString.toLong()
                val date = Date(endTime)
                val today = Date()
                when {
                    percent < 100 -> {
                        when {
                            // Today is checked before the past check, so a deadline earlier today
                            // reads "due today" rather than "delayed".
                            DateUtils.isToday(date.time) -> {
                                context.getString(R.string.due_today)
                            }
                            today.after(date) -> {
                                context.getString(R.string.delayed)
                            }
                            else -> {
                                context.getString(R.string.due_on, formatterH.format(date))
                            }
                        }
                    }
                    else -> {
                        val text = when {
                            DateUtils.isToday(date.time) -> {
                                context.getString(R.string.today)
                            }
                            else -> {

                                context.getString(R.string.on) + " " + formatterH.format(date)
                            }
                        }
                        "${context.getString(R.string.completed)} $text"
                    }
                }
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Works like getDueStatusWithTime, but the date has no time of day. Non-numeric text
         * likewise returns "".
         */
        fun getDueStatusDate(context: Context, timeString: String, percent: Int): String {
            return try {
                val formatterH = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
                val date = Date(timeString.toLong())
                val today = Date()
                when {
                    percent < 100 -> {
                        when {
                            DateUtils.isToday(date.time) -> {
                                context.getString(R.string.due_today)
                            }
                            today.after(date) -> {
                                context.getString(R.string.delayed)
                            }
                            else -> {
                                context.getString(R.string.due_on, formatterH.format(date))
                            }
                        }
                    }
                    else -> {
                        val text = when {
                            DateUtils.isToday(date.time) -> {
                                context.getString(R.string.today)
                            }
                            else -> {
                                context.getString(R.string.on) + " " + formatterH.format(date)
                            }
                        }
                        "${context.getString(R.string.completed)} $text"
                    }
                }
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * The label ends in a space. Callers that join it with more text rely on that space.
         */
        fun getSecondsLabel(context: Context, isPlural: Boolean): String {
            return if (isPlural) {
                context.getString(R.string.secs) + " "
            } else {
                context.getString(R.string.sec) + " "
            }
        }

        fun getMinutesLabel(context: Context, isPlural: Boolean): String {
            return if (isPlural) {
                context.getString(R.string.mins) + " "
            } else {
                context.getString(R.string.min) + " "
            }
        }

        /**
         * The match is exact and case-sensitive. "Maths" and "Mathematics" share one image, and
         * any other subject, including "maths", falls back to the Science background.
         */
        fun getSubjectBackgroundUrl(subject: String): String {
            return when (subject) {
                "Chemistry" -> "https://assets.example/subject/bg/Chemistry_DP.png"
                "Science" -> "https://assets.example/subject/bg/Science_DP.png"
                "Maths", "Mathematics" -> "https://assets.example/subject/bg/Mathematics_DP.png"
                "Physics" -> "https://assets.example/subject/bg/Physics_DP.png"
                "Biology" -> "https://assets.example/subject/bg/Biology_DP.png"
                else -> "https://assets.example/subject/bg/Science_DP.png"
            }
        }

        /**
         * Lowercases the name with the default locale and compares it with the subject string
         * resources of this context's language. A name in another language matches nothing and
         * gets the all_subjects colour. The first matching branch wins, so a string that appears
         * in two branches takes the earlier one.
         */
        fun getSubjectColor(context: Context, subjectName: String): Int {
            return when (subjectName.lowercase(Locale.getDefault())) {
                context.getString(R.string.subject_chemistry).lowercase(Locale.getDefault()) ->
                    ContextCompat.getColor(context, R.color.chemistry)
                context.getString(R.string.subject_science).lowercase(Locale.getDefault()) -> 100
                context.getString(R.string.subject_maths).lowercase(Locale.getDefault()) ->
                    ContextCompat.getColor(context, R.color.maths)
                context.getString(R.string.all_subject).lowercase(Locale.getDefault()) ->
                    ContextCompat.getColor(context, R.color.all_subjects)
                context.getString(R.string.subject_biology).lowercase(Locale.getDefault()) ->
                    ContextCompat.getColor(context, R.color.biology)
                context.getString(R.string.subject_physics).lowercase(Locale.getDefault()),
                context.getString(R.string.subject_social_science).lowercase(Locale.getDefault()) ->
                    ContextCompat.getColor(context, R.color.physics)
                context.getString(R.string.english_language),
                context.getString(R.string.english_subject) -> ContextCompat.getColor(context, R.color.english)
                context.getString(R.string.general_awareness) -> ContextCompat.getColor(context, R.color.general_awareness)
                context.getString(R.string.computer_knowledge) -> ContextCompat.getColor(context, R.color.computer_knowledge)
                context.getString(R.string.economic_and_social_issues) -> ContextCompat.getColor(context, R.color.economic_and_social_issues)
                context.getString(R.string.finance_and_management) -> ContextCompat.getColor(context, R.color.finance_and_management)
                context.getString(R.string.quantitative_aptitude),
                context.getString(R.string.quantitative_ability) -> ContextCompat.getColor(context, R.color.quantitative_aptitude)
                context.getString(R.string.reasoning) -> ContextCompat.getColor(context, R.color.reasoning)
                context.getString(R.string.agricultural_and_rural_development) -> ContextCompat.getColor(context, R.color.agricultural_and_rural_development)
                context.getString(R.string.costing) -> ContextCompat.getColor(context, R.color.costing)
                context.getString(R.string.human_resource_and_management) -> ContextCompat.getColor(context, R.color.human_resource_management)
                context.getString(R.string.information_technology),
                context.getString(R.string.subject_statistics) -> ContextCompat.getColor(context, R.color.information_technology)
                context.getString(R.string.law) -> ContextCompat.getColor(context, R.color.law)
                context.getString(R.string.management) -> ContextCompat.getColor(context, R.color.management)
                context.getString(R.string.marketing) -> ContextCompat.getColor(context, R.color.marketing)
                context.getString(R.string.commerce_and_accountacy) -> ContextCompat.getColor(context, R.color.commerce_and_accountancy)
                context.getString(R.string.environmental_studies) -> ContextCompat.getColor(context, R.color.environmental_studies)
                // The literal Hindi spelling matches in any app language, next to the localized
                // hindi_lang string.
                context.getString(R.string.hindi_lang), "हिन्दी" -> ContextCompat.getColor(context, R.color.hindi_lang)
                else -> ContextCompat.getColor(context, R.color.all_subjects)
            }
        }

        /**
         * A null time makes the !! throw, and the empty catch turns that into "". The US locale
         * keeps the month and AM/PM in English, in the form "dd MMM | h:mm a".
         */
        fun formatDateTimeLabel(time: Long?): String {
            var dateTimeFormatterIn = ""
            try {

                val dateTimeFormatterOut = SimpleDateFormat("dd MMM | h:mm a", Locale.US)

                dateTimeFormatterIn = dateTimeFormatterOut.format(Date(time!!))
            } catch (e: Exception) {
            }

            return dateTimeFormatterIn
        }

        /**
         * A null or empty list gives "", and a single item is returned as it is.
         */
        fun joinStrings(data: ArrayList<String>?): String {
            var joinedValue = ""
            if (!data.isNullOrEmpty()) {
                for (item in data) {
                    if (data.size > 1) {
                        joinedValue += "$item,"
                    } else {
                        joinedValue += item
                    }
                }
            }

            return joinedValue
        }

        /**
         * The mask keeps only the size bits, and the size constants rise from small to xlarge, so
         * both LARGE and XLARGE screens return true.
         */
        fun isLargeScreen(ctx: Context) =
            (ctx.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

        /**
         * Loads url into imageView by one of two paths, chosen by FeatureFlags.isWebpEnabled.
         * targetWidth is used only by the GlideImageLoader path.
         */
        fun loadImage(context: Context, url: String?, imageView: ImageView, targetWidth: Int) {
            if (FeatureFlags.isWebpEnabled) {
                // RGB_565 decodes at two bytes per pixel with no alpha channel.
                // DiskCacheStrategy.ALL caches both the source and the decoded result on disk.
                val options = (
                        com.bumptech.glide.request.RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            as com.bumptech.glide.request.RequestOptions
                        )
                    .diskCacheStrategy(
                        com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
                    )
                val requestOptions = options as com.bumptech.glide.request.RequestOptions

                // The view's current drawable serves as the placeholder, so the old image stays
                // visible until the new one arrives.
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(url).placeholder(imageView.drawable).into(imageView)
            } else {
                // Load results are only logged. A failure leaves the view as it was.
                GlideImageLoader.loadImage(
                    context,
                    targetWidth,
                    ImageModel(url, 0, 0, -1),
                    object : GlideLoadListener.LoadCallback {
                        override fun onLoaded(dataSource: String) {
                            Logger.debug("Loaded from: $dataSource")
                        }

                        override fun onFailed(exceptionMessage: String?) {
                            Logger.error("Fail to load: $exceptionMessage")
                        }
                    },
                    imageView
                )
            }
        }

        /**
         * Takes seconds and shows whole minutes using integer division. 0 gives "0 min ". Anything
         * from 1 to 119 seconds gives "1 min ", and 150 gives "2 mins ".
         */
        fun formatMinutes(context: Context, duration: Int): String {
            return if (duration != 0) {
                val tmp = duration / 60
                if (tmp <= 1) "1 ${getMinutesLabel(context, false)}" else "$tmp ${getMinutesLabel(context, true)}"
            } else "0 ${getMinutesLabel(context, false)}"
        }

        fun parseInt(value: String?): Int = parseIntSafe(value)
        fun getIntValue(value: String?): Int = parseIntSafe(value)

        /**
         * Blank or null input gives 0. Other text is parsed as a Double and truncated toward zero,
         * so "3.9" gives 3 and "-2.5" gives -2. Values past the Int range clamp to Int.MAX_VALUE
         * or Int.MIN_VALUE. Non-numeric text such as "abc" throws NumberFormatException to the
         * caller.
         */
        fun parseIntSafe(value: String?): Int {
            return if (!value.isNullOrEmpty() && !value.isNullOrBlank()) {
                val res: Double = value!!.toDouble()
                res.toInt()
            } else 0
        }

        /**
         * Takes seconds. 3725 gives "1hrs 2m", because seconds are dropped whenever there are
         * hours. 65 gives " 1m 5s" with a leading space, and 0 gives "".
         */
        fun formatSecondsDuration(duration: Int): String {
            val hours = duration / 3600
            val minutes = duration % 3600 / 60
            val seconds = duration % 60

            val timeStringBuffer = StringBuffer()

            if (hours != 0)
                timeStringBuffer.append("$hours" + "hrs")
            if (minutes != 0)
                timeStringBuffer.append(" $minutes" + "m")
            if (hours == 0 && seconds != 0)
                timeStringBuffer.append(" $seconds" + "s")

            return timeStringBuffer.toString()
        }

        /**
         * The pixel count is truncated, so 3 dp at density 1.5 (4.5 px) gives 4.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            ).toInt()
        }

        fun dpToPixels(context: Context, dp: Float): Int {
            val res = context.resources
            val metrics = res.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
        }

        /**
         * Keeps the fractional pixels: 3 dp at density 1.5 gives 4.5.
         */
        fun dpToPxFloat(mcontext: Context, dp: Float): Float {
            val r: Resources = mcontext.resources
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
        }

        /**
         * Multiplies by the display density: 10 at density 2.75 gives 27.5.
         */
        fun scaleByDensity(pixels: Int, c: Context): Float {
            val density = c.resources.displayMetrics.density
            return pixels * density
        }

        /**
         * Uppercases only the first character and leaves the rest unchanged, so "maths" gives
         * "Maths". An empty string throws, because str[0] does not exist.
         */
        fun capitalize(str: String): String = "" + str[0].uppercaseChar() + str.subSequence(
            1,
            str.length
        )

        fun isPaidSubscription(): Boolean {
            val persistenceManager = PersistenceManager(AppGlobals.context)
            // Both must hold: the stored type is PAID and the stored validity minus the current time is
            // more than zero.
            return persistenceManager.getString2(
                "SUBSCRIPTION_TYPE"
            ) == "PAID" && (persistenceManager.getLongValue("VALIDITY") - System.currentTimeMillis()) > 0
        }

        /**
         * Reports the current display's width in pixels, so the value changes with orientation.
         */
        fun getScreenWidth(activity: Activity): Int {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

        // The screen-view event under the names its callers send it by
        fun trackScreenView(name: String, schoolId: String = "") = pushSchoolScreenEvent(name, schoolId)
        fun trackScreen(name: String, schoolId: String = "") = pushSchoolScreenEvent(name, schoolId)
        fun logScreenView(name: String, schoolId: String = "") = pushSchoolScreenEvent(name, schoolId)
        /**
         * parentScreen is not sent. The screen is tracked with an empty schoolId.
         */
        fun navigateTo(currentScreen: String, parentScreen: String) = trackScreenView(currentScreen)
        fun setScreenName(name: String, schoolId: String = "") = pushSchoolScreenEvent(name, schoolId)
        fun isNetworkAvailable(context: Context): Boolean = com.zalnonia.core.utils.ConnectivityUtils.isConnected(context)
        /**
         * Produces the same JSON text as getShareUrl.
         */
        fun contentToString(content: Content): String = toJson(content)
        /** An event of the test screens by its name alone (e.g. "Achieve Test Submission"). */
        fun trackEvent(eventName: String) = SegmentIO.getInstance().track("test", eventName, null, null as String?)
        /** The unit a countdown shows after its number: "mins" for minutes, else "secs". */
        fun getTimerSuffix(context: Context, isMinutes: Boolean): String = context.getString(if (isMinutes) R.string.mins else R.string.secs)
        /** The view of a profile's screen; its goal, exam, user id and class are not part of the event. */
        fun trackScreenView(name: String, goal: String, exam: String, userId: String = "", grade: String = "") = pushSchoolScreenEvent(name, "")
        /**
         * Five arguments pick the profile overload of trackScreenView, so goal, exam, userId and
         * grade are dropped as that overload does.
         */
        fun trackEditProfile(name: String, goal: String, exam: String, userId: String, grade: String) = trackScreenView(name, goal, exam, userId, grade)

        fun isTablet(context: Context = AppGlobals.context): Boolean = context.resources.getBoolean(R.bool.isTablet)

        /**
         * Opens the dialog with no annotation, token, callback, message or image, so the dialog
         * uses its defaults.
         */
        fun showNoNetworkDialog(dialogConstant: String, fragmentManager: FragmentManager, buttonClickListener: DialogActionListener) =
            showDialogWithToken(dialogConstant, fragmentManager, buttonClickListener, null)
        /**
         * This overload differs from the five-argument showDialog by its parameters. It takes no
         * message or image URL.
         */
        fun showDialog(dialogConstant: String, fragmentManager: FragmentManager, buttonClickListener: DialogActionListener) =
            showDialogWithToken(dialogConstant, fragmentManager, buttonClickListener, null)

        /**
         * schoolId is passed by its school_id name.
         */
        fun pushSchoolScreenEvent(name: String, schoolId: String) {
            SegmentIO.getInstance()
                .pushOpenScreenEvent(name, school_id = schoolId)
        }

        // Emphasises the first line: bold, larger and white.
        fun styleFirstLine(str: String): SpannableStringBuilder {
            val builder = SpannableStringBuilder(str)
            // lines[0] is the text before the first newline, or the whole string when there is
            // none. For "Score\n80%", all three spans cover characters 0 to 5.
            val lines = Regex("\n").split(str).toTypedArray()
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, lines[0].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(1.2f), 0, lines[0].length, 0)
            builder.setSpan(ForegroundColorSpan(Color.WHITE), 0, lines[0].length, 0)
            return builder
        }

        /**
         * The shake animation is loaded from resources anew on each call.
         */
        fun shakeView(view: View, context: Context) {
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
            view.startAnimation(shakeAnimation)
        }

        /**
         * Takes minutes and writes hours followed by zero-padded minutes. For example, 125 gives
         * "2 hrs 05min " and 60 gives "1 hrs ". 0 gives "". The minute label is always the
         * singular one.
         */
        fun formatHoursMinutes(context: Context, time: Int): String {
            var min = (time % 60).toString()
            if (min.length == 1)
                min = "0$min"
            return "${if (time / 60 != 0) "${time / 60} ${context.getString(R.string.hrs)} " else ""}${if (time % 60 != 0) min + getMinutesLabel(
                context,
                false
            ) else ""}"
        }

        fun joinFirstLines(dataList: List<String>, count: Int): String = joinLines(dataList, count)

        /**
         * Appends each item followed by "\n" and stops after count items. ["a","b","c"] with count
         * 2 gives "a\nb\n". A count of 0 or less, or one larger than the list, returns every item.
         */
        fun joinLines(dataList: List<String>, count: Int): String {
            val timeString = StringBuffer()
            dataList.forEachIndexed { index, item ->
                timeString.append(item + "\n")
                // forEachIndexed is inline, so this return leaves joinLines itself, not just the
                // current lambda.
                if (index == count - 1) return timeString.toString()
            }
            return timeString.toString()
        }

        /**
         * Measures the view at its parent's exact width with unbounded height to learn its natural
         * height, then grows it from 1 px to that height. The parent must be a View that has
         * already been laid out, or the width used here is 0.
         */
        fun expandView(v: View) {
            val matchParentMeasureSpec =
                View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
            val wrapContentMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
            val targetHeight = v.measuredHeight

            v.layoutParams.height = 1
            v.visibility = View.VISIBLE
            val animation = ExpandAnimation(v, targetHeight)
            // The duration is the height in dp taken as milliseconds: 300 px at density 2 animates
            // for 150 ms.
            animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
            v.startAnimation(animation)
        }

        private class ExpandAnimation(private val view: View, private val targetHeight: Int) :
            Animation() {
            /**
             * On the final frame, the height becomes WRAP_CONTENT, so later content changes can
             * resize the view. The earlier frames grow it linearly with interpolatedTime.
             */
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                    else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            /**
             * Returning true tells the framework that this animation changes the view's size.
             */
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        /**
         * Starts from the height of the view's last measure pass, so the view should have been
         * laid out first. The duration follows the same dp-as-milliseconds rule as expandView.
         */
        fun collapseView(v: View) {
            val initialHeight = v.measuredHeight
            val animation = CollapseAnimation(v, initialHeight)
            animation.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
            v.startAnimation(animation)
        }

        private class CollapseAnimation(private val view: View, private val startHeight: Int) :
            Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame only hides the view and leaves the height at the last shrunk
                // value. expandView sets a new height before showing the view again.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = startHeight - (startHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        /**
         * Maps a code's first two letters: "tp123" gives "topic" and "ab12" gives "chapter". A
         * code of two or fewer characters, such as "tp", gives "".
         */
        fun getLmCodeType(lmCode: String): String {
            var type = "chapter"
            if (lmCode.length > 2) {
                val contentType = lmCode.substring(0, 2)
                when (contentType) {
                    "tp" -> type = "topic"
                    "ex" -> type = "exam"
                    "un" -> type = "unit"
                }
            } else {
                type = ""
            }
            return type
        }

        /**
         * The type match is case-sensitive and an unknown type returns "". Phones get the _mobile
         * videos and the _iphone images, and other devices get the plain names. Only the video
         * paths depend on the locale code from LocaleHelper.
         */
        fun getOnboardingMediaUrl(type: String, isVideo: Boolean): String {
            val locale = LocaleHelper.getLocaleCode()
            if (FeatureFlags.isPhone) {
                when (type) {
                    "Practice" -> return if (isVideo)
                        "${AppConfig.assetsBaseUrl}production/web-assets/videos/Onboarding/locale/$locale/Practice_mobile.mp4"
                    else "https://assets.example/subject/home_banner/practice_banner_bg_iphone.png"
                    "Test" -> return if (isVideo)
                        "${AppConfig.assetsBaseUrl}production/web-assets/videos/Onboarding/locale/$locale/Test_mobile.mp4"
                    else "https://assets.example/subject/home_banner/test_banner_bg_iphone.png"
                    "Learn" -> return if (isVideo)
                        "${AppConfig.assetsBaseUrl}production/web-assets/videos/Onboarding/locale/$locale/Learn_mobile.mp4"
                    else "https://assets.example/subject/home_banner/learn_banner_bg_iphone.png"
                    "Achieve" -> return if (isVideo)
                        "${AppConfig.assetsBaseUrl}production/web-assets/videos/Onboarding/locale/$locale/Achieve_mobile.mp4"
                    else "https://assets.example/subject/home_banner/achieve_banner_bg_iphone.png"
                }
            } else {
                when (type) {
                    "Practice" -> return if (isVideo)
                        "${AppConfig.assetsBaseUrl}production/web-assets/videos/Onboarding/locale/$locale/Practice.mp4"
                    else "https://assets.example/subject/home_banner/practice_banner_bg.png"
                    "Test" -> return if (isVideo)
                        "${AppConfig.assetsBaseUrl}production/web-assets/videos/Onboarding/locale/$locale/Test.mp4"
                    else "https://assets.example/subject/home_banner/test_banner_bg.png"
                    "Learn" -> return if (isVideo)
                        "${AppConfig.assetsBaseUrl}production/web-assets/videos/Onboarding/locale/$locale/Learn.mp4"
                    else "https://assets.example/subject/home_banner/learn_banner_bg.png"
                    "Achieve" -> return if (isVideo)
                        "${AppConfig.assetsBaseUrl}production/web-assets/videos/Onboarding/locale/$locale/Achieve.mp4"
                    else "https://assets.example/subject/home_banner/achieve_banner_bg.png"
                }
            }
            return ""
        }

        /**
         * Lowercases the subject with the default locale and returns the first matching
         * background. Several subjects share a drawable, and any unlisted name gets
         * ic_bg_subject_one. The Devanagari entries are unaffected by lowercasing.
         */
        fun getSubjectDrawable(subject: String): Int {
            return when (subject.lowercase(Locale.getDefault())) {
                "all subjects", "All Units".lowercase(Locale.getDefault()), "my-timetable" -> R.drawable.ic_bg_all_subjects
                "general awareness", "biology", "my-lessons", "जीव विज्ञान" -> R.drawable.ic_bg_subject_four
                "भौतिक विज्ञान", "physics", "computer knowledge", "test of general awareness",
                "social science", "test of computer knowledge",
                "information technology", "statistics" -> R.drawable.ic_bg_subject_three
                "my-classes", "mathematics", "गणित", "maths", "arithmetic" -> R.drawable.ic_bg_subject_two
                "english language", "my-assignment", "english", "रसायन विज्ञान", "general english",
                "test of reasoning", "chemistry", "test of english language" -> R.drawable.ic_bg_subject_english
                "quantitative ability", "test of numerical ability",
                "quantitative aptitude" -> R.drawable.ic_bg_subject_quantitative_ability
                "quantitative techniques", "numerical aptitude" -> R.drawable.ic_bg_subject_three
                "reasoning", "logical reasoning" -> R.drawable.ic_bg_subject_reasoning
                "legal reasoning" -> R.drawable.ic_bg_subject_three
                "agriculture & rural development" -> R.drawable.ic_bg_subject_agri
                "science", "science & pedagogy", "विज्ञान" -> R.drawable.ic_bg_subject_science_mix
                "companies act and economics" -> R.drawable.ic_bg_subject_economics
                "commerce & accountancy" -> R.drawable.ic_bg_subject_commerce
                "finance", "child development & pedagogy", "my-school" -> R.drawable.ic_bg_subject_finance
                "human resource management", "हिंदी", "हिन्दी", "casting" -> R.drawable.ic_bg_subject_hindi
                "economical and social issues", "management" -> R.drawable.ic_bg_subject_management
                "environmental studies", "finance & management", "law",
                "environmental studies & pedagogy", "finance and management" -> R.drawable.ic_bg_subject_law
                "my-home".lowercase() -> R.drawable.ic_bg_all_subjects
                "revision-lists".lowercase() -> R.drawable.ic_bg_subject_economics
                "timeline".lowercase(), "my timeline".lowercase(Locale.getDefault()) -> R.drawable.ic_bg_timeline
                "general knowledge" -> R.drawable.ic_bg_subject_four
                "general science" -> R.drawable.ic_bg_all_subjects
                "general intelligence and reasoning", "general intelligence",
                "reasoning ability" -> R.drawable.ic_bg_subject_four
                "general awareness and current affairs", "zalnonia-live-classes" -> R.drawable.ic_bg_subject_three
                else -> R.drawable.ic_bg_subject_one
            }
        }

        /**
         * Matches the section kind case-insensitively and returns the plural string for it, so
         * "subject" gives the subjects string. Any kind not listed falls back to the chapters
         * string.
         */
        fun getTitleForType(context: Context, title: String): String {
            return when {
                title.equals("Subject", true) -> {
                    context.getString(R.string.subjects)
                }
                title.equals("Chapters", true) -> {
                    context.getString(R.string.chapters)
                }
                title.equals("Topics", true) -> {
                    context.getString(R.string.topics)
                }
                title.equals("Unit", true) -> {
                    context.getString(R.string.units)
                }

                title.equals("Block", true) -> {
                    context.getString(R.string.blocks)
                }
                title.equals("Part", true) -> {
                    context.getString(R.string.parts)
                }
                title.equals("Section", true) -> {
                    context.getString(R.string.sections)
                }
                title.equals("Theme", true) -> {
                    context.getString(R.string.theme)
                }
                title.equals("Course", true) -> {
                    context.getString(R.string.courses)
                }
                else -> {
                    context.getString(R.string.chapters)
                }
            }
        }

        /**
         * Each call returns a new random UUID as 36 characters with hyphens.
         */
        fun generateUuid(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * Matching ignores case. An unknown type is returned unchanged, keeping its original case.
         */
        fun normalizeContentType(contentType: String): String {
            return when (contentType.lowercase(Locale.getDefault())) {
                "practice", "chapter" -> "Practice"
                "recommendation_learn", "learn_chapter", "video", "learn" -> "Learn"
                "test" -> "Test"
                else -> contentType
            }
        }

        /**
         * The More menu: manage profiles, terms and conditions, and sign out, the items that
         * MoreFragment acts on. Paid and unpaid learners, on phones and tablets, get the same items.
         */
        fun getMoreOptions(context: Context, isPremium: Boolean, isTablet: Boolean): List<MoreModel> = listOf(
            MoreModel(context.getString(R.string.manage_profile_title), R.drawable.ic_hw_profile, null, null, R.color.subtext_white),
            MoreModel(context.getString(R.string.terms_condition_title), R.drawable.ic_hw_terms_and_condition, null, null, R.color.subtext_white),
            MoreModel(context.getString(R.string.sign_out_title), R.drawable.ic_hw_sign_out, null, null, R.color.subtext_white),
        )

        /**
         * Order is account settings, download quality, streaming quality, then account delete when
         * AppConstants.isAccountDeleteEnabled is set. The two quality rows carry the stored
         * selection as their third value, read through a new PersistenceManager each time.
         */
        fun getAccountMenuItems(context: Context): List<MoreModel> {
            val dataList = mutableListOf<MoreModel>()
            dataList.add(
                MoreModel(
                    context.getString(R.string.account_settings), R.drawable.account_settings,
                    null, null, R.color.subtext_white
                )
            )
            dataList.add(
                MoreModel(
                    context.getString(R.string.download_quality_title),
                    R.drawable.ic_download_quality,
                    PersistenceManager(context).getString2("selected_download_quality"),
                    null, R.color.subtext_white
                )
            )
            dataList.add(
                MoreModel(
                    context.getString(R.string.streaming_quality_title),
                    R.drawable.streaming_quality,
                    PersistenceManager(context).getString2("selected_streaming_quality"),
                    null, R.color.subtext_white
                )
            )
            if (AppConstants.isAccountDeleteEnabled) dataList.add(
                MoreModel(
                    context.getString(R.string.account_delete), R.drawable.delete,
                    null, null, R.color.subtext_white
                )
            )
            return dataList
        }

        /**
         * Manage profile always comes first and sign out always comes last, so the list holds 8 to
         * 10 items depending on the two flags. Feedback is the only row coloured white rather than
         * subtext_white.
         */
        fun getProfileMenuItems(context: Context, isZalnoniaLocale: Boolean, isPaidBuild: Boolean): List<MoreModel> {
            val dataList = mutableListOf<MoreModel>()
            dataList.add(
                MoreModel(
                    context.getString(R.string.manage_profile_title), R.drawable.ic_profile,
                    null, null, R.color.subtext_white
                )
            )
            // Subscription and payments show only when isZalnoniaLocale and isPaidBuild both hold,
            // while challenges and rewards need only isPaidBuild. The order items are added is the
            // menu order.
            if (isZalnoniaLocale && isPaidBuild) {
                dataList.add(
                    MoreModel(
                        context.getString(R.string.subscription_payments),
                        R.drawable.ic_subscription,
                        null, null, R.color.subtext_white
                    )
                )
            }
            if (isPaidBuild) {
                dataList.add(
                    MoreModel(
                        context.getString(R.string.challenges_rewards), R.drawable.ic_challenges_icon,
                        null, null, R.color.subtext_white
                    )
                )
            }
            dataList.add(
                MoreModel(
                    context.getString(R.string.setting), R.drawable.settings_1,
                    null, null, R.color.subtext_white
                )
            )
            dataList.add(
                MoreModel(
                    context.getString(R.string.change_language),
                    R.drawable.ic_choose_language,
                    null, null, R.color.subtext_white
                )
            )

            dataList.add(
                MoreModel(
                    context.getString(R.string.terms_condition_title), R.drawable.ic_terms_conditions,
                    null, null, R.color.subtext_white
                )
            )
            dataList.add(
                MoreModel(
                    context.getString(R.string.privacy_policy), R.drawable.ic_terms_conditions,
                    null, null, R.color.subtext_white
                )
            )
            dataList.add(
                MoreModel(
                    context.getString(R.string.help_center), R.drawable.ic_help_center,
                    null, null, R.color.subtext_white
                )
            )
            dataList.add(
                MoreModel(
                    context.getString(R.string.feedback),
                    R.drawable.ic_feedback,
                    null, null, R.color.white
                )
            )
            dataList.add(
                MoreModel(
                    context.getString(R.string.sign_out_title), R.drawable.signout,
                    null, null, R.color.subtext_white
                )
            )
            return dataList
        }

        /**
         * Matching ignores case, and several types share one label: "book" and "live_classes" both
         * give "Book". An unknown type is returned unchanged.
         */
        fun mapContentTypeLabel(contentType: String): String {
            return when (contentType.lowercase(Locale.getDefault())) {
                "book", "live_classes" -> "Book"
                "practice", "chapter" -> "Practise_Chapters"
                "test", "chapter test" -> "Test"
                "learn", "learn_chapter" -> "Learn_Chapters"
                "recommendation_learn", "video" -> "Video"
                "coobo" -> "Coobo"
                "subject" -> "Subject"
                else -> contentType
            }
        }

        /**
         * The match is exact and case-sensitive, so "nonattempt" is returned as it is.
         */
        fun getAttemptTypeLabel(type: String): String {
            return when (type) {
                "NonAttempt" -> "Unattempted"
                "OvertimeIncorrect" -> "Overtime Incorrect"
                "OvertimeCorrect" -> "Overtime Correct"
                "TooFastCorrect" -> "Too Fast Correct"
                "AllAttempts" -> "All Attempts"
                else -> type
            }
        }

        /**
         * Null gives "-". Whole numbers lose their decimals, so 2.0 gives "2". Other values get
         * two decimals in English form, so 2.456 gives "2.46".
         */
        fun formatDouble(value: Double?): String {
            if (value == null) return "-"

            var res: String = ""
            val numStr = value.toString()
            val splitRes = numStr.split(".")

            // Double.toString includes a '.' for ordinary values. NaN and the infinities have none
            // and take the else branch, where they print as "NaN" or "Infinity".
            if (splitRes.size > 1) {
                val afterDecimal = splitRes[1]
                if (value % 1.0 != 0.0) {
                    res = "%.2f".format(Locale.ENGLISH, value)
                } else {
                    res = "%.0f".format(Locale.ENGLISH, value)
                }
            } else {
                res = value.toString()
            }
            return res
        }

        fun formatMonthDay(calendar: Calendar): String {
            // Android's DateFormat writes the short month name in the default locale, then a
            // space, then a two-digit day.
            return "${DateFormat.format("MMM", calendar)} ${DateFormat.format("dd", calendar)}"
        }

        /**
         * Returns the time, padded with a space on each side, first and the day/month/year date
         * second.
         */
        fun formatTimeAndDate(timeInMillis: Long): Pair<String, String> {
            var dateTimeFormatterOut = SimpleDateFormat(" h:mm a ", Locale.US)
            var dateFormatter = SimpleDateFormat("dd/MM/yyy", Locale.ENGLISH)
            val date = Date(timeInMillis)
            val timeOut = dateTimeFormatterOut.format(date)
            val dateOut = dateFormatter.format(date)

            return Pair(timeOut, dateOut)
        }

        /** A percentage the server sends as text ("40", "40.5" or "40%"), rounded; 0 when missing or not a number. */
        fun getPercentage(value: String?): Int = value?.trim()?.removeSuffix("%")?.toDoubleOrNull()?.let { Math.round(it).toInt() } ?: 0

        // Time left until the attempt ends; a non-zero end time caps it.
        fun getRemainingTime(
            currentTime: Long,
            startTime: Long,
            endTime: Long,
            attemptStartTime: Long,
            durationSeconds: Long
        ): Long {
            // durationSeconds is converted to milliseconds, so every time value here must be in
            // epoch milliseconds.
            val durationMillis = durationSeconds * 1000
            val attemptEndTime = attemptStartTime + durationMillis
            // With no end time (0), time is counted from startTime rather than from
            // attemptStartTime. Otherwise, the earlier of the attempt's own end and endTime wins.
            // For example, an attempt started at 1,000,000 with 600 s ends at 1,600,000, and an
            // endTime of 1,500,000 caps it there. The result is negative once the end has passed.
            return if (endTime == 0L) startTime + durationMillis - currentTime
            else if (attemptEndTime > endTime) endTime - currentTime
            else attemptEndTime - currentTime
        }

    }

    /** What the app has done once in this run: the learn tab fetches its hero banner once a session. */
    object Session {
        var isHeroBannerCalled: Boolean = false
        var isFingerprintVideoPlayed: Boolean = false
    }

    /**
     * Holds one Content and two flags for the whole process. Nothing in this file reads or writes
     * them, and they reset only when the process restarts.
     */
    object ContentHolder {
        var isLoaded: Boolean = false
        var content: Content? = null
        var liveClassEnabled: Boolean = false
    }
}
