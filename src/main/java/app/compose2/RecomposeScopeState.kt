/*
 * Pairs a scope with an anchor index and an optional composer reference; isValid asks the scope to
 * check that reference on every read, so the answer is never cached.
 */
package app.compose2

import collection.IdentitySet

internal class RecomposeScopeState(
    val scope: RecomposeScopeImpl,
    val anchorIndex: Int,
    var composerRef: IdentitySet<Any>?
) {

    val isValid: Boolean
        get() = scope.isValidFor(
            composerRef
        )
}
