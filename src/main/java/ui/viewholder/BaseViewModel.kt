/*
 * Holds the Application through AndroidViewModel and exposes one MutableLiveData of type T that
 * starts with no value.
 */
package ui.viewholder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel<T>(application: Application) : AndroidViewModel(application) {

   val liveData = MutableLiveData<T>()

}
