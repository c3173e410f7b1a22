package keys;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Coordinates as the compass shows them: six decimal places. */
public final class ByteStringDecoder {
    private ByteStringDecoder() {
    }

    public static double normalize(double degrees) {
        return BigDecimal.valueOf(degrees).setScale(6, RoundingMode.HALF_UP).doubleValue();
    }
}
