/*
 * Pages a fixed list of ready-made views in a ViewPager, adding a view to the container when its
 * page is created and removing it when the page is destroyed.
 */
package com.velnofen.cloud.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SplashVpAdapter extends PagerAdapter {

    private List<View> views;

    /**
     * The caller's list is kept by reference, so later changes to it change the pages.
     */
    public SplashVpAdapter(List views){
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the view itself, because instantiateItem returns that view.
        return view == object;
    }
}
