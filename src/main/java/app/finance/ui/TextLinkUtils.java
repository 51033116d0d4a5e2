/*
 * Turns a TextView into a text link followed by a small clickable icon, each with its own optional
 * listener; a null listener makes that part do nothing when tapped.
 */
package app.finance.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.camera.core.j1_2;
import androidx.core.content.ContextCompat;

import textstyle.CenteredImageSpan;
import app.span.NoUnderlineClickableSpan;

import com.blankj.utilcode.util.SizeUtils;

public final class TextLinkUtils {

    public static void setLinkText(TextView tv, String text, @DrawableRes int drawId, View.OnClickListener iconListener, View.OnClickListener textListener) {
        // The spans below are placed by index from the end of this string. For a length of 10, the
        // icon image covers [8,9), the icon click area [7,10) and the text link [0,7).
        String finalString = j1_2.b(text, "   ");
        SpannableString spannableString = new SpannableString(finalString);

        Drawable drawable = ContextCompat.getDrawable(tv.getContext(), drawId);
        // The icon is drawn as a 16 dp square whatever the drawable's own size.
        drawable.setBounds(0, 0, SizeUtils.dp2px(16.0f), SizeUtils.dp2px(16.0f));

        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        spannableString.setSpan(imageSpan, spannableString.length() - 2, spannableString.length() - 1, 1);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (iconListener != null) {
                    iconListener.onClick(view);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        spannableString.setSpan(clickableSpan, spannableString.length() - 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        NoUnderlineClickableSpan noUnderlineClickableSpan = new NoUnderlineClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (textListener != null) {
                    textListener.onClick(widget);
                }
            }
        };
        // The text span stops where the icon click area begins, so the two never overlap.
        spannableString.setSpan(noUnderlineClickableSpan, 0, spannableString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
        // hides the tap background.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }
}
