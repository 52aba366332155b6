package app.rx

/**
 * Rx helpers. [IRRELEVANT] is the value a callable returns when only its side effect counts, as
 * in a Completable built with fromCallable.
 */
object RxUtils {

    enum class IRRELEVANT { INSTANCE }
}
