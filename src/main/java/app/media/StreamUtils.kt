package app.media

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class StreamUtils(private val context: Context) {

    /**
     * Prefers an existing file at path. A failure opening either source gives null, which
     * saveToFile treats as nothing to copy.
     */
    private fun openStream(uri: Uri, path: String): InputStream? = try {
        val file = File(path)
        if (file.exists()) {
            FileInputStream(file)
        } else {
            context.contentResolver.openInputStream(uri)
        }
    } catch (t: Exception) {
        t.printStackTrace()
        null
    }

    private fun copy(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(SIZE)
        var read: Int
        while (true) {
            read = input.read(buffer)
            // read returns -1 only at end of stream.
            if(read != -1) output.write(buffer, 0, read) else break
        }
    }

    /**
     * Both streams are closed once copying ends, whether or not it succeeds.
     */
    private fun copyAndClose(input: InputStream, output: OutputStream) {
        input.use { output.use { copy(input, output) } }
    }

    /**
     * Copies data into the given file, from the file at [resultFileName] if it exists,
     * otherwise from the content Uri
     *
     * @param fileUri
     * The content Uri read when no file exists at [resultFileName]
     *
     * @param resultFileName
     * The path of the source file
     *
     * @param file
     * This represents the output of our copy operation
     */
    fun saveToFile(fileUri: Uri, resultFileName: String, file: File?) {
        // When no source can be opened, this returns and leaves the destination untouched.
        val inputStream = openStream(fileUri, resultFileName) ?: return
        val output: OutputStream

        try {
            output = FileOutputStream(file)
            copyAndClose(inputStream, output)
        } catch (e: IOException) {
            // Failures are printed, not rethrown, so callers get no signal of a failed copy.
            e.printStackTrace()
        } finally {
            inputStream.close()
        }

    }

    companion object {
        /**
         * Copy buffer size of 64 KiB.
         */
        private const val SIZE = 65536
    }
}
