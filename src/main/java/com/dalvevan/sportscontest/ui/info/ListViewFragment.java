/*
 * Shows one scrolling list whose content is chosen by a layout resource id passed as its argument.
 * Three ids load the user's saved articles, posts or stations, and two load comment or system
 * messages. initData reads the id, styles the XRecyclerView and fires one request; the network
 * callback parses the JSON into row models, appends them to the shared list and notifies the
 * adapter. The parsers depend on initData having already created that list and adapter.
 * Pull-to-refresh and load-more only show their indicators for about a second and then end them.
 */
package com.dalvevan.sportscontest.ui.info;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.entity.EntityMyMessageComment;
import com.dalvevan.sportscontest.entity.EntityMyMessageSystemJson;
import com.dalvevan.sportscontest.entity.EntityNewsList;
import com.dalvevan.sportscontest.entity.EntityNewsListJsonCollect;
import com.dalvevan.sportscontest.entity.EntityStationSquareJson;
import com.dalvevan.sportscontest.http.InfoUtil;
import com.dalvevan.sportscontest.http.NewsUtils;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewMyMessageComment;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewMyMessageSystem;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.widget.listview.ModelListView;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 列表
 */
public class ListViewFragment extends BaseFragment {

    //get type
    private static final String Type = "param1";
    /**
     * Layout resource id that names the list kind. It stays 0 when no arguments were set; 0
     * matches no case, so no request is made.
     */
    private int type;


    // data
    List<ModelRecyclerView> list;
    AdapterRecyclerView adapterRecyclerView;
    ModelListView modelListView;
    /**
     * Page number sent with message requests as its decimal string, so 0 becomes "0"; collect
     * requests do not send it.
     */
    int page = 0;

    // views
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Stores the layout id under the argument key, so it survives fragment recreation and initData
     * can read it back.
     */
    public static ListViewFragment newInstance(int param1) {
        ListViewFragment fragment = new ListViewFragment();
        Bundle args = new Bundle();
        args.putInt(Type, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_collect_article, null);
    }

    @Override
    protected void initData() {

        //get type
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(Type);
        }

        //SET BACKGROUND COLOR
        if (type != R.layout.adapter_my_message_system) {
            // Only the system message list gets a light grey background; every other type,
            // including 0, is white.
            recyclerview.setBackgroundColor(Color.WHITE);
        } else {
            recyclerview.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }


