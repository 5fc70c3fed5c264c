package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.qrcode2.ByteMatrix;
import app.qrcode2.Encoder;
import app.qrcode2.QrCode;

import java.util.Map;

import common.BitMatrix;

/**
 * This object renders a QR Code as a BitMatrix.
 */
public final class QrCodeWriter {
    

    /**
     * Scales each module by the largest whole multiple that fits, so modules stay square. The
     * output is never smaller than the code plus its quiet zone.
     */
    public static BitMatrix renderResult(QrCode code, int width, int height, int quietZone) {
        ByteMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The quiet zone is added on both sides: 25 modules with a margin of 4 give 33.
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);
        // A requested size below the minimum, including 0, is raised to the code size.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        
        // Because output is at least qrWidth by qrHeight, the multiple is at least 1.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        // Integer halving puts any odd leftover pixel on the right or bottom.
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                // Only cells equal to 1 are dark; every other value stays white.
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    /**
     * Defaults are error correction L and a 4-module margin, either of which can be overridden by
     * hints.
     */
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map hints) throws WriterException{
        
        // Null contents throw NullPointerException here rather than this message.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        
        if (barcodeFormat != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + barcodeFormat);
        }
        
        // Zero is allowed and renders at the minimum size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint is read through toString, so an enum constant or its name both work;
                // any other name makes valueOf throw.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // Any value whose string form is not an integer throws NumberFormatException.
                quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }
        
        QrCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
        return renderResult(code, width, height, quietZone);
    }
}
