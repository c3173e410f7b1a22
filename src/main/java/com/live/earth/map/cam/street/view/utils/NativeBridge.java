/*
 * Loads a native library once, when the class is first initialised, and declares the native method
 * ys. The library must load before ys can be called.
 */
package com.live.earth.map.cam.street.view.utils;

import java.nio.charset.StandardCharsets;

public abstract class NativeBridge {
    static {
        // XOR-decode the obfuscated library name with a repeating mask
        byte[] nameBytes = {};
        byte[] mask = {};
        for (int i = 0, j = 0; i < nameBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            nameBytes[i] ^= mask[j];
        }
        System.loadLibrary(new String(nameBytes, StandardCharsets.UTF_8));
    }

    public static native String ys(String input);
}
