/*
 * Shows a row of cover images per CoverImageObj. onCreateViewHolder inflates the row, the holder
 * finds both image views once, and each bind loads the item's URL into both views with the same
 * default placeholder: one rounded, one blurred and rounded.
 */
package app.adapter;

import app.util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.CoverImageObj;

import androidx.annotation.NonNull;

import java.util.List;

public class CoverImageAdapter extends RecyclerView.Adapter<CoverImageAdapter.ImageViewHolder> {
    /**
     * The list is kept by reference, not copied, so the item count and the URLs that get bound
     * follow later changes to it.
     */
    public List<CoverImageObj> thumbnails;
    public Context context;

    public CoverImageAdapter(Context context, List<CoverImageObj> thumbnails) {
        this.context = context;
        this.thumbnails = thumbnails;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // A new loader is made for every bind. The same URL is requested twice, so both views show
        // one image in two styles.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.loadRounded(holder.icon, thumbnails.get(position).getUrl(), AppResources.mipmap.icon_image_default);
        imageLoader.loadBlurredRounded(holder.blurIcon, thumbnails.get(position).getUrl(), AppResources.mipmap.icon_image_default);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.fragment_news_time_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon, blurIcon;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // These views are looked up once per holder, so each bind reuses the references
            // instead of searching the view tree again.
            icon = (ImageView) itemView.findViewById(AppResources.id.iv_image);
            blurIcon = (ImageView) itemView.findViewById(AppResources.id.iv_blur_image);
        }
    }
}
