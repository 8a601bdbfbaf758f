/*
 * Backs the onboarding screen where a learner picks a goal and an exam. It holds the picked goal,
 * exam and language, and exposes LiveData for goals and connected profiles through the use cases.
 * It creates and edits profiles using stored tokens. saveTelnoLio is the main path: it builds a
 * TelnoLioModel from the chosen item and writes it to the database and the per-child goal list.
 * When the item belongs to the signed-in user, it also writes it to preferences, UserSession and
 * the stored "current_child" JSON. The lateinit collaborators must be assigned before any method
 * that reads them runs; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import app.notifications.UserSession
import app.viewmodel.PlayerViewModel
import data.usecase.GoalsUseCase
import data.usecase.WhoLearningUseCase

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LanguageRepository
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.cache.cacheTelnoLio.TelnoLioRepo
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.common.domain.segment.Exam
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

import org.jetbrains.anko.doAsync

import prepare.PrepareForModel

import sections.SectionAdapter

import java.lang.reflect.Type

@Instrumented
class GoalsExamViewmodel(application: Application) : PlayerViewModel(application) {

    /**
     * These collaborators are not set by the constructor, so whoever creates the view model must
     * assign each one before goalsLiveData, the profile calls or the save methods are used.
     */
    lateinit var goalsUseCase: GoalsUseCase

    lateinit var signUpUseCase: SignUpUseCase

    lateinit var persistenceManager: PersistenceManager

    lateinit var whoLearningUseCase: WhoLearningUseCase

    lateinit var goalsExamDataManager: GoalsExamDataManager

    @JvmField
     var selectedGoal:Data? = null
    @JvmField
    var selectedExam:Exam? = null
    var goalDataList:List<Data>? = null
    @JvmField
    var languageModel:LanguageModel? =null

    /**
     * selectedGoal is always replaced. selectedExam and languageModel change only when a match is
     * found. If goalItem has no exam whose code equals code, selectedExam keeps whatever it held
     * before, even if that came from another goal.
     */
    fun selectExam(goalItem: Data, code: String?,language:String?){
        selectedGoal =  goalItem

        var exam = selectedGoal?.exam?.firstOrNull {
            it.code == code
        }
        if (exam != null) {
            selectedExam = exam
            // The language is taken only if the exam lists it exactly. With null
            // supported_languages or no match, languageModel keeps its earlier value.
            val lang = exam.supported_languages?.firstOrNull { it==language }
            if (lang!=null){
                languageModel =  LanguageRepository.findLanguage(lang)
            }
        }
    }

    var goalList: List<PrepareForModel>? = null

    internal var defaultRole: String = "Student"

    var sourceName: String = ""

    var currentChildId: String? = null
    var linkedProfile: LinkedProfile? = null

    var selectedProfileId: String? = null
    var isPreferredGoal: Boolean = false


    /**
     * Each read of this property calls getGoals again, with the current locale and the stored
     * "org_token". Observers should keep the LiveData they get instead of reading the property
     * again.
     */
    val goalsLiveData: LiveData<DataWrapper<CountryGoalResponseV2>>
        get() {
            return goalsUseCase.getGoals(
                LocaleHelper.currentLocale,
                persistenceManager.getString2("org_token")
            )

        }

    /**
     * This reads the locally saved profiles. getConnectedProfiles asks the server, and
     * saveConnectedProfilesToDb is what fills this local copy.
     */
    val connectedProfiles: LiveData<DataWrapper<ConnectedProfileResponse>>
        get() = whoLearningUseCase.getConnectedProfilesFromDb()

    /**
     * Builds three fixed options with the codes "K12", "PreUG" and "PrePG". Each starts with an
     * empty Data list, a null field and false. A new list is made on every call, so changes to one
     * list do not affect another.
     */
    fun buildGoalOptions(context: Context): ArrayList<PrepareForModel> {

        val goalOptions = ArrayList<PrepareForModel>()
        val preForModel= PrepareForModel(context.getString(R.string.excel_in_school), "K12", ArrayList<Data>(), null,false)
        goalOptions.add(preForModel)
        val preUG= PrepareForModel(context.getString(R.string.get_dream_clg), "PreUG", ArrayList<Data>(), null,false)
        goalOptions.add(preUG)
        val prePG= PrepareForModel(context.getString(R.string.get_dream_job), "PrePG", ArrayList<Data>(), null,false)
        goalOptions.add(prePG)

        return  goalOptions
    }

    /**
     * The cache is read under the key Data::class.java.simpleName. A null or empty value means no
     * cached goals, and only then is the callback run. When JSON is cached, it is parsed only
     * while goalDataList is still null. A later change to the cache is therefore not picked up
     * until goalDataList is cleared.
     */
    fun loadGoalsOrFetch(callGetGoalsApi: () -> Unit) {
        val dataRepo = DataRepo()
        val goalDataL: String? = dataRepo.getData(Data::class.java.simpleName)

        if (goalDataL == null || goalDataL.isEmpty()) {
            callGetGoalsApi.invoke()
        } else if (goalDataList == null){
            val glType: Type = object : TypeToken<List<Data?>?>() {}.type
            goalDataList = Gson().fromJson(goalDataL, glType)
        }
    }

    /**
     * Does nothing with the response. saveTelnoLio passes it in, so the result of the database
     * save is ignored.
     */
    class GoalSuccessCallback : PlayerViewModel.OnSuccessListener2<String> {
        override fun onSuccess(response: String) {

        }
    }


    fun addProfile(newAddProfileRequest: NewAddProfileRequest)
    : LiveData<DataWrapper<NewAddProfileResponse>>
    {
        // The master token is used whenever it is non-empty; zalnoniaToken is used only as the
        // fallback.
        return if (persistenceManager.getMasterZalnoniaToken().isNotEmpty())
            signUpUseCase.addProfile(persistenceManager.getMasterZalnoniaToken(),newAddProfileRequest)
        else
            signUpUseCase.addProfile(persistenceManager.getZalnoniaToken(),newAddProfileRequest)
    }

    // The account's profiles from the server, with the master token when one is stored.
    @JvmName("requireConnectedProfiles")
    fun getConnectedProfiles(): LiveData<DataWrapper<ConnectedProfileResponse>> =
        whoLearningUseCase.getConnectedProfiles(persistenceManager.getMasterZalnoniaToken().ifEmpty { persistenceManager.getZalnoniaToken() })

    fun editProfile(newEditProfileRequest: NewEditProfileRequest, s: String?): LiveData<DataWrapper<NewEditProfileResponse>> {
        // An explicit token s takes precedence over the stored "KEY_ZALNONIA_TOKEN".
        return if(s != null) signUpUseCase.newEditProfile(s, newEditProfileRequest)
        else signUpUseCase.newEditProfile(persistenceManager.getString2("KEY_ZALNONIA_TOKEN"), newEditProfileRequest)
    }

    /**
     * Works on the JSON stored under "current_child", read as
     * com.zalnonia.core.view.LinkedProfile, not the auth LinkedProfile used elsewhere here. If
     * nothing is stored, nothing happens. Otherwise the four fields are overwritten, null
     * arguments included, and any other fields are written back as Gson read them.
     */
    fun updateCurrentChild(goalCode: String?, examCode: String?, board: String?, grade: String?)
    {
        val s: String = persistenceManager.getString2("current_child")


        if (s.isNotEmpty()) {

            val linkedProfile = Gson().fromJson(
                s,
                com.zalnonia.core.view.LinkedProfile::class.java
            )
                linkedProfile.primaryGoalCode = goalCode
                linkedProfile.primaryExamCode = examCode
                linkedProfile.board = board
                linkedProfile.grade = grade


                val currentChild = Gson().toJson(linkedProfile)
                persistenceManager.putString2("current_child", currentChild)


        }
    }

    /**
     * Writes the selection under fixed preference keys. A null goalCode or examDisplayName is
     * stored as "" for "pref_primary_goal_code" and "exam_display_name". "pref_is_preferred_goal"
     * is always set to true, and "goal_display_name_new" mirrors goal.
     */
    fun savePreferences(goalModel: TelnoLioModel) {
        persistenceManager.putString2("board", goalModel.board)
        persistenceManager.putString2("goal", goalModel.goal)
        persistenceManager.putString2("pref_primary_goal_code", goalModel.goalCode ?: "")
        persistenceManager.putString2("exam", goalModel.exam)
        persistenceManager.putString2("exam_code", goalModel.examCode)
        persistenceManager.putString2(
            "exam_slug_name",
            goalModel.examSlug
        )
        persistenceManager.putString2("exam_name", goalModel.examName)
        persistenceManager.putString2(
            "exam_display_name",
            goalModel.examDisplayName ?: ""
        )
        persistenceManager.putString2("exam_grade", goalModel.examGrade)
        persistenceManager.putString2(
            "format_reference",
            goalModel.formatReference
        )
        persistenceManager.putString2(
            "learn_path_name",
            goalModel.learn_path_name
        )

        persistenceManager.putBoolean2("pref_is_preferred_goal", true)
        persistenceManager.putString2("pref_preferred_goal_child_id", goalModel.childId)

        persistenceManager.putString2("learn_path_name", goalModel.learn_path_name)
        persistenceManager.putString2(
            "format_reference",
            goalModel.formatReference
        )
        persistenceManager.putString2("goal_display_name_new", goalModel.goal)
        persistenceManager.putString2(
            "exam_display_name_new",
            goalModel.examDisplayName
        )

    }

    /**
     * The save runs on a background thread through doAsync. The caller returns at once and cannot
     * tell when, or whether, the save finished.
     */
    fun saveConnectedProfilesToDb(data: ConnectedProfileResponse?)
    {
        doAsync {
            whoLearningUseCase.saveConnectedProfiles(data)
        }
    }

    /**
     * Copies each non-null field into UserSession; a null field leaves the session's previous
     * value in place. Some fields are renamed on the way: examDisplayName becomes board, grade
     * becomes primaryExam, exam (the model's field) becomes exam, and examGrade becomes
     * homeWorkDisplayName.
     */
    fun updateGlobalGoal(goalModel: TelnoLioModel) {
        val goalCode = goalModel.goalCode
        val examCode = goalModel.examCode
        val board = goalModel.examDisplayName
        val goal = goalModel.goal
        val grade = goalModel.grade
        val exam = goalsExamDataManager.getGradeByExamCodeV2(goalModel.examCode)
        val designation = goalModel.exam
        val examSlugName = goalModel.examSlug
        val examName = goalModel.examName
        val examDisplayName = goalModel.examDisplayName
        val examGrade = goalModel.examGrade
        val formatReference = goalModel.formatReference
        val learn_path_name = goalModel.learn_path_name

        if (designation != null) {
            UserSession.exam = designation
        }

        if (goalCode != null) {
            UserSession.primaryGoalCode = goalCode
        }

        if (examCode != null) {
            UserSession.examCode = examCode
        }

        if (board != null) {
            UserSession.board = board
        }

        if (goal != null) {
            UserSession.goal = goal
        }

        if (grade != null) {
            UserSession.primaryExam = grade
        }

        if (examSlugName != null) {
            UserSession.examSlugName = examSlugName
        }

        if (examDisplayName != null) {
            UserSession.examDisplayName = examDisplayName
        }

        if (examGrade != null) {
            UserSession.homeWorkDisplayName = examGrade
        }

        if (examName != null) {
            UserSession.examName = examName
        }

        if (formatReference != null) {
            UserSession.formatReference = formatReference
        }

        if (learn_path_name != null) {
            UserSession.learnPathName = learn_path_name
        }
    }

    /**
     * Keeps a JSON list under "pref_preferred_goal_data" with at most one model per childId.
     * Example: stored [A(c1), B(c2)]; saving C(c1) gives [C, B], and saving D(c3) gives [C, B, D].
     * distinctBy keeps the first of any duplicates. Models whose childId is null count as one
     * child.
     */
    fun savePreferredGoalData(goalModel: TelnoLioModel) {
        val goalModelList: String =
            persistenceManager.getString2("pref_preferred_goal_data")
        var goalDataL: ArrayList<TelnoLioModel>
        if (goalModelList.isNotEmpty()) {
            goalDataL = Gson().fromJson(goalModelList, object : TypeToken<ArrayList<TelnoLioModel>>() {}.type)
            // keep one saved goal per child
            goalDataL = goalDataL.distinctBy { it.childId } as ArrayList<TelnoLioModel>

            val existingGoal = goalDataL.firstOrNull {
                it.childId == goalModel.childId
            }
            if (existingGoal != null) {
                goalDataL[goalDataL.indexOf(existingGoal)] = goalModel
            } else {
                goalDataL.add(goalModel)
            }
        } else {
            goalDataL = ArrayList<TelnoLioModel>()
            goalDataL.add(goalModel)
        }
        val goalData: String = Gson().toJson(goalDataL)
        persistenceManager.putString2(
            "pref_preferred_goal_data",
            goalData
        )
    }



    /**
     * Maps the response into a fresh TelnoLioModel. response.name fills both board and examName,
     * response.type fills both grade and examGrade, and parent_code and parent_name give the goal.
     * Missing values become "".
     */
    fun saveTelnoLio(
        response: TelnoLioDataV2?,
        linkedProfile: LinkedProfile?
    ) {
        val goalModel = TelnoLioModel()

        if (response != null) {
            goalModel.goalCode = response.parent_code?:""
            goalModel.goal = response.parent_name?:""
        }

        if (response != null) {
            goalModel.board = response.name?:""
            goalModel.examName = response.name?:""
            goalModel.examDisplayName = response.display_name ?: ""
            goalModel.examSlug = response.slug?:""
            goalModel.formatReference = response.format_reference?:""
            goalModel.learn_path_name = response.learnpath_name?:""
            goalModel.grade = response.type?:""

            goalModel.examCode = response.code?:""
            goalModel.examGrade = response.type?:""
        }
        // The exam name is looked up by exam code, so this must run after examCode is set above.
        goalModel.exam = goalsExamDataManager.getExamNameByExamCodeV2(goalModel.examCode) ?:""


        // With no linkedProfile, the contact fields and childId are left at the model's defaults.
        // The model is then filed in the per-child list under that childId.
        if ((linkedProfile != null)) {
            goalModel.profilePic =linkedProfile.profilePic?:""
            goalModel.email = linkedProfile.email ?:""
            goalModel.mobile = linkedProfile.mobile?:""
            goalModel.firstName =linkedProfile.firstName?:""
            goalModel.childId = linkedProfile.userId
        }

        TelnoLioRepo().saveTelnoLioToDb(goalModel, GoalSuccessCallback())

        // The grade is stored for every call whose response has a grade, whichever profile the
        // selection belongs to.
        response?.grade?.let {
            persistenceManager.putString2("current user_grade", it)
        }

        // Only the signed-in user's own selection updates the preferences, UserSession and
        // "current_child". With a null linkedProfile the left side is null, so this runs only if
        // UserSession.userId is also null.
        if ((linkedProfile?.userId == UserSession.userId)) {
            // The selection is stored, then written to preferences, then to UserSession, then to
            // "current_child". This sequence only happens for the signed-in user's own profile.
            goalsExamDataManager.storePrimaryTelnoLioSelection(response)
            savePreferences(goalModel)
            updateGlobalGoal(goalModel)
            updateCurrentChild(goalModel.goalCode,goalModel.examCode,goalModel.board,goalModel.grade)
        }
        // The per-child goal list is updated on every call, including selections made for other
        // linked profiles.
        savePreferredGoalData(goalModel)
    }

    var examAnalytics: SectionAdapter? =null


    var defaultText: String = ""
    /** The name given at sign-up, which the OTP flow names its new profile by. */
    val signUpName: String get() = defaultText

}
