/*
 * Gives RecyclerView lists a common skeleton: a subclass names one row layout and fills each row
 * from its item, while this class inflates rows, looks items up by position and counts them from
 * mData.
 */
package com.dalvevan.sportscontest.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvevan.sportscontest.widget.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 基类 adapter: one row layout (getItemLayoutId), rows filled by convert.
 * openLoadMore is kept as given; nothing here loads more (no caller asks for it).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    protected boolean mOpenLoadMore;

    public BaseAdapter(Context context, List<T> data, boolean openLoadMore) {
        mContext = context;
        // A null list becomes an empty ArrayList, so getItemCount returns 0 rather than throwing;
        // a given list is kept by reference, so the caller's later edits show after a notify call.
        mData = data == null ? new ArrayList<T>() : data;
        mOpenLoadMore = openLoadMore;
    }

    protected abstract int getItemLayoutId();

    protected abstract void convert(ViewHolder holder, T data);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only lends
        // its layout params.
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
