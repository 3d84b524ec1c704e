/*
 * Drives a RecyclerView whose rows come in several kinds: each item reports its type, that type
 * picks a layout registered with addItemType, and the subclass binds rows by position. Callers
 * fill the list returned by getDataList, which is the adapter's own list, and then notify the
 * adapter.
 */
package com.dalvevan.sportscontest.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvevan.sportscontest.bean.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表 adapter: each item type has its own layout (addItemType); rows are bound by
 * onBindItemHolder.
 */
public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    private List<T> mDataList = new ArrayList<>();
    // item type -> layout id
    private SparseIntArray layouts = new SparseIntArray();

    public BaseMultiAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Register every type before rows appear; an unregistered type makes layouts.get return 0,
     * which is not a layout that can be inflated.
     */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        // The value returned here comes back as viewType in onCreateViewHolder, which is how each
        // item reaches its layout.
        return mDataList.get(position).getItemType();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(layouts.get(viewType), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
