/*
 * Shows picked media Uris as a grid of thumbnails followed by one add cell while fewer than
 * maxSize items are held. The add cell is the position equal to the list size; its icon follows
 * mediaType, and a tap reports mediaType to the OnAddPicClickListener given in the constructor.
 * Each picture cell loads its Uri with Glide, shows a duration label for video MIME types, removes
 * itself from the list through its delete button, and reports taps to OnPicItemClickListener when
 * one was set before binding. setImages and setMaxSize only store values, so the caller must
 * refresh the adapter afterwards.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PIC = 2;

    /**
     * Held by reference: the list passed to setImages is the same list that deletions remove from.
     */
    public List<Uri> images =  new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;
    public OnAddPicClickListener addClickListener;
    public int maxSize = 9;
    public int mediaType;

    public OnPicItemClickListener listener;

    public interface OnAddPicClickListener {
        void onAddPicClick(int mediaType);
    }

    /**
     * The add cell sits right after the last picture, e.g. with 3 images it is position 3; once
     * the list reaches maxSize the item count equals the size and that position never exists.
     */
    public final boolean isAddPosition(int position) {
        int size = images.size();
        return position == (size == 0 ? size : size);
    }

    public final void onAddClick(View v) {
        addClickListener.onAddPicClick(mediaType);
    }

    public ImagePickerAdapter(Context context, int mediaType, OnAddPicClickListener addClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
        this.mediaType = mediaType;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        return holder;
    }

    /**
     * 设置值
     */
    public void setImages(List<Uri> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // With maxSize 9: 4 images give 5 items (4 pictures plus the add cell), 9 images give 9
        // items and no add cell.
        return images.size() < maxSize ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_PIC;
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A mediaType matching none of the image, video or audio constants leaves the icon as
            // it is.
            if (PictureMimeType.ofImage() == mediaType) {
                holder.addIcon.setImageResource(R.drawable.photo_add);
            } else if (PictureMimeType.ofVideo() == mediaType) {
                holder.addIcon.setImageResource(R.drawable.video);
            } else if (PictureMimeType.ofAudio() == mediaType) {
                holder.addIcon.setImageResource(R.drawable.voice);
            }
            holder.imageView.setOnClickListener(this::onAddClick);
            // INVISIBLE hides the delete button while keeping its space, so add and picture cells
            // keep the same layout.
            holder.deleteLayout.setVisibility(View.INVISIBLE);

        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.addIcon.setVisibility(View.GONE);
            holder.deleteLayout.setOnClickListener(v -> onDeleteClick(holder, v));
            // The MIME type comes from the content resolver; a null result counts as not video and
            // hides the duration label.
            String mimeType = context.getContentResolver().getType(images.get(position));
            if(mimeType != null && mimeType.startsWith("video/")) {
                holder.durationText.setVisibility(View.VISIBLE);
            } else {
                holder.durationText.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ;
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(images.get(position))
                    .apply(options)
                    .into(holder.imageView);

            // The tap listener is attached only if a listener is already set when the cell binds.
            if (listener != null) {
                holder.itemView.setOnClickListener(v -> onPicClick(holder, v));
            }
        }
    }

    public final void onDeleteClick(ImageViewHolder holder, View v) {
        // Uses the holder's current position rather than the bound one, because earlier deletions
        // shift positions; NO_POSITION during a layout change skips the delete.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            images.remove(position);
            // After the removal the later cells are rebound, e.g. deleting index 2 of 5 images
            // leaves 4 and refreshes from position 2 for 4 items.
            notifyItemRemoved(position);
            //刷新后面(角标)的图片item
            notifyItemRangeChanged(position, images.size());
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView addIcon;
        public LinearLayout deleteLayout;
        public TextView durationText;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.fiv);
            addIcon = itemView.findViewById(R.id.add);
            deleteLayout = itemView.findViewById(R.id.ll_del);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }

    public void setOnPicItemClickListener(OnPicItemClickListener listener) {
        this.listener = listener;
    }

    public final void onPicClick(ImageViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        listener.onItemClick(position, v);
    }

    public interface OnPicItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 设置选择上线
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
