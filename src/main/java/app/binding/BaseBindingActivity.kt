/*
 * Base for data-bound activities: onCreate inflates the subclass's layout with data binding, keeps
 * the generated binding, then calls initViews. It also exposes the injected fragment injector and
 * reports false from isNotUserFeedbackActivity only for UserFeedbackActivity.
 */
package app.binding

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

abstract class BaseBindingActivity<B : ViewDataBinding, VM : PlayerViewModel>
    : BaseActivity() {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * The injector of the fragments hosted here (BaseActivity's androidInjector is the one Dagger asks).
     */
    fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return supportFragmentInjector
    }

    lateinit var binding: B
    /**
     * Not assigned here, so a subclass must set it before anything reads it, or the lateinit
     * access throws.
     */
    open lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun isNotUserFeedbackActivity(): Boolean {
        return this !is UserFeedbackActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        javaClass.simpleName
        // Assigned before initViews so subclasses can use binding there.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as B
        initViews()
    }
}
