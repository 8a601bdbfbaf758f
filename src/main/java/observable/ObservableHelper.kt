package observable

/** Made as each base screen is constructed; the screens keep no reference to it. */
class ObservableHelper
