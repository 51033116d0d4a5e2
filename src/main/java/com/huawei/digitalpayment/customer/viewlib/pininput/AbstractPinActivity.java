/*
 * Base activity for PIN entry. onCreate inflates the shared PIN layout, builds its binding,
 * creates the view model of the subclass's type argument, and wires up the back arrow, the
 * forget-PIN text and the keypad. Keypad digits go into pinInputView, and when that view reports
 * the PIN complete, the bytes go straight to the subclass's submitPin.
 */
package com.huawei.digitalpayment.customer.viewlib.pininput;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.databinding.BaseActivityAbstractPinBinding;
import com.huawei.digitalpayment.customer.baselib.databinding.BaseActivityAbstractPinBindingImpl;

import java.lang.reflect.ParameterizedType;

import app.pin2.ForgetPinClickListener;

/**
 * A screen that asks for the PIN on its own keypad and hands the six digits to
 * {@link #submitPin(byte[])}. {@link #viewModel} is of the type argument.
 */
public abstract class AbstractPinActivity<VM extends ViewModel> extends AppCompatActivity {
    public BaseActivityAbstractPinBinding binding;
    public VM viewModel;

    /**
     * Called by pinInputView once its last cell fills, on the thread that handled the key click.
     * The array holds the PIN's UTF-8 bytes.
     */
    public abstract void submitPin(byte[] pinBytes);

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.base_activity_abstract_pin, null, false);
        setContentView(root);
        binding = new BaseActivityAbstractPinBindingImpl(root, null);
        // Reads the first type argument of the direct superclass, so the concrete activity must
        // itself extend AbstractPinActivity<SomeViewModel>. A raw extends makes the
        // ParameterizedType cast fail, and an intermediate subclass in between can break the cast
        // or pick the wrong type.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change instead of creating a fresh one.
        viewModel = new ViewModelProvider(this).get(type);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvForgetPin.setOnClickListener(new ForgetPinClickListener(this));
        binding.pinInputKeyboard.setOnInputListener(new PinInputKeyboard.OnInputListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onInput(char c) {
                binding.pinInputView.append(c);
                // Each new digit wipes any error text shown from before.
                binding.tvError.setText("");
            }

            @Override
            public void onDelete() {
                binding.pinInputView.delete();
            }
        });
        binding.pinInputView.setOnInputFinishListener(this::submitPin);
    }
}
