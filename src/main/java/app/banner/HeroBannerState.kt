package app.banner

import androidx.lifecycle.MutableLiveData

/** The practice hero banner's teaser URL, once it is resolved from its Vimeo files. */
object HeroBannerState {
    val videoUrl = MutableLiveData<String?>()
}
