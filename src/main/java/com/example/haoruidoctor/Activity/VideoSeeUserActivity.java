/*
 * Video page that adds one rule to the shared behaviour of VideoPageActivity: after each base tick
 * it checks StaticClass.AttendanceStatus and leaves the room once a status has been pushed.
 * Hanging up here uses the base onCallEnd, which leaves without any server request.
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
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.BindView;

import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.StaticClass;

public class VideoSeeUserActivity extends VideoPageActivity {

    @BindView(R.id.Btn_Call)
    ImageView BtnCall;
    @BindView(R.id.Btn_Switch_Camera)
    ImageView BtnSwitchCamera;
    @BindView(R.id.Btn_Audio_Mute)
    ImageView BtnAudioMute;
    /**
     * Remote video container, filled and cleared by VideoPageActivity.
     */
    @BindView(R.id.mRemoteContainer)
    RelativeLayout mRemoteContainer;
    @BindView(R.id.mLocalContainer)
    FrameLayout mLocalContainer;
    @BindView(R.id.Top_Click)
    TextView TopClick;
    @BindView(R.id.Top_Click2)
    RelativeLayout TopClick2;
    @BindView(R.id.Drawer)
    ImageView Drawer;
    @BindView(R.id.Nested_Scroll_View)
    LinearLayout NestedScrollView;
    @BindView(R.id.DrawerClose)
    ImageView DrawerClose;
    @BindView(R.id.LiveChat)
    ImageView LiveChat;
    @BindView(R.id.RelativeLayout_Live_RTM)
    RelativeLayout RelativeLayoutLiveRTM;
    @BindView(R.id.Bottom_Btn)
    LinearLayout BottomBtn;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_RecyclerView)
    RecyclerView messageRecyclerView;
    @BindView(R.id.message_img_btn)
    ImageView messageImgBtn;
    @BindView(R.id.message_EditText)
    EditText messageEditText;
    @BindView(R.id.message_send_btn)
    TextView messageSendBtn;
    @BindView(R.id.DrawerClose2)
    ImageView DrawerClose2;
    @BindView(R.id.Bottom_Text_View02)
    TextView BottomTextView02;
    @BindView(R.id.Bottom_Text_View03)
    TextView BottomTextView03;
    @BindView(R.id.Info_TextView01)
    TextView InfoTextView01;
    @BindView(R.id.Portraits_Image)
    CircleImageView PortraitsImage;
    @BindView(R.id.Info_TextView02)
    TextView InfoTextView02;
    @BindView(R.id.Info_TextView03)
    TextView InfoTextView03;
    @BindView(R.id.Info_TextView04)
    TextView InfoTextView04;
    @BindView(R.id.Info_TextView05)
    TextView InfoTextView05;
    @BindView(R.id.Info_TextView06)
    TextView InfoTextView06;
    /**
     * Shows the message count, refreshed on every tick.
     */
    @BindView(R.id.Message_Count)
    TextView MessageCount;
    @BindView(R.id.SuperBarAdaptive)
    View SuperBarAdaptive;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.activity_video_chat_view)
    RelativeLayout activityVideoChatView;
    @BindView(R.id.LinearLayout02)
    LinearLayout LinearLayout02;
    @BindView(R.id.big_image)
    ImageView bigImage;
    @BindView(R.id.LinearLayout_BTN02)
    LinearLayout LinearLayoutBTN02;
    @BindView(R.id.Btn_Help)
    ImageView BtnHelp;
    @BindView(R.id.LinearLayout_BTN01)
    LinearLayout LinearLayoutBTN01;
    @BindView(R.id.Text02)
    TextView Text02;
    @BindView(R.id.Text03)
    TextView Text03;
    @BindView(R.id.TextLinearLayout01)
    LinearLayout TextLinearLayout01;
    @BindView(R.id.TextLinearLayout02)
    LinearLayout TextLinearLayout02;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_see_user;
    }

    @Override
    protected void initWidget() {
        // Hands over the shared views; the room request starts inside initVideo.
        initVideo(mLocalContainer, mRemoteContainer, BtnCall, BtnSwitchCamera, BtnAudioMute, messageRecyclerView, MessageCount);
    }

    //网页报告就诊状态改变(医生已挂断)：离开房间并关闭
    @Override
    protected void onTick() {
        // The base tick runs first, so pending messages are taken before the page may close.
        super.onTick();
        // Any non-null status ends the call; its content isn't inspected.
        if (StaticClass.AttendanceStatus != null) {
            // Reset before leaving, so the status is consumed once and doesn't close the next
            // video page on its first tick.
            StaticClass.AttendanceStatus = null;
            // leaveRoom finishes the page, and onDestroy then removes the tick.
            leaveRoom();
        }
    }
}
