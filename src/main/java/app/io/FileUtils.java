/*
 * Static file helpers: writeBytes hands off to FileWriter and may throw IOException.
 */
package app.io;

import java.io.File;
import java.io.IOException;

public final class FileUtils extends BaseFileUtils {

    public static void writeBytes(File file, byte[] data) throws IOException {
        FileWriter.writeBytes(file, data);
    }



    public static String readFileText(File file) {
        // Qualifying with BaseFileUtils matters, since an unqualified call here would resolve to
        // this method itself.
        return BaseFileUtils.readFileText(file);
    }

}
