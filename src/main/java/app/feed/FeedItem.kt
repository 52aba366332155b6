package app.feed

/**
 * A stored element of the feed's layout: the items that cards and lists hold.
 */
interface FeedItem : uicomponents.RealmUiComponent
