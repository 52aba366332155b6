/*
 * Builds DeepLink values from deep-link strings or DeepLinkParameters, and builds
 * BranchReferringParameters from a type and an id. Type, id and token are each read from the text
 * that follows the fixed link prefix. The type is the path segment before "?", and an unsupported
 * type throws IllegalArgumentException.
 */
package app.deeplink4

import app.deeplink.DeepLinkParameters
import branch.referral.BranchReferringParameters
import branch.referral.DeepLinkType

fun fromDeeplink(deeplink: String): DeepLink {
	return DeepLink(parseLinkType(deeplink), parseId(deeplink))
}

fun fromDeeplinkWithToken(deeplink: String): DeepLink {
	return DeepLink(parseLinkTypeFromUrl(deeplink), parseId(deeplink), parseToken(deeplink))
}

/**
 * fromId's null result is passed through, so an unknown or missing type gives a DeepLink whose
 * deepLinkType is null rather than an exception.
 */
fun fromParameters(deepLinkParameters: DeepLinkParameters): DeepLink =
		DeepLink(DeepLinkType.fromId(deepLinkParameters.data?.type
				?: ""), deepLinkParameters.data?.id)

fun createDeepLink(
		deepLinkType: DeepLinkType,
		id: String?,
		url: String? = null,
		clickedBranchLink: Boolean = false,
		firstSession: Boolean = false,
		token: String? = null): BranchReferringParameters {

	return BranchReferringParameters(
			isClickedBranchLink = clickedBranchLink,
			isFirstSession = firstSession,
			id = id,
			type = deepLinkType,
			token = token,
			url = url)
}

private fun parseLinkType(deeplink: String): DeepLinkType {
	// Without the prefix, substringAfter returns the whole string, so "room?id=1" still yields the
	// type "room".
	val type = deeplink.substringAfter("https://ces.app.link/").substringBefore("?")

	return DeepLinkType.fromId(type)
			?: throw IllegalArgumentException("Deeplink type not supported")
}

private fun parseLinkTypeFromUrl(deeplink: String): DeepLinkType {
	val type = deeplink.substringAfter("https://ces.app.link/").substringBefore("?")

	return DeepLinkType.fromId(type)
			?: throw IllegalArgumentException("Deeplink type not supported")
}

private fun parseId(deeplink: String): String? {
	val value = deeplink.substringAfter("https://ces.app.link/")
	val id = value.substringAfter("?id=")

	// If "?id=" is absent, substringAfter returns value unchanged and the id is dropped. For
	// example, "room?id=42&x=1" gives "42", while "room?id=" gives null because the id is empty.
	return id.substringBefore("&").takeUnless { value == id || it.isEmpty() }
}

private fun parseToken(deeplink: String): String? {
	val value = deeplink.substringAfter("https://ces.app.link/")

	// The token may sit anywhere after the prefix, so "room?id=1&token=ab&x=2" gives "ab"; a
	// missing "token=" leaves value unchanged and the result is null.
	var token = value.substringAfter("token=")
	token = if (token.contains("&")) {
		token.substringBefore("&")
	} else {
		token
	}

	return token.takeUnless { value == token || token.isEmpty() }
}
