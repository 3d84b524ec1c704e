/*
 * Detail page for one circle post and its comments. initView reads the post id and gives it to the
 * comment adapter, and initData starts two separate requests: one fills detailsData and the header
 * views, the other fills the comment list. Like, follow and comment all need detailsData, so taps
 * before the detail request succeeds are ignored. A successful like or follow changes the local
 * copy and redraws it without refetching. A new comment triggers a fresh comment request.
 */
package com.dalvevan.sportscontest.ui.info;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.HisHomePageFragmentAdapter;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.MatchServices;
import com.dalvevan.sportscontest.http.bean.SiteInfoCircleDetail;
import com.dalvevan.sportscontest.http.bean.SiteInfoComment;
import com.dalvevan.sportscontest.model.CircleCommentData;
import com.dalvevan.sportscontest.model.CircleDetailsData;
import com.dalvevan.sportscontest.util.Glided;
import com.dalvevan.sportscontest.widget.NoScrollListView;
import com.dalvevan.sportscontest.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子动态详情: 发布人(可关注)、标题、图片、标签、点赞, 评论列表和发表评论
 * intent extra "id": 动态id
 */
public class CircleAndCommentDetailsActivity extends BaseActivity {

    /**
     * Sent with every request on this page.
     */
    private static final String r_postcode = "250001";

