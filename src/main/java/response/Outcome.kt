package response

import com.apollographql.apollo.exception.ApolloException

class Outcome<out T>(val data: T?, val error: ErrorSummary) {

    /**
     * When data is null, throws ApolloException with the error summary's message.
     */
    fun requireData(): T =
            data ?: throw ApolloException(error.errorMessage)

    /**
     * The name the GraphQL data sources' callers use for requireData.
     */
    fun mapResponse(): T = requireData()

}
