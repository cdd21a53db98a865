/*
 * Attaches the nine views of one article row to a StudyArticleHolder and releases them again. The
 * constructor finds each view by id inside the inflated row and casts it to the type the holder
 * field declares, so the row layout has to supply every id with a matching widget type. unbind
 * clears the holder reference first and then the nine fields. The null check on that reference
 * rejects a second call with an IllegalStateException.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study.studyPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyStudyPlanDetailActivity$StudyArticleAdapter$StudyArticleHolder_ViewBinding implements Unbinder {
  private MyStudyPlanDetailActivity.StudyArticleAdapter.StudyArticleHolder target;

  @UiThread
  public MyStudyPlanDetailActivity$StudyArticleAdapter$StudyArticleHolder_ViewBinding(MyStudyPlanDetailActivity.StudyArticleAdapter.StudyArticleHolder target,
      View source) {
    this.target = target;

    target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    target.tvPoemsTitle = Utils.findRequiredViewAsType(source, R.id.tv_poems_title, "field 'tvPoemsTitle'", TextView.class);
    target.tvDynastyAndAuthor = Utils.findRequiredViewAsType(source, R.id.tv_dynasty_and_author, "field 'tvDynastyAndAuthor'", TextView.class);
    target.tvPoemsContent = Utils.findRequiredViewAsType(source, R.id.tv_poems_content, "field 'tvPoemsContent'", TextView.class);
    target.llPoemsInfo = Utils.findRequiredViewAsType(source, R.id.ll_poems_info, "field 'llPoemsInfo'", LinearLayout.class);
    target.llPoemsMore = Utils.findRequiredViewAsType(source, R.id.ll_poems_more, "field 'llPoemsMore'", LinearLayout.class);
    target.ivIsOpenChild = Utils.findRequiredViewAsType(source, R.id.iv_is_open_child, "field 'ivIsOpenChild'", ImageView.class);
    target.llOpenChild = Utils.findRequiredViewAsType(source, R.id.ll_open_child, "field 'llOpenChild'", LinearLayout.class);
    // The nested voice list is bound like the other views; the article adapter gives it a new
    // layout manager and adapter on every bind.
    target.rvArtivleVoices = Utils.findRequiredViewAsType(source, R.id.rv_artivle_voices, "field 'rvArtivleVoices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member is nulled.
    MyStudyPlanDetailActivity.StudyArticleAdapter.StudyArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayState = null;
    target.tvPoemsTitle = null;
    target.tvDynastyAndAuthor = null;
    target.tvPoemsContent = null;
    target.llPoemsInfo = null;
    target.llPoemsMore = null;
    target.ivIsOpenChild = null;
    target.llOpenChild = null;
    target.rvArtivleVoices = null;
  }
}
