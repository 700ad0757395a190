/*
 * Banner page holder that loads each page's string into one image view, with a transparent
 * drawable as both placeholder and error image.
 */
package com.pridarel.xdj.android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.util.BindingUtils;

public class CourseBannerAdapter extends Holder<String> {
    /**
     * Set in initView; updateUI relies on it being found first.
     */
    private ImageView imageView;
    private Context mContext;
    public CourseBannerAdapter(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_image);
    }

    @Override
    public void updateUI(String data) {
        // The same transparent drawable is passed twice, so a failed load looks blank rather than
        // showing an error picture.
        BindingUtils.loadImg(mContext,imageView,data,R.drawable.default_transparency,R.drawable.default_transparency);
    }
}
