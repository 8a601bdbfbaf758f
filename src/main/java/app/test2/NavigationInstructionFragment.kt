/*
 * Shows the instruction navigation layout through data binding, first writing "Test Instructions"
 * into the shared PendingTextHolder.pendingText.
 */
package app.test2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding7.QuestionReviewBinding
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.homework.R

class NavigationInstructionFragment : Fragment() {
    /**
     * Set in onCreateView and reset to null in onDestroyView and again in onDestroy, so any reader
     * must handle null.
     */
    var binding: QuestionReviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        PendingTextHolder.pendingText = "Test Instructions"
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instruction_navigation, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The binding is released when the fragment's view is destroyed.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
