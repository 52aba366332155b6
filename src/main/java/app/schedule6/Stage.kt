package app.schedule6

/**
 * iconChar is nullable here, but CustomStage narrows it to a non-null String.
 */
interface Stage {
    val type: ScheduleFilter

    val name: String

    /**
     * The icon text of the stage.
     */
    val iconChar: String?

    val isCustom: Boolean
}
