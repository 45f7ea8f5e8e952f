/*
 * Stand-in for kyleduo's SwitchButton (no registry serves it): an on/off switch. As a
 * CompoundButton, a tap toggles it before its click listener runs.
 */
package com.kyleduo.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setText(checked ? "开" : "关");
        setBackgroundColor(checked ? 0xFFFF5847 : 0xFFCCCCCC);
    }
}
