/*
 * Turns the repository's settings stream into updates. Each update pairs the newly received
 * Settings with a diff against the settings before it. When the diff shows that the read receipts
 * flag changed, it calls the message read-status use case.
 */
package app.di.usecases

import app.settings.Settings
import app.settings.SettingsDiff
import app.settings2.AppSettingsRepository
import com.sylebex.domain.chat.usecase.UpdateMessageReadStatusUseCase

class SettingsUpdatesObserver(
    private val settingsProviderContract: AppSettingsRepository,
    private val updateMessageReadStatusUseCase: UpdateMessageReadStatusUseCase
) {

    /**
     * Compares the two flags one by one, and a flag counts as changed when its values differ. For
     * example, going from sendReadReceipts null to true marks it changed, while acceptAllScans
     * false to false does not.
     */
    private fun calculateChanges(
        old: Settings?,
        new: Settings
    ) = SettingsDiff(
        acceptAllScansChanged = old?.acceptAllScans != new.acceptAllScans,
        sendReadReceiptsChanged = old?.sendReadReceipts != new.sendReadReceipts,
    )

    // N0 = scan, U0 = skip, D0 = map, a0 = doOnNext on the stream type
    fun observeSettings(vararg params: String) =
        settingsProviderContract.get()
            .scan<Pair<Settings?, Settings>>(null to (settingsProviderContract.getLatest() ?: initSettings)) { acc, settings ->
                acc.second to settings
            }
            .skip(1)
            .map {
                SettingsUpdate(
                    settings = it.second,
                    diff = calculateChanges(it.first, it.second)
                )
            }
            .doOnNext {
                // Uses the first param; with none, a read receipts change is not forwarded.
                if (it.diff.sendReadReceiptsChanged) params.firstOrNull()?.let { p -> updateMessageReadStatusUseCase.execute(p) }
            }


    /**
     * One emission of observeSettings: the settings just received and which of the two flags
     * differ from the previous settings.
     */
    data class SettingsUpdate(
        val settings: Settings,
        val diff: SettingsDiff
    )

    companion object {
        /**
         * Baseline used when getLatest() returns null. Because sendReadReceipts is null here, the
         * first received settings with a non-null value reports a read receipts change.
         */
        private val initSettings = Settings(acceptAllScans = false, sendReadReceipts = null)
    }
}
