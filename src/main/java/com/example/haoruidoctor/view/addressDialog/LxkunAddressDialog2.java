/*
 * A dialog that walks the user down a three-level area tree (AllAreaData, whose children are
 * reached through getChild) and records the chosen id, code and name of each level in an
 * AddressAnswer. onCreate wires the views, fills the lists and hooks the buttons, in that order.
 * The area tree is loaded from memory, the saved object or the network. A tap on the hot-city grid
 * or the single dynamic list moves Flag to the next level and refills the list through setAdapter.
 * setVisibility keeps the breadcrumb row and the buttons in step with that level. The Enter and
 * Cancel buttons only forward to the caller's listeners, and the caller reads the selection with
 * getResult.
 */
package com.example.haoruidoctor.view.addressDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.common.utils.ObjectSaveUtils;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.Memory;
import com.example.haoruidoctor.network.base.BaseObserver;
import com.example.haoruidoctor.network.utils.MainUtil;
import com.example.haoruidoctor.network.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the whole selection state in fields, so a single instance tracks one pick at a time.
 */
public class LxkunAddressDialog2 extends Dialog{

    private TextView Title,title01;
    private ImageView ImageView01,ImageView02,ImageView03;
    private TextView TextView01,TextView02,TextView03;
    private LinearLayout Title_LinearLayout;
    private View View_Line01,View_Line02;
    private TextView CANCEL;
    private TextView Enter;
    private RecyclerView mRecyclerView01,mRecyclerView02;

    private onYesOnclickListener2 EnterOnclickListener2;
    private onNoOnclickListener2 CANCELOnclickListener2;
    private DailogAddressAdapter mAdapter01;//热门城市的适配器
    private DailogAddressAdapter2 mAdapter02;//动态地址的适配器
    private ArrayList<AreaData> mAddressData1;//热门城市数据
    private ArrayList<AreaData> mAddressData2;//动态地址数据
    private List<AllAreaData> mAllAreaData;//所有地址
    private String title;//标题
    private AddressAnswer mAddressAnswer;//数据
    /**
     * The grid position of a hot city equals its index here, and the click handler matches
     * HotCity[position] by name against the second-level areas of the tree.
     */
    String HotCity[] = {
            "珠海市", "贵阳市",
            "海口市","武汉市",
            "深圳市","汕头市",
            "佛山市","南昌市",
            "南京市","合肥市",
            "中山市","江门市"
    };
    private String TAG = "LxkunAddressDialog:";
    private int Flag = 0;//当前地址等级，0为热门城市，1为1级地址，2为2级地址
    private String AreaName01,AreaName02,AreaName03;
    /**
     * These are list indices into mAllAreaData (first level, then child), not the area codes
     * stored in mAddressAnswer; -1 means no choice yet at that level.
     */
    private int AreaCode01 = -1,AreaCode02 = -1;
    private NestedScrollView Dailog_ScrollView;


    public LxkunAddressDialog2(Context context, int width, int height, int layout,
                               int theme, int gravity , int styleAnimation) {
        // Window size, gravity and animation are applied to the window attributes here; the
        // content view is set again in onCreate with R.layout.dialog_selection, and that is the
        // layout the later findViewById calls read.
        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
        window.setWindowAnimations(styleAnimation);//添加动画
    }
    //标题
    public void setTitle(String title) {
        // This overloads Dialog.setTitle(CharSequence) for String arguments and does not touch the
        // window title. The text is only applied in initData, so call it before the dialog is
        // first shown or before setReset.
        this.title = title;
    }
    //恢复
    public void setReset(){
        // The answer is rebuilt here, but setRecyclerView01 creates another one whenever the tree
        // is available, so the caller always gets a fresh, empty answer after a reset.
        mAddressAnswer = new AddressAnswer();
        // initView finds the views again and gives both lists new layout managers; the click
        // listeners from initEvent stay attached because the views are the same objects.
        initView();
        initData();
    }
    //保存监听接口
    public interface onYesOnclickListener2 {
        void onYesOnclick();
    }
    //取消监听接口
    public interface onNoOnclickListener2 {
        void onNoOnclick();
    }
    public void setYesOnclickListener2(onYesOnclickListener2 onYesOnclickListener) {
        this.EnterOnclickListener2 = onYesOnclickListener;
    }
    public void setNoOnclickListener2(onNoOnclickListener2 onNoOnclickListener) {
        this.CANCELOnclickListener2 = onNoOnclickListener;
    }


