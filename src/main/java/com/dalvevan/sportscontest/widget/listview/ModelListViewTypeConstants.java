/*
 * Maps row models to view holders, using layout resource ids as type keys. Each constant is the
 * layout an adapter inflates for that kind of row. create switches on the model's getTypeModel
 * value and returns a holder built on the already-inflated view, so the model's layout id and the
 * holder class must match.
 */
package com.dalvevan.sportscontest.widget.listview;

import android.app.Activity;
import android.view.View;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewAccountSecurity;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewCircle;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewCircleTopics;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewEquipmentRepair;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewGrid;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewGroupHead;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewOrderOn;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewSetHelp;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewSetMessage;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewSiteEquipment;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewSiteSetMeal;
import com.dalvevan.sportscontest.viewholderlistview.ViewHolderListViewTextImage;

public class ModelListViewTypeConstants {

    public static final int TypeAccountSecurity = R.layout.adapter_account_security;//账号安全
    public static final int TypeSetHelp = R.layout.adapter_set_help;//设置-帮助
    public static final int TypeSetMessage = R.layout.adapter_set_message;//设置-信息
    public static final int TypeOrderComplete = R.layout.adapter_order_complete;//订单-已完成
    public static final int TypeOrderOn = R.layout.adapter_order_on;//订单-进行中
    public static final int TypeSiteSetMeal = R.layout.adapter_site_set_meal;//场地-配套
    public static final int TypeSiteEquipment = R.layout.adapter_site_equipment;//场地-工具
    public static final int TypeEquipmentRepair = R.layout.adapter_equipment_repair;//故障报修
    public static final int TypeCollectArticle = R.layout.adapter_collect_article;//收藏-文章
    public static final int TypeCollectPost = R.layout.adapter_collect_post;//收藏-帖子
    public static final int TypeCircle = R.layout.adapter_circle;//圈子
    public static final int TypeCircleTopic = R.layout.adapter_circle_topics;//圈子话题
    public static final int TypeGroupHead = R.layout.adapter_group_head;//圈子话题，其他页面可以应用
    public static final int TypeGrid = R.layout.adapter_grid;//表情，grid
    public static final int TypeTextImage = R.layout.layout_adapter_mapnav;//地图导航项目列表栏，文字图片


    /**
     * ButterKnife binds the holder's fields inside its constructor, so the view passed here must
     * be the inflated layout whose id chose this case.
     */
    public static ViewHolderListView create(Activity activity, View v, ModelInterface model) {
        if (model != null) {
            switch (model.getTypeModel()) {
                // For example, a model returning adapter_account_security gets a
                // ViewHolderListViewAccountSecurity built on that inflated layout.
                case TypeAccountSecurity: {//账号安全
                    return new ViewHolderListViewAccountSecurity(activity, v);
                }
                case TypeSetHelp: {//设置-帮助
                    return new ViewHolderListViewSetHelp(activity, v);
                }
                case TypeSetMessage: {//设置-消息
                    return new ViewHolderListViewSetMessage(activity, v);
                }
                case TypeOrderOn: {//订单-进行中
                    return new ViewHolderListViewOrderOn(activity, v);
                }
                // Completed orders use the same holder class as orders in progress, with a
                // different layout.
                case TypeOrderComplete: {//订单-已完成
                    return new ViewHolderListViewOrderOn(activity, v);
                }
                case TypeSiteSetMeal: {//场地-配套
                    return new ViewHolderListViewSiteSetMeal(activity, v);
                }
                case TypeSiteEquipment: {//场地-工具
                    return new ViewHolderListViewSiteEquipment(activity, v);
                }
                case TypeEquipmentRepair: {//故障报修
                    return new ViewHolderListViewEquipmentRepair(activity, v);
                }
                case TypeCircle: {//圈子
                    return new ViewHolderListViewCircle(activity, v);
                }
                case TypeCircleTopic: {//圈子模块-话题
                    return new ViewHolderListViewCircleTopics(activity, v);
                }
                case TypeGroupHead: {//圈子模块-话题，其他页面复用
                    return new ViewHolderListViewGroupHead(activity, v);
                }
                case TypeGrid: {//表情
                    return new ViewHolderListViewGrid(activity, v);
                }
                case TypeTextImage: {//地图导航
                    return new ViewHolderListViewTextImage(activity, v);
                }

            }
        }
        // A null model, or a type with no case here such as TypeCollectArticle or TypeCollectPost,
        // yields null.
        return null;
    }

}
