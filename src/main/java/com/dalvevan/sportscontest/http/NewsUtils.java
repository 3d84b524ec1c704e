/*
 * Thin wrappers over fixed news endpoints on one host at port 8085. Each builds a GET or POST with
 * OkHttpUtils and hands the caller's StringCallback straight through, leaving parsing to the
 * caller. The comment and like calls send ApplicationContext.uid as userId, read when the call is
 * made. The remaining methods copy EntityNewsList fields into the single-image and three-image
 * recycler models, mapping a null entity to null.
 */
package com.dalvevan.sportscontest.http;

import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.entity.EntityNewsList;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsSingleImage;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsThreeImage;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

public class NewsUtils {
    /**
     * Fetches carousel items for one category, with categoryId sent as a query parameter.
     */
    public static void getNewsCarousel(String categoryId, StringCallback callback) {
        OkHttpUtils.get()
                .url("http://api.sportsapp.example:8085/NewsSelect/carousel")
                .addParams("categoryId", categoryId)
                .build()
                .execute(callback);
    }

    /**
     * Same shape as the carousel call, but against the today-news endpoint.
     */
    public static void getNewsRapid(String categoryId, StringCallback callback) {
        OkHttpUtils.get()
                .url("http://api.sportsapp.example:8085/NewsSelect/todayNews")
                .addParams("categoryId", categoryId)
                .build()
                .execute(callback);
    }

    /**
     * page is converted to its decimal string, so 2 is sent as "2".
     */
    public static void getNewsList(String categoryId, int page, StringCallback callback) {
        OkHttpUtils.get()
                .url("http://api.sportsapp.example:8085/NewsSelect/selectCategoryNews")
                .addParams("categoryId", categoryId)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(callback);
    }

    /**
     * The id argument is sent under the name newsId, next to the category.
     */
    public static void getNewsListRelation(String categoryId, String id, StringCallback callback) {
        OkHttpUtils.get()
                .url("http://api.sportsapp.example:8085/NewsSelect/selectRelationNews")
                .addParams("categoryId", categoryId)
                .addParams("newsId", id)
                .build()
                .execute(callback);
    }

    public static void getNewsDetail(String newsId, StringCallback callback) {
        OkHttpUtils.get()
                .url("http://api.sportsapp.example:8085/newsDetails/toNewsDetailsContent")
                .addParams("newsId", newsId)
                .build()
                .execute(callback);
    }

    /**
     * Lists every comment for one news item. The raw reply goes to the caller's callback.
     */
    public static void commentList(String newsId, StringCallback callback) {
        OkHttpUtils.get()
                .url("http://api.sportsapp.example:8085/comment/selectAllComment")
                .addParams("newsId", newsId)
                .build()
                .execute(callback);
    }

    /**
     * POSTs a comment as the current user. ApplicationContext.uid has to be set first, or the
     * userId field carries whatever value it holds.
     */
    public static void comment(String newsId, String content, StringCallback callback) {
        OkHttpUtils.post()
                .url("http://api.sportsapp.example:8085/comment/insertComment")
                .addParams("userId", ApplicationContext.uid)
                .addParams("newsId", newsId)
                .addParams("content", content)
                .build()
                .execute(callback);
    }

    /**
     * Asks whether the current user already liked this news item, using the same userId and newsId
     * pair as praise.
     */
    public static void newsPraiseCheck(String newsId, StringCallback callback) {
        OkHttpUtils.post()
                .url("http://api.sportsapp.example:8085/newsDetails/existLike")
                .addParams("userId", ApplicationContext.uid)
                .addParams("newsId", newsId)
                .build()
                .execute(callback);
    }

    public static void praise(String newsId, StringCallback callback) {
        OkHttpUtils.post()
                .url("http://api.sportsapp.example:8085/newsDetails/giveLike")
                .addParams("userId", ApplicationContext.uid)
                .addParams("newsId", newsId)
                .build()
                .execute(callback);
    }

    /**
     * Likes a single comment. Both the news id and the comment id are sent, along with the current
     * uid.
     */
    public static void commentPraise(String newsId, String commentId, StringCallback callback) {
        OkHttpUtils.post()
                .url("http://api.sportsapp.example:8085/comment/giveLikeForComment")
                .addParams("userId", ApplicationContext.uid)
                .addParams("newsId", newsId)
                .addParams("commentId", commentId)
                .build()
                .execute(callback);
    }

    /**
     * Copies the shared fields into a new single-image model. Only the first photo becomes image,
     * so a list of three photos yields just its first entry.
     */
    public static ModelNewsSingleImage changeNewsToSingle(EntityNewsList news) {
        if (news != null) {
            ModelNewsSingleImage single = new ModelNewsSingleImage();
            single.newsId = news.newsId;
            single.categoryId = news.categoryId;
            // With a null or empty photos list, image is left at the model's default.
            if (news.photos != null && news.photos.size() > 0) {
                single.image = news.photos.get(0);
            }
            single.title = news.title;
            single.head = news.head;
            single.author = news.author;
            single.releaseTime = news.releaseTime;
            single.commentId = news.commentId;
            single.recommendNews = news.recommendNews;
            single.upNews = news.upNews;
            single.hotNews = news.hotNews;
            single.likeCounts = news.likeCounts;
            return single;
        } else {
            return null;
        }
    }

    public static ModelNewsThreeImage changeNewsToThree(EntityNewsList news) {
        if (news != null) {
            ModelNewsThreeImage three = new ModelNewsThreeImage();
            three.newsId = news.newsId;
            three.categoryId = news.categoryId;
            // Assigns the entity's photos list itself, so the entity and the model refer to the
            // same list object.
            three.images = news.photos;
            three.title = news.title;
            three.head = news.head;
            three.author = news.author;
            three.releaseTime = news.releaseTime;
            three.commentId = news.commentId;
            three.recommendNews = news.recommendNews;
            three.upNews = news.upNews;
            three.hotNews = news.hotNews;
            three.likeCounts = news.likeCounts;
            return three;
        } else {
            return null;
        }

    }

    /**
     * Converts each non-null entry to the single-image model and skips null entries, so the result
     * can be shorter than the input. For example, [a, null, b] gives two models.
     */
    public static List<ModelRecyclerView> changeNewsListToNewsSingle(List<EntityNewsList> newsList) {
        List<ModelRecyclerView> news = new ArrayList<>();
        for (int i = 0; i < newsList.size(); i++) {
            EntityNewsList item = newsList.get(i);
            if (item != null) {
                news.add(NewsUtils.changeNewsToSingle(item));
            }
        }
        return news;
    }
}
