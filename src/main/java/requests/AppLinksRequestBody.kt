package requests

/**
 * The body of an app link request (POST app_links): the id and type of the app entity that the link
 * names, as its attributes. AppLinkFactoryImpl builds it; AppLinkApi posts it.
 */
class AppLinksRequestBody(val attributes: Attributes) {

    class Attributes(val id: String, val type: String)
}
