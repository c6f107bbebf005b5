/*
 * A full bind sets the title and loads the first thumbnail into the cover, then applies the
 * per-story state. Each setter changes the story in the shared list, or speedLabels for the speed.
 * It then calls stateChanged, which posts a partial change carrying the STATE_CHANGED payload. The
 * payload overload of onBindViewHolder sends such changes to bindState alone, so the cover image
 * is not reloaded. CoverView lives inside the page and follows the player's state callbacks once
 * the controller attaches to it.
 */
package adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynerex.AppResources;
import cn.com.cynerex.obj.StoryObj;

import com.bumptech.glide.Glide;

import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Full-screen pages of the video feed, one story each: its cover (which the shared player's
 * controller drives), title, like / favourite / comment / share buttons with their counts, a
 * speed label and a "write a comment" box. The screen moves the one player into the page on
 * screen and wires the buttons; each page's holder is its itemView's tag. The setters below
 * record the state in the story (or, for the speed, here) and redraw only those views of the
 * page, so a playing video is left in place.
 */
public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedAdapter.ViewHolder> {
    /**
     * A marker payload. The partial-bind check only asks whether any payload is present, so the
     * identity of this object is never compared.
     */
    private static final Object STATE_CHANGED = new Object();
    /**
     * The label shown for any position with no entry in speedLabels.
     */
    private static final String DEFAULT_SPEED = "1.0X";

    public Context context;
    /**
     * The same list the screen holds. The setters write into these StoryObj instances, so a later
     * full bind still shows the new state.
     */
    public List<StoryObj> stories;
    /** Speed label per position; positions not in it show DEFAULT_SPEED. */
    public SparseArray<String> speedLabels = new SparseArray<>();

    public VideoFeedAdapter(Context context, List<StoryObj> stories) {
        this.context = context;
        this.stories = stories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent, because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_video, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The screen gets from the tag to the holder of the page on screen, to place the player
        // and wire the buttons.
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoryObj story = stories.get(position);
        holder.titleText.setText(story.getTitle() == null ? "" : story.getTitle());
        // The first thumbnail's URL, or null when the story has none. Glide then shows the default
        // image set just below.
        String cover = story.getThumbnails() != null && story.getThumbnails().size() > 0
                ? story.getThumbnails().get(0).getUrl() : null;
        Glide.with(context)
                .load(cover)
                .placeholder(AppResources.mipmap.icon_image_default)
                .error(AppResources.mipmap.icon_image_default)
                .into(holder.coverView.thumb);
        // Runs on every full bind too, so a recycled page never keeps another story's likes or
        // counts.
        bindState(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a normal bind. Any payload, and only STATE_CHANGED is posted here,
        // redraws just the state views.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindState(holder, position);
        }
    }

    /**
     * Reads the story at each call, so it shows whatever the setters last wrote.
     */
    private void bindState(ViewHolder holder, int position) {
        StoryObj story = stories.get(position);
        holder.likeButton.setImageResource(story.isLike() ? AppResources.drawable.ic_video_like : AppResources.drawable.ic_video_no_like);
        holder.collectButton.setImageResource(story.isCollect() ? AppResources.drawable.ic_video_collect : AppResources.drawable.ic_video_no_collect);
        holder.likeCountText.setText(String.valueOf(story.getLikeCount()));
        holder.commentCountText.setText(String.valueOf(story.getCommentCount()));
        // Example: after setSpeedLabel(4, "1.5X"), page 4 shows "1.5X", and every position never
        // set shows "1.0X".
        holder.speedText.setText(speedLabels.get(position, DEFAULT_SPEED));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no pages.
        return stories == null ? 0 : stories.size();
    }

    /**
     * Positions outside 0..count-1 are ignored, so no notify is sent for a page that does not
     * exist.
     */
    private void stateChanged(int position) {
        if (position >= 0 && position < getItemCount()) {
            // With a payload, RecyclerView rebinds the page through the payload overload instead
            // of a full bind.
            notifyItemChanged(position, STATE_CHANGED);
        }
    }

    /**
     * The label is stored even for a position outside the list. Only the redraw is range-checked.
     * Labels stay tied to positions, not to stories.
     */
    public void setSpeedLabel(int position, String label) {
        speedLabels.put(position, label);
        stateChanged(position);
    }

    public void setCollected(int position, boolean collected) {
        // An out-of-range position returns before the list is touched, so nothing changes and
        // nothing redraws.
        if (position < 0 || position >= getItemCount()) return;
        stories.get(position).setCollect(collected);
        stateChanged(position);
    }

    public void setLiked(int position, boolean liked) {
        if (position < 0 || position >= getItemCount()) return;
        stories.get(position).setLike(liked);
        stateChanged(position);
    }

    /**
     * Example: with five stories, setLikeCount(3, 12) makes story 3 show "12". setLikeCount(5, 12)
     * does nothing.
     */
    public void setLikeCount(int position, int count) {
        if (position < 0 || position >= getItemCount()) return;
        stories.get(position).setLikeCount(count);
        stateChanged(position);
    }

    public void setCommentCount(int position, int count) {
        if (position < 0 || position >= getItemCount()) return;
        stories.get(position).setCommentCount(count);
        stateChanged(position);
    }

    /**
     * Looks up every view of the page once, when the holder is made. Both this adapter and the
     * screen use these public fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CoverView coverView;
        public FrameLayout playerContainer;
        public TextView titleText;
        public TextView speedText;
        public ImageView likeButton;
        public TextView likeCountText;
        public ImageView collectButton;
        public ImageView commentButton;
        public TextView commentCountText;
        public ImageView shareButton;
        public TextView rewardButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.tiktok_View);
            playerContainer = itemView.findViewById(AppResources.id.player_container);
            titleText = itemView.findViewById(AppResources.id.tv_title);
            speedText = itemView.findViewById(AppResources.id.tv_speed);
            likeButton = itemView.findViewById(AppResources.id.iv_video_like);
            likeCountText = itemView.findViewById(AppResources.id.tv_video_like_count);
            collectButton = itemView.findViewById(AppResources.id.iv_video_collect);
            commentButton = itemView.findViewById(AppResources.id.iv_video_commit);
            commentCountText = itemView.findViewById(AppResources.id.tv_video_commit_count);
            shareButton = itemView.findViewById(AppResources.id.iv_video_share);
            rewardButton = itemView.findViewById(AppResources.id.tv_input);
        }
    }

    /**
     * The page's cover, handed to the player's controller: it shows the story's picture until the
     * video plays, the play button while it is paused, and a tap on it plays or pauses.
     */
    public static class CoverView extends FrameLayout implements IControlComponent {
        public ImageView thumb;
        public ImageView playButton;
        public ControlWrapper controlWrapper;

        public CoverView(@NonNull Context context) {
            this(context, null);
        }

        public CoverView(@NonNull Context context, AttributeSet attrs) {
            super(context, attrs);
            // Attaching to this view makes the inflated children part of this FrameLayout, so the
            // findViewById calls below find them.
            LayoutInflater.from(context).inflate(AppResources.layout.layout_tiktok_controller, this, true);
            thumb = findViewById(AppResources.id.iv_thumb);
            playButton = findViewById(AppResources.id.play_btn);
            // A tap before the controller attaches does nothing, because controlWrapper is still
            // null.
            setOnClickListener(v -> {
                if (controlWrapper != null) {
                    controlWrapper.togglePlay();
                }
            });
        }

        @Override
        public void attach(@NonNull ControlWrapper controlWrapper) {
            this.controlWrapper = controlWrapper;
        }

        @Override
        public View getView() {
            // The controller places this view itself as the component's view.
            return this;
        }

        /**
         * The cover ignores controller show and hide, so it stays as the play state last set it.
         */
        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Idle and error show the picture without the play button. Playing hides both. Paused
            // shows only the play button. Any other state leaves the views as they were.
            switch (playState) {
                case VideoView.STATE_IDLE:
                case VideoView.STATE_ERROR:
                    thumb.setVisibility(VISIBLE);
                    playButton.setVisibility(GONE);
                    break;
                case VideoView.STATE_PLAYING:
                    thumb.setVisibility(GONE);
                    playButton.setVisibility(GONE);
                    break;
                case VideoView.STATE_PAUSED:
                    thumb.setVisibility(GONE);
                    playButton.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        }

        /**
         * Player-mode changes do not affect the cover.
         */
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        /**
         * The cover shows no progress.
         */
        @Override
        public void setProgress(int duration, int position) {
        }

        /**
         * Lock changes do not affect the cover.
         */
        @Override
        public void onLockStateChanged(boolean isLocked) {
        }
    }
}
