/*
 * Shows hotline contact details and turns taps into a phone call or an email draft. A tap on the
 * phone row asks for the CALL_PHONE permission through ActivityHelper and dials only if it is
 * granted. A tap on the email row opens a mail composer addressed to the email field's text.
 */
package cn.com.cynerex.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.databinding.DocHotPhoneBinding;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;

import permission.ActivityHelper;

public class HKDotHotPhoneActivity extends BaseActivity2<DocHotPhoneBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_hot_phone;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.topBarInclude.title.setText(R.string.my_hot_line);
        binding.topBarInclude.ivBack.setOnClickListener(this);
        binding.editContainer1.setOnClickListener(this);
        binding.editContainer2.setOnClickListener(this);
    }

    /**
     * The lint warning is suppressed because the call is placed only from dialPhone, after the
     * permission result comes back as granted.
     */
    @SuppressLint("MissingPermission")
    public void callPhone(String phoneNum) {
        new ActivityHelper(activity).request(Manifest.permission.CALL_PHONE).subscribe(phoneGranted -> dialPhone(phoneNum, phoneGranted));
    }
    public final void dialPhone(String phoneNum, Boolean granted) throws Exception {
        if (granted) {
            // The number is dialled with a plus prefixed to the field text; a refused permission
            // ends here with nothing shown.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:+" + phoneNum));
            startActivity(callIntent);
        }
    }

    public void sendEmail(String emailAddress) {
        Intent data = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, while the address
        // itself goes in EXTRA_EMAIL.
        data.setData(Uri.parse("mailto:"));
        data.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        startActivity(data);
    }

    @Override
    public void onClick(View v) {
        if(v == binding.topBarInclude.ivBack){
            finish();
        }
        else if(v == binding.editContainer1){
            callPhone(binding.phoneNumberEt.getText().toString());
        }
        else if(v == binding.editContainer2){
            sendEmail(binding.emailEt.getText().toString());
        }
    }
}
