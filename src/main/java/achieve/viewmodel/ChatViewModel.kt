/*
 * Fills a YMChat configuration's payload with learner, device and locale details, turns speech on,
 * and then calls onSuccess on the caller's thread. The values come from UserSession,
 * goalsExamDataManager, persistenceManager, SegmentIO, and the Build and Runtime classes.
 * goalsExamDataManager and persistenceManager must be assigned before initChat runs. The name
 * fields and the arguments bundle are not read by initChat.
 */
package achieve.viewmodel

import android.app.Application
import android.os.Build
import android.os.Bundle
import app.notifications.UserSession
import app.viewmodel.PlayerViewModel
import usecase.MonetisationUseCase
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import com.yellowmessenger.ymchat.YMChat

class ChatViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var analyticsHelper: MonetisationUseCase
    lateinit var signUpUseCase: SignUpUseCase
    lateinit var goalsExamDataManager: GoalsExamDataManager
    lateinit var persistenceManager: PersistenceManager

    var examName: String? = null
    var examCode: String? = null
    var goalName: String? = null
    var courseName: String? = null
    var arguments: Bundle? = null

    fun initChat(ymchat: YMChat, onSuccess: () -> Unit) {
        val hashMap = HashMap<String, Any>()
        // The same goal and exam values are sent again under the primary_ keys below.
        hashMap["goal"] = UserSession.goal
        hashMap["exam"] = UserSession.examName
        hashMap["primary_goal"] = UserSession.goal
        hashMap["primary_exam"] = UserSession.examName
        val category = goalsExamDataManager.getGradeByExamCodeV2(UserSession.examCode)
        // A null grade for the exam code becomes an empty string, so the category key is always
        // present.
        hashMap["category"] = category ?: ""
        hashMap["org_id"] = "1"
        hashMap["account_type"] = "student"
        // os_name carries the release string, while os_version carries the API level number as
        // text.
        hashMap["os_name"] = Build.VERSION.RELEASE
        hashMap["os_version"] = Build.VERSION.SDK_INT.toString()
        hashMap["device_type"] = Utils.getDeviceType()
        // totalMemory reports the JVM heap currently reserved by this process, not the device's
        // physical memory.
        hashMap["ram"] = Runtime.getRuntime().totalMemory().toString()
        hashMap["app_version"] = SegmentIO.getInstance().versionName
        // Both version keys carry the same versionName.
        hashMap["build_version"] = SegmentIO.getInstance().versionName
        hashMap["latitude"] = persistenceManager.latitude
        hashMap["longitude"] = persistenceManager.longitude
        hashMap["screen_name"] = SegmentEvents.displayName
        hashMap["test"] = persistenceManager.getString2("KEY_ZALNONIA_TOKEN")
        hashMap["locale"] = persistenceManager.getString2("language")
        val ymChatConfiguration = ymchat.config
        ymChatConfiguration.payload = hashMap
        ymChatConfiguration.enableSpeech = true
        // There is no failure path: onSuccess runs right after the configuration is set.
        onSuccess()
    }
}
