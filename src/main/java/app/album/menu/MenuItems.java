/*
 * Builds the menu as a fresh list of 55 MenuItem entries, each labelled with a string resource
 * looked up through the application instance's Context. The list keeps the order of the add calls.
 * Each call creates a new list and new items, so a caller may change the result without affecting
 * other callers. Only type and label are filled; subtitle and iconName stay null on every entry.
 */
package app.album.menu;

import android.content.Context;

import com.selsato.mobile.SelsatoApplication;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuItems {

    /**
     * Returns a raw List, so callers must cast each element to MenuItem. The application instance
     * must already exist, because getString is called on it directly and a null context would
     * throw.
     */
    public static List buildItems() {
        List items = new ArrayList();

        Context mContext = SelsatoApplication.getAppInstance();
        // Each number is an Android string resource ID resolved by getString; every item in this
        // first block uses type 1.
        items.add(new MenuItem(1, mContext.getString(2131755943)));
        items.add(new MenuItem(1, mContext.getString(2131755954)));
        items.add(new MenuItem(1, mContext.getString(2131755965)));
        items.add(new MenuItem(1, mContext.getString(2131755976)));
        items.add(new MenuItem(1, mContext.getString(2131755987)));
        items.add(new MenuItem(1, mContext.getString(2131755994)));
        items.add(new MenuItem(1, mContext.getString(2131755995)));

        // A type 2 entry opens this block and each later block (the blocks are separated by blank
        // lines), and is followed by a mix of type 1 and type 3 entries.
        items.add(new MenuItem(2, mContext.getString(2131755996)));
        items.add(new MenuItem(3, mContext.getString(2131755997)));
        // Resource IDs in this block are not in numeric order; IDs from different ranges are
        // interleaved. The position of an item comes from the add sequence, not from its ID value.
        items.add(new MenuItem(1, mContext.getString(2131755944)));
        items.add(new MenuItem(3, mContext.getString(2131755945)));
        items.add(new MenuItem(1, mContext.getString(2131755946)));
        items.add(new MenuItem(3, mContext.getString(2131755947)));
        items.add(new MenuItem(1, mContext.getString(2131755948)));
        items.add(new MenuItem(3, mContext.getString(2131755949)));
        items.add(new MenuItem(1, mContext.getString(2131755950)));
        items.add(new MenuItem(3, mContext.getString(2131755951)));
        items.add(new MenuItem(1, mContext.getString(2131755952)));
        items.add(new MenuItem(3, mContext.getString(2131755953)));
        items.add(new MenuItem(1, mContext.getString(2131755955)));
        items.add(new MenuItem(3, mContext.getString(2131755956)));
        items.add(new MenuItem(1, mContext.getString(2131755957)));
        items.add(new MenuItem(3, mContext.getString(2131755958)));
        items.add(new MenuItem(1, mContext.getString(2131755959)));
        items.add(new MenuItem(3, mContext.getString(2131755960)));
        items.add(new MenuItem(1, mContext.getString(2131755961)));
        items.add(new MenuItem(3, mContext.getString(2131755962)));
        items.add(new MenuItem(1, mContext.getString(2131755963)));

        items.add(new MenuItem(2, mContext.getString(2131755964)));
        items.add(new MenuItem(1, mContext.getString(2131755966)));

        items.add(new MenuItem(2, mContext.getString(2131755967)));
        items.add(new MenuItem(3, mContext.getString(2131755968)));
        items.add(new MenuItem(1, mContext.getString(2131755969)));
        items.add(new MenuItem(1, mContext.getString(2131755970)));
        items.add(new MenuItem(1, mContext.getString(2131755971)));
        items.add(new MenuItem(1, mContext.getString(2131755972)));
        items.add(new MenuItem(1, mContext.getString(2131755973)));
        items.add(new MenuItem(1, mContext.getString(2131755974)));
        items.add(new MenuItem(1, mContext.getString(2131755975)));
        items.add(new MenuItem(1, mContext.getString(2131755977)));
        items.add(new MenuItem(1, mContext.getString(2131755978)));
        items.add(new MenuItem(3, mContext.getString(2131755979)));
        items.add(new MenuItem(1, mContext.getString(2131755980)));
        items.add(new MenuItem(1, mContext.getString(2131755981)));
        items.add(new MenuItem(1, mContext.getString(2131755982)));
        items.add(new MenuItem(1, mContext.getString(2131755983)));

        items.add(new MenuItem(2, mContext.getString(2131755984)));
        items.add(new MenuItem(3, mContext.getString(2131755985)));
        items.add(new MenuItem(1, mContext.getString(2131755986)));
        items.add(new MenuItem(3, mContext.getString(2131755988)));
        items.add(new MenuItem(1, mContext.getString(2131755989)));
        items.add(new MenuItem(3, mContext.getString(2131755990)));
        items.add(new MenuItem(1, mContext.getString(2131755991)));
        items.add(new MenuItem(3, mContext.getString(2131755992)));
        items.add(new MenuItem(1, mContext.getString(2131755993)));
        // The five blocks hold 7 + 21 + 2 + 16 + 9 = 55 items, so inserting or removing an add
        // shifts the index of every later item.
        return items;
    }
}
