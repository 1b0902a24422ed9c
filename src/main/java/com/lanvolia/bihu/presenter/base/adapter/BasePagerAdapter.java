/*
 * Feeds a ViewPager from a list of ready-made views, and each view itself serves as its page's
 * key. instantiateItem adds the view to the container and returns it, isViewFromObject matches the
 * key by identity, and destroyItem removes the view again. The add, remove and set methods edit
 * the list and then call notifyDataSetChanged so the pager recounts.
 */
package com.lanvolia.bihu.presenter.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter<V extends View> extends PagerAdapter {

    /**
     * Created empty here, so the null checks below only matter if this field is later set to null.
     */
    protected List<V> views = new ArrayList<>();

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public boolean addPager(V pager) {
        if(views == null) return false;
        boolean success = views.add(pager);
        notifyDataSetChanged();
        return success;
    }

    public void addPager(V pager, int position) {
        if(views == null) return;
        // The position must be from 0 to the size, or List.add throws IndexOutOfBoundsException.
        views.add(position, pager);
        notifyDataSetChanged();
    }

    public boolean removePager(View view) {
        if(view == null) return false;
        boolean isSuccess = views.remove(view);
        notifyDataSetChanged();
        return isSuccess;
    }

    public boolean removePager(int position) {
        // Rejects any position at or past the end: with 3 views, position 3 gives 4 > 3 and
        // returns false. A negative position is not caught and throws from get.
        if(position + 1 > views.size()) return false;
        View view = views.get(position);
        // Removes by object, so if the same view is listed twice, the first occurrence is removed,
        // not necessarily the one at position.
        boolean isSuccess = views.remove(view);
        notifyDataSetChanged();
        return isSuccess;
    }

    public boolean addAllPagers(List<V> pagers) {
        if(views == null) return false;
        boolean success = views.addAll(pagers);
        notifyDataSetChanged();
        return success;
    }

    public boolean addAllPagers(List<V> pagers, int position) {
        if(views == null) return false;
        boolean success = views.addAll(position, pagers);
        notifyDataSetChanged();
        return success;
    }

    /**
     * Replaces the contents in place and keeps the same list object.
     */
    public void setPagers(List<V> pagers){
        views.clear();
        views.addAll(pagers);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if(views == null) return;
        // Removes the view that was returned as the key for this item.
        container.removeView((View) object);
    }
}
