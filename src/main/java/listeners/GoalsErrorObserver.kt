package listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import logging.Logger

/** Logs a goals request that failed; the screen keeps what it already shows. */
class GoalsErrorObserver private constructor() : Observer<DataWrapper<*>> {
    override fun onChanged(value: DataWrapper<*>) {
        if (value.status == DataWrapper.Status.ERROR) Logger.e("goals request failed: " + value.message)
    }

    companion object {
        val instance = GoalsErrorObserver()
    }
}
