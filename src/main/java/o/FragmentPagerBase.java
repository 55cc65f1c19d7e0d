package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** Pager adapter whose pages are fragments, asked for under the names getPage and getPageCount. */
public abstract class FragmentPagerBase extends FragmentPagerAdapter {
    public FragmentPagerBase(FragmentManager host) {
        super(host);
    }

    public abstract Fragment getPage(int position);

    public abstract int getPageCount();

    @Override
    public Fragment getItem(int position) {
        return getPage(position);
    }

    @Override
    public int getCount() {
        return getPageCount();
    }
}
