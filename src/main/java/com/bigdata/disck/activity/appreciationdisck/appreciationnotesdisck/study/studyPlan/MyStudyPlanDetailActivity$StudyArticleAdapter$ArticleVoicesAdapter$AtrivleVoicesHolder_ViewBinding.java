/*
 * Connects the four views of one voice row to the fields of an AtrivleVoicesHolder and later
 * detaches them. The constructor finds each view by id under the row's root view and casts it to
 * the field's type. unbind clears the same four fields and works only once per binding.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study.studyPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyStudyPlanDetailActivity$StudyArticleAdapter$ArticleVoicesAdapter$AtrivleVoicesHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyStudyPlanDetailActivity.StudyArticleAdapter.ArticleVoicesAdapter.AtrivleVoicesHolder target;

  @UiThread
  public MyStudyPlanDetailActivity$StudyArticleAdapter$ArticleVoicesAdapter$AtrivleVoicesHolder_ViewBinding(MyStudyPlanDetailActivity.StudyArticleAdapter.ArticleVoicesAdapter.AtrivleVoicesHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, so the row layout must hold all four
    // ids with matching widget types.
    target.voiceImage = Utils.findRequiredViewAsType(source, R.id.voiceImage, "field 'voiceImage'", ImageView.class);
    target.voiceName = Utils.findRequiredViewAsType(source, R.id.voiceName, "field 'voiceName'", TextView.class);
    target.voiceAuthor = Utils.findRequiredViewAsType(source, R.id.voiceAuthor, "field 'voiceAuthor'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyPlanDetailActivity.StudyArticleAdapter.ArticleVoicesAdapter.AtrivleVoicesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.voiceImage = null;
    target.voiceName = null;
    target.voiceAuthor = null;
    target.rlMore = null;
  }
}
