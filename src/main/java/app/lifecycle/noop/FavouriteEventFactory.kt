package app.lifecycle.noop

/**
 * The favourites' analytics events. FirebaseAnalyticsTracker takes one and calls none of its
 * members, so it has none.
 */
interface FavouriteEventFactory
