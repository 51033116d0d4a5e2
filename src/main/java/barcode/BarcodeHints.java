package barcode;

import com.google.zxing.EncodeHintType;

import java.util.EnumMap;

/**
 * The encode hints the bridge's QR code image is drawn with: text is encoded as UTF-8.
 */
public final class BarcodeHints {
    public static final EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);

    static {
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
    }

    private BarcodeHints() {
    }
}
