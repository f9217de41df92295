/*
 * Serves pages to a ViewPager from a list of fragments: page i is the fragment at index i, and the
 * page count follows the list's current size.
 */
package app.drug.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentTabAdapter(List<Fragment> fragments, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
