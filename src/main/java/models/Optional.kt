package models

class Optional<T>(val value: T?) {

    companion object Factory {
        fun <T> empty(): Optional<T> {
            return Optional(null)
        }

        fun <T> of(o: T?) : Optional<T> {
            // of(null) gives the same state as empty(): isPresent is false.
            return if (o == null) empty() else Optional(o)
        }
    }

    val isPresent get() = (value != null)

    fun get(): T? = value

    fun <Q> map(mappingFunction: (v: T) -> Q): Optional<Q> {
        // mappingFunction is never called on an empty value. A null result gives isPresent false.
        return if (value != null) Optional(mappingFunction(value)) else empty()
    }

    /**
     * Maps the value, present or not; a null result gives an empty Optional.
     */
    fun <Q> mapOptionalTo(mappingFunction: (v: T?) -> Q?): Optional<Q> = of(mappingFunction(value))
}
