/*
 * Contract for writing a byte array to a file asynchronously.
 */
package app.media

import io.reactivex.Single
import java.io.File

interface ByteWriter {
    fun writeBytes(byteArray: ByteArray, destinationFile: File): Single<File>
}
