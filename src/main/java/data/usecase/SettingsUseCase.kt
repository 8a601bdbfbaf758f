package data.usecase

import app.homework.HomeWorkRepository
import javax.inject.Inject

/**
 * Holds an injected HomeWorkRepository but declares no operations of its own.
 */
class SettingsUseCase @Inject constructor(
    private val repository: HomeWorkRepository,
) {

}
