package app.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Adds assets to the app at test time: a zip in dir, holding one uncompressed entry, added as an asset path. */
final class TestAssets {

    static void add(Context app, File dir, String assetPath, byte[] data) throws Exception {
        File zip = File.createTempFile("assets", ".zip", dir);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            ZipEntry entry = new ZipEntry("assets/" + assetPath);
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(data.length);
            entry.setCrc(crc.getValue());
            out.putNextEntry(entry);
            out.write(data);
        }
        app.getAssets().addAssetPath(zip.getPath());
    }
}
