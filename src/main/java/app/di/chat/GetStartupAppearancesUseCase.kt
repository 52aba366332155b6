/*
 * Builds the startup showcase as (label, appearances) pairs by combining four provider streams,
 * one per tier. combineLatest emits only after each of the four streams has emitted at least once.
 * After that it emits again whenever any tier changes, and each emission drops the tiers whose
 * list is empty.
 */
package app.di.chat

import app.appearances.AppearanceProviderContract
import app.conference2.Appearance
import io.reactivex.Observable

class GetStartupAppearancesUseCase(
    private val appearanceProviderContract: AppearanceProviderContract
) {

    /**
     * Each value is the string passed to getStartups to select that tier's stream.
     */
    enum class Type(val value: String) {
        STARTUP("STARTUP"),
        ALPHA("ALPHA"),
        BETA("BETA"),
        GROWTH("GROWTH")
    }

    private fun nonEmptyGroups(
        growth: Pair<String, List<Appearance>>,
        beta: Pair<String, List<Appearance>>,
        alpha: Pair<String, List<Appearance>>,
        startup: Pair<String, List<Appearance>>
    ): List<Pair<String, List<Appearance>>> =
        listOf(growth, beta, alpha, startup).filter { (_, appearances) -> appearances.isNotEmpty() }

    /**
     * The params are ignored; the result is the same for any arguments.
     */
    fun getStartupAppearances(vararg params: String): Observable<List<Pair<String, List<Appearance>>>> =
        Observable.combineLatest(
            appearanceProviderContract.getStartups(Type.GROWTH.value),
            appearanceProviderContract.getStartups(Type.BETA.value),
            appearanceProviderContract.getStartups(Type.ALPHA.value),
            appearanceProviderContract.getStartups(Type.STARTUP.value),
            ::nonEmptyGroups
        )

    /** [getStartupAppearances] under the name the agenda calls it by. */
    fun execute(vararg params: String) = getStartupAppearances(*params)
}
