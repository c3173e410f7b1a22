package app.maputils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts a server reply: the text is Base64 (mode = its android.util.Base64 flags) of the AES cipher text under
 * key. It fails when the key is empty (the app's key is a hidden string), and the callers then use the plain data.
 */
public final class DecryptTask implements Callable<String> {
    public final String key;
    public final String data;
    public final int mode;

    public DecryptTask(String key, String data, int mode) {
        this.key = key;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final String call() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(data, mode));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
