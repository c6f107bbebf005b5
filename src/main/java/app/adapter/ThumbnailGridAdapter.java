package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.CoverImageObj;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The thumbnails of one timeline story, as cells of a 3-column grid. The list is kept as passed,
 * not copied. A tap on a cell counts as a tap on the story row that holds the grid.
 */
public class ThumbnailGridAdapter extends RecyclerView.Adapter<ThumbnailGridAdapter.ThumbViewHolder> {
    public List<CoverImageObj> thumbnails;
    public Context context;

    public ThumbnailGridAdapter(Context context, List<CoverImageObj> thumbnails) {
        this.context = context;
        this.thumbnails = thumbnails;
    }

    @NonNull
    @Override
    public ThumbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.home_pic_item, parent, false);
        ThumbViewHolder holder = new ThumbViewHolder(view);
        view.setOnClickListener(v -> onCellClick(v));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbViewHolder holder, int position) {
        // The server resizes the picture to 600 px wide, as for the other list thumbnails.
        Glide.with(context)
                .load(thumbnails.get(position).getUrl() + "?x-oss-process=image/resize,w_600")
                .placeholder(AppResources.mipmap.icon_image_default)
                .error(AppResources.mipmap.icon_image_default)
                .centerCrop()
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return thumbnails == null ? 0 : thumbnails.size();
    }

    /**
     * Walks up from the grid to the row of the outer list and clicks it, so the outer adapter's
     * item click opens the story.
     */
    public final void onCellClick(View cell) {
        View child = cell;
        ViewParent parent = cell.getParent();
        boolean leftGrid = false;
        while (parent instanceof View) {
            if (parent instanceof RecyclerView) {
                if (leftGrid) {
                    child.performClick();
                    return;
                }
                leftGrid = true;
            }
            child = (View) parent;
            parent = parent.getParent();
        }
    }

    public static class ThumbViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ThumbViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(AppResources.id.iv_image);
        }
    }
}
