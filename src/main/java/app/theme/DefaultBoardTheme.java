/*
 * Builds the default board theme by filling the fields GoTheme inherits: board look, two stone
 * styles, many colored marker styles and a set of capture sounds. The board image and both stone
 * image lists come from the StyleSettings singleton, which reads stored preferences, so the theme
 * reflects whatever style the user last saved. Every other value is fixed in code. Each StoneTheme
 * pairs an images array of color strings with matching fill, border, text, shadow and highlight
 * colors. All of them are created from the one BitmapCache passed in.
 */
package app.theme;

import android.graphics.Color;

import com.selsato.mobile.custom.board.GoTheme;
import com.selsato.mobile.custom.board.util.ResourceManager;

import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.custom.board.theme.StoneTheme;
import com.selsato.mobile.custom.board.theme.ThemeConfig;

public class DefaultBoardTheme extends GoTheme {

    /**
     * All work happens here, once. A theme built before a later style change keeps the values it
     * read at that time, because the getters hand back fresh strings and arrays and nothing here
     * reads them again.
     */
    public DefaultBoardTheme(BitmapCache bitmapCache) {
        this.themeName = "Sample";
        this.themeAuthor = "board.example";
        this.themeDescription = "https://github.com/board.example";
        this.themeVersion = "1.0";
        this.themeResources = new ThemeConfig(bitmapCache);
        // The saved board style is a drawable resource id stored as an int; it is turned into text
        // and tagged as a drawable-id path so the resource layer can resolve it like any other
        // image reference.
        this.themeResources.boardImage = ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(StyleSettings.getInstance().getBoardStyle()));
        this.themeResources.starColor = Color.BLACK;
        this.themeResources.starRadius = 4f;
        this.themeResources.lineColor = Color.BLACK;
        this.themeResources.lineWidth = 1.5f;
        this.themeResources.showCoordinates = true;

        this.blackStone = new StoneTheme(bitmapCache);
        // When no black styles have been saved, the settings getter returns its built-in list of
        // four drawable paths instead of an empty array.
        this.blackStone.images = StyleSettings.getInstance().getBlackStoneStyles();
        this.blackStone.borderColor = 0xFFFF0000;
        this.blackStone.fillColor = 0xFFFFFFFF;
        this.blackStone.shadowColor = 0xFFFFFFFF;
        this.blackStone.highlightColor = 0xFFFF0000;//黑色棋子选中

        this.whiteStone = new StoneTheme(bitmapCache);
        // Same fallback rule as the black stones, with an eleven-entry default list.
        this.whiteStone.images = StyleSettings.getInstance().getWhiteStoneStyles();
        this.whiteStone.borderColor = 0xFFFF0000;
        this.whiteStone.fillColor = 0xFFFFFFFF;
        this.whiteStone.shadowColor = 0xFF000000;
        this.whiteStone.highlightColor = 0xFFFF0000;//白色棋子选中

        // 绿色
        this.greenMarker = new StoneTheme(bitmapCache);
        // Plain markers use one "#AARRGGBB" string as their only image, and it matches fillColor,
        // so the two must be edited together.
        this.greenMarker.images = new String[]{
                "#FF05A005",
        };
        this.greenMarker.fillColor = 0xFF05A005;//绿色
        this.greenMarker.strokeWidth = 4;
        this.greenMarker.borderColor = 0xFFFF0000;
        this.greenMarker.shadowColor = 0xFF000000;
        this.greenMarker.highlightColor = 0xFFFF0000;
        // 蓝色
        this.blueMarker = new StoneTheme(bitmapCache);
        // The 0x99 alpha byte makes this marker partly see-through; the border repeats that alpha
        // so the outline fades to the same degree.
        this.blueMarker.images = new String[]{
                "#996699FF",
        };
        this.blueMarker.fillColor = 0x996699FF;//蓝色
        this.blueMarker.strokeWidth = 4;
        this.blueMarker.borderColor = 0x99FF0000;
        this.blueMarker.shadowColor = 0xFF000000;
        this.blueMarker.highlightColor = 0xFFFF0000;

