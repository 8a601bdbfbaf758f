/*
 * Builds the Achieve home screen in a fragment whose view model is shared at activity scope.
 * setupViews binds that view model and fills several text views from string resources by replacing
 * the *grade_name* and *scoretype* placeholders with the session's exam display name and the word
 * grade. It then starts a current-readiness request whose results go to a ResultObserver, and
 * loads an auto-playing image through a Fresco controller builder.
 */
package app.achieve.ui

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import achieve.callbacks.ResultObserver
import achieve.viewmodel.ExploreMasteryViewModel
import app.databinding5.SimpleBaseBinding
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import androidx.core.text.HtmlCompat
import androidx.core.content.ContextCompat
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.mobile.domain.CurrentReadinessRequest
import com.zalnonia.jioembibe.test_migrated.application.App
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import javax.inject.Inject

class AchieveHomeFragment2: BaseViewModelFragment<SimpleBaseBinding, ExploreMasteryViewModel>(), ChapterSelectionListener {
    /**
     * Injected lateinit fields; reading either before injection has populated it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager
    /**
     * Created in onCreate and reused by setupViews; setupViews would throw on this lateinit
     * property if it ran before onCreate.
     */
    lateinit var frescoDrawerController: PipelineDraweeControllerBuilder
    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun getScreenName(): String {
        return "Achieve Home"
    }

    override fun getLayoutId(): Int {
        return R.layout.viewpager_maximize_your_skill_screen
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

    }

    override fun setupViews() {
        // Scoped to the activity rather than this fragment, so the same ExploreMasteryViewModel
        // instance is returned to other fragments of that activity and outlives this fragment's
        // view.
        viewModel = ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(ExploreMasteryViewModel::class.java)

        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)

        setToolbarVisible(true)

        val resultHeader = getString(R.string.your_true_potential_n_grade_in_10th_cbse_nwith_achieve)
        // Session singleton that supplies the exam display name, exam code and primary goal code
        // used below.
        val grade10 = UserSession.instance
        val tithGradeAchievePotential = resultHeader
                .replace("*grade_name*",grade10.getExamDisplayName())
                .replace("*scoretype*","grade")

        val achievePotential = binding?.contentView?.tvPotential
        if (achievePotential != null) {
            // the last seven characters ("achieve") are highlighted
            val blueSubstringStartIndex = tithGradeAchievePotential.length - "achieve".length
            val blueSubStringEndIndex = tithGradeAchievePotential.length
            val spannableString = SpannableString(tithGradeAchievePotential)
            spannableString.setSpan(RelativeSizeSpan(1.0f), blueSubstringStartIndex, blueSubStringEndIndex, 0)
            spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(App.context, R.color.achieve_blue)), blueSubstringStartIndex, blueSubStringEndIndex, 0)

            achievePotential.text = spannableString
        }

        val predictedGrade = getString(R.string.your_current_n_predicted_grade_nin_10th_cbse)
        val predictedGradeText = predictedGrade
                .replace("*grade_name*",grade10.getExamDisplayName())
                .replace("*scoretype*","grade")
        val currentPredictedGrade = binding?.contentView?.tvPredicted
        currentPredictedGrade?.text = predictedGradeText

        val examName = binding?.contentView?.tvAce
        // Unlike the other texts, this exam name is looked up from the exam code through
        // GoalsExamDataManager and inserted as the format argument of ace_with_exam.
        examName?.text = resources.getString(R.string.ace_with_exam,goalsExamDataManager.getExamDisplayNameByExamCodeV2(grade10.getExamCode()))

        val titleStr = getString(R.string.your_true_potential_n_grade_in_10th_cbse_nwith_achieve)
        setTitleText(titleStr.replace("*grade_name*",grade10.getExamDisplayName())
                .replace("*scoretype*","grade"))

        val request = CurrentReadinessRequest(grade10.getPrimaryGoalCode(), grade10.getExamCode())
        // Observing against viewLifecycleOwner ends the subscription when the view is destroyed,
        // so a recreated view does not stack observers; nothing is requested while viewModel is
        // null.
        viewModel?.let {
            it.achieveUseCase.fetchCurrentReadiness(request).observe(this.viewLifecycleOwner, ResultObserver(this))
        }

        val draweeView = binding?.contentView?.ivParticles
        if (draweeView != null) {
            val uri = Uri.parse("android.resource://" + activity?.packageName + "/2131231476")
            // The builder is reused, so each setupViews call overwrites its URI and autoplay flag
            // before building a new controller.
            frescoDrawerController.setAutoPlayAnimations(true)
            frescoDrawerController.setUri(uri)
            draweeView.controller = frescoDrawerController.build()
        }
    }

    fun setTitleText(html: String?) {
        val title = binding?.contentView?.tvPotential
        // A null argument is shown as empty text; compact mode parses simple HTML tags in the
        // resource string.
        title?.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        frescoDrawerController = Fresco.newDraweeControllerBuilder()
    }

    override fun onResume() {
        super.onResume()
    }
}
