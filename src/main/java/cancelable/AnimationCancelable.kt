package cancelable

/** A row whose running animations can be cancelled. */
interface AnimationCancelable {
    fun cancelAnimations()
}
