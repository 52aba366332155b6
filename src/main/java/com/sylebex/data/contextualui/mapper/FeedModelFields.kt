/*
 * Gives the mappers in this package read-only access to the stored feed cards' fields as extension
 * properties. Each getter calls the model's reader on every access and caches nothing. The card
 * types each expose a path and a position. CardAction, ImageInfo and TitledImageCard are only
 * reached as nested values, through a card's action, image or avatars. The declared types tell a
 * mapper which fields it must handle as absent.
 */
package com.sylebex.data.contextualui.mapper

import app.feed.AttendanceCard
import app.feed.CardAction
import app.feed.CardWithAvatars
import app.feed.GradientBannerItem
import app.feed.HeaderCard
import app.feed.ImageBigItem
import app.feed.ImageCardItem
import app.feed.ImageInfo
import app.feed.ImageSmallItem
import app.feed.RootViewItem
import app.feed.SimpleRowItem
import app.feed.SmallCardItem
import app.feed.TitledImageCard
import io.realm.RealmList

/**
 * The stored feed models' fields under the names the mappers read them by: the models keep each
 * field private behind its readX() accessor.
 */
internal val AttendanceCard.path: String get() = readPath()
/**
 * An AttendanceCard's title and subtitle are non-null, but its action and image may be missing;
 * here image is a plain String, unlike the ImageInfo that ImageBigItem and ImageSmallItem carry.
 */
internal val AttendanceCard.title: String get() = readTitle()
internal val AttendanceCard.subtitle: String get() = readSubtitle()
internal val AttendanceCard.action: CardAction? get() = readAction()
internal val AttendanceCard.image: String? get() = readImage()
internal val AttendanceCard.attendanceId: String get() = readAttendanceId()
internal val AttendanceCard.position: Int get() = readPosition()

/**
 * The view and type of an action are non-null, but its value may be null, so a mapper must handle
 * an action that has no value.
 */
internal val CardAction.view: String get() = readView()
internal val CardAction.value: String? get() = readValue()
internal val CardAction.type: String get() = readType()

internal val CardWithAvatars.path: String get() = readPath()
internal val CardWithAvatars.title: String get() = readTitle()
internal val CardWithAvatars.subtitle: String get() = readSubtitle()
internal val CardWithAvatars.preview: String get() = readPreview()
internal val CardWithAvatars.overline: String? get() = readOverline()
/**
 * This returns the model's own RealmList rather than a copy. For a managed card, Realm keeps that
 * list live and usable only on the Realm's thread.
 */
internal val CardWithAvatars.avatars: RealmList<TitledImageCard> get() = readAvatars()
internal val CardWithAvatars.actionTitle: String? get() = readActionTitle()
internal val CardWithAvatars.action: CardAction? get() = readAction()
internal val CardWithAvatars.position: Int get() = readPosition()

internal val GradientBannerItem.path: String get() = readPath()
/**
 * GradientBannerItem is the only card here whose title and subtitle may both be null, so a banner
 * can have neither.
 */
internal val GradientBannerItem.title: String? get() = readTitle()
internal val GradientBannerItem.subtitle: String? get() = readSubtitle()
internal val GradientBannerItem.actionTitle: String? get() = readActionTitle()
/**
 * gradientBackground is a non-null Boolean, so every banner states whether it uses a gradient.
 */
internal val GradientBannerItem.gradientBackground: Boolean get() = readGradientBackground()
internal val GradientBannerItem.action: CardAction? get() = readAction()
internal val GradientBannerItem.position: Int get() = readPosition()

internal val HeaderCard.path: String get() = readPath()
internal val HeaderCard.title: String get() = readTitle()
internal val HeaderCard.subtitle: String? get() = readSubtitle()
internal val HeaderCard.actionTitle: String? get() = readActionTitle()
internal val HeaderCard.action: CardAction? get() = readAction()
internal val HeaderCard.position: Int get() = readPosition()

internal val ImageBigItem.path: String get() = readPath()
internal val ImageBigItem.title: String get() = readTitle()
internal val ImageBigItem.subtitle: String? get() = readSubtitle()
internal val ImageBigItem.image: ImageInfo? get() = readImage()
internal val ImageBigItem.action: CardAction? get() = readAction()
internal val ImageBigItem.position: Int get() = readPosition()

internal val ImageCardItem.path: String get() = readPath()
internal val ImageCardItem.position: Int get() = readPosition()
/**
 * ImageCardItem has no subtitle. Its title and overline may be null, and each has its own optional
 * hex colour.
 */
internal val ImageCardItem.title: String? get() = readTitle()
internal val ImageCardItem.overline: String? get() = readOverline()
internal val ImageCardItem.action: CardAction? get() = readAction()
internal val ImageCardItem.titleHexColour: String? get() = readTitleHexColour()
internal val ImageCardItem.overlineHexColour: String? get() = readOverlineHexColour()

/**
 * ImageInfo always carries both a type and a URL, but the cards that hold one declare it nullable.
 */
internal val ImageInfo.type: String get() = readType()
internal val ImageInfo.url: String get() = readUrl()

internal val ImageSmallItem.path: String get() = readPath()
internal val ImageSmallItem.title: String get() = readTitle()
internal val ImageSmallItem.subtitle: String? get() = readSubtitle()
internal val ImageSmallItem.image: ImageInfo? get() = readImage()
internal val ImageSmallItem.action: CardAction? get() = readAction()
internal val ImageSmallItem.position: Int get() = readPosition()

/**
 * RootViewItem carries only a path, a position and an optional title, with no action.
 */
internal val RootViewItem.path: String get() = readPath()
internal val RootViewItem.position: Int get() = readPosition()
internal val RootViewItem.title: String? get() = readTitle()

internal val SimpleRowItem.path: String get() = readPath()
internal val SimpleRowItem.title: String get() = readTitle()
internal val SimpleRowItem.subtitle: String get() = readSubtitle()
internal val SimpleRowItem.action: CardAction? get() = readAction()
internal val SimpleRowItem.image: String? get() = readImage()
internal val SimpleRowItem.position: Int get() = readPosition()

internal val SmallCardItem.path: String get() = readPath()
internal val SmallCardItem.title: String get() = readTitle()
internal val SmallCardItem.subtitle: String get() = readSubtitle()
internal val SmallCardItem.overline: String? get() = readOverline()
internal val SmallCardItem.action: CardAction? get() = readAction()
internal val SmallCardItem.position: Int get() = readPosition()

/**
 * Every field of an avatar entry is non-null, unlike the nullable image fields on the cards.
 */
internal val TitledImageCard.title: String get() = readTitle()
internal val TitledImageCard.subtitle: String get() = readSubtitle()
internal val TitledImageCard.image: String get() = readImage()
