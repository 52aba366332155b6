package app.lifecycle.noop

/** The favourites' event factory under the name that its no-op implementation (NoOpActivityLifecycleCallbacks) gives it. */
typealias LifecycleCallbacks = FavouriteEventFactory
