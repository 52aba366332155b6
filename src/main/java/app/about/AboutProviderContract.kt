package app.about

import app.about2.AboutItem
import e60.z_2

interface AboutProviderContract {
    /**
     * Sole source of about items; AboutUseCase forwards this stream unchanged.
     */
    fun get(): z_2<List<AboutItem>>
}
