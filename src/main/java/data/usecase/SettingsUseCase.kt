package data.usecase

import app.homework.HomeWorkRepository
import javax.inject.Inject

/**
 * Holds an injected HomeWorkRepository, which its callers reach directly; it declares no operations of its own.
 */
class SettingsUseCase @Inject constructor(
    val repository: HomeWorkRepository,
) {

}
