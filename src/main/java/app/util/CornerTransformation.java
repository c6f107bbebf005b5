/*
 * Glide transformation that crops the source to the target's aspect ratio around its centre and
 * paints it with separately sized rounded corners. The crop size is worked out from outWidth and
 * outHeight, the corner radii are rescaled from target pixels to crop pixels, and a bitmap shader
 * shifted to the crop's top-left fills a rounded-rect path on a bitmap from the pool.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CornerTransformation implements Transformation<Bitmap> {
    public boolean hasLeftTop,hasLeftBottom,hasRightTop,hasRightBottom;
    public float leftTopRadius,leftBottomRadius,rightTopRadius,rightBottomRadius;
    public BitmapPool pool;

    /**
     * Radii are in target pixels, in the argument order top-left, bottom-left, top-right,
     * bottom-right; each hasX flag records whether its radius is nonzero. The pool comes from
     * Glide here, not from transform's arguments.
     */
    public CornerTransformation(Context context,float leftTop, float leftBottom,
                                float rightTop, float rightBottom){
        this.pool = Glide.get(context).getBitmapPool();
        this.leftTopRadius = leftTop;
        if (leftTop != 0){
            this.hasLeftTop = true;
        }else {
            this.hasLeftTop = false;
        }
        this.leftBottomRadius = leftBottom;
        if (leftBottom != 0){
            this.hasLeftBottom = true;
        } else {
            this.hasLeftBottom = false;
        }
        this.rightTopRadius = rightTop;
        if (rightTop != 0){
            this.hasRightTop = true;
        } else {
            this.hasRightTop = false;
        }
        this.rightBottomRadius = rightBottom;
        if (rightBottom != 0){
            this.hasRightBottom = true;
        } else {
            this.hasRightBottom = false;
        }
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width,height;
        //根据传入的width和height对图片进行裁剪 保证图片不变形
        if (outWidth> outHeight){
            float ratio = (float) outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) ((float) source.getWidth() * ratio);
            if (height > source.getHeight()){
                height = source.getHeight();
                width = (int) ((float) source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        }else if(outWidth< outHeight){
            // Tall target mirrors the wide case with the sides swapped.
            float ratio =  (float) outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) ((float) source.getHeight() * ratio);
            if (width > source.getWidth()){
                width = source.getWidth();
                height = (int) ((float) source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        }else{
            // For a square target, both sides are taken from the shorter source side.
            height = Math.min(source.getWidth(), source.getHeight());
            width = height;
        }
        //将弧度适应图形的改变
        float widthMultiplier = (float) height / outHeight;
        float leftTop = leftTopRadius * widthMultiplier;
        float leftBottom = leftBottomRadius * widthMultiplier;
        float rightTop = rightTopRadius * widthMultiplier;
        float rightBottom = rightBottomRadius * widthMultiplier;

        //初始化result 即最终生成图像区域
        Bitmap result = pool.get(width,height, Bitmap.Config.ARGB_8888);
        // Falls back to a fresh allocation when the pool returns null; the bitmap has the crop
        // size, not the target size.
        if (result == null){
            result = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //关键代码：创建着色器
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
        // Half the cut-off amount on each axis centres the crop: with the 1000x300 source and
        // 600x300 crop, deltaWidth is 200, so the shader shifts left by 200 and source columns 200
        // to 799 land in the result.
        int deltaWidth = (source.getWidth()-width)/2;
        int deltaHeight = (source.getHeight()- height)/2;
        if (deltaWidth !=0 || deltaHeight != 0){
            Matrix matrix = new Matrix();
            matrix.setTranslate(-deltaWidth,-deltaHeight);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The path covers the whole result bitmap. Path takes eight values as x and y radius pairs
        // clockwise from top-left (top-left, top-right, bottom-right, bottom-left), and equal
        // pairs give each corner a circular arc.
        RectF rectF = new RectF(0f,0f,canvas.getWidth(),canvas.getHeight());
        //创建不同弧度路径，每个角两个半径值，共8个参数
        float[] float8 = new float[]{
                leftTop,leftTop,
                rightTop,rightTop,
                rightBottom,rightBottom,
                leftBottom,leftBottom};
        Path path = new Path();
        path.addRoundRect(rectF,float8, Path.Direction.CW);
        canvas.drawPath(path,paint);
        // Wrapped with the pool so Glide can return the bitmap there when the resource is
        // released.
        return BitmapResource.obtain(result, pool);
    }

    /**
     * Contributes no bytes to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
