/*
 * Turns a flat list of pinyin entities into a RecyclerView list with letter header rows. update()
 * copies and sorts the entities, inserts a LetterEntity whenever the first letter changes, and
 * refreshes the whole view. View types, holder creation and binding all split on LetterEntity
 * versus other entries, so subclasses supply separate letter and item holders. getLetterPosition()
 * finds the position of a header row.
 */
package com.selsato.mobile.utils.global_roaming;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A list sorted by pinyin with a letter row before each initial letter's group (entries whose
 * pinyin does not start with a letter go under "#", at the end).
 */
public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_LETTER = 0;
    public static final int TYPE_OTHER = 1;

    /**
     * Holds headers and entries interleaved in display order; the positions passed to the holders
     * index into this list.
     */
    private final List<PyEntity> entityList = new ArrayList<>();

    public static final class LetterEntity implements PyEntity {
        public final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @NonNull
        @Override
        public String getPinyin() {
            // Letters created by update() are already lowercase or "#".
            return letter.toLowerCase(Locale.ROOT);
        }
    }

    public PyAdapter(List<? extends PyEntity> entities) {
        update(entities);
    }

    public void update(List<? extends PyEntity> entities) {
        // Sorts a copy, so the caller's list keeps its own order.
        List<PyEntity> sorted = new ArrayList<>(entities);
        Collections.sort(sorted, (a, b) -> {
            String la = letterOf(a), lb = letterOf(b);
            if (!la.equals(lb)) {
                // The "#" group goes after every letter group, even though '#' sorts before 'a' as
                // a character.
                if ("#".equals(la)) return 1;
                if ("#".equals(lb)) return -1;
                return la.compareTo(lb);
            }
            // Within one letter group the full pinyin decides the order, e.g. "bali" comes before
            // "beijing".
            return a.getPinyin().compareTo(b.getPinyin());
        });
        entityList.clear();
        String current = null;
        for (PyEntity entity : sorted) {
            String letter = letterOf(entity);
            // Because the list is sorted by letter, each letter starts only once, so every group
            // gets exactly one header; e.g. "aomen", "beijing", "baoding" become a, aomen, b,
            // baoding, beijing.
            if (!letter.equals(current)) {
                entityList.add(new LetterEntity(letter));
                current = letter;
            }
            entityList.add(entity);
        }
        // Refreshes every row, since all the header positions may have moved.
        notifyDataSetChanged();
    }

    private static String letterOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        // An empty pinyin, or any first character outside a to z such as the '1' in "1abc", falls
        // into "#".
        char c = pinyin.isEmpty() ? '#' : Character.toLowerCase(pinyin.charAt(0));
        return c >= 'a' && c <= 'z' ? String.valueOf(c) : "#";
    }

    // 字母行的位置; 没有该字母时为 -1
    public int getLetterPosition(String letter) {
        for (int i = 0; i < entityList.size(); i++) {
            PyEntity entity = entityList.get(i);
            // equalsIgnoreCase lets callers pass "A" to find the stored "a".
            if (entity instanceof LetterEntity && ((LetterEntity) entity).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindLetterHolder(VH holder, LetterEntity entity, int position);

    public abstract void onBindHolder(VH holder, PyEntity entity, int position);

    @Override
    public int getItemViewType(int position) {
        return entityList.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_OTHER;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_LETTER goes to the letter factory; every other view type goes to
        // onCreateHolder.
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PyEntity entity = entityList.get(position);
        // Binding checks the entry's class just as getItemViewType does, so a letter holder always
        // receives a LetterEntity.
        if (entity instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            onBindHolder(holder, entity, position);
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }
}
