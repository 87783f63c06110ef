/*
 * Inflates a whole gzip buffer in memory; finally closes the stream even when reading throws, and
 * a bad header throws from the constructor.
 */
package com.nd.dianjin.other;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipUtil {

    public static byte[] decompress(byte[] data) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }
}
