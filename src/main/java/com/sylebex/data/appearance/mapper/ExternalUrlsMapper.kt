/*
 * Copies a company's website and social links between ExternalUrls and SocialLinks.
 */
package com.sylebex.data.appearance.mapper

import app.conference2.ExternalUrls
import models.SocialLinks

/**
 * The arguments are positional, so they must follow the SocialLinks constructor's parameter order
 * exactly.
 */
internal fun ExternalUrls.mapToDataModel(): SocialLinks =
  SocialLinks(
    homepage,
    crunchbase,
    twitter,
    facebook,
    linkedIn,
    angelList,
    instagram,
    youtube,
    alternativeWebsite
  )

internal fun SocialLinks.mapToUiModel(): ExternalUrls =
  ExternalUrls(
    homepage = homepage,
    crunchbase = crunchbase,
    twitter = twitter,
    facebook = facebook,
    linkedIn = linkedin,
    angelList = angellist,
    instagram = instagram,
    youtube = youtube,
    alternativeWebsite = alternativeWebsite
  )
