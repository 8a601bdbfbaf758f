package images

/** Where images are served from: the base address the app version answer sets (appUrl.baseImageUrl). */
object ImageConfig {
    var baseImageUrl: String = ""
}
