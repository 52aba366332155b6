/*
 * Adds an OAuth 1.0 HMAC-SHA1 Authorization header to requests whose URL passes
 * shouldApplyTwitterOauthInterceptor, and sends all others untouched. signRequest gathers the
 * oauth parameters, the query parameters and the form-body pairs into one map. From these it
 * builds a base string out of the method, the query-less URL and the sorted parameters, then signs
 * it with HmacSHA1. Only the oauth_ keys and the signature are written into the header.
 */
package com.sylebex.data.network.interceptor

import com.sylebex.data.network.shouldApplyTwitterOauthInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.ByteString
import java.io.IOException
import java.net.URLEncoder
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@Instrumented
class TwitterOAuthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlToVerify = request.url.toString()
        return if (urlToVerify.shouldApplyTwitterOauthInterceptor()) {
            chain.proceed(signRequest(chain.request()))
        } else {
            chain.proceed(request)
        }
    }

    fun signRequest(request: Request): Request {

        // A fresh nonce and a timestamp in seconds make each call's signature different.
        val params = hashMapOf(
            OAUTH_CONSUMER_KEY to "",
            OAUTH_NONCE to UUID.randomUUID().toString(),
            OAUTH_SIGNATURE_METHOD to OAUTH_SIGNATURE_METHOD_VALUE,
            OAUTH_TIMESTAMP to (System.currentTimeMillis() / 1000).toString(),
            OAUTH_VERSION to OAUTH_VERSION_VALUE,
            OAUTH_CALLBACK to encodeUtf8("twittersdk://")
        )

        val url = request.url
        val urlSize = url.querySize

        if (urlSize > 0) {
            for (i in 0 until urlSize) {
                // Names and values are percent-encoded before insertion. A repeated name keeps
                // only its last value, e.g. ?a=1&a=2 signs a=2.
                params[encodeUtf8(url.queryParameterName(i))] = encodeUtf8(url.queryParameterValue(i).toString())
            }
        }

        // The body is read whole and its pairs are taken as already encoded. Pieces without '='
        // are dropped, and body keys overwrite query keys of the same name.
        request.body?.let { body ->
            val content = body.asString()
            val pairs = content.split('&')
            if (pairs.isNotEmpty()) {
                val map = pairs
                    .map { it.split('=', limit = 2) }
                    .filter { it.size == 2 }
                    .associate { it[0] to it[1] }

                params.putAll(map)
            }
        }

        // The base string is encoded method, then encoded URL without query, then encoded
        // parameters, joined by '&', e.g. GET&https%3A%2F%2Fh%2Fp&a%3D1%26b%3D2.
        val toCreateEncodedSignature = encodeUtf8(request.method) + "&" + encodeUtf8(
            request
                .url
                .newBuilder()
                .query(null)
                .build()
                .toString()
        ) + "&" + params.encodeForSignature()

        val signingKey = encodeUtf8("") + "&"
        // The receiver is the HMAC key and the base string is the data. The result is the Base64
        // of the digest.
        val signature = signingKey.sign(toCreateEncodedSignature)
        // Base64 output may contain '+', '/' or '=', so it is percent-encoded before going into
        // the header.
        val encodedSignature = encodeUtf8(signature)
        params[OAUTH_SIGNATURE] = encodedSignature

        val oauthHeader = "OAuth ${
            params.toHeaderFormat()
        }"

        return request.newBuilder().addHeader("Authorization", oauthHeader).build()
    }

    private fun RequestBody.asString(): String {
        val buffer = Buffer()
        writeTo(buffer)
        // '+' is mapped to %20 so body pairs match encodeUtf8's space encoding.
        return buffer.readUtf8().replace("+", "%20")
    }

    /**
     * Pairs are sorted by key only. The joined string is encoded once more, turning '=' and '&'
     * into %3D and %26.
     */
    private fun HashMap<String, String>.encodeForSignature(): String =
        encodeUtf8(toList().sortedBy { (key, _) -> key }.toMap().map {
            "${it.key}=${it.value}"
        }.joinToString("&"))

    /**
     * URLEncoder writes spaces as '+', so they are rewritten as %20.
     */
    private fun encodeUtf8(value: String): String = URLEncoder.encode(value, Charsets.UTF_8.name()).replace("+", "%20")
    private fun String.sign(data: String): String = data.toBytesUtf8().let { byteArray ->
        val macResult = SecretKeySpec(this.toBytesUtf8(), "HmacSHA1").let { signKey ->
            Mac.getInstance("HmacSHA1").apply {
                init(signKey)
            }.doFinal(byteArray)
        }
        ByteString.of(*macResult).base64()
    }

    private fun String.toBytesUtf8() = toByteArray(Charsets.UTF_8)

    /**
     * Query and body parameters are signed but kept out of the header. The values are already
     * encoded and are only quoted here.
     */
    private fun HashMap<String, String>.toHeaderFormat(): String =
        filter {
            baseKeys.contains(it.key)
        }.toList().sortedBy { (key, _) -> key }.toMap().map {
            "${it.key}=\"${it.value}\""
        }.joinToString(", ")

    private companion object {
        const val OAUTH_CONSUMER_KEY = "oauth_consumer_key"
        const val OAUTH_CALLBACK = "oauth_callback"
        const val OAUTH_NONCE = "oauth_nonce"
        const val OAUTH_SIGNATURE = "oauth_signature"
        const val OAUTH_SIGNATURE_METHOD = "oauth_signature_method"
        const val OAUTH_SIGNATURE_METHOD_VALUE = "HMAC-SHA1"
        const val OAUTH_TIMESTAMP = "oauth_timestamp"
        const val OAUTH_TOKEN = "oauth_token"
        const val OAUTH_VERSION = "oauth_version"
        const val OAUTH_VERSION_VALUE = "1.0"
        // The only keys allowed into the Authorization header.
        val baseKeys = arrayListOf(
            OAUTH_CONSUMER_KEY, OAUTH_CALLBACK, OAUTH_NONCE, OAUTH_SIGNATURE,
            OAUTH_SIGNATURE_METHOD, OAUTH_TIMESTAMP, OAUTH_TOKEN, OAUTH_VERSION
        )
    }
}