        // 黑色
        this.blackMarker = new StoneTheme(bitmapCache);
        this.blackMarker.images = new String[]{
                "#FF000000"
        };
        this.blackMarker.fillColor = 0xFF000000;//黑色
        this.blackMarker.strokeWidth = 4;
        this.blackMarker.borderColor = 0xFFFF0000;
        this.blackMarker.shadowColor = 0xFFFFFFFF;
        this.blackMarker.highlightColor = 0xFFFF0000;
        // 白色
        this.whiteMarker = new StoneTheme(bitmapCache);
        this.whiteMarker.images = new String[]{
                "#FFFFFFFF",
        };
        this.whiteMarker.fillColor = 0xFFFFFFFF;//白色
        this.whiteMarker.strokeWidth = 4;
        this.whiteMarker.borderColor = 0xFFFF0000;
        this.whiteMarker.shadowColor = 0xFF000000;
        this.whiteMarker.highlightColor = 0xFFFF0000;
        // 红色
        this.redMarker = new StoneTheme(bitmapCache);
        this.redMarker.images = new String[]{
                "#EF0000"
        };
        this.redMarker.fillColor = 0xEF0000;
        this.redMarker.strokeWidth = 4;
        this.redMarker.borderColor = 0xEF0000;
        this.redMarker.shadowColor = 0xEF0000;
        this.redMarker.highlightColor = 0xEF0000;
        // 双色
        this.blackWhiteMarker = new StoneTheme(bitmapCache);
        // The only marker with two image entries, black then white, and a transparent fill, so its
        // look comes entirely from the images array.
        this.blackWhiteMarker.images = new String[]{
                "#FF000000",
                "#FFFFFFFF"
        };
        this.blackWhiteMarker.fillColor = Color.TRANSPARENT;
        this.blackWhiteMarker.strokeWidth = 4;
        this.blackWhiteMarker.borderColor = 0xFFFF0000;
        this.blackWhiteMarker.shadowColor = 0xFFFF0000;
        this.blackWhiteMarker.highlightColor = 0xFFFF0000;

        this.translucentMarker = new StoneTheme(bitmapCache);
        // With 0x0F as alpha the fill is barely visible, so the opaque black border and text carry
        // the marker's shape.
        this.translucentMarker.images = new String[]{"#0FCEAA77"};//半透明
        this.translucentMarker.fillColor = 0x0FCEAA77;
        this.translucentMarker.strokeWidth = 4;
        this.translucentMarker.borderColor = 0xFF000000;
        this.translucentMarker.textColor = 0xFF000000;
        this.translucentMarker.shadowColor = 0xFF000000;
        this.translucentMarker.highlightColor = 0xFFFF0000;
        // 红色
        this.darkRedMarker = new StoneTheme(bitmapCache);
        this.darkRedMarker.images = new String[]{
                "#aa3535"
        };
        this.darkRedMarker.fillColor = 0xaa3535;
        this.darkRedMarker.strokeWidth = 4;
        this.darkRedMarker.borderColor = 0xFF000000;
        this.darkRedMarker.textColor = 0xFFFFFF;
        this.darkRedMarker.shadowColor = 0xFF000000;
        this.darkRedMarker.highlightColor = 0xFFFF0000;

        // 绿色
        this.darkGreenMarker = new StoneTheme(bitmapCache);
        this.darkGreenMarker.images = new String[]{
                "#407c49"
        };
        this.darkGreenMarker.fillColor = 0x407c49;
        this.darkGreenMarker.strokeWidth = 4;
        this.darkGreenMarker.borderColor = 0xFF000000;
        this.darkGreenMarker.textColor = 0xFFFFFF;
        this.darkGreenMarker.shadowColor = 0xFF000000;
        this.darkGreenMarker.highlightColor = 0xFFFF0000;

        // 黄色
        this.orangeMarker = new StoneTheme(bitmapCache);
        this.orangeMarker.images = new String[]{
                "#e6912c"
        };
        this.orangeMarker.fillColor = 0xe6912c;
        this.orangeMarker.strokeWidth = 4;
        this.orangeMarker.borderColor = 0xFF000000;
        this.orangeMarker.textColor = 0xFFFFFF;
        this.orangeMarker.shadowColor = 0xFF000000;
        this.orangeMarker.highlightColor = 0xFFFF0000;


        // 透明样式
        this.transparentMarker = new StoneTheme(bitmapCache);
        // The image and the text, shadow and highlight colors all have zero alpha, while the
        // border stays opaque black.
        this.transparentMarker.images = new String[]{
                "#00000000"
        };
        this.transparentMarker.fillColor = 0xFFFFFFFF;
        this.transparentMarker.strokeWidth = 4;
        this.transparentMarker.borderColor = 0xFF000000;
        this.transparentMarker.textColor = 0x00000000;
        this.transparentMarker.shadowColor = 0x00000000;
        this.transparentMarker.highlightColor = 0x00000000;

        // Tiers come in black-text and white-text pairs that share one image color. Within a pair
        // the fill RGB follows the text color, but both fills have zero alpha, so the pair differs
        // visibly only in text color. Tier entries set no border, shadow or highlight color.
        this.tier1BlackText = new StoneTheme(bitmapCache);//黑
        // Tiers 1 and 2 reuse the same green as greenMarker; tiers 3 to 11 each have their own
        // image color.
        this.tier1BlackText.images = new String[]{"#FF05A005"};//绿色
        this.tier1BlackText.fillColor = 0x00000000;
        this.tier1BlackText.textColor = 0xFF000000;
        this.tier1BlackText.strokeWidth = 4;

