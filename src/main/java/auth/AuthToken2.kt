/*
 * Holds a Gson-mapped access_token, which stays null until set or deserialized.
 */
package auth

import com.google.gson.annotations.SerializedName

class AuthToken2(@SerializedName("access_token") var accessToken: String? = null)
