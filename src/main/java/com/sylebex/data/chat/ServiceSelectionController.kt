/*
 * Picks the chat service by name; get always returns the fixed PubNub identifier.
 */
package com.sylebex.data.chat

class ServiceSelectionController {

  fun get(): String {
    return "pubnub"
  }
}
