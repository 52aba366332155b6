package testing

import com.facebook.FacebookSdk
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Facebook SDK's network step under Robolectric: GraphRequest opens each connection in chunked streaming mode,
 * which Android's HttpURLConnection ignores for a GET but the JVM's applies (it then refuses to read the answer
 * of a request without a body). This opens it as the SDK does, with its headers, and leaves the streaming mode
 * unset, so the SDK's Graph API calls reach the backend replacement's stand-in (server.FacebookEndpoints).
 */
@Implements(className = "com.facebook.GraphRequest\$Companion", isInAndroidSdk = false)
class ShadowGraphRequestConnection {
    @Implementation
    protected fun createConnection(url: URL): HttpURLConnection = (url.openConnection() as HttpURLConnection).apply {
        setRequestProperty("User-Agent", "FBAndroidSDK.${FacebookSdk.getSdkVersion()}")
        setRequestProperty("Accept-Language", Locale.getDefault().toString())
    }
}
