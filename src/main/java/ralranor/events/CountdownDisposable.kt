/*
 * When the Compose effect is disposed, cancels the CountDownTimer held in timerRef. Nothing
 * happens if the reference is still null.
 */
package ralranor.events

import android.os.CountDownTimer

import kotlin.jvm.internal.Ref

import androidx.compose.runtime.DisposableEffectResult

class CountdownDisposable(val timerRef: Ref.ObjectRef<CountDownTimer?>) : DisposableEffectResult {
    override fun dispose() {
        timerRef.element?.cancel()
    }
}