    /**
     * Returns the live answer object, filled level by level as the user taps. Enter is already
     * visible from the first level, so a result read at that point may hold only first-level or
     * second-level fields.
     */
    public AddressAnswer getResult() {
        return mAddressAnswer;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selection);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        Title = findViewById(R.id.Title);//标题
        Dailog_ScrollView = findViewById(R.id.Dailog_ScrollView);
        ImageView01 = findViewById(R.id.ImageView01);
        ImageView02 = findViewById(R.id.ImageView02);
        ImageView03 = findViewById(R.id.ImageView03);
        TextView01 = findViewById(R.id.TextView01);
        TextView02 = findViewById(R.id.TextView02);
        TextView03 = findViewById(R.id.TextView03);
        title01 = findViewById(R.id.title01);
        Title_LinearLayout = findViewById(R.id.Title_LinearLayout);
        View_Line01 = findViewById(R.id.View_Line01);
        View_Line02 = findViewById(R.id.View_Line02);
        CANCEL = findViewById(R.id.CANCEL);
        Enter = findViewById(R.id.Enter);
        mRecyclerView01 = findViewById(R.id.RecyclerView01);
        mRecyclerView02 = findViewById(R.id.RecyclerView02);
        //设置Manager
        GridLayoutManager mLayoutManager01 = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        // Four hot cities per row; the 12 names fill 3 rows.
        mRecyclerView01.setLayoutManager(mLayoutManager01);

        LinearLayoutManager mLayoutManager02 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView02.setLayoutManager(mLayoutManager02);

