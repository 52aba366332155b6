package response

/**
 * A GraphQL result, data or the errors that came instead: Outcome, under the name the data
 * sources use.
 */
typealias GraphQLResponse<T> = Outcome<T>
