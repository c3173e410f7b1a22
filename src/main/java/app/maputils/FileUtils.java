/*
 * Resolves Android document and content Uris to file system paths, and copies the content into the
 * app cache when no path is available. getPathFromUri picks a branch by comparing the Uri's
 * authority or scheme with decoded strings, and uses queryColumn to read one column from a content
 * provider. When that yields nothing, getFileName supplies a name, createUniqueFile reserves a
 * free file inside getCacheDirectory, and copyToFile fills it.
 */
package app.maputils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import codec.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileUtils {

    /**
     * Holds the subdirectory name under Context.getCacheDir() that getCacheDirectory returns.
     */
    public static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns a new empty file in directory, adding a counter before the extension until the name
     * is free; with a.txt and a(1).txt present, the result is a(2).txt. It returns null for a null
     * name, a path outside directory, or a failed create.
     */
    public static File createUniqueFile(String originalName, File directory) {
        if (originalName == null) {
            return null;
        }
        File file = new File(directory, originalName);
        if (file.exists()) {
            String name = originalName;
            String extension = "";
            int dotIndex = name.lastIndexOf('.');
            // dotIndex > 0 keeps names with no dot, or only a leading dot, whole, so .nomedia
            // becomes .nomedia(1).
            if (dotIndex > 0) {
                name = name.substring(0, dotIndex);
                extension = originalName.substring(dotIndex);
            }
            int counter = 0;
            while (file.exists()) {
                counter++;
                file = new File(directory, name + "(" + counter + ")" + extension);
            }
        }
        try {
            // The canonical check rejects names such as ../x that climb out of directory.
            // createNewFile returns false if another file took the name after the loop ran.
            if (!isInsideDirectory(file, directory) || !file.createNewFile()) {
                return null;
            }
        } catch (IOException ex) {
            return null;
        }
        return file;
    }

    private static boolean isInsideDirectory(File file, File directory) throws IOException {
        // A null directory means the current working directory. The trailing separator stops a
        // sibling such as /data/cachex from matching /data/cache.
        String base = (directory != null ? directory : new File("")).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    /**
     * Returns the string in the decoded column of the first row. It returns an empty string when
     * there is no row or any exception occurs, and the value itself may be null.
     */
    public static String queryColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projections = {};
        String column_value = "";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projections, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                column_value = cursor.getString(columnIndex);
                return column_value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return column_value;
    }

    public static File getCacheDirectory(Context context) {
        // These decoded values are not used.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        File cacheDirectory = new File(context.getCacheDir(), cacheDirName);
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        return cacheDirectory;
    }

    /**
     * With a known MIME type, reads a decoded column from the provider's first row. Without one,
     * it takes the file name from getPathFromUri, or else the Uri text after its last slash. Null
     * results and runtime failures become an empty string.
     */
    public static String getFileName(Context context, Uri uri) {
        String fileName = null;
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType == null) {
            String path = getPathFromUri(context, uri);
            if (path == null) {
                String uriStr = uri.toString();
                if (uriStr != null) {
                    int index = uriStr.lastIndexOf('/');
                    fileName = uriStr.substring(index + 1);
                }
            } else {
                File file = new File(path);
                fileName = file.getName();
            }
        } else {
            Cursor returnCursor = null;
            try {
                returnCursor = context.getContentResolver().query(uri, null, null, null, null);
                if (returnCursor != null) {
                    int nameIndex = returnCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    returnCursor.moveToFirst();
                    fileName = returnCursor.getString(nameIndex);
                    returnCursor.close();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                return "";
            }
        }
        if (fileName == null) {
            return "";
        }
        // split treats the decoded value as a regular expression, and limit 2 splits only at its
        // first match. Index 0 keeps the text before that match, or the whole name when nothing
        // matches.
        return fileName.split(StringDecoder.decode(new byte[]{35, -89}, new byte[]{}), 2)[0];
    }

    /**
     * Resolves a file system path for the given Uri. When no path can be queried, the content
     * is copied into a new file in the cache directory and that file's path is returned.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        final boolean isValidUri = DocumentsContract.isDocumentUri(context, uri);
        if (isValidUri) {
            // The document id is split on a decoded separator. If its first part matches a decoded
            // type, the second part is appended to the external storage root.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                if (docId != null) {
                    final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (docId.startsWith(prefix)) {
                        // The prefix is four characters long.
                        return docId.substring(4);
                    }
                }
                final String[] contentUriPrefixesToTry = new String[]{};
                for (String contentUriPrefix : contentUriPrefixesToTry) {
                    try {
                        final Uri contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.parseLong(docId));
                        String value = queryColumn(context, contentUri, null, null);
                        if (value != null && !value.equals("")) {
                            return value;
                        }
                    } catch (Exception e) {
                        //do nothing
                    }
                }
                // As a last resort, copies the content into a uniquely named cache file and
                // returns that file's absolute path. A null file or a failed copy gives null.
                String name = getFileName(context, uri);
                File file = createUniqueFile(name, getCacheDirectory(context));
                if (file != null) {
                    String cacheFilePath = file.getAbsolutePath();
                    if (copyToFile(context, uri, cacheFilePath)) {
                        return cacheFilePath;
                    }
                }
                return null;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                Uri contentUri = null;
                // The id's first part selects a MediaStore collection; the last two recognized
                // types both map to audio. An unmatched type leaves contentUri null.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // This decoded value is not used.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[]{split[1]};
                return queryColumn(context, contentUri, selection, selectionArgs);
            }
        } else {
            // For Uris that are not documents, the provider lookup comes first, and an empty or
            // null value falls back to copying the content into the cache.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                String value = queryColumn(context, uri, null, null);
                if (value != null && !value.equals("")) {
                    return value;
                } else {
                    String name = getFileName(context, uri);
                    if (name.isEmpty()) {
                        return null;
                    }
                    File file = createUniqueFile(name, getCacheDirectory(context));
                    if (file != null) {
                        String cacheFilePath = file.getAbsolutePath();
                        if (copyToFile(context, uri, cacheFilePath)) {
                            return cacheFilePath;
                        }
                    }
                    return null;
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                // For this scheme, the Uri's own path is returned without a provider query.
                return uri.getPath();
            }
        }
        // Reached by document Uris with none of the three authorities, by a failed type check in
        // the first branch, and by unmatched schemes.
        return null;
    }

    /**
     * Streams the content into cacheFilePath in 1024-byte chunks, overwriting any existing file.
     * It returns false only on an IOException during open, read or write; an error while closing
     * is printed and the result stays true.
     */
    public static boolean copyToFile(Context context, Uri uri, String cacheFilePath) {
        InputStream in = null;
        OutputStream out = null;

        try {
            in = context.getContentResolver().openInputStream(uri);
            out = new BufferedOutputStream(new FileOutputStream(cacheFilePath, false));
            byte[] buf = new byte[1024];
            int read;
            // Writing only the bytes actually read keeps a short final chunk from adding stale
            // bytes.
            while ((read = in.read(buf)) != -1) {
                out.write(buf, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
