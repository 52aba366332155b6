/*
 * Holds an auth token and an application id as a serializable value, storing an empty token as
 * null. It can also be built from an AccessToken, taking the application id from FacebookSdk.
 * Equality and hashing use both fields. Java serialization writes a SerializationProxy through
 * writeReplace, and the proxy's readResolve rebuilds the token through the main constructor.
 */
package auth2

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import java.io.ObjectStreamException
import java.io.Serializable

class AuthToken2(token: String?, applicationId: String) : Serializable {
    /**
     * Null and "" are both stored as null, so the two compare equal and hash alike.
     */
    private val token: String? = if (Utility.isNullOrEmpty(token)) null else token
    private val applicationId: String = applicationId

    constructor(accessToken: AccessToken) : this(accessToken.v(), FacebookSdk.getApplicationId())

    fun getToken(): String? {
        return token
    }

    fun getApplicationId(): String {
        return applicationId
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AuthToken2) {
            return false
        }
        val otherToken = other
        return (Utility.areObjectsEqual(
            otherToken.token,
            token
        ) && Utility.areObjectsEqual(otherToken.applicationId, applicationId))
    }

    override fun hashCode(): Int {
        // With a null token this reduces to the application id's hash, which matches equals
        // treating two null tokens as equal.
        return (token?.hashCode() ?: 0) xor applicationId.hashCode()
    }

    class SerializationProxy(private val token: String?, private val appId: String) :
        Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AuthToken2(token, appId)
        }

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializationProxy(token, applicationId)
    }
}
