/*
 * Stand-in for the TextDrawable library's ColorGenerator, which no registry serves: only the members
 * the list adapters call. MATERIAL picks at random among darker Material colours that keep white
 * text readable.
 */
package com.amulyakhare.textdrawable.util;

import java.util.Random;

public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator(new int[]{
            0xFFD32F2F, 0xFFC2185B, 0xFF7B1FA2, 0xFF512DA8, 0xFF303F9F, 0xFF1976D2,
            0xFF0288D1, 0xFF00796B, 0xFF388E3C, 0xFF5D4037, 0xFFE64A19, 0xFF455A64});

    private final int[] colors;
    private final Random random = new Random();

    private ColorGenerator(int[] colors) {
        this.colors = colors;
    }

    public int getRandomColor() {
        return colors[random.nextInt(colors.length)];
    }
}
