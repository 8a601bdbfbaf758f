package jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import app.download.OfflineDownloadManager
import com.google.gson.JsonParser
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.view.DownloadVideoFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog
import com.zalnonia.jioembibe.mobile.LandingActivity
import android.content.ClipboardManager
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.zalnonia.jioembibe.videoplayer.download.service.ZalnoniaDownloadService
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import companion.CompanionSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Launch
import start.Launch.touch
import start.SignIn
import adapters.PlanCardViewHolder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment
import com.zalnonia.monetisation.ui.coupon.ApplyCouponFragment
import com.zalnonia.monetisation.ui.coupon.adapter.CouponAdapter
import com.zalnonia.monetisation.ui.eldeza.CheckoutActivity
import com.zalnonia.jioembibe.onboarding.view.fragments.MonetisationWebViewFragment
import com.zalnonia.monetisation.ui.melsabex.fragment.MelsaBexFragment
import com.zalnonia.monetisation.ui.accessended.AccessEndedFragment
import com.zalnonia.monetisation.ui.billing.BillingFormFragment
import com.zalnonia.monetisation.ui.foundernote.FounderNoteFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The jobs of the video player, downloads, plans and payment, dialogs, sign-on and updates, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PayVideoJobsTest {
    @After
    fun end() = Launch.end()

    /** The session a companion app holds once its user signs in to the same back end (the stand-in). */
    private fun companionSignIn(mobile: String, password: String): String {
        val connection = URL(System.getProperty("app.server") + "/user_auth_ms/sign-in").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"mobile":"$mobile","password":"$password"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
        return connection.getHeaderField("zalnonia-token")
    }

    /** Asha's companion session, which the start reads. */
    private var session = ""

    /** Starts the app signed in as Asha (her companion app's session, read by the start). */
    private fun signedIn(): LandingActivity {
        session = companionSignIn("9000000001", "learn-123")
        Robolectric.setupContentProvider(CompanionSessionProvider::class.java,
            "com.zalnonia.lens.providers.SessionProvider").signIn(session, "refresh")
        return Launch.app().also { Launch.await<MainFragment>(it, 10000) }
    }

    /** Taps the text once the screen shows it: the nearest view round it that answers a tap. */
    private fun tap(activity: FragmentActivity, text: String) {
        val root = { Launch.current(activity).window.decorView }
        fun shown() = views(root()).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        Launch.settle({ shown() != null }, 10000)
        var view: View? = shown() ?: error("nothing on screen reads \"$text\"")
        while (view != null && views(view).none { it.isShown && it.hasOnClickListeners() }) view = view.parent as? View
        touch(activity, views(view!!).first { it.isShown && it.hasOnClickListeners() })
    }

    /** The system back, pressed until the control shows (a tab's own, from a screen opened on the tab). */
    private fun backTo(activity: LandingActivity, view: () -> View) = repeat(4) {
        if (!Launch.onScreen(view())) { Launch.current(activity).onBackPressedDispatcher.onBackPressed(); Launch.settle(millis = 500) }
    }

    /** Opens the topic summary of "Spherical Mirrors": search's chapter result lists the chapter's topics, whose tile opens it. */
    private fun topicSummary(activity: LandingActivity): TopicSummaryFragment {
        val search = { Launch.await<MainFragment>(activity).requireView().findViewById<View>(R.id.search) }
        backTo(activity, search)
        touch(activity, search())
        val input = Launch.await<SearchFragment>(activity).binding!!.searchInput!!
        input.setText("Light")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tap(activity, "Light: Reflection and Refraction")
        tap(activity, "Spherical Mirrors")
        return Launch.await<TopicSummaryFragment>(activity).also { topic -> Launch.settle({ topic.attemptVideoUrl.isNotEmpty() }) }
    }

    @Test
    fun watchAVideo() {
        val activity = signedIn()
        val topic = topicSummary(activity)
        // Asha's trial has ended: the topic's Learn button stays behind the subscription check, which opens the access-ended page.
        touch(activity, topic.binding!!.tvSummaryLearnButton)
        val ended = Launch.await<AccessEndedFragment>(activity)
        // It lists the learner's plans as the stand-in serves them ("One year" among them), and no progress stays over it.
        val plans = ended.binding!!.plansList
        Launch.settle({ (plans.adapter?.itemCount ?: 0) > 0 })
        plans.scrollToPosition(plans.adapter!!.itemCount - 1)
        Launch.settle({ views(plans).any { it is TextView && it.isShown && it.text.toString() == "One year" } })
        assertTrue(views(plans).any { it is TextView && it.isShown && it.text.toString() == "One year" })
        // The shell's floating Explore plans doesn't lie over them.
        assertFalse(Launch.await<MainFragment>(activity).binding!!.floatingPlan!!.root!!.isShown)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertNull(shadowOf(activity).nextStartedActivity)
        // No learner of the data set has paid, so the job begins behind the check: the button's own code past it opens
        // the topic's video, and Android hands the player the intent it sends.
        topic.openVideoPage(topic.attemptVideoUrl, "", "Topic", true)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        // The player screen plays that video from the stand-in server.
        Launch.settle({ (player.currentFragment as? ExoplayerFragMobile)?.playerRef?.get() != null })
        val exo = (player.currentFragment as ExoplayerFragMobile).playerRef!!.get()!!
        assertEquals(System.getProperty("app.server") + "/media/videos/101.mp4", exo.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(exo.playWhenReady)
        // The stand-in serves that address with the video's sound, which the player reads: it gets ready, with no source error.
        Launch.settle({ exo.playbackState == Player.STATE_READY || exo.playbackState == Player.STATE_ENDED || exo.playerError != null }, 8000)
        assertNull(exo.playerError?.toString(), exo.playerError)
        assertTrue(exo.playbackState == Player.STATE_READY || exo.playbackState == Player.STATE_ENDED)
    }

    /** The learn list's tile of "Science videos" that reads [title] (the lists scrolled to it), once drawn. */
    private fun videoCard(list: RecyclerView, title: String): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
        list.scrollToPosition(position); Launch.settle(millis = 100)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.header)?.text?.toString() == "Science videos" }
            ?.let { card -> views(card).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 } }
            ?.let { row -> (0 until (row.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { row.scrollToPosition(it); Launch.settle(millis = 100)
                (0 until row.childCount).map { row.getChildAt(it) }.firstOrNull { tile -> views(tile).any { it is TextView && it.text.toString() == title } } } }
    }

    /** A video played to its end opens the recommendations: the chapter's other videos and its practice, the next video's autoplay card and Replay. */
    @Test
    fun videoEndRecommendations() {
        // Tara watches, so that no video of Asha's is marked watched.
        val activity = SignIn.home("9000000005")
        activity.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        touch(activity, Launch.await<MainFragment>(activity, 15000).bottomNavigation!!.findViewById<View>(R.id.navigation_learn))
        // Behind the subscription check (the test's own call makes her plan paid): a video tile opens its summary, whose play control starts the player.
        val unpaid = SignIn.paid(activity)
        fun ended(title: String): Intent {
            val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView
            Launch.settle({ videoCard(list, title) != null }, 15000)
            touch(activity, views(videoCard(list, title)!!).first { it.hasOnClickListeners() })
            val summary = Launch.await<VideoSummaryFragment>(activity)
            Launch.settle({ views(summary.requireView()).any { it is TextView && it.isShown && it.text.toString() == title } })
            touch(activity, summary.requireView().findViewById(R.id.ivBack), { shadowOf(activity).peekNextStartedActivity() != null })
            val play = shadowOf(activity).nextStartedActivity
            assertEquals(VideoPlayerActivity::class.java.name, play.component?.className)
            val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, play).setup().get()
            // Played to its end (the stand-in's stream is a second of sound), the player opens the recommendations.
            Launch.settle({ shadowOf(player).peekNextStartedActivity() != null })
            return shadowOf(player).nextStartedActivity.also { assertEquals(RecommendationActivity::class.java.name, it.component?.className) }
        }
        val started = ended("How a concave mirror forms an image")
        val next = Robolectric.buildActivity(RecommendationActivity::class.java, started).setup().get()
        // They list the chapter's other video and its practice, with the next video's card (its countdown) and Replay, each worded and on screen.
        val words = listOf("Convex lenses and the lens formula", "Light: Reflection and Refraction", "Next", "Replay")
        fun word(text: String) = views(next.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        Launch.settle({ words.all { word(it) != null } })
        for (text in words) assertTrue(text, Launch.onScreen(word(text)!!))
        assertTrue(Launch.onScreen(next.binding.autoplayCard) && Launch.onScreen(next.binding.replayLayout))
        assertTrue(next.binding.autoplayTitle.text.toString(), next.binding.autoplayTitle.text.toString().toInt() in 1..10)
        // The practice card's touch opens the chapter's practice; a video tile's touch plays that video.
        tap(next, "Light: Reflection and Refraction")
        val practice = shadowOf(next).nextStartedActivity
        assertEquals(PracticeActivity::class.java.name, next.packageManager.resolveActivity(practice, 0)!!.activityInfo.name)
        assertTrue(practice.getStringExtra("summary_page_data")!!.contains("\"ch-light\""))
        tap(next, "Convex lenses and the lens formula")
        Launch.settle({ shadowOf(next).peekNextStartedActivity() != null })
        val video = shadowOf(next).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, video.component?.className)
        assertTrue(video.getStringExtra("video_url")!!.contains("/media/videos/102."))
        // Replay plays the same video again; on the screen opened again and left alone, the countdown plays the next video.
        val replay = Robolectric.buildActivity(RecommendationActivity::class.java, started).setup().get()
        touch(replay, replay.binding.replayLayout, { shadowOf(replay).peekNextStartedActivity() != null })
        assertEquals(started.getStringExtra("video_url"), shadowOf(replay).nextStartedActivity.getStringExtra("video_url"))
        val alone = Robolectric.buildActivity(RecommendationActivity::class.java, started).setup().get()
        Launch.settle({ Launch.onScreen(alone.binding.autoplayTitle) && alone.binding.autoplayTitle.text.isNotEmpty() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Launch.settle({ shadowOf(alone).peekNextStartedActivity() != null })
        assertTrue(shadowOf(alone).nextStartedActivity.getStringExtra("video_url")!!.contains("/media/videos/102."))
        // A video alone in its chapter has no next video to count down to: its chapter's practice and Replay stay on screen, and Replay plays it again.
        Launch.current(activity).onBackPressedDispatcher.onBackPressed()
        val last = Robolectric.buildActivity(RecommendationActivity::class.java, ended("Ohm's law by experiment")).setup().get()
        fun practice() = views(last.binding.rowsRecycler).firstOrNull { it is TextView && it.text.toString() == "Electricity" }
        Launch.settle({ practice() != null })
        assertTrue(Launch.onScreen(practice()!!) && !last.binding.autoplayCard.isShown)
        touch(last, last.binding.replayLayout, { shadowOf(last).peekNextStartedActivity() != null })
        assertTrue(shadowOf(last).nextStartedActivity.getStringExtra("video_url")!!.contains("/media/videos/103."))
        unpaid()
    }

    @Test
    fun downloadForOffline() {
        // The device is on a validated, unmetered Wi-Fi network, which the app's downloads wait for.
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The download manager is a process-wide singleton; a screen of an earlier test made it on that test's Application.
        OfflineDownloadManager.instance = null
        val activity = signedIn()
        // The learn tab's first science video card opens its summary.
        activity.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        touch(activity, Launch.await<MainFragment>(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_learn))
        val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView
        Launch.settle({ videoCard(list, "How a concave mirror forms an image") != null }, 15000)
        val card = videoCard(list, "How a concave mirror forms an image")!!
        val cardTexts = views(card).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        touch(activity, views(card).first { it.hasOnClickListeners() })
        val summary = Launch.await<VideoSummaryFragment>(activity)
        // The CDN's answer for the video is its download's address: the download control shows.
        Launch.settle({ !summary.downloadUrl.isNullOrEmpty() })
        assertEquals(View.VISIBLE, summary.binding!!.rootLayout.visibility)
        touch(activity, summary.binding!!.rootLayout)
        // The tap starts the app's download service, has its downloads wait for an unmetered network and queues the video;
        // the service, started with those intents, runs the download to the end.
        Launch.settle({ OfflineDownloadManager.getInstance(app).downloadManager.currentDownloads.isNotEmpty() }, 10000)
        val started = generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == ZalnoniaDownloadService::class.java.name }.toList()
        @Suppress("DEPRECATION")
        assertTrue(started.last { it.action == DownloadService.ACTION_SET_REQUIREMENTS }
            .getParcelableExtra<Requirements>(DownloadService.KEY_REQUIREMENTS)!!.isUnmeteredNetworkRequired)
        val service = Robolectric.buildService(ZalnoniaDownloadService::class.java, started.first()).create()
        started.forEachIndexed { i, intent -> service.withIntent(intent).startCommand(0, i + 1) }
        Launch.settle({ summary.binding?.rootLayout?.tag == ExoDownloadState.DOWNLOAD_COMPLETED }, 20000)
        assertEquals(ExoDownloadState.DOWNLOAD_COMPLETED, summary.binding!!.rootLayout.tag)
        // Home's downloads card opens My downloads, which lists the video.
        val home = { Launch.await<MainFragment>(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_home) }
        backTo(activity, home)
        touch(activity, home())
        tap(activity, "Downloads")
        val downloads = Launch.await<DownloadVideoFragment>(activity)
        Launch.settle({ (downloads.binding?.recyclerView?.childCount ?: 0) > 0 })
        val title = downloads.binding!!.recyclerView.getChildAt(0).findViewById<TextView>(R.id.title).text.toString()
        assertTrue(title, title in cardTexts)
        // A touch on its row meets the subscription check, which shows an unpaid learner the access-ended page.
        tap(activity, title)
        Launch.await<AccessEndedFragment>(activity)
        // DownloadService keeps its manager helper static: a service left attached would keep the next one from attaching.
        service.destroy()
    }

    @Test
    fun dialogsAndSharing() {
        val activity = signedIn()
        // A video's summary, opened from its card on the learn tab: its share control asks the stand-in for the video's deep
        // link and offers it to the apps that take shared text (a messenger on this device); a tap on one hands it the link.
        val messenger = ComponentName("org.example.messenger", "org.example.messenger.SendActivity")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(messenger)
            addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain"); addCategory(Intent.CATEGORY_DEFAULT) })
        }
        activity.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        touch(activity, Launch.await<MainFragment>(activity).bottomNavigation!!.findViewById<View>(R.id.navigation_learn))
        val list = Launch.await<LearnFragment>(activity).binding!!.learnRecyclerView
        // A card of the learn list (its header, the list scrolled to it) and its first tile's tappable part.
        fun tile(header: String): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position); Launch.settle(millis = 100)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { card -> card.findViewById<TextView>(R.id.header)?.text?.toString() == header }
                ?.let { card -> views(card).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 }?.getChildAt(0) }
                ?.let { item -> views(item).firstOrNull { it.hasOnClickListeners() } }
        }
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The Science book's contents: its share icon asks the stand-in for the book's deep link and offers it in the share sheet.
        Launch.settle({ tile("Science") != null }, 15000)
        touch(activity, tile("Science")!!)
        val book = Launch.await<BookSummaryFragment>(activity)
        val share = { book.requireView().findViewById<View>(R.id.ivShare) }
        Launch.settle({ share().hasOnClickListeners() })
        touch(activity, share())
        Launch.settle({ book.dialogFragment?.binding != null })
        touch(activity, book.dialogFragment!!.binding!!.copyLinkLayout)
        val bookLink = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(bookLink, bookLink.startsWith(System.getProperty("app.server") + "/share?") && bookLink.contains("book_id=book-sci-10"))
        while (Launch.shown(activity) !is LearnFragment) { Launch.current(activity).onBackPressedDispatcher.onBackPressed(); Launch.settle(millis = 500) }
        // The video card (its header "Science videos").
        Launch.settle({ tile("Science videos") != null }, 15000)
        touch(activity, tile("Science videos")!!)
        val video = Launch.await<VideoSummaryFragment>(activity)
        touch(activity, video.requireView().findViewById<View>(R.id.tvSummaryShare))
        Launch.settle({ (video.shareDialog?.binding?.appList?.childCount ?: 0) > 0 })
        touch(activity, video.shareDialog!!.binding!!.appList.getChildAt(0))
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(messenger, sent.component)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(System.getProperty("app.server") + "/share?"))
        val topic = topicSummary(activity)
        // Share asks the stand-in for the topic's deep link and offers it in the share sheet; Copy link copies it.
        touch(activity, topic.binding!!.cyShare)
        Launch.settle({ topic.bottomSheet?.binding != null })
        touch(activity, topic.bottomSheet!!.binding!!.copyLinkLayout)
        val clip = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith(System.getProperty("app.server") + "/share?") && clip != bookLink)
    }

    @Test
    fun payForAPlan() {
        val activity = signedIn()
        // The shell's floating "Explore plans" button takes a touch (it can be dragged): a touch that doesn't move opens the plans.
        val explore = views(Launch.await<MainFragment>(activity).requireView()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Explore plans" }
        touch(activity, explore.parent as View)
        val plans = Launch.await<MelsaBexFragment>(activity)
        // The plans of the stand-in's data set are listed; choosing one ("One year", 4999) puts it in a cart and opens the checkout.
        fun yearCard(): View? = views(plans.requireView()).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it) is PlanCardViewHolder } }.firstOrNull { card -> views(card).any { it is TextView && it.text.toString() == "One year" } }
        Launch.settle({ yearCard() != null })
        // The plans, the checkout and the wheel hide the floating button, which would lie over their rows.
        assertFalse(explore.isShown)
        touch(activity, views(yearCard()!!).first { it is TextView && it.text.toString() == "One year" })
        val checkout = Launch.await<EldeZaFragment>(activity)
        // The checkout lists the plans up to the chosen one, which is checked: the plan of the cart the stand-in now holds for Asha.
        fun chosenPlan(): String? = views(checkout.requireView()).filterIsInstance<RecyclerView>()
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .firstOrNull { it.findViewById<RadioButton>(R.id.rb_plan)?.isChecked == true }?.findViewById<TextView>(R.id.tv_plan_name)?.text?.toString()
        Launch.settle({ chosenPlan() != null })
        assertFalse(explore.isShown)
        val cart = standIn("/subscription/cart")["data"].asJsonObject
        fun summary() = standIn("/subscription/cart/${cart["id"].asString}/summary")["data"].asJsonObject
        // The rupees a price row shows ("₹5,898.82"), and the checkout's rows against the stand-in's summary of the cart.
        fun amount(row: TextView) = row.text.toString().filter { it.isDigit() || it == '.' }.toDouble()
        fun checkoutShows(coupon: String) {
            Launch.settle({ checkout.binding?.couponText?.text?.toString() == coupon && checkout.binding?.payAmount?.text?.isNotEmpty() == true })
            val rows = checkout.binding!!
            val sums = summary()
            assertEquals(coupon, rows.couponText.text.toString())
            assertEquals(sums["mrpPrice"].asDouble, amount(rows.subscriptionValueAmount), 0.01)
            assertEquals(sums["couponDiscount"].asDouble, amount(rows.additionalDiscountAmount), 0.01)
            assertEquals(sums["gstPrice"].asDouble, amount(rows.gstAmount), 0.01)
            assertEquals(sums["totalPriceWithGst"].asDouble, amount(rows.totalAmount), 0.01)
            assertEquals(sums["totalPriceWithGst"].asDouble, amount(rows.payAmount), 0.01)
        }
        val plan = summary()["plan"].asJsonObject
        assertEquals(plan["title"].asString, chosenPlan())
        // The checkout's price rows show the stand-in's summary of the cart: before a coupon, the plan's price, no discount, with GST.
        val price = plan["basePrice"].asJsonObject["value"].asDouble
        checkoutShows("")
        assertEquals(price, amount(checkout.binding!!.subscriptionValueAmount), 0.01)
        assertEquals(price * 1.18, amount(checkout.binding!!.payAmount), 0.01)
        // Asha's account has earned a spin (the stand-in's data set): the lucky banner shows, and its spin opens the wheel with it.
        assertEquals(View.VISIBLE, checkout.binding!!.luckyBanner.visibility)
        touch(activity, checkout.binding!!.spinForDiscounts)
        val wheel = Launch.await<ApplyCouponFragment>(activity)
        Launch.settle({ wheel.binding?.bannerLayout?.visibility == View.VISIBLE && wheel.binding?.couponCodeText?.text?.contains('/') == true }, 10000)
        assertEquals("1/1", wheel.binding!!.couponCodeText.text.toString().filter { it.isDigit() || it == '/' })
        assertFalse(explore.isShown)
        // A finger's tap on the spin button where it is drawn: the wheel turns to the section the stand-in's spin won (the wheel's first coupon), then shows that coupon.
        assertEquals(View.VISIBLE, wheel.binding!!.tapToSpin!!.visibility)
        touch(activity, wheel.binding!!.spinButton!!)
        Launch.settle({ wheel.binding?.spinLayout?.visibility == View.VISIBLE }, 10000)
        assertTrue(wheel.binding!!.couponSuccessText!!.text.toString().startsWith("Get 10% off on your"))
        assertEquals("0/1", wheel.binding!!.couponCodeText.text.toString().filter { it.isDigit() || it == '/' })
        // The wheel puts the coupon it won on the cart; back on the checkout, the rows show the cart with 10% off.
        Launch.settle({ summary().has("coupon") }, 10000)
        touch(activity, wheel.binding!!.backImage)
        assertTrue(checkout === Launch.await<EldeZaFragment>(activity))
        checkoutShows("WELCOME10")
        assertEquals(Math.round(price * 0.9) * 1.18, amount(checkout.binding!!.payAmount), 0.01)
        // "I have a coupon" opens the coupon sheet on the cart with the stand-in's coupons; the first reads "10% off"; YEAR20 typed and applied takes its place.
        touch(activity, checkout.binding!!.haveCouponText)
        val coupons = Launch.await<ApplyCouponFragment>(activity)
        Launch.settle({ itemOf(coupons.requireView(), CouponAdapter.CouponViewHolder::class.java) != null })
        assertEquals("10% off", itemOf(coupons.requireView(), CouponAdapter.CouponViewHolder::class.java)!!.findViewById<TextView>(R.id.tvEmbiumDiscountLabel).text.toString())
        // An empty code and one that no coupon has are refused: the line under the code reads why.
        for (code in listOf("", "HALFOFF50")) {
            coupons.binding!!.couponInput.setText(code)
            touch(activity, coupons.binding!!.luckyMessageText)
            Launch.settle({ coupons.binding!!.spinPromptText.isShown })
            assertTrue(Launch.onScreen(coupons.binding!!.spinPromptText))
            assertEquals("This coupon does not apply to the selected plan", coupons.binding!!.spinPromptText.text.toString())
        }
        coupons.binding!!.couponInput.setText("YEAR20")
        touch(activity, coupons.binding!!.luckyMessageText)
        Launch.settle({ summary()["coupon"].asJsonObject["code"].asString == "YEAR20" })
        touch(activity, coupons.binding!!.backImage)
        assertTrue(checkout === Launch.await<EldeZaFragment>(activity))
        checkoutShows("YEAR20")
        assertEquals(Math.round(price * 0.8) * 1.18, amount(checkout.binding!!.payAmount), 0.01)

        // On a small screen Proceed to pay lies below the checkout's visible rows: the learner drags them up to their end, clear of the chat icon.
        val proceed = checkout.binding!!.proceedToPay
        assertTrue(!Launch.onScreen(proceed))
        repeat(5) { drag(checkout.requireView()) }
        assertTrue(Launch.onScreen(proceed))
        // Proceed to pay starts the cart's order, and the web checkout opens with the order's data: its coupon is the cart's.
        touch(activity, checkout.binding!!.termsBox)
        touch(activity, proceed)
        Launch.settle({ shadowOf(Launch.current(activity)).peekNextStartedActivity() != null })
        val pay = shadowOf(Launch.current(activity)).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, pay.component?.className)
        assertEquals("YEAR20", JsonParser.parseString(pay.getStringExtra("checkout_data")).asJsonObject["coupon"].asString)
        // The web checkout of that plan opens; the stand-in takes no payment, so the order stays in progress and nothing here makes the plan paid.
        val web = Robolectric.buildActivity(CheckoutActivity::class.java, pay).setup().get()
        Launch.settle({ web.supportFragmentManager.fragments.isNotEmpty() })
        val page = web.supportFragmentManager.fragments.single() as MonetisationWebViewFragment
        val address = shadowOf(page.binding.webView).lastLoadedUrl
        assertTrue(address.contains("/checkout/" + plan["id"].asString))
        // The page opens with the sign-on token the shell fetched: the signed-in learner's plans, none paid.
        val connection = URL(address).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        val html = connection.inputStream.bufferedReader().readText()
        assertTrue(html, html.contains("<h1>Plans</h1>") && html.contains(plan["title"].asString + ": IN_PROGRESS") && !html.contains("SUCCESS"))
    }

    @Test
    fun billingForm() {
        val activity = signedIn()
        // The form follows a paid order, which no learner of the data set has (the stand-in takes no payment): the test
        // begins behind it, opening the form by the name that the payment's flow sends.
        Launch.screen(activity, "BILLING_FORM")
        val form = Launch.await<BillingFormFragment>(activity)
        // The learner's first name, from the companion's sign-on, fills the form's first field.
        assertEquals("Asha", form.binding!!.etStudentFirstName.getText())
        assertEquals(View.VISIBLE, form.binding!!.btnVerifyDetails.visibility)
    }

    @Test
    fun founderNote() {
        val activity = signedIn()
        // The founder's note, like the billing form, follows a paid order: the test begins behind it, by the note's screen name.
        Launch.screen(activity, "FOUNDERS_NOTE")
        val note = Launch.await<FounderNoteFragment>(activity)
        // It reads the note of the start's version answer, in the learner's language.
        assertEquals("Thank you for choosing a plan. Learn a little every day: watch, practise, then test yourself.", note.binding!!.ceoPostText.text.toString())
        assertEquals("The Homework team", note.binding!!.ceoNameText.text.toString())
    }

    /** What the stand-in holds for Asha, as the app's requests left it, asked with her session. */
    private fun standIn(path: String) = (URL(System.getProperty("app.server") + path).openConnection() as HttpURLConnection)
        .apply { setRequestProperty("zalnonia-token", session) }.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }

    /** A finger's drag up the middle of the screen's view, from near its bottom to near its top. */
    private fun drag(view: View) {
        val x = view.width / 2f
        val from = view.height - 20f
        var time = 0L
        fun send(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0).also { time += 20 })
        send(MotionEvent.ACTION_DOWN, from)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, from - step * (view.height - 60f) / 10)
        send(MotionEvent.ACTION_UP, 40f)
        Launch.settle(millis = 500)
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** The first view in the tree that a RecyclerView holds in a holder of the given class. */
    private fun itemOf(root: View, holder: Class<*>): View? {
        if (root is RecyclerView) for (i in 0 until root.childCount) {
            if (holder.isInstance(root.getChildViewHolder(root.getChildAt(i)))) return root.getChildAt(i)
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) itemOf(root.getChildAt(i), holder)?.let { return it }
        return null
    }

    @Test
    fun singleSignOnFromACompanionApp() {
        // The start reads the companion's session and signs in with it: no log-in screens, the main shell.
        val activity = signedIn()
        val prefs = PersistenceManager(Launch.current(activity))
        assertTrue(prefs.getBoolean2("logged_in"))
        assertEquals("refresh", prefs.getString2("KEY_ZALNONIA_REFRESH_TOKEN"))
    }

    @Test
    fun inAppUpdateWhenTheInstalledVersionIsBelowTheMinimum() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0

        val activity = Launch.app()

        // The start's version check answers a minimum version above this one: the forced update dialog.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CustomScreenDialog>().single()
        assertTrue((dialog as DialogFragment).dialog?.isShowing == true)
        touch(activity, dialog.versionCheckBinding!!.btnUpdate)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(activity.isFinishing)
    }
}
