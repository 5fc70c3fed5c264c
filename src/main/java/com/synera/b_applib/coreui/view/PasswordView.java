/*
 * Builds a borderless text field and a tappable label in code. Tapping the label flips shown,
 * which swaps the field between hidden and visible password input and switches the label between
 * its two texts. getText reads the trimmed entry, and setTheme recolours both parts.
 */
package com.synera.b_applib.coreui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Password input with a show/hide switch at its end. The hint comes from android:hint or
 * setHintText.
 */
public class PasswordView extends LinearLayout {
    private final EditText editText;
    private final TextView toggle;
    /**
     * False at start, matching the hidden input type set in the constructor.
     */
    private boolean shown;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setBackground(null);
        if (attrs != null) {
            String hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
            int hintRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
            // A hint resource id wins; a literal hint is used only when it does not start with @,
            // so an unresolved reference is not shown as text.
            if (hintRes != 0) {
                editText.setHint(hintRes);
            } else if (hint != null && !hint.startsWith("@")) {
                editText.setHint(hint);
            }
        }
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        toggle = new TextView(context);
        toggle.setText("显示");
        toggle.setPadding(20, 10, 20, 10);
        toggle.setOnClickListener(v -> setPasswordShown(!shown));
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void setPasswordShown(boolean show) {
        shown = show;
        toggle.setText(show ? "隐藏" : "显示");
        editText.setInputType(InputType.TYPE_CLASS_TEXT
                | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor at the end, so after 8 typed characters it sits at position 8.
        editText.setSelection(editText.length());
    }

    /** The password typed, trimmed. */
    public String getText() {
        // Leading and trailing spaces are dropped, so a password made only of spaces reads as an
        // empty string.
        return editText.getText().toString().trim();
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    /** Light text on the black theme, dark text otherwise. */
    public void setTheme(boolean black) {
        // The text and the toggle share one colour, while the hint uses a grey that differs by
        // theme.
        int color = black ? Color.WHITE : Color.parseColor("#222222");
        editText.setTextColor(color);
        editText.setHintTextColor(black ? Color.GRAY : Color.parseColor("#999999"));
        toggle.setTextColor(color);
    }
}
