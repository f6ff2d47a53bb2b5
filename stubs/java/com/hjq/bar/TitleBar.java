// Stand-in for TitleBar (com.hjq.bar): a bar built in code with a back view on the left, a centred
// title and a right text (shown only when it has text).
package com.hjq.bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) { this(context, null); }

    /**
     * Layout attributes are ignored here, since attrs only reaches FrameLayout, while the public
     * TitleBar reads its title, texts and icons from them; set them in code instead.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        leftView = part("\u2039", 26, Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = part("", 17, Gravity.CENTER);
        rightView = part("", 15, Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setVisibility(View.GONE);
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private TextView part(CharSequence text, int sp, int gravity) {
        TextView view = new TextView(getContext());
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setText(text);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setTitle(CharSequence title) { titleView.setText(title); }

    public CharSequence getTitle() { return titleView.getText(); }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
        rightView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) { this.listener = listener; }
}
