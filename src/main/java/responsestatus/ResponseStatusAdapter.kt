/*
 * Shows response statuses through its delegate; select stores the chosen status's id there, or
 * null.
 */
package responsestatus

import adapter.DelegateAdapter
import app.response.ResponseStatus

internal class ResponseStatusAdapter(private val delegate: ResponseStatusDelegate) :
        DelegateAdapter<ResponseStatus>(delegate) {

    fun select(responseStatus: ResponseStatus?) {
        delegate.setSelectedId(responseStatus?.id)
    }

}
