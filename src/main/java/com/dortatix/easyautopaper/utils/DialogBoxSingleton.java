/*
 * One lazily created instance holds no state of its own, and each call builds a fresh Dialog on
 * the context it is given. The two message popups share messageDialog for their layout and text
 * and differ only in what the OK button does. Every popup goes through show, which sets the
 * window's background and size once it is visible.
 */
package com.dortatix.easyautopaper.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.createpaper.QuestionCountListAdapter;
import com.dortatix.easyautopaper.datamodel.receivedata.generatepaper.AvailableQuestionCountData;

import java.util.List;

/**
 * The app's popups: a message with an OK button, the same closing its screen, and the table of
 * available question counts.
 */
public class DialogBoxSingleton {

    private static DialogBoxSingleton instance;

    /**
     * synchronized so that two threads calling it at the same moment cannot each create an
     * instance.
     */
    public static synchronized DialogBoxSingleton getInstance() {
        if (instance == null) {
            instance = new DialogBoxSingleton();
        }
        return instance;
    }

    private DialogBoxSingleton() {
    }

    /**
     * cancelable only governs the back button; touches outside stay disabled by messageDialog.
     */
    public void showErrorPopup(Context context, String message, boolean cancelable) {
        Dialog dialog = messageDialog(context, message);
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.next).setOnClickListener(v -> dialog.dismiss());
        show(dialog);
    }

    /**
     * Shows the message and closes the activity when the user confirms it.
     */
    public void showPopupFinishActivity(Activity activity, String message) {
        Dialog dialog = messageDialog(activity, message);
        dialog.setCancelable(false);
        // Dismissing before finish keeps the dialog from outliving the window of the activity that
        // is closing.
        dialog.findViewById(R.id.next).setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        show(dialog);
    }

    public void showQuestionCount(Context context, List<AvailableQuestionCountData> counts) {
        // Keeps Dialog's default cancel settings, so back and outside touches close it, unlike the
        // message popups.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dilaog_show_question_count_layout);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new QuestionCountListAdapter(context, counts));
        show(dialog);
    }

    private Dialog messageDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dilaog_popup);
        dialog.setCanceledOnTouchOutside(false);
        TextView errorBody = dialog.findViewById(R.id.errorBody);
        // A null message falls back to the R.string.error text, so the popup never shows blank.
        errorBody.setText((message == null) ? context.getString(R.string.error) : message);
        return dialog;
    }

    private void show(Dialog dialog) {
        dialog.show();
        // getWindow is read after show, so the window exists and the full width and transparent
        // background apply to the visible dialog.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
