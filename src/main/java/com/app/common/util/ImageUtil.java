/*
 * Reads a whole image file into memory and returns it as one Base64 line for upload.
 */
package com.app.common.util;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Image file to Base64, for the base64 image upload (uploader/uploadBase64Image).
 */
public class ImageUtil {

    /** The file's bytes as Base64 (no line breaks); empty when the file cannot be read. */
    public static String toBase64(String localPath) {
        try {
            // NO_WRAP keeps the result on one line, with no newlines inserted every 76 characters.
            return Base64.encodeToString(Files.readAllBytes(new File(localPath).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
