/*
 * Shows a test's summary instructions as a list. Once the view exists, onViewCreated looks up the
 * InstructionInfo for testCode in the activity-scoped TestActivityViewModel. buildInstructionList
 * writes the percentage title and turns the info into localized sentences, and showInstructionList
 * puts them in a RecyclerView. testCode must be set before the view is created, since it is read
 * only in onViewCreated. The binding lives from onCreateView to onDestroyView, and both helpers
 * dereference it with !!, so they may only run in between.
 */
package app.test2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AboutInstructionsAdapter
import app.util2.FeatureFlags2
import app.databinding7.RecyclerTitleBinding
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.InstructionInfo
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel

class AboutInstructionFragment : Fragment() {

    /**
     * Obtained from the host activity's ViewModelProvider, so this is the same instance that other
     * fragments of that activity get.
     */
    private var viewModel: TestActivityViewModel? = null
    private var binding: RecyclerTitleBinding? = null
    private lateinit var adapter: AboutInstructionsAdapter
    var testCode: String? = null

    @SuppressLint("SetTextI18n")
    private fun buildInstructionList(info: InstructionInfo): List<String> {
        // The title is tqs followed by a percent sign, so a tqs of 80 shows as 80%; a null tqs
        // would show as null%.
        binding!!.title.text = "${info.tqs}%"

        // Each getString falls back to "" when the fragment has no context, so the list always
        // keeps its six entries in the same order.
        val instructionList = ArrayList<String>()
        instructionList.apply {
            // With ?.toInt().toString(), a null duration still adds this line, with the text null
            // as the number.
            add(
                context?.getString(R.string.total_duration_of_this_test,info.duration_in_min?.toInt().toString()) ?: ""
            )
            add(context?.getString(R.string.total_marks_of_this_test,info.total_marks?.toInt().toString()) ?: "")
            add(context?.getString(R.string.will_be_only_n_questions,info.num_of_question.toString()) ?: "")
            add(context?.getString(R.string.total_sections_of_this_test,info.num_section.toString()) ?: "")
            var sectionDetails = context?.getString(R.string.following_sections_of_this_test)
            // A missing section_info is treated as an empty list.
            val sectionInfo = info.section_info.orEmpty()
            // Each section appends one formatted line numbered from 1, so the second section gets
            // 2; a null section element passes a null name and the text null as its question
            // count.
            for (i in 0 until sectionInfo.size) {
                sectionDetails =
                    sectionDetails + context?.getString(
                        R.string.test_section_consist_of,
                        (i + 1).toString(),
                        sectionInfo[i]?.name,
                        sectionInfo[i]?.num_question.toString()
                    )
            }
            // The heading and every section line form a single list item.
            add(sectionDetails ?: "")
            add(context?.getString(R.string.test_is_created_by) ?: "")
        }
        return instructionList
    }

    private fun showInstructionList(list: List<String>) {
        // A new adapter replaces the lateinit one on every call.
        adapter = AboutInstructionsAdapter()
        // The flag picks a single vertical column; otherwise the items flow into a two-column
        // grid.
        binding!!.recyclerView.layoutManager = if (FeatureFlags2.useLinearLayout) {
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(context, 2)
        }

        adapter.items = list
        binding!!.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_instruction_about, container, false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // The binding is dropped with the view, so any later binding!! in the helpers would throw.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PendingTextHolder.pendingText = "Test Instructions"

        try {
            // activity is null when the fragment is detached, which leaves viewModel null and
            // skips the lookups below.
            viewModel = activity?.let { ViewModelProvider(it).get(TestActivityViewModel::class.java) }
            // The info is fetched twice, once to test it for null and again to use it; a null
            // testCode skips both.
            if (testCode?.let { viewModel?.getInstructionInfo(it) } != null) {
                val info = viewModel?.getInstructionInfo(testCode!!)
                info?.let {
                    showInstructionList(buildInstructionList(it))
                }
            }
        } catch (e: Fragment.InstantiationException) {
            // Only Fragment.InstantiationException is caught and printed; any other exception from
            // the lookup propagates.
            e.printStackTrace()
        }
    }
}
