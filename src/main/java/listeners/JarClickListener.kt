package listeners

import com.zalnonia.jioembibe.common.domain.model.home.Attempts

/** Told which jar (kind of attempt) of the quality-of-attempts chart was tapped. */
interface JarClickListener {
    fun onJarSelected(jar: Attempts)
}
