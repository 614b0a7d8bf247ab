/*
 * Reads, writes and deletes files under a fixed root directory, encoding text as UTF-8. readText
 * and writeText address a file as rootPath/folderName/fileName; writeText creates the folder chain
 * first, but readText expects it to exist already. deleteRecursively and the static
 * ensureDirectory take full paths rather than root-relative names, and ZipExtractor calls both of
 * them while extracting and cleaning up.
 */
package app.weather.cache;

import app.detail.CollectionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class FileStorage {
    public final String rootPath;

    public FileStorage(String rootPath) {
        Intrinsics.checkNotNullParameter(rootPath, "rootPath");
        this.rootPath = rootPath;
    }

    /**
     * Children are deleted before their directory because File.delete removes only empty
     * directories. The boolean results are not checked, so a file that cannot be removed leaves
     * its parents in place without any exception.
     */
    public final void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] listFiles = fileOrDirectory.listFiles();
            // listFiles returns null when the directory cannot be listed, and this check then
            // throws.
            Intrinsics.checkNotNullExpressionValue(listFiles, "fileOrDirectory.listFiles()");
            for (File child : listFiles) {
                Intrinsics.checkNotNullExpressionValue(child, "it");
                deleteRecursively(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Throws FileNotFoundException when the folder or file is missing, because unlike writeText it
     * creates nothing.
     */
    public final String readText(String folderName, String fileName) throws FileNotFoundException {
        File folder = new File(rootPath, folderName);
        File file = new File(folder, fileName);
        Charset charset = kotlin.text.Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(file, "$this$readText");
        Intrinsics.checkNotNullParameter(charset, "charset");
        FileInputStream fileInputStream = new FileInputStream(file);
        InputStreamReader streamReader = new InputStreamReader(fileInputStream, charset);
        InputStreamReader reader = streamReader;

        String text;
        try {
            text = CollectionUtils.readText(reader);
        } catch (Throwable ex) {
            try {
                throw ex;
            } finally {
                CollectionUtils.closeFinally(reader, ex);
            }
        }
        // On success the reader is closed only after the whole text has been read.
        CollectionUtils.closeFinally(reader, null);
        return text;
    }

    /**
     * Any existing content is replaced, because FileOutputStream opened without append truncates
     * the file.
     */
    public final void writeText(String text, String folderName, String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(text, "text");
        File folder = new File(rootPath, folderName);
        // The result of mkdirs is not checked; if the folder still does not exist, the
        // FileOutputStream below throws.
        folder.mkdirs();
        File file = new File(folder, fileName);
        Charset charset = kotlin.text.Charsets.UTF_8;

        Intrinsics.checkNotNullParameter(file, "$this$writeText");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");

        byte[] byteArray = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(byteArray, "(this as java.lang.String).getBytes(charset)");

        Intrinsics.checkNotNullParameter(file, "$this$writeBytes");
        Intrinsics.checkNotNullParameter(byteArray, "array");

        FileOutputStream stream = new FileOutputStream(file);
        FileOutputStream outStream = stream;

        try {
            outStream.write(byteArray);
        } catch (Throwable ex) {
            try {
                throw ex;
            } finally {
                CollectionUtils.closeFinally(outStream, ex);
            }
        }
        CollectionUtils.closeFinally(outStream, null);
    }

    /**
     * Creates the folder named by path, or the parent folder of path when isFile is true. A
     * relative path resolves against the working directory, not rootPath. Example: with isFile
     * true, /data/w/a/b.txt creates /data/w/a.
     */
    public static final void ensureDirectory(FileStorage storage, String path, boolean isFile) {
        String folderPath;
        if (isFile) {
            // a file path: create its parent folder
            String separator = File.separator;
            Intrinsics.checkNotNullExpressionValue(separator, "File.separator");
            int separatorIndex = kotlin.text.StringsKt.lastIndexOf(path, separator, kotlin.text.StringsKt.getLastIndex(path), false);
            // A path without a separator gives index -1, and substring then throws
            // StringIndexOutOfBoundsException.
            folderPath = path.substring(0, separatorIndex);
            Intrinsics.checkNotNullExpressionValue(folderPath, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else {
            folderPath = path;
        }
        File folder = new File(folderPath);
        // mkdirs is skipped when the path already exists; a plain file at that path also counts as
        // existing.
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }
}
