package com.live.earth.map.cam.street.view.utils;

import java.nio.charset.StandardCharsets;

public class AESUtils {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // XOR-decode the obfuscated string with a repeating mask; the result is not kept
        byte[] data = {};
        byte[] mask = {};
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            data[i] ^= mask[j];
        }
        new String(data, StandardCharsets.UTF_8);
    }
}
