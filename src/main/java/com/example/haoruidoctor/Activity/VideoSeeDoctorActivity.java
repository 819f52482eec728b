/*
 * Video page that sends the invitation and end-video requests for the enquiry id. Its bound views
 * go to VideoPageActivity.initVideo, an extra button posts an invitation, and hanging up first
 * asks the server to end the video before leaving the room. All three requests go through the base
 * class's call helper, so their results arrive on the main thread.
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

import butterknife.BindView;

import com.example.common.ToastUtils;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.network.base.BaseObserver;
import com.example.haoruidoctor.network.utils.MainUtil;

public class VideoSeeDoctorActivity extends VideoPageActivity {

    @BindView(R.id.Btn_Call)
    ImageView BtnCall;
    @BindView(R.id.Btn_Switch_Camera)
    ImageView BtnSwitchCamera;
    /**
     * Its selected state mirrors the mute flag.
     */
    @BindView(R.id.Btn_Audio_Mute)
    ImageView BtnAudioMute;
    /**
     * Remote video goes here; each joining user replaces what it holds.
     */
    @BindView(R.id.mRemoteContainer)
    RelativeLayout mRemoteContainer;
    /**
     * The local camera preview is added here once joinRoom runs.
     */
    @BindView(R.id.mLocalContainer)
    FrameLayout mLocalContainer;
    /**
     * Every click sends another invitation request.
     */
    @BindView(R.id.Btn_Invitation)
    TextView BtnInvitation;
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
    /**
     * Receives its layout manager and the message adapter from initVideo.
     */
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
    @BindView(R.id.Btn_OFF)
    ImageView BtnOFF;
    @BindView(R.id.TextViewBtn01)
    TextView TextViewBtn01;
    @BindView(R.id.TextViewBtn04)
    ImageView TextViewBtn04;
    @BindView(R.id.TextViewBtn07)
    ImageView TextViewBtn07;
    @BindView(R.id.TextViewBtn05)
    ImageView TextViewBtn05;
    @BindView(R.id.TextViewBtn06)
    ImageView TextViewBtn06;
    @BindView(R.id.TextViewBtn02)
    ImageView TextViewBtn02;
    @BindView(R.id.TextViewBtn03)
    ImageView TextViewBtn03;
    @BindView(R.id.Bottom_Text_View01)
    TextView BottomTextView01;
    @BindView(R.id.Bottom_Text_View02)
    TextView BottomTextView02;
    @BindView(R.id.Bottom_Text_View03)
    TextView BottomTextView03;
    @BindView(R.id.OK_Btn)
    TextView OKBtn;
    @BindView(R.id.Patient_TextView01)
    TextView PatientTextView01;
    @BindView(R.id.Patient_TextView02)
    TextView PatientTextView02;
    @BindView(R.id.Patient_TextView03)
    TextView PatientTextView03;
    @BindView(R.id.Patient_TextView04)
    TextView PatientTextView04;
    @BindView(R.id.Patient_TextView05)
    TextView PatientTextView05;
    /**
     * initVideo writes the message row count here every second.
     */
    @BindView(R.id.Message_Count)
    TextView MessageCount;
    @BindView(R.id.activity_video_chat_view)
    RelativeLayout activityVideoChatView;
    @BindView(R.id.Patient_TextView06)
    TextView PatientTextView06;
    @BindView(R.id.Patient_TextView07)
    TextView PatientTextView07;
    @BindView(R.id.Patient_TextView08)
    TextView PatientTextView08;
    @BindView(R.id.big_image)
    ImageView bigImage;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.SuperBarAdaptive)
    View SuperBarAdaptive;
    @BindView(R.id.Test)
    ImageView Test;
    @BindView(R.id.Btn_Help)
    ImageView BtnHelp;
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
        return R.layout.activity_video_see_doctor;
    }

    @Override
    protected void initWidget() {
        // Must run before anything uses the engine or the list: it wires the shared buttons and
        // starts the room request with mId, which init has already read.
        initVideo(mLocalContainer, mRemoteContainer, BtnCall, BtnSwitchCamera, BtnAudioMute, messageRecyclerView, MessageCount);
        //邀请患者进入就诊室
        BtnInvitation.setOnClickListener(v -> call(api().invitationPatient(mId), new BaseObserver<Object>(this, MainUtil.loadNull) {
            @Override
            protected void onSuccees(Object o) {
                // The toast appears only on success; this observer handles nothing else itself.
                ToastUtils.show("邀请已发送");
            }
        }));
    }

    //结束视频后离开房间
    @Override
    protected void onCallEnd() {
        // Leaving happens only in onSuccees, so the page stays in the call until the server
        // confirms the end, and pressing again sends another request.
        call(api().doctorEndVideo(mId), new BaseObserver<Object>(this, MainUtil.loadNull) {
            @Override
            protected void onSuccees(Object o) {
                leaveRoom();
            }
        });
    }
}
