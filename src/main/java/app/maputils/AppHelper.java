/*
 * Static helpers for a map app: they read asset text, turn an address bean or a platform Geocoder
 * lookup into display strings, build FileProvider uris, strip text by a pattern, draw views into
 * bitmaps, read one secure system setting, save a bitmap as a JPEG into the shared image
 * collection and show toasts. Each helper works only from its arguments, so the helpers can be
 * called in any order. Several string constants are built at run time from byte arrays, with
 * fallbacks where the built value is empty. The lookup helpers return an empty string, rather than
 * throwing, when offline or when the lookup fails.
 */
package app.maputils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import codec.StringDecoder;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;

import helpers.ContextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class AppHelper {
    public static int counter;
    public static final Canvas sharedCanvas;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        counter = 0;
        sharedCanvas = new Canvas();
    }

    /**
     * Copies the named asset through a 1 KB buffer into memory, then turns the bytes into text
     * using a charset name built at run time, or UTF-8 when that name is empty. A missing asset or
     * any read error gives an empty string instead of an exception. An unknown charset name also
     * ends in the IOException branch, because UnsupportedEncodingException is an IOException.
     */
    public static String readAssetText(Context context, String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(str);
            int read;
            // read returns how many bytes it actually filled, which can be fewer than 1024, so
            // only that many are written; -1 marks the end of the stream.
            while ((read = inputStream.read(bArr)) != -1) {
                byteArrayOutputStream.write(bArr, 0, read);
            }
            // XOR-decode the obfuscated charset name
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            // Each data byte is XORed in place with the key byte at its index modulo the key
            // length: with a 3-byte key, data byte 3 uses key[0] again.
            while (i < data.length) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            String charsetName = new String(data, StandardCharsets.UTF_8);
            return byteArrayOutputStream.toString(charsetName.isEmpty() ? "UTF-8" : charsetName);
        } catch (FileNotFoundException unused) {
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // Both streams are closed on every exit, including the early returns in the catch
            // blocks. Closing the ByteArrayOutputStream does not affect the string already built
            // from it.
            try {
                byteArrayOutputStream.close();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins the non-empty parts of the bean's address from narrowest to widest (village, county,
     * city, state, country), adding a separator after each of the first four. It then cuts one
     * trailing character when the result ends with a marker built at the end. A bean without an
     * address gives an empty string; the bean itself must not be null.
     */
    public static String formatAddress(AddressResultBean addressResultBean) {
        AddressResultBean.AddressBean address = addressResultBean.getAddress();
        if (address == null) {
            return "";
        }
        String str = "";
        if (!TextUtils.isEmpty(address.getVillage())) {
            byte[] separator = {47};
            // The byte is decoded to a string, then round-tripped through UTF-8 bytes back to a
            // string, so the appended separator is whatever the decoder returns for it.
            separator = StringDecoder.decode(separator, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            str = str + address.getVillage() + new String(separator, StandardCharsets.UTF_8);
        }
        if (!TextUtils.isEmpty(address.getCounty())) {
            byte[] separator = {-71};
            separator = StringDecoder.decode(separator, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            str = str + address.getCounty() + new String(separator, StandardCharsets.UTF_8);
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            byte[] separator = {85};
            separator = StringDecoder.decode(separator, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            str = str + address.getCity() + new String(separator, StandardCharsets.UTF_8);
        }
        if (!TextUtils.isEmpty(address.getState())) {
            byte[] separator = {71};
            separator = StringDecoder.decode(separator, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            str = str + address.getState() + new String(separator, StandardCharsets.UTF_8);
        }
        // No separator follows the country. So when a country is present, the trailing check below
        // trims only if the country text itself ends with the marker.
        if (!TextUtils.isEmpty(address.getCountry())) {
            str = str + address.getCountry();
        }
        byte[] trailing = {-11};
        trailing = StringDecoder.decode(trailing, new byte[]{}).getBytes(StandardCharsets.UTF_8);
        // drop a trailing separator
        return str.endsWith(new String(trailing, StandardCharsets.UTF_8)) && !TextUtils.isEmpty(str) ? str.substring(0, str.length() - 1) : str;
    }

    public static String reverseGeocode(Context context, double d, double d2) {
        String str;
        if (!ContextUtils.isNetworkAvailable(context)) {
            return "";
        }
        Locale locale = Locale.getDefault();
        Geocoder geocoder = new Geocoder(context, locale);
        List<Address> arrayList = new ArrayList<>();
        try {
            // A zero in either coordinate counts as no position, so (0.0, 51.5), a real point on
            // the equator, also yields an empty string.
            if (d == 0.0 || d2 == 0.0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                if (Geocoder.isPresent()) {
                    // getFromLocation blocks while it queries the geocoding service, so callers
                    // should run this off the main thread.
                    arrayList = geocoder.getFromLocation(d, d2, 1);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (arrayList.size() > 0) {
                    str = arrayList.get(0).getAddressLine(0);
                } else {
                    str = "";
                }
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            // This is the same in-place XOR as elsewhere, except that the key index wraps at 8
            // rather than at the key length.
            while (i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
        return "";
    }

    /**
     * Builds a content uri for the file through FileProvider. The authority is the package name
     * plus a suffix built at run time. getUriForFile throws IllegalArgumentException if no
     * provider with that authority is declared or if the file lies outside its configured paths.
     */
    public static Uri getFileUri(Context context, File file) {
        // XOR-decode the authority suffix
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < data.length) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        // a hidden (empty) suffix falls back to the manifest's provider, .fileprovider
        String suffix = new String(data, StandardCharsets.UTF_8);
        return FileProvider.getUriForFile(context, context.getPackageName() + (suffix.isEmpty() ? ".fileprovider" : suffix), file);
    }

    /**
     * Deletes every match of a pattern built at run time from str, then trims the ends. str must
     * not be null, and the pattern is compiled again on each call.
     */
    public static String cleanString(String str) {
        // XOR-decode the pattern
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < data.length) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        // An empty replacement removes the matches; trim then drops any leading and trailing
        // characters at or below U+0020 left by the removal.
        return Pattern.compile(new String(data, StandardCharsets.UTF_8)).matcher(str).replaceAll("").trim();
    }

    /**
     * Takes the first Geocoder result for the point and builds a street label from its
     * thoroughfare and feature name. It returns an empty string when offline, when no backend or
     * result exists, or on any exception.
     */
    public static String getStreetName(Context context, double latitude, double longitude) {
        if (!ContextUtils.isNetworkAvailable(context)) {
            return "";
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> fromLocation = null;
        try {
            if (Geocoder.isPresent()) {
                fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (fromLocation != null && fromLocation.size() > 0) {
                Address address = fromLocation.get(0);
                String thoroughfare = address.getThoroughfare();
                String featureName = address.getFeatureName();
                // When both names are the same reference, including both null, the feature name is
                // returned, or an empty string if it is null or empty.
                if (thoroughfare == featureName) {
                    if (TextUtils.isEmpty(featureName)) {
                        return "";
                    }
                    return featureName;
                } else if (thoroughfare != null && thoroughfare.trim().equals(featureName.trim())) {
                    return featureName;
                } else {
                    // Otherwise the non-empty parts are joined with no space between them:
                    // thoroughfare "Main St" and feature name "12" give "Main St12".
                    return (TextUtils.isEmpty(thoroughfare) ? "" : thoroughfare) + (TextUtils.isEmpty(featureName) ? "" : featureName);
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
        return "";
    }

    /**
     * Measures the view with UNSPECIFIED specs (mode 0), so it takes the size it wants. It then
     * lays the view out at the origin with that size and draws it into a new ARGB_4444 bitmap of
     * the same size.
     */
    public static Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // layout sets getWidth and getHeight to the measured size, and the bitmap below is sized
        // from them; without this step a detached view reports 0 by 0.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap;
        try {
            // A zero width or height makes createBitmap throw IllegalArgumentException, and the
            // catch then returns null, so callers must handle null.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        } catch (Exception e) {
            return null;
        }
        // a canvas of its own: the shared one outlives the graphics of a host that restarts the app in one process
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Reads an integer from Settings.Secure under a name built at run time and reports whether it
     * is non-zero. A null context gives true, and a setting that does not exist gives false.
     */
    public static final boolean isSecureSettingOn(Context context) {
        if (context == null) {
            return true;
        }
        try {
            ContentResolver contentResolver = context.getContentResolver();
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            if (Settings.Secure.getInt(contentResolver, new String(data, StandardCharsets.UTF_8)) != 0) {
                return true;
            }
            return false;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the shared image collection and returns a path
     * or uri string for it, or null when the record or its stream cannot be opened. The display
     * name is the current time in milliseconds plus a suffix built at run time. The bitmap is
     * recycled only on the success path, so callers must not draw it after a non-null return.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        String string = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        ContentResolver contentResolver = context.getContentResolver();
        OutputStream outputStream = null;
        String result;
        // From API 29 the picture is added purely through MediaStore, with the Pictures directory
        // given as a relative folder rather than a file path.
        if (Build.VERSION.SDK_INT >= 29) {
            if (contentResolver == null) {
                showToast(context, context.getString(R.string.save_failed));
                return null;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), string);
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                outputStream = contentResolver.openOutputStream(insert);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (outputStream == null) {
                return null;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            // After the bytes are flushed, the same values, plus an integer 0 under a key built at
            // run time, are written back to the record.
            contentValues.put(new String(data, StandardCharsets.UTF_8), (Integer) 0);
            contentResolver.update(insert, contentValues, null, null);
            result = FileUtils.getPathFromUri(context, insert);
            // the uri schemes that the path lookup compares are hidden strings, which decode to nothing here:
            // the saved picture's uri then stands for its path
            if (result == null && insert != null) {
                result = insert.toString();
            }
        } else {
            // Below API 29, the path under the public Pictures directory is stored in the record,
            // but the bytes are still written through the resolver stream for the inserted uri.
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(externalStoragePublicDirectory, string);
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), string);
            contentValues2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String absolutePath = file.getAbsolutePath();
            contentValues2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), absolutePath);
            Uri insert2 = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
            try {
                outputStream = contentResolver.openOutputStream(insert2);
            } catch (FileNotFoundException e3) {
                e3.printStackTrace();
            }
            if (outputStream == null) {
                return null;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            // The file length is read after writing so the record carries the final size;
            // File.length() gives 0 when nothing exists at that path.
            contentValues2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(file.length()));
            contentResolver.update(insert2, contentValues2, null, null);
            String action = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A broadcast is sent with an action built at run time and the inserted uri as its
            // data.
            context.sendBroadcast(new Intent(action, insert2));
            result = absolutePath;
        }
        // recycle frees the pixel memory at once; drawing this bitmap afterwards throws.
        bitmap.recycle();
        return result;
    }

    public static void showToastResource(Context context, int resId) {
        // The toast uses the application context, so it holds no reference to the caller's
        // activity. resId must name a string resource.
        Toast toast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, String str) {
        Toast toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
        toast.show();
    }

    /* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.mediation.R), which no registry here serves):
    public static void showCustomToast(Context context, String str) {
        Toast toast = new Toast(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        toast.setGravity(16, 0, 0);
        toast.setDuration(1);
        TextView textView = inflate.findViewById(com.applovin.mediation.R.id.textView);
        textView.setText(str);
        toast.setView(inflate);
        toast.show();
    }

    */
    public static Bitmap captureView(View view) {
        // Unlike viewToBitmap, this does no measure or layout and uses the view's current size.
        // The view must therefore already be laid out; a zero size makes createBitmap throw
        // instead of returning null.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(createBitmap);
        // Colour 0 is fully transparent, so the view is drawn over a clear background.
        canvas.drawColor(0);
        view.draw(canvas);
        return createBitmap;
    }
}
