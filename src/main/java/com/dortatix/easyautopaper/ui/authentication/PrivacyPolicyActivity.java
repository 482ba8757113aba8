/*
 * Shows a policy page inside the activity's web view. On creation the layout is bound as the
 * content view, JavaScript is switched on for the web view, and then one fixed page address is
 * loaded into it.
 */
package com.dortatix.easyautopaper.ui.authentication;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityPrivacyPolicyBinding;
import com.dortatix.easyautopaper.utils.GenericActivity;

public class PrivacyPolicyActivity extends GenericActivity {

    private ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("http://docs.example/privacy_policy");
    }
}
