/*
 * Shows one page of grid items in a GridView. LinearGridPager creates one instance per page and
 * puts that page's ModelWrapper in the arguments under ConstantsGrid.data. initData copies the
 * wrapper's items into a list of ModelListView and gives them to an AdapterListView. It uses the
 * activity field supplied by BaseFragment.
 */
package com.dalvevan.sportscontest.widget.gridpager;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

import java.util.ArrayList;
import java.util.List;

public class GridPagerFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.gridview)
    GridView gridview;
    private String mParam1;
    ModelWrapper modelWrapper;
    List<ModelListView> list = new ArrayList<>();

    AdapterListView adapterListView;


    /**
     * Only param1 is stored in the arguments; LinearGridPager builds its fragments with the plain
     * constructor and its own bundle instead.
     */
    public static GridPagerFragment newInstance(String param1, String param2) {
        GridPagerFragment fragment = new GridPagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView() {


        // Inflating with a null root means the root layout params in fragment_grid_pager are not
        // applied until the base fragment attaches the view.
        return inflater.inflate(R.layout.fragment_grid_pager, null);
    }

    @Override
    protected void initData() {
        Bundle bundle=getArguments();
        // Missing arguments, a missing wrapper or a null item list all leave the list empty, so
        // the grid still gets an adapter and simply shows nothing.
        if(bundle!=null){
            modelWrapper= (ModelWrapper) bundle.getSerializable(ConstantsGrid.data);
            if (modelWrapper!=null&&modelWrapper.list!=null){
                for (int i = 0; i <modelWrapper.list.size() ; i++) {
                    // Items are copied one by one into a List of ModelListView, the adapter's
                    // element type.
                    list.add(modelWrapper.list.get(i));
                }
            }
        }

        adapterListView=new AdapterListView(activity,list);
        gridview.setAdapter(adapterListView);
    }

    @Override
    protected void initOpration() {

    }


}
