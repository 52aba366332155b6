package app.lifecycle.noop

/**
 * Implementation of [LifecycleCallbacks] that adds no behaviour of its own.
 */
class NoOpActivityLifecycleCallbacks : LifecycleCallbacks