        list = new ArrayList<>();
        adapterRecyclerView = new AdapterRecyclerView(activity, list);
        // Vertical grid with 20 spans.
        GridLayoutManager manager = new GridLayoutManager(activity, 20, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapterRecyclerView);
        //刷新样式
        recyclerview.setRefreshProgressStyle(22);
        // 加载样式
        recyclerview.setLoadingMoreProgressStyle(7);
        // 箭头图片
        recyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        //是否显示刷新时间
        recyclerview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        //加载更多时的提示文字
        recyclerview.getDefaultFootView().setLoadingHint("加载更多");
        //没有更多数据后的提示文字
        recyclerview.getDefaultFootView().setNoMoreHint("没有更多内容");
        recyclerview.setLimitNumberToCallLoadMore(2);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Handler() posts to the looper of the thread running this callback, and the
                // refresh indicator ends after 1000 ms. recyclerview is checked because unbinding
                // sets it to null, and the fragment may be unbound before the delay runs out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Ends the load-more footer after 1000 ms, with the same null guard as refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                        }
                    }
                }, 1000);
            }
        });

        // Starts the single request for this type; results arrive later through the callbacks
        // below.
        getList(type);
    }

    /**
     * Routes the three collect layouts to getCollectList and the two message layouts to
     * getMessageList; any other id, such as 0, does nothing.
     */
    private void getList(int type) {
        switch (type) {
            case R.layout.adapter_collect_post:
                //帖子
                getCollectList(type);
                break;
            case R.layout.adapter_collect_station:
                //站点
                getCollectList(type);
                break;
            case R.layout.adapter_news_single_image:
                //文章
                getCollectList(type);
                break;
            case R.layout.adapter_my_message_comment:
                //评论消息
                getMessageList(type);
                break;
            case R.layout.adapter_my_message_system:
                //系统消息
                getMessageList(type);
                break;
            default:
                break;
        }
    }

    //获取收藏列表
    private void getCollectList(final int type) {
        // Label sent with the request that names which kind of saved item to fetch. getList only
        // calls this with the three collect ids, and each is mapped below.
        String loadType = "";

        switch (type) {
            //文章
            case R.layout.adapter_news_single_image:
                loadType = "文章";
                break;
            //帖子
            case R.layout.adapter_collect_post:
                loadType = "帖子";
                break;
            //站点
            case R.layout.adapter_collect_station:
                loadType = "站点";
                break;
            default:
                break;
        }
        InfoUtil.getUserCollectList(loadType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body is ignored and the list is left as it is.
                if (response == null) {
                    return;
                }
                // Parsing errors are caught here, so a bad body ends the callback without
                // crashing; any rows appended before the error stay in the list.
                try {
                    switch (type) {
                        case R.layout.adapter_collect_post:
                            break;
                        case R.layout.adapter_collect_station:
                            //站点
                            resolveCollectStation(response);
                            break;
                        case R.layout.adapter_news_single_image:
                            //文章
                            resolveCollectArticle(response);
                            break;
                        default:
                            break;
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    //解析收藏文章
    private void resolveCollectArticle(String response) {
        // Rows are added only when the body parses, ret is 1 and data is non-null.
        EntityNewsListJsonCollect json = JSONHelper.fromJSONObject(response, EntityNewsListJsonCollect.class);
        if (json != null) {
            if (json.getRet() == 1) {
                List<EntityNewsList> data = json.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        EntityNewsList entityNewsList = data.get(i);
                        if (entityNewsList != null) {
                            // Articles with fewer than three photos become single-image rows;
                            // three or more, or a null photo list, become three-image rows. For
                            // example, 2 photos give a single-image row and 3 give a three-image
                            // row.
                            if (entityNewsList.photos != null && entityNewsList.photos.size() < 3) {
                                list.add(NewsUtils.changeNewsToSingle(entityNewsList));
                            } else {
                                list.add(NewsUtils.changeNewsToThree(entityNewsList));
                            }
                        }
                    }
                    // New rows go after whatever the list already held, and then the adapter is
                    // refreshed once.
                    adapterRecyclerView.notifyDataSetChanged();
                }
            }
        }
    }

    //解析收藏站点
    private void resolveCollectStation(String response) {
        EntityStationSquareJson json = JSONHelper.fromJSONObject(response, EntityStationSquareJson.class);
        if (json != null) {
            if (json.getRet() == 1) {
                // Elements of this raw list are cast to ModelRecyclerView, so each parsed station
                // item must already be a row model; an element of another type throws
                // ClassCastException, which the callback's catch absorbs.
                List data = json.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        list.add((ModelRecyclerView) data.get(i));
                    }
                    adapterRecyclerView.notifyDataSetChanged();
                }
            }
        }
    }


    //获取我的消息列表
    private void getMessageList(int type) {
        // Message kind label for the request; getList only calls this with the comment or system
        // message id.
        String loadType = "";
        switch (type) {
            //评论消息
            case R.layout.adapter_my_message_comment:
                loadType = "plxx";
                break;
            //系统消息
            case R.layout.adapter_my_message_system:
                loadType = "xtxx";
                break;
        }
        // Sends the label with the current page as a string.
        InfoUtil.getMessageList(loadType, String.valueOf(page), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    // The type captured when the request was made picks the parser, so a response
                    // is always parsed as the kind that was requested.
                    switch (type) {
                        case R.layout.adapter_my_message_comment:
                            //评论消息
                            resolveComment(response);
                            break;
                        case R.layout.adapter_my_message_system:
                            //系统消息
                            resolveSystem(response);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    //解析评论消息
    private void resolveComment(String response) {
        // Uses the same checks as the collect parsers: the body must parse, ret must equal 1, and
        // data must be non-null.
        EntityMyMessageComment json = JSONHelper.fromJSONObject(response, EntityMyMessageComment.class);
        if (json != null) {
            if (json.getRet() == 1) {
                List<ModelRecyclerViewMyMessageComment> data = json.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        ModelRecyclerViewMyMessageComment model = data.get(i);
                        // Null entries are skipped; the notify call sits inside the loop, so the
                        // adapter refreshes once per entry.
                        if (model != null)
                            list.add(model);
                        adapterRecyclerView.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    //解析系统消息
    private void resolveSystem(String response) {
        EntityMyMessageSystemJson json = JSONHelper.fromJSONObject(response, EntityMyMessageSystemJson.class);
        if (json != null) {
            if (json.getRet() == 1) {
                List<ModelRecyclerViewMyMessageSystem> data = json.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        ModelRecyclerViewMyMessageSystem model = data.get(i);
                        // Null entries are skipped, and the adapter is refreshed once after the
                        // loop.
                        if (model != null)
                            list.add(model);
                    }
                    adapterRecyclerView.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void initOpration() {

    }


}
