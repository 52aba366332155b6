package app.about

import app.about2.AboutItem
import app.usecase.UseCase
import e60.z_2
import o70.u_2

class AboutUseCase(private val aboutProviderContract: AboutProviderContract) : UseCase<u_2, List<AboutItem>> {
    /**
     * param is ignored; every call returns the provider's stream as is.
     */
    override fun execute(param: u_2): z_2<out List<AboutItem>> = aboutProviderContract.get()
}
