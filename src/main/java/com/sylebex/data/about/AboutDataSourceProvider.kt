/*
 * Serves about items by calling the data source as soon as get is invoked, then wrapping the raw
 * list in a SingleValue mapped to domain items.
 */
package com.sylebex.data.about

import app.about.AboutProviderContract
import reactive.SingleValue

internal class AboutDataSourceProvider(
    private val aboutDataSource: AboutDataSource,
    private val aboutDataMapper: AboutDataMapper
) : AboutProviderContract {

    override fun get() =
        SingleValue.of(
            aboutDataSource.get()
        )
        .mapValue {
            aboutDataMapper.transformTo(it)
        }
}
