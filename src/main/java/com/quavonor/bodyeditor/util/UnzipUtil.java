/*
 * Reads a zip archive entry by entry and copies each file entry's bytes into a file of the same
 * relative name under location, skipping folder entries.
 */
package com.quavonor.bodyeditor.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Writes the bytes of every file entry of zipFile under location. The caller has already checked
 * the entries' paths and made their folders.
 */
public class UnzipUtil {
    private String zipFile;
    private String location;

    public UnzipUtil(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
    }

    public void unzip() throws IOException {
        // Each read returns at most 1024 bytes, so a 2500-byte entry is written as 1024, 1024 and
        // 452.
        byte[] buffer = new byte[1024];
        try (ZipInputStream input = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = input.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                // The entry's folder must already exist, or FileOutputStream throws and the whole
                // unzip ends with that IOException; an existing file is overwritten.
                try (OutputStream output = new FileOutputStream(new File(location, entry.getName()))) {
                    int count;
                    // read returns -1 at the end of the current entry, not of the archive, so the
                    // outer loop then moves on with getNextEntry.
                    while ((count = input.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                }
            }
        }
    }
}
