/*
 * Screens extend this activity, so every one of them shares these helpers and the one loader
 * dialog it holds. The theme helper reads its choice from SharedPrefManager, so it sees whatever
 * the theme picker last saved. The loader is built on the first startLoader call and reused after
 * that; stopLoader only closes it. The remaining helpers keep no state between calls.
 */
package com.dortatix.easyautopaper.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dortatix.easyautopaper.R;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

/**
 * Base of every screen: applies the stored colour theme and holds the helpers the screens share
 * (navigation, toasts, the loader, the keyboard, images).
 */
public class GenericActivity extends AppCompatActivity {

    private static final String TAG = "GenericActivity";

    /**
     * Null until startLoader first runs, so stopLoader checks for null and does nothing when
     * called before it.
     */
    private Dialog loader;

    /**
     * Applies the theme stored by the theme picker ("1", "2" or "3"); must run before the layout
     * is inflated.
     */
    public void setTheme() {
        // Any value other than "2" or "3", "1" or an unknown one included, takes the default
        // AppTheme.
        switch (SharedPrefManager.getInstance(getApplicationContext()).getTheme()) {
            case "2":
                setTheme(R.style.AppTheme_Two);
                break;
            case "3":
                setTheme(R.style.AppTheme_Three);
                break;
            default:
                setTheme(R.style.AppTheme);
        }
    }

    /**
     * A plain Activity, or one with no support action bar set, is left unchanged.
     */
    public void hideAppBar(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    public void hideStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void nextActivity(Context from, Class<?> to) {
        from.startActivity(new Intent(from, to));
    }

    /**
     * Finishing right after starting takes this screen off the back stack, so Back from the new
     * screen skips it.
     */
    public void startAndFinishActivity(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
        from.finish();
    }

    public void startLoader() {
        // The dialog is non-cancelable, so Back or a touch outside cannot close it; only
        // stopLoader does.
        if (loader == null) {
            loader = new Dialog(this);
            loader.setContentView(new ProgressBar(this));
            loader.setCancelable(false);
        }
        // The isShowing check stops repeated calls from stacking dialogs, and isFinishing keeps a
        // dialog off a closing activity, where showing one can fail for lack of a valid window.
        if (!loader.isShowing() && !isFinishing()) {
            loader.show();
        }
    }

    public void stopLoader() {
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }

    public void closeKeyBoard() {
        // Hiding the keyboard needs a window token, taken from the focused view; with nothing
        // focused the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setGlideImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The first IPv4 address of this device that is not a loopback one, or "" when it has none.
     */
    public String getLocalIpAddress() {
        try {
            // Interfaces and addresses are checked in the order the system lists them, so that
            // order decides which address comes first; IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            android.util.Log.v(TAG, "getLocalIpAddress " + e.getMessage());
        }
        return "";
    }

    /**
     * Lower-case hex MD5 of the text, the form in which the server keeps passwords.
     */
    public String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            // Signum 1 keeps the number non-negative, and %032x pads with leading zeros, so a
            // digest whose first byte is 0x0a still gives 32 characters, starting "0a".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked so that callers need no catch block.
            throw new IllegalStateException(e);
        }
    }
}
