/*
 * Implements BrowserEventFactory while declaring no members or state of its own.
 */
package browser

class BrowserEventFactoryImpl : BrowserEventFactory
