/*
 * Copies every Person field to the data-layer User and back, one to one by name. Nested avatar
 * URLs and social authentications go through their own mapper overloads, which are chosen by
 * receiver type.
 */
package com.sylebex.data.user.mapper

import com.sylebex.data.avatarurls.mapToDataModel
import com.sylebex.data.avatarurls.mapToUiModel
import com.sylebex.data.realm.extension.toRealmList

import app.model.user.Person

import model.User

/**
 * A null avatarUrls stays null. Social authentications are converted one by one into a RealmList,
 * so an empty list gives an empty RealmList.
 */
fun Person.mapToDataModel() = User(
    firstNamePlain = firstNamePlain,
    lastNamePlain = lastNamePlain,
    namePlain = namePlain,
    _id = _id,
    name = name,
    firstName = firstName,
    lastName = lastName,
    jobTitle = jobTitle,
    bio = bio,
    companyName = companyName,
    country = country,
    avatarUrl = avatarUrl,
    avatarUrls = avatarUrls?.mapToDataModel(),
    socialAuthentications = socialAuthentications.map { it.mapToDataModel() }.toRealmList(),
    phoneNumber = phoneNumber,
    city = city,
    phoneNumberVerified = phoneNumberVerified,
    contactsUploadedAt = contactsUploadedAt
)

/**
 * map turns the RealmList back into a plain List, and each social authentication's token is read
 * from the data model.
 */
fun User.mapToUiModel() = Person(
    firstNamePlain = firstNamePlain,
    lastNamePlain = lastNamePlain,
    namePlain = namePlain,
    _id = _id,
    name = name,
    firstName = firstName,
    lastName = lastName,
    jobTitle = jobTitle,
    bio = bio,
    companyName = companyName,
    country = country,
    avatarUrl = avatarUrl,
    avatarUrls = avatarUrls?.mapToUiModel(),
    socialAuthentications = socialAuthentications.map { it.mapToUiModel() },
    phoneNumber = phoneNumber,
    city = city,
    phoneNumberVerified = phoneNumberVerified,
    contactsUploadedAt = contactsUploadedAt
)
