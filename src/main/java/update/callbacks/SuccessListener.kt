/*
 * Forwards a Task's success result to a callback. Both branches of the when make the same call, so
 * type has no effect on behaviour.
 */
package update.callbacks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Listeners that will be triggered when operation completed
 */
class SuccessListener(val callback: (Any?)->Unit, val type: Int):OnSuccessListener<Any> {

    private val TYPE_AVAILABLE: Int = 0

    override fun onSuccess(result: Any?) {
        when(type){
            TYPE_AVAILABLE -> callback(result)
            else -> callback(result)
        }
    }

}
