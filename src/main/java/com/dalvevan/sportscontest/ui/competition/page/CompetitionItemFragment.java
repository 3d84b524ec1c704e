/*
 * Shows one page of competition events in a vertical list. The page index from the arguments picks
 * which of four event lists in a single server response fills that list. onCreate builds the
 * backing list and adapter before the views exist. initData attaches them to the RecyclerView and
 * starts the request, and the response callback replaces the list contents. Tapping a row opens
 * the detail screen with that event's match id and sign-up value.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.CompetitionAdapter;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.config.AppString;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.dalvevan.sportscontest.ui.competition.bean.SportDataBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.util.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompetitionItemFragment extends BaseFragment {

    /**
     * Selects the list in setUI: values 0 to 3 map to data1 to data4, and any other value leaves
     * the list empty after the clear.
     */
    private int pageIndex = 0;
    /**
     * Shared by the adapter and the click listener, so a position the adapter reports indexes
     * straight into this list. It is cleared and refilled in place rather than replaced, which
     * keeps the adapter's reference valid.
     */
    private List<EventBean> data;
    private CompetitionAdapter adapter;
    private SportDataBean dataBean;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public static CompetitionItemFragment newInstance(Bundle bundle) {
        CompetitionItemFragment f = new CompetitionItemFragment();
        if (bundle != null) {
            f.setArguments(bundle);
        }
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = new ArrayList<>();
        adapter = new CompetitionAdapter(getContext(), data);
        Bundle bundle = getArguments();
        // Defaults to page 0 when the key is absent from the arguments.
        pageIndex = bundle.getInt(AppString.PAGE_ID, 0);

    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fg_competition_layout, null);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent it = new Intent(getActivity(), CompetitionDetailActivity.class);
                it.putExtra("data", data.get(position).getMatch_id());
                // The value 2 marks this list as the origin for the detail screen; EventFragment
                // sends 1 from its recommended list.
                it.putExtra("from", 2);
                it.putExtra("sign_up", data.get(position).getSign_up());
                startActivity(it);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        loadData();

    }

    @Override
    protected void initOpration() {

    }

    @SuppressWarnings("unchecked")
    private void loadData() {

        // Posts the common parameter map plus a fixed postcode, the type value 2 and the current
        // user id. The single response carries all four page lists, and this fragment keeps only
        // its own.
        Map<String, String> params = HttpUtil.getParams();
        params.put("r_postcode", "256500");
        params.put("on_type", "2");
        params.put("uid", ApplicationContext.uid);

        HttpUtil.httpPost(Urls.event_list, params, new HttpUtil.CallBack() {

            @Override
            public void success(String str) {

                // The parsed wrapper's data field is kept in dataBean and handed to setUI, which
                // copies one list out of it.
                dataBean = GsonUtil.fromJson(str, SportDataBean.class).data;
                setUI(dataBean);

            }

            @Override
            public void failure(String code, String message) {
                ToastUtils.showToast("222222");
            }
        });
    }

    private void setUI(SportDataBean dataBean) {
        data.clear();
        switch (pageIndex) {
            case 0:
                data.addAll(dataBean.getData1());
                break;
            case 1:
                data.addAll(dataBean.getData2());
                break;
            case 2:
                data.addAll(dataBean.getData3());
                break;
            case 3:
                data.addAll(dataBean.getData4());
                break;
        }
        // One notify after the clear and refill lets the adapter redraw the whole list at once.
        adapter.notifyDataSetChanged();
    }
}
