/*
 * Fetches a URL over HTTP and writes the response body into a file inside a given directory,
 * returning that file's path. The file name comes from the Content-Disposition header when one is
 * found, and otherwise from the text after the last slash of the URL. Failures inside the try
 * block reach the caller as DownloadException. A malformed URL or a failed openConnection runs
 * before the try, so it escapes as IOException. Once the try is entered, the connection is
 * disconnected on success and on failure.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class FileDownloader {
    private static final int BUFFER_SIZE = 4096;
    public static Path download(String fileURL, Path saveDir) throws DownloadException, IOException {
        URL url = new URL(fileURL);
        HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();

        try {
            // Any status other than 200 fails here, so 204 or 206 also raise DownloadException.
            int responseCode = httpConn.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                String error = "Download failed " + fileURL + ". Server replied with HTTP error code: " + responseCode + ".";
                throw new DownloadException(error);
            }

            String fileName = "";
            String disposition = httpConn.getHeaderField("Content-Disposition");

            if (disposition != null) {
                int index = disposition.indexOf("filename=");
                // The index must be positive, so a header that begins directly with filename= is
                // left to the URL fallback.
                if (index > 0) {
                    // Skips the nine characters of "filename=": for attachment; filename="a.txt"
                    // the text handed on is "a.txt" with its quotes.
                    String p = disposition.substring(index + 9);
                    fileName = HeaderParser.parseFileName(p);
                }
            }
            // Fall back to the last URL segment when the header gives no file name
            if (fileName.isEmpty()) {
                fileName = fileURL.substring(fileURL.lastIndexOf("/") + 1,
                        fileURL.length());
            }

            InputStream inputStream = httpConn.getInputStream();
            Path target = saveDir.resolve(fileName);
            // Reject server-supplied names that would leave the target directory
            if (!target.toAbsolutePath().normalize().startsWith(saveDir.toAbsolutePath().normalize())) {
                throw new DownloadException("Download failed " + fileURL + ". Invalid file name: " + fileName);
            }

            // Creates the file if it is missing. An existing file is truncated, so only the new
            // bytes remain.
            Files.write(target, new byte[0], StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);

            int bytesRead = -1;
            byte[] buffer = new byte[BUFFER_SIZE];
            // Each chunk is copied into an array of exactly bytesRead bytes so the append writes
            // only fresh data. Each append opens and closes the file again.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byte[] copy = new byte[bytesRead];
                System.arraycopy(buffer, 0, copy, 0, bytesRead);
                Files.write(target, copy, StandardOpenOption.APPEND);
            }

            inputStream.close();
            return target;
        } catch (Throwable ex) {
            // A DownloadException passes through unchanged. Any other throwable, IOException
            // included, is rewrapped with its class name and message.
            if (ex instanceof DownloadException) {
                throw (DownloadException) ex;
            }
            throw new DownloadException("Download failed " + fileURL + " - " + ex.getClass().getName() + " : " + ex.getLocalizedMessage());
        } finally {
            httpConn.disconnect();
        }
    }
}
