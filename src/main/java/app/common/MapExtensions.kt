package app.common

/**
 * Map extension function that takes a key if found it returns the value otherwise
 * returns the default value passed.
 * @param key the key we passed in to find the value in the map
 * @param defaultValue the default value that is returned if the key isnt found in the map
 * @return returns value associated with key
 */
fun <K, V> Map<out K, V>.getValueOrDefault(key: K, defaultValue: V): V =
    if (containsKey(key)) {
        // A key present but mapped to null also yields defaultValue, never null.
        this[key] ?: defaultValue
    } else {
        defaultValue
    }
