/*
 * Lets the user edit one text value, a nickname or a phone number, and hands it back to the caller
 * through the activity result. The caller picks the mode with KEY_CHANGE_TYPE and the starting
 * text with KEY_CHANGE_CONTENT. initViews sets the title, input type and result code from them,
 * and onClick returns the edited text under RESULT_KEY when save is pressed.
 */
package cn.com.cynerex.my;

import app.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.ChangeMemberBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;

public class HKChangeMemberCommonActivity extends BaseActivity2<ChangeMemberBinding> implements View.OnClickListener {

    public static final String KEY_CHANGE_TYPE = "KEY_CHANGE_TYPE";
    public static final String KEY_CHANGE_CONTENT = "KEY_CHANGE_CONTENT";

    public static final int TYPE_NICKNAME = 0;
    public static final int TYPE_PHONE = 1;

    /**
     * The caller tells the two modes apart by the result code, not by RESULT_OK: 100 for a
     * nickname edit and 101 for a phone edit.
     */
    public static final String RESULT_KEY = "RESULT_DATA_KEY";
    public static final int NICKNAME_CHANGE_CODE = 100;
    public static final int PHONE_CHANGE_CODE = 101;

    /**
     * Set in initViews from the requested type; an unknown type keeps the nickname code and leaves
     * the title unset.
     */
    public int resultCode = NICKNAME_CHANGE_CODE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_member_common;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBarInclude.rlTitle, false, R.color.white);
        binding.topBarInclude.ivBack.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);

        // Shows the clear icon only while the field holds text.
        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s)){
                    binding.ivClear.setVisibility(View.INVISIBLE);
                }
                else{
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        String editContent = getIntent().getStringExtra(KEY_CHANGE_CONTENT);
        int editType = getIntent().getIntExtra(KEY_CHANGE_TYPE, TYPE_NICKNAME);
        switch (editType){
            case TYPE_NICKNAME :
                resultCode = NICKNAME_CHANGE_CODE;
                binding.topBarInclude.title.setText("修改昵稱");
                break;
            case TYPE_PHONE :
                resultCode = PHONE_CHANGE_CODE;
                binding.topBarInclude.title.setText("修改手機號碼");
                binding.edtInput.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            default :
                break;
        }
        // The field is filled after the watcher is attached, so the watcher runs and the clear
        // icon starts visible for prefilled text and hidden when the extra is empty or absent.
        binding.edtInput.setText(editContent);
    }

    @Override
    public void onClick(View v) {
        if(v == binding.topBarInclude.ivBack){
            finish();
        }
        else if(v == binding.ivClear){
            binding.edtInput.setText("");
        }
        else if(v == binding.saveBtn){
            // Input made only of spaces is rejected, but an accepted value is returned untrimmed;
            // " Tom " comes back with its spaces.
            if(TextUtils.isEmpty(binding.edtInput.getText().toString().trim())){
                CustomToast.INSTANCE.showToast("請輸入修改内容");
                return;
            }
            else{
                setResult(resultCode, new Intent().putExtra(RESULT_KEY, binding.edtInput.getText().toString()));
                finish();
            }
        }
    }
}
