package dialog

import javax.inject.Inject

/**
 * The dialog helper LiveClassWebViewActivity takes by injection; the activity calls none of its
 * members.
 */
class DialogManager @Inject constructor()
