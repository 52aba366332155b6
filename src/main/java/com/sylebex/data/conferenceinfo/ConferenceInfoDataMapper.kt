/*
 * Turns parsed conference info items into ConferenceInfoItem models, copying title and url
 * one-to-one and keeping list order.
 */
package com.sylebex.data.conferenceinfo

import app.conference3.ConferenceInfoItem
import models.Transformer

class ConferenceInfoDataMapper : Transformer<List<ConferenceInfoItemData>, List<ConferenceInfoItem>> {
    override fun transformTo(from: List<ConferenceInfoItemData>): List<ConferenceInfoItem> {
        return from.map { ConferenceInfoItem(title = it.title, url = it.url) }
    }
}
