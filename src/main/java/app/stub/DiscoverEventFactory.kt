package app.stub

/**
 * The discover area's analytics events. FirebaseAnalyticsTracker takes one and calls none of its
 * members, so it has none.
 */
interface DiscoverEventFactory
