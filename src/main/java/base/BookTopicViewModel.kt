package base

import androidx.lifecycle.ViewModel

/** Base of the test screens' view models, which BaseActivity and BaseFragment take by class. */
abstract class BookTopicViewModel : ViewModel()
