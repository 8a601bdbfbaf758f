package listeners

/** The home screen as the progress card's callback, handed on by HomeSectionsAdapter; nothing is called on it. */
interface TabClickListener : ItemCallback
