package com.galtator.Shopping.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * An input box that only accepts text matching its regex. The app uses it for weights in kg, so
 * the regex is a non-negative decimal number ("12", "12.", "12.5"), with a decimal keyboard.
 * Any edit that would make the whole text stop matching is dropped.
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    /** 非负数字，可带一个小数点 */
    private static final String REGEX_DECIMAL = "\\d*\\.?\\d*";

    private final Pattern mPattern = Pattern.compile(REGEX_DECIMAL);

    public RegexEditText(Context context) {
        super(context);
        initFilter();
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilter();
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilter();
    }

    private void initFilter() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Added after the filters set in XML (such as maxLength), which keep working.
        InputFilter[] filters = getFilters();
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = this;
        setFilters(newFilters);
    }

    /**
     * Checks the text as it would read after the edit: if it still matches, the edit goes in
     * unchanged, otherwise nothing is inserted.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return mPattern.matcher(result).matches() ? null : "";
    }
}
