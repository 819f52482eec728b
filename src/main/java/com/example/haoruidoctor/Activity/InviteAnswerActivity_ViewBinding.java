/*
 * Looks up the five views of InviteAnswerActivity's layout by id, checks them against their field
 * types and stores them on the activity. unbind sets them back to null and can run only once.
 */
package com.example.haoruidoctor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haoruidoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteAnswerActivity_ViewBinding implements Unbinder {
  private InviteAnswerActivity target;

  public InviteAnswerActivity_ViewBinding(InviteAnswerActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteAnswerActivity_ViewBinding(InviteAnswerActivity target, View source) {
    this.target = target;

    target.PortraitsImage = Utils.findRequiredViewAsType(source, R.id.Portraits_Image, "field 'PortraitsImage'", CircleImageView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.Btn01 = Utils.findRequiredViewAsType(source, R.id.Btn01, "field 'Btn01'", ImageView.class);
    target.Btn02 = Utils.findRequiredViewAsType(source, R.id.Btn02, "field 'Btn02'", ImageView.class);
    target.LinearLayout = Utils.findRequiredViewAsType(source, R.id.LinearLayout, "field 'LinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteAnswerActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PortraitsImage = null;
    target.Name = null;
    target.Btn01 = null;
    target.Btn02 = null;
    target.LinearLayout = null;
  }
}
