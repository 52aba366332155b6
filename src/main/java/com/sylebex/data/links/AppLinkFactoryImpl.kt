/*
 * Builds an app-links request body by wrapping the given id and type in its Attributes.
 */
package com.sylebex.data.links

import app.auth.SessionFactory
import requests.AppLinksRequestBody

class AppLinkFactoryImpl : SessionFactory {
  override fun create(id: String, type: String): AppLinksRequestBody {
      return AppLinksRequestBody(AppLinksRequestBody.Attributes(id, type))
  }
}
