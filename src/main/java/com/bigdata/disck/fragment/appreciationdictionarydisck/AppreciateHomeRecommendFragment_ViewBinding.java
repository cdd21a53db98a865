/*
 * Connects the views of an inflated recommendation-page layout to the fields and click handlers of
 * an AppreciateHomeRecommendFragment, using ButterKnife's Unbinder contract. The constructor looks
 * each view up in the source hierarchy by resource id, casts it to the type the fragment field
 * expects, and stores it on the fragment. For each clickable view it also installs a debouncing
 * click listener that forwards to one of the fragment's handler methods, and it keeps that view in
 * a private field of this object. unbind() reverses the work: it clears every fragment field it
 * set, then detaches the listeners and drops the private view references, and it may run only
 * once.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.widget.CircleView;
import com.youth.banner.Banner;

/**
 * Holds the fragment being bound plus one private reference per clickable view, so unbind() can
 * remove listeners even from views that the fragment itself never stores in a field.
 */
public class AppreciateHomeRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses it both to reach the fragment's
     * fields and as its already-cleared flag.
     */
    private AppreciateHomeRecommendFragment target;

    /**
     * Each of these private fields stores a view that received a click listener in the
     * constructor, and unbind() detaches that listener. Keep the constructor and unbind() in step:
     * a view added here must also be set to null and have its listener cleared in unbind(), or its
     * listener keeps a reference to the fragment.
     */
    private View recommendZongheView;
    private View recommendShiwenView;
    private View recommendAuthorView;
    private View recommendThemeView;
    private View recommendSeachView;
    private View recommendEverydayMoreView;
    private View recommendEverydayImageTwoView;
    private View recommendHotMoreView;
    private View recommendEverydayChangeBtnView;
    private View recommendLikeMoreView;
    private View recommendAuthorMoreView;
    private View recommendThemeTypeOneMoreView;
    private View recommendThemeTypeOneChangeBtnView;
    private View recommendThemeTypeTwoMoreView;
    private View recommendThemeTypeTwoChangeBtnView;
    private View recommendThemeTypeThreeMoreView;
    private View recommendThemeTypeThreeChangeBtnView;
    private View recommendEverydayContentParentView;
    private View recommendAuthorParentView;
    private View appreciateHomeZydjView;
    private View appreciateHomeLearnView;
    private View appreciateHomeEbookView;
    private View tvFreeMoreView;
    private View tvVipMoreView;
    private View tvPayMoreView;
    private View appreciateHomeMjView;

    /**
     * Must run on the main thread, because it attaches listeners to live views. Call it once the
     * fragment's layout is inflated, so that source contains every id looked up below. A lookup
     * that finds no view, or a view of the wrong class, raises an IllegalStateException that names
     * the described field or method, and the binding then stops partway.
     */
    @UiThread
    public AppreciateHomeRecommendFragment_ViewBinding(final AppreciateHomeRecommendFragment target, View source) {
        this.target = target;

        // Reused for every clickable view. Each one is found once as a plain View, then cast for
        // the fragment field, remembered for unbind(), and given its listener.
        View view;
        // The description string only fills the error message when the id is missing. It names
        // both the field and the handler method, because this view serves as both.
        view = Utils.findRequiredView(source, R.id.recommend_zonghe, "field 'recommendZonghe' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView before it is assigned. A layout
        // change to another widget class surfaces here as an IllegalStateException, not as a
        // ClassCastException later in the fragment.
        target.recommendZonghe = Utils.castView(view, R.id.recommend_zonghe, "field 'recommendZonghe'", TextView.class);
        // Stored before the listener is attached, so the reference unbind() needs exists for every
        // view that got a listener.
        recommendZongheView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable it posts after the previous click. A fast double tap therefore reaches the
        // fragment once, and this holds even across different debounced views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked(View) receives the same
                // object for zonghe, shiwen, author, theme and seach. It must tell them apart by
                // the view's id, for example R.id.recommend_shiwen for the second tab.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recommend_shiwen, "field 'recommendShiwen' and method 'onViewClicked'");
        target.recommendShiwen = Utils.castView(view, R.id.recommend_shiwen, "field 'recommendShiwen'", TextView.class);
        recommendShiwenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recommend_author, "field 'recommendAuthor' and method 'onViewClicked'");
        target.recommendAuthor = Utils.castView(view, R.id.recommend_author, "field 'recommendAuthor'", TextView.class);
        recommendAuthorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recommend_theme, "field 'recommendTheme' and method 'onViewClicked'");
        target.recommendTheme = Utils.castView(view, R.id.recommend_theme, "field 'recommendTheme'", TextView.class);
        recommendThemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recommend_seach, "field 'recommendSeach' and method 'onViewClicked'");
        target.recommendSeach = Utils.castView(view, R.id.recommend_seach, "field 'recommendSeach'", TextView.class);
        recommendSeachView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound with no cast, so the fragment field can be any View type. No listener is attached,
        // so nothing about this view is remembered for unbind().
        target.layoutLine = Utils.findRequiredView(source, R.id.layout_line, "field 'layoutLine'");
        // findRequiredViewAsType combines the lookup and the cast in one call for views that need
        // no listener.
        target.recommendEverydayTypeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_typeTitle, "field 'recommendEverydayTypeTitle'", TextView.class);
        // First of several "more" views routed to the shared onMoreClick handler; the others are
        // hot, like, author, the three theme sections, free, vip and pay.
        view = Utils.findRequiredView(source, R.id.recommend_everyday_more, "field 'recommendEverydayMore' and method 'onMoreClick'");
        target.recommendEverydayMore = Utils.castView(view, R.id.recommend_everyday_more, "field 'recommendEverydayMore'", TextView.class);
        recommendEverydayMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Because onMoreClick serves many sections, the view passed in is the only way to
                // know which one was tapped. For example, a tap on the hot section's "more"
                // reaches onMoreClick with the view whose id is R.id.recommend_hot_more.
                target.onMoreClick(p0);
            }
        });
        // Bound as the project's CircleView but given no listener here. Only the second everyday
        // image responds to taps.
        target.recommendEverydayImageOne = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_imageOne, "field 'recommendEverydayImageOne'", CircleView.class);
        // The second everyday image is cast to a plain ImageView and routed to everydayLinsenter,
        // which takes no argument.
        view = Utils.findRequiredView(source, R.id.recommend_everyday_imageTwo, "field 'recommendEverydayImageTwo' and method 'everydayLinsenter'");
        target.recommendEverydayImageTwo = Utils.castView(view, R.id.recommend_everyday_imageTwo, "field 'recommendEverydayImageTwo'", ImageView.class);
        recommendEverydayImageTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is discarded, since everydayLinsenter has no parameter; the
                // handler already knows which view it serves.
                target.everydayLinsenter();
            }
        });
        target.recommendEverydayLayout = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_layout, "field 'recommendEverydayLayout'", RelativeLayout.class);
        target.recommendEverydayTitle = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_title, "field 'recommendEverydayTitle'", TextView.class);
        target.recommendEverydayAuthor = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_author, "field 'recommendEverydayAuthor'", TextView.class);
        target.recommendEverydayContent = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_content, "field 'recommendEverydayContent'", TextView.class);
        target.layoutLineTwo = Utils.findRequiredView(source, R.id.layout_lineTwo, "field 'layoutLineTwo'");
        target.recommendHotTypeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_hot_typeTitle, "field 'recommendHotTypeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recommend_hot_more, "field 'recommendHotMore' and method 'onMoreClick'");
        target.recommendHotMore = Utils.castView(view, R.id.recommend_hot_more, "field 'recommendHotMore'", TextView.class);
        recommendHotMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.recommendHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_hot_recyclerView, "field 'recommendHotRecyclerView'", RecyclerView.class);
        // The everyday section's change button goes to its own handler, onEveryDayClicked. The
        // three theme change buttons further down go to onViewClicked(View) instead.
        view = Utils.findRequiredView(source, R.id.recommend_everyday_changeBtn, "field 'recommendEverydayChangeBtn' and method 'onEveryDayClicked'");
        target.recommendEverydayChangeBtn = Utils.castView(view, R.id.recommend_everyday_changeBtn, "field 'recommendEverydayChangeBtn'", LinearLayout.class);
        recommendEverydayChangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed, so this handler serves this one button only.
                target.onEveryDayClicked();
            }
        });
        target.likeLineThree = Utils.findRequiredView(source, R.id.like_lineThree, "field 'likeLineThree'");
        target.recommendLikeTypeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_like_typeTitle, "field 'recommendLikeTypeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recommend_like_more, "field 'recommendLikeMore' and method 'onMoreClick'");
        target.recommendLikeMore = Utils.castView(view, R.id.recommend_like_more, "field 'recommendLikeMore'", TextView.class);
        recommendLikeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.recommendLikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_like_recyclerView, "field 'recommendLikeRecyclerView'", RecyclerView.class);
        // The scroll container is bound like any other field and gets no listener here.
        target.recommendScrollView = Utils.findRequiredViewAsType(source, R.id.recommend_scrollView, "field 'recommendScrollView'", XScrollView.class);
        target.layoutLineFour = Utils.findRequiredView(source, R.id.layout_lineFour, "field 'layoutLineFour'");
        target.recommendAuthorTypeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_author_typeTitle, "field 'recommendAuthorTypeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recommend_author_more, "field 'recommendAuthorMore' and method 'onMoreClick'");
        target.recommendAuthorMore = Utils.castView(view, R.id.recommend_author_more, "field 'recommendAuthorMore'", TextView.class);
        recommendAuthorMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.recommendAuthorImageOne = Utils.findRequiredViewAsType(source, R.id.recommend_author_imageOne, "field 'recommendAuthorImageOne'", CircleView.class);
        target.recommendAuthorImageTwo = Utils.findRequiredViewAsType(source, R.id.recommend_author_imageTwo, "field 'recommendAuthorImageTwo'", ImageView.class);
        target.recommendAuthorLayout = Utils.findRequiredViewAsType(source, R.id.recommend_author_layout, "field 'recommendAuthorLayout'", RelativeLayout.class);
        target.recommendEverydayAuthorTitle = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_author_title, "field 'recommendEverydayAuthorTitle'", TextView.class);
        target.recommendEverydayAuthorDynasty = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_author_dynasty, "field 'recommendEverydayAuthorDynasty'", TextView.class);
        target.recommendEverydayAuthorContent = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_author_content, "field 'recommendEverydayAuthorContent'", TextView.class);
        target.recommendEverydayAuthorPlayNum = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_author_playNum, "field 'recommendEverydayAuthorPlayNum'", TextView.class);
        target.recommendEverydayAuthorDianzanNum = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_author_dianzanNum, "field 'recommendEverydayAuthorDianzanNum'", TextView.class);
        target.recommendEverydayAuthorCommitNum = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_author_commitNum, "field 'recommendEverydayAuthorCommitNum'", TextView.class);
        target.layoutThemeTypeOneLine = Utils.findRequiredView(source, R.id.layout_themeTypeOne_line, "field 'layoutThemeTypeOneLine'");
        target.recommendThemeTypeOneTypeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_themeTypeOne_typeTitle, "field 'recommendThemeTypeOneTypeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recommend_themeTypeOne_more, "field 'recommendThemeTypeOneMore' and method 'onMoreClick'");
        target.recommendThemeTypeOneMore = Utils.castView(view, R.id.recommend_themeTypeOne_more, "field 'recommendThemeTypeOneMore'", TextView.class);
        recommendThemeTypeOneMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.recommendThemeTypeOneRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_themeTypeOne_recyclerView, "field 'recommendThemeTypeOneRecyclerView'", RecyclerView.class);
        // Unlike the everyday change button, this change button shares onViewClicked(View) with
        // the top tabs. That handler must therefore also recognise
        // R.id.recommend_themeTypeOne_changeBtn and the matching ids for theme two and theme
        // three.
        view = Utils.findRequiredView(source, R.id.recommend_themeTypeOne_changeBtn, "field 'recommendThemeTypeOneChangeBtn' and method 'onViewClicked'");
        target.recommendThemeTypeOneChangeBtn = Utils.castView(view, R.id.recommend_themeTypeOne_changeBtn, "field 'recommendThemeTypeOneChangeBtn'", LinearLayout.class);
        recommendThemeTypeOneChangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the change button itself, cast earlier to LinearLayout, as the handler's
                // View argument.
                target.onViewClicked(p0);
            }
        });
        target.layoutThemeTypeTwoLine = Utils.findRequiredView(source, R.id.layout_themeTypeTwo_line, "field 'layoutThemeTypeTwoLine'");
        target.recommendThemeTypeTwoTypeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_themeTypeTwo_typeTitle, "field 'recommendThemeTypeTwoTypeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recommend_themeTypeTwo_more, "field 'recommendThemeTypeTwoMore' and method 'onMoreClick'");
        target.recommendThemeTypeTwoMore = Utils.castView(view, R.id.recommend_themeTypeTwo_more, "field 'recommendThemeTypeTwoMore'", TextView.class);
        recommendThemeTypeTwoMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.recommendThemeTypeTwoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_themeTypeTwo_recyclerView, "field 'recommendThemeTypeTwoRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.recommend_themeTypeTwo_changeBtn, "field 'recommendThemeTypeTwoChangeBtn' and method 'onViewClicked'");
        target.recommendThemeTypeTwoChangeBtn = Utils.castView(view, R.id.recommend_themeTypeTwo_changeBtn, "field 'recommendThemeTypeTwoChangeBtn'", LinearLayout.class);
        recommendThemeTypeTwoChangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutThemeTypeThreeLine = Utils.findRequiredView(source, R.id.layout_themeTypeThree_line, "field 'layoutThemeTypeThreeLine'");
        target.recommendThemeTypeThreeTypeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_themeTypeThree_typeTitle, "field 'recommendThemeTypeThreeTypeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recommend_themeTypeThree_more, "field 'recommendThemeTypeThreeMore' and method 'onMoreClick'");
        target.recommendThemeTypeThreeMore = Utils.castView(view, R.id.recommend_themeTypeThree_more, "field 'recommendThemeTypeThreeMore'", TextView.class);
        recommendThemeTypeThreeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.recommendThemeTypeThreeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_themeTypeThree_recyclerView, "field 'recommendThemeTypeThreeRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.recommend_themeTypeThree_changeBtn, "field 'recommendThemeTypeThreeChangeBtn' and method 'onViewClicked'");
        target.recommendThemeTypeThreeChangeBtn = Utils.castView(view, R.id.recommend_themeTypeThree_changeBtn, "field 'recommendThemeTypeThreeChangeBtn'", LinearLayout.class);
        recommendThemeTypeThreeChangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Routed to onViewClicked as well, but to its no-argument overload, as the call below
        // shows. A change to the handler's signature must keep both overloads, or this binding no
        // longer matches.
        view = Utils.findRequiredView(source, R.id.recommend_everyday_content_parent, "field 'recommendEverydayContentParent' and method 'onViewClicked'");
        target.recommendEverydayContentParent = Utils.castView(view, R.id.recommend_everyday_content_parent, "field 'recommendEverydayContentParent'", RelativeLayout.class);
        recommendEverydayContentParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The no-argument onViewClicked is a separate method from onViewClicked(View); the
                // clicked view is not forwarded.
                target.onViewClicked();
            }
        });
        target.everydayRelativeLayout = Utils.findRequiredViewAsType(source, R.id.recommend_everyday_relativeLayout, "field 'everydayRelativeLayout'", RelativeLayout.class);
        // The author parent layout is a LinearLayout with its own no-argument handler,
        // onAuthorClicked, separate from the author "more" view that goes to onMoreClick.
        view = Utils.findRequiredView(source, R.id.recommend_author_parent, "field 'recommendAuthorParent' and method 'onAuthorClicked'");
        target.recommendAuthorParent = Utils.castView(view, R.id.recommend_author_parent, "field 'recommendAuthorParent'", LinearLayout.class);
        recommendAuthorParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAuthorClicked();
            }
        });
        // First of four views routed to othreClick; the others are learn, ebook and mj. Like
        // onMoreClick, it gets the clicked view and must branch on its id.
        view = Utils.findRequiredView(source, R.id.appreciate_home_zydj, "field 'appreciateHomeZydj' and method 'othreClick'");
        target.appreciateHomeZydj = Utils.castView(view, R.id.appreciate_home_zydj, "field 'appreciateHomeZydj'", TextView.class);
        appreciateHomeZydjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.othreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.appreciate_home_learn, "field 'appreciateHomeLearn' and method 'othreClick'");
        target.appreciateHomeLearn = Utils.castView(view, R.id.appreciate_home_learn, "field 'appreciateHomeLearn'", TextView.class);
        appreciateHomeLearnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.othreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.appreciate_home_ebook, "field 'appreciateHomeEbook' and method 'othreClick'");
        target.appreciateHomeEbook = Utils.castView(view, R.id.appreciate_home_ebook, "field 'appreciateHomeEbook'", TextView.class);
        appreciateHomeEbookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.othreClick(p0);
            }
        });
        target.parentEverydayLinearlayout = Utils.findRequiredViewAsType(source, R.id.parent_everyday_linearlayout, "field 'parentEverydayLinearlayout'", LinearLayout.class);
        target.parentHotArticleLinearlayout = Utils.findRequiredViewAsType(source, R.id.parent_hot_article_linearlayout, "field 'parentHotArticleLinearlayout'", LinearLayout.class);
        target.parentLikeLinearlayout = Utils.findRequiredViewAsType(source, R.id.parent_like_linearlayout, "field 'parentLikeLinearlayout'", LinearLayout.class);
        target.parentRecommendAuthor = Utils.findRequiredViewAsType(source, R.id.parent_recommend_author, "field 'parentRecommendAuthor'", LinearLayout.class);
        target.parentThemeOne = Utils.findRequiredViewAsType(source, R.id.parent_theme_one, "field 'parentThemeOne'", LinearLayout.class);
        target.parentThemeTwo = Utils.findRequiredViewAsType(source, R.id.parent_theme_two, "field 'parentThemeTwo'", LinearLayout.class);
        target.parentThemeThree = Utils.findRequiredViewAsType(source, R.id.parent_theme_three, "field 'parentThemeThree'", LinearLayout.class);
        // The pull-to-refresh container and the scroll view bound above are separate fields. This
        // binding sets up no link between them.
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview_poetryFragment, "field 'xRefreshView'", XRefreshView.class);
        target.recommendHeadBg = Utils.findRequiredViewAsType(source, R.id.recommend_head_bg, "field 'recommendHeadBg'", LinearLayout.class);
        // The free, vip and pay "more" views join the same onMoreClick handler as the earlier
        // sections, which brings that handler's set of ids to handle up to nine.
        view = Utils.findRequiredView(source, R.id.tv_free_more, "field 'tvFreeMore' and method 'onMoreClick'");
        target.tvFreeMore = Utils.castView(view, R.id.tv_free_more, "field 'tvFreeMore'", TextView.class);
        tvFreeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.ivFreeCover = Utils.findRequiredViewAsType(source, R.id.iv_free_cover, "field 'ivFreeCover'", ImageView.class);
        target.ivFreeHasVoices = Utils.findRequiredViewAsType(source, R.id.iv_free_has_voices, "field 'ivFreeHasVoices'", ImageView.class);
        target.rlFreeOne = Utils.findRequiredViewAsType(source, R.id.rl_free_one, "field 'rlFreeOne'", RelativeLayout.class);
        target.tvFreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_free_title, "field 'tvFreeTitle'", TextView.class);
        target.tvFreeProfile = Utils.findRequiredViewAsType(source, R.id.tv_free_profile, "field 'tvFreeProfile'", TextView.class);
        target.rvFreeList = Utils.findRequiredViewAsType(source, R.id.rv_free_list, "field 'rvFreeList'", RecyclerView.class);
        target.llFreeSc = Utils.findRequiredViewAsType(source, R.id.ll_free_sc, "field 'llFreeSc'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_vip_more, "field 'tvVipMore' and method 'onMoreClick'");
        target.tvVipMore = Utils.castView(view, R.id.tv_vip_more, "field 'tvVipMore'", TextView.class);
        tvVipMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.ivVipCover = Utils.findRequiredViewAsType(source, R.id.iv_vip_cover, "field 'ivVipCover'", ImageView.class);
        target.ivVipPrompt = Utils.findRequiredViewAsType(source, R.id.iv_vip_prompt, "field 'ivVipPrompt'", ImageView.class);
        target.ivVipHasVoices = Utils.findRequiredViewAsType(source, R.id.iv_vip_has_voices, "field 'ivVipHasVoices'", ImageView.class);
        target.rlVipOne = Utils.findRequiredViewAsType(source, R.id.rl_vip_one, "field 'rlVipOne'", RelativeLayout.class);
        target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
        target.tvVipProfile = Utils.findRequiredViewAsType(source, R.id.tv_vip_profile, "field 'tvVipProfile'", TextView.class);
        target.rvVipList = Utils.findRequiredViewAsType(source, R.id.rv_vip_list, "field 'rvVipList'", RecyclerView.class);
        target.llVipSc = Utils.findRequiredViewAsType(source, R.id.ll_vip_sc, "field 'llVipSc'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_more, "field 'tvPayMore' and method 'onMoreClick'");
        target.tvPayMore = Utils.castView(view, R.id.tv_pay_more, "field 'tvPayMore'", TextView.class);
        tvPayMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.rvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'rvPayList'", RecyclerView.class);
        target.llPaySc = Utils.findRequiredViewAsType(source, R.id.ll_pay_sc, "field 'llPaySc'", LinearLayout.class);
        // The banner is only bound here; its click handling, if any, is not set up by this
        // binding.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_poetryFragment, "field 'banner'", Banner.class);
        // This view only carries a listener: the description names a method but no field, and the
        // fragment never receives a reference to it. appreciateHomeMjView is the only thing that
        // lets unbind() detach its listener.
        view = Utils.findRequiredView(source, R.id.appreciate_home_mj, "method 'othreClick'");
        appreciateHomeMjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.othreClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, so the fragment stays reachable for the clearing below even
        // after the field is set to null.
        AppreciateHomeRecommendFragment target = this.target;
        // A second call finds target already null and fails at once. unbind() is therefore not
        // idempotent; callers must invoke it exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the per-field work, so a call that fails partway still leaves the binding
        // marked as unbound.
        this.target = null;

        // Every fragment field the constructor assigned is set to null. Fragment code that touches
        // these views after unbind() will hit a NullPointerException, so view access must stay
        // between binding and unbinding.
        target.recommendZonghe = null;
        target.recommendShiwen = null;
        target.recommendAuthor = null;
        target.recommendTheme = null;
        target.recommendSeach = null;
        target.layoutLine = null;
        target.recommendEverydayTypeTitle = null;
        target.recommendEverydayMore = null;
        target.recommendEverydayImageOne = null;
        target.recommendEverydayImageTwo = null;
        target.recommendEverydayLayout = null;
        target.recommendEverydayTitle = null;
        target.recommendEverydayAuthor = null;
        target.recommendEverydayContent = null;
        target.layoutLineTwo = null;
        target.recommendHotTypeTitle = null;
        target.recommendHotMore = null;
        target.recommendHotRecyclerView = null;
        target.recommendEverydayChangeBtn = null;
        target.likeLineThree = null;
        target.recommendLikeTypeTitle = null;
        target.recommendLikeMore = null;
        target.recommendLikeRecyclerView = null;
        target.recommendScrollView = null;
        target.layoutLineFour = null;
        target.recommendAuthorTypeTitle = null;
        target.recommendAuthorMore = null;
        target.recommendAuthorImageOne = null;
        target.recommendAuthorImageTwo = null;
        target.recommendAuthorLayout = null;
        target.recommendEverydayAuthorTitle = null;
        target.recommendEverydayAuthorDynasty = null;
        target.recommendEverydayAuthorContent = null;
        target.recommendEverydayAuthorPlayNum = null;
        target.recommendEverydayAuthorDianzanNum = null;
        target.recommendEverydayAuthorCommitNum = null;
        target.layoutThemeTypeOneLine = null;
        target.recommendThemeTypeOneTypeTitle = null;
        target.recommendThemeTypeOneMore = null;
        target.recommendThemeTypeOneRecyclerView = null;
        target.recommendThemeTypeOneChangeBtn = null;
        target.layoutThemeTypeTwoLine = null;
        target.recommendThemeTypeTwoTypeTitle = null;
        target.recommendThemeTypeTwoMore = null;
        target.recommendThemeTypeTwoRecyclerView = null;
        target.recommendThemeTypeTwoChangeBtn = null;
        target.layoutThemeTypeThreeLine = null;
        target.recommendThemeTypeThreeTypeTitle = null;
        target.recommendThemeTypeThreeMore = null;
        target.recommendThemeTypeThreeRecyclerView = null;
        target.recommendThemeTypeThreeChangeBtn = null;
        target.recommendEverydayContentParent = null;
        target.everydayRelativeLayout = null;
        target.recommendAuthorParent = null;
        target.appreciateHomeZydj = null;
        target.appreciateHomeLearn = null;
        target.appreciateHomeEbook = null;
        target.parentEverydayLinearlayout = null;
        target.parentHotArticleLinearlayout = null;
        target.parentLikeLinearlayout = null;
        target.parentRecommendAuthor = null;
        target.parentThemeOne = null;
        target.parentThemeTwo = null;
        target.parentThemeThree = null;
        target.xRefreshView = null;
        target.recommendHeadBg = null;
        target.tvFreeMore = null;
        target.ivFreeCover = null;
        target.ivFreeHasVoices = null;
        target.rlFreeOne = null;
        target.tvFreeTitle = null;
        target.tvFreeProfile = null;
        target.rvFreeList = null;
        target.llFreeSc = null;
        target.tvVipMore = null;
        target.ivVipCover = null;
        target.ivVipPrompt = null;
        target.ivVipHasVoices = null;
        target.rlVipOne = null;
        target.tvVipTitle = null;
        target.tvVipProfile = null;
        target.rvVipList = null;
        target.llVipSc = null;
        target.tvPayMore = null;
        target.rvPayList = null;
        target.llPaySc = null;
        // Last fragment field to clear. The mj view has no fragment field, so only its listener
        // and private reference are cleared below.
        target.banner = null;

        // Each listener is an anonymous class that captures the fragment. Removing it stops a view
        // that is still referenced elsewhere from keeping the fragment reachable. Dropping the
        // private reference afterwards releases the view from this object too.
        recommendZongheView.setOnClickListener(null);
        recommendZongheView = null;
        recommendShiwenView.setOnClickListener(null);
        recommendShiwenView = null;
        recommendAuthorView.setOnClickListener(null);
        recommendAuthorView = null;
        recommendThemeView.setOnClickListener(null);
        recommendThemeView = null;
        recommendSeachView.setOnClickListener(null);
        recommendSeachView = null;
        recommendEverydayMoreView.setOnClickListener(null);
        recommendEverydayMoreView = null;
        recommendEverydayImageTwoView.setOnClickListener(null);
        recommendEverydayImageTwoView = null;
        recommendHotMoreView.setOnClickListener(null);
        recommendHotMoreView = null;
        recommendEverydayChangeBtnView.setOnClickListener(null);
        recommendEverydayChangeBtnView = null;
        recommendLikeMoreView.setOnClickListener(null);
        recommendLikeMoreView = null;
        recommendAuthorMoreView.setOnClickListener(null);
        recommendAuthorMoreView = null;
        recommendThemeTypeOneMoreView.setOnClickListener(null);
        recommendThemeTypeOneMoreView = null;
        recommendThemeTypeOneChangeBtnView.setOnClickListener(null);
        recommendThemeTypeOneChangeBtnView = null;
        recommendThemeTypeTwoMoreView.setOnClickListener(null);
        recommendThemeTypeTwoMoreView = null;
        recommendThemeTypeTwoChangeBtnView.setOnClickListener(null);
        recommendThemeTypeTwoChangeBtnView = null;
        recommendThemeTypeThreeMoreView.setOnClickListener(null);
        recommendThemeTypeThreeMoreView = null;
        recommendThemeTypeThreeChangeBtnView.setOnClickListener(null);
        recommendThemeTypeThreeChangeBtnView = null;
        recommendEverydayContentParentView.setOnClickListener(null);
        recommendEverydayContentParentView = null;
        recommendAuthorParentView.setOnClickListener(null);
        recommendAuthorParentView = null;
        appreciateHomeZydjView.setOnClickListener(null);
        appreciateHomeZydjView = null;
        appreciateHomeLearnView.setOnClickListener(null);
        appreciateHomeLearnView = null;
        appreciateHomeEbookView.setOnClickListener(null);
        appreciateHomeEbookView = null;
        tvFreeMoreView.setOnClickListener(null);
        tvFreeMoreView = null;
        tvVipMoreView.setOnClickListener(null);
        tvVipMoreView = null;
        tvPayMoreView.setOnClickListener(null);
        tvPayMoreView = null;
        // Detached like the rest, even though the fragment never had a field for this view,
        // because the listener was attached to it all the same.
        appreciateHomeMjView.setOnClickListener(null);
        appreciateHomeMjView = null;
    }
}
