/*
 * Supplies a FragmentPagerAdapter from a caller-provided list of fragments and optional page
 * titles, both matched by index; the page count comes from the fragment list alone.
 */
package com.pririvel.library.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the fragments as an untyped list; getItem casts each entry to Fragment, so every
     * element must be one.
     */
    List<?> mFragment = new ArrayList<>();
    List<String> mTitle = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm, List<?> mFragment) {
        super(fm);
        this.mFragment = mFragment;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<?> mFragment, List<String> mTitle) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitle = mTitle;
    }

    @Override
    public long getItemId(int position) {
        // Offsets the position by this adapter's hash code, so item ids are not the bare index.
        return position + hashCode();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) mFragment.get(i);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list gives an empty title for every page.
        if (mTitle == null || mTitle.size() == 0) {
            return "";
        }
        return mTitle.get(position);
    }
}
