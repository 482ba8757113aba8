/*
 * Lazily created singleton with one helper that shows an error on an EditText and moves focus to
 * it.
 */
package com.dortatix.easyautopaper.utils;

import android.widget.EditText;

public class Validations {

    //region Singleton Implementation
    private static Validations instance;

    public static Validations getInstance() {
        if (instance == null) {
            synchronized (Validations.class) {
                if (instance == null) {
                    // The second null check inside the lock keeps two racing threads from each
                    // creating an instance.
                    return instance = new Validations();
                }
            }

        }

        return instance;
    }
    private Validations() {
    }


    //endregion



    //region EditText
    public void editTextSetError(EditText edtText, String error) {
        edtText.setError(error);
        edtText.requestFocus();
    }
    //endregion

}
