/*
 * Binds the five views of a voice list row onto the holder as it is built: a background image,
 * three text labels and the container layout. unbind takes the target and nulls the stored
 * reference, so a second call throws. It then nulls each of the same five fields. The set bound in
 * the constructor and the set cleared in unbind must stay in step whenever the row layout changes.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomeClassifyFragment$VoiceAdapter$VoiceHolder_ViewBinding implements Unbinder {
  private AppreciateHomeClassifyFragment.VoiceAdapter.VoiceHolder target;

  @UiThread
  public AppreciateHomeClassifyFragment$VoiceAdapter$VoiceHolder_ViewBinding(AppreciateHomeClassifyFragment.VoiceAdapter.VoiceHolder target, View source) {
    this.target = target;

    target.imageView_voiceBackground = Utils.findRequiredViewAsType(source, R.id.imageview_voiceBackground_item_recyclerview_voice_appreciatehomeclassifyfragment, "field 'imageView_voiceBackground'", ImageView.class);
    target.tv_voicePlayImage = Utils.findRequiredViewAsType(source, R.id.tv_voicePlayImage_item_recyclerview_voice_appreciatehomeclassifyfragment, "field 'tv_voicePlayImage'", TextView.class);
    target.tv_voicePlayNum = Utils.findRequiredViewAsType(source, R.id.tv_voicePlayNum_item_recyclerview_voice_appreciatehomeclassifyfragment, "field 'tv_voicePlayNum'", TextView.class);
    target.tv_voiceType = Utils.findRequiredViewAsType(source, R.id.tv_voiceType_item_recyclerview_voice_appreciatehomeclassifyfragment, "field 'tv_voiceType'", TextView.class);
    // All five lookups are required; if any id is missing from the row or holds another view type,
    // the constructor throws and no holder is produced.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_background_container, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeClassifyFragment.VoiceAdapter.VoiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_voiceBackground = null;
    target.tv_voicePlayImage = null;
    target.tv_voicePlayNum = null;
    target.tv_voiceType = null;
    target.relativeLayout = null;
  }
}
