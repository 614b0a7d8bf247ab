/*
 * Unpacks a zip download into rootPath plus path and reports progress through an RxJava emitter.
 * subscribe feeds the response body through a byte-counting filter into a ZipInputStream. It
 * checks each entry cannot escape the target folder before writing it there. It emits
 * Synchronizing progress values, then one Synchronized value holding the folder, then completes.
 * Any exception deletes the target folder and goes to onError, and the streams are closed however
 * subscribe ends.
 */
package app.weather.cache;

import app.detail.CollectionUtils;
import app.flow.Synchronized;
import app.flow.Synchronizing;
import app.error.ErrorReporting;
import app.rx.extensions.ExtensionsKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class ZipExtractor<T> implements io.reactivex.ObservableOnSubscribe {
    public final String path;
    public final ResponseBody body;
    public final FileStorage storage;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) throws IOException {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        InputStream zipStream = null;
        BufferedInputStream stream = null;
        ZipInputStream zipInputStream = null;
        try {
            // Absolute destination folder; every entry path is built on it and checked against it.
            String targetPathPrefix = ExtensionsKt.addPathPrefix(path, storage.rootPath);

            zipStream = body.byteStream();
            // One-element array, so the anonymous stream below can update the count that the
            // progress code reads.
            final long[] passedLength = {0};
            // The counter sits beneath the BufferedInputStream, so it counts compressed bytes
            // pulled from the body, including buffered read-ahead, not decompressed output.
            stream = new BufferedInputStream(new FilterInputStream(zipStream) {
                @Override
                public int read(byte[] buffer, int offset, int length) throws IOException {
                    int count = super.read(buffer, offset, length);
                    passedLength[0] += Math.max(count, 0);
                    return count;
                }
            });
            zipInputStream = new ZipInputStream(stream);

            // The denominator is the body's content length, and passedLength counts the same
            // compressed bytes.
            long extractedLength = body.contentLength();
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            int percent = -1;
            while (zipEntry != null) {
                String zipEntryName = zipEntry.getName();
                Intrinsics.checkNotNullExpressionValue(zipEntryName, "zipEntry.name");
                String targetFilePath = ExtensionsKt.addPathPostfix(targetPathPrefix, zipEntryName);
                // Canonical paths reject names such as ../x that resolve outside the folder. The
                // IOException reaches the catch below, which deletes the folder and signals the
                // error.
                if (!isInsideFolder(targetPathPrefix, targetFilePath)) {
                    throw new IOException("Zip entry is outside the target folder: " + zipEntryName);
                }
                if (!zipEntry.isDirectory()) {
                    // Parent folders are created here because a zip may list a file before its
                    // directory entry, or without one at all.
                    FileStorage.ensureDirectory(storage, targetFilePath, true);

                    FileOutputStream fileOutputStream = new FileOutputStream(targetFilePath);
                    try {
                    BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream);
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, not the end of the archive,
                    // so this loop covers one entry at a time.
                    int defaultProgress = zipInputStream.read(buffer);
                    while (true) {
                        if (defaultProgress != -1) {
                            outputStream.write(buffer, 0, defaultProgress);

                            // progress is reported only when the whole percentage changes
                            int step = (int)(((float)passedLength[0] / (float) extractedLength) * 100);
                            // percent starts at -1 and persists across entries, so the first chunk
                            // always reports. Example: with 512000 of 1024000 bytes read, step is
                            // 50, and progress 0.5 is emitted once.
                            if (percent != step) {
                                percent = step;
                                ((io.reactivex.ObservableEmitter) emitter).onNext(new Synchronizing<>(CollectionUtils.toProgress(percent / 100f)));
                            }

                            defaultProgress = zipInputStream.read(buffer);
                            continue;
                        }
                        break;
                    }
                    outputStream.flush();
                    outputStream.close();
                    // Moves the stream past this entry before getNextEntry reads the next header.
                    zipInputStream.closeEntry();
                    } finally {
                        fileOutputStream.close();
                    }
                } else {
                    FileStorage.ensureDirectory(storage, targetFilePath, false);
                }
                zipEntry = zipInputStream.getNextEntry();
            }

            io.reactivex.ObservableEmitter createEmitter = (io.reactivex.ObservableEmitter) emitter;
            // Emitted only after every entry has been written; completion follows immediately.
            createEmitter.onNext(new Synchronized<>(new File(targetPathPrefix)));
            createEmitter.onComplete();
        } catch (Exception ex) {
            // remove the partially extracted files before reporting the failure
            try {
                // Rebuilds the same destination as targetPathPrefix, since that local is out of
                // scope here.
                storage.deleteRecursively(new File(ExtensionsKt.addPathPrefix(path, storage.rootPath)));
            } catch (Exception exception) {
                // A failed cleanup is only reported, so the original exception still reaches
                // onError.
                ErrorReporting.Companion.report(exception, null);
            }
            ((io.reactivex.ObservableEmitter) emitter).onError(ex);
        } finally {
            // Closed from the outermost wrapper inward; each stream is null if the failure
            // happened before it was created.
            if (zipInputStream != null) {
                zipInputStream.close();
            }
            if (stream != null) {
                stream.close();
            }
            if (zipStream != null) {
                zipStream.close();
            }
        }
    }

    /**
     * Appending the separator stops a sibling with a shared prefix from passing. For folder /a/b,
     * /a/bc/x fails, while /a/b/x and /a/b itself pass.
     */
    private static boolean isInsideFolder(String folderPath, String filePath) throws IOException {
        String folder = new File(folderPath).getCanonicalPath();
        String file = new File(filePath).getCanonicalPath();
        String folderWithSeparator = folder.endsWith(File.separator) ? folder : folder + File.separator;
        return file.equals(folder) || file.startsWith(folderWithSeparator);
    }

    public ZipExtractor(FileStorage storage, String path, ResponseBody body) {
        this.storage = storage;
        this.path = path;
        this.body = body;
    }
}
