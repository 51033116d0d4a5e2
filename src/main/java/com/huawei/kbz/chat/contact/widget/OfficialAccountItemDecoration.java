/*
 * Gives each official account a section title from the first character of its trimmed name: an
 * ASCII letter is returned upper-cased and anything else as "#". A null or empty name gives "",
 * which the base class treats as no header for positions after the first.
 */
package com.huawei.kbz.chat.contact.widget;

import android.content.Context;
import android.text.TextUtils;

import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfficialAccountItemDecoration extends TitleItemDecoration {

    public List<CYOfficialAccountVo> accounts;
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");


    public OfficialAccountItemDecoration(Context context, ArrayList<CYOfficialAccountVo> accounts) {
        super(context);
        this.accounts = accounts;
    }

    @Override
    public final String getTitle(int position) {
        if (!TextUtils.isEmpty(this.accounts.get(position).getName())) {
            String firstLetter = this.accounts.get(position).getName().trim();
            // Example: "  kbz" gives "K". A name of only spaces trims to "", fails the letter test
            // and gives "#".
            firstLetter = TextUtils.isEmpty(firstLetter) ? "" : firstLetter.substring(0, 1);
            Matcher matcher = letterPattern.matcher(firstLetter);
            if (matcher.find()) {
                String hitName = firstLetter;
                return hitName.toUpperCase(Locale.ENGLISH);
            } else {
                return "#";
            }
        }
        return "";
    }

    @Override
    public final int getItemCount() {
        return accounts.size();
    }
}
