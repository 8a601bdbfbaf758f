package app.home.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.data.sigup.skipPasswordCount
import com.zalnonia.jioembibe.onboarding.domain.SkipPasswordResponse
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import logging.Logger

/** Counts a put-off password on the server ("later" on the account-details sheet), with the learner's token. */
fun SignUpUseCase.fetchPasswordSkipCount(zalnoniaToken: String): LiveData<DataWrapper<SkipPasswordResponse>> = liveData {
    emit(DataWrapper.loading())
    emit(repository.dataSource.execute { repository.dataSource.skipPasswordCount(zalnoniaToken) })
}

/** The server's answer to a counted skip: nothing shows; a failure is logged. */
object PasswordSkipCountObserver : Observer<DataWrapper<SkipPasswordResponse>> {
    override fun onChanged(value: DataWrapper<SkipPasswordResponse>) {
        if (value.status == DataWrapper.Status.ERROR) Logger.e("skip password count: ${value.message}")
    }
}
