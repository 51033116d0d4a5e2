/*
 * Shows a drop-down panel for choosing a start and end date to filter the history records. The two
 * Calendar fields are shared state: the constructor seeds them, and the date-set listeners
 * overwrite them and fill in the matching text. The OK handler completes a missing end of the
 * range and checks that start is not after end. It then stores both in the HistoryFilter held in
 * rangeCallback and posts that filter as a sticky EventBus event. The delete icon clears both
 * texts without touching the calendars. showAsDropDown sizes the window to fill the screen below
 * its anchor.
 */
package chat.history.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.click.ClickDispatcher;
import app.common2.DisplayUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.module_history.HistoryFilter;
import com.huawei.module_history.R;
import com.huawei.module_history.RecordActivity;
import com.huawei.module_history.databinding.PopupDatePickerBinding;

import java.util.Calendar;
import java.util.Date;

import toast.ToastUtils2;
import org.greenrobot.eventbus.EventBus;

public final class DatePickerPopup extends PopupWindow implements View.OnClickListener {
    public static final int INITIAL_FLAG = 0;
    /**
     * Start of the range. StartDateSetListener sets it to 00:00:00, and the OK handler may replace
     * it with a new instance.
     */
    public Calendar startCalendar;
    /**
     * End of the range. EndDateSetListener sets it to 23:59:59, and the OK handler may replace it
     * with a new instance.
     */
    public Calendar endCalendar;
    public final Context context;
    public final PopupDatePickerBinding binding;
    /**
     * Must be assigned before OK is pressed, since the OK path writes both calendars into it and
     * posts it.
     */
    public HistoryFilter rangeCallback;

