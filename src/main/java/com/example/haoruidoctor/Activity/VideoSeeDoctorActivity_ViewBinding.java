/*
 * Binds the video consultation screen. The two-argument constructor finds each view of
 * VideoSeeDoctorActivity by id under a root view, checks it against the field's type and assigns
 * it, and unbind sets each of those fields back to null. A missing id or a view of another class
 * makes the lookup throw, so the layout and the activity's fields have to change together. The
 * instance holds the activity until unbind, which works once and then refuses further calls.
 */
package com.example.haoruidoctor.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haoruidoctor.R;

public class VideoSeeDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private VideoSeeDoctorActivity target;

  public VideoSeeDoctorActivity_ViewBinding(VideoSeeDoctorActivity target) {
    // Searches from the window decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoSeeDoctorActivity_ViewBinding(VideoSeeDoctorActivity target, View source) {
    this.target = target;

    // Each lookup passes a description such as "field 'BtnCall'", which appears only in the
    // exception message when the id is absent or the view has the wrong class.
    target.BtnCall = Utils.findRequiredViewAsType(source, R.id.Btn_Call, "field 'BtnCall'", ImageView.class);
    target.BtnSwitchCamera = Utils.findRequiredViewAsType(source, R.id.Btn_Switch_Camera, "field 'BtnSwitchCamera'", ImageView.class);
    target.BtnAudioMute = Utils.findRequiredViewAsType(source, R.id.Btn_Audio_Mute, "field 'BtnAudioMute'", ImageView.class);
    // The remote and local video containers have different classes, RelativeLayout and
    // FrameLayout, and each is checked as its own type. Changing either container in the layout
    // means changing the type both here and on the field.
    target.mRemoteContainer = Utils.findRequiredViewAsType(source, R.id.mRemoteContainer, "field 'mRemoteContainer'", RelativeLayout.class);
    target.mLocalContainer = Utils.findRequiredViewAsType(source, R.id.mLocalContainer, "field 'mLocalContainer'", FrameLayout.class);
    target.BtnInvitation = Utils.findRequiredViewAsType(source, R.id.Btn_Invitation, "field 'BtnInvitation'", TextView.class);
    target.TopClick = Utils.findRequiredViewAsType(source, R.id.Top_Click, "field 'TopClick'", TextView.class);
    target.TopClick2 = Utils.findRequiredViewAsType(source, R.id.Top_Click2, "field 'TopClick2'", RelativeLayout.class);
    target.Drawer = Utils.findRequiredViewAsType(source, R.id.Drawer, "field 'Drawer'", ImageView.class);
    // The field NestedScrollView is bound as a LinearLayout, so the view with id
    // Nested_Scroll_View must be a LinearLayout or a subclass of it.
    target.NestedScrollView = Utils.findRequiredViewAsType(source, R.id.Nested_Scroll_View, "field 'NestedScrollView'", LinearLayout.class);
    target.DrawerClose = Utils.findRequiredViewAsType(source, R.id.DrawerClose, "field 'DrawerClose'", ImageView.class);
    target.LiveChat = Utils.findRequiredViewAsType(source, R.id.LiveChat, "field 'LiveChat'", ImageView.class);
    target.RelativeLayoutLiveRTM = Utils.findRequiredViewAsType(source, R.id.RelativeLayout_Live_RTM, "field 'RelativeLayoutLiveRTM'", RelativeLayout.class);
    target.BottomBtn = Utils.findRequiredViewAsType(source, R.id.Bottom_Btn, "field 'BottomBtn'", LinearLayout.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    // RecyclerView here is the androidx class, so the layout must use that class for
    // message_RecyclerView.
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_RecyclerView, "field 'messageRecyclerView'", RecyclerView.class);
    target.messageImgBtn = Utils.findRequiredViewAsType(source, R.id.message_img_btn, "field 'messageImgBtn'", ImageView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_EditText, "field 'messageEditText'", EditText.class);
    target.messageSendBtn = Utils.findRequiredViewAsType(source, R.id.message_send_btn, "field 'messageSendBtn'", TextView.class);
    target.DrawerClose2 = Utils.findRequiredViewAsType(source, R.id.DrawerClose2, "field 'DrawerClose2'", ImageView.class);
    target.BtnOFF = Utils.findRequiredViewAsType(source, R.id.Btn_OFF, "field 'BtnOFF'", ImageView.class);
    // TextViewBtn01 is bound as a TextView, while TextViewBtn02 to TextViewBtn07 are ImageViews
    // despite the shared prefix. They are looked up out of numeric order, which has no effect
    // because each lookup stands alone.
    target.TextViewBtn01 = Utils.findRequiredViewAsType(source, R.id.TextViewBtn01, "field 'TextViewBtn01'", TextView.class);
    target.TextViewBtn04 = Utils.findRequiredViewAsType(source, R.id.TextViewBtn04, "field 'TextViewBtn04'", ImageView.class);
    target.TextViewBtn07 = Utils.findRequiredViewAsType(source, R.id.TextViewBtn07, "field 'TextViewBtn07'", ImageView.class);
    target.TextViewBtn05 = Utils.findRequiredViewAsType(source, R.id.TextViewBtn05, "field 'TextViewBtn05'", ImageView.class);
    target.TextViewBtn06 = Utils.findRequiredViewAsType(source, R.id.TextViewBtn06, "field 'TextViewBtn06'", ImageView.class);
    target.TextViewBtn02 = Utils.findRequiredViewAsType(source, R.id.TextViewBtn02, "field 'TextViewBtn02'", ImageView.class);
    target.TextViewBtn03 = Utils.findRequiredViewAsType(source, R.id.TextViewBtn03, "field 'TextViewBtn03'", ImageView.class);
    target.BottomTextView01 = Utils.findRequiredViewAsType(source, R.id.Bottom_Text_View01, "field 'BottomTextView01'", TextView.class);
    target.BottomTextView02 = Utils.findRequiredViewAsType(source, R.id.Bottom_Text_View02, "field 'BottomTextView02'", TextView.class);
    target.BottomTextView03 = Utils.findRequiredViewAsType(source, R.id.Bottom_Text_View03, "field 'BottomTextView03'", TextView.class);
    target.OKBtn = Utils.findRequiredViewAsType(source, R.id.OK_Btn, "field 'OKBtn'", TextView.class);
    // The patient text views come in two runs, 01 to 05 and 06 to 08, with MessageCount and
    // activityVideoChatView between them; each is found separately, so the order does not matter.
    target.PatientTextView01 = Utils.findRequiredViewAsType(source, R.id.Patient_TextView01, "field 'PatientTextView01'", TextView.class);
    target.PatientTextView02 = Utils.findRequiredViewAsType(source, R.id.Patient_TextView02, "field 'PatientTextView02'", TextView.class);
    target.PatientTextView03 = Utils.findRequiredViewAsType(source, R.id.Patient_TextView03, "field 'PatientTextView03'", TextView.class);
    target.PatientTextView04 = Utils.findRequiredViewAsType(source, R.id.Patient_TextView04, "field 'PatientTextView04'", TextView.class);
    target.PatientTextView05 = Utils.findRequiredViewAsType(source, R.id.Patient_TextView05, "field 'PatientTextView05'", TextView.class);
    target.MessageCount = Utils.findRequiredViewAsType(source, R.id.Message_Count, "field 'MessageCount'", TextView.class);
    target.activityVideoChatView = Utils.findRequiredViewAsType(source, R.id.activity_video_chat_view, "field 'activityVideoChatView'", RelativeLayout.class);
    target.PatientTextView06 = Utils.findRequiredViewAsType(source, R.id.Patient_TextView06, "field 'PatientTextView06'", TextView.class);
    target.PatientTextView07 = Utils.findRequiredViewAsType(source, R.id.Patient_TextView07, "field 'PatientTextView07'", TextView.class);
    target.PatientTextView08 = Utils.findRequiredViewAsType(source, R.id.Patient_TextView08, "field 'PatientTextView08'", TextView.class);
    target.bigImage = Utils.findRequiredViewAsType(source, R.id.big_image, "field 'bigImage'", ImageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // findRequiredView is used without a type, so SuperBarAdaptive accepts any View class and only
    // its presence is checked.
    target.SuperBarAdaptive = Utils.findRequiredView(source, R.id.SuperBarAdaptive, "field 'SuperBarAdaptive'");
    target.Test = Utils.findRequiredViewAsType(source, R.id.Test, "field 'Test'", ImageView.class);
    target.BtnHelp = Utils.findRequiredViewAsType(source, R.id.Btn_Help, "field 'BtnHelp'", ImageView.class);
    target.Text02 = Utils.findRequiredViewAsType(source, R.id.Text02, "field 'Text02'", TextView.class);
    target.Text03 = Utils.findRequiredViewAsType(source, R.id.Text03, "field 'Text03'", TextView.class);
    target.TextLinearLayout01 = Utils.findRequiredViewAsType(source, R.id.TextLinearLayout01, "field 'TextLinearLayout01'", LinearLayout.class);
    // This is the last lookup. unbind clears the same set of fields, so a field added above needs
    // a matching null assignment there.
    target.TextLinearLayout02 = Utils.findRequiredViewAsType(source, R.id.TextLinearLayout02, "field 'TextLinearLayout02'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoSeeDoctorActivity target = this.target;
    // The local copy keeps a reference to the activity after this.target is cleared, so the
    // assignments below still have an object to write to.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references; a field left out here would
    // keep its view after unbind.
    target.BtnCall = null;
    target.BtnSwitchCamera = null;
    target.BtnAudioMute = null;
    target.mRemoteContainer = null;
    target.mLocalContainer = null;
    target.BtnInvitation = null;
    target.TopClick = null;
    target.TopClick2 = null;
    target.Drawer = null;
    target.NestedScrollView = null;
    target.DrawerClose = null;
    target.LiveChat = null;
    target.RelativeLayoutLiveRTM = null;
    target.BottomBtn = null;
    target.messageTitle = null;
    target.messageRecyclerView = null;
    target.messageImgBtn = null;
    target.messageEditText = null;
    target.messageSendBtn = null;
    target.DrawerClose2 = null;
    target.BtnOFF = null;
    target.TextViewBtn01 = null;
    target.TextViewBtn04 = null;
    target.TextViewBtn07 = null;
    target.TextViewBtn05 = null;
    target.TextViewBtn06 = null;
    target.TextViewBtn02 = null;
    target.TextViewBtn03 = null;
    target.BottomTextView01 = null;
    target.BottomTextView02 = null;
    target.BottomTextView03 = null;
    target.OKBtn = null;
    target.PatientTextView01 = null;
    target.PatientTextView02 = null;
    target.PatientTextView03 = null;
    target.PatientTextView04 = null;
    target.PatientTextView05 = null;
    target.MessageCount = null;
    target.activityVideoChatView = null;
    target.PatientTextView06 = null;
    target.PatientTextView07 = null;
    target.PatientTextView08 = null;
    target.bigImage = null;
    target.version = null;
    target.SuperBarAdaptive = null;
    target.Test = null;
    target.BtnHelp = null;
    target.Text02 = null;
    target.Text03 = null;
    target.TextLinearLayout01 = null;
    target.TextLinearLayout02 = null;
  }
}
