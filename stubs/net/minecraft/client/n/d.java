// Stand-in for the game (not rebuilt here): a resource pack in a folder or a zip file (b), holding assets/namespace/path.
package net.minecraft.client.n;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reopens the zip on every call and copies the whole entry into memory, unlike the game's zip
 * pack, which keeps its file open.
 */
public class d implements q {
    public final File b;

    public d(File file) {
        b = file;
    }

    private static String path(net.minecraft.bb.uc location) {
        return "assets/" + location.b() + "/" + location.a();
    }

    public boolean b(net.minecraft.bb.uc location) {
        if (b.isDirectory()) {
            return new File(b, path(location)).isFile();
        }
        try (ZipFile zip = new ZipFile(b)) {
            return zip.getEntry(path(location)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    public InputStream a(net.minecraft.bb.uc location) throws IOException {
        if (b.isDirectory()) {
            return new FileInputStream(new File(b, path(location)));
        }
        try (ZipFile zip = new ZipFile(b)) {
            ZipEntry entry = zip.getEntry(path(location));
            if (entry == null) {
                throw new java.io.FileNotFoundException(path(location));
            }
            return new ByteArrayInputStream(zip.getInputStream(entry).readAllBytes());
        }
    }
}
