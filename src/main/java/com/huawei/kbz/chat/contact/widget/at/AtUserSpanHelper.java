/*
 * Rewrites mention tokens in message text into short display names that carry color and click
 * spans, and records a flag then posts a contact update. The matcher scans the unmodified input
 * while edits go into a SpannableStringBuilder copy, so a running offset maps each match into the
 * shrinking copy. The color span and the click span are added independently of each other.
 */
package com.huawei.kbz.chat.contact.widget.at;

import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.camera.camera2.internal.n_2;
import androidx.camera.core.j1_2;

import com.huawei.kbz.chat.event.ContactUpdateEvent;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import chat.at.AtUserClickListener;
import chat.prefs.PreferenceHelper;
import org.greenrobot.eventbus.EventBus;

public final class AtUserSpanHelper {

    public static CharSequence applyAtUserSpans(CharSequence charSequence,
                                                @ColorInt int color, AtUserClickListener listener) {

        // Null or empty input is returned as is, without a builder.
        if (TextUtils.isEmpty(charSequence)) {
            return charSequence;
        }
        // Each "@(name:...,id:type:uid)" token is shown as "@name" and marked with spans
        SpannableStringBuilder builder = new SpannableStringBuilder(charSequence);
        // The name group is lazy and matches any characters, newlines included, up to the first
        // ",id:" followed by two alphanumeric runs, so type and uid hold at least one character
        // while name may be empty.
        Pattern pattern = Pattern.compile("@\\(name:([\\s\\S]*?),id:([A-Za-z0-9]+):([A-Za-z0-9]+)\\)");
        Matcher matcher = pattern.matcher(charSequence);

        // Characters removed from the builder so far; match positions come from the original input
        // and must be shifted left by this before editing the builder.
        int offset = 0;
        while (matcher.find()) {
            String name = matcher.group(1);
            String type = matcher.group(2);
            String uid = matcher.group(3);

            // A skipped token stays in the text unchanged, and offset is not touched because the
            // builder was not edited.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(uid)) {
                continue;
            }
            String showName = n_2.a("@", name, "");
            int start = matcher.start() - offset;
            int end = start + showName.length();
            builder.replace(matcher.start() - offset, matcher.end() - offset, showName);
            // Example: a 25-character token replaced by a 5-character showName adds 20, so a later
            // match starting at 40 in the input is edited at 20 in the builder.
            offset = offset + (matcher.end() - matcher.start()) - showName.length();

            // A color of zero drops only this span; the click span below is still added whenever a
            // listener is given.
            if (color != 0) {
                AtUserForegroundColorSpan foregroundColorSpan = new AtUserForegroundColorSpan(color);
                foregroundColorSpan.name = name;
                foregroundColorSpan.uid = uid;
                foregroundColorSpan.atContent = matcher.group();
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the name out of the span.
                builder.setSpan(foregroundColorSpan, start,
                        end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (null != listener) {
                builder.setSpan(new ClickableSpan() {

                    // The casts require the clicked view to be a TextView holding Spannable text;
                    // any other view throws ClassCastException.
                    @Override
                    public final void onClick(View widget) {

                        // Remove the text selection
                        Selection.removeSelection((Spannable) ((TextView) widget).getText());
                        TextUtils.isEmpty(uid);
                        // For the token "@(name:Ann,id:u:42)" the listener receives "u:42".
                        String userId = type + ":" + uid;
                        listener.onClick(userId);
                    }

                    @Override
                    public final void updateDrawState(TextPaint ds) {
                        // Replaces the default link styling from super with the given color, no
                        // underline and no fake bold.
                        super.updateDrawState(ds);
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                        ds.setFakeBoldText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Non-empty input always yields a new builder, even when nothing matched.
        return builder;

    }

    /**
     * Stores the flag through PreferenceHelper under a key derived from id. Then posts a
     * ContactUpdateEvent listing only this id on the EventBus.
     */
    public static void postContactUpdate(String id, boolean isUserConversation) {
        String key = j1_2.b(id, ":ViewAll");
        // The flag goes first and the key second.
        PreferenceHelper.putPreference(isUserConversation, key);
        ArrayList<String> eventData = new ArrayList<>();
        eventData.add(id);
        EventBus.getDefault().post(new ContactUpdateEvent(eventData));
    }
}
