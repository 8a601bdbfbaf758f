/*
 * Checks under Robolectric that inflating a layout through DataBindingUtil gives the binding class
 * made for it, with its root at the inflated view and registered on that view so it can be looked
 * up again.
 */
package androidx.databinding

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonia.homework.R
import databinding2.ConstraintBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun inflatingALayoutGivesItsModulesBindingClassBoundToItsViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // With a null parent and attach false, the inflated top view is returned unattached and
        // becomes binding.root.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.progressbar, null, false)

        assertTrue(binding is ConstraintBinding)
        assertTrue(binding.root is ConstraintLayout)
        assertNull(binding.root.tag)   // the layout tag that mapBindings matched is cleared once bound
        // getBinding on the root must return this same instance, which shows the binding was
        // stored on the view during inflation.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
