/*
 * Shows a swipeable tutorial of nine image pages, and a tab strip tracks the current page. The
 * page list is built once in onCreate and handed to a ViewPagerAdapter. TabLayoutMediator then
 * links the tabs to the pager so that both stay on the same position.
 */
package com.dortatix.easyautopaper.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.ViewPagerAdapter;
import com.dortatix.easyautopaper.databinding.ActivityTutorialBinding;
import com.dortatix.easyautopaper.datamodel.IntroSliderData;
import com.dortatix.easyautopaper.utils.GenericActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class TutorialActivity extends GenericActivity {
    private ActivityTutorialBinding binding;
    private ViewPagerAdapter mAdapter;
    List<IntroSliderData> introSliderDataList;

    /**
     * This list of ImageView objects is named dots.
     */
    private List<ImageView> dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideAppBar(this);
        hideStatusBar(this);
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        // The order in which pages are added is the order in which they are shown, from "Click on
        // Generate Paper" through to "View & Download Paper".
        introSliderDataList = new ArrayList<>();
        introSliderDataList.add(new IntroSliderData("Click on Generate Paper ", R.drawable.screen1a));
        introSliderDataList.add(new IntroSliderData("Select Class", R.drawable.screen2));
        introSliderDataList.add(new IntroSliderData("Select Subject", R.drawable.screen3));
        introSliderDataList.add(new IntroSliderData("Select Book", R.drawable.screen4));
        introSliderDataList.add(new IntroSliderData("Select Chapter", R.drawable.screen5));
        introSliderDataList.add(new IntroSliderData("Select Topic", R.drawable.screen6a));
        introSliderDataList.add(new IntroSliderData("Select Template", R.drawable.screen7));
        introSliderDataList.add(new IntroSliderData("Edit & Save Paper", R.drawable.screen8));
        introSliderDataList.add(new IntroSliderData("View & Download Paper", R.drawable.screen9));


        // The adapter built here is a local variable, and it is the one set on the pager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(TutorialActivity.this,introSliderDataList);
        binding.viewPager.setAdapter(adapter);

        // The tab configurator is empty, so each page gets a tab with no text or icon. attach()
        // must be called for the tabs to be created and kept in step with the pager.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> {
                }).attach();

    }
}
