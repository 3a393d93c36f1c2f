package com.Telsalor.whitewolf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Grid cells of the wallpaper thumbnails, loaded as the pager's pages are. A tap counts towards
 * the interstitial and opens the full-screen pager at the tapped wallpaper.
 */
public class RecyclerViewAdapter extends PagerAdapter {

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        super(context, imgArrylist, R.layout.item_wallpaper);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SecongPage) context).showInterstitial();
                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                intent.putExtra("pos", holder.getBindingAdapterPosition());
                intent.putStringArrayListExtra("list", imageList);
                context.startActivity(intent);
            }
        });
    }
}
