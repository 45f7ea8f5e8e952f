package com.by.yuquan.app.base.date;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.by.yuquan.app.R;

import java.util.Calendar;

/**
 * A dialog picking a year and a month (and a day after setCanShowDay(true)) between a begin and
 * an end time; 确定 reports the picked time in milliseconds to the callback.
 */
public class CustomDatePicker implements View.OnClickListener, NumberPicker.OnValueChangeListener {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Callback callback;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Dialog dialog;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private boolean canShowDay = true;
    private boolean scrollLoop = true;
    private boolean canShowAnim = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.callback = callback;
        begin.setTimeInMillis(beginTimestamp);
        end.setTimeInMillis(endTimestamp);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        yearPicker = dialog.findViewById(R.id.np_year);
        monthPicker = dialog.findViewById(R.id.np_month);
        dayPicker = dialog.findViewById(R.id.np_day);
        yearPicker.setMinValue(begin.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /** Whether a tap outside or the back key closes the dialog. */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanShowDay(boolean canShowDay) {
        this.canShowDay = canShowDay;
        dayPicker.setVisibility(canShowDay ? View.VISIBLE : View.GONE);
    }

    /** Whether a wheel goes on from its last value to its first. */
    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
        updateRanges();
    }

    /** Whether the dialog opens and closes animated. */
    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /** Opens the dialog with the given time (milliseconds) picked. */
    public void show(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.max(begin.getTimeInMillis(), Math.min(end.getTimeInMillis(), timestamp)));
        yearPicker.setValue(c.get(Calendar.YEAR));
        updateRanges();
        monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        updateRanges();
        dayPicker.setValue(c.get(Calendar.DAY_OF_MONTH));
        dialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_Dialog : android.R.style.Animation);
        dialog.show();
    }

    /** Closes the dialog with its screen, so its window doesn't outlive it. */
    public void onDestroy() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Keeps the months and days within the begin and end times. */
    private void updateRanges() {
        int year = yearPicker.getValue();
        boolean first = year == begin.get(Calendar.YEAR);
        boolean last = year == end.get(Calendar.YEAR);
        monthPicker.setMinValue(first ? begin.get(Calendar.MONTH) + 1 : 1);
        monthPicker.setMaxValue(last ? end.get(Calendar.MONTH) + 1 : 12);
        int month = monthPicker.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        dayPicker.setMinValue(first && month == begin.get(Calendar.MONTH) + 1 ? begin.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(last && month == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH));
        yearPicker.setWrapSelectorWheel(scrollLoop);
        monthPicker.setWrapSelectorWheel(scrollLoop);
        dayPicker.setWrapSelectorWheel(scrollLoop);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateRanges();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(yearPicker.getValue(), monthPicker.getValue() - 1, canShowDay ? dayPicker.getValue() : 1);
            callback.onTimeSelected(c.getTimeInMillis());
        }
        dialog.dismiss();
    }
}
