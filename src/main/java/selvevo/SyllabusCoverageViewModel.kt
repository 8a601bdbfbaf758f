/*
 * BaseViewModel typed to SyllabusCoverage that only passes the Application up.
 */
package selvevo

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.SyllabusCoverage
import ui.viewholder.BaseViewModel

class SyllabusCoverageViewModel(application: Application) : BaseViewModel<SyllabusCoverage>(application)
