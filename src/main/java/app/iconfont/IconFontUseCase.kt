/*
 * Loads the icon font by reading the saved response cache, fetching from the remote-config URL
 * with that cache's conditional values, and saving the new response's cache on success.
 */
package app.iconfont

import app.iconfont2.IconFont
import app.usecase.UseCase
import config.RemoteConfig
import io.reactivex.Single

class IconFontUseCase(
    private val iconFontProviderContract: IconFontProviderContract,
    private val remoteConfigController: RemoteConfig
) : UseCase<Any, IconFont> {

    override fun execute(param: Any): Single<IconFont> {
        return iconFontProviderContract.get()
            .flatMap {
                // If get yields null, both conditional values are null.
                val cache = it.get()
                iconFontProviderContract.fetch(
                    url = remoteConfigController.iconFontUrl,
                    ifModifiedSince = cache?.ifModifiedSince,
                    ifNoneMatch = cache?.ifNoneMatch
                )
            }
            .doOnSuccess { iconFontProviderContract.save(it.toResponseCache()) }
    }
}
