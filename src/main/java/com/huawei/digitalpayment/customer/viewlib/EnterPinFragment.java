/*
 * Fragment for entering a PIN on an on-screen keypad. inflateBinding builds the view binding, then
 * initData fills a twelve-key grid, shuffled first when useAlternateKeyboard is set. initData also
 * registers this fragment as both the key listener and the EnterPinView finish listener. Key
 * presses either add a digit to the EnterPinView or remove the last one, and a finished entry is
 * passed on to keyListener. The window is marked secure from creation to destruction, and the
 * entered PIN is cleared whenever the fragment stops.
 */
package com.huawei.digitalpayment.customer.viewlib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.keyboard2.EnterPinGridAdapter;
import app.keyboard2.KeyboardGridAdapter;
import app.listeners.ClickRouter;
import utils.PinListUtils;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.base.BaseFragment;
import com.huawei.digitalpayment.customer.baselib.databinding.LayoutEnterPinFragmentBinding;
import com.huawei.digitalpayment.customer.viewlib.view.EnterPinView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


public class EnterPinFragment extends BaseFragment
    implements KeyboardGridAdapter.KeyListener, EnterPinView.FinishListener {
    public static final int DEFAULT_VALUE = 0;

    public LayoutEnterPinFragmentBinding binding;

    public ArrayList<Map<String, String>> keyItems;

    /**
     * Read only in initData, so it must be set before that runs to have any effect.
     */
    public boolean useAlternateKeyboard;

    /**
     * Receives the completed PIN; when it is null the PIN is dropped.
     */
    public KeyListener keyListener;

    @Override
    public final void loadData() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays
            // while the PIN screen exists.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing on stop means a PIN typed before the fragment left the screen is no longer
        // there when it returns.
        binding.enterPin.clear();
    }

    @Override
    public final void initViews(View view) {
        // Consuming every touch on the fragment's view stops taps from reaching views behind the
        // PIN screen.
        view.setOnTouchListener(new TouchBlocker());
    }

    @Override
    public final void initData() {
        // Construct Enter Pin Keyboard
        keyItems = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            HashMap<String, String> listItem = new HashMap<>();
            // Keys 1 to 9 map to their digits, key 10 is a blank cell, key 11 is "0" and key 12 is
            // "back", so the grid holds twelve entries in that order.
            String keyName = i < 10 ? String.valueOf(i) : i == 10 ? "" : i == 11 ? String.valueOf(0) : "back";
            listItem.put("name", keyName);
            keyItems.add(listItem);
        }
        KeyboardGridAdapter adapter;
        if (useAlternateKeyboard) {
            // Only this branch reorders the keys; both branches build the same adapter type.
            PinListUtils.shuffle(keyItems);
            adapter = new EnterPinGridAdapter(getContext(), keyItems);
        } else {
            adapter = new EnterPinGridAdapter(getContext(), keyItems);
        }
        adapter.listener = this;
        binding.enterKeyboard.setAdapter(adapter);
        binding.enterPin.setEnterFinishListener(this);

        binding.enterClose.setOnClickListener(new ActionClickListener2(this, 7));
        binding.forgetPin.setOnClickListener(new ClickRouter(this, 7));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_enter_pin_fragment, null, false);
        // Bind each required view, reporting the first one that is missing
        int id = R.id.enter_close;
        ImageView enterClose = ViewBindings.findChildViewById(root, id);
        if (enterClose != null) {
            id = R.id.enter_keyboard;
            GridView enterKeyboard = ViewBindings.findChildViewById(root, id);
            if (enterKeyboard != null) {
                id = R.id.enter_pin;
                EnterPinView enterPin = ViewBindings.findChildViewById(root, id);
                if (enterPin != null) {
                    id = R.id.enter_title;
                    // The title is only checked for presence; the binding does not keep a
                    // reference to it.
                    if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                        id = R.id.forget_pin;
                        TextView forgetPin = ViewBindings.findChildViewById(root, id);
                        if (forgetPin != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            binding = new LayoutEnterPinFragmentBinding(rootLayout, enterClose, enterKeyboard,
                                enterPin, forgetPin);
                            rootLayout.setOnTouchListener(new TouchBlocker());
                            return binding;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onKeyClicked(String value) {
        if ("BACK_COMMAND".equals(value)) {
            // Remove the last entered digit
            EnterPinView enterPin = binding.enterPin;
            int index = enterPin.currentIndex;
            // A currentIndex of -1 is treated as nothing to remove, so back does nothing then.
            if (index != -1) {
                // Removing a digit makes the entry incomplete again. The box at the current index
                // is reset to the empty background, the last character is dropped from pin, and
                // the index moves back one. For example, pin "123" at index 2 becomes "12" at
                // index 1.
                enterPin.finished = false;
                enterPin.pinViews.get(index).setBackgroundResource(R.drawable.enter_pin_view_bg);
                String pin = enterPin.pin;
                enterPin.pin = pin.substring(0, pin.length() - 1);
                enterPin.currentIndex--;
            }
        } else {
            // Any other value is handed to EnterPinView.input to be added to the entry.
            binding.enterPin.input(value);
        }
    }

    @Override
    public final void onDelete() {
        // Clears the whole entry at once, unlike the back key, which removes only one digit.
        binding.enterPin.clear();
    }

    /** The six digits are in: the screen that opened the PIN entry takes them. */
    @Override
    public final void onEnterFinish(String pin) {
        if (keyListener != null) {
            keyListener.onKey(pin);
        }
    }

    /**
     * Key listener.
     */
    public interface KeyListener {
        void onKey(String value);
    }
}