        // Both lists give up their own nested scrolling, so the surrounding NestedScrollView
        // scrolls the whole content, which setAdapter relies on when it scrolls back to the top.
        mRecyclerView01.setNestedScrollingEnabled(false);
        mRecyclerView02.setNestedScrollingEnabled(false);
    }

    private void initData() {
        if(title != null){
            Title.setText(title);//标题
        }
        // Resets Flag to 0 and shows the first level again each time it runs, including after
        // setReset.
        setRecyclerView02();
    }


    //设置Adapter01
    private void setRecyclerView01(){

        // Starting a new answer here clears any ids, codes and names left from an earlier
        // selection.
        mAddressAnswer = new AddressAnswer();

        mAddressData1 = new ArrayList<>();

        for(int n=0;n<HotCity.length;n++) {
            AreaData mData = new AreaData();
            mData.setAreaName(HotCity[n]);
            mAddressData1.add(mData);
        }

        mAdapter01 =  new DailogAddressAdapter(R.layout.dailog_address_recycler_view, mAddressData1);

        mAdapter01.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        mRecyclerView01.setAdapter(mAdapter01);

        mAdapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView text_item_content = view.findViewById(R.id.text_item_content);
                // Called with 1 before the search, whether or not a matching city is then found.
                DailogAddressAdapter2.ThisHierarchy(1);
                Log.i(TAG,"热门城市："+text_item_content.getText().toString());
                for(int i=0;i<mAllAreaData.size();i++){
                    for(int j=0;j<mAllAreaData.get(i).getChild().size();j++){
                        // A hot city is found by scanning every second-level name under every
                        // first-level area. On a match, i and j become the indices of the first
                        // and second level, and the list jumps straight to that city's third-level
                        // areas with Flag = 2. If no name matches, the level and the answer stay
                        // unchanged.
                        if(mAllAreaData.get(i).getChild().get(j).getAreaName().equals(HotCity[position])) {

                            Flag = 2;

                            AreaCode01 = i;
                            AreaCode02 = j;

                            //一级地址
                            AreaName01 = mAllAreaData.get(i).getAreaName();
                            TextView01.setText(AreaName01);
                            //二级地址
                            AreaName02 = text_item_content.getText().toString();
                            TextView02.setText(AreaName02);
                            //三级地址
                            AreaName03 ="";

                            setVisibility(2);

                            setAdapter(mAllAreaData,AreaCode01,AreaCode02);

                            mAddressAnswer.setAreaID1(mAllAreaData.get(i).getId());
                            mAddressAnswer.setAreaCode01(mAllAreaData.get(i).getCode());
                            mAddressAnswer.setAreaName1(mAllAreaData.get(i).getAreaName());

                            mAddressAnswer.setAreaID2(mAllAreaData.get(i).getChild().get(j).getId());
                            mAddressAnswer.setAreaCode02(mAllAreaData.get(i).getChild().get(j).getCode());
                            mAddressAnswer.setAreaName2(mAllAreaData.get(i).getChild().get(j).getAreaName());
                            // This break leaves only the inner loop over the children; the outer
                            // loop keeps scanning the remaining first-level areas.
                            break;
                        }
                    }
                }
            }

        });




    }
    //设置Adpter2
    private void setRecyclerView02(){

        Flag = 0;
        setVisibility(0);
        mAddressData2 = new ArrayList<>();

        mAdapter02 =  new DailogAddressAdapter2(R.layout.dailog_address_recycler_view02, mAddressData2);

        mAdapter02.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        mRecyclerView02.setAdapter(mAdapter02);
        mAdapter02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView text_item_content = view.findViewById(R.id.text_item_content);
                Log.i(TAG,text_item_content.getText().toString());
                // Receives the level the tap belongs to, before the switch below advances Flag.
                DailogAddressAdapter2.ThisHierarchy(Flag);
                switch (Flag) {
                    case 0:
                        // At level 0 the list was built from mAllAreaData in order, so position is
                        // directly the first-level index. Example: tapping the fourth row sets
                        // AreaCode01 = 3 and lists the children of mAllAreaData.get(3).
                        Flag = 1;
                        AreaCode01 = position;
                        //一级地址
                        AreaName01 = text_item_content.getText().toString();
                        TextView01.setText(AreaName01);
                        //二级地址
                        AreaName02 ="";
                        //三级地址
                        AreaName03 ="";

                        setVisibility(1);

                        mAddressAnswer.setAreaID1(mAllAreaData.get(position).getId());
                        mAddressAnswer.setAreaCode01(mAllAreaData.get(position).getCode());
                        mAddressAnswer.setAreaName1(mAllAreaData.get(position).getAreaName());

                        setAdapter(mAllAreaData,AreaCode01,-1);
                        break;
                    case 1:
                        Flag = 2;
                        // Here position indexes the children of the first-level area chosen
                        // before, so AreaCode01 must already hold that index.
                        AreaCode02 = position;
                        //二级地址
                        AreaName02 = text_item_content.getText().toString();
                        //三级地址
                        AreaName03 ="";

                        TextView02.setText(AreaName02);

                        setVisibility(2);

                        mAddressAnswer.setAreaID2(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getId());
                        mAddressAnswer.setAreaCode02(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getCode());
                        mAddressAnswer.setAreaName2(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getAreaName());
                        setAdapter(mAllAreaData,AreaCode01,AreaCode02);
                        break;
                    case 2:
                        // Level 2 is the last one: Flag stays 2, so a further tap only replaces
                        // the third-level name, id and code in the answer.
                        AreaName03 = text_item_content.getText().toString();
                        TextView03.setText(AreaName03);
                        setVisibility(3);
                        mAddressAnswer.setAreaID3(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getChild().get(position).getId());
                        mAddressAnswer.setAreaCode03(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getChild().get(position).getCode());
                        mAddressAnswer.setAreaName3(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getChild().get(position).getAreaName());
                        Log.e(TAG,"最终结果："+mAddressAnswer.toString());
                        break;

                }

            }

        });

        // The area tree comes from this field, then the static Memory cache, then the object saved
        // under "MemoryAllArea", and only then from the network. The hot-city grid and the
        // first-level list are built as soon as the tree is there, or when the request answers.
        if(mAllAreaData == null){
            if(Memory.mAllArea == null){
                // The saved object is cast unchecked to the area list; a null result means nothing
                // is stored under that key yet, so the request below is made.
                List<AllAreaData> mData =  (List<AllAreaData>) ObjectSaveUtils.getObject(getContext(), "MemoryAllArea");
                if(mData == null){
                    RetrofitUtil.getInstance().initRetrofit()
                            .findAllAreaList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<List<AllAreaData>>(getContext(),MainUtil.loadNull) {
                                @Override
                                protected void onSuccees(List<AllAreaData> Data) {
                                    // The answer is kept in the static cache and also saved, so
                                    // later dialogs skip the request. The lists are built here
                                    // because, on this path, mAllAreaData was still null when the
                                    // code after the request ran.
                                    Memory.mAllArea = Data;
                                    mAllAreaData = Memory.mAllArea;
                                    ObjectSaveUtils.saveObject(LxkunAddressDialog2.this.getContext(),"MemoryAllArea",Data);
                                    setRecyclerView01();
                                    setAdapter(mAllAreaData,-1,-1);
                                }
                            });
                }else{
                    Memory.mAllArea = mData;
                    mAllAreaData = Memory.mAllArea;
                }

            }else{
                mAllAreaData = Memory.mAllArea;
            }
        }
        // When the request is still pending, this block is skipped, and the success callback above
        // builds the lists instead.
        if(mAllAreaData != null){
            setRecyclerView01();
            setAdapter(mAllAreaData,-1,-1);
        }

    }

    /**
     * The branch is chosen by which indices are set. Example: (tree, 3, 5) lists the third-level
     * children of the sixth child of area 3; (tree, 3, -1) lists the children of area 3; (tree,
     * -1, -1) lists the first level. Each row copies the name, id and code into a new AreaData, so
     * the adapter never holds tree nodes.
     */
    private void setAdapter(List<AllAreaData> mAllAreaData,int code1,int code2){
        mAddressData2 = new ArrayList<>();
        if(code2>=0){
            for(int i=0;i<mAllAreaData.get(code1).getChild().get(code2).getChild().size();i++){
                AreaData mData = new AreaData();
                mData.setAreaName(mAllAreaData.get(code1).getChild().get(code2).getChild().get(i).getAreaName());
                mData.setCode(mAllAreaData.get(code1).getChild().get(code2).getChild().get(i).getCode());
                mData.setId(mAllAreaData.get(code1).getChild().get(code2).getChild().get(i).getId());
                mAddressData2.add(mData);
            }
        }else if(code1>=0 && code2<0) {
            for (int i = 0; i < mAllAreaData.get(code1).getChild().size(); i++) {
                AreaData mData = new AreaData();
                mData.setAreaName(mAllAreaData.get(code1).getChild().get(i).getAreaName());
                mData.setId(mAllAreaData.get(code1).getChild().get(i).getId());
                mData.setCode(mAllAreaData.get(code1).getChild().get(i).getCode());
                mAddressData2.add(mData);
            }
        }else{
            for (int i = 0; i < mAllAreaData.size(); i++) {
                AreaData mData = new AreaData();
                mData.setAreaName(mAllAreaData.get(i).getAreaName());
                mData.setId(mAllAreaData.get(i).getId());
                mData.setCode(mAllAreaData.get(i).getCode());
                mAddressData2.add(mData);
            }

        }

        // Replaces the adapter's rows with the list just built, so tap positions refer to the new
        // level from now on.
        mAdapter02.setNewData(mAddressData2);
        // After 100 ms any remaining fling is stopped and the outer scroll view returns to the
        // top, so the new level is shown from its first row.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                Dailog_ScrollView.fling(0);
                Dailog_ScrollView.smoothScrollTo(0,0);
            }
        }, 100);

    }




    private void setVisibility(int runstep){

        // runstep matches the selection depth. 0 shows the hot-city title and grid and hides the
        // breadcrumb row and both buttons. 1 to 3 hide the grid and show one more breadcrumb step
        // each, using R.mipmap.yuandian for filled steps and R.mipmap.yuanquan for the next step,
        // which has no text yet. Any other value changes nothing.
        switch (runstep){
            case 0:
                ImageView01.setVisibility(View.GONE);
                TextView01.setVisibility(View.GONE);

                ImageView02.setVisibility(View.GONE);
                TextView02.setVisibility(View.GONE);

                ImageView03.setVisibility(View.GONE);
                TextView03.setVisibility(View.GONE);

                title01.setVisibility(View.VISIBLE);
                mRecyclerView01.setVisibility(View.VISIBLE);

                Title_LinearLayout.setVisibility(View.GONE);
                View_Line01.setVisibility(View.GONE);
                View_Line02.setVisibility(View.VISIBLE);

                CANCEL.setVisibility(View.GONE);
                Enter.setVisibility(View.GONE);
                break;
            case 1:

                ImageView01.setImageResource(R.mipmap.yuandian);
                ImageView01.setVisibility(View.VISIBLE);
                TextView01.setVisibility(View.VISIBLE);

                ImageView02.setImageResource(R.mipmap.yuanquan);
                ImageView02.setVisibility(View.VISIBLE);
                // The second step shows only its marker at this level, because AreaName02 has just
                // been cleared.
                TextView02.setVisibility(View.GONE);

                ImageView03.setVisibility(View.GONE);
                TextView03.setVisibility(View.GONE);

                title01.setVisibility(View.GONE);
                mRecyclerView01.setVisibility(View.GONE);

                Title_LinearLayout.setVisibility(View.VISIBLE);
                View_Line01.setVisibility(View.VISIBLE);
                View_Line02.setVisibility(View.GONE);

                CANCEL.setVisibility(View.VISIBLE);
                Enter.setVisibility(View.VISIBLE);
                break;
            case 2:

                ImageView01.setImageResource(R.mipmap.yuandian);
                ImageView01.setVisibility(View.VISIBLE);
                TextView01.setVisibility(View.VISIBLE);

                ImageView02.setImageResource(R.mipmap.yuandian);
                ImageView02.setVisibility(View.VISIBLE);
                TextView02.setVisibility(View.VISIBLE);

                ImageView03.setImageResource(R.mipmap.yuanquan);
                ImageView03.setVisibility(View.VISIBLE);
                // TextView03 stays hidden until the third level is picked, and only case 3 shows
                // it.
                TextView03.setVisibility(View.GONE);

                title01.setVisibility(View.GONE);
                Title_LinearLayout.setVisibility(View.VISIBLE);
                mRecyclerView01.setVisibility(View.GONE);

                View_Line01.setVisibility(View.VISIBLE);
                View_Line02.setVisibility(View.GONE);

                CANCEL.setVisibility(View.VISIBLE);
                Enter.setVisibility(View.VISIBLE);
                break;
            case 3:

                ImageView01.setImageResource(R.mipmap.yuandian);
                ImageView01.setVisibility(View.VISIBLE);
                TextView01.setVisibility(View.VISIBLE);

                ImageView02.setImageResource(R.mipmap.yuandian);
                ImageView02.setVisibility(View.VISIBLE);
                TextView02.setVisibility(View.VISIBLE);

                ImageView03.setImageResource(R.mipmap.yuandian);
                ImageView03.setVisibility(View.VISIBLE);
                TextView03.setVisibility(View.VISIBLE);

                // At this point every breadcrumb marker uses the filled image and all three names
                // are visible.
                Title_LinearLayout.setVisibility(View.VISIBLE);

                title01.setVisibility(View.GONE);
                mRecyclerView01.setVisibility(View.GONE);

                View_Line01.setVisibility(View.VISIBLE);
                View_Line02.setVisibility(View.GONE);

                CANCEL.setVisibility(View.VISIBLE);
                Enter.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * Both handlers only forward the tap, and only if a listener was set; the dialog is not
     * dismissed here, so closing it is left to the caller's listener.
     */
    private void initEvent() {

        //设置2个按钮的点击事件
        Enter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(EnterOnclickListener2 != null){
                    EnterOnclickListener2.onYesOnclick();
                }

            }
        });

        CANCEL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(CANCELOnclickListener2 != null){
                    CANCELOnclickListener2.onNoOnclick();
                }

            }
        });
    }


}
