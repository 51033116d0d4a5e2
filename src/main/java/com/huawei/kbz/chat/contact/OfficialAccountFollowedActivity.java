/*
 * Shows the user's followed official accounts in a list inside a scroll view, with a letter side
 * bar that both jumps to and tracks letter groups. After the layout is bound, initData builds the
 * list, its item decoration and its adapter around one shared accounts list, then asks the chat
 * client for followed accounts; onResume asks again. buildLetterIndex fills three shared
 * structures from an account list: the ordered group letters, each letter's 1-based row position
 * and each letter's group index. The list's layout listener turns these into pixel offsets through
 * computeScrollOffset. The scroll listener reads those offsets to highlight a side bar letter,
 * while a side bar touch computes its offset directly and scrolls there.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.OfficialAccountListAdapter;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.contact.widget.OfficialAccountItemDecoration;
import com.huawei.kbz.chat.databinding.ActivityOfficialAccountFollowedBinding;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.message.CYOfficialAccountVo;

import album.preview.ActionClickListener3;
import app.chat.core.ChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ARouter registers the screen under this path, so it is opened by route string rather than by
 * class.
 */
@Route(path = "/chat/official_account_followed")
public class OfficialAccountFollowedActivity extends BaseActivity {

    public ActivityOfficialAccountFollowedBinding binding;
    /**
     * The adapter and the item decoration both receive this same list in initData.
     */
    public ArrayList<CYOfficialAccountVo> accounts;
    /**
     * Maps each group letter to the 1-based list position of its first account; buildLetterIndex
     * fills it, and the side bar and the layout listener read it.
     */
    public HashMap letterPositions;
    public ArrayList<String> letters;
    /**
     * Maps each group letter to its 0-based group order, which is also the number of letter
     * headers above that group.
     */
    public HashMap letterIndices;
    /**
     * Maps each group letter to its scroll offset in pixels; it is rebuilt on every list layout
     * and read on every scroll.
     */
    public HashMap letterOffsets;
    public OfficialAccountListAdapter adapter;
    public OfficialAccountItemDecoration itemDecoration;
    public LinearLayoutManager layoutManager;
    /**
     * Matches only ASCII letters, so accented and non-Latin initials do not count as letters here.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_official_account_followed, null, false);
        int id = R.id.card_container;
        ConstraintLayout cardContainer = ViewBindings.findChildViewById(view, id);
        if (cardContainer != null) {
            id = R.id.chat_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.cv_recent_merchant;
                if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.image_back;
                    ImageView imageBack = ViewBindings.findChildViewById(view, id);
                    if (imageBack != null) {
                        id = R.id.iv_get_contact;
                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.nest_official_container;
                            NestedScrollView nestOfficialContainer = ViewBindings.findChildViewById(view, id);
                            if (nestOfficialContainer != null) {
                                id = R.id.official_account_id;
                                EditText officialAccountId = ViewBindings.findChildViewById(view, id);
                                if (officialAccountId != null) {
                                    id = R.id.rv_official_account;
                                    RecyclerView rvOfficialAccount = ViewBindings.findChildViewById(view, id);
                                    if (rvOfficialAccount != null) {
                                        id = R.id.sideBar;
                                        LetterSideBar sideBar = ViewBindings.findChildViewById(view, id);
                                        if (sideBar != null) {
                                            id = R.id.status_bar;
                                            View statusBar = ViewBindings.findChildViewById(view, id);
                                            if (statusBar != null) {
                                                id = R.id.toolbar;
                                                if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast fails.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new ActivityOfficialAccountFollowedBinding(root,
                                                            cardContainer, imageBack, nestOfficialContainer,
                                                            officialAccountId, rvOfficialAccount, sideBar, statusBar);
                                                    setContentView(root);
                                                    return -1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view found missing, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        layoutManager = new LinearLayoutManager(this);
        binding.sideBar.setVisibility(View.VISIBLE);
        binding.imageBack.setOnClickListener(v -> finish());
        ChatUtils.setImmersiveStatusBar(this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        // The collections are created here, so buildLetterIndex and every listener below must not
        // run before initData.
        accounts  = new ArrayList<>();
        letterPositions = new HashMap();
        letters = new ArrayList<>();
        letterIndices = new HashMap();
        letterOffsets = new HashMap();
        //空的数据
        itemDecoration = new OfficialAccountItemDecoration(this,accounts);
        binding.rvOfficialAccount.addItemDecoration(itemDecoration);
        binding.rvOfficialAccount.setLayoutManager(layoutManager);
        //空的数据
        adapter = new OfficialAccountListAdapter(this,accounts);
        binding.rvOfficialAccount.setAdapter(adapter);
        binding.officialAccountId.setOnClickListener(new ActionClickListener3(this, 12));
        // OfficialAccountCallback handles the reply; onResume sends the same request again.
        CYClient.getInstance().getFollowedOfficialAccount(new OfficialAccountCallback(this));
        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Letters with no accounts are ignored, so touching them leaves the scroll
                // position unchanged.
                if (letterPositions.containsKey(letter)) {
                    int position = (Integer) letterPositions.get(letter);
                    int letterIndex = (Integer) letterIndices.get(letter);
                    if (position != 0) {
                        // This scrolls the outer scroll view, not the RecyclerView, and it
                        // computes the offset from current view heights instead of reading
                        // letterOffsets.
                        int distance = computeScrollOffset(position,letterIndex);
                        binding.nestOfficialContainer.scrollTo(0,distance);
                    }
                 }
            }
        });
        binding.nestOfficialContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
           @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Picks the last letter whose offset is strictly below scrollY and stops at the first
            // offset above it; a letter whose offset equals scrollY is passed over. With offsets
            // A=200 and B=500 and scrollY 300, A is chosen and the loop stops at B. At scrollY 100
            // nothing is chosen, and the side bar keeps its current selection.
            String fitLetter = "";
             for (Object obj:letters) {
                  String letter  = (String)obj;
                  if (scrollY > (Integer) letterOffsets.get(letter)) {
                       fitLetter = letter;
                       continue;
                  }
                  if (scrollY < (Integer) letterOffsets.get(letter)) {
                       break;
                  }
             }
             if (!TextUtils.isEmpty(fitLetter)) {
                    binding.sideBar.setChoosePosition(fitLetter);
             }
            }
        });
        binding.rvOfficialAccount.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // Offsets depend on the measured heights of the rows and the header card, so they
                // are recomputed after every layout of the list; old entries are cleared first.
                letterOffsets.clear();
                // letterIndices and letterPositions are filled together with the same keys, so
                // both lookups find each letter.
                for (Object obj:letterIndices.keySet()) {
                    String letter  = (String)obj;
                    int position = (int)letterPositions.get(letter);
                    int letterIndex = (int)letterIndices.get(letter);
                    int scrollOffset = computeScrollOffset(position,letterIndex);
                    letterOffsets.put(letter,scrollOffset);
                }
            }
        });
    }

    // Scroll offset of the first account under a letter: account rows above it, the header card and the letter titles
    public final int computeScrollOffset(int position,int letterIndex) {
        // Treats every row as being as tall as the attached child at position - 1. For position 4,
        // letterIndex 1, rows of 60, a header of 30 with dividers of 1 and a card of 200: 3 * 60 +
        // 200 + 1 * 32 = 412. For position 1 the row term is 0, leaving just the card height.
        int fixOffset = (position - 1);
        int height = binding.rvOfficialAccount.getChildAt(fixOffset).getHeight() * fixOffset;
        int itemHeight = itemDecoration.headerHeight  + 2 * itemDecoration.dividerHeight;
        int headerHeight = binding.cardContainer.getHeight();
        int accountHeight = height + headerHeight + itemHeight * letterIndex;
        return accountHeight;
    }

    public final void buildLetterIndex(ArrayList<CYOfficialAccountVo> accounts) {
        // All three structures are cleared, so each call rebuilds the index from this list alone;
        // letterOffsets waits for the next layout pass.
        letterPositions.clear();
        letters.clear();
        letterIndices.clear();
        // position counts accounts from 1, and letterIndex counts the groups already started.
        int position = 0;
        int letterIndex = 0;
        String currentLetter = "";
        // Groups are detected only between neighbouring accounts, so the list must already be
        // ordered by initial. A letter that appears again later is added to letters a second time,
        // and its map entries move to the later run.
        for (CYOfficialAccountVo account : accounts) {
            position++;
            String name = account.getName();
            // A blank name has no first character and, like a digit or symbol, is filed under "#".
            char firstChar = TextUtils.isEmpty(name.trim()) ? '#' : name.trim().toUpperCase(Locale.ENGLISH).charAt(0);
            // For example, 'apple' after 'Avocado' gives 'A' both times, so it is skipped.
            boolean isInitialSameAsPrevious = TextUtils.equals(currentLetter, String.valueOf(firstChar));
            // Any non-letter initial, such as '7' or '@', continues an open '#' group.
            boolean isPreviousNotLetterButSame = !isLetter(String.valueOf(firstChar)) & TextUtils.equals(currentLetter, "#");
            if (isInitialSameAsPrevious || isPreviousNotLetterButSame) {
                continue;
            } else {
                // All non-letter initials share one '#' group instead of getting one group per
                // character.
                if (!isLetter(String.valueOf(firstChar))) {
                    currentLetter = "#";
                    letters.add(currentLetter);
                    letterPositions.put(currentLetter, position);
                    letterIndices.put(currentLetter, letterIndex);
                    letterIndex++;
                    continue;
                }
                // This gives the same value as firstChar, since a blank name never reaches this
                // line.
                currentLetter = String.valueOf(account.getName().trim().toUpperCase(Locale.ENGLISH).charAt(0));
                letters.add(currentLetter);
                letterPositions.put(currentLetter, position);
                letterIndices.put(currentLetter, letterIndex);
                letterIndex++;
            }
        }
    }

    public final boolean isLetter(String letter) {
        Matcher matcher = letterPattern.matcher(letter);
        // find() succeeds if a letter appears anywhere in the string; for the one-character
        // strings passed here, 'B' gives true, while '#' and '7' give false.
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The followed accounts are requested again on every resume, not only in initData.
        CYClient.getInstance().getFollowedOfficialAccount(new OfficialAccountCallback(this));
    }
}
