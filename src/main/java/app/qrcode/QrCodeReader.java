/*
 * Decodes a QR code from a binarized image into a Result holding its text, raw bytes, points and
 * any metadata the decoder reports. With the PURE_BARCODE hint the image must hold an upright,
 * square code and nothing else, so extractPureBarcode samples it directly. It finds the black
 * bounding box, takes the module size from the top-left finder pattern, and reads one pixel per
 * module. Without that hint, a Detector locates the code, samples it and supplies the points.
 * Either way the bit matrix then goes to the shared Decoder.
 */
package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;
import common.DetectorResult;
import decoding.Decoder;
import decoding.DecoderMetadata;
import detection.Detector;

import java.util.List;
import java.util.Map;

public class QrCodeReader implements Reader {
    /**
     * Shared empty array used as the points of pure-barcode results, since no positions were
     * detected.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    
    public final Decoder decoder = new Decoder();
    
    /**
     * Throws NotFoundException whenever the black box is missing, empty, not square in modules, or
     * cannot be sampled inside its own bounds.
     */
    private static BitMatrix extractPureBarcode(BitMatrix image) throws NotFoundException {
        int[] leftTopBlackV2 = image.getTopLeftOnBit();
        int[] rightBottomBlackV2 = image.getBottomRightOnBit();
        if (leftTopBlackV2 == null || rightBottomBlackV2 == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        
        // Module size comes only from the top-left corner, so the whole code is assumed to use one
        // uniform scale.
        float moduleSize = calculateModuleSize(leftTopBlackV2, image);
        
        int top = leftTopBlackV2[1];
        int bottom = rightBottomBlackV2[1];
        int left = leftTopBlackV2[0];
        int right = rightBottomBlackV2[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (bottom - top != right - left) {
            // Assume it's a square, so use height as the width
            right = left + (bottom - top);
            if (right >= image.getWidth()) {
                // Abort if that would not make sense -- off image
                throw NotFoundException.getNotFoundInstance();
            }
        }
        
        // Example: a box spanning pixels 0 to 104 with a module size of 5 gives round(105 / 5) =
        // 21 modules per side.
        int matrixWidth = Math.round((right - left + 1f) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1f) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (matrixHeight != matrixWidth) {
            // Only possibly decode square regions
            throw NotFoundException.getNotFoundInstance();
        }
        
        // A half-module shift moves each sample toward a module's centre, away from its edge. With
        // a module size of 5, the shift is 2 pixels.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;
        
        // Counts how far the last sample column would land past right. Example: left 2, 21 modules
        // of 5 and right 104 give 2 + 100 - 104 = -2, so no pull-back is needed.
        int nudgedTooFarRight = (int) (left + (matrixWidth - 1) * moduleSize - right);
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                // Neither way fits; abort
                throw NotFoundException.getNotFoundInstance();
            }
            left -= nudgedTooFarRight;
        }
        int nudgedTooFarDown = (int) (top + (matrixHeight - 1) * moduleSize - bottom);
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                // Neither way fits; abort
                throw NotFoundException.getNotFoundInstance();
            }
            top -= nudgedTooFarDown;
        }
        
        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Each offset is truncated from a fresh product with the float size, so rounding error
            // does not build up from row to row.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + (int) (x * moduleSize), iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }
    
    /**
     * Walks diagonally from the top-left black pixel across the finder pattern's 1:1:3:1:1 runs.
     * The fifth colour change marks the end of its 7 modules, so the distance walked divided by 7
     * is the module size. Example: 3-pixel modules stop the walk 21 pixels in, which gives 3.0.
     */
    public static float calculateModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int height = image.getHeight();
        int width = image.getWidth();
        
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        // Walk diagonally until the fifth color change
        while (x < width && y < height) {
            if (inBlack != image.get(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching an image edge before the fifth change means no complete finder pattern was
        // crossed.
        if (x == width || y == height) {
            throw NotFoundException.getNotFoundInstance();
        }
        
        return (x - leftTopBlack[0]) / 7.0f;
    }
    
    /**
     * Hints may be null. Only the presence of PURE_BARCODE is checked, not its value.
     */
    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBarcode(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect(hints);
            decoderResult = decoder.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        }
        
        // Decoder metadata may adjust the result points
        if (decoderResult.getOther() instanceof DecoderMetadata) {
            ((DecoderMetadata) decoderResult.getOther()).applyCorrection(points);
        }
        
        Result result = new Result(
            decoderResult.getText(), decoderResult.getRawBytes(), points,
            BarcodeFormat.QR_CODE);
        
        // Metadata is attached only when the decoder reported it. Structured-append codes also
        // carry their sequence number and parity.
        List byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getEcLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.isStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
                decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY,
                decoderResult.getStructuredAppendParity());
        }
        return result;
    }
    
    @Override
    public void reset() {
        // do nothing
    }
}
