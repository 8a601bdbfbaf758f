/*
 * Packs one of four deferred tasks into a Runnable. Each constructor stores a task id, a target
 * object and an argument, and run() casts the target and argument back to that constructor's types
 * and performs the matching task. The casts hold only because each constructor fixes the id
 * together with both types. The tasks are: binding a SubjectReadiness into a ReadinessAdapter row,
 * posting a content-status map from a PracticeActivity, sending a message from a
 * ZalnoniaGuideFragment, and pushing a ConfigUpdate into a channel.
 */
package app.animation3

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.home.observers.StatusObservers
import app.test2.ZalnoniaGuideFragment
import kotlinx.coroutines.channels.SendChannel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.learn.domain.SubjectReadiness
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.sendConfigUpdate
import kotlin.jvm.internal.Ref

class TaskRunnable : Runnable {
    // Selects which task run() performs
    val mMethodId: Int

    /**
     * These are held as Any so one class can carry every task; run() recasts them according to
     * mMethodId.
     */
    val target: Any
    val argument: Any

    constructor(holder: ReadinessAdapter.ReadinessViewHolder, item: SubjectReadiness) {
        mMethodId = 0
        target = holder
        argument = item
    }

    constructor(activity: PracticeActivity, contentStatusBody: HashMap<String, String>) {
        mMethodId = METHOD_A
        target = activity
        argument = contentStatusBody
    }

    constructor(fragment: ZalnoniaGuideFragment, zalnoniaMessageBody: Ref.ObjectRef<ZalnoniaMessageBody>) {
        mMethodId = METHOD_C
        target = fragment
        argument = zalnoniaMessageBody
    }

    constructor(producer: SendChannel<ConfigUpdate>, configUpdate: ConfigUpdate) {
        mMethodId = METHOD_D
        target = producer
        argument = configUpdate
    }

    override fun run() {
        when (mMethodId) {
            0 -> {
                with(target as ReadinessAdapter.ReadinessViewHolder) {
                    binding.title.text = (argument as SubjectReadiness).subjectName
                    // With a percentage such as 75, the subtitle reads "75%" and the icon hides.
                    // The bar animates from its current progress to 75, and a ValueAnimator runs
                    // from 0 to 75; both take 1000 ms.
                    if ((argument as SubjectReadiness).percentage != null) {
                        binding.subtitle.visibility = View.VISIBLE
                        binding.icon.visibility = View.GONE
                        binding.subtitle.text = "${(argument as SubjectReadiness).percentage}%"
                        (argument as SubjectReadiness).percentage?.let {
                            ObjectAnimator.ofInt(
                                binding.progress,
                                "progress",
                                it
                            ).apply {
                                duration = 1000
                            }.start()
                        }
                        (argument as SubjectReadiness).percentage?.let { ValueAnimator.ofInt(0, it) }
                            ?.apply {
                                duration = 1000
                                // The update handler gets each animated value and works on the
                                // subtitle view; the end listener only holds the holder.
                                addListener(
                                    SubjectAnimatorListener(
                                        this@with
                                    )
                                )
                            }
                            ?.apply {
                                addUpdateListener(
                                    AnimationUpdateHandler(
                                        binding.subtitle
                                    )
                                )
                            }?.start()
                        // progressBar is turned into a drawable resource id with toInt(). When
                        // progressBar is null, the bar's drawable is set to null rather than left
                        // as it was.
                        binding.progress.progressDrawable = (argument as SubjectReadiness).progressBar?.let {
                            ResourcesCompat.getDrawable(
                                adapter.context.resources,
                                it.toInt(),
                                null
                            )
                        }
                    } else {
                        // Without a percentage, the row shows the question-mark string and an
                        // empty bar, and the icon's visibility is left as it was.
                        binding.subtitle.text = adapter.context.getString(R.string.question_mark)
                        binding.subtitle.visibility = View.VISIBLE
                        binding.progress.progress = 0
                        binding.progress.progressDrawable =
                            (argument as SubjectReadiness).progressBar?.toInt()?.let {
                                ResourcesCompat.getDrawable(adapter.context.resources, it, null)
                            }
                    }
                }
            }

            METHOD_A -> {
                with(target as PracticeActivity) {
                    // Observing with the activity as lifecycle owner ties the status observer to
                    // the activity, so updates stop once the activity is destroyed.
                    playerRepository.postContentStatus(argument as HashMap<String, Any>)
                        .observe(this, StatusObservers.CONTENT_STATUS)
                }
            }

            METHOD_C -> {
                with(target as ZalnoniaGuideFragment) {
                    // element is read when run() executes, not when the task is built, so whatever
                    // was last assigned to the Ref is what gets sent.
                    sendMessage((argument as Ref.ObjectRef<ZalnoniaMessageBody>).element)
                }
            }

            else -> {
                // Every id other than 0, METHOD_A and METHOD_C lands here; the only constructor
                // that sets another id is the channel one, with METHOD_D.
                sendConfigUpdate(target as SendChannel<ConfigUpdate>, argument as ConfigUpdate)
            }
        }
    }

    /**
     * Ids 1 to 3 name the other tasks; 0, the readiness-row task, is written as a literal.
     */
    companion object {
        private const val METHOD_A = 1
        private const val METHOD_C = 2
        private const val METHOD_D = 3
    }
}
