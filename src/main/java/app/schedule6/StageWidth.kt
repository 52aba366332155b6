package app.schedule6

/**
 * Defines the width of a [Stage].
 */
enum class StageWidth constructor(
    val spanSize: Int) {

    /**
     * FULL spans 6, so HALF fills half of that (3) and THIRD a third (2).
     */
    FULL(6), HALF(3), THIRD(2)
}
