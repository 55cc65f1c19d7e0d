/*
 * Keeps the pager's page fragments and their tab titles in two lists that addPage fills together,
 * so index i in both describes one page; the pager reads them through getPage, getPageCount and
 * getPageTitle.
 */
package app;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** The survey pager's pages, one a question, in the order they were added, each with its tab title. */
public class SurveyPagerAdapter extends o.FragmentPagerBase {
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SurveyPagerAdapter(FragmentManager manager, Context context) {
        super(manager);
    }

    public void addPage(Fragment page, String title) {
        pages.add(page);
        titles.add(title);
    }

    @Override
    public Fragment getPage(int position) {
        return pages.get(position);
    }

    @Override
    public int getPageCount() {
        return pages.size();
    }

    /**
     * Returns the list itself, so a caller also sees pages that are added later.
     */
    public List<Fragment> getPages() {
        return pages;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
