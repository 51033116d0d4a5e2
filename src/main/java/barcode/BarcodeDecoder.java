/*
 * Decodes barcodes in Android bitmaps with ZXing. A static block builds seven hint maps, each
 * naming the allowed formats, asking for a more thorough search and setting UTF-8 as the character
 * set. decodeBitmap uses allHints, copies the bitmap's pixels into a luminance source, tries the
 * hybrid binarizer first and falls back to the global histogram one, returning the decoded text or
 * null.
 */
package barcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;

/**
 * 条码识别管理类
 */

public final class BarcodeDecoder {

    /**
     * 所有格式类型
     */
    public final static EnumMap allHints;
    /**
     * 所有1D格式类型
     */
    public final static EnumMap oneDHints;
    /**
     * 所有2D格式类型
     */
    public final static EnumMap twoDHints;
    /**
     * 二维码
     */
    public final static EnumMap qrHints;
    /**
     * 条码128
     */
    public final static EnumMap code128Hints;
    /**
     * EAN 13码
     */
    public final static EnumMap ean13Hints;
    /**
     * 混合商品码，即二维码、upca码、ean13、code128
     */
    public final static EnumMap productHints;

    static {
        // Seventeen formats, covering every format the other maps list.
        allHints = new EnumMap(DecodeHintType.class);
        ArrayList<BarcodeFormat> formats = new ArrayList();
        formats.add(BarcodeFormat.AZTEC);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.MAXICODE);
        formats.add(BarcodeFormat.PDF_417);
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.RSS_14);
        formats.add(BarcodeFormat.RSS_EXPANDED);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        formats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        // POSSIBLE_FORMATS limits which readers MultiFormatReader tries, so a shorter list means
        // fewer readers per image.
        allHints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // TRY_HARDER trades speed for accuracy; CHARACTER_SET gives decoders UTF-8 for byte
        // content that names no encoding.
        allHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        allHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        oneDHints = new EnumMap(DecodeHintType.class);
        ArrayList<BarcodeFormat> oneDFormats = new ArrayList();
        oneDFormats.add(BarcodeFormat.CODABAR);
        oneDFormats.add(BarcodeFormat.CODE_39);
        oneDFormats.add(BarcodeFormat.CODE_93);
        oneDFormats.add(BarcodeFormat.CODE_128);
        oneDFormats.add(BarcodeFormat.EAN_8);
        oneDFormats.add(BarcodeFormat.EAN_13);
        oneDFormats.add(BarcodeFormat.ITF);
        // This list also carries PDF_417, so a scan with oneDHints can return PDF417 content.
        oneDFormats.add(BarcodeFormat.PDF_417);
        oneDFormats.add(BarcodeFormat.RSS_14);
        oneDFormats.add(BarcodeFormat.RSS_EXPANDED);
        oneDFormats.add(BarcodeFormat.UPC_A);
        oneDFormats.add(BarcodeFormat.UPC_E);
        oneDFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        oneDHints.put(DecodeHintType.POSSIBLE_FORMATS, oneDFormats);
        oneDHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        oneDHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        twoDHints = new EnumMap(DecodeHintType.class);
        ArrayList<BarcodeFormat> twoDFormats = new ArrayList();
        twoDFormats.add(BarcodeFormat.AZTEC);
        twoDFormats.add(BarcodeFormat.DATA_MATRIX);
        twoDFormats.add(BarcodeFormat.MAXICODE);
        twoDFormats.add(BarcodeFormat.QR_CODE);
        twoDHints.put(DecodeHintType.POSSIBLE_FORMATS, twoDFormats);
        twoDHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        twoDHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        qrHints = new EnumMap(DecodeHintType.class);
        // Each single-format map decodes only that one symbology.
        qrHints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        qrHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        qrHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        code128Hints = new EnumMap(DecodeHintType.class);
        code128Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        code128Hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        code128Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        ean13Hints = new EnumMap(DecodeHintType.class);
        ean13Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        ean13Hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ean13Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        productHints = new EnumMap(DecodeHintType.class);
        // QR, UPC-A, EAN-13 and Code 128 only, so EAN-8 and UPC-E labels are not read under
        // productHints.
        ArrayList<BarcodeFormat> productTypes = new ArrayList();
        productTypes.add(BarcodeFormat.QR_CODE);
        productTypes.add(BarcodeFormat.UPC_A);
        productTypes.add(BarcodeFormat.EAN_13);
        productTypes.add(BarcodeFormat.CODE_128);
        productHints.put(DecodeHintType.POSSIBLE_FORMATS, productTypes);
        productHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        productHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    public static String decodeBitmap(Bitmap bitmap) {
        Result result;
        RGBLuminanceSource source = null;
        // All 17 formats are tried; a narrower map would decode faster but miss the rest.
        EnumMap hints = allHints;
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // One int per pixel: a 640x480 bitmap needs 307,200 ints, about 1.2 MB.
            int[] data = new int[w * h];
            bitmap.getPixels(data, 0, w, 0, 0, w, h);
            source = new RGBLuminanceSource(w, h, data);
            // HybridBinarizer thresholds block by block, which copes with uneven lighting; decode
            // throws when no code is found.
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (Exception e) {
            e.printStackTrace();
            // source is null only if reading the bitmap failed, for example a null bitmap, leaving
            // nothing to retry.
            if (source != null) {
                try {
                    // A single global threshold can succeed where block-wise thresholding did not,
                    // such as on small or low-contrast images.
                    result = new MultiFormatReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        }
        // result is set on both successful paths; null means neither binarizer found a code.
        return result.getText();
    }

}
