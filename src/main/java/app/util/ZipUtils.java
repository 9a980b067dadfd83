/*
 * Packs files and folders into a zip archive and unpacks zip data into a directory. zipPath opens
 * the output and hands each source to addToZip, which recurses through folders and names each
 * entry by its path relative to a fixed prefix. Files whose lowercase name ends with any of
 * several suffixes are written STORED, using a CRC from computeCrc. The four extract methods
 * adjust the output path, walk the entries of a ZipInputStream, check each target with
 * ensureInside, and pass the stream to writeEntry, which copies the current entry. Because of
 * that, writeEntry must run right after getNextEntry.
 */
package app.util;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;




import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Holds only static helpers; the one shared state is the short array at the end.
 */
public class ZipUtils {
    /**
     * 创建文件夹
     *
     * @param path          路径
     * @param hasEndFileSeq 路径是否已包含了文件名
     * @return 创建文件夹是否成功
     */
    private static boolean makeDirs(String path, boolean hasEndFileSeq) {
        // With hasEndFileSeq true the whole path becomes folders; otherwise only its parent does.
        // mkdirs returns false when the folder already exists, so false is not by itself a
        // failure.
        if (hasEndFileSeq) {
            return new File(path).mkdirs();
        }
        File file = new File(path);
        // A path with no parent part makes getParent return null, and new File(null) throws
        // NullPointerException.
        File parentFile = new File(file.getParent());
        return parentFile.mkdirs();
    }
    
