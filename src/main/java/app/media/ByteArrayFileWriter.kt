package app.media

import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ByteArrayFileWriter : ByteWriter {

    override fun writeBytes(byteArray: ByteArray, destinationFile: File): Single<File> {
        val bytesSource: Source = Source.ByteArraySource(byteArray)
        return writeAsync(bytesSource, destinationFile)
    }

    private fun writeAsync(source: Source, file: File): Single<File> {
        // Nothing is written until subscription, and the write runs on the subscribing thread
        // because no scheduler is applied here.
        return Single.create { emitter ->
            writeInBackground(
                file,
                this@ByteArrayFileWriter,
                source,
                emitter
            )
        }
    }

    /**
     * Writes the source to the destination file, first creating the destination directories
     * and the file if they do not exist.
     *
     * @param source The source.
     * @param destinationFile The destination file.
     *
     * @return The written file.
     *
     * @throws IOException If the directories cannot be created, the file is read only or is a directory.
     */
    @Throws(IOException::class)
    private fun prepareAndWrite(source: Source, destinationFile: File): File {
        // Prepare destination directory
        val theDestinationDir: File? = destinationFile.parentFile
        // mkdirs returns false when the directory already exists, so isDirectory decides whether
        // that is an error.
        if (theDestinationDir != null && !theDestinationDir.mkdirs() && !theDestinationDir.isDirectory) {
            throw IOException("Destination " + theDestinationDir + " directory cannot be created")
        }
        // An existing writable file is overwritten, not appended to.
        if (destinationFile.exists() && !destinationFile.canWrite()) {
            throw IOException("Destination " + destinationFile + " file exists but is read only")
        }

        if (!destinationFile.exists()) {
            val fileCreated = destinationFile.createNewFile()
            "File created: $fileCreated"
        }

        return writeSource(source, destinationFile)
    }

    @Throws(IOException::class)
    private fun writeSource(
        source: Source,
        destinationFile: File
    ): File {
        // An existing directory at this path skips createNewFile above and is rejected here.
        if (destinationFile.isDirectory) {
            throw IOException("Destination $destinationFile file is a directory")
        }

        if (source is Source.ByteArrayOutputStreamSource) {
            val sourceArray = source.byteArrayOutputStream.toByteArray()
            destinationFile.writeBytes(sourceArray)
        } else if (source is Source.ByteArraySource) {
            destinationFile.writeBytes(source.byteArray)
        }

        return destinationFile
    }

    /**
     * Data to be written, by type of source
     */
    private sealed class Source {
        /**
         * Being a data class over a ByteArray, equality compares the array reference, not its
         * contents.
         */
        data class ByteArraySource(val byteArray: ByteArray) : Source()
        data class ByteArrayOutputStreamSource(val byteArrayOutputStream: ByteArrayOutputStream) : Source()

    }

    /**
     * Writes the source with [ByteArrayFileWriter.prepareAndWrite] and reports the written file,
     * or the failure, to the emitter.
     */
    companion object {
        private fun writeInBackground(
            destinationFile: File,
            writer: ByteArrayFileWriter,
            source: Source,
            emitter: SingleEmitter<File>
        ) {
            // Every exception ends in onError, so failures reach the subscriber only through the
            // Single.
            try {
                val dstDir = "Dst file: $destinationFile"
                val finalFile: File = writer.prepareAndWrite(source, destinationFile)
                "File copied under dir: $destinationFile"
                emitter.onSuccess(finalFile)
            } catch (e: Exception) {
                // The original exception type and stack trace are replaced by a plain Throwable
                // carrying only the message.
                emitter.onError(Throwable("Cannot copy file: ${e.message}"))
            }

        }

    }

}