        public DatePickerPopup(RecordActivity recordActivity, Calendar calendar, Calendar calendar2) {
            super(recordActivity);
            this.context = recordActivity;

            Calendar ca1;
            if (calendar == null) {
                ca1 = Calendar.getInstance();
                ca1.setTime(new Date());
                ca1.add(Calendar.MONTH, -3); // 默认起始日期为三个月前
            } else {
                ca1 = calendar;
            }
            this.startCalendar = ca1;

            // With no end supplied, the range ends at the moment of construction.
            if (calendar2 == null) {
                this.endCalendar = Calendar.getInstance();
            } else {
                this.endCalendar = calendar2;
            }
            LayoutInflater from =
                    (LayoutInflater) recordActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = from.inflate(R.layout.popup_date_picker, null, false);
            // Each lookup first stores its id in i, so when one view is absent the exception below
            // names that id's resource.
            int i = R.id.btn_ok;
            TextView okBtn = ViewBindings.findChildViewById(contentView, i);
            if (okBtn != null) {
                i = R.id.cl_date_picker;
                ConstraintLayout pickerLayout = ViewBindings.findChildViewById(contentView, i);
                if (pickerLayout != null) {
                    i = R.id.end_time;
                    TextView endTextView = ViewBindings.findChildViewById(contentView, i);
                    if (endTextView != null) {
                        i = R.id.end_time_string;
                        TextView endTextString = ViewBindings.findChildViewById(contentView, i);
                        if (endTextString != null) {
                            i = R.id.from_time;
                            TextView fromTextView = ViewBindings.findChildViewById(contentView, i);
                            if (fromTextView != null) {
                                i = R.id.from_time_string;
                                TextView fromTextString = ViewBindings.findChildViewById(contentView, i);
                                if (fromTextString != null) {
                                    i = R.id.icon_delete_history;
                                    ImageView deleteView = ViewBindings.findChildViewById(contentView, i);
                                    if (deleteView != null) {
                                        i = R.id.line;
                                        View line = ViewBindings.findChildViewById(contentView, i);
                                        if (line != null) {
                                            LinearLayout rootView = (LinearLayout) contentView;
                                            this.binding = new PopupDatePickerBinding(rootView, okBtn, pickerLayout, endTextString, fromTextString, deleteView, rootView);
                                            rootView.setOnClickListener(new MultiTargetClickListener(this, 18));
                                            // Both date texts start out filled, so pressing OK
                                            // without changes keeps the seeded range.
                                            fromTextString.setText(TimeUtils.date2String(this.startCalendar.getTime(), "MM/dd/yyyy"));
                                            // Setting even a null listener makes the picker area
                                            // clickable, so taps inside it are consumed and do not
                                            // reach the root view's listener.
                                            pickerLayout.setOnClickListener(null);
                                            okBtn.setOnClickListener(this);
                                            deleteView.setOnClickListener(this);
                                            fromTextString.setOnClickListener(new ViewClickDispatcher(this, 23));
                                            endTextString.setText(TimeUtils.date2String(this.endCalendar.getTime(), "MM/dd/yyyy"));
                                            endTextString.setOnClickListener(new ClickDispatcher(this, 18));
                                            setContentView(rootView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // i holds the id of the first view that was not found.
            final String concat = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(i));
            throw new NullPointerException(concat);
        }

        @Override
        public final void onClick(View view) {
            ChatLogger.logDebugWithTag("=====", ""+view.getId());
            Calendar calendar;
            int id = view.getId();
            // A click from the view with id ll_content skips all handling and only dismisses.
            if (id != R.id.ll_content) {
                if (id == R.id.icon_delete_history) {
                    this.binding.fromTimeString.setText(null);
                    this.binding.endTimeString.setText(null);
                    return;
                }
                // Any other id returns without dismissing; only OK continues past here.
                if (id != R.id.btn_ok) {
                    return;
                }
                // With both texts cleared, the end becomes now, and the branch below then sets the
                // start to midnight of the same day one month earlier.
                if (TextUtils.isEmpty((this.binding).fromTimeString.getText()) && TextUtils.isEmpty((this.binding).endTimeString.getText())) {
                    endCalendar = Calendar.getInstance(); // no dates chosen: end today
                }
                // The texts, not the calendars, decide which end is missing, because the delete
                // icon clears only the texts.
                if (!TextUtils.isEmpty((this.binding).fromTimeString.getText())) {
                    if (TextUtils.isEmpty((this.binding).endTimeString.getText())) {
                        // only a start date: end one month after it
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(startCalendar.get(Calendar.YEAR),
                                startCalendar.get(Calendar.MONTH),
                                startCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                        // Calendar.add clamps the day, so a start on the 31st of a month ends on
                        // the last day of a shorter following month.
                        calendar1.add(Calendar.MONTH, 1);
                        endCalendar = calendar1;
                    }
                } else {
                    // no start date: start one month before the end
                    calendar = Calendar.getInstance();
                    calendar.set(endCalendar.get(Calendar.YEAR),
                            endCalendar.get(Calendar.MONTH),
                            endCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    calendar.add(Calendar.MONTH, -1);
                    startCalendar = calendar;
                }

                // An inverted range shows a toast and leaves the popup open with the filter
                // unchanged.
                if (startCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                    int i = R.string.history_the_start_time_must_be_less_than_the_end_time;
                    ToastUtils2.handler.post(() -> ToastUtils2.show(i));
                    return;
                }
                // The filter object is updated in place and posted sticky, so subscribers
                // registered later still receive the latest range.
                this.rangeCallback.startCalendar = startCalendar;
                rangeCallback.endCalendar = endCalendar;
                EventBus.getDefault().postSticky(rangeCallback);
            }
            // Reached after a successful OK or a click from ll_content.
            dismiss();
        }

        @Override
        public final void showAsDropDown(View view) {
            // -1 is MATCH_PARENT, so the popup spans the full width.
            setWidth(-1);
            // set popupwindow size
            final int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            // The height runs from the anchor's bottom edge to the bottom of the screen. For
            // example, a 2400 px screen with the anchor ending at 300 px gives 2100 px, less
            // BarUtils.getNavBarHeight() when BarUtils.isNavBarVisible is true.
            int i = iArr[1] + view.getHeight();
            Context context = this.context;
            // A null context gives 0 here unless the long-screen check replaces it. BarUtils.isNavBarVisible below
            // still needs the context to be an Activity.
            int i2 = context != null ? context.getResources().getDisplayMetrics().heightPixels : 0;
            // On long screens DisplayUtil.getScreenHeight replaces the display metrics height.
            if (DisplayUtil.isLongScreen(this.context)) {
                i2 = DisplayUtil.getScreenHeight(this.context);
            }
            final boolean d = BarUtils.isNavBarVisible((Activity) this.context);
            int statusBarHeight = i2 - i;
            if (d) {
                statusBarHeight -= BarUtils.getNavBarHeight();
            }
            setHeight(statusBarHeight);
            // Focusable plus outside-touchable lets a tap outside the window, or the back key,
            // close the popup.
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            // 0xffffff has a zero alpha byte, so this background is fully transparent.
            setBackgroundDrawable(new ColorDrawable(0xffffff));
            super.showAsDropDown(view);
        }
    }
