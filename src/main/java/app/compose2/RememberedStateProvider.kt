/*
 * Local provider that keeps the provided value in one remembered mutable state built with the
 * given policy; each call writes the latest value into that same state, so readers see updates
 * without getting a new state object.
 */
package app.compose2

class RememberedStateProvider<T>(
    private val policy: MutationPolicy<T>,
    defaultFactory: () -> T,
) : ProvidableLocal<T>(defaultFactory) {

    @Composable
    override fun provided(value: T): State<T> =
        remember {
            mutableStateOf(
                value,
                policy
            )
        }.also { it.value = value }
}