        this.tier1WhiteText = new StoneTheme(bitmapCache);//白
        this.tier1WhiteText.images = new String[]{"#FF05A005"};//绿色
        this.tier1WhiteText.fillColor = 0x00FFFFFF;
        this.tier1WhiteText.textColor = 0xFFFFFFFF;
        this.tier1WhiteText.strokeWidth = 4;

        this.tier2BlackText = new StoneTheme(bitmapCache);//黑
        this.tier2BlackText.images = new String[]{"#FF05A005"};//绿色
        this.tier2BlackText.fillColor = 0x00000000;
        this.tier2BlackText.textColor = 0xFF000000;
        this.tier2BlackText.strokeWidth = 4;

        this.tier2WhiteText = new StoneTheme(bitmapCache);//白
        this.tier2WhiteText.images = new String[]{"#FF05A005"};//绿色
        this.tier2WhiteText.fillColor = 0x00FFFFFF;
        this.tier2WhiteText.textColor = 0xFFFFFFFF;
        this.tier2WhiteText.strokeWidth = 4;

        this.tier3BlackText = new StoneTheme(bitmapCache);//黑
        // Six-digit strings such as this one carry no alpha part, unlike the eight-digit strings
        // used by the plain markers.
        this.tier3BlackText.images = new String[]{"#A4B436"};
        this.tier3BlackText.fillColor = 0x00000000;
        this.tier3BlackText.textColor = 0xFF000000;
        this.tier3BlackText.strokeWidth = 4;

        this.tier3WhiteText = new StoneTheme(bitmapCache);//白
        this.tier3WhiteText.images = new String[]{"#A4B436"};
        this.tier3WhiteText.fillColor = 0x00FFFFFF;
        this.tier3WhiteText.textColor = 0xFFFFFFFF;
        this.tier3WhiteText.strokeWidth = 4;

        this.tier4BlackText = new StoneTheme(bitmapCache);//黑
        this.tier4BlackText.images = new String[]{"#D6A318"};
        this.tier4BlackText.fillColor = 0x00000000;
        this.tier4BlackText.textColor = 0xFF000000;
        this.tier4BlackText.strokeWidth = 4;

        this.tier4WhiteText = new StoneTheme(bitmapCache);//白
        this.tier4WhiteText.images = new String[]{"#D6A318"};
        this.tier4WhiteText.fillColor = 0x00FFFFFF;
        this.tier4WhiteText.textColor = 0xFFFFFFFF;
        this.tier4WhiteText.strokeWidth = 4;

        this.tier5BlackText = new StoneTheme(bitmapCache);//黑
        this.tier5BlackText.images = new String[]{"#CF6B09"};
        this.tier5BlackText.fillColor = 0x00000000;
        this.tier5BlackText.textColor = 0xFF000000;
        this.tier5BlackText.strokeWidth = 4;

        this.tier5WhiteText = new StoneTheme(bitmapCache);//白
        this.tier5WhiteText.images = new String[]{"#CF6B09"};
        this.tier5WhiteText.fillColor = 0x00FFFFFF;
        this.tier5WhiteText.textColor = 0xFFFFFFFF;
        this.tier5WhiteText.strokeWidth = 4;

        this.tier6BlackText = new StoneTheme(bitmapCache);//黑
        this.tier6BlackText.images = new String[]{"#BB2121"};
        this.tier6BlackText.fillColor = 0x00000000;
        this.tier6BlackText.textColor = 0xFF000000;
        this.tier6BlackText.strokeWidth = 4;

        this.tier6WhiteText = new StoneTheme(bitmapCache);//白
        this.tier6WhiteText.images = new String[]{"#BB2121"};
        this.tier6WhiteText.fillColor = 0x00FFFFFF;
        this.tier6WhiteText.textColor = 0xFFFFFFFF;
        this.tier6WhiteText.strokeWidth = 4;

        this.tier7BlackText = new StoneTheme(bitmapCache);//黑
        this.tier7BlackText.images = new String[]{"#17adca"};
        this.tier7BlackText.fillColor = 0x00000000;
        this.tier7BlackText.textColor = 0xFF000000;
        this.tier7BlackText.strokeWidth = 4;

        this.tier7WhiteText = new StoneTheme(bitmapCache);//白
        this.tier7WhiteText.images = new String[]{"#17adca"};
        this.tier7WhiteText.fillColor = 0x00FFFFFF;
        this.tier7WhiteText.textColor = 0xFFFFFFFF;
        this.tier7WhiteText.strokeWidth = 4;

