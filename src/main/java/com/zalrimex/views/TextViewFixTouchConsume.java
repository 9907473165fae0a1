/*
 * A CompatTextView that never reports focusable content and keeps its compound drawables'
 * visibility in step with its own. Drawables are shown or hidden on attach, detach and visibility
 * changes. Drawables being replaced are first hidden and unhooked. Touch handling can return a
 * link-hit flag in place of the superclass result.
 */
package com.zalrimex.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public class TextViewFixTouchConsume extends CompatTextView {
    private boolean dontConsumeNonUrlClicks = true;
    private boolean emojiEnabled = true;
    private boolean linkHit;

    public TextViewFixTouchConsume(Context context) {
        this(context, null);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    /**
     * Always false, whatever setFocusable was given, so a parent asking about focusable content is
     * told there is none.
     */
    public boolean hasFocusable() {
        return false;
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            for (Drawable d : drawables) {
                if (d != null) {
                    // The false second argument tells the drawables not to restart their
                    // animations.
                    d.setVisible(getVisibility() == VISIBLE, false);
                }
            }
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            for (Drawable d : drawables) {
                if (d != null) {
                    d.setVisible(false, false);
                }
            }
        }
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        try{
            super.onInitializeAccessibilityNodeInfo(info);
        }catch (Throwable t){
            // 忽略无障碍信息初始化时的异常
        }

    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        // Cleared before each event. While dontConsumeNonUrlClicks is true, which is its initial
        // value, this flag is returned instead of the superclass result; the superclass still runs
        // for its side effects.
        linkHit = false;
        result = super.onTouchEvent(event);
        if (dontConsumeNonUrlClicks) {
            return linkHit;
        }
        return result;
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            for (Drawable d : drawables) {
                if (d != null) {
                    d.setVisible(false, false);
                    // Hiding the old drawables and clearing their callback stops them pointing
                    // back at this view once they are replaced.
                    d.setCallback(null);
                }
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setFocusable(int focusable) {
        // From API 26 any requested value becomes NOT_FOCUSABLE; older versions pass it through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.setFocusable(NOT_FOCUSABLE);
        } else {
            super.setFocusable(focusable);
        }
    }

    public void setText(CharSequence text, TextView.BufferType type) {
    }

    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            for (Drawable d : drawables) {
                if (d != null) {
                    // 0 is View.VISIBLE, so INVISIBLE and GONE both hide the drawables.
                    d.setVisible(visibility == 0, false);
                }
            }
        }
    }
}