    @BindView(R.id.head_url)
    RoundImageView head_url;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.addtime2)
    TextView addtime2;
    @BindView(R.id.textview_attention)
    TextView textview_attention;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.linearlayout_images)
    LinearLayout linearlayout_images;
    @BindView(R.id.label_name)
    TextView label_name;
    @BindView(R.id.give_like_btn)
    ImageView give_like_btn;
    @BindView(R.id.dzNum)
    TextView dzNum;
    @BindView(R.id.comment_list)
    NoScrollListView comment_list;
    @BindView(R.id.textview_comment_empty)
    TextView textview_comment_empty;
    @BindView(R.id.comment_edit)
    EditText comment_edit;
    @BindView(R.id.send_comment_btn)
    Button send_comment_btn;

    private String id;
    /**
     * Null until getCircleById succeeds; it is the only copy of the like and follow state and is
     * updated in place.
     */
    private CircleDetailsData detailsData;
    private HisHomePageFragmentAdapter commentAdapter;

    @Override
    protected String getHeadTitle() {
        return "动态详情";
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

    @Override
    protected int getContentId() {
        return R.layout.activity_circle_and_comment_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        commentAdapter = new HisHomePageFragmentAdapter(activity);
        commentAdapter.setId(id);
        comment_list.setAdapter(commentAdapter);
    }

    @Override
    protected void initData() {
        // The two requests run independently, so the comments may appear before or after the post
        // itself.
        getDetails();
        getComments();
    }

    @Override
    protected void initOperat() {

    }

    @OnClick({R.id.give_like_btn, R.id.textview_attention, R.id.send_comment_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.give_like_btn:
                giveLike();
                break;
            case R.id.textview_attention:
                attention();
                break;
            case R.id.send_comment_btn:
                sendComment();
                break;
        }
    }

    //动态详情
    private void getDetails() {
        MatchServices.getCircleById(ApplicationContext.uid, id, r_postcode, new MatchServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(@Nullable Object object) {
                // A null reply, or one without data, leaves the page as it was and shows no
                // message.
                if (object != null && ((SiteInfoCircleDetail) object).getData() != null) {
                    detailsData = ((SiteInfoCircleDetail) object).getData();
                    showDetails();
                }
            }
        });
    }

    private void showDetails() {
        if (detailsData.getUserinfo() != null) {
            nickname.setText(detailsData.getUserinfo().getNickname());
            Glided.MakeRImage(activity, detailsData.getUserinfo().getHeadimgurl(), head_url);
        }
        addtime2.setText(detailsData.getAddtime2());
        title.setText(detailsData.getTitle());

        //图片
        linearlayout_images.removeAllViews();
        if (detailsData.getImgarray() != null) {
            // Converts dp to pixels: on a density 3 screen each image is 660 px high with a 24 px
            // top gap.
            int height = (int) (220 * resources.getDisplayMetrics().density);
            int margin = (int) (8 * resources.getDisplayMetrics().density);
            // One full-width image view per URL, added in the order the server lists them.
            for (String url : detailsData.getImgarray()) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                params.topMargin = margin;
                linearlayout_images.addView(imageView, params);
                Glided.MakeImage(activity, url, imageView);
            }
        }

        //标签
        StringBuilder labels = new StringBuilder();
        if (detailsData.getLabel() != null) {
            for (String label : detailsData.getLabel()) {
                // Each label is wrapped in hash marks and followed by a space; labels A and B give
                // #A# #B# once the trailing space is trimmed.
                labels.append("#").append(label).append("# ");
            }
        }
        label_name.setText(labels.toString().trim());

        showLike();
        showAttention();
    }

    private void showLike() {
        // Only if_dz equal to 1 shows the liked icon; any other value counts as not liked.
        give_like_btn.setImageResource(detailsData.getIf_dz() == 1 ? R.mipmap.dianzan1 : R.mipmap.dianzan);
        dzNum.setText(detailsData.getDzNum() + "人已赞");
    }

    /**
     * A null post uid counts as someone else's post; only if_gz equal to the string 1 shows the
     * followed text.
     */
    private void showAttention() {
        // 自己发布的动态不显示关注
        if (detailsData.getUid() != null && detailsData.getUid().equals(ApplicationContext.uid)) {
            textview_attention.setVisibility(View.GONE);
            return;
        }
        textview_attention.setVisibility(View.VISIBLE);
        textview_attention.setText("1".equals(detailsData.getIf_gz()) ? "已关注" : "+ 关注");
    }

    //评论列表
    private void getComments() {
        MatchServices.getCircleCommentList("0", id, r_postcode, new MatchServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(@Nullable Object object) {
                List<CircleCommentData> data = null;
                if (object != null) {
                    data = ((SiteInfoComment) object).getData();
                }
                // A null reply or null data is treated as an empty list, which shows the empty
                // hint.
                if (data == null) {
                    data = new ArrayList<>();
                }
                commentAdapter.SetData(data);
                textview_comment_empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    //点赞、取消点赞
    private void giveLike() {
        if (detailsData == null) {
            return;
        }
        // The action follows the locally held state: a liked post sends the cancel action, any
        // other state sends the like action.
        final boolean liked = detailsData.getIf_dz() == 1;
        MatchServices.giveLikeCircle(ApplicationContext.uid, "qzid", id, r_postcode, liked ? "qxdz" : "dz", new MatchServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(@Nullable Object object) {
                // Flips the state and moves the count by one instead of refetching; for example, a
                // liked post with 5 likes becomes unliked with 4.
                detailsData.setIf_dz(liked ? 0 : 1);
                detailsData.setDzNum(detailsData.getDzNum() + (liked ? -1 : 1));
                showLike();
            }
        });
    }

    //关注、取消关注发布人
    private void attention() {
        if (detailsData == null) {
            return;
        }
        // Only if_gz equal to the string 1 counts as followed; null or any other value sends the
        // follow action.
        final boolean attended = "1".equals(detailsData.getIf_gz());
        MatchServices.attentionCircleUser(ApplicationContext.uid, detailsData.getUid(), "用户", r_postcode, attended ? "qxgz" : "gz", new MatchServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(@Nullable Object object) {
                // A local toggle, as with likes, then the button text is redrawn.
                detailsData.setIf_gz(attended ? "0" : "1");
                toast(attended ? "已取消关注" : "关注成功");
                showAttention();
            }
        });
    }

    //发表评论
    private void sendComment() {
        String content = comment_edit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入评论内容");
            return;
        }
        // The receiving uid comes from the post, so a comment can be sent only once the details
        // are loaded; until then the typed text stays in the box.
        if (detailsData == null) {
            return;
        }
        MatchServices.sendCircleComment(ApplicationContext.uid, id, detailsData.getUid(), "0", r_postcode, content, new MatchServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(@Nullable Object object) {
                toast("评论成功");
                comment_edit.setText("");
                // Refetches the whole comment list so the new entry appears, and the empty hint
                // updates with it.
                getComments();
            }
        });
    }
}
