/*
 * Groups a company's optional profile and website links, one nullable string per service.
 */
package app.conference2

data class ExternalUrls(
        val homepage: String?,
        val crunchbase: String?,
        val twitter: String?,
        val facebook: String?,
        val linkedIn: String?,
        val angelList: String?,
        val instagram: String?,
        val youtube: String?,
        val alternativeWebsite: String?
)
