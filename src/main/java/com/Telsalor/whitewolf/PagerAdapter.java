/*
 * Adapter that turns a list of image URLs into one item per entry, each an ImageView filled by
 * Glide for its position. The public constructor uses the full-screen page layout, and the
 * package-private one lets a subclass pick another layout. The list is kept by reference, so later
 * changes to it reach the screen only after the adapter is notified.
 */
package com.Telsalor.whitewolf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen pages of the pager, each an image view that loads its wallpaper's URL.
 */
public class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.ViewHolder> {
    final Context context;
    final ArrayList<String> imageList;
    private final int layout;

    public PagerAdapter(Context context, ArrayList<String> allImageList) {
        this(context, allImageList, R.layout.page_wallpaper);
    }

    /**
     * The layout's root view must itself be an ImageView, or the cast in ViewHolder fails on the
     * first created item.
     */
    PagerAdapter(Context context, ArrayList<String> imageList, @LayoutRes int layout) {
        this.context = context;
        this.imageList = imageList;
        this.layout = layout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rebinding a recycled holder starts a new Glide load into the same view, which replaces
        // the request made for its earlier position.
        Glide.with(context).load(imageList.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole item view is the image, so no child lookup is needed.
            imageView = (ImageView) itemView;
        }
    }
}
