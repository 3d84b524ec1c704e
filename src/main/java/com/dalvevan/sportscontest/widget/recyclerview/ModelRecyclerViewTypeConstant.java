/*
 * Maps each row kind of the recycler list to a layout resource id, and that id also serves as the
 * RecyclerView view type. The adapter returns a model's getTypeModel value as the view type,
 * inflates that value as a layout, and then calls create with the inflated view. create picks the
 * holder class for the id. An id with no case gives null. A new row kind needs a constant here, a
 * case in create, and a model reporting that constant.
 */
package com.dalvevan.sportscontest.widget.recyclerview;

import android.app.Activity;
import android.view.View;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderBulletin;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderCircleConcern;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderNewsSingleImage;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderNewsThreeImage;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerHead;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewComment;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewDivider;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewEquipmentRepairType;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewGridPager;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewGroup;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewMyMessage;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewMyMessageSystem;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewSiteSquareComment;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewSiteSquareCommentHead;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewSportEquipment;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewSportSpeed;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewSportSpeedSummary;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewSportType;
import com.dalvevan.sportscontest.viewholderrecyclerview.ViewHolderRecyclerViewStationSquare;

/**
 * Each constant is both a view type and the layout inflated for it. Two row kinds sharing one
 * layout would merge into a single view type, and the switch in create would then fail to compile
 * on duplicate case labels.
 */
public final class ModelRecyclerViewTypeConstant {
    //分割线
    public final static int TypeDivider = R.layout.adapter_recycler_view_divider;
    //主页 头部
    public final static int TypeHead = R.layout.adapter_main_head;
    //个人中心 我的消息 头部
    public final static int TypeMyMessageSystem = R.layout.adapter_my_message_system;
    //个人中心 我的消息 头部
    public final static int TypeMyMessageComment = R.layout.adapter_my_message_comment;
    //文体活动 动态
    public final static int TypeSportSpeed = R.layout.adapter_sport_speed;
    //裁判
    public final static int TypeSportSpeedSummary = R.layout.adapter_sport_speed_summary;
    //全部类型 普通项
    public final static int TypeSportType = R.layout.adapter_sport_type;
    //圈子
    public final static int TypeCircleConcern = R.layout.adapter_circle_concern;
    //Group item
    public final static int TypeGroup = R.layout.adapter_group;
    //GridPager item
    public final static int TypeGridPager = R.layout.adapter_grid_pager;
    //器材报修    维修情况
    public final static int TypeEquipmentRepairType = R.layout.adapter_equipment_repair_type;
    //器材报修    确认租借
    public final static int TypeSportEquipment = R.layout.adapter_sport_equipment;

    //公告
    public final static int TypeBulletin = R.layout.adapter_bulletin;

    //图文 单行图
    public final static int TypeNewsSingleImage = R.layout.adapter_news_single_image;
    //图文 三图
    public final static int TypeNewsThreeImage = R.layout.adapter_news_three_image;
    //评论
    public final static int TypeComment = R.layout.adapter_comment;

    //站点广场 采集 全部站点
    public final static int TypeStationSquare = R.layout.adapter_collect_station;

    //站点广场 评论 头部
    public final static int TypeSiteSquareCommentHead = R.layout.adapter_site_square_comment_head;
    //站点广场 评论
    public final static int TypeSiteSquareComment = R.layout.adapter_site_square_comment;

    //获取创建ViewHolder的方法
    public static ViewHolderRecyclerView create(Activity activity, View view, final int type) {
        // Stays null when the type matches no case, and that null goes straight back to
        // onCreateViewHolder.
        ViewHolderRecyclerView viewHolderRecyclerView = null;
        // Switching on these ints works only because each R.layout field is a compile-time
        // constant.
        switch (type) {
            case TypeBulletin:
                viewHolderRecyclerView = new ViewHolderBulletin(activity, view);
                break;
            // Repair-type rows are the only ones the adapter's span lookup narrows, to 5 spans
            // instead of columnsAll.
            case TypeEquipmentRepairType:
                viewHolderRecyclerView = new ViewHolderRecyclerViewEquipmentRepairType(activity, view);
                break;
            // This type is absent from the adapter's span lookup, so it takes the full-width
            // default.
            case TypeSportEquipment:
                viewHolderRecyclerView = new ViewHolderRecyclerViewSportEquipment(activity, view);
                break;
            // Divider rows get full width from the span lookup, like most other kinds.
            case TypeDivider:
                viewHolderRecyclerView = new ViewHolderRecyclerViewDivider(activity, view);
                break;
            // The adapter checks for this holder class and calls bind(model, 180) on it instead of
            // bind(model).
            case TypeHead:
                viewHolderRecyclerView = new ViewHolderRecyclerHead(activity, view);
                break;
            case TypeCircleConcern:
                viewHolderRecyclerView = new ViewHolderCircleConcern(activity, view);
                break;
            // The general comment layout is separate from the site-square and my-message comment
            // layouts, and each has its own holder.
            case TypeComment:
                viewHolderRecyclerView = new ViewHolderRecyclerViewComment(activity, view);
                break;
            // The site-square comment head and its comment rows are distinct types, so a list can
            // mix one head with many comment rows.
            case TypeSiteSquareCommentHead:
                viewHolderRecyclerView = new ViewHolderRecyclerViewSiteSquareCommentHead(activity, view);
                break;
            case TypeSiteSquareComment:
                viewHolderRecyclerView = new ViewHolderRecyclerViewSiteSquareComment(activity, view);
                break;
            case TypeGroup:
                viewHolderRecyclerView = new ViewHolderRecyclerViewGroup(activity, view);
                break;
            case TypeGridPager:
                viewHolderRecyclerView = new ViewHolderRecyclerViewGridPager(activity, view);
                break;
            // The single-image and three-image news rows are separate types, so each layout is
            // inflated and recycled only for its own kind.
            case TypeNewsSingleImage:
                viewHolderRecyclerView = new ViewHolderNewsSingleImage(activity, view);
                break;
            case TypeNewsThreeImage:
                viewHolderRecyclerView = new ViewHolderNewsThreeImage(activity, view);
                break;
            case TypeSportType:
                viewHolderRecyclerView = new ViewHolderRecyclerViewSportType(activity, view);
                break;
            case TypeMyMessageSystem:
                viewHolderRecyclerView = new ViewHolderRecyclerViewMyMessageSystem(activity, view);
                break;
            // The my-message comment layout is handled by ViewHolderRecyclerViewMyMessage, while
            // the system-message layout has its own holder above.
            case TypeMyMessageComment:
                viewHolderRecyclerView = new ViewHolderRecyclerViewMyMessage(activity, view);
                break;
            case TypeSportSpeed:
                viewHolderRecyclerView = new ViewHolderRecyclerViewSportSpeed(activity, view);
                break;
            // The summary row has its own layout and holder, distinct from the plain sport-speed
            // row.
            case TypeSportSpeedSummary:
                viewHolderRecyclerView = new ViewHolderRecyclerViewSportSpeedSummary(activity, view);
                break;
            // This is the last case. There is no default branch, so an unlisted id leaves the
            // holder null.
            case TypeStationSquare:
                viewHolderRecyclerView = new ViewHolderRecyclerViewStationSquare(activity, view);
                break;
        }
        return viewHolderRecyclerView;

    }
}