    /**
     * Canonical paths resolve "..", so an entry named "../x" under base /data/out becomes /data/x
     * and fails the check. Appending the separator to the base stops /data/outer from passing as
     * inside /data/out. A target equal to the base is accepted.
     */
    private static void ensureInside(String basePath, String targetPath) throws IOException {
        String base = new File(basePath).getCanonicalPath();
        String target = new File(targetPath).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + targetPath);
        }
    }
    
    /**
     * 将文件(夹)压缩到ZipOutputStream
     *
     * @param prePath    上级路径
     * @param fileSeq    文件(夹)路径
     * @param out        压缩文件流
     * @throws IOException
     */
    public static void addToZip(String prePath, String fileSeq, ZipOutputStream out) throws IOException {
        // A null stream returns at once and nothing is written.
        if(out == null) return;
        
        // The two strings are joined directly, so prePath must end with a separator; zipPath
        // passes getParent() plus File.separator. Only fileSeq becomes the entry name.
        File file = new File(prePath + fileSeq);
        
        // 压缩文件
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(fileSeq);
            FileInputStream is = (new FileInputStream(file));
            try {
            
                // Lowercasing makes the suffix match below case-insensitive.
                String name = file.getName().toLowerCase();
                if (name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0x1ab2c5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e6"), 0x1ac200 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e3"), 0x1ac9e1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e6"))) ||
                        name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0x1ac8cd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e0"), 0x1ac1a2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e2"), 0x1aa2ff ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e5"))) ||
                        name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0x1ab368 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e6"), 0x1ac5a6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06df"), 0x1aaa58 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06df"))) ||
                        name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0x1abe6e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e3"), 0x1ab6e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e5"), 0x1abf34 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e6"))) ||
                        name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0x1ac9b3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e1"), 0x1aaf98 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e3"), 0x1ac0d1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e2"))) ||
                        name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0x1ab630 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e1"), 0x1ac94c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e3"), 0x1ab0c7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e0"))) ||
                        name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0x1ac917 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e8"), 0x1ac9a2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06df"), 0x1aa13e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e1"))) ||
                        name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0x1aabc4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e7"), 0x1aabbd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e0"), 0xd470 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6"))) ||
                        name.endsWith(XorHexDecoder.decodeShorts(encryptedData, 0xdcde ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7"), 0x1aaebb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06df"), 0x1acccd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e2")))) {
                    // 匹配的文件以存储方式写入，不压缩
                    zipEntry.setCrc(computeCrc(file));
                    // STORED entries need their CRC and size before putNextEntry. The compressed
                    // size equals the file length because bytes are copied unchanged. The CRC
                    // comes from a separate read of the file, so a file that changes between the
                    // two reads makes ZipOutputStream reject the entry when it is closed.
                    zipEntry.setMethod(ZipEntry.STORED);
                    zipEntry.setCompressedSize(file.length());
                }
            
                // The entry header has to be written before any of its data.
                out.putNextEntry(zipEntry);
            
                byte[] buff = new byte[1024 * 4];
                int size = -1;
                // Copies in 4 KB chunks until read returns -1 at end of file.
                while ((size = is.read(buff)) != -1) {
                    out.write(buff, 0, size);
                }
            } finally {
                // The input file is closed even when a write fails. closeEntry sits outside the
                // finally, so it is skipped on error.
                is.close();
            }
            out.closeEntry();
        } else {
            // list returns null for a path that is neither a readable folder nor a file, including
            // one that does not exist. That case is reported as FileNotFoundException.
            String[] list = file.list();
            if (list == null) {
                throw new FileNotFoundException(file.getPath());
            }
            // 打包文件夹，并且文件夹为空
            if (list.length <= 0) {
                // Only an empty folder gets an entry of its own, ending in the separator, so it
                // survives in the archive. Non-empty folders are implied by their children's
                // names.
                out.putNextEntry(new ZipEntry(fileSeq + File.separator));
                out.closeEntry();
            }
            
            for (int i = 0; i < list.length; i++) {
                // prePath stays fixed while fileSeq grows. For example, prePath "/sd/", fileSeq
                // "docs" and child "a.txt" give the entry "docs" + separator + "a.txt".
                addToZip(prePath, fileSeq + File.separator + list[i], out);
            }
        }
    }
    
    
    /**
     *
     * 压缩
     *
     * 将压缩文件保存到指定路径文件
     *
     * @param sourceFile  需压缩的文件（夹）
     * @param toFile    压缩保存路径
     * @throws IOException
     */
    public static void zipPath(String sourceFile, String toFile, boolean packageItSelfEnable) throws IOException {
        // Creates or truncates toFile. It is opened before the try, so if opening fails there is
        // nothing to close.
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(toFile));
        try {
            File file = new File(sourceFile);
        
            // With the flag false, or for a single file, the source is stored under its own name,
            // e.g. "docs/a.txt". With the flag true and a folder, its children go to the archive
            // root, e.g. "a.txt".
            if (!packageItSelfEnable || file.isFile()) {
                addToZip(file.getParent() + File.separator, file.getName(), zipOutputStream);
            } else {
                File[] files = file.listFiles();
                if (files == null) {
                    throw new FileNotFoundException(sourceFile);
                }
                for (File file1 : files) {
                    addToZip(file1.getParent() + File.separator, file1.getName(), zipOutputStream);
                }
            }
        
            // finish writes the archive's central directory. close in the finally releases the
            // file on both success and error.
            zipOutputStream.finish();
        } finally {
            zipOutputStream.close();
        }
    }
    
    
    // 压缩文件不压缩时，需指定CRC校验
    public static long computeCrc(File file) throws IOException {
        // Reads the whole file in 1 KB chunks. An empty file yields 0.
        CRC32 crc = new CRC32();
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            byte[] buff = new byte[1024];
            int size = -1;
            while ((size = in.read(buff)) != -1) {
                crc.update(buff, 0, size);
            }
        } finally {
            in.close();
        }
        return crc.getValue();
    }
    
    
    
    /**
     *
     * 解压缩
     *
     * @param stream        需要解压的输入流
     * @param fileSeq      只解压以此路径片段开头的文件
     * @param outPutPath    输出目录
     * @param deleteIfExist 当文件已经存在时,是否删除重新创建
     * @return 匹配到的文件数量
     */
    public static int extractMatchingStream(InputStream stream, String fileSeq, String outPutPath, boolean deleteIfExist) throws IOException {
        String path = outPutPath;
        // The same suffix is appended to the output path unless the path already ends with it, so
        // that path plus entry name forms each target. Backslashes become forward slashes only for
        // this check; the appended path keeps its original form.
        String suffix = XorHexDecoder.decodeShorts(encryptedData, 0xdc7f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df"), 0x1ac14a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e4"), 0x1ac2af ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e6"));
        if (!outPutPath.replace('\\', '/').endsWith(suffix)) {
            path = outPutPath + suffix;
        }
        
        ZipInputStream zipInputStream = null;
        int matchCount = 0;
        
        try {
            zipInputStream = new ZipInputStream(stream);
            ZipEntry zipEntry = null;
            
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // A plain string prefix test on the raw entry name. An empty fileSeq matches every
                // entry, and "a" also matches "abc/x".
                if (zipEntry.getName().startsWith(fileSeq)) {
                    String target = path + zipEntry.getName();
                    // A name that escapes path throws IOException and ends the whole extraction.
                    // Entries written before it stay on disk.
                    ensureInside(path, target);
                    writeEntry(zipInputStream, zipEntry, target, deleteIfExist);
                    // Entries are counted even when writeEntry skipped an existing file, not after an
                    // error. Directory entries are counted too, so the count is the number of
                    // matching names, not files written.
                    matchCount++;
                }
            }
        } finally {
            if (zipInputStream != null) {
                // Closing the ZipInputStream also closes the caller's stream.
                zipInputStream.close();
            }
        }
        
        return matchCount;
    }
    
    
    /**
     * @param zipPath       zip路径
     * @param fileSeq      只解压以此路径片段开头的文件
     * @param outPutPath    输出目录
     * @param deleteIfExist 当文件已经存在时,是否删除重新创建
     * @return 匹配到的文件数量
     */
    public static int extractMatchingFile(String zipPath, String fileSeq, String outPutPath, boolean deleteIfExist) throws IOException {
        String path = outPutPath;
        // Works like extractMatchingStream but opens the archive itself and closes the file when
        // done.
        String suffix = XorHexDecoder.decodeShorts(encryptedData, 0x1ab37f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e1"), 0x1aa743 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e4"), 0x1ab971 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e4"));
        if (!outPutPath.replace('\\', '/').endsWith(suffix)) {
            path = outPutPath + suffix;
        }
        
        File zipFile = new File(zipPath);
        ZipInputStream zipInputStream = null;
        ZipEntry zipEntry = null;
        int matchCount = 0;
        
        try {
            // If the file cannot be opened, zipInputStream stays null, the finally skips close,
            // and the FileNotFoundException reaches the caller.
            zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.getName().startsWith(fileSeq)) {
                    String target = path + zipEntry.getName();
                    ensureInside(path, target);
                    writeEntry(zipInputStream, zipEntry, target, deleteIfExist);
                    matchCount++;
                }
            }
        } finally {
            if (zipInputStream != null) {
                zipInputStream.close();
            }
        }
        
        return matchCount;
    }
    
    
    /**
     * 解压所有
     *
     * @param stream 需要解压的输入流
     * @param outPutPath   输出目录
     * @param deleteIfExist 当文件已经存在时,是否删除重新创建
     */
    public static void extractAllStream(InputStream stream, String outPutPath, boolean deleteIfExist) throws IOException {
        String path = outPutPath;
        // Extracts every entry without counting, using the same path suffix rule as the matching
        // variants.
        String suffix = XorHexDecoder.decodeShorts(encryptedData, 0x1aba0d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e6"), 0x1aab05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e5"), 0x1ab658 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e2"));
        if (!outPutPath.replace('\\', '/').endsWith(suffix)) {
            path = outPutPath + suffix;
        }
        
        ZipInputStream zipInputStream = null;
        
        try {
            zipInputStream = new ZipInputStream(stream);
            ZipEntry zipEntry = null;
            // Data that does not begin with a zip entry header makes getNextEntry return null at
            // once, so nothing is written and no error is raised.
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String target = path + zipEntry.getName();
                ensureInside(path, target);
                writeEntry(zipInputStream, zipEntry, target, deleteIfExist);
            }
        } finally {
            if (zipInputStream != null) {
                zipInputStream.close();
            }
        }
    }
    
    /**
     * 解压所有文件
     *
     * @param zipPath zip路径
     * @param outPutPath   输出目录
     * @param deleteIfExist 当文件已经存在时,是否删除重新创建
     */
    public static void extractAllFile(String zipPath, String outPutPath, boolean deleteIfExist) throws IOException {
        String path = outPutPath;
        // The file-based counterpart of extractAllStream. The archive is opened here and closed in
        // the finally.
        String suffix = XorHexDecoder.decodeShorts(encryptedData, 0x1aaf02 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e7"), 0x1ab35e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e5"), 0x1abe22 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e0"));
        if (!outPutPath.replace('\\', '/').endsWith(suffix)) {
            path = outPutPath + suffix;
        }
        
        ZipInputStream zipInputStream = null;
        ZipEntry zipEntry = null;
        
        File zipFile = new File(zipPath);
        try {
            zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String target = path + zipEntry.getName();
                ensureInside(path, target);
                writeEntry(zipInputStream, zipEntry, target, deleteIfExist);
            }
        } finally {
            if (zipInputStream != null) {
                zipInputStream.close();
            }
        }
    }
    
    
    /**
     * 读取ZipEntry对应的流,写入指定位置
     *
     * @param zipInputStream
     * @param zipEntry
     * @param outPutPathWithFileName
     * @param deleteIfExist
     */
    public static void writeEntry(ZipInputStream zipInputStream,
                                  ZipEntry zipEntry, String outPutPathWithFileName, boolean deleteIfExist) throws IOException {
        // Creates the parent folders of the target first, so writing a nested file does not fail
        // for a missing folder.
        makeDirs(outPutPathWithFileName, false);
        
        File file = new File(outPutPathWithFileName);
        // A directory entry is made as a folder, so an empty one is restored too; it has no bytes.
        if (zipEntry.isDirectory()) {
            file.mkdirs();
            return;
        }
        // When deleteIfExist is false, an existing file is kept and the entry's bytes are left
        // unread; the next getNextEntry call skips them.
        if (file.exists()) {
            if (!deleteIfExist)
                return;
            else {
                // The results of delete and createNewFile are ignored, and an IOException from
                // createNewFile is only printed. The FileOutputStream below creates or truncates
                // the file either way.
                file.delete();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
        
        FileOutputStream out = null;
        try {
            if (!zipEntry.isDirectory()) {
                out = new FileOutputStream(file);
                byte[] buff = new byte[1024 * 4];
                int size = -1;
                // On a ZipInputStream, read returns -1 at the end of the current entry, so only
                // this entry's bytes are copied.
                while ((size = zipInputStream.read(buff)) != -1) {
                    out.write(buff, 0, size);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Failures are printed and rethrown so the extract loops stop. A failure while closing
            // the output is only printed.
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    
    /**
     * Read only through the XorHexDecoder.decodeShorts calls above. Each call passes this array
     * with three int arguments computed at run time.
     */
    private static final short[] encryptedData = new short[]{
            2178, 2241, 2268, 2207, 3158, 3095, 3103, 3103, 1518, 1441, 1453, 1458, 1528, 1441, 1467, 1463, 376, 311, 311, 309, 1773, 1716, 1698, 1717, 3057, 2989, 3006, 2208, 2275, 2279, 2282, 1064, 1127, 1142, 1123, 1802, 795, 3124, 3212
    };
}
