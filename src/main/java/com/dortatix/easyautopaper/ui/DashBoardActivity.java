/*
 * Sets the layout and greets the user with the name from the stored user info. It wires six cards:
 * five open screens through GenericActivity helpers, and one opens a contact dialog. Each time the
 * screen is created, it also checks a stored flag and, if a store purchase is still unconfirmed,
 * sends it again through DashboardViewModel. Once the server confirms it, the stored user, order
 * id and login type are refreshed and the flag is cleared.
 */
package com.dortatix.easyautopaper.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.databinding.ActivityDashBoardBinding;
import com.dortatix.easyautopaper.databinding.DilaogContactBinding;
import com.dortatix.easyautopaper.ui.createpaper.CreatePaperDashboardActivity;
import com.dortatix.easyautopaper.ui.mypaper.MyPaperActivity;
import com.dortatix.easyautopaper.ui.profile.ProfileActivity;
import com.dortatix.easyautopaper.utils.Constants;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.dortatix.easyautopaper.utils.SharedPrefManager;
import com.dortatix.easyautopaper.viewmodel.DashboardViewModel;

/**
 * Home screen after login or start: greets the user and holds the entries to the app's screens.
 */
public class DashBoardActivity extends GenericActivity {

    private static final String TAG = "DashBoardActivity";

    private ActivityDashBoardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);
        hideAppBar(this);
        // The name comes from preferences, not from a server call, so it shows whatever was stored
        // at the last login or update.
        binding.userName.setText("Welcome " + SharedPrefManager.getInstance(this).getUserInfo().getCsname());
        binding.profileCard.setOnClickListener(v -> startAndFinishActivity(this, ProfileActivity.class));
        binding.createPaperCard.setOnClickListener(v -> nextActivity(this, CreatePaperDashboardActivity.class));
        binding.myPaperCard.setOnClickListener(v -> nextActivity(this, MyPaperActivity.class));
        binding.subscriptionCard.setOnClickListener(view -> nextActivity(this, SubscriptionActivity.class));
        binding.tutorialCard.setOnClickListener(view -> nextActivity(this, TutorialActivity.class));
        binding.contactCard.setOnClickListener(view -> contactPopup());
        // Runs on every creation of the screen, recreation included, but returns at once unless a
        // purchase is pending.
        resendPurchase();
    }

    /**
     * A Play purchase that the server has not confirmed yet (stored by SubscriptionActivity) is
     * sent again; the flag is cleared once the server confirms it.
     */
    private void resendPurchase() {
        SharedPrefManager prefs = SharedPrefManager.getInstance(this);
        // True means a purchase is still waiting for the server; false skips the whole resend.
        if (!prefs.getGooglePayAck()) {
            return;
        }
        // Scoped to this activity, so a recreated screen gets the same view model back.
        DashboardViewModel dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        dashboardViewModel.updatePackagesGoogle(prefs.loadPackageData());
        // The request is sent before observing, which is fine because LiveData hands its latest
        // value to an observer when it becomes active, so an early reply is not lost.
        dashboardViewModel.updatePackagesGoogleResponse().observe(this, response -> {
            // A null reply or any non-success code counts as unconfirmed and leaves the flag set,
            // so the next creation of the dashboard tries again.
            if (response != null && response.getCode().equalsIgnoreCase(Constants.SUCCESS_STATUS)) {
                // Saves the user from the reply with the access token already stored, so this
                // reply need not carry a token.
                prefs.userInfo(response.getData().getUser(), prefs.getAccessToken());
                if (response.getData().getOrder_id() != null)
                    prefs.userOderId(response.getData().getOrder_id());
                // Cleared only after a confirmed reply, which is what stops the resend on later
                // visits.
                prefs.setGooglePayAck(false);
                prefs.userLoginType(response.getData().getUser().getApi_source());
                // Sets the shared session flag, so any screen that reads
                // Constants.PACKAGE_ACTIVATE sees the package as active.
                Constants.PACKAGE_ACTIVATE = true;
                showToast(this, response.getMessage());
            } else {
                // Only logged; nothing is shown to the user, and the pending flag stays as it was.
                Log.v(TAG, "resendPurchase not confirmed: " + (response == null ? null : response.getMessage()));
            }
        });
    }

    /**
     * Contact us: WhatsApp, call or copy the number shown in the dialog.
     */
    private void contactPopup() {
        Dialog dialog = new Dialog(this);
        DilaogContactBinding contact = DilaogContactBinding.inflate(getLayoutInflater());
        dialog.setContentView(contact.getRoot());
        // The number is read from the dialog's own text with spaces removed, e.g. "+12 345 678"
        // becomes "+12345678". WhatsApp gets it with the plus sign dropped as well ("12345678"),
        // while dial and copy keep the plus sign.
        String number = contact.phoneNumber.getText().toString().replace(" ", "");
        contact.closeDialog.setOnClickListener(view -> dialog.dismiss());
        contact.whatsAppCall.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number.replace("+", "")));
            // Restricting the intent to WhatsApp makes startActivity throw
            // ActivityNotFoundException when the app is absent, which the catch below turns into a
            // toast.
            intent.setPackage("com.whatsapp");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                showToast(this, "WhatsApp is not install in this device");
            }
            // Dismissed whether or not WhatsApp opened.
            dialog.dismiss();
        });
        contact.phoneCall.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
            // and no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
            dialog.dismiss();
        });
        // Copying leaves the dialog open, unlike the other two actions.
        contact.copy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("label", number));
            showToast(this, "Text Copy");
        });
        dialog.show();
        // Set after show so the window exists; the transparent background lets the layout's own
        // shape show, and the width spans the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
