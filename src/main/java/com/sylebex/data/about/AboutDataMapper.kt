/*
 * Maps raw about items one-for-one onto domain AboutItem values, copying title and url and keeping
 * list order.
 */
package com.sylebex.data.about

import app.about2.AboutItem
import models.Transformer

internal class AboutDataMapper : Transformer<List<AboutItemData>, List<AboutItem>> {

    override fun transformTo(from: List<AboutItemData>) =
        from.map {
            AboutItem(
                title = it.title,
                url = it.url
            )
        }
}
