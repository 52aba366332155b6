package app.error

import app.alerts.ErrorAlert
import io.reactivex.Single

interface ErrorMapper {
    /**
     * Maps any throwable to an ErrorAlert, wrapped in Single.
     */
    fun extract(throwable: Throwable): Single<ErrorAlert>
}
