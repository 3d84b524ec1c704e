/*
 * Base class for ListView adapters. Subclasses supply convert; getView either inflates a fresh
 * item layout or reuses the recycled one, then passes its ListViewHolder, the item and the
 * position to convert. The holder is stored as the tag of its root view so that later reuse can
 * recover it, and it caches child views by id.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter{

    /**
     * Held by reference, not copied; changes to the list show only after notifyDataSetChanged or
     * refresh.
     */
    protected  List<T> mDatas;
    protected  Context mContext;//上下文
    private LayoutInflater mInflater;
    private int mItemLayoutId;

    public CommonAdapter(Context context,List<T> mData, int layoutId){
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mData;
        this.mItemLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        return mDatas.size();
    }
    /**
     * Swaps in a new list and redraws; passing null simply empties the view.
     */
    public void refresh(List<T> mDatas){
        this.mDatas=mDatas;
        this.notifyDataSetChanged();
    }
    @Override
    public T getItem(int position) {
        // Returns null for a null or empty list; for a non-empty list an index past the end still
        // throws.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder listviewHolder = getViewHolder(position, convertView,parent);
        convert(listviewHolder, getItem(position),position);
        return listviewHolder.getConvertView();
    }

    private ListViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ListViewHolder.get(mContext, convertView, parent, mItemLayoutId,position);
    }

    public abstract void convert(ListViewHolder helper, T item,int position);

    public static class ListViewHolder{
        private SparseArray<View> mViews;//存储View的集合
        private View mConvertView;//getView返回的View

        private ListViewHolder(Context context, ViewGroup parent, int layoutId,
                               int position) {
            this.mViews = new SparseArray<View>();
            // Inflating with attachToRoot false applies the parent's layout params without adding
            // the view, since the ListView adds it itself.
            mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,false);
            mConvertView.setTag(this);
        }

        /**
         * A non-null convertView is assumed to carry a ListViewHolder tag; any other recycled view
         * makes the cast fail.
         */
        static ListViewHolder get(Context context, View convertView,
                                  ViewGroup parent, int layoutId, int position) {
            if (convertView == null) {
                return new ListViewHolder(context, parent, layoutId, position);
            }
            return (ListViewHolder) convertView.getTag();
        }

        public <T extends View> T getView(int viewId) {
            // Each id is searched once per holder and then served from the SparseArray; the
            // generic cast is unchecked, so asking for the wrong view type fails with
            // ClassCastException at the caller.
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (T) view;
        }

        public View getConvertView() {
            return mConvertView;
        }
    }
}
