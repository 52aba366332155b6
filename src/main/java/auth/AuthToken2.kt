package auth

import l40.c_2

/**
 * accessToken is nullable and mutable, and it stays null until it is assigned.
 */
class AuthToken2(@c_2("access_token") var accessToken: String? = null)
