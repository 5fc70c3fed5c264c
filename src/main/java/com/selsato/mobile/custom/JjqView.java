/*
 * Builds a horizontal stepper from a minus button, an editable number and a plus button. Clicks
 * call setAmount, which writes the text; the text watcher then parses it, enforces the bounds and
 * reports to the listener. Typed input takes the same watcher path, so it is the single place
 * where amount is accepted and reported. The minimum and storage bounds start unbounded and apply
 * only to later changes.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 加减器: a "-" button, the amount and a "+" button. The amount can also be typed. It stays
 * between the minimum (unbounded unless set) and the storage (the maximum); each change is
 * reported to the listener.
 */
public class JjqView extends LinearLayout {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    private final EditText etAmount;
    private int amount;
    /**
     * Integer.MIN_VALUE leaves the lower bound open until setMinAmount is called.
     */
    private int minAmount = Integer.MIN_VALUE;
    /**
     * Integer.MAX_VALUE leaves the upper bound open until setGoods_storage is called.
     */
    private int goods_storage = Integer.MAX_VALUE;
    private OnAmountChangeListener listener;

    public JjqView(Context context) {
        this(context, null);
    }

    public JjqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button btnDecrease = new Button(context);
        btnDecrease.setText("-");
        etAmount = new EditText(context);
        // The signed flag allows a minus sign, since the default minimum permits negative amounts.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(2);
        Button btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease);
        addView(etAmount);
        addView(btnIncrease);
        // Shows the starting amount 0; a watcher is not yet attached, so nothing is reported.
        etAmount.setText(String.valueOf(amount));
        btnDecrease.setOnClickListener(v -> {
            // Steps down only while above the minimum; at the minimum a click does nothing.
            if (amount > minAmount) setAmount(amount - 1);
        });
        btnIncrease.setOnClickListener(v -> {
            // Steps up only while below storage; at storage a click does nothing.
            if (amount < goods_storage) setAmount(amount + 1);
        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // An empty field or a lone "-" is input still being typed: amount keeps its old
                // value and nothing is reported.
                if (TextUtils.isEmpty(text) || "-".equals(text)) return;
                int value;
                try {
                    value = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    // Text outside int range cannot be parsed and is ignored the same way.
                    return;
                }
                // A value above storage is replaced by storage. For example, 120 typed with
                // storage 99 becomes 99, and that setText re-enters this watcher, which accepts 99
                // and reports it.
                if (value > goods_storage) {
                    etAmount.setText(String.valueOf(goods_storage));
                    // Puts the cursor after the replaced text so typing continues at the end.
                    etAmount.setSelection(etAmount.getText().length());
                    return;
                }
                // A value below the minimum stays on screen, but amount keeps its previous value
                // and no change is reported.
                if (value < minAmount) return;
                amount = value;
                if (listener != null) {
                    listener.onAmountChange(JjqView.this, amount);
                }
            }
        });
    }

    /**
     * setText runs the watcher synchronously, so the listener hears the new value before the field
     * below is assigned.
     */
    public void setAmount(int amount) {
        etAmount.setText(String.valueOf(amount));
        this.amount = amount;
    }

    /**
     * The current amount is not rechecked; only later clicks and typed values meet the new
     * minimum.
     */
    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    // 库存, 即可选的最大数量
    public void setGoods_storage(int goods_storage) {
        // The current amount is not rechecked; the new limit applies to later clicks and typed
        // values.
        this.goods_storage = goods_storage;
    }

    /**
     * True while the field is blank, a state in which amount still holds the last accepted value.
     */
    public boolean isInputEmpty() {
        return TextUtils.isEmpty(etAmount.getText());
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
}
