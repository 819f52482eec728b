/*
 * Shows a full-screen dialog that loads one image, given as a relative path, into a zoomable
 * PhotoView through Glide, and closes it when the close button is tapped. All the setup runs in
 * the constructor in this order: inflate the layout, size and animate the window, then start the
 * image request.
 */
package com.example.haoruidoctor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.common.L;
import com.example.common.ToastUtils;
import com.example.haoruidoctor.R;

import uk.co.senab.photoview.PhotoView;

public class TheImagePreviewDialog extends Dialog {
    public TheImagePreviewDialog(Context context,String images) {
        super(context, R.style.pop_anim_style);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.dialog_image_preview);

        //获取dialog属性
        Window dialogwindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogwindow.getAttributes();
        //dialog大小
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // dialog位置
        layoutParams.gravity = Gravity.CENTER;
        dialogwindow.setAttributes(layoutParams);

        // 动画
        dialogwindow.setWindowAnimations(R.style.pop_anim_style);

        PhotoView photoView = findViewById(R.id.App_Compat_Image_View);
        ImageView ivCanel = findViewById(R.id.Btn_OFF);

        L.e("图片:"+images);
        if (images != null){
            // The path is appended to a base taken from the system property named images, or to
            // the fixed default when that property is unset. No separator is added, so "a/b.png"
            // yields that base followed directly by "a/b.png".
            Glide.with(context).load(System.getProperty("images", "https://obs-test.example/")+images).into(photoView);
        }else {
            ToastUtils.show("图片异常");
        }


        // 关闭按钮点击事件
        ivCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
