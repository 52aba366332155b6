package reactive

/** The Rx single that the link service's data sources answer with, under the name they use. */
typealias AsyncResult<T> = io.reactivex.Single<T>
