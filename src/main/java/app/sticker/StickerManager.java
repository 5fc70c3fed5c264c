/*
 * Tracks the stickers placed on an editing view and turns the finished view into a shared image.
 * addTextSticker creates a text sticker at the container's center, wires its callbacks to keep
 * textStickers and selectedTextSticker in step, and makes it the current text selection.
 * exportView switches every sticker out of its in-use state and captures the view group into a
 * bitmap. It then crops the capture to the content view, scales it down when needed and passes it
 * to ShareUtils.shareBitmap.
 */
package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.selsato.album.models.sticker.view.BitmapSticker;
import com.selsato.album.models.sticker.view.EditFragment;
import com.selsato.album.models.sticker.view.TextSticker;

import h3.DismissListener;
import album.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class StickerManager {

    public List<BitmapSticker> bitmapStickers = new ArrayList<>();
    public List<TextSticker> textStickers = new ArrayList<>();
    public BitmapSticker selectedBitmapSticker;
    public TextSticker selectedTextSticker;
    public static final ArrayList sharedStickers = new ArrayList();

    public void addTextSticker(Context context, FragmentManager fragmentManager, String label, ViewGroup stickerView) {
        // If the most recently added text sticker is not checked, its matrix is reset before the
        // new sticker is added; an empty list skips this step.
        if (textStickers.size() > 0) {
            TextSticker preTextSticker = textStickers.get(textStickers.size() - 1);
            if (!preTextSticker.isChecked) {
                textStickers.get(textStickers.size() - 1).resetMatrix();
            }
        }
        // The sticker is placed at the integer half of the container size, so 1081 x 720 gives
        // 540, 360. This uses the laid-out size, which is 0 x 0 before layout.
        TextSticker textSticker = new TextSticker(context, label, stickerView.getWidth() / 2, stickerView.getHeight() / 2);
        textSticker.setOnStickerClickListener(new a3.OnStickerClickListener() {
            @Override
            public void onDelete() {
                textStickers.remove(textSticker);
            }

            @Override
            public void onEditor() {
                EditFragment.show(fragmentManager, textSticker);
            }

            @Override
            public void onUsing() {
                // The selection moves only when a different text sticker is already selected; with
                // selectedTextSticker null, this callback changes nothing.
                if (selectedTextSticker != null && selectedTextSticker != textSticker) {
                    selectedTextSticker.setUsing(false);
                    selectedTextSticker = textSticker;
                }
            }

            @Override
            public void onTop() {
                // Removing and re-adding moves the sticker to the end of textStickers, the slot
                // that addTextSticker treats as the previous sticker.
                textStickers.remove(textSticker);
                textStickers.add(textSticker);
            }
        });
        // The new text sticker takes over from any selected bitmap sticker, whose in-use state is
        // turned off.
        if (null != selectedBitmapSticker) {
            selectedBitmapSticker.setUsing(false);
        }
        stickerView.addView(textSticker);
        selectedTextSticker = textSticker;
        textStickers.add(textSticker);
    }

    public void exportView(Activity activity, ViewGroup viewGroup, View
            content, int photoWidth, int photoHeight, String title, String desc, boolean isImage, DismissListener dismissListener) {

        if (selectedBitmapSticker != null && selectedBitmapSticker.isUsing()) {
            selectedBitmapSticker.setUsing(false);
        }
        if (selectedTextSticker != null && selectedTextSticker.isUsing()) {
            selectedTextSticker.setUsing(false);
        }
        // Every sticker in both lists is cleared, not only the selected ones, so no in-use state
        // is drawn into the capture.
        for (BitmapSticker bitmapSticker : bitmapStickers) {
            if (bitmapSticker.isUsing()) {
                bitmapSticker.setUsing(false);
            }
        }
        for (TextSticker textSticker : textStickers) {
            if (textSticker.isUsing()) {
                textSticker.setUsing(false);
            }
        }
        // Captures the whole view group at its laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bmpScreenshot = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
        //利用bitmap生成画布
        Canvas canvas = new Canvas(bmpScreenshot);
        //把view中的内容绘制在画布上
        viewGroup.draw(canvas);

        // The left and top of content are relative to its own parent, so the crop lines up only
        // when that parent shares viewGroup's coordinates. A region that runs past the capture's
        // edges makes createBitmap throw.
        Bitmap bmpScreenshot2 = Bitmap.createBitmap(bmpScreenshot, content.getLeft(), content.getTop(), content.getWidth(), content.getHeight());
        h3.BitmapUtils.recycle(bmpScreenshot);
        // If either side exceeds its limit, both sides are forced to the exact photo size, which
        // can change the aspect ratio: content of 1200 x 800 with a 1080 x 1080 limit becomes 1080
        // x 1080. Smaller content is shared at its own size.
        if (content.getWidth() > photoWidth || content.getHeight() > photoHeight) {
            //分享的bitmap缩小为指定宽高
            Bitmap subBitmap = Bitmap.createScaledBitmap(bmpScreenshot2, photoWidth, photoHeight, true);
            h3.BitmapUtils.recycle(bmpScreenshot2);
            bmpScreenshot2 = subBitmap;
        }

        ShareUtils.shareBitmap(activity, title, desc, bmpScreenshot2, isImage, dismissListener);
    }
}
