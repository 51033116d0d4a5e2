/*
 * A numeric on-screen keyboard view. Its key list is read once from a raw JSON resource into a
 * static cache that every instance shares. The list is shown in a four-column staggered grid whose
 * adapter picks a layout for each key type and sizes each key from the screen width. Key clicks go
 * to a listener that receives this view and the same list. The target EditText is supplied
 * afterwards through setEditText, and the close icon has its own handler.
 */
package com.huawei.kbz.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.kbz.base.R;

import com.blankj.utilcode.util.ResourceUtils;
import app.util.AppUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class DigitalVirtualKeyboardView
        extends RelativeLayout
{
    public DigitalVirtualKeyboardView(Context context) {
        this(context, null);
    }

    /**
     * Set through setEditText; it stays null until that call.
     */
    public EditText editText;


    /**
     * A static cache filled lazily by getKeyBroadConfig and never cleared, so every keyboard in
     * the process shares one list.
     */
    public static List<KeyBroadItemEntry> keyBroadConfig;

    public DigitalVirtualKeyboardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Loaded before inflation; the adapter and the click listener get the same list instance,
        // so a click position refers to the same entry in both.
        List<KeyBroadItemEntry> data = getKeyBroadConfig();

        View rlKeyBroad = inflate(context, R.layout.layout_digital_keyborad, this);
        findViewById(R.id.iv_close).setOnClickListener(new SecondaryClickListener(this, 14));

        RecyclerView recyclerView = rlKeyBroad.findViewById(R.id.rv_recycler_view);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        KeyBroadAdapter adapter = new KeyBroadAdapter(data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new VirtualKeyboardClickListener(this, data));
    }

    public static List<KeyBroadItemEntry> getKeyBroadConfig()
    {
        // Only the first call reads and parses the resource, and later calls return the cached
        // list. If Gson yields null, for example for empty JSON, the cache stays null and the next
        // call parses again.
        if (keyBroadConfig == null) {
            String jsonStr = ResourceUtils.readRaw2String(R.raw.digital_keyboard_config);
            Type listType = new TypeToken<List<KeyBroadItemEntry>>() {
            }.getType();
            keyBroadConfig = new Gson().fromJson(jsonStr, listType);
        }

        return keyBroadConfig;
    }

    public void setEditText(EditText editText)
    {
        this.editText = editText;
    }

    /**
     * One key parsed from the JSON config. type selects the layout registered in the adapter (0
     * digit, 1 delete, 2 OK, 3 zero, 4 empty), and value is the text shown on digit and zero keys.
     */
    public static class KeyBroadItemEntry
            implements MultiItemEntity, Serializable
    {
        private int type;

        private String value;

        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        @Override
        public int getItemType()
        {
            return type;
        }
    }

    public interface OnKeyBoardCloseListener
    {
    }

    public OnKeyBoardCloseListener keyBoardCloseListener;

    public void setonKeyBoardCloseListener(OnKeyBoardCloseListener onKeyBoardCloseListener) {
        this.keyBoardCloseListener = onKeyBoardCloseListener;
    }

    public static class KeyBroadAdapter extends BaseMultiItemQuickAdapter
    {

        public KeyBroadAdapter(@Nullable List data)
        {
            super(data);
            try {
                // Types 0 to 4 are the only ones registered, so entries in the config must use
                // these values.
                addItemType(0, R.layout.item_degit);
                addItemType(1, R.layout.item_del);
                addItemType(2, R.layout.item_ok);
                addItemType(3, R.layout.item_zero);
                addItemType(4, R.layout.kbz_item_empty);
            }catch (Exception ignored) {}
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object object)
        {
            KeyBroadItemEntry entry = (KeyBroadItemEntry) object;
            // Screen width minus a 40 px margin is split into four columns, and key heights come
            // from the 0.56 ratio.
            int marginWidth = 40;

            int width = 0;
            int height = 0;
            double ration = 0.56f;
            switch (entry.getItemType()) {
                case 0:
                {
                    helper.setText(R.id.tv_degit_content, entry.getValue());
                    TextView textView = helper.getView(R.id.tv_degit_content);
                    // Digit key: a quarter of the usable width. For example, a 1080 px screen
                    // gives (1080 - 40) / 4 = 260 wide, and updateKeyBroadWidth makes it 260 ×
                    // 0.56 = 145.6, truncated to 145, tall.
                    width = (int) (AppUtils.getScreenWidth() - marginWidth) / 4;
                    updateKeyBroadWidth(textView, width, ration);
                }
                break;
                case 1:
                {
                    helper.setImageResource(R.id.iv_del_content,
                            R.mipmap.icon_delete_digital);
                    ImageView imageView = helper.getView(R.id.iv_del_content);
                    width = (int) (AppUtils.getScreenWidth() - marginWidth) / 4;
                    updateKeyBroadWidth(imageView, width, ration);
                }
                break;
                case 2:
                {
                    helper.setText(R.id.tv_ok_content, "OK");
                    width = (int) (AppUtils.getScreenWidth() - marginWidth) / 4;

                    // The OK key is three digit rows tall: with 1080 px, 260 × 0.56 × 3 = 436.8,
                    // truncated to 436, and it is 260 wide.
                    height = (int) ((AppUtils.getScreenWidth() - marginWidth) / 4.0f * ration * 3);
                    TextView textView = helper.getView(R.id.tv_ok_content);
                    updateKeyBroadHeight(textView, width, height);
                }
                break;
                case 3:
                {
                    helper.setText(R.id.tv_zero_content, entry.getValue());
                    TextView textView = helper.getView(R.id.tv_zero_content);
                    // The zero key spans two columns: with 1080 px it is 1040 / 2 = 520 wide, and
                    // its height is 1040 × 0.56 / 4 = 145.6, truncated to 145, the same as a digit
                    // row.
                    width = (int) (AppUtils.getScreenWidth() - marginWidth) / 2;
                    height = (int) ((AppUtils.getScreenWidth() - marginWidth) * 0.56f
                            / 4);
                    updateKeyBroadHeight(textView, width, height);
                }
                break;
                case 4:
                    // An empty entry still occupies its grid cell; only its image is hidden.
                    helper.setVisible(R.id.iv_empty_content, false);
                    break;

                default:
                    break;
            }
        }

    }

    private static void updateKeyBroadWidth(View view, final int width, final double ration)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();

        // Resizes only when the width changes, and then the height is recomputed from the ratio; a
        // negative width leaves the params unchanged. setLayoutParams runs on every bind either
        // way, which requests a new layout.
        if (width >= 0 && params.width != width) {
            params.width = width;
            params.height = (int) (width * ration);
        }
        view.setLayoutParams(params);
    }

    private static void updateKeyBroadHeight(View view, final int width,
                                             final int height)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();

        // Unlike the width helper, this calls setLayoutParams only when a size differs, so
        // rebinding an unchanged key requests no layout.
        if (params.height != height || params.width != width) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
