package app.common

/**
 * Map extension function that takes a key if found it returns the value otherwise
 * returns the default value passed.
 * @param key the key we passed in to find the value in the map
 * @param defaultValue the default value that is returned if the key isnt found in the map
 * @return returns value associated with key
 */
@Suppress("UNCHECKED_CAST")
fun <T> Map<*, *>.getValueOrDefault(key: Any?, defaultValue: T): T =
    if (containsKey(key)) {
        // A key present but mapped to null also yields defaultValue, never null.
        this[key] as T? ?: defaultValue
    } else {
        defaultValue
    }

/**
 * The same lookup, called with the map as its first argument.
 */
@JvmName("getValueOrDefaultOf")
fun <T> getValueOrDefault(map: Map<*, *>, key: Any?, defaultValue: T): T = map.getValueOrDefault(key, defaultValue)
