/*
 * Base ViewModel, tied to the Android Application, that creates and holds a Repository instance
 * when it is built.
 */
package com.dortatix.easyautopaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dortatix.easyautopaper.retrofit.Repository;

public class SharedViewModel extends AndroidViewModel {

    Repository repository = new Repository();

    public SharedViewModel(@NonNull Application application) {
        super(application);
    }

}
