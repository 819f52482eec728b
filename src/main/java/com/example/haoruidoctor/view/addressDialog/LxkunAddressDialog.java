/*
 * A bottom-style dialog that lets the user pick a province, then a city, then a district from a
 * three-level area tree, with a grid of hot cities as a shortcut to the district level. The area
 * tree comes from the in-memory Memory.mAllArea, else from the object saved by ObjectSaveUtils,
 * else from the findAllAreaList network call, which also fills both caches. A single Flag field
 * records the current level, and one shared list (mRecyclerView02) is refilled by setAdapter for
 * every level. setVisibility switches the breadcrumb markers, the hot-city grid and the
 * Cancel/Enter buttons to match that level. Each pick is written into mAddressAnswer, which
 * callers read through getResult once their Enter listener fires.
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

public class LxkunAddressDialog extends Dialog {
    private TextView Title;
    private String title;

    /**
     * Scroll container around both lists; setAdapter scrolls it back to the top after each refill.
     */
    private NestedScrollView Dailog_ScrollView;//垂直滚动框
    private ImageView ImageView01, ImageView02, ImageView03;
    private TextView TextView01, TextView02, TextView03;
    private TextView title01;

    private LinearLayout Title_LinearLayout;
    private View View_Line01, View_Line02;

    //下拉选择页
    private RecyclerView mRecyclerView01, mRecyclerView02;
    /**
     * Adapter for the hot-city grid; its items carry only a name, with no id or code.
     */
    private DailogAddressAdapter mAdapter01;
    /**
     * Adapter shared by the province, city and district levels; setAdapter swaps its data rather
     * than creating a new adapter.
     */
    private DailogAddressAdapter2 mAdapter02;

    /**
     * Names matched by exact string equality against city names in the area tree, so a name that
     * matches no city makes its grid cell do nothing.
     */
    String[] HotCity = {"珠海市", "贵阳市", "海口市", "武汉市", "深圳市", "汕头市", "佛山市", "南昌市", "南京市", "合肥市", "中山市", "江门市",};
    /**
     * The full area tree: provinces, each with child cities, each with child districts; stays null
     * until one of the three sources in setRecyclerView02 supplies it.
     */
    private List<AllAreaData> mAllAreaData;//中国地址列表
    private ArrayList<AreaData> mAddressData1;//首个列表数据
    private ArrayList<AreaData> mAddressData2;//第二页列表数据
    private AddressAnswer mAddressAnswer;
    /**
     * Breadcrumb texts for the three levels; an emptied deeper name marks a level that is no
     * longer chosen.
     */
    private String AreaName01, AreaName02, AreaName03;

    private onYesOnclickListener EnterOnclickListener;
    private onNoOnclickListener CANCELOnclickListener;

    private TextView CANCEL;
    private TextView Enter;

    private String TAG = "LxkunAddressDialog:";

    private int Flag = 0;// 0 热门城市 1 城市  2 地区  3 街道
    /**
     * Positions of the chosen province and city within mAllAreaData and its child list, with -1
     * meaning none chosen; these are list indices, not the area codes stored in the answer.
     */
    private int AreaCode01 = -1, AreaCode02 = -1;


    /**
     * 创建Dialog实例
     *
     * @param context    上下文
     * @param width      宽度
     * @param height     高度
     * @param layout_id  布局id
     * @param style_id   布局样式
     * @param gravity    对齐方式
     * @param animations 动画
     */

    public LxkunAddressDialog(Context context, int width, int height, int layout_id, int style_id, int gravity, int animations) {
        // The style id goes to the Dialog superclass, and the size, gravity and animation are then
        // applied to the window attributes.
        super(context, style_id);
        setContentView(layout_id);//加载布局
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
        //设置动画
        window.setWindowAnimations(animations);

    }

    //标题
    public void setTitle(String n) {
        // Stored only; it reaches the Title view in initData, so it must be set before the dialog
        // is created or before setReset.
        this.title = n;
    }

    //清空所有选择信息
    public void setReset() {
        // Starts a fresh answer and rebinds and reloads everything, which puts Flag back to 0 and
        // shows the province list again; initView needs onCreate to have run, because it looks up
        // views in the content view.
        mAddressAnswer = new AddressAnswer();
        initView();
        initData();
    }

    //设置确定正面接口
    public void setYesOnclickListener(LxkunAddressDialog.onYesOnclickListener Listener) {
        this.EnterOnclickListener = Listener;
    }

    //设置取消反面接口
    public void setNoOnclickListener(LxkunAddressDialog.onNoOnclickListener Listener) {
        this.CANCELOnclickListener = Listener;
    }

    //获得最后的结果
    public AddressAnswer getResult() {
        // Returns the live answer object, which is filled in level by level, so its district
        // fields are set only once a district has been tapped.
        return mAddressAnswer;
    }

    //事件监听

    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    //反面取消
    public interface onNoOnclickListener {
        public void onNoOnclick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout replaces the one set in the constructor, and every findViewById in initView
        // searches it.
        setContentView(R.layout.dialog_selection);
        //初始化界面数据
        initView();
        // initView must come first, because initData and the list setup use the views it looks up;
        // initEvent comes last, attaching the button listeners to those same views.
        initData();
        //初始化界面控件的事件
        initEvent();
    }

    private void initView() {
        Title = findViewById(R.id.Title);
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
        //下拉菜单
        mRecyclerView01 = findViewById(R.id.RecyclerView01);
        mRecyclerView02 = findViewById(R.id.RecyclerView02);
        // Hot cities are laid out four to a row; the area list is a single vertical column.
        mRecyclerView01.setLayoutManager(new GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false));
        mRecyclerView02.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so that the outer NestedScrollView does all the
        // scrolling.
        mRecyclerView01.setNestedScrollingEnabled(false);
        mRecyclerView02.setNestedScrollingEnabled(false);

    }

    private void initData() {
        if (title != null) {
            Title.setText(title);
        }
        // Builds the area list and its click handling, and loads the area tree if it is not yet
        // held.
        setRecyclerView02();//初始化View
    }

    /**
     * 首列
     */
    private void setRecyclerView01() {
        // Replaces the answer object, so any earlier selection is dropped whenever the hot-city
        // grid is rebuilt.
        mAddressAnswer = new AddressAnswer();
        mAddressData1 = new ArrayList<>();

        for (int i = 0; i < HotCity.length; i++) {
            AreaData areaData = new AreaData();
            areaData.setAreaName(HotCity[i]);
            mAddressData1.add(areaData);
        }


        mAdapter01 = new DailogAddressAdapter(R.layout.dailog_address_recycler_view, mAddressData1);

        mAdapter01.openLoadAnimation(BaseQuickAdapter.SCALEIN);//设置缩放加载动画
        mRecyclerView01.setAdapter(mAdapter01);

        mAdapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name is read from the tapped cell, and the tree search below uses
                // HotCity[position], so the grid order must stay the same as the HotCity array.
                TextView statusTextView = view.findViewById(R.id.text_item_content);
                DailogAddressAdapter2.ThisHierarchy(1);
                Log.i(TAG, "热门城市：" + statusTextView.getText().toString());
                // Scans every province's cities for one whose name equals the hot city; on a match
                // it fills both province and city and goes straight to level 2. For example, a tap
                // on cell 0 looks for the city "珠海市" and, if it is found, shows that city's
                // districts.
                for (int i = 0; i < mAllAreaData.size(); i++) {
                    for (int j = 0; j < mAllAreaData.get(i).getChild().size(); j++) {
                        if (mAllAreaData.get(i).getChild().get(j).getAreaName().equals(HotCity[position])) {

                            // Flag is set to 2 so that the next tap in the shared list is treated
                            // as a district pick.
                            Flag = 2;
                            AreaCode01 = i;
                            AreaCode02 = j;
                            AreaName01 = mAllAreaData.get(AreaCode01).getAreaName();
                            TextView01.setText(AreaName01);
                            AreaName02 = statusTextView.getText().toString();
                            TextView02.setText(AreaName02);
                            AreaName03 = "";

                            setVisibility(2);
                            setAdapter(mAllAreaData, AreaCode01, AreaCode02);

                            //初始化重建属性
                            mAddressAnswer.setAreaID1(mAllAreaData.get(AreaCode01).getId());
                            mAddressAnswer.setAreaCode01(mAllAreaData.get(AreaCode01).getCode());
                            mAddressAnswer.setAreaName1(mAllAreaData.get(AreaCode01).getAreaName());

                            mAddressAnswer.setAreaID2(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getId());
                            mAddressAnswer.setAreaCode02(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getCode());
                            mAddressAnswer.setAreaName2(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getAreaName());
                            // The break ends only the scan of the current province's cities; the
                            // outer loop over provinces carries on.
                            break;
                        }
                    }
                }


            }
        });
    }


    /**
     * 第二列表
     */
    private void setRecyclerView02() {
        // Every rebuild starts at level 0, with the hot-city grid visible and the province list
        // below it.
        Flag = 0;
        setVisibility(0);

        mAddressData2 = new ArrayList<>();

        // The adapter must exist before any setAdapter call, because setAdapter hands it new data
        // through setNewData.
        mAdapter02 = new DailogAddressAdapter2(R.layout.dailog_address_recycler_view02, mAddressData2);
        mAdapter02.openLoadAnimation(BaseQuickAdapter.SCALEIN);//设置缩放加载动画
        mRecyclerView02.setAdapter(mAdapter02);

        mAdapter02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView statusTextView = view.findViewById(R.id.text_item_content);
                Log.i(TAG, statusTextView.getText().toString());
                // Receives Flag as it was before this tap, that is, the level whose item was just
                // tapped.
                DailogAddressAdapter2.ThisHierarchy(Flag);
                switch (Flag) {

                    // A city was tapped: its position becomes AreaCode02, the district name is
                    // cleared, and the list is refilled with that city's districts.
                    case 1:
                        Flag = 2;
                        AreaCode02 = position;
                        AreaName02 = statusTextView.getText().toString();
                        AreaName03 = "";

                        TextView02.setText(AreaName02);
                        setVisibility(2);

                        mAddressAnswer.setAreaID2(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getId());
                        mAddressAnswer.setAreaCode02(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getCode());
                        mAddressAnswer.setAreaName2(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getAreaName());
                        setAdapter(mAllAreaData, AreaCode01, AreaCode02);
                        break;

                    // A province was tapped: its position becomes AreaCode01, the city and
                    // district names are cleared, and the list is refilled with its cities
                    // (Index02 = -1).
                    case 0:
                        Flag = 1;
                        AreaCode01 = position;
                        AreaName01 = statusTextView.getText().toString();
                        TextView01.setText(AreaName01);
                        AreaName02 = "";
                        AreaName03 = "";

                        setVisibility(1);

                        mAddressAnswer.setAreaID1(mAllAreaData.get(position).getId());
                        mAddressAnswer.setAreaCode01(mAllAreaData.get(position).getCode());
                        mAddressAnswer.setAreaName1(mAllAreaData.get(position).getAreaName());

                        setAdapter(mAllAreaData, AreaCode01, -1);
                        break;

                    // A district was tapped: Flag stays 2, so a later tap picks another district
                    // of the same city and overwrites the level-3 fields of the answer.
                    case 2:

                        AreaName03 = statusTextView.getText().toString();
                        TextView03.setText(AreaName03);

                        setVisibility(3);

                        // The district is found by walking the tree again with the stored province
                        // and city positions, so AreaCode01 and AreaCode02 must still match the
                        // list being shown.
                        mAddressAnswer.setAreaID3(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getChild().get(position).getId());
                        mAddressAnswer.setAreaCode03(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getChild().get(position).getCode());
                        mAddressAnswer.setAreaName3(mAllAreaData.get(AreaCode01).getChild().get(AreaCode02).getChild().get(position).getAreaName());

                        Log.e(TAG,"最终结果："+ mAddressAnswer.toString());

                        break;
                }
            }
        });

        // The tree is looked up in order: the field, then Memory.mAllArea, then the saved object,
        // and only then the network.
        if (mAllAreaData == null) {

            if (Memory.mAllArea == null) {
                List<AllAreaData> mListData = (List<AllAreaData>) ObjectSaveUtils.getObject(this.getContext(), "MemoryAllArea");

                if (mListData == null) {

                    // The request runs on an io thread and its result comes back on the main
                    // thread, so the views can be updated directly inside onSuccees.
                    RetrofitUtil.getInstance().initRetrofit().findAllAreaList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())//在主线程接收结果
                            .subscribe(new BaseObserver<List<AllAreaData>>(getContext(), MainUtil.loadNull) {
                                @Override
                                protected void onSuccees(List<AllAreaData> data) {
                                    // Fills the in-memory and saved caches so that later dialogs
                                    // skip the request.
                                    Memory.mAllArea = data;
                                    mAllAreaData = data;
                                    ObjectSaveUtils.saveObject(getContext(), "MemoryAllArea", data);
                                    // On this network path the lists are built here when the
                                    // response arrives; the check below sees a null tree and skips
                                    // them.
                                    setRecyclerView01();//建立一个响应的RecyclerView
                                    setAdapter(mAllAreaData, -1, -1);//建立一个响应的Adapter
                                }
                            });

                } else {
                    Memory.mAllArea = mListData;//初始化完毕
                    mAllAreaData = Memory.mAllArea;
                }
            } else {
                mAllAreaData = Memory.mAllArea;
            }


        }
        // Runs when the tree was already held or came from a cache, building the hot-city grid and
        // then the province list.
        if (mAllAreaData != null) {
            setRecyclerView01();//建立一个响应的RecyclerView
            setAdapter(mAllAreaData, -1, -1);//建立一个响应的Adapter


        }


    }

    //设置填入数据
    private void setAdapter(List<AllAreaData> mData_List, int Index01, int Index02) {

        //设置数据 setNewData mAddressData2
        mAddressData2 = new ArrayList<>();

        // The two indices choose the level: both negative lists provinces, a province index alone
        // lists its cities, and both indices list the districts of that city. For example, (3, -1)
        // lists the cities of the fourth province.
        if (Index01 < 0 && Index02 < 0) {


            for (int i = 0; i < mData_List.size(); i++) {
                AreaData areaData = new AreaData();
                areaData.setAreaName(mData_List.get(i).getAreaName());
                areaData.setId(mData_List.get(i).getId());
                areaData.setCode(mData_List.get(i).getCode());
                mAddressData2.add(areaData);
            }

        } else if (Index01 >= 0 && Index02 < 0) {

            for (int i = 0; i < mData_List.get(Index01).getChild().size(); i++) {
                AreaData areaData = new AreaData();
                areaData.setAreaName(mData_List.get(Index01).getChild().get(i).getAreaName());
                areaData.setId(mData_List.get(Index01).getChild().get(i).getId());
                areaData.setCode(mData_List.get(Index01).getChild().get(i).getCode());
                mAddressData2.add(areaData);
            }
        } else {
            for (int i = 0; i < mData_List.get(Index01).getChild().get(Index02).getChild().size(); i++) {
                AreaData areaData = new AreaData();
                areaData.setAreaName(mData_List.get(Index01).getChild().get(Index02).getChild().get(i).getAreaName());
                areaData.setCode(mData_List.get(Index01).getChild().get(Index02).getChild().get(i).getCode());
                areaData.setId(mData_List.get(Index01).getChild().get(Index02).getChild().get(i).getId());
                mAddressData2.add(areaData);
            }

        }

        // Passes the freshly built list to the adapter that is already attached, so the click
        // listener set in setRecyclerView02 stays in place.
        mAdapter02.setNewData(mAddressData2);

        //让scrollview滚动到初始位置
        Handler mHandler = new Handler();
        // Delayed by 100 ms so that the scroll happens after the new items are laid out; it stops
        // any running fling and returns the view to the top.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Dailog_ScrollView.fling(0);
                Dailog_ScrollView.smoothScrollTo(0, 0);

            }
        }, 100);
    }

    //设置界面展示  0 热门城市 1 城市  2 地区  3 街道
    private void setVisibility(int hierarchy) {

        // Level 3 shows all three filled markers and the Cancel/Enter buttons; levels 1 and 2 mark
        // the next level with the ring image and hide the buttons; level 0 hides the breadcrumb
        // and shows the hot-city title and grid.
        switch (hierarchy) {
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
                Title_LinearLayout.setVisibility(View.VISIBLE);
                // From level 1 up, the hot-city grid and its title stay hidden, so the only way
                // back to it is a rebuild such as setReset.
                title01.setVisibility(View.GONE);//隐藏掉标题
                mRecyclerView01.setVisibility(View.GONE);//隐藏掉RecyclerView1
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
                TextView03.setVisibility(View.GONE);
                title01.setVisibility(View.GONE);//隐藏掉标题
                Title_LinearLayout.setVisibility(View.VISIBLE);
                mRecyclerView01.setVisibility(View.GONE);//隐藏掉RecyclerView1
                View_Line01.setVisibility(View.VISIBLE);
                View_Line02.setVisibility(View.GONE);
                // Cancel and Enter are shown only in case 3, so the buttons appear only after a
                // district has been chosen.
                CANCEL.setVisibility(View.GONE);
                Enter.setVisibility(View.GONE);
                break;
            case 1:
                ImageView01.setImageResource(R.mipmap.yuandian);
                ImageView01.setVisibility(View.VISIBLE);
                TextView01.setVisibility(View.VISIBLE);
                ImageView02.setImageResource(R.mipmap.yuanquan);
                ImageView02.setVisibility(View.VISIBLE);
                TextView02.setVisibility(View.GONE);
                ImageView03.setVisibility(View.GONE);
                TextView03.setVisibility(View.GONE);
                title01.setVisibility(View.GONE);//隐藏掉标题
                mRecyclerView01.setVisibility(View.GONE);//隐藏掉RecyclerView1
                Title_LinearLayout.setVisibility(View.VISIBLE);
                View_Line01.setVisibility(View.VISIBLE);
                View_Line02.setVisibility(View.GONE);
                CANCEL.setVisibility(View.GONE);
                Enter.setVisibility(View.GONE);
                break;
            case 0:
                ImageView01.setVisibility(View.GONE);
                TextView01.setVisibility(View.GONE);
                ImageView02.setVisibility(View.GONE);
                TextView02.setVisibility(View.GONE);
                ImageView03.setVisibility(View.GONE);
                TextView03.setVisibility(View.GONE);
                title01.setVisibility(View.VISIBLE);//显示标题
                mRecyclerView01.setVisibility(View.VISIBLE);//显示RecyclerView1
                Title_LinearLayout.setVisibility(View.GONE);
                View_Line01.setVisibility(View.GONE);
                View_Line02.setVisibility(View.VISIBLE);
                CANCEL.setVisibility(View.GONE);
                Enter.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Each button forwards to its listener only if one has been set; neither button dismisses the
     * dialog or reads the answer itself.
     */
    private void initEvent() {

        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EnterOnclickListener != null) {
                    EnterOnclickListener.onYesOnclick();
                }
            }
        });

        CANCEL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CANCELOnclickListener != null) {
                    CANCELOnclickListener.onNoOnclick();
                }
            }
        });

    }

}
