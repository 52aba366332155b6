package browser

/**
 * The in-app browser's analytics events. FirebaseAnalyticsTracker takes one and calls none of its
 * members, and BrowserEventFactoryImpl declares none, so it has none.
 */
interface BrowserEventFactory
