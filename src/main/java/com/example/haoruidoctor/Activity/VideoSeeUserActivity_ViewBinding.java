/*
 * Connects a VideoSeeUserActivity to the views of its layout and later detaches it. The
 * constructor looks up each view by resource id under a root view and writes it into a field of
 * the activity. unbind() then sets the same fields back to null. A lookup that finds no view, or
 * finds a view of another class, throws, so the constructor must run after the activity's layout
 * is in place. unbind() may run only once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoSeeUserActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets this to null, which is how a second unbind() is
     * detected.
     */
    private VideoSeeUserActivity target;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's window can
     * be found. The content view must already be set, or the ids below will not resolve and the
     * first lookup throws.
     */
    public VideoSeeUserActivity_ViewBinding(VideoSeeUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches source for the id and checks the view's class; the quoted field name
     * only appears in the exception message. Lookups run top to bottom, so the first missing or
     * mistyped id stops the constructor and every field after it stays unassigned.
     */
    public VideoSeeUserActivity_ViewBinding(VideoSeeUserActivity target, View source) {
        this.target = target;

        target.BtnCall = Utils.findRequiredViewAsType(source, R.id.Btn_Call, "field 'BtnCall'", ImageView.class);
        target.BtnSwitchCamera = Utils.findRequiredViewAsType(source, R.id.Btn_Switch_Camera, "field 'BtnSwitchCamera'", ImageView.class);
        target.BtnAudioMute = Utils.findRequiredViewAsType(source, R.id.Btn_Audio_Mute, "field 'BtnAudioMute'", ImageView.class);
        // The two video containers are checked against different classes: a RelativeLayout for
        // mRemoteContainer and a FrameLayout for mLocalContainer. The lookup fails if the layout
        // XML uses any other class for either id.
        target.mRemoteContainer = Utils.findRequiredViewAsType(source, R.id.mRemoteContainer, "field 'mRemoteContainer'", RelativeLayout.class);
        target.mLocalContainer = Utils.findRequiredViewAsType(source, R.id.mLocalContainer, "field 'mLocalContainer'", FrameLayout.class);
        target.TopClick = Utils.findRequiredViewAsType(source, R.id.Top_Click, "field 'TopClick'", TextView.class);
        target.TopClick2 = Utils.findRequiredViewAsType(source, R.id.Top_Click2, "field 'TopClick2'", RelativeLayout.class);
        target.Drawer = Utils.findRequiredViewAsType(source, R.id.Drawer, "field 'Drawer'", ImageView.class);
        target.NestedScrollView = Utils.findRequiredViewAsType(source, R.id.Nested_Scroll_View, "field 'NestedScrollView'", LinearLayout.class);
        target.DrawerClose = Utils.findRequiredViewAsType(source, R.id.DrawerClose, "field 'DrawerClose'", ImageView.class);
        target.LiveChat = Utils.findRequiredViewAsType(source, R.id.LiveChat, "field 'LiveChat'", ImageView.class);
        target.RelativeLayoutLiveRTM = Utils.findRequiredViewAsType(source, R.id.RelativeLayout_Live_RTM, "field 'RelativeLayoutLiveRTM'", RelativeLayout.class);
        target.BottomBtn = Utils.findRequiredViewAsType(source, R.id.Bottom_Btn, "field 'BottomBtn'", LinearLayout.class);
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        // The type check is against the AndroidX RecyclerView imported here, so a view of another
        // RecyclerView class under this id fails the lookup.
        target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_RecyclerView, "field 'messageRecyclerView'", RecyclerView.class);
        target.messageImgBtn = Utils.findRequiredViewAsType(source, R.id.message_img_btn, "field 'messageImgBtn'", ImageView.class);
        // messageEditText must be an EditText, not just a TextView, because the check uses
        // EditText.class.
        target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_EditText, "field 'messageEditText'", EditText.class);
        target.messageSendBtn = Utils.findRequiredViewAsType(source, R.id.message_send_btn, "field 'messageSendBtn'", TextView.class);
        target.DrawerClose2 = Utils.findRequiredViewAsType(source, R.id.DrawerClose2, "field 'DrawerClose2'", ImageView.class);
        target.BottomTextView02 = Utils.findRequiredViewAsType(source, R.id.Bottom_Text_View02, "field 'BottomTextView02'", TextView.class);
        target.BottomTextView03 = Utils.findRequiredViewAsType(source, R.id.Bottom_Text_View03, "field 'BottomTextView03'", TextView.class);
        target.InfoTextView01 = Utils.findRequiredViewAsType(source, R.id.Info_TextView01, "field 'InfoTextView01'", TextView.class);
        // PortraitsImage is checked against CircleImageView from the hdodenhof library, so a plain
        // ImageView under this id fails the lookup.
        target.PortraitsImage = Utils.findRequiredViewAsType(source, R.id.Portraits_Image, "field 'PortraitsImage'", CircleImageView.class);
        target.InfoTextView02 = Utils.findRequiredViewAsType(source, R.id.Info_TextView02, "field 'InfoTextView02'", TextView.class);
        target.InfoTextView03 = Utils.findRequiredViewAsType(source, R.id.Info_TextView03, "field 'InfoTextView03'", TextView.class);
        target.InfoTextView04 = Utils.findRequiredViewAsType(source, R.id.Info_TextView04, "field 'InfoTextView04'", TextView.class);
        target.InfoTextView05 = Utils.findRequiredViewAsType(source, R.id.Info_TextView05, "field 'InfoTextView05'", TextView.class);
        target.InfoTextView06 = Utils.findRequiredViewAsType(source, R.id.Info_TextView06, "field 'InfoTextView06'", TextView.class);
        target.MessageCount = Utils.findRequiredViewAsType(source, R.id.Message_Count, "field 'MessageCount'", TextView.class);
        // SuperBarAdaptive is looked up without a type check, so any View subclass under this id
        // is accepted.
        target.SuperBarAdaptive = Utils.findRequiredView(source, R.id.SuperBarAdaptive, "field 'SuperBarAdaptive'");
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        target.activityVideoChatView = Utils.findRequiredViewAsType(source, R.id.activity_video_chat_view, "field 'activityVideoChatView'", RelativeLayout.class);
        target.LinearLayout02 = Utils.findRequiredViewAsType(source, R.id.LinearLayout02, "field 'LinearLayout02'", LinearLayout.class);
        target.bigImage = Utils.findRequiredViewAsType(source, R.id.big_image, "field 'bigImage'", ImageView.class);
        target.LinearLayoutBTN02 = Utils.findRequiredViewAsType(source, R.id.LinearLayout_BTN02, "field 'LinearLayoutBTN02'", LinearLayout.class);
        target.BtnHelp = Utils.findRequiredViewAsType(source, R.id.Btn_Help, "field 'BtnHelp'", ImageView.class);
        target.LinearLayoutBTN01 = Utils.findRequiredViewAsType(source, R.id.LinearLayout_BTN01, "field 'LinearLayoutBTN01'", LinearLayout.class);
        target.Text02 = Utils.findRequiredViewAsType(source, R.id.Text02, "field 'Text02'", TextView.class);
        target.Text03 = Utils.findRequiredViewAsType(source, R.id.Text03, "field 'Text03'", TextView.class);
        target.TextLinearLayout01 = Utils.findRequiredViewAsType(source, R.id.TextLinearLayout01, "field 'TextLinearLayout01'", LinearLayout.class);
        target.TextLinearLayout02 = Utils.findRequiredViewAsType(source, R.id.TextLinearLayout02, "field 'TextLinearLayout02'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the activity's fields can still be cleared after the
        // binding's own reference is dropped.
        VideoSeeUserActivity target = this.target;
        // A binding clears only once. Calling unbind() again after the target was dropped throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so even a partially finished
        // clear marks this binding as used.
        this.target = null;

        // Nulling every bound field drops the activity's references to these views. Code that
        // reads them after unbind() sees null rather than a detached view.
        target.BtnCall = null;
        target.BtnSwitchCamera = null;
        target.BtnAudioMute = null;
        target.mRemoteContainer = null;
        target.mLocalContainer = null;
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
        target.BottomTextView02 = null;
        target.BottomTextView03 = null;
        target.InfoTextView01 = null;
        target.PortraitsImage = null;
        target.InfoTextView02 = null;
        target.InfoTextView03 = null;
        target.InfoTextView04 = null;
        target.InfoTextView05 = null;
        target.InfoTextView06 = null;
        target.MessageCount = null;
        target.SuperBarAdaptive = null;
        target.version = null;
        target.activityVideoChatView = null;
        target.LinearLayout02 = null;
        target.bigImage = null;
        target.LinearLayoutBTN02 = null;
        target.BtnHelp = null;
        target.LinearLayoutBTN01 = null;
        target.Text02 = null;
        target.Text03 = null;
        target.TextLinearLayout01 = null;
        target.TextLinearLayout02 = null;
    }
}
