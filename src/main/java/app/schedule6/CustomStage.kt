package app.schedule6

data class CustomStage(
        /**
         * The type of stage this is.
         */
        private val _type: ScheduleFilter,
        /**
         * The name of the stage.
         */
        private val _name: String,
        /**
         * The icon text of the stage.
         */
        private val _iconChar: String,
        /**
         * The width of the stage.
         */
        val widthType: StageWidth,
        /**
         * An optional color of the border around the stage.
         */
        private val borderColor: String?,
        /**
         * True to invert the stage's color scheme.
         */
        val isInvertedColors: Boolean) : Stage {

    /**
     * For stages without a border; borderColor is passed as null.
     */
    constructor(type: ScheduleFilter, name: String, iconChar: String, widthType: StageWidth, isInvertedColors: Boolean) :
            this(type, name, iconChar, widthType, null, isInvertedColors)

    override val type: ScheduleFilter
        get() = _type

    override val name: String
        get() = _name

    /**
     * Narrowed to non-null, so callers holding a CustomStage need no null check.
     */
    override val iconChar: String
        get() = _iconChar

    /**
     * Always true for this class.
     */
    override val isCustom: Boolean
        get() = true
}
