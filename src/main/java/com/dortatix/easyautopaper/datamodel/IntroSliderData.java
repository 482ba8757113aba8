/*
 * Immutable pairing of a caption with a drawable resource id: the constructor sets both once and
 * the two getters read them back, with no checks on either value.
 */
package com.dortatix.easyautopaper.datamodel;

import androidx.annotation.DrawableRes;

/**
 * One tutorial page: its caption and its picture.
 */
public class IntroSliderData {

    private final String title;
    @DrawableRes
    private final int image;

    public IntroSliderData(String title, @DrawableRes int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
