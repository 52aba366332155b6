/*
 * Maps the app User to the data-layer Attendee and back, field by field. Each nullable nested
 * object (ticket, person, industry, public role) is mapped only when present and otherwise stays
 * null. Topic lists become RealmLists toward the data model and plain Lists on the way back.
 */
package com.sylebex.data.user.mapper

import com.sylebex.data.industry.mapper.mapToDataModel
import com.sylebex.data.industry.mapper.mapToUiModel
import com.sylebex.data.publicroles.mapper.mapToDataModel
import com.sylebex.data.publicroles.mapper.mapToUiModel
import com.sylebex.data.realm.extension.toRealmList
import com.sylebex.data.topic.mapper.mapToDataModel
import com.sylebex.data.topic.mapper.mapToUiModel

import app.model.user.User

import model.Attendee

//mappers
fun User.mapToDataModel() = Attendee(
    _id = _id,
    personId = personId,
    qrCode = qrCode,
    ticket = ticket?.mapToDataModel(),
    oref = oref,
    seekingTopics = seekingTopics.map { it.mapToDataModel() }.toRealmList(),
    offeringTopics = offeringTopics.map { it.mapToDataModel() }.toRealmList(),
    onboarded = onboarded,
    checkedInAt = checkedInAt,
    person = person?.mapToDataModel(),
    conferenceIndustry = conferenceIndustry?.mapToDataModel(),
    publicRole = publicRole?.mapToDataModel()
)

/**
 * Person and ticket use the overloads in PersonMapper and UserTicketMapper, picked by the
 * receiver's type.
 */
fun Attendee.mapToUiModel() = User(
    _id = _id,
    personId = personId,
    qrCode = qrCode,
    ticket = ticket?.mapToUiModel(),
    oref = oref,
    seekingTopics = seekingTopics.map { it.mapToUiModel() },
    offeringTopics = offeringTopics.map { it.mapToUiModel() },
    onboarded = onboarded,
    checkedInAt = checkedInAt,
    person = person?.mapToUiModel(),
    conferenceIndustry = conferenceIndustry?.mapToUiModel(),
    publicRole = publicRole?.mapToUiModel()
)