        this.tier8BlackText = new StoneTheme(bitmapCache);//黑
        this.tier8BlackText.images = new String[]{"#18a0d0"};
        this.tier8BlackText.fillColor = 0x00000000;
        this.tier8BlackText.textColor = 0xFF000000;
        this.tier8BlackText.strokeWidth = 4;

        this.tier8WhiteText = new StoneTheme(bitmapCache);//白
        this.tier8WhiteText.images = new String[]{"#18a0d0"};
        this.tier8WhiteText.fillColor = 0x00FFFFFF;
        this.tier8WhiteText.textColor = 0xFFFFFFFF;
        this.tier8WhiteText.strokeWidth = 4;

        this.tier9BlackText = new StoneTheme(bitmapCache);//黑
        this.tier9BlackText.images = new String[]{"#1893d5"};
        this.tier9BlackText.fillColor = 0x00000000;
        this.tier9BlackText.textColor = 0xFF000000;
        this.tier9BlackText.strokeWidth = 4;

        this.tier9WhiteText = new StoneTheme(bitmapCache);//白
        this.tier9WhiteText.images = new String[]{"#1893d5"};
        this.tier9WhiteText.fillColor = 0x00FFFFFF;
        this.tier9WhiteText.textColor = 0xFFFFFFFF;
        this.tier9WhiteText.strokeWidth = 4;

        this.tier10BlackText = new StoneTheme(bitmapCache);//黑
        this.tier10BlackText.images = new String[]{"#1986da"};
        this.tier10BlackText.fillColor = 0x00000000;
        this.tier10BlackText.textColor = 0xFF000000;
        this.tier10BlackText.strokeWidth = 4;

        this.tier10WhiteText = new StoneTheme(bitmapCache);//白
        this.tier10WhiteText.images = new String[]{"#1986da"};
        this.tier10WhiteText.fillColor = 0x00FFFFFF;
        this.tier10WhiteText.textColor = 0xFFFFFFFF;
        this.tier10WhiteText.strokeWidth = 4;

        this.tier11BlackText = new StoneTheme(bitmapCache);//黑
        this.tier11BlackText.images = new String[]{"#197cde"};
        this.tier11BlackText.fillColor = 0x00000000;
        this.tier11BlackText.textColor = 0xFF000000;
        this.tier11BlackText.strokeWidth = 4;

        this.tier11WhiteText = new StoneTheme(bitmapCache);//白
        this.tier11WhiteText.images = new String[]{"#197cde"};
        this.tier11WhiteText.fillColor = 0x00FFFFFF;
        this.tier11WhiteText.textColor = 0xFFFFFFFF;
        this.tier11WhiteText.strokeWidth = 4;

        // Unlike every other entry here, the green-fill pair uses an opaque fill and a stroke
        // width of 0, and differs only in black or white text.
        this.greenFillBlackText = new StoneTheme(bitmapCache);//黑
        this.greenFillBlackText.images = new String[]{"#FF05A005"};//绿色
        this.greenFillBlackText.fillColor = 0xFF05A005;
        this.greenFillBlackText.strokeWidth = 0;
        this.greenFillBlackText.borderColor = 0xFF000000;
        this.greenFillBlackText.textColor = 0xFF000000;
        this.greenFillBlackText.shadowColor = 0xFF000000;
        this.greenFillBlackText.highlightColor = 0xFFFF0000;

        this.greenFillWhiteText = new StoneTheme(bitmapCache);//白
        this.greenFillWhiteText.images = new String[]{"#FF05A005"};
        this.greenFillWhiteText.fillColor = 0xFF05A005;
        this.greenFillWhiteText.strokeWidth = 0;
        this.greenFillWhiteText.borderColor = 0xFF000000;
        this.greenFillWhiteText.textColor = 0xFFFFFFFF;
        this.greenFillWhiteText.shadowColor = 0xFF000000;
        this.greenFillWhiteText.highlightColor = 0xFFFF0000;

        // The sound entries are raw-resource paths built from numeric resource ids with the same
        // wrap helper used for the board image.
        this.colors = new GoTheme.ThemeInfo();
        this.colors.soundDir = ResourceManager.ResourcePath.RAW.wrap(String.valueOf(2131689497));
        this.colors.fewCaptureSound = ResourceManager.ResourcePath.RAW.wrap(String.valueOf(2131689516));
        this.colors.severalCaptureSound = ResourceManager.ResourcePath.RAW.wrap(String.valueOf(2131689517));
        this.colors.manyCaptureSound = ResourceManager.ResourcePath.RAW.wrap(String.valueOf(2131689518));
        this.colors.singleCaptureSound = ResourceManager.ResourcePath.RAW.wrap(String.valueOf(2131689515));
    }
}
