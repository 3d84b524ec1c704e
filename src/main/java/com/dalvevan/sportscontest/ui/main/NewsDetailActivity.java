/*
 * Shows one news article that arrives as the intent extra "Object", which may be any of four
 * list-item model types, and lets the user like it, collect it and comment on it. initData on
 * first start and onNewIntent on reuse copy the article id, category and header fields from that
 * model into the views, then send five independent network requests whose callbacks each update
 * their own part of the page. The article body comes back as HTML for a WebView built in initView,
 * while related articles and comments come back as lists that setModels merges into one
 * RecyclerView data set. Like state lives in newsCheck, and collect state lives in the collect
 * field of whichever model modelType points to; clicks change either one only after the server
 * answers.
 */
package com.dalvevan.sportscontest.ui.main;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.base.BaseModel;
import com.dalvevan.sportscontest.entity.EntityCommentJson;
import com.dalvevan.sportscontest.entity.EntityEdit;
import com.dalvevan.sportscontest.entity.EntityNewsListJson;
import com.dalvevan.sportscontest.http.NewsUtils;
import com.dalvevan.sportscontest.http.SiteUtil;
import com.dalvevan.sportscontest.model.ModelCarousel;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelBulletin;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelComment;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelGridPager;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelGroup;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsSingleImage;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsThreeImage;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewDivider;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.util.ScreenUtil;
import com.dalvevan.sportscontest.util.http.ModelBase;
import com.dalvevan.sportscontest.widget.CustomJzvd.MyJzvdStd;
import com.dalvevan.sportscontest.widget.gridpager.ModelGrid;
import com.dalvevan.sportscontest.widget.listview.OnItemClickListener;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsDetailActivity extends BaseActivity {

    /**
     * Tags for which of the four model classes came in the intent. Every branch on modelType
     * compares against these, so only the matching model field is read or written.
     */
    private static final int TypeCarousel = 0;
    private static final int TypeBulletin = 1;
    private static final int TypeSingle = 2;
    private static final int TypeThree = 3;

    /**
     * Holds one of the Type constants and is set together with the matching model field below;
     * that model's collect field is the live collect flag. Its default of 0 equals TypeCarousel.
     */
    int modelType;
    ModelCarousel modelCarousel;
    ModelNewsSingleImage modelNewsSingleImage;
    ModelNewsThreeImage modelNewsThreeImage;
    ModelBulletin modelBulletin;

    @BindView(R.id.nestscrollview)
    NestedScrollView nestscrollview;
    @BindView(R.id.videoplayer)
    MyJzvdStd videoplayer;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Adapter and its backing list. setModels replaces data with a new list on every
     * related-article or comment response instead of patching it.
     */
    AdapterRecyclerView adapterRecyclerView;
    List<ModelRecyclerView> data;
    /**
     * Latest related articles and comments, kept apart so that each rebuild in setModels can
     * combine both, whichever response came last.
     */
    List<ModelRecyclerView> listNewsRelation = new ArrayList<>();
    List<ModelRecyclerView> listComments = new ArrayList<>();
    ModelGroup modelGroup;
    ModelRecyclerViewDivider modelRecyclerViewDivider;
    ModelGrid modelGrid;
    ModelGridPager modelGridPager;
    ModelComment modelComment;

    /**
     * Built in code in initView rather than bound from the layout, and filled with the detail HTML
     * by getDetail.
     */
    WebView webView;
    /**
     * Identify the article in every request. They are copied from the intent model, so each
     * request depends on initData or onNewIntent having set them first.
     */
    String newsId;
    String categoryId;
    /**
     * Action string for the collect request, chosen from the current collect flag in collect().
     */
    String stringCollectAction;
    String content;
    /**
     * Whether the user has liked this article. newsPraiseCheck sets it from the server, and praise
     * flips it locally after a successful reply.
     */
    private boolean newsCheck = false;

    @Override
    protected int getContentId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected String getHeadTitle() {
        return "新闻详情";
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void onBack() {
    }

    @Override
    protected void onAction() {
    }

    /**
     * Header views filled from the intent model. imageview_praise and imageview_collect are also
     * click targets handled in onClick.
     */
    @BindView(R.id.linearlayout_page)
    LinearLayout linearlayout_page;
    @BindView(R.id.textview_title)
    TextView textview_title;
    @BindView(R.id.imageview_head)
    ImageView imageview_head;
    @BindView(R.id.textview_author)
    TextView textview_author;
    @BindView(R.id.textview_time)
    TextView textview_time;
    @BindView(R.id.textview_praise)
    TextView textview_praise;
    @BindView(R.id.imageview_praise)
    ImageView imageview_praise;
    @BindView(R.id.textview_attend)
    TextView textview_attend;
    @BindView(R.id.imageview_collect)
    ImageView imageview_collect;
    @BindView(R.id.textview_share)
    TextView textview_share;
    @BindView(R.id.edittext_comment)
    EditText edittext_comment;
    @BindView(R.id.textview_send)
    TextView textview_send;

    @Override
    protected void initView() {
        ScreenUtil.setStatusBarColor(activity, activity.getResources().getColor(R.color.main_color));
        ScreenUtil.setAndroidNativeLightStatusBar(activity, false);

        // The WebView is added as the last child of linearlayout_page, so the article body appears
        // below what that layout already holds. LOAD_NO_CACHE makes every load skip the cache, and
        // the default font size is 13.
        webView = new WebView(activity);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        webView.getSettings().setDefaultFontSize(13);
        linearlayout_page.addView(webView);
    }

    /**
     * Runs when an existing instance receives another intent. It reads the intent argument
     * directly, because getIntent still returns the first intent unless setIntent is called, and
     * then repeats the loading that initData does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Jumps back to the top so the new article starts at its title rather than at the previous
        // scroll offset.
        nestscrollview.scrollTo(0, 0);

        if (intent != null) {
            //1.0第一步：获取传递的对象。
            Object serializable = intent.getSerializableExtra("Object");
            // Each branch does the same steps for one model type: record the type, take newsId and
            // categoryId, then fill title, header image, author, date and like count. Null text
            // fields are skipped, so those views keep their previous text. If the extra is none of
            // the four types, modelType, newsId and categoryId keep their previous values, and the
            // requests below still use them.
            if (serializable instanceof ModelCarousel) {
                modelType = TypeCarousel;
                modelCarousel = (ModelCarousel) serializable;
                newsId = modelCarousel.newsId;
                categoryId = modelCarousel.categoryId;
                if (modelCarousel.title != null) {
                    textview_title.setText(modelCarousel.title);
                }
                if (modelCarousel.head != null) {
                    Picasso.with(activity).load(modelCarousel.head).centerCrop().fit().into(imageview_head);
                }
                if (modelCarousel.author != null) {
                    textview_author.setText(modelCarousel.author);
                }
                // Longer times are cut to their first ten characters: a 19-character time string
                // shows only its first 10, while a string of 10 characters or fewer is shown
                // unchanged.
                String time = modelCarousel.releaseTime;
                if (time != null) {
                    if (time.length() > 10) {
                        time = time.substring(0, 10);
                    }
                    textview_time.setText(time);
                }
                // The like count from the list item is shown as is. praise later overwrites it
                // with the count the server returns.
                textview_praise.setText(String.valueOf(modelCarousel.likeCounts));


            } else if (serializable instanceof ModelBulletin) {
                modelType = TypeBulletin;
                modelBulletin = (ModelBulletin) serializable;
                newsId = modelBulletin.newsId;
                categoryId = modelBulletin.categoryId;
                if (modelBulletin.title != null) {
                    textview_title.setText(modelBulletin.title);
                }
                if (modelBulletin.head != null) {
                    Picasso.with(activity).load(modelBulletin.head).centerCrop().fit().into(imageview_head);
                }
                if (modelBulletin.author != null) {
                    textview_author.setText(modelBulletin.author);
                }
                String time = modelBulletin.releaseTime;
                if (time != null) {
                    if (time.length() > 10) {
                        time = time.substring(0, 10);
                    }
                    textview_time.setText(time);
                }
                textview_praise.setText(String.valueOf(modelBulletin.likeCounts));


            } else if (serializable instanceof ModelNewsSingleImage) {
                modelType = TypeSingle;
                modelNewsSingleImage = (ModelNewsSingleImage) serializable;
                newsId = modelNewsSingleImage.newsId;
                categoryId = modelNewsSingleImage.categoryId;
                if (modelNewsSingleImage.title != null) {
                    textview_title.setText(modelNewsSingleImage.title);
                }
                if (modelNewsSingleImage.head != null) {
                    Picasso.with(activity).load(modelNewsSingleImage.head).centerCrop().fit().into(imageview_head);
                }
                if (modelNewsSingleImage.author != null) {
                    textview_author.setText(modelNewsSingleImage.author);
                }
                String time = modelNewsSingleImage.releaseTime;
                if (time != null) {
                    if (time.length() > 10) {
                        time = time.substring(0, 10);
                    }
                    textview_time.setText(time);
                }
                textview_praise.setText(String.valueOf(modelNewsSingleImage.likeCounts));

            } else if (serializable instanceof ModelNewsThreeImage) {
                modelType = TypeThree;
                modelNewsThreeImage = (ModelNewsThreeImage) serializable;
                newsId = modelNewsThreeImage.newsId;
                categoryId = modelNewsThreeImage.categoryId;
                if (modelNewsThreeImage.title != null) {
                    textview_title.setText(modelNewsThreeImage.title);
                }
                if (modelNewsThreeImage.head != null) {
                    Picasso.with(activity).load(modelNewsThreeImage.head).centerCrop().fit().into(imageview_head);
                }
                if (modelNewsThreeImage.author != null) {
                    textview_author.setText(modelNewsThreeImage.author);
                }
                String time = modelNewsThreeImage.releaseTime;
                if (time != null) {
                    if (time.length() > 10) {
                        time = time.substring(0, 10);
                    }
                    textview_time.setText(time);
                }
                textview_praise.setText(String.valueOf(modelNewsThreeImage.likeCounts));
            }
        }

        // All five requests go out together, and their callbacks can finish in any order. Each
        // callback updates only its own views, and both list requests end in setModels.
        getDetail();
        getNewsListRelation();
        getCommentList();//评论
        isCollect();
        newsPraiseCheck();
    }

    /**
     * First-time setup. It handles the intent the same way as onNewIntent, but reads it from
     * getIntent, and then sets up the RecyclerView.
     */
    @Override
    protected void initData() {
        //1.0第一步：获取传递的对象。
        Intent intent = getIntent();
        if (intent != null) {
            Object object = intent.getSerializableExtra("Object");
            // Same four-way branch as in onNewIntent. The newsId and categoryId copied here are
            // what every request below sends.
            if (object instanceof ModelCarousel) {
                modelType = TypeCarousel;
                modelCarousel = (ModelCarousel) object;
                newsId = modelCarousel.newsId;
                categoryId = modelCarousel.categoryId;
                if (modelCarousel.title != null) {
                    textview_title.setText(modelCarousel.title);
                }
                if (modelCarousel.head != null) {
                    Picasso.with(activity).load(modelCarousel.head).centerCrop().fit().into(imageview_head);
                }
                if (modelCarousel.author != null) {
                   textview_author.setText(modelCarousel.author);
                }
                String time = modelCarousel.releaseTime;
                if (time != null) {
                    if (time.length() > 10) {
                        time = time.substring(0, 10);
                    }
                    textview_time.setText(time);
                }
                textview_praise.setText(String.valueOf(modelCarousel.likeCounts));


            } else if (object instanceof ModelBulletin) {
                modelType = TypeBulletin;
                modelBulletin = (ModelBulletin) object;
                newsId = modelBulletin.newsId;
                categoryId = modelBulletin.categoryId;
                if (modelBulletin.title != null) {
                    textview_title.setText(modelBulletin.title);
                }
                if (modelBulletin.head != null) {
                    Picasso.with(activity).load(modelBulletin.head).centerCrop().fit().into(imageview_head);
                }
                if (modelBulletin.author != null) {
                    textview_author.setText(modelBulletin.author);
                }

                String time = modelBulletin.releaseTime;
                if (time != null) {
                    if (time.length() > 10) {
                        time = time.substring(0, 10);
                    }
                    textview_time.setText(time);
                }
                textview_praise.setText(String.valueOf(modelBulletin.likeCounts));

            } else if (object instanceof ModelNewsSingleImage) {
                modelType = TypeSingle;
                modelNewsSingleImage = (ModelNewsSingleImage) object;
                newsId = modelNewsSingleImage.newsId;
                categoryId = modelNewsSingleImage.categoryId;
                if (modelNewsSingleImage.title != null) {
                    textview_title.setText(modelNewsSingleImage.title);
                }
                if (modelNewsSingleImage.head != null) {
                    Picasso.with(activity).load(modelNewsSingleImage.head).centerCrop().fit().into(imageview_head);
                }
                if (modelNewsSingleImage.author != null) {
                   textview_author.setText(modelNewsSingleImage.author);
                }
                String time = modelNewsSingleImage.releaseTime;
                if (time != null) {
                    if (time.length() > 10) {
                        time = time.substring(0, 10);
                    }
                    textview_time.setText(time);
                }
                textview_praise.setText(String.valueOf(modelNewsSingleImage.likeCounts));

            } else if (object instanceof ModelNewsThreeImage) {
                modelType = TypeThree;
                modelNewsThreeImage = (ModelNewsThreeImage) object;
                newsId = modelNewsThreeImage.newsId;
                categoryId = modelNewsThreeImage.categoryId;
                if (modelNewsThreeImage.title != null) {
                    textview_title.setText(modelNewsThreeImage.title);
                }
                if (modelNewsThreeImage.head != null) {
                    Picasso.with(activity).load(modelNewsThreeImage.head).centerCrop().fit().into(imageview_head);
                }
                if (modelNewsThreeImage.author != null) {
                    textview_author.setText(modelNewsThreeImage.author);
                }
                String time = modelNewsThreeImage.releaseTime;
                if (time != null) {
                    if (time.length() > 10) {
                        time = time.substring(0, 10);
                    }
                    textview_time.setText(time);
                }
                textview_praise.setText(String.valueOf(modelNewsThreeImage.likeCounts));
            }
        }

        // The requests start before the adapter exists. setModels, which only their callbacks
        // reach, calls adapterRecyclerView.setData and so relies on the adapter created a few
        // lines below.
        getDetail();//新闻详情
        getNewsListRelation();//相关文章列表
        getCommentList();//评论
        isCollect();//收藏
        newsPraiseCheck();


        // Vertical grid with 20 spans. The adapter starts with the current data field and later
        // receives fresh lists through setData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 20, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(gridLayoutManager);
        adapterRecyclerView = new AdapterRecyclerView(activity, data);
        recyclerview.setAdapter(adapterRecyclerView);
    }

    /**
     * Rebuilds the whole list from scratch: the related-articles header, listNewsRelation, the
     * comments header, listComments, then a thin divider at the end. It always reads both lists,
     * so either response can trigger it. For example, 3 related items and 2 comments give 1 + 3 +
     * 1 + 2 + 1 = 8 entries.
     */
    private void setModels() {
        data = new ArrayList<>();
        modelRecyclerViewDivider = new ModelRecyclerViewDivider();
        // Divider background is the light gray color, with a height of 0.3.
        modelRecyclerViewDivider.colorBackground = activity.getResources().getColor(R.color.gray_light_2);
        modelRecyclerViewDivider.height = 0.3f;
        modelGridPager = new ModelGridPager();
        modelGridPager.list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            modelGrid = new ModelGrid();
            modelGrid.position = i + 1;
            modelGridPager.list.add(modelGrid);
        }//模拟数据

        // The modelGroup field is reused for both headers. Each header is a new object, so setting
        // the second title does not overwrite the first one already in data.
        modelGroup = new ModelGroup();
        modelGroup.title = "相关文章";
        data.add(modelGroup);
        data.addAll(listNewsRelation);

        modelGroup = new ModelGroup();
        modelGroup.title = "评论";
        data.add(modelGroup);
        data.addAll(listComments);

        data.add(modelRecyclerViewDivider);

        // setData receives a brand-new list on every call, never the list it held before.
        adapterRecyclerView.setData(data);
    }

    //获取新闻详情
    private void getDetail() {
        // The reply is treated as a finished HTML page, not as JSON.
        NewsUtils.getNewsDetail(newsId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The error message is only kept in a local variable, as in every onError here, so
                // a failed request leaves the page unchanged and tells the user nothing.
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    // The raw response is loaded as UTF-8 text/html with a null base URL. Any
                    // exception in this block is swallowed, so a bad reply leaves the previous
                    // content.
                    try {
                        videoplayer.setUp("http://jzvd.nathen.cn/342a5f7ef6124a4a8faf00e738b8bee4/cf6d9db0bd4d41f59d09ea0a81e918fd-5287d2089db37e62345123a1be272f8b.mp4", "饺子很保守", Jzvd.SCREEN_NORMAL);
                        Glide.with(activity).load("http://jzvd-pic.nathen.cn/jzvd-pic/1bb2ebbe-140d-4e2e-abd2-9e7e564f71ac.png").into(videoplayer.posterImageView);
                        //网页加载
                        webView.loadDataWithBaseURL(null, response, "text/html", "utf-8", null);


                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    //获取相关文章
    private void getNewsListRelation() {
        // Related articles are requested by the category and id of the current article.
        NewsUtils.getNewsListRelation(categoryId, newsId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // On a successful parse, listNewsRelation is cleared and refilled in place
                        // with items converted by NewsUtils.changeNewsListToNewsSingle, and the
                        // page is rebuilt. An unsuccessful reply or a parse error keeps the
                        // previous related list.
                        EntityNewsListJson entity = JSONHelper.fromJSONObject(response, EntityNewsListJson.class);
                        if (entity != null && entity.isSuccess()) {
                            listNewsRelation.clear();
                            listNewsRelation.addAll(NewsUtils.changeNewsListToNewsSingle(entity.getData()));
                            setModels();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Sets the collect icon from the live model's flag: 2 shows collect_select and any other value
     * shows the plain collect icon. It reads only the model that matches modelType.
     */
    private void onCollectChange() {
        if (modelType == TypeCarousel) {
            if (modelCarousel.collect == 2) {
                imageview_collect.setImageResource(R.mipmap.collect_select);
            } else {
                imageview_collect.setImageResource(R.mipmap.collect);
            }
        } else if (modelType == TypeBulletin) {
            if (modelBulletin.collect == 2) {
                imageview_collect.setImageResource(R.mipmap.collect_select);
            } else {
                imageview_collect.setImageResource(R.mipmap.collect);
            }
        } else if (modelType == TypeSingle) {
            if (modelNewsSingleImage.collect == 2) {
                imageview_collect.setImageResource(R.mipmap.collect_select);
            } else {
                imageview_collect.setImageResource(R.mipmap.collect);
            }
        } else if (modelType == TypeThree) {
            if (modelNewsThreeImage.collect == 2) {
                imageview_collect.setImageResource(R.mipmap.collect_select);
            } else {
                imageview_collect.setImageResource(R.mipmap.collect);
            }
        }
    }

    //isCollect 检查是否被收藏
    private void isCollect() {
        // Asks the server whether this article is collected. A ret of 1 sets the live model's flag
        // to 2, any other ret sets it to 1, and then the icon is refreshed. collect() later reads
        // this flag to choose between adding and removing.
        SiteUtil.isCollect(newsId, "文章", "one", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic type
                        // ModelBase<Integer> at runtime so JSONHelper can parse it. Only getRet is
                        // read from the result.
                        ModelBase<Integer> modelBase = JSONHelper.fromJSONObject(response, new TypeToken<ModelBase<Integer>>() {
                        }.getType());
                        if (modelBase != null) {
                            if (modelBase.getRet() == 1) {
                                if (modelType == TypeCarousel) {
                                    modelCarousel.collect = 2;
                                } else if (modelType == TypeBulletin) {
                                    modelBulletin.collect = 2;
                                } else if (modelType == TypeSingle) {
                                    modelNewsSingleImage.collect = 2;
                                } else if (modelType == TypeThree) {
                                    modelNewsThreeImage.collect = 2;
                                }
                            } else {
                                if (modelType == TypeCarousel) {
                                    modelCarousel.collect = 1;
                                } else if (modelType == TypeBulletin) {
                                    modelBulletin.collect = 1;
                                } else if (modelType == TypeSingle) {
                                    modelNewsSingleImage.collect = 1;
                                } else if (modelType == TypeThree) {
                                    modelNewsThreeImage.collect = 1;
                                }
                            }
                            onCollectChange();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    //收藏或取消收藏
    private void collect() {
        // Chooses the request from the current flag: 2 sends qxsc and anything else sends sc. The
        // flag itself is not changed here; it flips only after the server answers with ret 1.
        if (modelType == TypeCarousel) {
            if (modelCarousel.collect == 2) {
                stringCollectAction = "qxsc";
            } else {
                stringCollectAction = "sc";
            }
        } else if (modelType == TypeBulletin) {
            if (modelBulletin.collect == 2) {
                stringCollectAction = "qxsc";
            } else {
                stringCollectAction = "sc";
            }
        } else if (modelType == TypeSingle) {
            if (modelNewsSingleImage.collect == 2) {
                stringCollectAction = "qxsc";
            } else {
                stringCollectAction = "sc";
            }
        } else if (modelType == TypeThree) {
            if (modelNewsThreeImage.collect == 2) {
                stringCollectAction = "qxsc";
            } else {
                stringCollectAction = "sc";
            }
        }

        SiteUtil.collect(newsId, "文章", stringCollectAction, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        ModelBase<Integer> modelBase = JSONHelper.fromJSONObject(response, new TypeToken<ModelBase<Integer>>() {
                        }.getType());
                        if (modelBase != null) {
                            // On ret 1 the flag toggles. A flag of 2 becomes 1 with the cancelled
                            // toast, anything else becomes 2 with the success toast, and the icon
                            // follows. Any other ret leaves the flag and icon unchanged and shows
                            // no message. For example, flag 1 sends sc, and a reply of ret 1 sets
                            // the flag to 2 and shows collect_select.
                            if (modelBase.getRet() == 1) {
                                if (modelType == TypeCarousel) {
                                    if (modelCarousel.collect == 2) {
                                        modelCarousel.collect = 1;
                                        Toast.makeText(activity, "收藏取消", Toast.LENGTH_SHORT).show();
                                    } else {
                                        modelCarousel.collect = 2;
                                        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (modelType == TypeBulletin) {
                                    if (modelBulletin.collect == 2) {
                                        modelBulletin.collect = 1;
                                        Toast.makeText(activity, "收藏取消", Toast.LENGTH_SHORT).show();
                                    } else {
                                        modelBulletin.collect = 2;
                                        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (modelType == TypeSingle) {
                                    if (modelNewsSingleImage.collect == 2) {
                                        modelNewsSingleImage.collect = 1;
                                        Toast.makeText(activity, "收藏取消", Toast.LENGTH_SHORT).show();
                                    } else {
                                        modelNewsSingleImage.collect = 2;
                                        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (modelType == TypeThree) {
                                    if (modelNewsThreeImage.collect == 2) {
                                        modelNewsThreeImage.collect = 1;
                                        Toast.makeText(activity, "收藏取消", Toast.LENGTH_SHORT).show();
                                    } else {
                                        modelNewsThreeImage.collect = 2;
                                        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                onCollectChange();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Shared listener that getCommentList attaches to every comment model. The object is cast to
     * ModelComment, so it must only be wired to comment items. Only a click on the
     * imageview_praise view does anything: it sends a like request for that comment's commentId.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, Object object) {
            ModelComment modelComment = (ModelComment) object;
            if (view.getId() == R.id.imageview_praise) {//评论  点赞
                NewsUtils.commentPraise(newsId, modelComment.commentId, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String msg = e.getMessage();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any non-null reply reloads the whole comment list instead of patching
                        // one item, so the shown like state and count come from the server.
                        if (response != null) {
                            try {
                                getCommentList();
                            } catch (Exception e) {
                            }
                        }
                    }
                });

            }

        }
    };

    /**
     * Fetches the comments for newsId and replaces the comments section on success.
     */
    private void getCommentList() {
        NewsUtils.commentList(newsId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }


            @Override
            public void onResponse(String response, int id) {

                if (response != null) {
                    try {
                        EntityCommentJson entity = JSONHelper.fromJSONObject(response, EntityCommentJson.class);
                        if (entity != null && entity.isSuccess()) {
                            // A new list replaces the old one rather than clearing it. Each
                            // comment gets onItemClickListener before it is added, then setModels
                            // rebuilds the page. An empty reply list leaves the comments header
                            // with nothing under it.
                            listComments = new ArrayList<>();
                            List<ModelComment> list = entity.getData();
                            for (int i = 0; i < list.size(); i++) {
                                ModelComment modelComment = list.get(i);
                                modelComment.onItemClickListener = onItemClickListener;
                                listComments.add(modelComment);
                            }
                            setModels();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    //点赞检查
    private void newsPraiseCheck() {
        // Reads the server's like state. A data value of 0 sets newsCheck false and shows the
        // thumbs icon; any other value sets it true and shows praise_select. An unsuccessful reply
        // keeps the current state.
        NewsUtils.newsPraiseCheck(newsId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        BaseModel<Integer> model = JSONHelper.fromJSONObject(response, new TypeToken<BaseModel<Integer>>() {
                        }.getType());
                        if (model != null && model.isSuccess()) {
                            int check = model.getData();
                            if (check == 0) {//判断状态
                                newsCheck = false;
                                imageview_praise.setImageResource(R.mipmap.thumbs);
                            } else {
                                newsCheck = true;
                                imageview_praise.setImageResource(R.mipmap.praise_select);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    //评论
    private void comment() {
        // Input is trimmed first, so blank or whitespace-only text sends nothing.
        content = edittext_comment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {//如果为空什么都不做
            return;
        }
        NewsUtils.comment(newsId, content, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        EntityEdit entity = JSONHelper.fromJSONObject(response, EntityEdit.class);
                        if (entity != null) {
                            // On success the input box is cleared and the comments are reloaded so
                            // the new comment shows up. On an unsuccessful reply the text stays in
                            // the box.
                            if (entity.isSuccess()) {
                                Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
                                edittext_comment.setText("");
                                getCommentList();
                            } else {
                                Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    //点赞
    private void praise() {
        // Sends one like request that carries no like or unlike flag. newsCheck and the icon flip
        // only on a successful reply, and the shown count is replaced with the reply's data when
        // present. For example, newsCheck false plus a successful reply with data 13 gives
        // newsCheck true, the praise_select icon and a count of 13.
        NewsUtils.praise(newsId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        EntityEdit entity = JSONHelper.fromJSONObject(response, EntityEdit.class);
                        if (entity != null && entity.isSuccess()) {
                            if (newsCheck) {//判断状态
                                newsCheck = false;
                                imageview_praise.setImageResource(R.mipmap.thumbs);
                            } else {
                                newsCheck = true;
                                imageview_praise.setImageResource(R.mipmap.praise_select);
                            }
                            if (entity.getData() != null) {
                                textview_praise.setText(String.valueOf(entity.getData()));//点赞量
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks on the three views here. Each case starts one request without
     * changing the clicked view, so every tap sends another request.
     */
    @OnClick({R.id.textview_send, R.id.imageview_collect, R.id.imageview_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_send:
                comment();
                break;
            case R.id.imageview_collect:
                collect();
                break;
            case R.id.imageview_praise:
                praise();
                break;
        }
    }

    @Override
    protected void initOperat() {
    }
}
