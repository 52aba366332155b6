/*
 * Extension helpers over ExternalUrls that look up one link by a service key and test whether the
 * links are empty.
 */
package app.conference2

import java.util.Locale

/**
 * Matching lowercases with Locale.ROOT, so "LinkedIn" returns linkedIn; unknown keys return null.
 */
fun ExternalUrls.findUrl(url: String): String? {
    return when(url.lowercase(Locale.ROOT)){
        "crunchbase" -> crunchbase
        "youtube" -> youtube
        "twitter" -> twitter
        "facebook" -> facebook
        "linkedin" -> linkedIn
        "angellist" -> angelList
        "instagram" -> instagram
        "alternative_website" -> alternativeWebsite
        "homepage" -> homepage
        else -> null
    }
}
/**
 * True when the receiver is null or all seven checked links are null or blank; angelList and
 * instagram are not consulted.
 */
fun ExternalUrls?.hasAllUrls(): Boolean{
    this?.let {
        return it.crunchbase.isNullOrBlank()
                && it.facebook.isNullOrBlank()
                && it.linkedIn.isNullOrBlank()
                && it.twitter.isNullOrBlank()
                && it.youtube.isNullOrBlank()
                && it.homepage.isNullOrBlank()
                && it.alternativeWebsite.isNullOrBlank()
    }?: return true
}
