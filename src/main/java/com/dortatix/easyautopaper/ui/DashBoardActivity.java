package com.dortatix.easyautopaper.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityDashBoardBinding;
import com.dortatix.easyautopaper.ui.profile.ProfileActivity;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;

/**
 * Home screen after login or start: greets the user and holds the entries to the app's screens.
 */
public class DashBoardActivity extends GenericActivity {

    private ActivityDashBoardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);
        hideAppBar(this);
        binding.userName.setText("Welcome " + SharedPrefManager.getInstance(this).getUserInfo().getCsname());
        binding.profileCard.setOnClickListener(v -> startAndFinishActivity(this, ProfileActivity.class));
        binding.createPaperCard.setOnClickListener(v -> nextActivity(this, CreatePaperDashboardActivity.class));
    }
}
