/*
 * Adds nothing to PlayerViewModel; it only passes the application up.
 */
package app.viewmodel3

import android.app.Application
import app.viewmodel.PlayerViewModel

class LoginFlowViewModel(application: Application) : PlayerViewModel(application)
