package app.bridge

import contacts.request.provider.ContactRequestProviderContract
import io.reactivex.Completable

/**
 * Refreshes the stored drawer menu. The first commit names it Bridge (what the drawer refresh job's factory
 * hands on) and RefreshDrawerDataUseCase (what the refresh jobs take); BridgeService is the one over the provider.
 */
interface Bridge {
    fun execute(value: Unit): Completable

    operator fun invoke(value: Unit): Completable = execute(value)
}

typealias RefreshDrawerDataUseCase = Bridge

/** Refreshes the drawer menu through its provider (BridgeFactory builds it). */
class BridgeService(private val provider: ContactRequestProviderContract) : Bridge {
    override fun execute(value: Unit): Completable = provider.refresh()
}
