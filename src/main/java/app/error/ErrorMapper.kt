package app.error

import app.alerts.ErrorAlert
import e60.z_2

interface ErrorMapper {
    /**
     * Maps any throwable to an ErrorAlert, wrapped in z_2.
     */
    fun extract(throwable: Throwable): z_2<ErrorAlert>
}
