package uicomponents

/**
 * A stored component of a dynamic-UI context: each feed model (app.feed's FeedCard and FeedItem
 * kinds), as the context's Realm data source reads them back.
 */
interface RealmUiComponent
